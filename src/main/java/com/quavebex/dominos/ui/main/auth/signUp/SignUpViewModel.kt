/*
 * Declares the callbacks the sign-up view model makes on its screen. Only onRegisterSuccess and
 * onServerError have to be implemented; every other callback has an empty default body.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.ui.base.BaseView

/**
 * The sign-up screen as its view model (SignUpEvents) sees it: despite the name, a view. The
 * defaults do nothing; a screen overrides what it shows.
 */
interface SignUpViewModel : BaseView {

    /** The account was registered (or signed up through [type], "email" or a social type). */
    fun onRegisterSuccess(type: String)

    /** The backend turned a sign-up request down with [error]. */
    fun onServerError(error: String)

    /**
     * With an empty body, a screen that does not override this ignores the call.
     */
    fun onNavigateHome() {}

    fun onNavigateProfile() {}

    fun onTemplate(template: String?) {}

    /** The new account's verification state ("unverified", "verified") after a verification mail was asked for. */
    fun onVerificationStatus(status: String?) {}

    /** The social sign-in service accepted [token]: the account goes on to the consents. */
    fun onSocialAccount(type: String, token: String, response: ByteArray?) {}

    /** A social sign-in of [type] gave [token] (and the provider's [response] bytes). */
    fun onSocialTokenReceived(type: String, token: String?, response: ByteArray?) {}

    /** The sign-up consents were loaded (null options when there are none). */
    fun onConsentCompleted(consentResponse: ConsentResponse?) {}
}
