package com.quavebex.dominos.io.models.menu

import java.io.Serializable

/** A deal: one product is chosen for each of its steps. */
data class Combo(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var price: String? = null,
    var steps: List<Step?>? = null
) : Serializable

/**
 * A step of a deal, offering comboProducts (each with the specIds allowed). It is filled by
 * selectedProduct, or by halfAndHalfBasketProduct for a half-and-half pizza.
 */
data class Step(
    val comboProducts: List<Product?>? = null,
    var selectedProduct: Product? = null,
    var isExtraStep: Boolean? = null,
    var halfAndHalfBasketProduct: BasketProduct? = null
) : Serializable
