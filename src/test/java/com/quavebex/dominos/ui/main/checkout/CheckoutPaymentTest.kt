/*
 * Tests paying from checkout, from the pay button through the checks to the placed order shown on
 * the tracker. Each test opens checkout through the base class, usually ticks the terms consent,
 * taps pay after a one-second idle, and then answers whichever dialog appears: the minimum-order
 * sheet, the consents confirmation, the up-sell offer, a message dialog or the phone dialog.
 * Dialogs are found by fragment tag in checkout's child manager, except the phone dialog, which is
 * in its parent manager. The tracker helper waits until the tracker page has filled its status and
 * name.
 */
package com.quavebex.dominos.ui.main.checkout

import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.libra.LibraResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateEvent
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellDialog
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import com.quavebex.dominos.io.repositories.tracker.TrackerOrderRequest
import com.quavebex.dominos.io.models.tracker.OrderResponse
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.core.view.isVisible
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.landing.LandingFragment
import java.time.Duration

/** Paying from checkout: the minimum, the consents, the up-sell offer, the phone, and the order that reaches the menu and the tracker. */
class CheckoutPaymentTest : CheckoutScreenTest() {

    /** Taps the pay button, a second after any earlier tap (the button ignores double taps). */
    private fun pay(checkout: CheckoutFragment) {
        // Advancing the main looper's clock by a second before each tap keeps a second pay tap
        // from being dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        checkout.binding!!.checkoutFooter!!.basketButton.performClick()
    }

    /**
     * Both consent rows and a bound first holder are awaited, because the tests reach the first
     * row's views directly.
     */
    private fun consents(checkout: CheckoutFragment) = checkout.binding!!.includedConsent!!.consentsView.also { list ->
        await { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
    }

    /**
     * The first consent row is the terms of sale. Tapping its checkbox ticks it, and a second tap
     * unticks it.
     */
    private fun tickTerms(checkout: CheckoutFragment) =
        consents(checkout).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.consent_check).performClick()

    /**
     * Waits until the fragment with the tag exists and has a view, then returns that view.
     */
    private fun shown(manager: FragmentManager, tag: String): View {
        await { manager.findFragmentByTag(tag)?.view != null }
        return manager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * The message dialog carries its text in the "message" argument, read here instead of from its
     * view.
     */
    private fun message(checkout: CheckoutFragment): String? {
        await { checkout.childFragmentManager.findFragmentByTag("MessageDialog") != null }
        return checkout.childFragmentManager.findFragmentByTag("MessageDialog")!!.requireArguments().getString("message")
    }

    private fun tracker(): List<String> {
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<TrackerFragment>().firstOrNull()?.binding }
        // The status and the name arrive after the page opens, so both must be non-empty before
        // the three texts are read.
        await { page()?.orderStatus?.text?.isNotEmpty() == true && page()!!.profileName.text.isNotEmpty() }
        return listOf(page()!!.orderTitle, page()!!.orderStatus, page()!!.profileName).map { it.text.toString() }
    }

    @Test
    fun belowTheMinimumTotalTheDialogShows() {
        // Only the Cola is in the basket, which falls short of the 10.0 minimum the dialog names.
        val checkout = openCheckout("301")
        pay(checkout)
        val dialog = shown(checkout.childFragmentManager, GenericBottomDialog.dialogTag)
        assertEquals("Minimum order not reached", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("The minimum order total is 10.0€", dialog.findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun withoutTheRequiredConsentTheScreenGoesToTheConsents() {
        val checkout = openCheckout("101", "301")
        consents(checkout)
        pay(checkout)
        // A vibration is the first sign that the missing consent was caught.
        await { shadowOf(context.getSystemService(Vibrator::class.java)).isVibrating }
        val terms = consents(checkout).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.consent_error).visibility)
        // No up-sell offer means paying stopped before that step.
        assertNull(checkout.childFragmentManager.findFragmentByTag(UpSellDialog.dialogTag))
    }

    @Test
    fun okOnTheConsentsConfirmationTicksItAsAHandTickDoesAndPayingGoesOn() {
        val checkout = openCheckout("101", "301")
        tickTerms(checkout)
        // The second tap would untick the terms, so a confirmation sheet appears. Its left button
        // keeps the box ticked, and the error stays hidden.
        tickTerms(checkout)
        shown(checkout.childFragmentManager, GenericBottomDialog.dialogTag).findViewById<View>(R.id.left_button).performClick()
        val terms = consents(checkout).findViewHolderForAdapterPosition(0)!!.itemView
        await { terms.findViewById<CheckBox>(R.id.consent_check).isChecked && !terms.findViewById<View>(R.id.consent_error).isVisible }
        pay(checkout)
        shown(checkout.childFragmentManager, UpSellDialog.dialogTag).findViewById<View>(R.id.upsell_skip).performClick()
        assertEquals("Order 5003", tracker()[0])
    }

    @Test
    fun theOfferIsTakenTheOrderPlacedAndTheTrackerShowsIt() {
        val checkout = openCheckout("101", "301")
        tickTerms(checkout)
        var placed: CreatedOrder? = null
        // The presenter's order state is observed for its whole life, to capture the created order
        // and check its total.
        checkout.getPresenter().orderState().getData().observeForever { (it as? CreatedOrder)?.let { placed = it } }
        pay(checkout)
        val offer = shown(checkout.childFragmentManager, UpSellDialog.dialogTag)
        assertEquals("Add a Garlic bread to your order?", offer.findViewById<TextView>(R.id.upsell_title).text.toString())
        offer.findViewById<View>(R.id.upsell_add).performClick()
        assertEquals(listOf("Order 5003", "Received", "Ana Popescu"), tracker())
        assertEquals("15.48", placed!!.total) // 12.80 and the garlic bread's 3.50, less the offer's 5% (0.82)
        // After the order is placed the basket holds no products.
        assertTrue(basket.currentBasket().basketProducts.isNullOrEmpty())

        // Started again with the order under way, the landing shows the tracker button.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (again.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? LandingFragment)?.binding?.trackerButton?.isVisible == true }
    }

    @Test
    fun anExpiredSessionSignsInAgainAndPlacesTheOrderOnce() {
        val checkout = openCheckout("101", "301")
        tickTerms(checkout)
        // Every session is expired after the consent is ticked, so the placement itself meets the
        // expired session.
        backend.expireSessions()
        pay(checkout)
        shown(checkout.childFragmentManager, UpSellDialog.dialogTag).findViewById<View>(R.id.upsell_skip).performClick()
        assertEquals("Order 5003", tracker()[0])
        // Two more seconds of idling give any repeated placement time to run before the latest
        // order is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val latest = TrackerOrderRequest()
        koin<TrackerRepository>().state.run {
            koin<TrackerRepository>().execute(context, latest)
            // The state is polled until it holds this very request with a success status, so the
            // response read next belongs to it.
            await { (state.value as Resource<*>).run { data === latest && status == ResourceStatus.SUCCESS } }
            assertEquals("5003", (response.value as OrderResponse).order!!.id)
        }
    }

    @Test
    fun aPickupTheStoreMustCallAsksForThePhoneAndTheOrderGoesOn() {
        signIn("ana@example.com", "Secret-123")
        // The profile is saved with an empty third field before checkout opens. The pickup
        // placement then asks for a phone.
        koin<ProfileDetailRepository>().execute(context, ProfileDetailUpdateEvent(ProfileDetailUpdateRequest("Ana", "Popescu", "", "+40")))
        val checkout = openCheckout("101", "301")
        // Switching to pickup after checkout is open still applies to the placement.
        order.setOrderType(MenuController.ORDER_TYPE_PICKUP)
        tickTerms(checkout)
        pay(checkout)
        shown(checkout.childFragmentManager, UpSellDialog.dialogTag).findViewById<View>(R.id.upsell_skip).performClick()
        assertEquals("The store needs a phone number to call you about this order.", message(checkout))
        // The phone dialog is shown in the parent's manager, not checkout's.
        val phone = shown(checkout.parentFragmentManager, "UpdateProfilePhoneDialog")
        phone.findViewById<TextView>(R.id.phone_input).text = "722000999"
        phone.findViewById<View>(R.id.phone_save).performClick()
        // After the phone is saved, the second pay tap goes through.
        pay(checkout)
        shown(checkout.childFragmentManager, UpSellDialog.dialogTag).findViewById<View>(R.id.upsell_skip).performClick()
        assertEquals("Received", tracker()[1])
    }

    @Test
    fun anOrderTheStoreRefusesShowsItsReason() {
        val checkout = openCheckout("101", "301")
        tickTerms(checkout)
        checkout.binding!!.includedCoupons!!.subtitle.setText("SAVE10")
        checkout.binding!!.includedCoupons!!.clear.performClick()
        // The calculation accepts SAVE10, yet the placement refuses it: the 12.80 total is under
        // the 15.00 that the coupon needs.
        await { basket.calculatedResponse?.validCoupons?.isNotEmpty() == true }
        pay(checkout)
        shown(checkout.childFragmentManager, UpSellDialog.dialogTag).findViewById<View>(R.id.upsell_skip).performClick()
        assertEquals("This coupon needs an order of at least 15.00.", message(checkout))
    }

    @Test
    fun aCardPaymentGoesThroughTheGatewayAndTheOrderCompletes() {
        val checkout = openCheckout("101", "301")
        tickTerms(checkout)
        val methods = checkout.binding!!.includedPaymentOptions!!.paymentMethodsView
        await { methods.findViewHolderForAdapterPosition(1) != null }
        // The second method is the card, which sends the payment through the gateway.
        methods.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.select_method).performClick()
        var gateway: LibraResponse? = null
        koin<LibraRepository>().observables().response.observeForever { it?.let { gateway = it as LibraResponse } }
        pay(checkout)
        shown(checkout.childFragmentManager, UpSellDialog.dialogTag).findViewById<View>(R.id.upsell_skip).performClick()
        assertEquals(listOf("Order 5003", "Received", "Ana Popescu"), tracker())
        // The gateway's request values tie the payment to order 5003 with status DONE.
        assertEquals(mapOf("ORDER_ID" to "5003", "STATUS" to "DONE"), gateway!!.request!!.values)
    }
}
