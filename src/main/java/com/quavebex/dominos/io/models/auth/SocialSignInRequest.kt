/*
 * Social sign-in token for the backend, in the field its provider needs.
 */
package com.quavebex.dominos.io.models.auth

/**
 * The token a social sign-in gave: Facebook's goes in [tokenForFacebook], every other one in
 * [token]; the provider's authorization bytes ride along.
 */
class SocialSignInRequest {
    var token: String? = null
    var tokenForFacebook: String? = null
    var authArray: ByteArray? = null
        private set

    /**
     * The public way to set authArray, whose setter is private.
     */
    fun setAuthArray(authArray: ByteArray?) {
        this.authArray = authArray
    }
}
