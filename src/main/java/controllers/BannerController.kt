/*
 * Passes state from one screen to the next. saveStores replaces a store list that others can read
 * but not set, and link holds a banner link until clearLink drops it.
 */
package controllers

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.banners.BannerLink

/** Keeps what the landing screens hand on to the others: the stores last listed, the banner link tapped. */
class BannerController {

    var stores: List<Store> = emptyList()
        private set

    /** Where the banner last tapped leads, until the menu has opened it. */
    var link: BannerLink? = null

    fun saveStores(stores: List<Store>) {
        this.stores = stores
    }

    /**
     * Reads link without clearing it. Only clearLink resets it to null.
     */
    fun consumeLink() = link

    fun clearLink() {
        link = null
    }
}
