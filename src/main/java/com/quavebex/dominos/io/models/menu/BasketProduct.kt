package com.quavebex.dominos.io.models.menu

import java.io.Serializable

/**
 * A line of the basket: the spec ids of its products (two for a half-and-half pizza, one
 * otherwise), the products with their toppings, and the quantity. id is the first spec id.
 * Extra products of a calculated basket carry the coupon that added them; a dependent item with
 * remRemoveFunc set cannot be removed on its own.
 */
class BasketProduct() : Serializable {
    var id: String? = null
    var ids: MutableList<String>? = null
    var products: List<Product?>? = null
    var productName: String? = null
    var quantity: String = "1"
    var toppings: MutableList<ProductTopping?>? = null
    var linkedCouponCode: String? = null
    var remRemoveFunc: Boolean? = null

    constructor(product: Product) : this(product, product.productToppings)

    /** The product in its selected spec, or its default spec, with these toppings. */
    constructor(product: Product, toppings: MutableList<ProductTopping?>?) : this() {
        products = listOf(product)
        productName = product.name
        this.toppings = toppings
        setSpecs(listOfNotNull((product.selectedSpec ?: product.findDefaultSpec())?.id))
    }

    constructor(product: Product, spec: Spec?, menu: Menu) : this(listOf(product), spec, menu)

    /** Half and half: both halves in the pan and size of spec. */
    constructor(first: Product, second: Product, spec: Spec?, menu: Menu) : this(listOf(first, second), spec, menu)

    /** A line known only by its spec ids, as an up-sell offer gives it. */
    constructor(quantity: String, ids: MutableList<String>) : this() {
        this.quantity = quantity
        setSpecs(ids)
    }

    private constructor(lineProducts: List<Product>, spec: Spec?, menu: Menu) : this() {
        val combined = menu.pansizes?.combined?.find { it?.pansizeId == spec?.pansizeId }
        products = lineProducts
        productName = lineProducts.joinToString(" / ") { it.name ?: "" }
        toppings = lineProducts[0].productToppings
        setSpecs(lineProducts.mapNotNull { it.findSelectedSpec(combined)?.id })
    }

    private fun setSpecs(specIds: List<String>) {
        ids = specIds.toMutableList()
        id = specIds.firstOrNull()
    }
}
