/*
 * Connects the menu's filter sheet to its category pages. bind() takes a freshly loaded menu and
 * forgets the pages, and attach() registers a page by category index. listenerFor() wraps a page
 * so that the sheet's updateItems becomes onProductsChanged with the products of the selected
 * filters. The filters are the Data objects kept in the category itself, so selection state lives
 * in the menu. productsOf reads the menuController set by bind, so until bind has run it yields no
 * products.
 */
package filter

import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.fillFiltersPerCategory
import controller.MenuController

/**
 * The filters of the menu's categories, shared by the menu screen and its category pages. Each
 * category offers as filters (Data, by filter category id) the filter categories that tag its
 * products; the menu's filter sheet selects them, and applying them hands the category's page the
 * products of the selected filters, which the page keeps of its own list.
 */
class ProductFilterHelper {

    /** A category page: told the products of its selected filters, none when no filter is selected. */
    interface ProductFilterListener {
        /**
         * Both methods have empty defaults, so a page overrides only what it uses.
         */
        fun onProductsChanged(subItems: List<Product>?) {}

        fun updateItems(items: MutableList<Data>) {}
    }

    /**
     * Set only by bind. While it is null, productsOf returns an empty list.
     */
    private var menuController: MenuController? = null
    /**
     * Keyed by category index. Attaching the same index again replaces the earlier page.
     */
    private val pages = mutableMapOf<Int, ProductFilterListener>()

    /** Binds the menu just loaded: each category gets its filters, none selected; its pages attach anew. */
    fun bind(menuController: MenuController) {
        this.menuController = menuController
        pages.clear()
        menuController.menu.fillFiltersPerCategory()
    }

    fun attach(categoryIndex: Int, listener: ProductFilterListener) {
        pages[categoryIndex] = listener
    }

    /** The page of category [categoryIndex] as the filter sheet reaches it: updateItems applies the filters given. */
    fun listenerFor(categoryIndex: Int): ProductFilterListener? = pages[categoryIndex]?.let { page ->
        object : ProductFilterListener {
            // Only updateItems is forwarded; the wrapper's onProductsChanged does nothing. With no
            // filter selected, productsOf returns an empty list, which hasActiveFilters reads as
            // unfiltered.
            override fun updateItems(items: MutableList<Data>) = page.onProductsChanged(productsOf(items))
        }
    }

    /**
     * True only when the category exists and has at least one filter. A null category counts as
     * unfiltered.
     */
    fun isCategoryFiltered(category: MenuCategory?) = !category?.filters.isNullOrEmpty()

    /**
     * A null list or null entries count as not selected.
     */
    fun hasSelectedFilters(filters: List<Data?>?) = filters?.any { it?.isSelected == true } == true

    /** The filters of category [categoryIndex] themselves, so that selecting one selects it in the category. */
    fun collectFilterItems(menuController: MenuController, categoryIndex: Int): MutableList<Data> =
        ArrayList(filtersOf(menuController, categoryIndex))

    /** Deselects the filters of category [categoryIndex], and its page shows all its products again. */
    fun resetFilters(menuController: MenuController, categoryIndex: Int) {
        val filters = filtersOf(menuController, categoryIndex)
        filters.forEach { it.isSelected = false }
        // Hands on the filters, now all deselected, so productsOf yields an empty list. Nothing
        // happens if no page is attached at that index.
        listenerFor(categoryIndex)?.updateItems(filters.toMutableList())
    }

    /** The products of [products] that are among [subItems], in their order. */
    fun filterProducts(products: List<Product?>?, subItems: List<Product>?): List<Product?> {
        // Matching goes by id through a set, so each product is checked in constant time.
        val ids = subItems.orEmpty().map { it.id }.toSet()
        // Null products are dropped, and the order of products is kept: products [A, B, C] with
        // subItems [C, A] give [A, C].
        return products.orEmpty().filter { it != null && it.id in ids }
    }

    fun hasActiveFilters(subItems: List<Product>?) = !subItems.isNullOrEmpty()

    /**
     * An index out of range, a category without filters, or null entries all give an empty or
     * shorter list, never null.
     */
    private fun filtersOf(menuController: MenuController, categoryIndex: Int) =
        menuController.menu.menuCategories?.getOrNull(categoryIndex)?.filters.orEmpty().filterNotNull()

    /** The products of the selected filters' categories, each once. */
    private fun productsOf(items: List<Data>): List<Product> = items.filter { it.isSelected == true }.flatMap { filter ->
        menuController?.menu?.menuCategories?.find { it?.id == filter.id }?.products.orEmpty().filterNotNull()
    }.distinctBy { it.id }
}
