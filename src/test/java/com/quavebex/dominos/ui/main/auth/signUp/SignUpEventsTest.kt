package com.quavebex.dominos.ui.main.auth.signUp

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SignUpEventsTest : BackendTest() {

    private val calls = mutableListOf<String>()
    private var consents: ConsentResponse? = null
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

                override fun onVerificationStatus(status: String?) {
                    calls += "verification $status"
                }

                override fun onSocialAccount(type: String, token: String, response: ByteArray?) {
                    calls += "social $type $token"
                }

                override fun onConsentCompleted(consentResponse: ConsentResponse?) {
                    consents = consentResponse
                }
            }
            signUpState.success.observeForever(successObserver)
            signUpState.failure.observeForever(failureObserver)
        }
    }

    private fun request(email: String) =
        SignUpRequest("Dan", "Moore", email, "722000222", "Secret-789", "Secret-789", "+40")

    @Test
    fun loadsTheSignUpConsents() {
        events.setCountryCode("")

        await { consents != null }
        assertEquals(listOf("terms", "newsletter"), consents?.options?.map { it?.checkbox })
    }

    @Test
    fun registersWithTheConsentsAndSendsTheVerificationMailAgain() {
        events.setCountryCode("")
        await { consents != null }
        consents?.options?.forEach { it?.ticked = it?.checkbox == "newsletter" }

        events.register(request("dan@example.com"), consents?.options)
        await { calls.isNotEmpty() }
        assertEquals(listOf("registered email"), calls)
        assertEquals(true, backend.account("dan@example.com").getAsJsonObject("gdpr").get("newsletter").asBoolean)

        events.resendVerification(request("dan@example.com"))
        await { calls.size == 2 }
        assertEquals("verification unverified", calls[1])
        assertEquals(listOf("dan@example.com", "dan@example.com"), backend.verificationMails())
    }

    @Test
    fun emailAlreadyTakenShowsTheServersMessage() {
        events.register(request("ana@example.com"), null)

        await { calls.isNotEmpty() }
        assertEquals(listOf("An account with this e-mail address already exists."), calls)
    }

    @Test
    fun socialTokenGoesOnToTheConsents() {
        events.signInSocial("google", SocialSignInRequest().apply { token = "google-token-cara" })

        await { calls.isNotEmpty() }
        assertEquals(listOf("social google google-token-cara"), calls)
    }

    @Test
    fun unknownSocialTokenIsRefused() {
        events.signInSocial("facebook", SocialSignInRequest().apply { tokenForFacebook = "unknown" })

        await { calls.isNotEmpty() }
        assertEquals(listOf("The facebook sign-in was not accepted."), calls)
    }
}
