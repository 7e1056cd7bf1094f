package com.quavebex.dominos.io.models.auth

import java.io.Serializable

/**
 * A new account as the sign-up form fills it, with the consents given ([gdpr]: checkbox key to
 * ticked). Serializable because the navigator hands it on in a Bundle.
 */
class SignUpRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var contactPhone: String? = null,
    var password: String? = null,
    var confirmPassword: String? = null,
    var countryCode: String? = null,
    var gdpr: HashMap<String?, Boolean>? = null
) : Serializable
