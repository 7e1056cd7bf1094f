/*
 * Signs in a customer, opens the profile from the landing screen, and works the address form. It
 * covers adding, editing, leaving with back, picking a country code, and two refusals from the
 * backend. The profile is the fragment in fragmentContainer, the form is its child under the tag
 * AddressDetailFragment, and the picker is a top-level fragment; each getter looks them up afresh,
 * so they turn null once closed. Saved addresses are read back from the backend's account record.
 * Waits that need lists laid out use settle.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import android.os.Looper
import android.widget.TextView
import app.ui.binding.BaseFormBinding
import app.ui.binding.CheckRowLayoutBinding
import base.ProductAdapter
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The profile's addresses, from the landing screen: the address form adds and edits them, and its country code picker. */
class ProfileAddressesTest : BackendTest() {

    private lateinit var activity: MainActivity
    /**
     * The fragment currently in the activity's main container.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    /**
     * Unchecked cast: throws if the profile is not shown.
     */
    private val profile get() = shown as ProfileFragment
    /**
     * Null once the form is removed or the profile is gone.
     */
    private val form get() = (shown as? ProfileFragment)?.childFragmentManager?.findFragmentByTag("AddressDetailFragment") as AddressDetailFragment?
    private val picker get() = activity.supportFragmentManager.findFragmentByTag("CountryCodeFragment") as CountryCodeFragment?
    private val saved get() = backend.account("ana@example.com").getAsJsonArray("addresses").map { it.asJsonObject }

    @Before
    fun openProfile() {
        // Signs in before the activity is built; the profile then lists one saved address, Home.
        signIn("ana@example.com", "Secret-123")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (shown as? LandingFragment)?.binding != null }
        (shown as LandingFragment).binding!!.profileButton.performClick()
        awaitRows("Home")
    }

    /** Like await, and lets frames pass (20 ms each) so that lists are laid out. */
    private fun settle(done: () -> Boolean) = await {
        // Each check advances the main looper's clock by 20 ms, so delayed posts and layouts run
        // before done() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** Waits until the form is closed and the profile's address list shows [names]. */
    private fun awaitRows(vararg names: String) = settle { form == null && rows() == names.toList() }

    /** The names in the profile's address list. */
    private fun rows(): List<String> = (shown as? ProfileFragment)?.binding?.addressesList?.let { list ->
        (0 until (list.adapter?.itemCount ?: 0)).map {
            ((list.findViewHolderForAdapterPosition(it) as? ProductAdapter.StepViewHolderBase)?.binding as? CheckRowLayoutBinding)?.titleText?.text.toString()
        }
    }.orEmpty()

    /** Opens the form to add an address, or with [row] to edit that saved address. */
    private fun openForm(row: Int? = null) {
        // With no row, the add button opens an empty form; with a row, tapping that saved address
        // opens it for editing.
        if (row == null) profile.binding!!.addAddressButton.performClick()
        else profile.binding!!.addressesList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The form's binding exists only once its view has been created.
        await { form?.binding() != null }
    }

    private fun TextInputLayout.type(text: String) = editText!!.setText(text)

    /** Saves the form once its fields were checked (100 ms after each change, as a user waits before saving). */
    private fun save() {
        // Thirty rounds of idling plus 10 ms of real sleep, about 300 ms in all, cover the 100 ms
        // check after each field change.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        form!!.binding()!!.saveButton.performClick()
    }

    private fun fill(street: String): BaseFormBinding = form!!.binding()!!.apply {
        // Fills every field; the list shows the name, Work.
        areaInput.type("Centre"); streetInput.type(street); numberInput.type("5"); blockInput.type("A"); phoneInput.type("722000111"); nameInput.type("Work")
    }

    /**
     * Errors show in a MessageDialog in the form's child fragment manager; null while none is
     * shown.
     */
    private fun formMessage(): String? = form?.childFragmentManager?.findFragmentByTag("MessageDialog")
        ?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun anAddressAddedAndThenEditedShowsInTheList() {
        openForm()
        activity.onBackPressed() // the device's back closes the form, back to the profile
        awaitRows("Home")
        openForm()
        // An empty form's save button carries the add label.
        assertEquals(activity.getString(R.string.button_add_address), form!!.binding()!!.saveButton.text.toString())
        fill("Market Street")
        save()

        awaitRows("Home", "Work")
        // The backend stored latitude 44.4275 for the new address, matched exactly.
        assertEquals(44.4275, saved[1]["latitude"].asDouble, 0.0)

        // Row 1 is the address just added; only its name changes.
        openForm(1)
        form!!.binding()!!.nameInput.type("Office")
        save()

        awaitRows("Home", "Office")
        // The edit shows in the list and in the stored friendlyName alike.
        assertEquals(listOf("Home", "Office"), saved.map { it["friendlyName"].asString })
    }

    @Test
    fun onceTheProfileThatShowedTheFormIsGoneBackPopsTheActivitysStack() {
        // The first back closes the form and the second leaves the profile for the landing screen.
        openForm()
        activity.onBackPressed()
        awaitRows("Home")
        activity.onBackPressed()
        await { shown is LandingFragment }
        (shown as LandingFragment).binding!!.profileButton.performClick()
        awaitRows("Home")

        // The profile that showed the form is gone, so one back on the reopened profile pops the
        // activity's stack to landing.
        activity.onBackPressed()
        await { shown is LandingFragment }
    }

    @Test
    fun aCodePickedFromTheAddressFormIsTheAddresses() {
        openForm(0)
        form!!.binding()!!.countryCodeButton.performClick()
        // Waits for more than one country, the full list before any search.
        settle { (picker?.binding?.countryList?.adapter?.itemCount ?: 0) > 1 }

        // The search must narrow the list to a single row, which is then tapped.
        picker!!.binding!!.countrySearchBar.setText("gre")
        settle { picker!!.binding!!.countryList.adapter!!.itemCount == 1 && picker!!.binding!!.countryList.findViewHolderForAdapterPosition(0) != null }
        picker!!.binding!!.countryList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        await { picker == null }
        // The form's code text now shows +30 followed by the arrow.
        assertEquals("\uD83C\uDDEC\uD83C\uDDF7 +30 ▼", form!!.binding()!!.countryCodeText.text.toString())
        save()
        await { form == null }
        // Address 0, the one edited, stores the picked code.
        assertEquals("+30", saved[0]["countryCode"].asString)
    }

    @Test
    fun anAddressNoStoreServesShowsTheError() {
        openForm()
        fill("Hill Lane")
        save()

        // The backend refuses the address; the form stays open with the message.
        await { formMessage() == "No store delivers to this address." }
        // Only the original address remains saved.
        assertEquals(1, saved.size)
    }

    @Test
    fun aRefusedEditKeepsTheFormOpen() {
        // An address whose id the backend lacks, opened directly through openAddressDetail.
        profile.openAddressDetail(ProfileAddress(phone = "722000111").apply {
            id = "gone"; area = "Springfield"; street = "River Road"; number = "9"; block = "B2"; friendlyName = "Home"
        })
        await { form?.binding() != null }
        // Saved unchanged; the backend refuses the edit and the form stays open to show the
        // message.
        save()

        await { formMessage() == "There is no such address." }
    }
}
