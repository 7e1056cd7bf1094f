/*
 * Every member has a body, so a screen implementing this compiles without overriding anything, and
 * any call it does not override does nothing.
 */
package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

/**
 * The checkout screen as its view model tells it things: each show… call of the view model goes
 * to the on… callback the screen overrides. A blocking error (the store must be able to call the
 * customer) is a message the screen asks the customer's phone for; profile errors are shown as
 * errors.
 */
interface CheckoutView : BaseView {
    fun onBasketCalculated(response: CalculatedResponse) {}
    fun onOrderCreated(order: CreatedOrder) {}
    fun onGatewayResponse(response: GateWayRequest) {}
    fun onInvoicesLoaded(invoices: List<Invoice?>) {}
    fun setupEmptyInvoices() {}
    fun onOrderError(error: String) {}
    fun onPaymentError(error: String) {}
    fun onConsentsLoaded(consent: ConsentResponse) {}
    fun onProfileLoaded(profileDetail: ProfileDetail) {}
    fun onCouponsLoaded() {}
    /**
     * By default a message request is shown like any other error. A screen that asks for the phone
     * overrides this.
     */
    fun onMessageRequested(error: String) = onErrorShown(error)
    fun onUpSellResponse(response: UpSellCheckOutResponse) {}
    fun onErrorShown(error: String) {}

    fun showCalculated(response: CalculatedResponse) = onBasketCalculated(response)
    fun showCreatedOrder(order: CreatedOrder) = onOrderCreated(order)
    fun openGateway(request: GateWayRequest) = onGatewayResponse(request)
    fun showInvoices(invoices: List<Invoice?>) = onInvoicesLoaded(invoices)
    fun showNoInvoices() = setupEmptyInvoices()
    /**
     * The view model may call this with an empty string, when a general failure of an order update
     * is reported.
     */
    fun showBasketError(error: String) = onOrderError(error)
    fun showBlockingError(error: String) = onMessageRequested(error)
    /**
     * Overrides BaseView's showErrorMessage, so error paths in the base class also end in
     * onErrorShown.
     */
    override fun showErrorMessage(message: String) = onErrorShown(message)
    fun showLibraError(error: String) = onPaymentError(error)
    fun showProfile(profileDetail: ProfileDetail) = onProfileLoaded(profileDetail)
    /**
     * Load and update errors both end in onErrorShown. They look the same unless a screen
     * overrides one of these two methods.
     */
    fun showProfileError(error: String) = onErrorShown(error)
    fun showProfileUpdateError(error: String) = onErrorShown(error)
    /**
     * Has no on… counterpart; a screen overrides it directly to react to a saved profile.
     */
    fun profileUpdated() {}
    /**
     * No coupon data is passed, so the screen learns only that a coupon was applied.
     */
    fun couponApplied() = onCouponsLoaded()
    fun showUpSell(response: UpSellCheckOutResponse) = onUpSellResponse(response)
    fun showConsent(consent: ConsentResponse) = onConsentsLoaded(consent)
}
