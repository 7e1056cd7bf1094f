package com.quavebex.dominos.io.models.basket

import java.io.Serializable

/**
 * The backend's offer before an order is placed, or none: [usedCounter] counts the offers made
 * to the customer, and goes back with the order.
 */
class UpSellCheckOutResponse(
    var upSellCheckOut: UpSellCheckOut? = null,
    var usedCounter: Int? = null
) : BasketResponse()

/** An offer: [selectedProduct] in [quantity], with the coupon [code] that prices it. */
class UpSellCheckOut(
    var title: String? = null,
    var code: String? = null,
    var quantity: String? = null,
    var selectedProduct: UpSellCheckOutProduct? = null,
    var products: List<UpSellCheckOutProduct?>? = null
) : Serializable

/** A product of an offer, by the spec id it is added in. */
class UpSellCheckOutProduct(
    var spedId: String? = null,
    var name: String? = null,
    var image: String? = null
) : Serializable
