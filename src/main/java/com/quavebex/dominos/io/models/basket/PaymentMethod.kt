/*
 * Pairs a known payment type with observable selection state for checkout.
 */
package com.quavebex.dominos.io.models.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The ways an order can be paid; [key] is how the basket names it. */
enum class PaymentVariations(val key: String) {
    /**
     * Keys must match the backend's strings: Rules.availablePayments looks them up by key and
     * drops unknown ones.
     */
    CASH("cash"),
    POS("pos"),
    LIBRA("libra"),
    CREDIT_CARD("creditCard")
}

/** A payment method offered at checkout, and whether it is the one picked ([isSelected]). */
class PaymentMethod(val paymentMethod: PaymentVariations) {
    /**
     * Transient, so serialization skips it. Writers set the value here; readers observe
     * isSelected.
     */
    @Transient
    val _isSelected: MutableLiveData<Boolean>? = MutableLiveData(false)
    val isSelected: LiveData<Boolean>? get() = _isSelected

    val isCash: Boolean? get() = paymentMethod == PaymentVariations.CASH
    val isPos: Boolean? get() = paymentMethod == PaymentVariations.POS
    val isLibra: Boolean? get() = paymentMethod == PaymentVariations.LIBRA
    val isCreditCard: Boolean? get() = paymentMethod == PaymentVariations.CREDIT_CARD
}
