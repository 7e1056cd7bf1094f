package com.quavebex.dominos.ui.main.landing.addresses.stores

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.repositories.addresses.stores.StoreRepository
import controllers.BannerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StoresViewModelTest : BackendTest() {

    @Test
    fun listsTheStoresOfTheOrderTypeAndKeepsThem() {
        var shown: List<Store>? = null
        val repository = koin<StoreRepository>()
        val viewModel = koin<StoresViewModel>().apply {
            view = object : StoreSelectionViewModel {
                override fun showError(error: String) {}

                override fun retry() {}

                override fun showStores(stores: List<Store>) {
                    shown = stores
                }
            }
            repository.cancelHandle.state.observeForever(getLoadState())
            repository.cancelHandle.response.observeForever(getStoresData())
        }

        viewModel.fetchStores()

        await { shown != null }
        assertEquals(listOf("Old Town", "Riverside"), shown?.map { it.name })
        assertEquals(listOf("NOW", "18:30", "19:00", "19:30"), shown?.first()?.storesTimes?.map { it?.time })
        assertSame(shown, koin<BannerController>().stores)
    }
}
