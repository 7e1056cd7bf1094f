package com.quavebex.dominos.io.models.profile

/** A delivery address of the customer. */
class ProfileAddress(
    var fullAddressName: String? = null,
    var phone: String? = null,
    var countryCode: String? = null,
    var deliveryComments: String? = null
)
