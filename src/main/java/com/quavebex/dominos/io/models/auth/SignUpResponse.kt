/*
 * Answers to sign-up, verification and social sign-in, all built on AuthResponse's status.
 */
package com.quavebex.dominos.io.models.auth

/** The answer to a registration: the new account waits for its e-mail to be verified. */
class SignUpResponse : AuthResponse()

/** The answer to a request for the verification mail: the account's [status] ("unverified", "verified"). */
class VerificationResponse : AuthResponse() {
    var status: String? = null
}

/**
 * The answer of the social sign-in service when it accepted the token. The [type], [token] and
 * [authArray] of the request are added to it on arrival.
 */
class SocialSignInResponse : AuthResponse() {
    /**
     * Transient, like token and authArray below, so deserialization leaves all three at their
     * defaults until the request's values are set.
     */
    @Transient
    var type: String = ""

    @Transient
    var token: String = ""

    @Transient
    var authArray: ByteArray? = null
}
