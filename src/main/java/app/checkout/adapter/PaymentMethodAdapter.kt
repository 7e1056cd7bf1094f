/*
 * Renders the checkout payment methods as selectable rows and reports taps on paymentSubject.
 * bindPayment derives an icon, a title and a description from the method's isCash, isCreditCard,
 * isLibra and isPos flags. menuController's isUk and isBcmcEnabled choose the market-specific
 * images and strings, and the selector is set from isSelected. A tap first asks the whole adapter
 * to redraw and then emits the method, so rows are rebuilt from the models rather than from the
 * tapped view.
 */
package app.checkout.adapter

import extensions.clicks
import base.ProductAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemListCheckoutPaymentMethodBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.PaymentMethod
import controller.BasketController
import controller.MenuController
import io.reactivex.subjects.PublishSubject

class PaymentMethodAdapter(
    val basketController: BasketController,
    val menuController: MenuController
) : ProductAdapter() {
    /**
     * Emits the clicked method; emitPaymentClick only ever sends non-null methods.
     */
    val paymentSubject = PublishSubject.create<PaymentMethod>()

    fun getClicks() = paymentSubject

    fun getBasketSession() = basketController

    @Suppress("UNCHECKED_CAST")
    override fun getItems() = super.getItems() as MutableList<PaymentMethod?>

    /**
     * Read-only alias of getItems that exposes the same cast list.
     */
    val methods get() = getItems()

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return PaymentMethodHolder(
            ItemListCheckoutPaymentMethodBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class PaymentMethodHolder(itemView: ItemListCheckoutPaymentMethodBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            bindPayment(data as PaymentMethod?, position)
        }

        fun bindPayment(
          payment: PaymentMethod?,
          position: Int
        ) {
            with(binding as ItemListCheckoutPaymentMethodBinding) {
                // A null payment makes both flags false, so it falls through to the default
                // branches below.
                val isCreditCard = payment?.isCreditCard ?: false
                val isCash = payment?.isCash == true

                // A credit card shows the BCMC image only when isBcmcEnabled is true; otherwise a
                // card, or any other non-cash method, gets the Visa/Mastercard image. A method
                // flagged as both card and cash takes the BCMC image when BCMC is enabled.
                val imageResource = if (isCreditCard && menuController.isBcmcEnabled()){
                        R.drawable.ic_bcmc_image
                    } else  if (isCash){
                        R.drawable.ic_cash_image
                } else {
                        R.drawable.ic_visa_mastercard_image
                    }
                labelMethod.setImageResource(imageResource)

                // Branches are tried in the order cash, credit card, Libra, POS, then other.
                // Outside the UK every branch except Libra resolves to title_label_credit_card,
                // and Libra always gets the UK card title.
                tvTypePayment.text = tvTypePayment.context.getString(
                    if (isCash){
                        if (menuController.isUk()) {
                            R.string.uk_title_label_cash
                        } else {
                                R.string.title_label_credit_card
                            }
                    } else {
                        when {
                            payment?.isCreditCard == true -> {
                                if (menuController.isUk()) {
                                    R.string.uk_title_label_credit_card
                                } else {
                                    R.string.title_label_credit_card
                                }
                            }
                            payment?.isLibra == true -> {
                                R.string.uk_title_label_credit_card
                            }
                            payment?.isPos == true -> {
                                if (menuController.isUk()) {
                                    R.string.uk_title_label_pos
                                } else {
                                    R.string.title_label_credit_card
                                }
                            }
                            else -> {
                                if (menuController.isUk()) {
                                    R.string.uk_title_label_cash
                                } else {
                                    R.string.title_label_credit_card
                                }
                            }
                        }
                    }
                )
                // Here isPos is checked before isCreditCard, so a method flagged as both gets
                // uk_detail_label_credit_card in every market, while its title took the
                // credit-card branch.
                dscMethod.text = dscMethod.context.getString(
                    if (isCash){
                        if (menuController.isUk()) {
                            R.string.uk_detail_label_cash
                        } else {
                            R.string.detail_label_cash
                        }
                    } else {
                        when {
                            payment?.isPos == true -> {
                                R.string.uk_detail_label_credit_card
                            }
                            payment?.isCreditCard == true -> {
                                if (menuController.isUk()) {
                                    R.string.uk_detail_label_credit_card
                                } else {
                                    R.string.detail_label_credit_card
                                }
                            }
                            else -> {
                                if (menuController.isUk()) {
                                    R.string.uk_detail_show_info
                                } else {
                                    R.string.detail_show_info
                                }
                            }
                        }
                    }
                )
                // A null isSelected or a null value leaves the selector unchecked.
                selectMethod.isChecked = payment?.isSelected?.value == true
                selectMethod.clicks {
                    emitPaymentClick(payment)
                }
            }
        }

        /**
         * Rebinding resets every selectMethod from its model's isSelected value, so a row's
         * checked state follows the model and not the tap.
         */
        private fun emitPaymentClick(payment: PaymentMethod?) {
            // notifyDataSetChanged runs even for a null payment; only the emission is skipped.
            notifyDataSetChanged()
            payment?.let {
                paymentSubject.onNext(payment)
            }
        }
    }
}
