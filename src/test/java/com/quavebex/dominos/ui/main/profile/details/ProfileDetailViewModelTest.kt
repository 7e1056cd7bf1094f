package com.quavebex.dominos.ui.main.profile.details

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ProfileDetailViewModelTest : BackendTest() {

    private var detail: ProfileDetail? = null
    private var warning: String? = null
    private var deleted: String? = null
    private var consent: ConsentResponse? = null
    private lateinit var viewModel: ProfileDetailViewModel

    @Before
    fun attach() {
        signIn("ana@example.com", "Secret-123")
        viewModel = koin<ProfileDetailViewModel>().apply {
            view = object : ProfileDetailView {
                override fun showProfileDetail(profileDetail: ProfileDetail) {
                    detail = profileDetail
                }

                override fun showUpdateWarning(message: String?) {
                    warning = message
                }

                override fun showDeleteSuccess(message: String?) {
                    deleted = message
                }

                override fun showConsent(consent: ConsentResponse) {
                    this@ProfileDetailViewModelTest.consent = consent
                }
            }
            profileLoadingState.response.observeForever(profileResult)
            profileLoadingState.state.observeForever(stateResult)
            consentLoadingState.response.observeForever(consentResult)
            authLoadingState.response.observeForever(authResult)
        }
    }

    @Test
    fun loadsTheProfile() {
        viewModel.fetchProfileDetail()

        await { detail != null }
        assertEquals("Ana", detail?.firstName)
        assertEquals("722000111", detail?.contactPhone)
    }

    @Test
    fun updateIsSavedAndLoadedBack() {
        viewModel.updateProfileDetail(ProfileDetailUpdateRequest("Ana", "Ionescu", "722000999", "+40"))
        await { warning != null }
        assertEquals("Your profile has been saved.", warning)

        viewModel.fetchProfileDetail()
        await { detail != null }
        assertEquals("Ionescu", detail?.lastName)
        assertEquals("722000999", detail?.contactPhone)
    }

    @Test
    fun deleteRemovesTheAccount() {
        viewModel.deleteProfile()

        await { deleted != null }
        assertEquals("Your account has been deleted.", deleted)
        assertNull(backend.account("ana@example.com"))
    }

    @Test
    fun consentsShowWhatTheAccountHasGiven() {
        viewModel.submitConsent("profile")

        await { consent != null }
        assertEquals(listOf("newsletter" to true, "sms" to false), consent?.options?.map { it?.checkbox to it?.ticked })
    }
}
