/*
 * Account answers; an auto sign-in adds the renewed token.
 */
package com.quavebex.dominos.io.models.auth

import com.quavebex.dominos.io.models._base.BaseResponse

/** The backend's answer to an account request. */
open class AuthResponse : BaseResponse()

/** The answer to an auto sign-in: the new session [token], and the [function] to run after it. */
class AutoSignInResponse : AuthResponse() {
    var token: String? = null

    /**
     * Transient, so serializers skip it; it does nothing unless set.
     */
    @Transient
    var function: () -> Unit = {}
}
