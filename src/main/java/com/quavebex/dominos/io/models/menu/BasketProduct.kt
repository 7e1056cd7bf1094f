/*
 * Builds basket lines from products in several ways, every constructor ending in setSpecs so ids
 * and id are set together. extraInformation turns the toppings into text, by default only where
 * they differ.
 */
package com.quavebex.dominos.io.models.menu

import android.content.Context
import com.quavebex.dominos.R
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

    /**
     * Shares the product's toppings list rather than copying it, so a change shows in both.
     */
    constructor(product: Product) : this(product, product.productToppings)

    /** The product in its selected spec, or its default spec, with these toppings. */
    constructor(product: Product, toppings: MutableList<ProductTopping?>?) : this() {
        products = listOf(product)
        productName = product.name
        this.toppings = toppings
        // The selected spec wins over the default; with neither, ids is empty and id null.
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
        // The combination whose pansizeId matches spec's; null when spec is null or none matches.
        val combined = menu.pansizes?.combined?.find { it?.pansizeId == spec?.pansizeId }
        products = lineProducts
        productName = lineProducts.joinToString(" / ") { it.name ?: "" }
        // Toppings come from the first product only.
        toppings = lineProducts[0].productToppings
        // Each product adds the id of its spec for combined; one without such a spec adds nothing,
        // so ids can be shorter than products.
        setSpecs(lineProducts.mapNotNull { it.findSelectedSpec(combined)?.id })
    }

    /**
     * The toppings on the line by name, with the quantity's title where it is not one portion,
     * e.g. "Tomato sauce, Extra Mozzarella". Unless includeDefaults, a topping the first product
     * has in the same quantity is left out, so only the changes are listed.
     */
    fun extraInformation(context: Context, menu: Menu, includeDefaults: Boolean = false): String {
        // With no product, or no category found for it, the text is empty.
        val product = products?.firstOrNull() ?: return ""
        val category = product.findCategory(menu) ?: return ""
        // Unless includeDefaults is set, a topping is dropped when the first product has one with
        // the same id and numeric quantity, so "1" matches "1.0". A null productToppings list
        // keeps every topping. Toppings without details, or with a quantity not above zero, are
        // left out.
        return toppings.orEmpty()
            .filter { topping -> includeDefaults || product.productToppings?.none { it?.id == topping?.id && it?.quantity?.toDoubleOrNull() == topping?.quantity?.toDoubleOrNull() } != false }
            .mapNotNull { it?.findToppingDetails(category) }
            .filter { (it.quantity?.toDoubleOrNull() ?: 0.0) > 0.0 }
            .joinToString(", ") { topping ->
                val title = topping.findToppingQuantityName(menu).takeUnless { topping.quantity?.toDoubleOrNull() == 1.0 }
                // A quantity of 1, or no quantity title, gives the bare name; otherwise the
                // resource string combines the title and the name.
                if (title == null) topping.name.orEmpty() else context.getString(R.string.topping_quantity_name, title, topping.name)
            }
    }

    /**
     * Stores its own mutable copy of specIds; an empty list leaves id null.
     */
    private fun setSpecs(specIds: List<String>) {
        ids = specIds.toMutableList()
        id = specIds.firstOrNull()
    }
}
