/*
 * Tests the checkout screen of a signed-in delivery opened from the menu, checking the calculated
 * basket and the redrawn totals. The helper open picks the profile's first address and the time
 * "NOW", then opens checkout through the base class's openCheckout and waits for the consents.
 * Each test then drives the screen's sections (basket lines, swipe buttons, tip, donation,
 * suggestions, coupons, contact sheet) and polls the footer text with await. Totals change only
 * after a recalculation comes back, so every check after a tap waits instead of asserting at once.
 */
package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailFetch
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutUserInfoFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import preferences.MessageController
import swipe.SwipeButtonsHelper

/** The checkout screen as a signed-in user runs it after filling the basket from the menu. */
class CheckoutFragmentTest : CheckoutScreenTest() {

    /** A delivery for now to the user's home, with the products [ids], its calculation shown. */
    /** Opens checkout for a delivery to the account's address, as the stand-in lists it with the profile. */
    private fun open(vararg ids: String, beforeTap: () -> Unit = {}): CheckoutFragment {
        // The profile is fetched through the repository's execute, and its live response is read
        // until it holds a ProfileDetailResponse. The !! on addresses means the test fails at once
        // if the signed-in account has no address list.
        signIn("ana@example.com", "Secret-123")
        val profile = koin<ProfileDetailRepository>().apply { execute(context, ProfileDetailFetch()) }.state.response
        await { profile.value is ProfileDetailResponse }
        order.address = (profile.value as ProfileDetailResponse).addresses!!.first()
        order.setSelectedTime("NOW")
        // The consents list fills later than the rest of the screen, and tests such as the first
        // one read its rows. Waiting for at least one child keeps those reads from finding an
        // empty list.
        return openCheckout(*ids, beforeTap = beforeTap).also { screen -> await { screen.binding!!.includedConsent!!.consentsView.childCount > 0 } }
    }

    /**
     * Reads the footer total as a plain string, so await can compare it with an expected text such
     * as "Total: 12.80".
     */
    private val CheckoutFragment.total get() = binding!!.checkoutFooter!!.totalText.text.toString()

    /**
     * RecyclerView binds its holders after layout, so the holder at the position is awaited before
     * its itemView is returned.
     */
    private fun RecyclerView.row(position: Int): View {
        await { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of view [id] from every adapter position in order, waiting for each row
     * through row. A row without that view ends the test with a null-pointer failure.
     */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    private fun TextView.text() = text.toString()

    /** Taps the button labelled [label] of the two-button sheet the checkout shows. */
    private fun CheckoutFragment.answer(label: Int) {
        // The sheet's view is created after the fragment is added, so both the fragment and its
        // view are awaited.
        await { childFragmentManager.fragments.any { it is GenericBottomDialog && it.view != null } }
        val sheet = childFragmentManager.fragments.filterIsInstance<GenericBottomDialog>().single().requireView()
        // single() requires exactly one of the two buttons to carry the label text, so a sheet
        // whose labels both match or neither match fails here.
        listOf(R.id.left_button, R.id.right_button).map { sheet.findViewById<TextView>(it) }.single { it.text() == getString(label) }.performClick()
    }

    @Test
    fun checkoutShowsTheBasketTheStandInCalculated() {
        val screen = open("101", "301").binding!!

        assertEquals(listOf("Delivery", "24"), listOf(screen.titleView.text(), screen.subtitleView.text()))
        assertEquals(listOf("7 River Road, Springfield", "Ana Popescu, 722000111"),
            listOf(screen.includedAddress!!.titleText.text(), screen.includedAddress!!.subtitleText.text()))
        assertEquals(listOf("1 x Margherita", "1 x Cola"), screen.includedBasket!!.recyclerView.texts(R.id.product_title))
        assertEquals(listOf("Cola", "Garlic bread"), screen.includedSuggestions!!.suggestions.texts(R.id.caption_text))
        assertEquals(listOf("0.50", "1.00"), screen.includedDonation!!.donationView.texts(R.id.checkbox_item))
        assertEquals(listOf("1.00", "2.00", "3.00"), screen.includedTip!!.list.texts(R.id.select_tip_btn))
        assertEquals(listOf("Cash", "Card"), screen.includedPaymentOptions!!.paymentMethodsView.texts(R.id.caption_text))
        assertEquals(listOf("I accept the terms of sale.", "Send me offers by e-mail."), screen.includedConsent!!.consentsView.texts(R.id.consent_check))
        assertEquals(listOf(true, true), listOf(screen.includedCoupons!!.toggle.isShown, screen.includedInvoice!!.switchInvoice.isShown))
        // Products 101 and 301 give 12.80. Later tests show the single Margherita costs 11.00,
        // which leaves 1.80 for the Cola.
        assertEquals("Total: 12.80", screen.checkoutFooter!!.totalText.text())
    }

    @Test
    fun checkoutOpenedBeforeTheBasketIsCalculatedShowsTheTotalWhenItComes() {
        // The calculation is cleared after the basket bar has shown it but before the tap, so
        // checkout opens with no total to draw.
        val screen = open("101", "301") { basket.calculatedResponse = null }

        await { screen.total == "Total: 12.80" }
        assertEquals(true, screen.binding!!.checkoutFooter!!.totalText.isShown)
    }

    @Test
    fun rulesThatNameNoPaymentTheAppKnowsLeaveTheDeliveryWithoutMethods() {
        // The rules list only a method the app does not map, so the payment list ends up with no
        // rows.
        val screen = open("101") { order.menu.rules!!.paymentMethods = listOf("VOUCHER") }

        assertEquals(0, screen.binding!!.includedPaymentOptions!!.paymentMethodsView.adapter!!.itemCount)
    }

    @Test
    fun aSwipedLineGoesAndTheTipDonationAndSuggestionFollowInTheTotal() {
        val screen = open("101", "301")
        val lines = screen.binding!!.includedBasket!!.recyclerView
        // The swipe helper is a private field of the fragment, so it is read by reflection.
        val swipes = CheckoutFragment::class.java.getDeclaredField("swipeButtonsHelper").apply { isAccessible = true }.get(screen) as SwipeButtonsHelper
        // Swiping the Cola row (position 1) left, then asking the helper for that row's buttons,
        // gives exactly one button. Its click gets the position it acts on.
        swipes.onSwiped(lines.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        val buttons = mutableListOf<SwipeButtonsHelper.ButtonData>().also { swipes.createButtons(lines.findViewHolderForAdapterPosition(1)!!, it) }
        buttons.single().clickListener.onClick(1)
        // The removal waits for the confirmation sheet, and only OK goes on.
        screen.answer(R.string.ok_lower)
        // Without the Cola the total drops from 12.80 to 11.00.
        await { screen.total == "Total: 11.00" }
        assertEquals(listOf("1 x Margherita"), lines.texts(R.id.product_title))

        screen.binding!!.includedPaymentOptions!!.paymentMethodsView.row(1).findViewById<View>(R.id.select_method).performClick()
        // The second payment method (Card) is picked before the 2.00 tip, and 11.00 + 2.00 gives
        // the 13.00 awaited below.
        screen.binding!!.includedTip!!.list.row(1).findViewById<View>(R.id.select_tip_btn).performClick()
        await { screen.total == "Total: 13.00" }
        // The first donation, 0.50, raises the total to 13.50.
        screen.binding!!.includedDonation!!.donationView.row(0).findViewById<View>(R.id.checkbox_item).performClick()
        await { screen.total == "Total: 13.50" }
        // Adding the Garlic bread suggestion raises 13.50 to 17.00, so it is priced at 3.50. The
        // basket list then shows it as a new line.
        screen.binding!!.includedSuggestions!!.suggestions.row(1).findViewById<View>(R.id.row_action_button).performClick()
        await { screen.total == "Total: 17.00" }
        assertEquals(listOf("1 x Margherita", "1 x Garlic bread"), lines.texts(R.id.product_title))
    }

    @Test
    fun aProfileCouponIsAppliedAndDropped() {
        // Two Margheritas give 22.00, above the 15.00 the profile coupon needs.
        val screen = open("101", "101")
        val coupons = screen.binding!!.includedCoupons!!
        assertEquals("Total: 22.00", screen.total)
        // The coupon list loads only after the toggle switches the coupons on.
        coupons.toggle.performClick()
        await { coupons.couponList.adapter!!.itemCount == 1 }
        assertEquals(listOf("10% off orders of 15.00 or more"), coupons.couponList.texts(R.id.tv_title))

        coupons.couponList.row(0).findViewById<View>(R.id.active_coupon).performClick()
        // The 10% coupon takes 2.20 off the 22.00. A second tap on the same row clears it again.
        await { screen.total == "Total: 19.80" }
        coupons.couponList.row(0).findViewById<View>(R.id.active_coupon).performClick()
        await { screen.total == "Total: 22.00" }

        // Applied again, then the coupons switched off: the total follows.
        coupons.couponList.row(0).findViewById<View>(R.id.active_coupon).performClick()
        await { screen.total == "Total: 19.80" }
        coupons.toggle.performClick()
        await { screen.total == "Total: 22.00" }
    }

    @Test
    fun aLineSwipedWhileACouponAppliesGoesOnlyOnOkAndThenEmptiesTheBasket() {
        val screen = open("101", "101")
        val coupons = screen.binding!!.includedCoupons!!
        coupons.toggle.performClick()
        coupons.couponList.row(0).findViewById<View>(R.id.active_coupon).performClick()
        await { screen.total == "Total: 19.80" }
        val lines = screen.binding!!.includedBasket!!.recyclerView
        val swipes = CheckoutFragment::class.java.getDeclaredField("swipeButtonsHelper").apply { isAccessible = true }.get(screen) as SwipeButtonsHelper
        fun remove(answer: Int) {
            swipes.onSwiped(lines.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
            mutableListOf<SwipeButtonsHelper.ButtonData>().also { swipes.createButtons(lines.findViewHolderForAdapterPosition(0)!!, it) }.single().clickListener.onClick(0)
            screen.answer(answer)
        }
        // The product count before the swipe is the baseline that the cancelled removal must keep.
        val before = basket.currentBasket().basketProducts!!.size
        remove(R.string.action_cancel)
        // The sheet has to be gone before the counts are compared, so that Cancel has been fully
        // handled.
        await { screen.childFragmentManager.fragments.none { it is GenericBottomDialog } }
        assertEquals(before, basket.currentBasket().basketProducts!!.size)
        // The identity check shows checkout was neither closed nor recreated by the cancelled
        // removal.
        assertTrue(checkout() === screen)

        // With OK the line goes, and the checks below expect checkout to close and the basket to
        // hold no products.
        remove(R.string.ok_lower)
        await { checkout() == null }
        assertTrue(basket.currentBasket().basketProducts.isNullOrEmpty())
    }

    @Test
    fun anUnknownCouponShowsTheStandInsReason() {
        val screen = open("101", "101")
        val coupons = screen.binding!!.includedCoupons!!
        coupons.toggle.performClick()
        // The typed code is sent with the clear button. A second row then appears with the code's
        // error, while the profile coupon stays in row 0.
        coupons.subtitle.setText("NOPE")
        coupons.clear.performClick()

        // The error text arrives after the row itself, so both the row count and a non-empty error
        // are awaited.
        await { coupons.couponList.adapter!!.itemCount == 2 && coupons.couponList.texts(R.id.error_coupon)[1].isNotEmpty() }
        assertEquals("There is no coupon with this code.", coupons.couponList.texts(R.id.error_coupon)[1])
        // The refused code leaves the 22.00 total unchanged.
        assertEquals("Total: 22.00", screen.total)
    }

    @Test
    fun anEndedOrExpiredSessionSignsInAgainAndTheCouponsAreLoaded() {
        val screen = open("101", "101")
        val session = koin<MessageController>()
        val coupons = screen.binding!!.includedCoupons!!
        // The session token is overwritten before the coupons are requested. The checks below
        // expect the coupons to load under a new token all the same.
        session.token = "refused"

        coupons.toggle.performClick()

        await { coupons.couponList.adapter!!.itemCount == 1 }
        assertNotEquals("refused", session.token)

        // Switching off and back on makes a new coupon request, now sent after the backend has
        // expired every session.
        coupons.toggle.performClick()
        val expired = session.token
        backend.expireSessions()
        coupons.toggle.performClick()
        val answer = koin<CouponRepository>().state.response
        // The repository's response is read directly, because the list may still show coupons from
        // the earlier load.
        await { session.token != expired && (answer.value as? ProfileCouponResponse)?.coupons?.size == 1 }
    }

    @Test
    fun theContactSheetOpensFromTheDeliveryCardAndItsAnswerRedrawsTheCard() {
        val card = open("101").binding!!.includedAddress!!
        // The icon on the delivery card opens the contact sheet in the activity's fragment
        // manager, not in checkout's child manager.
        card.iconView.performClick()
        await { activity.supportFragmentManager.fragments.any { it is CheckoutUserInfoFragment && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutUserInfoFragment>().single()
        // The sheet must report this checkout as its target, with request code 35, so that its
        // result comes back to the card.
        assertEquals(listOf(checkout(), 35), listOf(sheet.targetFragment, sheet.targetRequestCode))

        assertEquals("722000111", sheet.binding!!.phoneInput.text.toString())
        sheet.binding!!.phoneInput.setText("733000222")
        sheet.binding!!.commentsInput.setText("Ring twice")
        // Saving closes the sheet. The card's subtitle then joins the name, the new phone and the
        // comment with commas.
        sheet.binding!!.saveButton.performClick()

        await { activity.supportFragmentManager.fragments.none { it is CheckoutUserInfoFragment } }
        assertEquals(listOf("7 River Road, Springfield", "Ana Popescu, 733000222, Ring twice"), listOf(card.titleText.text(), card.subtitleText.text()))
    }

    @Test
    fun afterCheckoutClosesTheMenusBasketBarStillFollowsTheBasket() {
        // Checkout is closed first, so the basket change below is seen only by the menu.
        open("101").binding!!.closeButton.performClick()
        await { checkout() == null }

        basket.currentBasket().addProduct(context, BasketProduct(order.menu.findProduct("301")!!))
        // This is the same result call openCheckout uses after filling the basket. It makes the
        // menu recalculate and redraw its bar.
        menu()!!.onActivityResult(18, Activity.RESULT_OK, null)

        // The Margherita left from before plus the Cola gives 11.00 + 1.80 = 12.80.
        await { menu()!!.binding!!.basketBar!!.totalText.text() == "Go to basket 12.80" }
    }
}
