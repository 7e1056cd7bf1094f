package controllers

import com.quavebex.dominos.io.models.address.stores.Store

/** Keeps what the landing screens hand on to the others: the stores last listed. */
class BannerController {

    var stores: List<Store> = emptyList()
        private set

    fun saveStores(stores: List<Store>) {
        this.stores = stores
    }
}
