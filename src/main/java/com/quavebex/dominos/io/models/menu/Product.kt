/*
 * Extension functions that resolve a product's specs, pans, sizes, categories and toppings against
 * a Menu, and that work out prices. A spec reaches its size in steps: its pansizeId picks a
 * combined entry, that entry's pan picks a Pan, the Pan picks its combined entry again, and that
 * entry's size picks a Size. Pan and Size availability flags are written onto the menu's own
 * objects along the way. Pricing starts at calculateSelectedPrice, which keeps only the toppings
 * beyond the product's defaults, may drop one of them under the allow-change rule, and then prices
 * the rest per category topping. Every lookup is a linear search over the menu's lists.
 */
package com.quavebex.dominos.io.models.menu

import android.content.Context
import com.quavebex.dominos.R
import controller.MenuController
import utils.FeatureFlags
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Prefers the spec whose id equals defaultSpecId and otherwise falls back to the first spec.
 * Returns null only when specs is null or empty.
 */
fun Product.findDefaultSpec(): Spec? {
    return specs?.firstOrNull { it?.id == this.defaultSpecId } ?: specs?.takeUnless { it.isEmpty() }
    ?.get(0)
}

/**
 * Any of the three flags switches to the first spec's price. Only a null spec or a null price
 * becomes "0.00", so an empty price string is returned as it is.
 */
fun Product.findDefaultPrice(): String =
    if (FeatureFlags.usesFirstSpecPrice() || FeatureFlags.showsFirstSpecPrice() || FeatureFlags.prefersFirstSpecPrice()) findFirstSpec()?.price
        ?: "0.00" else findDefaultSpec()?.price ?: "0.00"

fun Product.findFirstSpec(): Spec? = if ((specs?.size ?: 0) > 0) specs?.get(0) else null

/**
 * With a null combined, the comparison becomes null == pansizeId, so it matches a null spec or a
 * spec without a pansizeId before it falls back to the default spec.
 */
fun Product.findSelectedSpec(combined: Combined?) =
    specs?.find { it?.pansizeId == combined?.pansizeId } ?: findDefaultSpec()

fun Spec.findDefaultPan(menu: Menu): Pan? {
    // The combined entry sharing this spec's pansizeId names the pan, and the Pan object with that
    // pan value is then taken from menu.pansizes.pans.
    val pan = menu.pansizes?.combined?.find { it?.pansizeId == this.pansizeId }?.pan
    return menu.pansizes?.pans?.find { it?.pan == pan }?.apply {
        // Inside apply, this is the Pan, so the spec's pansizeId needs the labelled this. A pan is
        // marked unavailable only when its entry says false; a missing entry or a null flag leaves
        // it available.
        available = menu.pansizes?.combined?.find { it?.pansizeId == this@findDefaultPan.pansizeId }?.available != false
    }
}

/**
 * Each spec goes through pan, combined and size, and its Size gets its availability written. Specs
 * that fail at any step are dropped, so the result is never null even though the type allows it.
 */
fun Product.findSizes(menu: Menu): List<Size>? {
    val sizes = mutableListOf<Size?>()
    specs?.forEach {
        sizes.add(it?.findDefaultPan(menu)?.let { pan -> pan.findSelectedCombined(menu) }
            ?.let { newCombined -> findAndSetAvailableSize(newCombined, menu) })
    }
    return sizes.filterNotNull().toMutableList()
}

/**
 * Same chain as findSizes but stops at the combined entry and writes no size flag. A spec with no
 * pan or combined entry adds nothing.
 */
fun Product.findProductPanSizes(menu: Menu): MutableList<Combined> {
    val panSizes = mutableListOf<Combined>()
    specs?.forEach {
        val combined =
            it?.findDefaultPan(menu)
                ?.let { it.findSelectedCombined(menu) }
        if (combined != null) panSizes.add(combined)
    }
    return panSizes
}

fun Product.hasPanSizes(menu: Menu): Boolean {
    // && binds tighter than ||, so this reads: has specs, and either (more than one spec and the
    // category id is "1") or at least one spec resolves to a combined entry.
    return specs != null && specs?.size != 0 &&
        ((specs?.size ?: 0) > 1 && menu.getCategoryByProductId(this.id)?.id == "1" ||
            findProductPanSizes(menu).isNotEmpty())
}

fun Product.showSizes(menu: Menu) = hasPanSizes(menu)

/**
 * Keeps only what the customer added beyond the defaults. For example, a default of 1.0 selected
 * at 2.0 becomes 1.0, a topping with no default entry is kept whole, and a default selected at the
 * same or a lower quantity is dropped.
 */
private fun Product.getSingleSelectedToppings(selectedToppings: List<ProductTopping?>?): MutableList<ProductTopping?> {
    val mutableToppings: MutableList<ProductTopping?> = mutableListOf()
    selectedToppings?.forEach {
        // Selected toppings with a higher quantity than the product's default only count for the extra amount
        if (productToppings?.any { top ->
                top?.id == it?.id &&
                    (it?.quantity?.toDouble() ?: 0.0) > (top?.quantity?.toDouble() ?: 0.0)
            } == true
        ) {
            // The difference is taken against the first default entry with the same id, and
            // Double.toString yields strings like "1.0".
            mutableToppings.add(
                it?.copy(
                    quantity =
                    ((it?.quantity?.toDouble()
                        ?: 0.0) - (productToppings?.find { top -> top?.id == it?.id }?.quantity?.toDouble()
                        ?: 0.0)).toString()
                )
            )
        } else if (productToppings?.find { top -> top?.id == it?.id } == null) {
            mutableToppings.add(it)
        }
    }
    return mutableToppings
}

fun Product.toppingsToCalculatePrice(
    selectedToppings: List<ProductTopping?>?,
    spec: Spec?,
    menu: Menu,
    isFirstHalfSelected: Boolean
): MutableList<ProductTopping?> {
    val otherToppings = mutableListOf<ProductTopping?>()
    val mutableToppings = getSingleSelectedToppings(selectedToppings)
    val defaultToppingsSize = productToppings?.size ?: 0
    val selectedToppingsSize = selectedToppings?.size ?: 0
    // Both the menu rule and the feature flag must be on. Otherwise every extra topping is
    // charged.
    if (menu.rules?.allowChange == true && FeatureFlags.isAllowChangeEnabled()) {
        // containsAll uses ProductTopping equality. When every default is selected unchanged and
        // nothing is extra, nothing is charged.
        if (selectedToppings != null &&
            selectedToppings.containsAll(productToppings ?: ArrayList()) && mutableToppings.isEmpty()
        ) return otherToppings
        // If selected minus default count equals the extras, no default was removed and all extras
        // are charged. For example, with 3 defaults, 3 selected and 1 extra, 3 - 3 = 0 differs
        // from 1, so a default was swapped out and the swap rule applies.
        if (selectedToppingsSize - defaultToppingsSize == mutableToppings.size)
            otherToppings.addAll(mutableToppings)
        else
            allowChangePriceCalculation(
                otherToppings,
                mutableToppings,
                spec,
                menu,
                isFirstHalfSelected
            )
    } else otherToppings.addAll(mutableToppings)
    return otherToppings
}

fun Product.allowChangePriceCalculation(
    otherToppings: MutableList<ProductTopping?>,
    selectedToppings: MutableList<ProductTopping?>,
    spec: Spec?,
    menu: Menu,
    isFirstHalfSelected: Boolean
) {
    // getToppingPrice returns "" when no price is found, so this picks the first extra that has
    // some price. It is removed from the list passed in only when the first half is not selected.
    val firstOne = selectedToppings.firstOrNull { getToppingPrice(it, spec, menu)?.isEmpty() != true }
    firstOne?.let { one ->
       if (!isFirstHalfSelected)  selectedToppings.remove(one)
    }
    otherToppings.addAll(selectedToppings)
}

fun Product.calculateSelectedPrice(
    selectedProduct: BasketProduct,
    selectedToppings: List<ProductTopping?>?,
    menu: Menu,
    isFirstHalfSelected: Boolean
): Double? {
    // The basket product's id is matched against spec ids. A null or empty spec price counts as
    // 0.00 before the toppings are added.
    val spec = specs?.find { it?.id == selectedProduct.id }
    val toppingsToCalculatePrice = toppingsToCalculatePrice(selectedToppings, spec, menu, isFirstHalfSelected)
    val productPrice = if (spec?.price.isNullOrEmpty()) "0.00" else spec?.price ?: "0.00"
    return productPrice.toDouble() + (calculateToppingsPrice(
        toppingsToCalculatePrice,
        spec,
        menu
    ) ?: 0.0)
}

fun Product.calculateToppingsPrice(
    newToppings: List<ProductTopping?>,
    spec: Spec?,
    menu: Menu
): Double? {
    var price = 0.0
    // Toppings are priced in the first category that lists this product. If no category is found,
    // the result is 0.0.
    findCategory(menu)?.let { category ->
        newToppings.forEach { newTopping ->
            category.toppings?.forEach {
                if (it?.id == newTopping?.id) {
                    // The spec's toppingPrice is used only when the spec itself has a non-empty
                    // price.
                    val specToppingPrice =
                        if (!spec?.price.isNullOrEmpty()) spec?.toppingPrice?.toDoubleOrNull() ?: 0.0 else 0.0
                    // For example, a topping priced "1.20" at quantity "1.5" rounds to 2 and adds
                    // 2.40. A topping without its own price uses the spec's toppingPrice times the
                    // same rounded quantity.
                    price += if (!it?.price.isNullOrEmpty()) {
                        (it?.price?.toDouble() ?: 0.0) *
                                (newTopping?.quantity?.toDouble()?.roundToInt() ?: 0)
                    } else {
                        (newTopping?.quantity?.toDouble()?.roundToInt() ?: 0) * specToppingPrice
                    }
                }
            }
        }
    }
    return price
}

fun Product.getToppingPrice(topping: ProductTopping?, spec: Spec?, menu: Menu): String? {
    // Starts as "", so no matching topping gives an empty string. With several matches, the last
    // one decides.
    var price: String? = ""
    menu.getCategoryByProductId(this.id)?.toppings?.forEach {
        if (it?.id == topping?.id) {
            // The spec's toppingPrice applies only when it is non-empty, and the topping's own
            // non-empty price then overrides it.
            price = spec?.toppingPrice?.takeUnless { spec.toppingPrice.isNullOrEmpty() }
            if (!it?.price.isNullOrEmpty())
                price = it?.price
        }
    }
    return price ?: ""
}

fun Spec.findSpec(
    topCategory: MenuCategory?,
    product: Product,
    specId: String?,
    menu: Menu
): Spec? {
    // The forEach calls are inline, so the return below leaves findSpec at the first product with
    // the same id, and yields null there if no spec has specId.
    menu.menuCategories?.forEach { category ->
        if (topCategory?.id == category?.id && category != null) {
            category.products?.forEach { categoryProduct ->
                if (product.id == categoryProduct?.id) {
                    return categoryProduct?.specs?.find { spec -> spec?.id == specId }
                }
            }
        }
    }
    return null
}

fun findProductInCategory(category: MenuCategory?, productId: String?, menu: Menu): Product? {
    // The passed category is used only for its id. The products come from the menu's category with
    // that id.
    return menu.menuCategories?.find { category?.id == it?.id }
        ?.products?.find { product -> product?.id == productId }
}

fun Product.findProductCategory(menu: Menu): MenuCategory? {
    // Returns the first category whose products include this id.
    return menu.menuCategories?.find { category ->
        category?.products?.isNotEmpty() == true && category.products?.any {
            it?.id == this.id
        } == true
    }
}

fun Product.findCategory(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find { category ->
        category?.products?.any {
            it?.id == this.id
        } == true
    }
}

fun Product.findCategoryToppings(menuController: MenuController?): MutableList<Topping?>? {
    // The category comes from originCategoryId rather than from which category lists the product.
    // Null is returned when the controller, menu or category is missing.
    val menu = menuController?.getMenu()
    val category = if (menu != null) findCategoryByOriginId(menu) else null
    return if (category != null) category.toppings else null
}

fun Product.findCategoryByOriginId(menu: Menu): MenuCategory? {
    return menu.menuCategories?.find { category -> category?.id == this.originCategoryId }
}

fun Product.fillProductToppingsFromCategoryToppings(category: MenuCategory?) {
    // Replaces productToppings with one entry per category topping, each using that topping's
    // quantityString. A null category leaves an empty list.
    val toppings: MutableList<ProductTopping?> = mutableListOf()
    category?.toppings?.forEach {
        toppings.add(
            ProductTopping(
                it?.id, it?.quantityString
            )
        )
    }
    productToppings = toppings
}

fun Topping.findTopDetails(category: MenuCategory): Topping? {
    val topping = category.toppings?.firstOrNull { categoryTopping -> categoryTopping?.id == id }
    return if (topping != null) {
        // The category's topping data is copied with the quantity taken from this topping's
        // quantityString.
        topping.copy(quantity = this.quantityString)
    } else null
}

fun Spec.getPanSpecDescription(menu: Menu): String? {
    val pan = findDefaultPan(menu)
    val combined = pan?.let { it.findSelectedCombined(menu) }
    val size = if (combined != null) combined.findSize(menu) else null
    // Missing parts become empty, so with neither size nor pan this returns a single space, never
    // null.
    return "${size?.sizeName ?: ""} ${pan?.panName ?: ""}"
}

fun Topping.findToppingDefaultPrice(menu: Menu): String? {
    // Takes the price from the first category that lists a topping with this id.
    return menu.menuCategories?.find { category ->
        category?.toppings?.isNotEmpty() == true && category.toppings?.any {
            it?.id == this.id
        } == true
    }?.toppings?.firstOrNull { it?.id == this.id }?.price
}

fun ProductTopping.findToppingDetails(category: MenuCategory): Topping? {
    val topping = category.toppings?.find { it?.id == id }
    // A topping with no quantity is copied with "0.0".
    return topping?.copy(quantity = quantity ?: "0.0")
}

fun Topping.findToppingQuantityName(menu: Menu): String? {
    val quantityString =
        menu.toppingGroups?.find { it?.type == this.type }?.quantities?.find {
            it?.quantity?.let { quantity ->
                java.lang.Double.valueOf(quantity)
            }.toString() == java.lang.Double.parseDouble(this.quantityString).toString()
        }
    return quantityString?.title
}


fun Product.isAvailable() = available == true

fun Product.selectedSpecs(specIds: List<String>?): Product {
    val selectedSpecs = mutableListOf<Spec?>()
    specs?.forEach {
        if (specIds?.contains(it?.id) == true) {
            selectedSpecs.add(it)
        }
    }
    // Keeps the specs whose ids are listed. If none match or specIds is null, all specs stay.
    return this.copy(specs = if (selectedSpecs.isEmpty()) specs else selectedSpecs)
}

fun List<ProductTopping?>.convertToToppings(
    category: MenuCategory,
    toppingGroups: MutableList<ToppingsGroup?>?
): MutableList<Topping> {
    val toppingsList = mutableListOf<Topping>()
    forEach { productTopping ->
        category.toppings?.let { toppings ->
            val defaultTopping = toppings.firstOrNull { it?.id == productTopping?.id }
            if (defaultTopping != null) {
                // Without a selected quantity, use the group's single-portion quantity
                val quantityString = productTopping?.quantity ?: toppingGroups?.firstOrNull {
                    defaultTopping.type == it?.type
                }?.quantities?.firstOrNull {
                    // toInt truncates, so a quantity such as "1.5" also counts as one here.
                    it?.quantity?.toDouble()?.toInt() == 1
                }?.quantity ?: "1.0"
                toppingsList.add(
                    defaultTopping.copy(quantity = quantityString)
                )
            }
        }
    }
    return toppingsList
}

/** The combination of the menu that this pan belongs to. */
fun Pan.findSelectedCombined(menu: Menu): Combined? = menu.pansizes?.combined?.find { it?.pan == pan }

/**
 * Matches the size by its size value in menu.pansizes.sizes.
 */
fun Combined.findSize(menu: Menu): Size? = menu.pansizes?.sizes?.find { it?.size == size }

/**
 * The size of the combination, marked unavailable only when the combination says so. This writes
 * to the size object held by the menu, as findDefaultPan does for pans.
 */
fun findAndSetAvailableSize(combined: Combined, menu: Menu): Size? =
    combined.findSize(menu)?.apply { available = combined.available != false }

/** True when these products (a deal step's offer) come from more than one menu category. */
fun List<Product?>.hasMoreThanOneCategory(menu: Menu): Boolean =
    mapNotNull { it?.findCategory(menu)?.id }.distinct().size > 1

/** The names of the categories these products come from, in the products' order, e.g. "Pizzas or Drinks". */
fun List<Product?>.findAllCategoryNames(context: Context, menu: Menu): String =
    mapNotNull { it?.findCategory(menu) }.distinct().mapNotNull { it.name }
        .joinToString(context.getString(R.string.deals_category_separator))
