/*
 * View interface the store list's view model calls to show stores, show an error or retry.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.BaseView

/** The store selection screen, as StoresViewModel drives it. */
interface StoreSelectionViewModel : BaseView {
    /**
     * Empty by default, so implementers need not override it.
     */
    fun hideEmptyState() {}

    fun showError(error: String)

    fun retry()

    fun showStores(stores: List<Store>)
}
