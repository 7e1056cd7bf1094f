package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.profile.Coupon

/**
 * The backend's calculation of a basket: the total, the minimum total an order needs, the minutes
 * until it is ready, the products it adds (e.g. for a coupon), and each coupon of the basket with
 * whether it applies.
 */
class CalculatedResponse(
    var basketTotal: String? = null,
    var minimumTotal: String? = null,
    var completionMinutes: String? = null,
    var extraProducts: MutableList<BasketProduct?>? = null,
    var validCoupons: List<Coupon?>? = null
) : BasketResponse()
