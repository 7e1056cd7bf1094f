package com.quavebex.dominos

import android.app.Application
import com.quavebex.dominos.di.menuModule
import com.quavebex.dominos.di.servicesModule
import com.quavebex.dominos.di.viewModelsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin; the modules of the app's services are listed here as they come in.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MainApplication)
            modules(menuModule, servicesModule, viewModelsModule)
        }
    }
}
