/*
 * Basket the app builds and sends: its lines, deals, dependent items and checkout choices. Its
 * lists start empty but are nullable vars.
 */
package com.quavebex.dominos.io.models.basket

import android.content.Context
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo

/**
 * The basket: its lines, deals and dependent items, and, in the basket built to be sent, the
 * choices made at checkout (coupon codes, donation, tip, payment method, invoice).
 */
class Basket(
    var basketProducts: MutableList<BasketProduct?>? = mutableListOf(),
    var comboObjects: MutableList<Combo?>? = mutableListOf(),
    var dependentItems: MutableList<BasketProduct?>? = mutableListOf(),
    var coupons: MutableList<String>? = mutableListOf(),
    var donationId: String? = null,
    var tipId: String? = null,
    var paymentMethod: String? = null,
    var invoiceId: String? = null,
    var usedCounter: Int? = null,
    var contactless: Boolean? = null,
    var contactPhone: String? = null
)

/**
 * Appends product. When basketProducts is null, it first stores a new list, so the line is kept.
 * An equal product added twice gives two entries.
 */
fun Basket.addProduct(context: Context, product: BasketProduct) {
    (basketProducts ?: mutableListOf<BasketProduct?>().also { basketProducts = it }).add(product)
}
