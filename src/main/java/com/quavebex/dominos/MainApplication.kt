/*
 * Starts Koin once, when the process creates the application and before any activity, so screens
 * can resolve their services and view models. androidContext gives the modules the application
 * context.
 */
package com.quavebex.dominos

import android.app.Application
import com.quavebex.dominos.di.menuModule
import com.quavebex.dominos.di.servicesModule
import com.quavebex.dominos.di.viewModelsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the app's modules: the order and its menu, the services, the screens' view models.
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
