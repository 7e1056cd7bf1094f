/*
 * Runs the checkout screen as a fragment over a base class that supplies the presenter, the basket
 * and order sessions, adapters and dialogs. setupView builds each section, subscribes the
 * presenter's LiveData and asks for the first basket calculation. Any change to products, coupons,
 * tips or donations goes through updateBasketView, which locks the footer until onBasketCalculated
 * rebinds the totals, coupons and basket rows and unlocks it. Paying runs onBasketButtonClicked,
 * selectPaymentAndPay, checkoutOrPay, placeOrder and an up-sell check, then creates the order.
 * onOrderCreated then either opens a payment form or returns the order id to the target fragment
 * and closes.
 */
package com.quavebex.dominos.ui.main.checkout

import adapters.BasketAdapter
import app.checkout.adapter.DonationAdapter
import app.checkout.adapter.TipsAdapter
import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckoutDialogBinding
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Donation
import com.quavebex.dominos.io.models.menu.DonationOption
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Tips
import com.quavebex.dominos.io.models.menu.TipsOption
import com.quavebex.dominos.io.models.menu.getBasketSuggestions
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.clearErrors
import consents.ConsentAdapter
import decoration.DividerDecoration
import device.hideKeyboard
import device.vibrate
import extensions.clicks
import formatting.HtmlUtils.fromHtml
import invoices.InvoiceAdapter
import io.reactivex.disposables.Disposable
import java.util.Locale
import swipe.SwipeButtonsHelper
import app.extensions.setCheckedChangeListener
import utils.Logger

class CheckoutFragment : BaseCheckoutFragment() {

    /**
     * Assigned in setupBasketList. refreshBasketAdapters clears its swiped positions, so
     * setupBasketList must run before any basket refresh, including the one in onBasketCalculated.
     */
    private lateinit var swipeButtonsHelper: SwipeButtonsHelper

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CheckoutDialogBinding {
        // attachToParent is false, so the inflated root is returned without being added to
        // container.
        return CheckoutDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Handles results only when resultCode is RESULT_OK, told apart by request code. Other codes
     * or a cancelled result are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_INVOICE -> {
                // Null when the result carries no invoice extra. The deleted branch below still
                // runs with a null invoice.
                val invoice = intent?.getParcelableExtra<Invoice>(EXTRA_INVOICE)

                // A deleted invoice that was the selected one is cleared from the basket session
                // before its row is dropped.
                if (intent?.getBooleanExtra(RESULT_INVOICE_DELETED, false) == true) {
                    if (invoice?.isSelected == true) {
                        getBasketSession().setInvoice(null)
                    }

                    // The count is read before removal, so 1 means the list is about to become
                    // empty and the empty state is shown.
                    if (getInvoiceAdapter().itemCount == 1) {
                        setupEmptyInvoices()
                    }

                    getInvoiceAdapter().removeItem(invoice)
                    return
                }

                // A result without an invoice reloads the whole list through the presenter instead
                // of patching a row.
                if (invoice == null) {
                    getPresenter().loadInvoices()
                    return
                }

                // Matches the returned invoice by invoiceId. For rows with ids [a, b] and a
                // returned b, index 1 is replaced in place; with no match (-1) nothing changes.
                val oldIndex =
                    getInvoiceAdapter()
                        .getItems()
                        .indexOfFirst { invoice.invoiceId == it?.invoiceId }
                if (oldIndex > -1) {
                    getInvoiceAdapter().updateItem(oldIndex, invoice)
                }
            }

            resultCode == Activity.RESULT_OK && requestCode == REQUEST_PAYMENT -> {
                // The non-null cast throws if the result lacks the gateway extra.
                getPresenter().completeLibraPayment(
                    intent?.getParcelableExtra<GateWayRequest>(EXTRA_LIBRA_RESPONSE) as GateWayRequest
                )
                // Buttons stay disabled until onGatewayResponse or onPaymentError calls
                // setButtonsEnabled() again.
                setButtonsEnabled(false)
            }

            resultCode == Activity.RESULT_OK && requestCode == REQUEST_DELIVERY_DETAILS -> {
                setupDeliveryCard()
            }
        }
    }

    /**
     * Binds each presenter state's data and error LiveData to the matching presenter observer,
     * with this fragment as lifecycle owner. Updates therefore arrive only while the fragment is
     * active. setupView calls this before any presenter request.
     */
    private fun observeViewModel() {
        val presenter = getPresenter()
        val calculationState = presenter.calculationState()
        calculationState.getData().observe(this, presenter.calculationObserver())
        calculationState.getError().observe(this, presenter.calculationErrorObserver())
        presenter.profileState().getData().observe(this, presenter.profileObserver())
        presenter.consentState().getData().observe(this, presenter.consentObserver())
        val orderState = presenter.orderState()
        orderState.getData().observe(this, presenter.orderObserver())
        orderState.getError().observe(this, presenter.orderErrorObserver())
        val invoicesState = presenter.invoicesState()
        invoicesState.getData().observe(this, presenter.invoicesObserver())
        invoicesState.getError().observe(this, presenter.invoicesErrorObserver())
        val libraState = presenter.libraState()
        libraState.getData().observe(this, presenter.libraObserver())
        libraState.getError().observe(this, presenter.libraErrorObserver())
        presenter.couponsState().getData().observe(this, presenter.couponsObserver())
        presenter.couponsState().getError().observe(this, presenter.couponResource)
        presenter.profileState().getError().observe(this, presenter.profileDetail)
        presenter.authState.getData().observe(this, presenter.autoSignIn)
        val upSellState = presenter.upSellState()
        upSellState.getData().observe(this, presenter.upSellObserver())
        upSellState.getError().observe(this, presenter.upSellErrorObserver())
    }

    /**
     * The header title picks delivery or pickup text from the order session; the completion time
     * and card colour come from bindCompletionTime.
     */
    private fun setupHeader() {
        getBinding()?.containerLayout?.let { headerLayout ->
            getBinding()?.titleView?.text = getString(
                if (getOrderSession().isDelivery()) R.string.checkout_delivery else R.string.checkout_pickup
            )
            bindCompletionTime(headerLayout)
        }
    }

    private fun setupDeliveryCard() {
        getBinding()?.includedAddress?.let { cardDelivery ->
            val cardView = cardDelivery.cardView
            val context = requireContext()
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (getOrderSession().isDelivery()) R.color.light_green else R.color.light_green
                )
            )

            // bindAddress returns the card unchanged so the calls chain. bindContactDetails may
            // fetch the profile instead of writing text; onProfileLoaded writes it later.
            bindContactDetails(bindAddress(cardView))

            cardDelivery.iconView.clicks {
                getNavigator()?.showCheckoutUserInfo(this@CheckoutFragment)
            }
        }
    }

    /**
     * Builds the basket list and subscribes to the adapter's swipe and removal streams. Each
     * removal edits the basket session and leads to a recalculation.
     */
    private fun setupBasketList() {
        // Created before refreshBasketAdapters below, which reads it.
        swipeButtonsHelper = SwipeButtonsCallback(requireContext())
        getBinding()?.includedBasket?.let { cardBasket ->
            val basketView = cardBasket.recyclerView
            val context = basketView.context
            val defaultColor = ContextCompat.getColor(basketView.context, R.color.oyster_gray)
            basketView.addItemDecoration(
                DividerDecoration(
                    context = context,
                    dividerColor = defaultColor,
                    dividerHeight = 1.0f
                )
            )
            val basketAdapter = getBasketAdapter()
            basketAdapter.registerAdapterDataObserver(BasketDataObserver())
            // Records each swiped row position once, with no duplicates. refreshBasketAdapters
            // clears the list because positions change when rows are rebuilt.
            basketAdapter.swipes().doOnNext { position ->
                val swipedPositions = swipeButtonsHelper.getSwipedPositions()
                if (!swipedPositions.contains(position)) {
                    swipedPositions.add(position)
                }
            }.subscribe()
            refreshBasketAdapters()

            // Any change from the adapter recalculates the whole basket. Stream errors are only
            // logged.
            basketAdapter.basketChanges()
                .doOnNext {
                    updateBasketView(basketAdapter.getBasketSession().buildBasket())
                }
                .subscribe({ }, { error -> Logger.logError(error) })

            // The emitted adapter position is used directly as an index into basketProducts. This
            // works because refreshBasketAdapters adds basketProducts first, so rows 0..n-1 are
            // the products. With 3 products, removing row 1 drops basketProducts[1].
            basketAdapter.productRemovals()
                .doOnNext { position ->
                    confirmItemRemoval {
                        basketAdapter.getBasketSession().getBasket().basketProducts?.removeAt(position)
                        getBasketAdapter().notifyDataSetChanged()
                    }
                }
                .subscribe({ }, { error -> Logger.logError(error) })

            // Combos are removed by object, not position, because their rows come after products
            // and extras.
            basketAdapter.comboRemovals()
                .doOnNext { combo ->
                    confirmItemRemoval {
                        basketAdapter.getBasketSession().getBasket().comboObjects?.remove(combo)
                        getBasketAdapter().notifyDataSetChanged()
                    }
                }
                .subscribe({ }, { error -> Logger.logError(error) })

            // Dependent items pass true so the coupon dialog is skipped even when coupons are
            // applied.
            basketAdapter.dependentRemovals()
                .doOnNext { product ->
                    confirmItemRemoval(true) {
                        basketAdapter.getBasketSession().getBasket().dependentItems?.remove(product)
                        getBasketAdapter().notifyDataSetChanged()
                    }
                }
                .subscribe({ }, { error -> Logger.logError(error) })

            // Extra products are removed without a confirmation dialog. The coupon whose code
            // equals linkedCouponCode, compared in lowercase, is also dropped from the session
            // before recalculating.
            basketAdapter.extraRemovals()
                .doOnNext { product ->
                    basketAdapter.getBasketSession().getCalculatedResponse()?.extraProducts?.remove(product)
                    removeCouponByCode(product.linkedCouponCode?.lowercase(Locale.getDefault()))
                    updateBasketView(basketAdapter.getBasketSession().buildBasket())
                }
                .subscribe({ }, { error -> Logger.logError(error) })

            basketView.adapter = basketAdapter

            // Attached after the adapter is set, so the helper works on the populated list.
            swipeButtonsHelper.attachTo(basketView)
        }
    }

    // Dependent items skip the coupon check; other items use the coupon dialog while coupons are applied.
    private fun confirmItemRemoval(skipCouponCheck: Boolean = false, onConfirm: () -> Unit) {
        // Both plain paths pass a second callback to showRemoveDialog that recalculates the
        // basket. The coupon path hands this fragment to showCouponRemoveDialog instead.
        if (skipCouponCheck) {
            showRemoveDialog(onConfirm) {
                updateBasketView(getBasketSession().buildBasket())
            }
        } else if (getBasketSession().hasCoupons()) {
            showCouponRemoveDialog(onConfirm, this)
        } else {
            showRemoveDialog(onConfirm) {
                updateBasketView(getBasketSession().buildBasket())
            }
        }
    }

    /**
     * A menu without suggestions gives an empty list, which hides the card. A tapped suggestion is
     * added to the basket and recalculated.
     */
    private fun setupBasketSuggestions() {
        val basketSuggestions = getOrderSession().getMenu().getBasketSuggestions()
            ?: arrayListOf()
        getBinding()?.includedSuggestions?.let { cardBasketSuggestions ->
            cardBasketSuggestions.root.isVisible = basketSuggestions.isNotEmpty()
            val adapter = suggestionAdapter
            adapter.setItems(basketSuggestions)
            // Called once from setupView, so each click is handled by a single subscription.
            adapter.getClicks().doOnNext { product ->
                onSuggestionSelected(product)
            }.subscribe()
            cardBasketSuggestions.suggestions.adapter = adapter
        }
    }

    /**
     * The donation card is shown only when the menu has a donation. Its options fill the adapter,
     * and taps go to onDonationSelected.
     */
    private fun setupDonation() {
        getBinding()?.includedDonation?.let { cardDonation ->
            val donation = getOrderSession().getMenu().donation

            cardDonation.root.isVisible = (donation != null)

            cardDonation.title.text = getOrderSession().getMenu().donation?.title
            cardDonation.description.text = getOrderSession().getMenu().donation?.description
            Glide.with(requireContext())
                .load(getOrderSession().getMenu().donation?.imageUrl)
                .into(cardDonation.image)

            cardDonation.donationView.adapter = getDonationAdapter()
            val adapter =
                getDonationAdapter()
            getOrderSession().getMenu().donation?.options?.let {
                adapter.setItems(it)
            }
            adapter.getClicks().doOnNext { option ->
                onDonationSelected(donation, adapter, option)
            }.subscribe()
        }
    }

    /**
     * Keeps at most one option selected. Tapping the selected option clears every option and the
     * donation id. Tapping another clears all, selects it and stores its id as text. With option 1
     * selected, tapping option 2 leaves only 2 selected and stores "2". The basket is recalculated
     * either way.
     */
    private fun onDonationSelected(
        donation: Donation?,
        adapter: DonationAdapter,
        option: DonationOption
    ) {
        if (option.isSelected) {
            getBasketSession().setDonationId(null)
            donation?.options?.forEach {
                it?.isSelected = false
            }
        } else {
            donation?.options?.forEach {
                it?.isSelected = false
            }
            option.isSelected = true
            getBasketSession().setDonationId(option.id.toString())
        }
        adapter.notifyDataSetChanged()
        updateBasketView(getBasketSession().buildBasket())
    }

    /**
     * Holds the current tip click subscription so the next non-cash setup can dispose it. It stays
     * null until the first non-cash setup.
     */
    private var tipClicks: Disposable? = null

    /**
     * Runs at setup and again after each payment method tap, because tips depend on whether the
     * session's method is cash. The card shows only for delivery orders whose menu has tips.
     */
    private fun setupTipsSection() {
        getBinding()?.includedTip?.let { cardTips ->
            val tips = getOrderSession().getMenu().tips
            val isCashPayment =
                getBasketSession().getPaymentMethod() == PaymentVariations.CASH.toString().lowercase(Locale.ROOT)

            cardTips.icon.isVisible = isCashPayment
            cardTips.root.isVisible = (tips != null && getOrderSession().isDelivery())
            cardTips.title.text = getOrderSession().getMenu().tips?.title
            cardTips.subtitle.text =
                getOrderSession().getMenu().tips?.description
            cardTips.subtitle.isVisible = isCashPayment

            cardTips.list.adapter = getTipsAdapter()
            val tipsAdapter =
                getTipsAdapter()
            if (!isCashPayment) {
                tips?.activate()
                // This runs again on each payment method pick: the earlier subscription goes, so a
                // tap is handled (and the basket calculated) once.
                tipClicks?.dispose()
                tipClicks = tipsAdapter
                    .getClicks()
                    .doOnNext { option ->
                        onTipSelected(tips, tipsAdapter, option)
                    }.subscribe()
            } else {
                // With cash, tips are reset, the tip id is removed and the total is recalculated
                // without a tip.
                tips?.reset()
                getBasketSession().setTipId(null)
                tipsAdapter.notifyDataSetChanged()
                updateBasketView(getBasketSession().buildBasket())
            }

            // Items are set after activate or reset so the list shows the state just applied.
            tips?.tipsOptions?.let {
                tipsAdapter.setItems(it.toMutableList())
            }
        }
    }

    /**
     * Taps on disabled options do nothing. An option that arrives selected becomes the only
     * selected one and its id goes to the session; otherwise the tip is cleared. The basket is
     * then recalculated.
     */
    private fun onTipSelected(tips: Tips?, adapter: TipsAdapter, option: TipsOption) {
        if (!option.isEnabled) return

        if (option.isSelected) {
            tips?.clearSelected()
            // Set again after clearSelected, so the tapped option stays selected whatever
            // clearSelected reset.
            option.isSelected = true
            getBasketSession().setTipId(option.id.toString())
        } else {
            getBasketSession().setTipId(null)
            tips?.clearSelected()
        }
        adapter.notifyDataSetChanged()
        updateBasketView(getBasketSession().buildBasket())
    }

    private fun setupPolicyText() {
        // The terms card is hidden. LinkMovementMethod lets links in its label respond to taps.
        getBinding()?.includedTerms?.let { cardTerms ->
            cardTerms.root.isVisible = false
            cardTerms.labelText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupBasketButton() {
        getBinding()?.checkoutFooter?.let { footer ->
            footer.basketButtonTitle.text =
                getString(R.string.proceed_to_payment)
            // The footer total is bound from the current calculated response; onBasketCalculated
            // binds it again after each recalculation.
            bindBasketTotal(footer.root)
            footer.basketButton.clicks {
                onBasketButtonClicked()
            }
        }
    }

    /**
     * Fills the payment list. On a tap only the item equal to the tapped one is marked selected,
     * its key is stored in the basket session and the tips section is rebuilt.
     */
    private fun setupPaymentMethods(paymentMethods: List<PaymentMethod?>) {
        getBinding()?.includedPaymentOptions?.let { card ->
            val paymentMethodAdapter = getPaymentMethodAdapter()
            paymentMethodAdapter.setItems(paymentMethods.toMutableList())
            paymentMethodAdapter.getClicks().doOnNext { method ->
                for (item in getPaymentMethodAdapter().getItems()) {
                    item?._isSelected?.value = item == method
                }
                paymentMethodAdapter.getBasketSession().setPaymentMethod(method.paymentMethod.key)
                paymentMethodAdapter.notifyDataSetChanged()
                setupTipsSection()
            }.subscribe()
            card.paymentMethodsView.adapter = paymentMethodAdapter
        }
        getBinding()?.includedPaymentOptions?.expandArrow?.let { expandArrow ->
            expandArrow.isVisible = false
            if (expandArrow.isVisible) {
                expandArrow.clicks {
                    togglePaymentMethods()
                }
            }
        }
    }

    /**
     * Flips the expanded flag, reloads the list for the new state and turns the arrow a further
     * 180 degrees. From 0 it goes to 180, then 360. A missing binding sets rotation to 0.
     */
    private fun togglePaymentMethods() {
        setPaymentListExpanded(!isPaymentListExpanded())
        setupPaymentMethods(getPaymentMethods(isPaymentListExpanded()))
        getBinding()?.includedPaymentOptions?.expandArrow?.let { expandArrow ->
            expandArrow.rotation =
                getBinding()?.includedPaymentOptions?.expandArrow?.rotation?.plus(180.0f) ?: 0.0f
        }
    }

    /**
     * Adds the product to the session basket and recalculates so the new row and total appear.
     */
    private fun onSuggestionSelected(product: Product) {
        getBasketSession()
            .getBasket()
            .addProduct(requireContext(), BasketProduct(product))
        updateBasketView(getBasketSession().buildBasket())
    }

    /**
     * Missing minimum or total values count as 0.0, so with no calculated response the check
     * passes. With minimum 10 and total 8.5 the minimum-total dialog shows. When getAddressSet()
     * is false, the screen scrolls to the consent section, vibrates and submits the consents again
     * instead of paying.
     */
    private fun onBasketButtonClicked() {
        val minimumTotal = getBasketSession().getCalculatedResponse()?.minimumTotal?.toDouble() ?: 0.0
        val basketTotal = getBasketSession().getCalculatedResponse()?.basketTotal?.toDouble() ?: 0.0

        if (minimumTotal > basketTotal) {
            showMinimumTotalDialog()
        } else if (getAddressSet()) {
            selectPaymentAndPay()
        } else {
            getBinding()?.scrollView?.let { contentContainer ->
                val x = getBinding()?.includedConsent?.root?.x?.toInt() ?: 0
                val y = getBinding()?.includedConsent?.root?.y?.toInt() ?: 0
                contentContainer.smoothScrollTo(x, y)
            }
            requireContext().vibrate(amplitude = 5)

            getConsents()?.let {
                submitConsents(it)
            }
        }
    }

    /**
     * Uses the first payment item whose selected value is true and stores its key. With none
     * selected, "cash" is stored. Each of the four known keys then continues to checkoutOrPay.
     */
    private fun selectPaymentAndPay() {
        val basket = getBasketSession()
        val method = getPaymentMethodAdapter()
            .getItems()
            .firstOrNull { it?.isSelected?.value == true }
        basket.setPaymentMethod(method?.paymentMethod?.key ?: "cash")
        val paymentMethodCheckout = basket.getPaymentMethod()
        when {
            paymentMethodCheckout == PaymentVariations.CASH.key -> {
                checkoutOrPay()
            }

            paymentMethodCheckout == PaymentVariations.POS.key -> {
                checkoutOrPay()
            }

            paymentMethodCheckout == PaymentVariations.LIBRA.key -> {
                checkoutOrPay()
            }

            paymentMethodCheckout == PaymentVariations.CREDIT_CARD.key -> {
                checkoutOrPay()
            }
        }
    }

    /**
     * Every basket edit comes here. The footer stays non-clickable until onBasketCalculated
     * restores it, so the user cannot pay on a stale total.
     */
    private fun updateBasketView(basket: Basket) {
        getBinding()?.checkoutFooter?.root?.isClickable = false
        getPresenter().calculateBasket(basket)
    }

    // true asks for an up-sell offer first, false creates the order right away.
    private fun checkoutOrPay(showPaymentOnly: Boolean = true) {
        // Logged-in users with card payment allowed, and all delivery orders, place the order.
        // Everyone else is asked for a phone number first.
        if (getOrderSession().isLoggedIn() && hasCardPaymentAllowed()) {
            placeOrder(showPaymentOnly)
        } else if (getOrderSession().isDelivery()) {
            placeOrder(showPaymentOnly)
        } else {
            showPhoneDialog()
        }
    }

    /**
     * Fills the coupon list from the source merged with the basket coupons. A tapped coupon is
     * added to the basket and recalculated.
     */
    private fun setupCoupons() {
        getBinding()?.includedCoupons?.couponList?.let { couponsView ->
            val couponAdapter =
                getCouponAdapter()
            refreshCoupons(couponsView)
            couponAdapter.getClicks().doOnNext { coupon ->
                applyCoupon(coupon)
            }.subscribe()

            couponsView.adapter = couponAdapter
        }
    }

    /**
     * Removes only the first coupon whose lowercased code equals code. With a null code, a coupon
     * with no code (or a null item) matches.
     */
    private fun removeCouponByCode(code: String?) {
        getCouponAdapter().getItems().find { it?.code?.lowercase(Locale.getDefault()) == code }?.let {
            getBasketSession().getCoupons()?.remove(it)
        }
    }

    private fun applyCoupon(coupon: Coupon) {
        val basket = getBasketSession()
        basket.addCoupon(coupon)
        updateBasketView(basket.buildBasket())
    }

    /**
     * The switch shows the coupon card and loads coupons, or clears them. A code typed in subtitle
     * is applied by the clear button or the keyboard GO action; blank text is ignored, and the
     * keyboard closes either way.
     */
    private fun setupCouponSection() {
        getBinding()?.includedCoupons?.let { cardCoupon ->
            val switchCoupons = cardCoupon.toggle
            switchCoupons.setCheckedChangeListener { view, isChecked ->
                cardCoupon.card.isVisible = isChecked

                if (isChecked) {
                    getPresenter().loadCoupons()
                } else {
                    // Turning the switch off drops every applied coupon from the basket, and the
                    // total is calculated again without them.
                    getBasketSession().clearCoupons()
                    updateBasketView(getBasketSession().buildBasket())
                }
                switchCoupons.context.hideKeyboard(view)
            }

            // Coupons already in the session turn the switch on when the screen is built.
            if (!getBasketSession().getCoupons().isNullOrEmpty()) {
                cardCoupon.toggle.isChecked = true
            }

            cardCoupon.clear.clicks {
                val code = cardCoupon.subtitle.text.toString()
                if (code.isNotEmpty()) {
                    applyCoupon(Coupon(cardCoupon.subtitle.text.toString()))
                }
                closeKeyboard(cardCoupon.clear)
            }

            val etCoupon = cardCoupon.subtitle
            etCoupon.setOnEditorActionListener { view, actionId, _ ->
                onCouponEditorAction(etCoupon, view, actionId)
            }

            setupCoupons()
        }
    }

    private fun onCouponEditorAction(
        editText: TextInputEditText,
        view: TextView,
        actionId: Int
    ): Boolean {
        // Only the GO action is handled. Returning false leaves the event unconsumed, so the
        // platform's own handling of the action still runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (view.text.toString().isNotEmpty()) {
                applyCoupon(
                    Coupon(view.text.toString())
                )
            }
            closeKeyboard(editText)
        }
        return false
    }

    /**
     * For each session coupon, the equal entry in the response's validCoupons provides its
     * validity and error. Coupons absent from the response keep their state. The list is then
     * rebuilt.
     */
    private fun applyCouponValidity(response: CalculatedResponse) {
        getBasketSession().getCoupons()?.forEach { coupon ->
            response.validCoupons?.find { it == coupon }?.let { validCoupon ->
                if (coupon != null) {
                    coupon._isSelected?.value = validCoupon.isValid
                    coupon.couponError = validCoupon.couponError
                }
            }
        }

        getBinding()?.includedCoupons?.root?.let {
            refreshCoupons(it)
        }
    }

    /**
     * Merges the source coupons with the basket's. A source coupon found in the basket is marked
     * selected and takes its error and warning; any other has its errors cleared. Basket coupons
     * not in the source are appended. Source [A, B] and basket [B, X] give [A, B selected, X].
     * With no source list nothing changes. Returns view for chaining.
     */
    private fun refreshCoupons(view: View): View {
        val couponAdapter = getCouponAdapter()
        couponAdapter.getCouponsSource().getCoupons()?.let { source ->
            val updatedSource =
                source.map { coupon ->
                    couponAdapter.getBasketSession().getCoupons()?.find {
                        coupon == it
                    }?.let { couponFromBasket ->
                        coupon?.let {
                            it._isSelected?.value = true
                            it.couponError = couponFromBasket.couponError
                            it.warning = couponFromBasket.warning
                        }
                    } ?: coupon?.clearErrors()
                    coupon
                }

            val newBasketCoupons =
                couponAdapter.getBasketSession().getCoupons()?.filter {
                    couponAdapter.getCouponsSource().getCoupons()?.contains(it) != true
                } ?: arrayListOf()

            couponAdapter.setItems((updatedSource + newBasketCoupons).toMutableList())
        }
        return view
    }

    /**
     * Delivery shows the customer's address and pickup shows the store's. Either may be null,
     * leaving the text empty.
     */
    private fun bindAddress(view: View): View {
        getBinding()?.includedAddress?.titleText?.let { addressText ->
            addressText.text = if (getOrderSession().isDelivery()) {
                getOrderSession().getAddress()?.fullAddressName
            } else {
                getOrderSession().getStore()?.fullAddress
            }
        }
        return view
    }

    /**
     * Shows the HTML-formatted total only once a calculated total exists; otherwise the total text
     * is hidden.
     */
    private fun bindBasketTotal(view: View): View {
        getBinding()?.checkoutFooter?.totalText?.let { totalText ->
            getBasketSession().getCalculatedResponse()?.basketTotal?.let { basketTotal ->
                totalText.text = fromHtml(getString(R.string.basket_total_format, basketTotal))
                totalText.isVisible = true
                return view
            }
            totalText.isVisible = false
        }
        return view
    }

    /**
     * The header card is red for delivery and green for pickup. An order time of "NOW" shows the
     * calculated completion minutes or a fallback string; any other value is shown as the time
     * itself.
     */
    private fun bindCompletionTime(view: View): View {
        getBinding()?.cardView?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (getOrderSession().isDelivery()) R.color.light_red else R.color.light_green
            )
        )
        getBinding()?.subtitleView?.let { completionTime ->
            completionTime.text = if (getOrderSession().getOrderTime() == "NOW") {
                getBasketSession().getCalculatedResponse()?.completionMinutes
                    ?: completionTime.resources.getString(R.string.completion_time_fallback)
            } else {
                getOrderSession().getOrderTime()
            }
        }
        return view
    }

    private fun bindContactDetails(view: View) {
        // When the profile store wants a refresh, this only starts a fetch; onProfileLoaded calls
        // back here once it arrives.
        if (getProfileStore().shouldFetchProfile()) {
            getPresenter().fetchProfile()
            return
        }

        // Builds "first last", then ", phone" and, for delivery, ", comments". Delivery adds the
        // address phone and comments only when not blank; pickup always adds the profile phone.
        // With no first name the text is set to null.
        getBinding()?.includedAddress?.subtitleText?.let { contactDetails ->
            contactDetails.text = getProfileStore().getProfile()?.firstName?.let { firstName ->
                val name = firstName + " " + getProfileStore().getProfile()?.lastName
                val phone = if (getOrderSession().isDelivery()) {
                    getOrderSession().getAddress()?.phone.takeUnless {
                        it.isNullOrBlank()
                    }?.let { ", " + getOrderSession().getAddress()?.phone } ?: ""
                } else {
                    ", " + getProfileStore().getProfile()?.contactPhone
                }
                val comments = if (getOrderSession().isDelivery()) {
                    getOrderSession().getAddress()?.deliveryComments.takeUnless {
                        it.isNullOrBlank()
                    }?.let { ", " + getOrderSession().getAddress()?.deliveryComments } ?: ""
                } else {
                    ""
                }
                name + phone + comments
            }
        }
    }

    /**
     * Only required consents count, and each one overwrites the section visibility, so the last
     * required consent decides it. With [required ticked, required unticked] the section is shown.
     * With no required consent the visibility is left as it was.
     */
    private fun updateConsentVisibility(consents: List<Consent?>) {
        getBinding()?.includedConsent?.let { section ->
            consents.forEach {
                if (it != null && it.required) {
                    section.root.isVisible = !it.ticked
                }
            }
        }
    }

    /**
     * Items are set only when the fragment is at least STARTED, the list is non-empty and the
     * RecyclerView is not in a layout pass, where changing the data is not allowed. Otherwise the
     * submission is dropped.
     */
    private fun submitConsents(consents: List<Consent?>) {
        val isComputingLayout = getBinding()?.includedConsent?.consentsView?.isComputingLayout ?: false
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            consents.size > 0 &&
            !isComputingLayout
        ) {
            getConsentAdapter().setItems(consents)
        }
    }

    /**
     * The progress bar stays visible until showConsentSection hides it after the consents load.
     */
    private fun setupConsents() {
        getBinding()?.includedConsent?.let { section ->
            section.consentProgress.isVisible = true
            section.consentsView.adapter = getConsentAdapter()
            val consentAdapter = getConsentAdapter()
            consentAdapter
                .getClicks()
                .doOnNext { consent ->
                    onConsentClicked(consentAdapter, consent)
                }
                .subscribe()
            val consents = getConsents()
            if (consents != null && getAddressSet()) {
                submitConsents(consents)
            }
        }
    }

    /**
     * An unticked required consent blocks delivery selection and shows its error; ticking it
     * undoes both. Every click records the ticked state in the gdpr map under the consent's
     * checkbox. The updated list is then resubmitted, or a consent dialog is shown when
     * getAddressSet() is false.
     */
    private fun onConsentClicked(adapter: ConsentAdapter, consent: Consent) {
        when {
            consent.required && !consent.ticked -> {
                setDeliverySelectable(false)
                consent.showError = true
            }

            consent.required && consent.ticked -> {
                setDeliverySelectable(true)
                consent.showError = false
            }
        }

        profileUpdateRequest.gdpr?.put(consent.checkbox, consent.ticked)

        if (getAddressSet()) {
            consent.replaceOptions(getConsents(), consent)?.let {
                submitConsents(it)
            }
        } else {
            showConsentDialog(consent, adapter)
        }
    }

    /**
     * Rebuilds the rows in a fixed order: products, extras, combos, dependents. productRemovals
     * depends on products coming first. Swiped positions are cleared because the old positions no
     * longer apply.
     */
    private fun refreshBasketAdapters() {
        val basketAdapter = getBasketAdapter()
        swipeButtonsHelper.getSwipedPositions().clear()
        basketAdapter.clearItems()
        basketAdapter.addItems(
            (basketAdapter.getBasketSession().getBasket().basketProducts ?: arrayListOf()).toMutableList()
        )
        basketAdapter.addItems(
            (basketAdapter.getBasketSession().getCalculatedResponse()?.extraProducts ?: arrayListOf())
                .toMutableList()
        )

        basketAdapter.addItems(
            (basketAdapter.getBasketSession().getBasket().comboObjects ?: arrayListOf()).toMutableList()
        )

        basketAdapter.addItems(
            (basketAdapter.getBasketSession().getBasket().dependentItems ?: arrayListOf()).toMutableList()
        )
    }

    /**
     * Completes the cycle started by updateBasketView: header time, coupon validity, rows and
     * total are refreshed and the footer is clickable again. The target fragment gets a
     * REQUEST_BASKET result marked MANUAL_UPDATE.
     */
    override fun onBasketCalculated(response: CalculatedResponse) {
        getBinding()?.containerLayout?.let {
            bindCompletionTime(it)
        }
        applyCouponValidity(response)
        refreshBasketAdapters()
        getBinding()?.checkoutFooter?.root?.isClickable = true
        getBinding()?.checkoutFooter?.root?.let { bindBasketTotal(it) }
        targetFragment?.onActivityResult(
            REQUEST_BASKET,
            Activity.RESULT_OK,
            Intent().apply { putExtra(MANUAL_UPDATE, true) }
        )
    }

    /**
     * Re-enables the buttons and logs the purchase, with 0.0 when the total is missing. The order
     * is reported with its id, or an empty string. A payment form opens only when the message
     * controller says the form is not skipped and the order has one. With no controller, the
     * result is returned at once.
     */
    override fun onOrderCreated(order: CreatedOrder) {
        setButtonsEnabled()
        Analytics(requireContext()).logPurchase(order.total?.toDouble() ?: 0.0)
        getToolbarController()?.onOrderPlaced(
            getBasketSession(),
            order.orderId ?: ""
        )

        getMessageController()?.setOrderPlaced(true)

        if (getMessageController()?.isPaymentFormSkipped() == false &&
            order.form != null
        ) {
            getFormCoordinator().openPaymentForm(
                this@CheckoutFragment,
                order.form,
                order.orderId
            )
        } else {
            returnOrderResult(order.orderId)
        }
    }

    /**
     * Sends REQUEST_ORDER with the order id (possibly null) to the target fragment, then closes
     * this screen.
     */
    private fun returnOrderResult(orderId: String?) {
        targetFragment?.onActivityResult(
            REQUEST_ORDER,
            Activity.RESULT_OK,
            Intent().apply { putExtra(EXTRA_ORDER_ID, orderId) }
        )

        closeScreen()
    }

    override fun onGatewayResponse(response: GateWayRequest) {
        setButtonsEnabled()
        // The id is read from the gateway values; the cast allows a missing entry but throws on a
        // non-String value.
        returnOrderResult(response.values[EXTRA_ORDER_ID] as String?)
    }

    override fun setupEmptyInvoices() {
        getBinding()?.includedInvoice?.invoiceCard?.isVisible = false
        getBinding()?.includedInvoice?.addInvoiceBtnNoList?.isVisible = true
    }

    /**
     * Turning the switch off hides the invoice views and clears the invoice from both sessions;
     * turning it on loads invoices. Both add buttons open the invoice screen without an invoice.
     */
    private fun setupInvoiceSection() {
        getBinding()?.includedInvoice?.let { cardInvoice ->
            cardInvoice.root.isVisible = true
            val switchInvoice = cardInvoice.switchInvoice
            switchInvoice.setCheckedChangeListener { _, checked ->
                if (!checked) {
                    cardInvoice.addInvoiceBtnNoList.isVisible = false
                    cardInvoice.invoiceCard.isVisible = false
                    getBasketSession().setInvoice(null)
                    getOrderSession().clearInvoice()
                } else {
                    getPresenter().loadInvoices()
                }
            }
            cardInvoice.addInvoiceBtnNoList.clicks(300L) {
                getNavigator()?.showInvoice(this@CheckoutFragment)
            }
            cardInvoice.addInvoiceButton.clicks(300L) {
                getNavigator()?.showInvoice(this@CheckoutFragment)
            }
            val adapter = getInvoiceAdapter()
            adapter.getClicks().doOnNext { invoice ->
                onInvoiceClicked(this@CheckoutFragment, invoice)
            }.subscribe()

            adapter.getSelections().doOnNext { invoice ->
                onInvoiceChecked(adapter, this@CheckoutFragment, invoice)
            }.subscribe()
        }
    }

    /**
     * A lone invoice is selected and stored in the basket session automatically. With several, the
     * user picks one.
     */
    override fun onInvoicesLoaded(invoices: List<Invoice?>) {
        getBinding()?.includedInvoice?.addInvoiceBtnNoList?.isVisible = false
        getBinding()?.includedInvoice?.invoiceCard?.let { invoiceCard ->
            invoiceCard.isVisible = true
            val adapter = getInvoiceAdapter()

            if (invoices.size == 1) {
                invoices[0]?.isSelected = true
                getBasketSession().setInvoice(invoices[0])
            }
            adapter.setItems(invoices)
            getBinding()?.includedInvoice?.invoicesView?.adapter = getInvoiceAdapter()
        }
    }

    private fun onInvoiceClicked(fragment: CheckoutFragment, invoice: Invoice) {
        fragment.getNavigator()?.showInvoice(fragment, invoice)
    }

    /**
     * Keeps a single selection: selecting one invoice deselects all others. The session gets the
     * invoice, or null when it was just deselected.
     */
    private fun onInvoiceChecked(
        adapter: InvoiceAdapter,
        fragment: CheckoutFragment,
        invoice: Invoice
    ) {
        if (invoice.isSelected) {
            adapter.getItems().forEach {
                if (it?.invoiceId != invoice.invoiceId && it != null) {
                    it.isSelected = false
                }
            }
        }
        adapter.notifyDataSetChanged()

        fragment
            .getBasketSession()
            .setInvoice(if (!invoice.isSelected) null else invoice)
    }

    override fun onOrderError(error: String) {
        setButtonsEnabled()
        showErrorDialog(error)
    }

    /**
     * An empty message falls back to the generic order error, as in showErrorDialog, but shown as
     * an alert.
     */
    override fun onPaymentError(error: String) {
        setButtonsEnabled()
        getDialogs()?.showAlert(
            error.takeIf { it.isNotEmpty() } ?: getString(R.string.base_order_error)
        )
    }

    private fun showErrorDialog(message: String) {
        getDialogs()?.showError(
            message.takeIf { it.isNotEmpty() } ?: getString(
                R.string.base_order_error
            )
        )
    }

    override fun onConsentsLoaded(consent: ConsentResponse) {
        super.onConsentsLoaded(consent)
        showConsentSection(consent)
    }

    /**
     * Shows the consent header and replaces the stored consents with the loaded options. Unticked
     * required options block delivery and show their errors, and each option's ticked state goes
     * into the gdpr map. With a null response or no options only the header views change.
     */
    private fun showConsentSection(consentResponse: ConsentResponse?) {
        getBinding()?.includedConsent?.consentProgress?.isVisible = false
        getBinding()?.includedConsent?.firstConsentHeaderTitle?.isVisible = true
        getBinding()?.includedConsent?.shouldSelectError?.isVisible = true
        getBinding()?.includedConsent?.firstConsentHeaderTitle?.text = consentResponse?.title
        consentResponse?.options?.let { options ->
            getConsents()?.clear()
            setConsents(options)
            options.forEach { consent ->
                if (consent != null && consent.required && !consent.ticked) {
                    setDeliverySelectable(false)
                    consent.showError = true
                }
                val gdpr = profileUpdateRequest.gdpr
                consent?.checkbox?.let { checkbox ->
                    gdpr?.put(checkbox, consent.ticked)
                }
            }
            updateConsentVisibility(options)
            submitConsents(options)
        }
    }

    override fun onProfileLoaded(profileDetail: ProfileDetail) {
        // A phone number is required exactly when the loaded profile has a contact phone.
        setPhoneRequired(shouldRequire = (profileDetail.contactPhone != null))

        getBinding()?.includedAddress?.cardView?.let {
            bindContactDetails(it)
        }
    }

    override fun onCouponsLoaded() {
        getBinding()?.includedCoupons?.root?.let {
            refreshCoupons(it)
        }
    }

    /**
     * After the base handling, the phone requirement is lifted and the phone dialog is shown.
     */
    override fun onMessageRequested(error: String) {
        super.onMessageRequested(error)
        setPhoneRequired(shouldRequire = false)

        showPhoneDialog()
    }

    /**
     * With an offer, the counter is stored and the dialog's callback places the order. Without
     * one, the order is placed at once. Both pass false, so the up-sell check is not repeated.
     */
    override fun onUpSellResponse(response: UpSellCheckOutResponse) {
        val upSellCheckOut = response.upSellCheckOut
        if (upSellCheckOut != null) {
            getMessageController()?.setUpSellCounter(response.usedCounter)
            showUpSellDialog(upSellCheckOut) {
                checkoutOrPay(false)
            }
        } else {
            checkoutOrPay(false)
        }
    }

    override fun onErrorShown(error: String) {
        setButtonsEnabled()
        showErrorDialog(error)
    }

    /**
     * Defaults to true; callers pass false while a request is in flight and call it bare to
     * restore the footer.
     */
    private fun setButtonsEnabled(enabled: Boolean = true) {
        getBinding()?.checkoutFooter?.let { footer ->
            footer.basketButton.isEnabled = enabled
            footer.basketButton.isClickable = enabled
            footer.totalText.isEnabled = enabled
            footer.totalText.isClickable = enabled
        }
    }

    /**
     * Builds a fresh basket with the contactless flag and resolved phone, logs the checkout total
     * (0.0 when missing) and updates the profile. true only asks for an up-sell. false creates the
     * order and disables the buttons until a success or error callback enables them again.
     */
    private fun placeOrder(showPaymentsOnly: Boolean) {
        val basket =
            (getBasketSession().buildBasket())
        basket.contactless = getContactless()
        basket.contactPhone = resolveContactPhone()

        Analytics(requireContext()).logCheckout(
            getBasketSession().getCalculatedResponse()?.basketTotal?.toDouble() ?: 0.0
        )

        updateProfile()

        if (showPaymentsOnly) {
            getPresenter().checkUpSell(basket)
        } else {
            getPresenter().createOrder(basket)
            setButtonsEnabled(false)
        }
    }

    /**
     * Supplies the swipe action for basket rows: one remove button with a tinted icon and no
     * title.
     */
    inner class SwipeButtonsCallback(
        context: Context
    ) : SwipeButtonsHelper(context) {

        override fun createButtons(
            viewHolder: RecyclerView.ViewHolder,
            buttons: MutableList<SwipeButtonsHelper.ButtonData>?
        ) {
            // A null button list means there is nothing to fill.
            if (buttons == null) return

            val context = requireContext()
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_remove)
            val image = drawable?.apply {
                setTint(ContextCompat.getColor(requireContext(), R.color.solitude))
            }?.toBitmap(config = Bitmap.Config.ARGB_8888)
            buttons.add(
                SwipeButtonsHelper.ButtonData(
                    context = context,
                    title = "",
                    image = image,
                    textColor = Color.RED,
                    clickListener = RemoveButtonClickListener(this)
                )
            )
        }

        inner class RemoveButtonClickListener(
            private val callback: SwipeButtonsCallback
        ) : SwipeButtonsHelper.ButtonClickListener {
            /**
             * Looks up the row's view holder by adapter position and feeds the matching removal
             * stream. A row that is off screen has no holder, so nothing happens.
             */
            override fun onClick(position: Int) {
                // Removal is routed by view holder type. Product rows go through productRemovals with
                // the adapter position; other types are ignored.
                when (val viewHolder = getBinding()?.includedBasket?.recyclerView?.findViewHolderForAdapterPosition(position)) {
                    is BasketAdapter.ComboViewHolder -> {
                        // Combo rows emit the combo object, so removal does not depend on the
                        // position.
                        viewHolder.getCombo()?.let {
                            getBasketAdapter().comboRemovals().onNext(it)
                        }
                    }

                    is BasketAdapter.ProductViewHolder ->
                        getBasketAdapter()
                            .productRemovals()
                            .onNext(position)

                    is BasketAdapter.ExtraViewHolder -> {
                        // Extra rows emit the extra product; removal then also drops its linked
                        // coupon.
                        viewHolder.getExtraProduct()?.let {
                            getBasketAdapter().extraRemovals().onNext(it)
                        }
                    }

                    is BasketAdapter.DependentViewHolder -> {
                        // A dependent product with remRemoveFunc true cannot be removed; the
                        // swiped row is restored instead.
                        viewHolder.getDependentProduct()?.let { product ->
                            if (product.remRemoveFunc != true) {
                                getBasketAdapter().dependentRemovals().onNext(product)
                            } else {
                                callback.recoverSwipedItem()
                            }
                        }
                    }
                }
            }
        }
    }

    class BasketDataObserver : RecyclerView.AdapterDataObserver()

    /**
     * Subscribes the observers first, then builds the sections. The basket list precedes anything
     * that refreshes rows. Consents are requested, the basket is calculated once, and the profile
     * is fetched for logged-in users.
     */
    override fun setupView() {
        super.setupView()

        observeViewModel()

        getBinding()?.closeButton?.clicks {
            closeScreen()
        }

        setupHeader()

        setupDeliveryCard()

        setupCouponSection()
        setupInvoiceSection()

        setupBasketList()

        setupBasketSuggestions()
        setupDonation()

        setupTipsSection()

        setupPaymentMethods(getPaymentMethods(isPaymentListExpanded()))

        setupConsents()

        setupPolicyText()
        setupBasketButton()

        val presenter = getPresenter()
        presenter.fetchConsents("checkout")

        val basket =
            (getBasketSession().buildBasket())
        /**
         * The opening calculation is sent without an invoice id, whatever invoice the session
         * holds.
         */
        basket.invoiceId = null
        presenter.calculateBasket(basket)

        if (getOrderSession().isLoggedIn()) {
            presenter.fetchProfile()
        }
    }

    /**
     * Request codes tell results apart in onActivityResult; REQUEST_BASKET and REQUEST_ORDER are
     * sent to the target fragment. The string keys name the intent extras.
     */
    companion object {
        const val REQUEST_INVOICE = 21
        const val REQUEST_BASKET = 18
        const val REQUEST_ORDER = 19
        const val REQUEST_DELIVERY_DETAILS = 35
        const val REQUEST_PAYMENT = 36
        private const val EXTRA_ORDER_ID = "ORDER_ID"
        const val MANUAL_UPDATE = "manual_update"
        private const val EXTRA_INVOICE = "invoice"
        private const val RESULT_INVOICE_DELETED = "invoice_deleted"
        private const val EXTRA_LIBRA_RESPONSE = "libra_response"
    }
}
