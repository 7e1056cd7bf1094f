/*
 * Plain holders for the parts of a menu the backend sends, nearly all of them nullable. The parts
 * refer to each other by id strings: a Spec's pansizeId finds its Combined entry, whose pan and
 * size name a Pan and a Size, while Half and ProductGroup list product ids.
 * Rules.availablePayments maps each key in paymentMethods to the PaymentVariations entry with that
 * key and drops unknown keys. It builds new PaymentMethod objects on every read, so their
 * selection state does not carry over between reads.
 */
package com.quavebex.dominos.io.models.menu

import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations

/**
 * A store's menu as the backend sends it for one order type.
 */
class Menu(
    var menuCategories: List<MenuCategory?>? = null,
    var combos: Combos? = null,
    var filter: MenuFilter? = null,
    var half: Half? = null,
    var upSell: UpSell? = null,
    var hasPizzaGroups: Boolean? = null,
    var pizzaGroups: MutableList<PizzaGroup?>? = null,
    var productGroups: List<ProductGroup?>? = null,
    var pansizes: PanSizes? = null,
    var rules: Rules? = null,
    var toppingGroups: MutableList<ToppingsGroup?>? = null,
    var donation: Donation? = null,
    var tips: Tips? = null
)

/** The deals of the menu; compos are the deals themselves. */
class Combos(
    var title: String? = null,
    var imageUrl: String? = null,
    var compos: List<Combo?>? = null
)

/**
 * The filter's title; null when not sent.
 */
class MenuFilter(var title: String? = null)

/** The half-and-half offer: ids of the products that may make up either half. */
class Half(
    var image_url: String? = null,
    var title: String? = null,
    var description: String? = null,
    var products: List<String?>? = null
)

/**
 * data holds the swap offers; it is null when the menu has none.
 */
class UpSell(var data: List<SwapProduct?>? = null)

/** Offer to take productId instead of fixedProductId, for price more. */
class SwapProduct(
    var id: String? = null,
    var fixedProductId: String? = null,
    var productId: String? = null,
    var price: String? = null
) : java.io.Serializable

/**
 * Pans, sizes and their combinations. A pan is the pan of one size, so each pan has one
 * combination, and a spec reaches its pan and its size through the combination of its pansizeId.
 */
class PanSizes(
    var combined: List<Combined?>? = null,
    var pans: List<Pan?>? = null,
    var sizes: List<Size?>? = null
)

/**
 * Looked up by pansizeId, as BasketProduct's constructor does with a spec's pansizeId.
 */
class Combined(
    var pansizeId: String? = null,
    var pan: String? = null,
    var size: String? = null,
    var available: Boolean? = null
)

/**
 * Counts as available unless the menu says otherwise.
 */
class Pan(
    var pan: String? = null,
    var panName: String? = null,
    var available: Boolean = true
)

/**
 * Like Pan, available defaults to true.
 */
class Size(
    var size: String? = null,
    var sizeName: String? = null,
    var available: Boolean = true
)

/** Ordering rules of the store's market. */
class Rules(
    var allowChange: Boolean? = null,
    var paymentMethods: List<String?>? = null,
    var mpos: Boolean? = null,
    var cardAllowed: Boolean? = null,
    var signInRequired: Boolean? = null,
    var bcmc: Boolean? = null,
    var country: String? = null
) {
    /** The payment methods [paymentMethods] names by key, those the app knows. */
    val availablePayments: MutableList<PaymentMethod>?
        get() = paymentMethods?.mapNotNull { key -> PaymentVariations.values().find { it.key == key } }?.map(::PaymentMethod)?.toMutableList()
}

/**
 * A pizza group by id and name, as Product.pizzaGroupId refers to it.
 */
class PizzaGroup(var id: String? = null, var name: String? = null)

/**
 * A group of products in category catId, listed by productIds.
 */
class ProductGroup(
    var id: String? = null,
    var catId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var productIds: List<String?>? = null
)
