/*
 * Runs MainActivity under Robolectric against the test backend and checks the profile page end to
 * end. It covers what the page shows, what a save writes into the backend's stored account, the
 * backend's refusal of an edit, account deletion, and recovery from an expired or missing session.
 * Each test reaches the page the way a user does, by tapping the landing screen's profile button.
 * It then reads the page through its view binding and the backend's account record. The @Before
 * sign-in provides the session; the last test clears it to go through the sign-in sheet instead.
 */
package com.quavebex.dominos.ui.main.profile.base

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import preferences.MessageController
import validation.textValue

/** The profile page, opened from the landing screen: the profile and its consents, an edit, the account's deletion. */
class ProfileFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity
    /**
     * Whatever fragment currently fills the main container. It is re-read on every access because
     * navigation replaces it.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    /**
     * Casts and unwraps on every access, so it works only while the profile page is shown and its
     * view exists.
     */
    private val page get() = (shown as ProfileFragment).binding!!

    @Before
    fun signInAna() {
        signIn("ana@example.com", "Secret-123")
    }

    /** Taps the landing screen's profile button and waits for the profile to show. */
    private fun openProfile() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (shown as? LandingFragment)?.binding != null }
        (shown as LandingFragment).binding!!.profileButton.performClick()
        // The e-mail text fills only once the profile has arrived, so this wait marks the page as
        // loaded rather than merely attached.
        await { (shown as? ProfileFragment)?.binding?.emailText?.text?.isNotEmpty() == true }
    }

    /**
     * The text of the dialog tagged MessageDialog in the page's child fragment manager. It is null
     * while no dialog or dialog view exists.
     */
    private fun message(): String? = (shown as ProfileFragment).childFragmentManager.findFragmentByTag("MessageDialog")
        ?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun theProfileAndItsConsentsShowAndAnEditIsSaved() {
        openProfile()
        assertEquals("ana@example.com", page.emailText.text.toString())
        assertEquals(listOf("Ana", "Popescu", "722000111"), listOf(page.firstNameInput, page.lastNameInput, page.phoneInput).map { it.textValue() })
        // The consent boxes are added apart from the profile fields, so they get their own wait
        // before their states are read.
        await { page.consentsContainer.childCount == 2 }
        assertEquals(listOf(true, false), page.consentsContainer.children.map { (it as CheckBox).isChecked }.toList())

        page.lastNameInput.editText!!.setText("Ionescu")
        (page.consentsContainer.getChildAt(1) as CheckBox).isChecked = true
        page.saveButton.performClick()

        // The dialog text is the warning Accounts.update attaches to a successful save. Waiting
        // for it ensures the stored account is read only after the update.
        await { message() == "Your profile has been saved." }
        val account = backend.account("ana@example.com")
        assertEquals("Ionescu", account["lastName"].asString)
        assertTrue(account.getAsJsonObject("gdpr")["sms"].asBoolean)
    }

    @Test
    fun anEditWithoutALastNameShowsTheBackendsError() {
        openProfile()
        // A name made only of a space: Accounts.update refuses it through isBlank, so the stored
        // last name must stay unchanged.
        page.lastNameInput.editText!!.setText(" ")
        page.saveButton.performClick()

        await { message() == "First and last name are required." }
        assertEquals("Popescu", backend.account("ana@example.com")["lastName"].asString)
    }

    @Test
    fun deletingTheAccountSignsOutToTheLandingScreen() {
        openProfile()
        page.deleteButton.performClick()

        await { shown is LandingFragment }
        // Accounts.delete removes the account and closes its sessions. The app must also have
        // dropped its stored token.
        assertNull(backend.account("ana@example.com"))
        assertNull(koin<MessageController>().token)
        // The deletion warning reaches the user as a toast rather than through the message dialog.
        assertEquals("Your account has been deleted.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredSessionSignsInAgainAndTheProfileShows() {
        // The token from before expiry, kept to prove that a new one was issued.
        val expired = koin<MessageController>().token
        // Invalidates the sessions on the backend while the app still holds its token. The profile
        // request is therefore refused, and the app has to sign in again on its own.
        backend.expireSessions()

        openProfile()
        assertEquals("Ana", page.firstNameInput.textValue())
        assertTrue(koin<MessageController>().token != expired)
    }

    @Test
    fun signedOutTheProfileShowsTheAccountOnceItsSignInSheetHasSignedIn() {
        // Clears the stored session, so opening the profile has to go through the sign-in sheet.
        koin<MessageController>().clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (shown as? LandingFragment)?.binding != null }
        (shown as LandingFragment).binding!!.profileButton.performClick()
        // Re-queried on each call because the sheet is added and later removed; it gives null once
        // the sheet has closed.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<SignInRewardsFragment>().firstOrNull()?.binding }
        await { sheet() != null }
        sheet()!!.apply {
            emailInput.editText!!.setText("ben@example.com")
            passwordInput.editText!!.setText("Secret-456")
            signInButton.performClick()
        }
        // Both conditions must hold together: the sheet has closed, and the profile now shows the
        // account that signed in through the sheet rather than the one from setup.
        await { sheet() == null && (shown as? ProfileFragment)?.binding?.emailText?.text?.toString() == "ben@example.com" }
        await { page.consentsContainer.childCount == 2 }
    }
}
