/*
 * Maps account actions (password reset, auto sign-in, consents, registration, verification mail,
 * social sign-in) to backend endpoints. Auto sign-in sends the email and password
 * MessageController holds, and received() then stores the returned token on it. received() also
 * puts the action's callback, or the social sign-in's type and token, onto the answer, so they
 * reach the state together with the result.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignInResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository
import preferences.MessageController

/** An account request. */
sealed interface AuthAction

/** Asks the backend to send a password reset mail. */
class ForgotPasswordAction(val request: ForgotPasswordRequest) : AuthAction

/** Signs in again with the stored credentials; [function] is handed back in the answer. */
class AuthCallbackEvent(val function: () -> Unit) : AuthAction

/** A request of the sign-up screens. */
sealed interface SignUpAction : AuthAction

/** Loads the consents a new account is asked for. */
class SignUpConsentsAction : SignUpAction

/** Registers a new account with the consents given; it waits for its e-mail to be verified. */
class RegisterAction(val request: SignUpRequest) : SignUpAction

/** Asks for the verification mail of the account with [email] again. */
class ResendVerificationAction(val email: String?) : SignUpAction

/** Hands a social sign-in's token of [type] ("facebook", ...) to the social sign-in service. */
class SocialSignInAction(val type: String, val request: SocialSignInRequest) : SignUpAction

/** The account requests; a successful auto sign-in stores the new session token. */
class AuthRepository(
    backend: Backend,
    private val session: MessageController
) : Repository<AuthAction>(backend) {

    /**
     * Another name for state; it is the same holder.
     */
    val authState get() = state

    /**
     * Credentials are read from MessageController when the request is built, at the start of
     * execute.
     */
    override fun request(action: AuthAction) = when (action) {
        is ForgotPasswordAction -> post("auth/forgot-password", action.request, AuthResponse::class.java)
        is AuthCallbackEvent -> post(
            "auth/sign-in",
            mapOf("email" to session.email, "password" to session.password),
            AutoSignInResponse::class.java
        )
        is SignUpConsentsAction -> get("consents/signup", ConsentResponse::class.java)
        is RegisterAction -> post("auth/register", action.request, SignUpResponse::class.java)
        is ResendVerificationAction -> post("auth/verification", mapOf("email" to action.email), VerificationResponse::class.java)
        is SocialSignInAction -> post("auth/social/" + action.type, action.request, SocialSignInResponse::class.java)
    }

    /**
     * Runs on OkHttp's thread before the result is published, so observers see the filled-in
     * fields.
     */
    override fun received(action: AuthAction, answer: Any) {
        if (action is AuthCallbackEvent && answer is AutoSignInResponse) {
            // The callback rides on the answer, so it reaches state.finish together with the new
            // sign-in's result.
            answer.function = action.function
            // A null token leaves the stored one unchanged.
            answer.token?.let { session.token = it }
        }
        if (action is SocialSignInAction && answer is SocialSignInResponse) {
            answer.type = action.type
            // token wins, then tokenForFacebook; with both null the answer gets an empty string.
            answer.token = action.request.token ?: action.request.tokenForFacebook.orEmpty()
            answer.authArray = action.request.authArray
        }
    }
}
