/*
 * Checks the web bottom sheet on MainActivity under Robolectric. A named legal text is reached the
 * way a user reaches it: the landing, loyalty and sign-up screens, then the sign-up screen's back
 * button. The test checks that the text is loaded into the sheet's WebView and its title appears
 * on the action bar. It also checks that a name the backend does not know yields the sheet's error
 * dialog.
 */
package com.quavebex.dominos.ui.main.web.bottomSheet

import android.os.Looper
import androidx.fragment.app.Fragment
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The web sheet shows a legal text by its name, as the sign-up screen (opened from the loyalty
 * screen) opens it. URL mode: LoyaltyFragmentTest's terms link.
 */
class WebBottomSheetTest : BackendTest() {

    /**
     * Built on first use, so each test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * The first fragment of type T in the activity's fragment manager, or null. reified lets
     * filterIsInstance check T at run time.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun theSignUpTermsButtonShowsTheTermsWithTheirTitle() {
        await { shown<LandingFragment>()?.binding != null }
        shown<LandingFragment>()!!.binding!!.loyaltyButton.performClick()
        await { shown<LoyaltyFragment>()?.binding != null }
        shown<LoyaltyFragment>()!!.binding!!.tertiaryButton.performClick()
        await { shown<SignUpFragment>()?.binding != null }
        shown<SignUpFragment>()!!.binding!!.backButton.performClick()

        // Robolectric's WebView shadow records the last loadDataWithBaseURL call. Waiting for it
        // means the text has arrived and was loaded as data rather than from a URL.
        await { shown<WebBottomSheet>()?.binding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(shown<WebBottomSheet>()!!.binding!!.webView).lastLoadDataWithBaseURL.data.contains("Orders are prepared by the store you pick"))
        assertEquals("Terms and conditions", activity.supportActionBar?.title)
    }

    @Test
    fun aLawTheBackendDoesNotKnowShowsTheError() {
        // Runs the main looper's pending work, so the activity's startup has settled before the
        // navigator is used.
        shadowOf(Looper.getMainLooper()).idle()
        // A name the backend has no text for, so the sheet should end in its error dialog.
        activity.navigator.showWebBottomSheet("nothing", "", false)

        await { shown<WebBottomSheet>()?.childFragmentManager?.findFragmentByTag("MessageDialog") != null }
        assertEquals("This page is not available.", shown<WebBottomSheet>()!!.childFragmentManager.findFragmentByTag("MessageDialog")!!.requireArguments().getString("message"))
    }
}
