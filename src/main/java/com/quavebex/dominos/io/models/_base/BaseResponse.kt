/*
 * Base of the answer classes that StoresResponse, AuthResponse, BasketResponse and the others
 * extend; its defaults describe a plain success with no message and no sign-in needed.
 */
package com.quavebex.dominos.io.models._base

/**
 * What every backend answer carries besides its own data: whether it holds an error (and the
 * text to show), a warning, and whether the session has to be renewed by auto sign-in or the
 * user has to sign in again.
 */
open class BaseResponse {
    var containsError: Boolean = false
    var error: ResponseMessage? = null
    var warning: ResponseMessage? = null
    var needsAutoLogin: Boolean = false
    var needsManualLogin: Boolean = false
}

/** A message of the backend; [visible] is the text meant for the user. */
class ResponseMessage(val code: String? = null, val visible: String? = null)
