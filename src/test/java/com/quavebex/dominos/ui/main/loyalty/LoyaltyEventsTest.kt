/*
 * Checks that LoyaltyEvents, given an empty update request for a signed-in account, reports the
 * server's error through the view and never reports enrolment. The view stub records only onError
 * and sendEnrolResult. The two observers are attached with observeForever, so the update state's
 * data and error reach them without a lifecycle owner.
 */
package com.quavebex.dominos.ui.main.loyalty

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class LoyaltyEventsTest : BackendTest() {

    private var enrolled = false
    /**
     * Null until onError is called, which the await below relies on.
     */
    private var error: String? = null

    @Test
    fun enrolmentBeforeTheProfileArrivedIsRefused() {
        signIn("ben@example.com", "Secret-456")
        val viewModel = koin<LoyaltyEvents>().apply {
            view = object : LoyaltyView {
                override fun onProfileLoaded(profileDetail: ProfileDetail) {}
                override fun onError(error: String) { this@LoyaltyEventsTest.error = error }
                override fun onPagesLoaded(pages: PagesResponse) {}
                override fun onTermsError(error: String) {}
                override fun onConsentsLoaded(consent: ConsentResponse) {}
                override fun onConsentError(error: String) {}
                override fun sendEnrolResult() { enrolled = true }
            }
            updateState().data.observeForever(updateObserver())
            updateState().error.observeForever(updateErrorObserver())
        }

        viewModel.updateProfile(ProfileDetailUpdateRequest())

        await { error != null }
        assertEquals("First and last name are required.", error)
        assertEquals(false, enrolled)
    }
}
