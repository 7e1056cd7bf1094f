/*
 * Sets up a checkout screen and gives subclasses helpers for its dialogs and payment choices.
 * Injected controllers and stores feed lazily built list adapters, and most helpers open bottom
 * dialogs whose Rx subjects, once they emit, change the basket, profile or consent state.
 * getPaymentMethods builds the payment list from menu rules and keeps the selection already held
 * in paymentMethodAdapter. Shared mutable state is kept in the consents list and a few boolean
 * flags that subclasses read and write through the protected accessors.
 */
package com.quavebex.dominos.ui.main.checkout

import basefragment.BaseBindingFragment
import adapters.BasketAdapter
import app.checkout.adapter.CouponAdapter
import app.checkout.adapter.DonationAdapter
import app.checkout.adapter.PaymentMethodAdapter
import app.checkout.adapter.SuggestionAdapter
import app.checkout.adapter.TipsAdapter
import app.ui.binding.CheckoutDialogBinding
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import invoices.InvoiceAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.UpSellDialog
import com.quavebex.dominos.ui.main.dialog.UpdatePhoneDialog
import consents.ConsentAdapter
import controller.BasketController
import controller.MenuController
import user.PaymentStore
import user.ProfileStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own CheckoutView: it passes that interface as the view type parameter and
 * also implements it.
 */
abstract class BaseCheckoutFragment : BaseBindingFragment<CheckoutDialogBinding,
        CheckoutView, CheckoutViewModel>(),
    CheckoutView {
    /**
     * Koin supplies this ViewModel, scoped to the fragment. getPresenter returns it, so the
     * presenter call in updateProfile goes to this same instance.
     */
    private val checkoutPresenter: CheckoutViewModel by viewModel<CheckoutViewModel>()
    override fun getPresenter() = checkoutPresenter
    /**
     * The super<CheckoutView> qualifier makes this use the CheckoutView implementation of
     * showErrorMessage.
     */
    override fun showErrorMessage(message: String) = super<CheckoutView>.showErrorMessage(message)
    protected val checkoutSettings: MenuController by inject()
    /**
     * The JvmName on the getter keeps the generated property getter from clashing with the
     * explicit getBasketSession function below. The other renamed getters work the same way.
     */
    @get:JvmName("basketSessionRef") protected val basketSession: BasketController by inject()
    @get:JvmName("profileStoreRef") protected val profileStore: ProfileStore by inject()
    protected val paymentStore: PaymentStore by inject()

    /**
     * Built once, on first access. It shares the injected basketSession and checkoutSettings
     * instances with the other adapters.
     */
    @get:JvmName("basketAdapterRef") protected val basketAdapter: BasketAdapter by lazy {
        BasketAdapter(basketSession, checkoutSettings, messageController)
    }
    @get:JvmName("couponAdapterRef") protected val couponAdapter: CouponAdapter by lazy {
        CouponAdapter(basketSession, profileStore)
    }
    @get:JvmName("paymentMethodAdapterRef") protected val paymentMethodAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(basketSession, checkoutSettings)
    }
    @get:JvmName("suggestionAdapterRef") protected val suggestionAdapter: SuggestionAdapter by lazy {
        SuggestionAdapter()
    }
    @get:JvmName("donationAdapterRef") protected val donationAdapter: DonationAdapter by lazy {
        DonationAdapter()
    }
    @get:JvmName("invoiceAdapterRef") protected val invoiceAdapter: InvoiceAdapter by lazy {
        InvoiceAdapter()
    }
    @get:JvmName("tipsAdapterRef") protected val tipsAdapter: TipsAdapter by lazy {
        TipsAdapter()
    }
    @get:JvmName("consentAdapterRef") protected val consentAdapter: ConsentAdapter by lazy {
        ConsentAdapter()
    }
    /**
     * Stays null until setConsents is called. showConsentDialog passes it to
     * getConfirmationMessage.
     */
    private var consents: MutableList<Consent?>? = null
    /**
     * Only setPhoneRequired writes this flag, and showPhoneDialog sets it to true after a phone
     * number is saved.
     */
    protected var cardPaymentAllowed = false
    /**
     * Starts as true. A consent confirmed in showConsentDialog sets it back to true, and
     * getAddressSet reads it.
     */
    private var deliverySelectable = true
    protected var upSellPending = false
    /**
     * Subclasses can read this but cannot replace it, so every updateProfile call fills in and
     * sends the same instance.
     */
    protected var profileUpdateRequest = ProfileDetailUpdateRequest()
        private set

    // The names CheckoutFragment reads these by.
    protected fun getOrderSession() = checkoutSettings
    protected fun getBasketSession() = basketSession
    protected fun getProfileStore() = profileStore
    protected fun getBasketAdapter() = basketAdapter
    protected fun getCouponAdapter() = couponAdapter
    protected fun getPaymentMethodAdapter() = paymentMethodAdapter
    protected fun getDonationAdapter() = donationAdapter
    protected fun getInvoiceAdapter() = invoiceAdapter
    protected fun getTipsAdapter() = tipsAdapter
    protected fun getConsentAdapter() = consentAdapter
    protected fun getConsents() = consents
    protected fun setConsents(options: MutableList<Consent?>?) { consents = options }
    protected fun hasCardPaymentAllowed() = cardPaymentAllowed
    protected fun setPhoneRequired(shouldRequire: Boolean) { cardPaymentAllowed = shouldRequire }
    protected fun getAddressSet() = deliverySelectable
    protected fun setDeliverySelectable(selectable: Boolean) { deliverySelectable = selectable }
    private var paymentListExpanded = false
    protected fun isPaymentListExpanded() = paymentListExpanded
    protected fun setPaymentListExpanded(expanded: Boolean) { paymentListExpanded = expanded }
    /**
     * Reads the live basket on every call, so the value is never cached.
     */
    protected fun getContactless() = basketSession.basket.contactless

    /**
     * On the OK button, function runs before basketSession.clear(), so it still sees the old
     * basket. The result intent and navigateBack come after the clear.
     */
    protected fun showCouponRemoveDialog(function: () -> Unit, fragment: Fragment) {
        GenericBottomDialog.newInstance(
            getString(R.string.title_update_data),
            getString(R.string.message_update_data),
            resources.getString(R.string.ok_lower),
            resources.getString(R.string.action_cancel)
        ).apply {
            leftClickSubject
                .doOnNext {
                    function.invoke()
                    basketSession.clear()
                    // If there is no target fragment, no result is delivered, but the screen still
                    // navigates back.
                    this@BaseCheckoutFragment.targetFragment?.let { target ->
                        val resultIntent = Intent()
                        resultIntent.putExtra(CheckoutFragment.MANUAL_UPDATE, true)
                        target.onActivityResult(CheckoutFragment.REQUEST_BASKET, Activity.RESULT_OK, resultIntent)
                    }
                    this@BaseCheckoutFragment.navigateBack()
                }.subscribe()

        }.show(childFragmentManager, GenericBottomDialog.FACTORY.dialogTag)
    }

    protected fun showMinimumTotalDialog() {
        // The dialog appears only when both calculatedResponse and minimumTotal are non-null. For
        // example, a minimumTotal of 10 becomes "10.0" followed by the euro symbol in the message.
        basketSession.calculatedResponse?.minimumTotal?.let { minTotal ->
            GenericBottomDialog.newInstance(
                getString(R.string.title_minimum_not_reached),
                getString(R.string.message_minimum_not_reached) + " " + minTotal.toDouble() + getString(R.string.euro_symbol),
                resources.getString(R.string.ok_lower),
                resources.getString(R.string.action_cancel),
                false
            ).show(childFragmentManager, GenericBottomDialog.FACTORY.dialogTag)
        }
    }

    /**
     * The button order is swapped compared with the other dialogs: left is cancel and right is OK.
     * That is why confirmation listens on rightClickSubject, running onConfirm and then
     * afterConfirm.
     */
    protected fun showRemoveDialog(
        onConfirm: () -> Unit,
        afterConfirm: () -> Unit
    ) {
        val checkoutDialog = GenericBottomDialog.newInstance(
            getString(R.string.title_menu_change),
            getString(R.string.menu_change),
            resources.getString(R.string.action_cancel),
            resources.getString(R.string.ok_lower)
        )
        checkoutDialog.rightClickSubject
            .doOnNext {
                onConfirm.invoke()
                afterConfirm.invoke()
            }.subscribe()
        checkoutDialog.show(childFragmentManager, GenericBottomDialog.FACTORY.dialogTag)
    }

    /**
     * Choosing a product applies a coupon with that product's code and adds the product to the
     * basket before function runs. A secondary dismissal also runs function, so the caller
     * continues on either path.
     */
    protected fun showUpSellDialog(data: UpSellCheckOut?, function: () -> Unit) {
        val upSellDialog = UpSellDialog.newInstance(data)
        upSellDialog.productSelected
            .doOnNext { product ->
                basketSession.applyCoupon(Coupon(product.code))
                val basket = basketSession.basket
                // Set to null when messageController or its counter is null.
                basket.usedCounter = messageController?.counter?.toInt()
                // Always a one-element list. It holds an empty string when no product or spedId is
                // selected.
                val ids = mutableListOf(product.selectedProduct?.spedId ?: "")
                // The dialog's own context is used here, so this must run while the dialog is
                // attached.
                basket.addProduct(upSellDialog.requireContext(), BasketProduct(product.quantity ?: "", ids))
                function.invoke()
            }.subscribe()
        upSellDialog.secondaryDismissed
            .doOnNext { function.invoke() }
            .subscribe()
        upSellDialog.show(childFragmentManager, UpSellDialog.dialogTag)
    }

    /**
     * Unlike the other dialogs, this one is shown on parentFragmentManager.
     */
    protected fun showPhoneDialog() {
        val phoneDialog = UpdatePhoneDialog()
        phoneDialog.phoneSaved
            .doOnNext { number ->
                profileStore.getDetail()?.contactPhone = number
                setPhoneRequired(shouldRequire = true)
                updateProfile()
            }
            .subscribe()
        phoneDialog.show(parentFragmentManager, "UpdateProfilePhoneDialog")
    }

    /**
     * Each field takes the profile value first. Phone and country code then fall back to the
     * address, and anything still missing becomes an empty string. For example, with no profile
     * detail and an address phone of "123", contactPhone becomes "123" and firstName becomes "".
     */
    protected fun updateProfile() {
        profileUpdateRequest.firstName = profileStore.getDetail()?.firstName ?: ""
        profileUpdateRequest.lastName = profileStore.getDetail()?.lastName ?: ""
        profileUpdateRequest.contactPhone = profileStore.getDetail()?.contactPhone ?: checkoutSettings.address?.phone ?: ""
        profileUpdateRequest.countryCode = profileStore.getDetail()?.countryCode ?: checkoutSettings.address?.countryCode ?: ""
        presenter.saveProfile(profileUpdateRequest)
    }

    /**
     * The isCollection parameter picks the single-entry branch, while
     * checkoutSettings.isCollection separately decides POS/LIBRA against CREDIT_CARD. For example,
     * with the parameter false, no payment rules, delivery and cards allowed, the list is [CASH,
     * CREDIT_CARD]. CREDIT_CARD stays selected if the adapter had it selected; otherwise the
     * fallback selects CASH.
     */
    protected fun getPaymentMethods(isCollection: Boolean): MutableList<PaymentMethod> {
        var result: MutableList<PaymentMethod> = mutableListOf()
        // For collection, the list holds exactly one entry: the method already selected in
        // paymentMethodAdapter, or a new CASH method when none is selected.
        if (isCollection) {
            result.add(paymentMethodAdapter.methods.firstOrNull {
                it?._isSelected?.value == true
            } ?: PaymentMethod(PaymentVariations.CASH))
        }
        else {
            // The availablePayments list from the rules is used directly, and its entries'
            // selection flags are changed in place.
            if (checkoutSettings.menu.rules?.paymentMethods != null) {
                result = checkoutSettings.menu.rules?.availablePayments ?: mutableListOf()
                // Marks the first rule-provided payment, if any, as selected. The earlier user
                // choice is also marked below, so two entries can end up selected.
                result.firstOrNull()?._isSelected?.value = true
            } else {
                result.add(PaymentMethod(PaymentVariations.CASH))
                if (checkoutSettings.isCollection) {
                    // POS is added only when mpos is explicitly true. A null rules object leaves
                    // it out.
                    if (checkoutSettings.menu.rules?.mpos == true) {
                        result.add(PaymentMethod(PaymentVariations.POS))
                    }
                    result.add(PaymentMethod(PaymentVariations.LIBRA))
                }
                else if (checkoutSettings.isCardAllowed) {
                    result.add(PaymentMethod(PaymentVariations.CREDIT_CARD))
                }
            }
            // Carries the previous selection over by matching paymentMethod.key against whichever
            // entry paymentMethodAdapter currently has selected. Nothing changes if there was no earlier
            // selection or its key is not in the list.
            result.firstOrNull {
                // This looks up the adapter's selected entry again for each candidate and compares
                // the keys.
                paymentMethodAdapter.methods.firstOrNull {
                    it?._isSelected?.value == true
                }?.paymentMethod?.key == it.paymentMethod.key
            }?._isSelected?.value = true
        }

        // Fall back to cash when nothing ended up selected
        if(result.none { it._isSelected?.value == true })
            // If the list has no CASH entry, for example an empty rules list, the result can come
            // back with nothing selected.
            result.firstOrNull { it.paymentMethod == PaymentVariations.CASH }?._isSelected?.value = true
        return result
    }

    /**
     * The order of precedence is reversed between the two cases. For example, with address phone
     * "1" and profile phone "2", collection returns "1" and delivery returns "2".
     */
    protected fun resolveContactPhone(): String {
        return if (checkoutSettings.isCollection) {
            // For collection the address phone comes first, then the profile phone.
            checkoutSettings.address?.phone ?: profileStore.getDetail()?.contactPhone ?: ""
        }
        else {
            profileStore.getDetail()?.contactPhone
                ?: checkoutSettings.address?.phone
                ?: ""
        }
    }

    /**
     * Nothing is shown if consent is null or getConfirmationMessage returns null. The dialog
     * cannot be cancelled, so one of the three actions must settle it. The right button unticks
     * the consent but leaves showError and deliverySelectable unchanged.
     */
    protected fun showConsentDialog(
        consent: Consent?,
        consentAdapter: ConsentAdapter
    ) {
        consent?.getConfirmationMessage(this.consents)?.let { message ->
            GenericBottomDialog.newInstance(
                getString(R.string.consent_title),
                message,
                resources.getString(R.string.ok_lower),
                resources.getString(R.string.action_cancel),
                cancelable = false
            ).apply {
                // The header close and the left button both tick the consent, as a tick by hand
                // does (error gone, paying possible), while the right button unticks it. Each one
                // refreshes the adapter so the checkbox redraws.
                headerCancelSubject.doOnNext {
                    consent?.ticked = true
                    consent?.showError = false
                    setDeliverySelectable(true)
                    consentAdapter.notifyDataSetChanged()
                }.subscribe()
                leftClickSubject.doOnNext {
                    consent?.ticked = true
                    consent?.showError = false
                    setDeliverySelectable(true)
                    consentAdapter.notifyDataSetChanged()
                }.subscribe()
                rightClickSubject.doOnNext {
                    consent?.ticked = false
                    consentAdapter.notifyDataSetChanged()
                }.subscribe()
            }.show(childFragmentManager, GenericBottomDialog.FACTORY.dialogTag)
        }
    }
}
