package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models.menu.BasketProduct

/**
 * The backend's calculation of a basket: the total, the minimum total an order needs, the minutes
 * until it is ready, and the products it adds (e.g. for a coupon).
 */
class CalculatedResponse(
    var basketTotal: String? = null,
    var minimumTotal: String? = null,
    var completionMinutes: String? = null,
    var extraProducts: MutableList<BasketProduct?>? = null
)
