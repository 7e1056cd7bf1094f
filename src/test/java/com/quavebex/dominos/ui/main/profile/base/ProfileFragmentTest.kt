package com.quavebex.dominos.ui.main.profile.base

import android.os.Looper
import android.widget.TextView
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The profile page opens the address form in its container, and closes it once the form saved. */
class ProfileFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity
    private val profile get() = activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as ProfileFragment
    private val form get() = profile.childFragmentManager.findFragmentByTag("AddressDetailFragment") as AddressDetailFragment?

    @Before
    fun openProfile() {
        signIn("ana@example.com", "Secret-123")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.navigateTab()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addOpensTheFormInThePage() {
        profile.binding!!.addAddressButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(profile.binding!!.addressContainer, form!!.requireView().parent)
        assertEquals(activity.getString(R.string.button_add_address), form!!.binding()!!.saveButton.text.toString())
    }

    @Test
    fun aSavedEditClosesTheForm() {
        saveEdit("addr-1")

        await { form == null }
        val saved = backend.account("ana@example.com").getAsJsonArray("addresses")[0].asJsonObject
        assertEquals("9", saved["number"].asString)
    }

    @Test
    fun aRefusedEditKeepsTheFormOpen() {
        saveEdit("gone")

        await { form?.childFragmentManager?.findFragmentByTag("MessageDialog") != null }
        val dialog = form!!.childFragmentManager.findFragmentByTag("MessageDialog")!!
        assertEquals("There is no such address.", dialog.requireView().findViewById<TextView>(R.id.message).text.toString())
    }

    /** Opens a saved address, with a new number, in the form and saves it. */
    private fun saveEdit(id: String) {
        profile.openAddressDetail(ProfileAddress(phone = "722000111").apply {
            this.id = id; area = "Springfield"; street = "River Road"; number = "9"; block = "B2"; friendlyName = "Home"
        })
        // The form checks its fields 100 ms after each change, as a user would wait before saving.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        form!!.binding()!!.saveButton.performClick()
    }
}
