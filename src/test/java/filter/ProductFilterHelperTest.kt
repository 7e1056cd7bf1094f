/*
 * Drives ProductFilterHelper on the menu that MenuScreenTest shows. It attaches a listener for the
 * first page, selects a filter as the filter sheet does, checks which pizzas remain, and resets.
 */
package filter

import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.main.menu.MenuScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductFilterHelperTest : MenuScreenTest() {

    private val helper get() = koin<ProductFilterHelper>()
    /**
     * The last list the attached listener received; null until it fires.
     */
    private var filtered: List<Product>? = null

    @Test
    fun thePizzasPageShowsTheSelectedFiltersPizzasUntilReset() {
        val pizzas = showMenu().menuCategories!![0]!!
        helper.attach(0, object : ProductFilterHelper.ProductFilterListener {
            override fun onProductsChanged(subItems: List<Product>?) { filtered = subItems }
        })
        assertTrue(helper.isCategoryFiltered(pizzas))

        // select, as the filter sheet flips the filter tapped, then apply
        val filters = helper.collectFilterItems(order, 0)
        assertEquals(listOf("Vegetarian", "Spicy"), filters.map { it.name })
        filters[0].isSelected = true
        // Feeds the selection back through the listener the helper keeps for page 0. That path
        // ends with onProductsChanged filling filtered.
        helper.listenerFor(0)!!.updateItems(filters)
        assertTrue(helper.hasSelectedFilters(pizzas.filters))
        assertTrue(helper.hasActiveFilters(filtered))
        // Only the products matching the selected Vegetarian filter remain, in menu order.
        assertEquals(listOf("Garden", "Margherita"), helper.filterProducts(pizzas.products, filtered).map { it!!.name })

        helper.resetFilters(order, 0)
        assertFalse(helper.hasSelectedFilters(pizzas.filters))
        assertFalse(helper.hasActiveFilters(filtered))
    }
}
