package com.quavebex.dominos.io.models.profile

/** The account holder's details. */
interface ProfileDetail {
    var firstName: String?
    var lastName: String?
    var email: String?
    var contactPhone: String?
    var countryCode: String?
}
