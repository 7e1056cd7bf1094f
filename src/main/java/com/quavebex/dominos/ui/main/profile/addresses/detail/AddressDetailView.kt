/*
 * Callbacks that the address form gets from AddressDetailViewModel. Each one has an empty default,
 * so an implementer overrides only the answers it handles. A failed store check is the only
 * callback that acts by default: it shows the base view's error message.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.BaseView

/** What the address form is told: the lookup's result, whether a store serves it, how saving went. */
interface AddressDetailView : BaseView {
    fun onGoogleAddressFound(googleResponse: GoogleResponse) {}

    fun onStoreByCoords(storeByCoords: StoreByCoords) {}

    fun onGoogleAddressError(error: String) {}

    fun onAddressSaveError(error: String) {}

    fun onAddressUpdateError(error: String) {}

    /** No store serves the address, or the check failed: the error is shown. */
    fun onStoreByCoordsError(error: String) {
        showErrorMessage(error)
    }

    fun onAddressAdded() {}

    fun onAddressUpdated() {}
}
