/*
 * Address data the form fills and the backend stores. The secondary constructor starts one from a
 * geocoding answer and takes only its point and city, so setFromAddressComponents must have run on
 * that answer first.
 */
package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models.google.GoogleResponse

/**
 * A delivery address of the customer: its parts as the address form fills them, the point the
 * lookup found for it, and the backend's [id] for it once saved. [isEditMode] tells the form that
 * it edits a saved address.
 */
class ProfileAddress(
    var fullAddressName: String? = null,
    var phone: String? = null,
    var countryCode: String? = null,
    var deliveryComments: String? = null
) {
    var id: String? = null
    var area: String? = null
    var street: String? = null
    var number: String? = null
    var block: String? = null
    var friendlyName: String? = null
    var floor: String? = null
    var entrance: String? = null
    var doorBell: String? = null
    var city: String? = null
    var postalCode: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var latlng: String? = null
    /**
     * False for a new address.
     */
    var isEditMode: Boolean = false
    var type: Int? = null

    /** The point and city of a lookup's answer (after its setFromAddressComponents()). */
    constructor(googleResponse: GoogleResponse) : this() {
        // Copies the three values, nulls included. this() uses the primary defaults, so
        // fullAddressName and the other fields start null.
        latitude = googleResponse.latitude
        longitude = googleResponse.longitude
        city = googleResponse.city
    }
}
