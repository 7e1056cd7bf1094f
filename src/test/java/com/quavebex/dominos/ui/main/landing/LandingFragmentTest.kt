/*
 * Exercises the landing screen, building a fresh MainActivity for each scenario. Each landing
 * button must bring up its screen. Carry-out leads through store selection and the two time steps
 * into the menu, with the order's store, type and time set. A failing backend shows an error that
 * a later tap recovers from, and delivery asks a signed-out user to sign in first. The toolbar
 * must return to the landing's look after the menu and after loyalty. Order state is read from
 * MenuController through koin, and screens are found through the activity's fragment manager.
 */
package com.quavebex.dominos.ui.main.landing

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageButton
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import org.robolectric.shadows.ShadowSystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainScreenBinding
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.ui.main.dialog.MessageDialog
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.landing.addresses.AddressesFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoreSelectionFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import androidx.appcompat.app.AlertDialog
import app.ui.binding.StepTwoBinding
import org.robolectric.shadows.ShadowDialog
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import controller.MenuController
import controllers.BannerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The landing screen on the running MainActivity: its openings, and the order set up from it. */
class LandingFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity
    private val order get() = koin<MenuController>()

    /**
     * Builds a new activity on every call and replaces the field, so landing() and shown() look
     * only at the newest activity. With activeOrder set, the landing is shown again with that
     * flag. The await accepts only a landing whose arguments carry the requested flag, and because
     * getBoolean gives false for a missing key, a landing without the key passes when false is
     * asked for.
     */
    private fun start(activeOrder: Boolean = false): MainScreenBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (activeOrder) activity.navigator.showLanding(true)
        await { landing()?.arguments?.getBoolean("active_order") == activeOrder && landing()?.binding != null }
        return landing()!!.binding!!
    }

    /** Ends the activity, so that no screen of it gets an answer after the test. */
    @After
    fun finishActivity() {
        // The check covers a test that ends before any activity was built; idling afterwards lets
        // the main looper run what finishing queued.
        if (::activity.isInitialized) activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the fragment in the main container counts, so sheets shown over the landing do not hide
     * it.
     */
    private fun landing() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? LandingFragment

    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Taps row [position] of [list] once it holds [count] rows. */
    private fun pick(list: () -> RecyclerView?, count: Int, position: Int) {
        // Requiring the row count as well keeps the tap off a list that is still loading.
        await { list()?.adapter?.itemCount == count && list()?.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun eachOpeningShowsItsScreen() {
        // Each pair maps a landing button to the screen class that its tap must bring up.
        val openings = listOf<Pair<(MainScreenBinding) -> View, Class<out Fragment>>>(
            { it: MainScreenBinding -> it.carryOutButton } to StoreSelectionFragment::class.java,
            { it: MainScreenBinding -> it.signInButton } to SignInRewardsFragment::class.java,
            { it: MainScreenBinding -> it.profileButton } to ProfileFragment::class.java,
            { it: MainScreenBinding -> it.loyaltyButton } to LoyaltyFragment::class.java,
        )
        for ((button, screen) in openings) {
            // start() runs once per opening, so every tap happens on a fresh landing rather than
            // under the screen the previous tap opened.
            button(start()).performClick()
            await { activity.supportFragmentManager.fragments.any(screen::isInstance) }
        }

        // Without an active order the tracker button is hidden; a landing shown with the flag
        // shows it, and its tap opens the tracker.
        assertFalse(start().trackerButton.isVisible)
        start(activeOrder = true).trackerButton.apply { assertTrue(isVisible) }.performClick()
        await { shown<TrackerFragment>() != null }
    }

    @Test
    fun aStorePickedForCarryOutLeadsThroughTheTimeStepToTheMenu() {
        start().carryOutButton.performClick()

        pick({ shown<StoreSelectionFragment>()?.binding?.storesList }, 2, 0)
        assertTrue(shown<StoreSelectionFragment>()?.binding?.storesList?.isVisible == true)
        // The rows match BannerController's stores, so row 0 is Old Town. It becomes the order's
        // store, and the carry-out path marks the order as pickup.
        assertEquals(listOf("Old Town", "Riverside"), koin<BannerController>().stores.map { it.name })
        assertEquals("Old Town", order.store?.name)
        assertTrue(order.isPickup)
        // Step one must be up and the store sheet gone before step one's confirm button is used.
        await { shown<TimePickerStepOneFragment>()?.binding != null && shown<StoreSelectionFragment>() == null }

        shown<TimePickerStepOneFragment>()!!.binding!!.confirmButton.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MenuFragment }
        // Confirming step one without choosing a time leaves the order time as NOW.
        assertEquals("NOW", order.orderTime)
    }

    /** Carry-out from Old Town, on to time step two through step one's other button. */
    private fun stepTwo(): StepTwoBinding {
        start().carryOutButton.performClick()
        pick({ shown<StoreSelectionFragment>()?.binding?.storesList }, 2, 0)
        await { shown<TimePickerStepOneFragment>()?.binding != null }
        // On step one, closeView leads on to step two rather than closing the flow.
        shown<TimePickerStepOneFragment>()!!.binding!!.closeView.performClick()
        await { shown<TimePickerStepTwoFragment>()?.binding != null && shown<TimePickerStepOneFragment>() == null }
        return shown<TimePickerStepTwoFragment>()!!.binding!!
    }

    @Test
    fun aSlotPickedInStepTwoIsTheOrdersTime() {
        val step = stepTwo()
        assertEquals("Orders for later are delivered within 15 minutes of the time you pick.", step.attentionText.text.toString())
        assertEquals(context.getString(R.string.set_pickup_time), step.timePicker.pickerHint.toString())
        assertEquals("NOW", step.timePicker.pickerText.toString())

        step.timePicker.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the picker's list item at position 2 with id 2. The picker text reads 19:00
        // straight after, with no wait, so the update happens within the click.
        picker.listView.performItemClick(null, 2, 2L)
        assertEquals("19:00", step.timePicker.pickerText.toString())

        step.confirmButton.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MenuFragment }
        // Confirming step two copies the slot shown in the picker into the order time.
        assertEquals("19:00", order.orderTime)
    }

    @Test
    fun stepTwoSkipsToTheMenuOrGoesBack() {
        // Back from step two returns to the landing with no time written to the order.
        stepTwo().backButton.performClick()
        await { shown<TimePickerStepTwoFragment>() == null }
        assertTrue(landing() != null && order.orderTime == null)

        // stepTwo starts a fresh activity; skip then sets NOW and opens the menu.
        stepTwo().skipButton.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MenuFragment }
        assertEquals("NOW", order.orderTime)
    }

    @Test
    fun aFailedStoreLoadShowsTheErrorAndCarryOutLoadsAgain() {
        // Sends the store request to a local address this test expects to fail, so the store sheet
        // reports a connection error.
        System.setProperty(Backend.URL_SETTING, "http://localhost:1")
        start().carryOutButton.performClick()

        await { shown<StoreSelectionFragment>()?.childFragmentManager?.fragments?.any { it is MessageDialog } == true }
        // The error dialog lives in the store sheet's child fragment manager and carries its text
        // in the message argument.
        assertEquals(context.getString(R.string.error_connection), shown<StoreSelectionFragment>()!!.childFragmentManager.fragments
            .filterIsInstance<MessageDialog>().first().arguments?.getString("message"))
        // The stores list stays hidden after a failed load.
        assertFalse(shown<StoreSelectionFragment>()!!.binding!!.storesList.isVisible)

        // Points back at the test backend before the retry, so the next tap loads the two stores.
        System.setProperty(Backend.URL_SETTING, backend.url())
        shown<StoreSelectionFragment>()!!.closeSheet()
        // The retry tap on carry-out comes only after the sheet is closed and a second has run on
        // the main looper. The same one-second gap comes before each later repeated landing tap in
        // this file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        landing()!!.binding!!.carryOutButton.performClick()
        await { shown<StoreSelectionFragment>()?.binding?.storesList?.adapter?.itemCount == 2 }
    }

    @Test
    fun deliveryWithoutSignInAsksToSignInAndThenListsTheAddresses() {
        start().deliveryButton.performClick()

        // A signed-out tap on delivery opens sign-in instead of the addresses sheet.
        await { shown<SignInRewardsFragment>()?.binding != null && shown<AddressesFragment>() == null }
        shown<SignInRewardsFragment>()!!.binding!!.apply {
            emailInput.editText!!.setText("ana@example.com")
            passwordInput.editText!!.setText("Secret-123")
            signInButton.performClick()
        }
        // The sign-in sheet closing is taken as a successful sign-in; the next delivery tap must
        // then list the account's one address.
        await { shown<SignInRewardsFragment>() == null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        landing()!!.binding!!.deliveryButton.performClick()
        await { shown<AddressesFragment>()?.binding?.addressesList?.adapter?.itemCount == 1 }
    }

    /** The toolbar reads as the landing sets it: the app's title, no back, no close, the app's colour. */
    private fun assertLandingToolbar() {
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        // Title, subtitle, navigation icon and the close item's visibility are compared as one
        // list, so a failure shows all four at once.
        assertEquals(listOf("Pizza Order", null, null, false), listOf(toolbar.title, toolbar.subtitle, toolbar.navigationIcon, toolbar.menu.findItem(R.id.closeItem).isVisible))
        // The background must be a plain ColorDrawable in the theme's colorPrimary, or the cast
        // fails.
        assertEquals(MaterialColors.getColor(toolbar, R.attr.colorPrimary), (toolbar.background as ColorDrawable).color)
    }

    @Test
    fun theToolbarIsTheLandingsAgainAfterTheMenuAndAfterLoyalty() {
        stepTwo().skipButton.performClick()
        // Skipping step two opens the menu; a view on the first page means the pager has built it.
        await { activity.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        assertTrue("the menu's pages show as no dialog", ShadowDialog.getShownDialogs().none { it.isShowing })
        // Device back from the menu must return to the landing and restore its toolbar.
        activity.onBackPressed()
        await { landing()?.binding != null }
        assertLandingToolbar()

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        landing()!!.binding!!.loyaltyButton.performClick()
        await { shown<LoyaltyFragment>()?.binding != null }
        // The toolbar's first ImageButton child is its navigation button, used here as loyalty's
        // way back.
        activity.findViewById<MaterialToolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().first().performClick()
        await { landing()?.binding != null && shown<LoyaltyFragment>() == null }
        assertLandingToolbar()
    }
}
