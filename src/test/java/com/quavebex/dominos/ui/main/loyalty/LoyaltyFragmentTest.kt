/*
 * Opens the loyalty screen from a fresh MainActivity's landing and checks both of its states. When
 * signed in, the form shows once profile, terms and consents have loaded. Its description opens
 * the terms page in a web sheet, submitting with the toggle on saves the loyalty consent on the
 * backend account, and submitting with it off sends no update. When signed out, the panel shows,
 * and its two buttons open sign-in and sign-up flagged as opened from loyalty; signing in there
 * switches the same screen to the form.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.os.Looper
import androidx.fragment.app.Fragment
import app.ui.binding.SettingsFormBinding
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateEvent
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.web.bottomSheet.WebBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import resource.Resource

/** The loyalty screen, opened from the landing screen: the enrolment, the terms link, sign in and sign up. */
class LoyaltyFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity

    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Builds a new activity, so tests that sign in first have done so before the landing exists.
     */
    private fun open(): SettingsFormBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { shown<LandingFragment>()?.binding != null }
        shown<LandingFragment>()!!.binding!!.loyaltyButton.performClick()
        await { shown<LoyaltyFragment>()?.binding != null }
        return shown<LoyaltyFragment>()!!.binding!!
    }

    /** The profile, the terms link and the consents have reached the screen. */
    private fun loaded(screen: SettingsFormBinding) = shown<LoyaltyFragment>()!!.getViewModel().let {
        // The profile must have arrived as a ProfileDetailResponse and the terms data must be set;
        // the toggle's text is the check that stands for the consents.
        it.profileState().data.value is ProfileDetailResponse && it.termsState().data.value != null
    } && screen.toggle.text == "I want to join the rewards club."

    @Test
    fun theTermsLinkOpensThePageAndTheToggledConsentIsSaved() {
        signIn("ben@example.com", "Secret-456")
        val screen = open()
        await { loaded(screen) }
        // When signed in, the form container shows and the panel does not.
        assertTrue(screen.container.isShown && !screen.panel.isShown)

        screen.description.performClick()
        await { shown<WebBottomSheet>()?.binding != null }
        // The web view's last loaded URL must be the backend's terms page.
        assertEquals(backend.url() + "/pages/terms", shadowOf(shown<WebBottomSheet>()!!.binding!!.webView).lastLoadedUrl)
        shown<WebBottomSheet>()!!.binding!!.closeButton.performClick()
        await { shown<WebBottomSheet>() == null }

        screen.toggle.isChecked = true
        screen.primaryButton.performClick()
        // The await holds until the backend account's gdpr object has a loyalty flag of true; a
        // missing flag keeps it waiting.
        await { backend.account("ben@example.com").getAsJsonObject("gdpr").get("loyalty")?.asBoolean == true }
    }

    @Test
    fun submitWithTheToggleOffSendsNothing() {
        signIn("ben@example.com", "Secret-456")
        val screen = open()
        await { loaded(screen) }

        screen.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws unless the update state holds a Resource; its data must not be an update
        // event, meaning no update was sent.
        assertFalse((shown<LoyaltyFragment>()!!.getViewModel().updateState().state.value as Resource<*>).data is ProfileDetailUpdateEvent)
        assertTrue(screen.container.isShown)
    }

    @Test
    fun signedOutTheCompletedPanelOpensSignInAndSignUp() {
        val screen = open()
        // When signed out, the panel replaces the form.
        assertTrue(screen.panel.isShown && !screen.container.isShown)

        screen.secondaryButton.performClick()
        await { shown<SignInRewardsFragment>() != null }
        assertEquals(true, shown<SignInRewardsFragment>()!!.requireArguments().getBoolean("open_from_loyalty"))
        // The sign-in sheet is dismissed before sign-up is tried, so the second lookup finds only
        // the new screen.
        shown<SignInRewardsFragment>()!!.dismiss()
        await { shown<SignInRewardsFragment>() == null }
        screen.tertiaryButton.performClick()
        await { shown<SignUpFragment>() != null }
        assertEquals(true, shown<SignUpFragment>()!!.requireArguments().getBoolean("open_from_loyalty"))
    }

    @Test
    fun aSignInFromLoyaltyShowsTheConsentForm() {
        val screen = open()
        screen.secondaryButton.performClick()
        await { shown<SignInRewardsFragment>()?.binding != null }
        shown<SignInRewardsFragment>()!!.binding!!.apply {
            emailInput.editText!!.setText("ben@example.com")
            passwordInput.editText!!.setText("Secret-456")
            signInButton.performClick()
        }

        // After sign-in the sheet closes, and the same screen binding reaches the loaded state
        // without loyalty being reopened.
        await { shown<SignInRewardsFragment>() == null && loaded(screen) }
        assertTrue(screen.container.isShown && !screen.panel.isShown)

        // Back on the landing, the profile opens: it runs none of the sign-in sheet's answers.
        activity.onBackPressed()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is LandingFragment }
        shown<LandingFragment>()!!.binding!!.profileButton.performClick()
        // The profile shows the account's email, so it opened normally after the sign-in that
        // started from loyalty.
        await { shown<ProfileFragment>()?.binding?.emailText?.text?.toString() == "ben@example.com" }
    }
}
