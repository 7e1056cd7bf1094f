/*
 * A coupon with its basket-check results and a selection flag, identified by code alone; the
 * extensions read and clear the results.
 */
package com.quavebex.dominos.io.models.profile

import androidx.lifecycle.MutableLiveData

/** A coupon, known by its code; two coupons with the same code are the same coupon. */
class Coupon(var code: String? = null) {

    var description: String? = null
    var expirationDay: String? = null

    /** In a calculated basket: whether the coupon applies, and if not, why. */
    var isValid: Boolean = false
    var couponError: String? = null
    var warning: String? = null

    /** Whether the coupon is applied to the basket at checkout. */
    @Transient
    val _isSelected: MutableLiveData<Boolean>? = MutableLiveData(false)

    /**
     * Only code counts, so a coupon from a calculated basket equals the one entered, and list
     * lookups match them.
     */
    override fun equals(other: Any?) = other is Coupon && other.code == code

    /**
     * Matches equals: equal codes give equal hashes, and a null code hashes to 0.
     */
    override fun hashCode() = code?.hashCode() ?: 0
}

fun Coupon.getContainsError() = !couponError.isNullOrEmpty()

fun Coupon.getContainsErrorOrWarning() = getContainsError() || !warning.isNullOrEmpty()

/** The error, or else the warning. */
fun Coupon.getErrorOrWarning() = couponError?.takeIf { it.isNotEmpty() } ?: warning

fun Coupon.clearErrors() {
    couponError = null
    warning = null
}
