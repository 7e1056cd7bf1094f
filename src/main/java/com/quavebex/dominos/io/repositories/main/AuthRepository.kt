package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository
import preferences.MessageController

/** An account request. */
sealed interface AuthAction

/** Asks the backend to send a password reset mail. */
class ForgotPasswordAction(val request: ForgotPasswordRequest) : AuthAction

/** Signs in again with the stored credentials; [function] is handed back in the answer. */
class AuthCallbackEvent(val function: () -> Unit) : AuthAction

/** The account requests; a successful auto sign-in stores the new session token. */
class AuthRepository(
    backend: Backend,
    private val session: MessageController
) : Repository<AuthAction>(backend) {

    val authState get() = state

    override fun request(action: AuthAction) = when (action) {
        is ForgotPasswordAction -> post("auth/forgot-password", action.request, AuthResponse::class.java)
        is AuthCallbackEvent -> post(
            "auth/sign-in",
            mapOf("email" to session.email, "password" to session.password),
            AutoSignInResponse::class.java
        )
    }

    override fun received(action: AuthAction, answer: Any) {
        if (action is AuthCallbackEvent && answer is AutoSignInResponse) {
            answer.function = action.function
            answer.token?.let { session.token = it }
        }
    }
}
