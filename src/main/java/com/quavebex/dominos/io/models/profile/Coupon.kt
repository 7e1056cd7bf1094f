package com.quavebex.dominos.io.models.profile

/** A coupon, known by its code; two coupons with the same code are the same coupon. */
class Coupon(var code: String? = null) {

    /** In a calculated basket: whether the coupon applies, and if not, why. */
    var isValid: Boolean = false
    var couponError: String? = null

    override fun equals(other: Any?) = other is Coupon && other.code == code

    override fun hashCode() = code?.hashCode() ?: 0
}
