/*
 * Checks how SignUpEvents reports social sign-in results to its view. attach() fits a view that
 * records each call as a line of text. It attaches the success and failure observers with
 * observeForever, so results arrive without a lifecycle owner. Each test waits until a call is
 * recorded.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SignUpEventsTest : BackendTest() {

    private val calls = mutableListOf<String>()
    private lateinit var events: SignUpEvents

    @Before
    fun attach() {
        events = koin<SignUpEvents>().apply {
            view = object : SignUpViewModel {
                override fun onRegisterSuccess(type: String) {
                    calls += "registered $type"
                }

                override fun onServerError(error: String) {
                    calls += error
                }

                override fun onSocialAccount(type: String, token: String, response: ByteArray?) {
                    calls += "social $type $token"
                }
            }
            signUpState.success.observeForever(successObserver)
            signUpState.failure.observeForever(failureObserver)
        }
    }

    @Test
    fun socialTokenGoesOnToTheConsents() {
        // A Google token goes in token; a known token leads on to onSocialAccount with its type
        // and value.
        events.signInSocial("google", SocialSignInRequest().apply { token = "google-token-cara" })

        await { calls.isNotEmpty() }
        assertEquals(listOf("social google google-token-cara"), calls)
    }

    @Test
    fun unknownSocialTokenIsRefused() {
        // Facebook uses tokenForFacebook; an unknown token ends in onServerError with the refusal
        // text.
        events.signInSocial("facebook", SocialSignInRequest().apply { tokenForFacebook = "unknown" })

        await { calls.isNotEmpty() }
        assertEquals(listOf("The facebook sign-in was not accepted."), calls)
    }
}
