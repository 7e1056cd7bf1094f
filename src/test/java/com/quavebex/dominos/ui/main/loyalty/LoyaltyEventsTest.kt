package com.quavebex.dominos.ui.main.loyalty

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class LoyaltyEventsTest : BackendTest() {

    private var profile: ProfileDetail? = null
    private var link: String? = null
    private var consents: ConsentResponse? = null
    private var enrolled = false
    private var error: String? = null
    private lateinit var viewModel: LoyaltyEvents

    @Before
    fun attach() {
        signIn("ben@example.com", "Secret-456")
        viewModel = koin<LoyaltyEvents>().apply {
            view = object : LoyaltyView {
                override fun onProfileLoaded(profileDetail: ProfileDetail) { profile = profileDetail }
                override fun onError(error: String) { this@LoyaltyEventsTest.error = error }
                override fun onPagesLoaded(pages: PagesResponse) { link = pages.links.moreTerms?.link }
                override fun onTermsError(error: String) {}
                override fun onConsentsLoaded(consent: ConsentResponse) { consents = consent }
                override fun onConsentError(error: String) {}
                override fun sendEnrolResult() { enrolled = true }
            }
            profileState().data.observeForever(profileObserver())
            termsState().data.observeForever(termsObserver())
            consentsState().data.observeForever(consentsObserver())
            updateState().data.observeForever(updateObserver())
            updateState().error.observeForever(updateErrorObserver())
        }
    }

    @Test
    fun loadsProfileConsentsAndTermsAndSavesTheEnrolment() {
        viewModel.refresh("profile")
        viewModel.loadConsents()
        viewModel.loadTerms()
        await { profile != null && consents != null && link != null }
        assertEquals(listOf("loyalty" to false), consents?.options?.map { it?.checkbox to it?.ticked })
        assertTrue(URL(link).readText().contains("Terms and conditions"))

        val request = ProfileDetailUpdateRequest(profile?.firstName, profile?.lastName, profile?.contactPhone)
        request.gdpr?.put("loyalty", true)
        viewModel.updateProfile(request)
        await { enrolled }
        assertEquals(true, backend.account("ben@example.com").getAsJsonObject("gdpr").get("loyalty").asBoolean)
    }

    @Test
    fun enrolmentBeforeTheProfileArrivedIsRefused() {
        viewModel.updateProfile(ProfileDetailUpdateRequest())

        await { error != null }
        assertEquals("First and last name are required.", error)
        assertEquals(false, enrolled)
    }
}
