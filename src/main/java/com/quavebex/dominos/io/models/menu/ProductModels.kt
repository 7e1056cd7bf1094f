/*
 * Product, spec, topping and tag holders of the menu. descriptionInfo puts a product's size and
 * pan text before its description, and ToppingType maps a topping group's type text to a label
 * resource.
 */
package com.quavebex.dominos.io.models.menu

import android.content.Context
import androidx.annotation.StringRes
import com.quavebex.dominos.R
import java.io.Serializable

/**
 * A product of the menu. In a deal step only id and specIds are given: the step may be filled with
 * this product in one of those specs.
 */
data class Product(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var defaultSpecId: String? = null,
    var specs: List<Spec?>? = null,
    var selectedSpec: Spec? = null,
    var productToppings: MutableList<ProductTopping?>? = null,
    var basicToppings: MutableList<ProductTopping?>? = null,
    var specIds: List<String>? = null,
    var groupId: String? = null,
    var sorting: Int? = null,
    var hasGroup: Boolean = false,
    var pizzaGroupId: String? = null,
    var pizzaGroupName: String? = null,
    var upsell: Int? = null,
    var filterTag: List<String>? = null,
    var originCategoryId: String? = null,
    var available: Boolean? = null,
    var isMyPizza: Boolean? = null,
    var isCustomizable: Boolean? = null,
    var tag: ProductTag? = null
) : Serializable {

    /**
     * The description, after the size and pan of the selected (or default) spec where the product
     * comes in sizes, e.g. "Large Classic - Tomato sauce and mozzarella".
     */
    fun descriptionInfo(context: Context, menu: Menu): String {
        // Null when hasPanSizes is false or no selected or default spec exists; trim drops spaces
        // around the pan text.
        val sizeAndPan = (selectedSpec ?: findDefaultSpec())?.takeIf { hasPanSizes(menu) }?.getPanSpecDescription(menu)?.trim()
        // Null or empty text falls back to the description alone; otherwise the resource string
        // joins both.
        return if (sizeAndPan.isNullOrEmpty()) description.orEmpty()
        else context.getString(R.string.product_description_info, sizeAndPan, description.orEmpty())
    }
}

/** One size and pan of a product, with its price and the price of each extra topping portion. */
data class Spec(
    var id: String? = null,
    var price: String? = null,
    var pansizeId: String? = null,
    var toppingPrice: String? = null
) : Serializable

/**
 * A topping on a product. quantity is text read as a number where compared, so "1" and "1.0"
 * match.
 */
data class ProductTopping(var id: String? = null, var quantity: String? = null) : Serializable

/**
 * Marks of a product; each flag may be null when not sent.
 */
data class ProductTag(
    var isNewProduct: Boolean? = null,
    var isVegetarian: Boolean? = null,
    var isSpicy: Boolean? = null,
    var isFasting: Boolean? = null
) : Serializable

/**
 * A topping a category offers. An empty price means the spec's toppingPrice applies.
 */
data class Topping(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var price: String? = null,
    var quantity: String? = null,
    var sorting: Int? = null
) {
    /** The quantity, "0.0" when none is set. */
    val quantityString: String
        get() = quantity ?: "0.0"
}

/** The toppings of one type and the quantities they can be ordered in. */
class ToppingsGroup(
    var type: String? = null,
    var name: String? = null,
    var quantities: List<ToppingQuantity?>? = null
)

/**
 * One quantity a topping group allows, with the title BasketProduct puts before a topping's name.
 */
class ToppingQuantity(var quantity: String? = null, var title: String? = null)

/**
 * label is the string resource naming the type.
 */
enum class ToppingType(@get:StringRes val label: Int) {
    SAUCE(R.string.topping_type_sauce),
    CHEESE(R.string.topping_type_cheese),
    MEAT(R.string.topping_type_meat),
    VEGETABLE(R.string.topping_type_vegetable);

    companion object {
        /**
         * Matches type to an entry name ignoring case, so "sauce" or "SAUCE" gives SAUCE; null or
         * unknown text gives null.
         */
        fun findGroupType(type: String?): ToppingType? = values().find { it.name.equals(type, ignoreCase = true) }
    }
}
