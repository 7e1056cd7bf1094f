package com.quavebex.dominos.io.models.profile

/** The profile fields to save, with the consents given ([gdpr]: checkbox key to ticked). */
class ProfileDetailUpdateRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var contactPhone: String? = null,
    var countryCode: String? = null,
    var gdpr: MutableMap<String?, Boolean>? = mutableMapOf()
)
