/*
 * Drives the sign-in sheet inside a running MainActivity against the backend and checks the
 * session, the error dialog and the forgot-password path. The helpers look everything up again on
 * each call: session through Koin, and sheet and inSheet from the current activity's fragments.
 * They therefore follow dismissal and recreation, and they read null once a fragment is gone.
 * openSheet taps the landing screen's sign-in button and waits for the sheet's binding; message
 * and forgotPassword build on it. Each test uses await for the asynchronous answers.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.SignInBinding
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.OpenEmailFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import preferences.MessageController
import java.time.Duration

/** The sign-in sheet, opened from the landing screen of the running MainActivity. */
class SignInRewardsFragmentTest : BackendTest() {

    /**
     * Set by start() or directly, and replaced after recreation so that the getters read the new
     * activity.
     */
    private lateinit var activity: MainActivity
    private val session get() = koin<MessageController>()
    private val sheet get() = activity.supportFragmentManager.fragments.filterIsInstance<SignInRewardsFragment>().firstOrNull()
    private inline fun <reified T : Fragment> inSheet(): T? = sheet?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    private fun openSheet(): SignInBinding {
        // Advances the system clock one second before each tap, so this tap falls a second after
        // any earlier one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as LandingFragment).binding!!.signInButton.performClick()
        await { sheet?.binding != null }
        return sheet!!.binding!!
    }

    private fun start(): SignInBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return openSheet()
    }

    private fun SignInBinding.signIn(email: String, password: String) {
        emailInput.editText!!.setText(email)
        passwordInput.editText!!.setText(password)
        signInButton.performClick()
    }

    /** The text of the message dialog shown over a screen with [fragments], once there is one. */
    private fun message(fragments: () -> FragmentManager?): String {
        // The lambda is re-run on each poll, because the fragment manager to search can change
        // while waiting.
        await { fragments()?.findFragmentByTag("MessageDialog")?.view != null }
        // Reads the text of the dialog tagged MessageDialog from its message view.
        return fragments()!!.findFragmentByTag("MessageDialog")!!.requireView().findViewById<TextView>(R.id.message)!!.text.toString()
    }

    private fun forgotPassword(signInSheet: SignInBinding, email: String): ForgotPasswordFragment {
        signInSheet.forgotPasswordButton.performClick()
        await { inSheet<ForgotPasswordFragment>()?.binding != null }
        return inSheet<ForgotPasswordFragment>()!!.apply {
            binding!!.emailLayout.editText!!.setText(email)
            binding!!.submitButton.performClick()
        }
    }

    @Test
    fun signInKeepsTheSessionAndClosesTheSheet() {
        start().signIn("ana@example.com", "Secret-123")

        await { sheet == null }
        // A successful sign-in closes the sheet and leaves the session logged in.
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessageOnce() {
        start().signIn("ana@example.com", "wrong")

        assertEquals("The e-mail address or the password is wrong.", message { sheet?.childFragmentManager })
        // A refused sign-in stores no token.
        assertNull(session.token)
        sheet!!.dismiss()
        await { sheet == null }
        openSheet()
        // After the sheet is dismissed and reopened, no MessageDialog is present, so the message
        // was shown only once.
        assertNull(sheet!!.childFragmentManager.findFragmentByTag("MessageDialog"))
    }

    @Test
    fun theMessageIsShownAgainWhenTheActivityIsRecreated() {
        // The controller is kept so that the same activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        openSheet().signIn("ana@example.com", "wrong")
        message { sheet?.childFragmentManager }

        // recreate builds a new activity, and the field is swapped so that sheet looks at the new
        // activity's fragments.
        activity = controller.recreate().get()

        // The same message is shown again on the new activity's sheet.
        assertEquals("The e-mail address or the password is wrong.", message { sheet?.childFragmentManager })
    }

    @Test
    fun aResetAfterAFailedSignInOpensTheMailApp() {
        val binding = start()
        binding.signIn("ana@example.com", "wrong")
        message { sheet?.childFragmentManager }
        // A mixed-case address is typed after the failed sign-in.
        val form = forgotPassword(binding, "Ana@example.com")

        await { inSheet<OpenEmailFragment>()?.binding != null }
        // The message from the failed sign-in does not carry over into the reset form.
        assertNull(form.childFragmentManager.findFragmentByTag("MessageDialog"))
        assertEquals(listOf("ana@example.com"), backend.passwordResets())
        val openEmail = inSheet<OpenEmailFragment>()!!.binding!!
        assertEquals("Ana@example.com", openEmail.emailText.text.toString())
        openEmail.openEmailButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, started.action)
        // Opening the mail app starts an ACTION_MAIN intent with the CATEGORY_APP_EMAIL category.
        assertTrue(started.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }

    @Test
    fun anUnknownEmailShowsTheErrorAndEnablesSubmitAgain() {
        val form = forgotPassword(start(), "nobody@example.com")

        assertEquals("There is no account with this e-mail address.", message { form.childFragmentManager })
        // After the error, the submit button is enabled again and no reset is recorded.
        assertTrue(form.binding!!.submitButton.isEnabled)
        assertEquals(emptyList<String>(), backend.passwordResets())
    }
}
