/*
 * Covers delivery from the landing for two signed-in accounts. The addresses sheet must list
 * exactly the expected rows, and the first row is tapped. That tap either sets the order's
 * address, delivery type and serving store and moves on to time step one, or shows an error and
 * leaves the store unset. Sign-in happens before the activity is built, so the delivery tap is
 * made as that account.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.CheckRowLayoutBinding
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.dialog.MessageDialog
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import controller.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Delivery from the landing screen: the addresses sheet, and the store that serves the address picked. */
class AddressesFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity
    private val order get() = koin<MenuController>()

    @After
    fun finishActivity() {
        if (::activity.isInitialized) activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Signed in as [email], taps Delivery and picks the first of the sheet's rows once they read [rows]. */
    private fun pickFirstAddress(email: String, password: String, vararg rows: String) {
        signIn(email, password)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { shown<LandingFragment>()?.binding != null }
        shown<LandingFragment>()!!.binding!!.deliveryButton.performClick()
        val list = { shown<AddressesFragment>()?.binding?.addressesList }
        // The count must equal the rows asked for, and row 0 must be laid out, before any title is
        // read.
        await { list()?.adapter?.itemCount == rows.size && list()?.findViewHolderForAdapterPosition(0) != null }
        // Titles are read through each row's data binding, so getBinding returns null and the !!
        // throws unless the rows were inflated as CheckRowLayoutBinding.
        assertEquals(rows.toList(), (0 until rows.size).map {
            DataBindingUtil.getBinding<CheckRowLayoutBinding>(list()!!.findViewHolderForAdapterPosition(it)!!.itemView)!!.titleText.text.toString()
        })
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun anAddressPickedIsTheOrdersAddressWithTheStoreThatServesIt() {
        pickFirstAddress("ana@example.com", "Secret-123", "Home")

        await { shown<TimePickerStepOneFragment>()?.binding != null && shown<AddressesFragment>() == null }
        assertEquals("Home", order.address?.friendlyName)
        assertTrue(order.isDelivery)
        // The serving store here is Riverside, not Old Town, which carry-out lists first, so the
        // store comes from the address picked.
        assertEquals("Riverside", order.store?.name)

        shown<TimePickerStepOneFragment>()!!.binding!!.confirmButton.performClick()
        await { shown<MenuFragment>()?.binding?.viewPager?.adapter?.itemCount ?: 0 > 0 }
        // For a delivery order, the toolbar subtitle shows the address line once the menu has
        // pages.
        assertEquals("48 River Road, Springfield", activity.findViewById<Toolbar>(R.id.toolbar).subtitle.toString())
    }

    @Test
    fun anAddressNoStoreServesShowsTheError() {
        pickFirstAddress("ben@example.com", "Secret-456", "Cabin")

        // The error is looked for in the addresses sheet's child fragment manager, where its
        // message dialog is shown.
        val dialog = { shown<AddressesFragment>()?.childFragmentManager?.fragments?.filterIsInstance<MessageDialog>()?.firstOrNull() }
        await { dialog() != null }
        assertEquals("No store delivers to this address.", dialog()!!.arguments?.getString("message"))
        // Neither a move to step one nor a store on the order follows the failed lookup.
        assertNull(shown<TimePickerStepOneFragment>())
        assertNull(order.store)
    }
}
