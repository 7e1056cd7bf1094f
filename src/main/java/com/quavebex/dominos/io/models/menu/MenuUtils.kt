package com.quavebex.dominos.io.models.menu

import controller.MenuController

fun Menu.isPizza(specId: String?): Boolean {
    findPizzaCategory()?.also {
        it.products?.forEach {
            it?.specs?.forEach {
                // With a null specId, a null spec or a spec with a null id in the pizza category
                // counts as a match.
                if (it?.id == specId) {
                    return true
                }
            }
        }
    }
    return false
}

fun Menu.isPizza(products: List<Product?>): Boolean {
    products.forEach {
        it?.specs?.forEach {
           // This tests the spec ids of each product, not the product ids.
           if(isPizza(it?.id)){
               return true
           }
        }
    }
    return false
}

/**
 * fill product list of filters per menu categories list
 */
fun fillFilterProducts(menuController: MenuController) {
    menuController.menu.menuCategories?.forEach { menuCategory ->
        if (menuCategory?.isFilter == true) {
            menuCategory.products = findFilterProductsByFilterTagOfAllProducts(menuCategory.id, menuController)
        }
    }
}

fun Menu.fillFiltersPerCategory(){
    this.menuCategories?.forEach {
        it?.fillFiltersPerCategory(this)
    }
}

/**
 * Appends a fallback pizza group with id "0" and regroups the products of the pizza categories
 * by pizza group; products without a pizza group go to the fallback group
 */
fun Menu.filterGroup(title: String) {
    if(this.hasPizzaGroups == true) {
        // Appending the fallback group at the end makes products without a pizza group come after
        // all grouped products.
        this.pizzaGroups?.add(this.pizzaGroups?.size!!,
            PizzaGroup("0", title)
        )
        this.menuCategories?.forEach {
            if(it?.isPizzaCategory() == true) {
                // Products are collected in pizza-group order, and keep their category order
                // within each group.
                val templist = mutableListOf<Product?>()
                this.pizzaGroups?.forEach { group ->
                    it.products?.forEach {
                        if (it?.pizzaGroupId == group?.id) {
                            it?.pizzaGroupName = group?.name
                            templist.add(it)
                        } else if (it?.pizzaGroupId == null && group?.id == "0") {
                            it?.pizzaGroupName = group?.name
                            templist.add(it)
                        }
                    }
                }
                // The list is cleared only after the loop has finished reading it.
                it.products?.clear()
                it.products?.addAll(templist)
            }
        }
    }
}

/**
 * Returns combo from menu with specific id
 */
fun Menu.findCombo(comboId: String?): Combo? {
    return this.combos?.compos?.find {
        it?.id == comboId
    }
}

fun Menu.getProductGroups(menuCategory: MenuCategory?): List<Product?> {
    val groupProducts = mutableListOf<Product?>()
    val groups = productGroups?.filter { it?.catId == menuCategory?.id }
    groups?.forEach {
        // A group is emitted only if one of its productIds exists in this category, and its first
        // such product supplies the fallback image.
        findFirstGroupProduct(menuCategory, it)?.also { firstProduct ->
            val product = Product()
            product.groupId = it?.id
            product.name = it?.name
            product.description = it?.description
            product.imageUrl = it?.imageUrl ?: firstProduct.imageUrl
            // The value -1 stays below the zero-based index sorting assigned to offer products.
            product.sorting = -1
            product.hasGroup = true
            groupProducts.add(product)
        }
    }
    return groupProducts
}

fun Menu.getProductGroupIds(menuCategory: MenuCategory?): List<String?> {
    val productsGroupIds = mutableListOf<String?>()
    val productsGroup = productGroups?.filter { it?.catId == menuCategory?.id }
    productsGroup?.forEach {
        it?.productIds?.also { groupProductIds ->
            productsGroupIds.addAll(groupProductIds)
        }
    }
    return productsGroupIds
}

private fun findFirstGroupProduct(
    menuCategory: MenuCategory?,
    productGroup: ProductGroup?
): Product? {
    productGroup?.productIds?.forEach { productId ->
        menuCategory?.takeIf { category ->
            category.id?.isNotEmpty() == true
        }?.products?.filter {
            it?.id == productId
        }?.also {
            if (it.isNotEmpty()) {
                return it[0]
            }
        }
    }
    return null
}

fun Menu.getCategoryByProductId(productId: String?) =
    this.menuCategories?.find { it?.products?.find { it?.id == productId } != null }

/**
 * Returns list of half&half products from menu that are included in half-half product id list
 */
fun Menu.findHalfAndHalfProducts(): MutableList<Product?> {
    val halfAndHalfProducts = mutableListOf<Product?>()
    menuCategories?.forEach {
        it?.products?.filter { product ->
            half?.products?.contains(product?.id) ?: false
        }?.map {
            it?.copy()
        }?.also(halfAndHalfProducts::addAll)
    }

    // The filter categories hold the same products again: each is listed once.
    return halfAndHalfProducts.distinctBy { it?.id }.toMutableList()
}

fun Menu.findPizzaCategory(): MenuCategory? = this.menuCategories?.find {
    it?.isPizzaCategory() ?: false
}

fun Menu.findOfferProducts(offer: Step?): List<Product?> =
    offer?.let {
        val offerProducts = mutableListOf<Product>()
        it.comboProducts?.forEachIndexed { index, offerProduct ->
            menuCategories?.forEach { category ->
                category?.products?.forEach { product ->
                    if (offerProduct?.id == product?.id && product?.isAvailable() == true) {
                        val clonedProduct = product.copy()
                        val specIds =
                            it.comboProducts?.find { comboProduct -> comboProduct?.id == product.id }?.specIds

                        clonedProduct
                            .selectedSpecs(specIds)
                            .apply {
                                // Sorting is the position in comboProducts, so offer order follows
                                // the step.
                                sorting = index
                            }.also(offerProducts::add)
                    }
                }

            }
        }
        // Drops entries equal to an earlier one and keeps first-seen order.
        offerProducts.toSet().toList()
    } ?: emptyList()

fun Menu.findProduct(productId: String?): Product? = this.menuCategories?.find {
    it?.products?.any { it?.id == productId } ?: false
}?.products?.find {
    it?.id == productId
}

fun Menu.findProducts(step: Step?): List<Product?> {
    val comboProducts = mutableListOf<Product?>()

    this.menuCategories?.forEach {
        it?.products
            ?.filter { product -> step?.comboProducts?.mapNotNull { comboProduct -> comboProduct?.id }
                ?.contains(product?.id) ?: false }
            ?.map { product -> product?.copy() }
            ?.map { product ->
                product?.selectedSpecs(step?.comboProducts?.find { comboProduct -> comboProduct?.id == product.id }?.specIds)
            }?.also(comboProducts::addAll)
    }

    return comboProducts.distinctBy { it?.id }
}

fun Menu.getBasketSuggestions(): List<Product?> {
    val upsells = mutableListOf<Product?>()
    menuCategories?.forEach { category ->
        category?.upsellProducts?.also(upsells::addAll)
    }

    // Nulls sort first, and ties keep category order because the sort is stable.
    return upsells.sortedBy { it?.upsell }.toList()
}

fun Menu.sortProductAndToppings() {
    menuCategories?.forEach { category ->
        category?.sortToppings()
        // When hasPizzaGroups is null, products are left unsorted.
        if (category?.isPizzaCategory() == true && this.hasPizzaGroups == false) {
            category.sortProducts()
        }
    }
}

fun Menu.sortProductsPerCat() {
    menuCategories?.forEach { category ->
        category?.sortProducts()
    }
}

fun Menu.sortToppingsPerCat() {
    menuCategories?.forEach { category ->
        category?.sortToppings()
    }
}

private fun findFilterProductsByFilterTagOfAllProducts(
    categoryId: String,
    menuController: MenuController?
): MutableList<Product?> {
    val filterProducts = mutableListOf<Product?>()
    // Filter categories are skipped: those already filled hold products of the others.
    menuController?.menu?.menuCategories?.filter { it?.isFilter != true }?.forEach { category ->
        category?.products?.forEach { product ->
            setCategoryId(product, category.id)
            product?.filterTag?.forEach { filterTag ->
                if (filterTag.contains(categoryId))
                    // A product is added once per matching tag, so it can appear more than once.
                    filterProducts.addAll(listOf(product))
            }
        }
    }
    return filterProducts
}

/**
 *  Stores the category id on the product as its origin category
 */
private fun setCategoryId(product: Product?, categoryId: String?) {
    product?.originCategoryId = categoryId ?: ""
}

/** Category "1" is the pizza category (see Product.hasPanSizes). */
fun MenuCategory.isPizzaCategory() = id == "1"

/**
 * Offers as filters of this category the filter categories that tag at least one of its products,
 * none selected.
 */
fun MenuCategory.fillFiltersPerCategory(menu: Menu) {
    filters = menu.menuCategories?.filter { filterCategory ->
        filterCategory?.isFilter == true && filterCategory.id != id &&
            products?.any { it?.filterTag?.contains(filterCategory.id) == true } == true
    }?.map { Data(it?.id, it?.name, false) }
}

/** By the menu's sorting; toppings without one come first. */
fun MenuCategory.sortToppings() {
    toppings?.sortBy { it?.sorting }
}

fun MenuCategory.sortProducts() {
    products?.sortBy { it?.sorting }
}

/** The product that the menu's swap with this id offers, or null when there is no such swap. */
fun List<SwapProduct?>.findForFixedProductSwapAndGetProductId(swapId: String?): String? =
    find { it?.id == swapId }?.productId
