/*
 * Walks sign-up through the running MainActivity: from landing to the sign-in sheet to the form,
 * then the country-code picker, the consent sheet and the verification screen. The helpers look
 * fragments up afresh in the activity's fragment manager, so they read null once a screen is
 * closed. Field checks and the country search answer after a delay, so each entry is followed by
 * settle(). Lists are read only once rows() has seen the expected row count and a bound first row.
 * The first test also checks what the backend stored for the new account.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignUpBinding
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sign-up from the landing screen: the form, the country code, the consents, the verification. */
class SignUpFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity

    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Stays null until a valid form is submitted and the consent sheet is placed in the form's
     * consent container.
     */
    private val consentSheet get() = shown<SignUpFragment>()?.childFragmentManager?.findFragmentById(R.id.sign_up_consent_container) as SignUpConsentFragment?

    /** Landing → sign-in sheet → "create an account": the form, once its consents are loaded. */
    private fun openForm(): SignUpBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? LandingFragment)?.binding != null }
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as LandingFragment).binding!!.signInButton.performClick()
        await { shown<SignInRewardsFragment>()?.binding != null }
        shown<SignInRewardsFragment>()!!.binding!!.signUpButton.performClick()
        // Waits until the form's view model holds the consents response, so the consent list can
        // be built later.
        await { shown<SignUpFragment>()?.binding != null && shown<SignUpFragment>()!!.createViewModel().signUpState.response.value is ConsentResponse }
        return shown<SignUpFragment>()!!.binding!!
    }

    /** The validators answer 100 ms after the last change (the search 500 ms), as a user waits. */
    private fun settle(steps: Int = 30) = repeat(steps) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun type(field: TextInputLayout, text: String) {
        field.editText!!.setText(text)
        // Thirty rounds of idle and a 10 ms sleep give about 300 ms of real time, past the 100 ms
        // delay, and each idle runs whatever has become due.
        settle()
    }

    /** First and last name, e-mail, phone, password and its confirmation, as the form binds them. */
    private fun fill(form: SignUpBinding, email: String) = form.run {
        // The binding's names differ from what each field holds: phoneLayout takes the first name,
        // emailLayout the last name, nameLayout the e-mail, cityLayout the phone, zipLayout the
        // password and streetLayout its confirmation.
        type(phoneLayout, "Dan")
        type(emailLayout, "Moore")
        type(nameLayout, email)
        type(cityLayout, "722000222")
        type(zipLayout, "Secret-789")
        type(streetLayout, "Secret-789")
    }

    private fun rows(list: () -> RecyclerView?, count: Int): RecyclerView {
        // Both the item count and a bound first row are awaited, because the adapter can report
        // its count before any row is laid out.
        await { list()?.adapter?.itemCount == count && list()?.findViewHolderForAdapterPosition(0) != null }
        return list()!!
    }

    @Test
    fun aNewAccountIsRegisteredWithItsConsentsAndAskedToVerify() {
        val form = openForm()
        val fields = form.run { listOf(phoneLayout, emailLayout, nameLayout, cityLayout, zipLayout, streetLayout) }

        form.payButton.performClick()
        settle()
        // Submitting the empty form marks all six fields and opens no consent sheet.
        assertEquals(List(6) { true }, fields.map { it.error != null })
        assertNull(consentSheet)
        type(form.nameLayout, "dan@")
        // An incomplete e-mail address still gets the required-field message.
        assertEquals(activity.getString(R.string.validation_required_field), form.nameLayout.error)
        fill(form, "dan@example.com")
        assertEquals(List(6) { null }, fields.map { it.error })

        // cancelButton opens the country-code picker, which lists 15 countries.
        form.cancelButton.performClick()
        await { shown<CountryCodeFragment>()?.binding != null }
        val picker = shown<CountryCodeFragment>()!!.binding!!
        rows({ picker.countryList }, 15)
        picker.countrySearchBar.setText("gre")
        // The search answers 500 ms after typing, so 70 rounds, about 700 ms, are waited.
        settle(70)
        rows({ picker.countryList }, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { shown<CountryCodeFragment>() == null }
        // The chosen country's code, +30, now shows in the title text.
        assertEquals("\uD83C\uDDEC\uD83C\uDDF7 +30 \u25BC", form.titleText.text.toString())

        form.payButton.performClick()
        settle()
        rows({ consentSheet?.binding?.recyclerView }, 2)
        // Here submitButton leads back to the form and hides the consent sheet.
        form.submitButton.performClick() // "Back to the form"
        assertTrue(form.formScroll.isShown && !consentSheet!!.requireView().isShown)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second on, as the button ignores double taps
        form.payButton.performClick()
        settle()
        // There are two consent rows; the second is the newsletter consent, which is ticked before
        // submitting.
        val consents = rows({ consentSheet?.binding?.recyclerView }, 2)
        assertTrue(!form.formScroll.isShown && consents.isShown)
        val newsletter = consents.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.consent_check)
        assertEquals("Send me offers by e-mail.", newsletter.text.toString())
        newsletter.performClick()
        consentSheet!!.binding!!.submitButton.performClick()

        // Registering closes both the form and the sign-in sheet and opens verification.
        await { shown<VerificationFragment>()?.binding != null && shown<SignUpFragment>() == null && shown<SignInRewardsFragment>() == null }
        val account = backend.account("dan@example.com")
        assertEquals("+30", account["countryCode"].asString)
        // The backend kept the chosen country code and the newsletter consent.
        assertEquals(true, account.getAsJsonObject("gdpr")["newsletter"].asBoolean)
        val verification = shown<VerificationFragment>()!!
        assertEquals("dan@example.com", verification.binding!!.emailText.text.toString())
        verification.binding!!.resendButton.performClick()
        // The first mail is sent on registration and the second on resend, both to the same
        // address.
        await { backend.verificationMails() == listOf("dan@example.com", "dan@example.com") }

        verification.dialog!!.onBackPressed()
        // Back on the verification dialog leaves only the landing screen.
        await { activity.supportFragmentManager.fragments.singleOrNull() is LandingFragment }
    }

    @Test
    fun anEmailAlreadyTakenShowsTheServersMessage() {
        val form = openForm()
        // This address already has an account, so the server refuses the registration.
        fill(form, "ana@example.com")
        form.payButton.performClick()
        settle()
        rows({ consentSheet?.binding?.recyclerView }, 2)
        consentSheet!!.binding!!.submitButton.performClick()

        val signUp = shown<SignUpFragment>()!!
        await { signUp.childFragmentManager.findFragmentByTag("MessageDialog")?.view != null }
        val message = signUp.childFragmentManager.findFragmentByTag("MessageDialog")!!.requireView().findViewById<TextView>(R.id.message)
        assertEquals("An account with this e-mail address already exists.", message.text.toString())
        // The message appears in the form's own dialog, and no verification screen opens.
        assertNull(shown<VerificationFragment>())

        consentSheet!!.binding!!.helperView.performClick()
        // helperView on the consent sheet closes the sign-up flow and returns to the landing
        // screen.
        await { activity.supportFragmentManager.fragments.singleOrNull() is LandingFragment }
    }
}
