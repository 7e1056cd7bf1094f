/*
 * Tests filling a deal from the deals page of store 101 for pickup: opening the first deal,
 * picking a product for each step from the product list, customising the pizza, adding an extra
 * pizza, and adding the deal to the basket. Each list pick waits for the product list to close.
 * The test then checks the stored combo and the basket bar's total.
 */
package com.quavebex.dominos.ui.main.deals

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsListFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import controller.BasketController
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A deal picked on the menu's deals page of store 101, filled step by step and added to the basket. */
class DealsFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity

    /**
     * Finds the first fragment of type T in the activity's manager, or null while none is shown.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Waits for the row at the position to be bound, then taps the row itself, or the view [id]
     * inside it when an id is given.
     */
    private fun RecyclerView.tap(position: Int, id: Int? = null) {
        await { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == null) it else it.findViewById(id) }.performClick()
    }

    @Test
    fun eachStepPickedTheDealGoesIntoTheBasketAtItsPrice() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        koin<MenuController>().apply { store = Store("101", "Old Town"); setOrderType(MenuController.ORDER_TYPE_PICKUP) }
        activity.navigator.showMenu()
        await { shown<DealGroupFragment>()?.binding?.recyclerView?.adapter != null }
        shown<DealGroupFragment>()!!.binding!!.recyclerView.tap(0)
        await { shown<DealsFragment>()?.binding != null }
        val sheet = shown<DealsFragment>()!!.binding!!
        // The add button stays disabled until every step has a product.
        assertFalse(sheet.addButton.isEnabled)

        // The first pizza (Margherita) for the pizza step, water for the drink step.
        listOf(0 to 0, 1 to 1).forEach { (step, product) ->
            sheet.recyclerView.tap(step, R.id.select_button)
            // The product list opens as its own fragment and closes after a pick. That is why it
            // is awaited open, and later awaited closed.
            await { shown<ProductsListFragment>()?.binding != null }
            shown<ProductsListFragment>()!!.binding!!.itemList.tap(product)
            await { shown<ProductsListFragment>() == null }
        }
        // The pizza customised with mushrooms in the product sheet.
        sheet.recyclerView.tap(0, R.id.customize_button)
        // The topping groups are bound only after layout, so the fourth row is awaited before the
        // first four are searched.
        await { shown<ProductFragment>()?.binding?.toppingsList?.findViewHolderForAdapterPosition(3) != null }
        val toppings = shown<ProductFragment>()!!.binding!!
        // The vegetable group is found by its header text among the first four rows, not at a
        // fixed position.
        val vegetables = (0 until 4).map { toppings.toppingsList.findViewHolderForAdapterPosition(it)!!.itemView }.first { it.findViewById<TextView>(R.id.header).text.contains("Vegetable") }
        vegetables.findViewById<RecyclerView>(R.id.material_recycler).tap(0, R.id.material_check_box)
        toppings.addButton.performClick()
        await { shown<ProductFragment>() == null }
        // After the customised pizza is saved, every step has a product and adding is allowed.
        assertTrue(sheet.addButton.isEnabled)
        // An extra pizza: the Pepperoni offered at the deal's size (large) is charged at that size.
        sheet.recyclerView.tap(2, R.id.add_selection_button)
        sheet.recyclerView.tap(2, R.id.select_button)
        await { shown<ProductsListFragment>()?.binding?.itemList?.findViewHolderForAdapterPosition(1) != null }
        val pepperoni = shown<ProductsListFragment>()!!.binding!!.itemList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Add for 12.50", pepperoni.findViewById<TextView>(R.id.add_button).text.toString())
        pepperoni.performClick()
        await { shown<ProductsListFragment>() == null }
        sheet.addButton.performClick()

        val deal = koin<BasketController>().basket.comboObjects!!.single()!!
        assertEquals(listOf("Margherita", "Water", "Pepperoni"), deal.steps!!.map { it!!.selectedProduct!!.name })
        // Topping ids are sorted so the check does not depend on the order they were stored in.
        assertEquals(listOf("t1", "t2", "t4"), deal.steps!![0]!!.selectedProduct!!.productToppings!!.mapNotNull { it?.id }.sorted())
        // The deal's 13.00, the mushrooms at the large pizza's topping price and the large Pepperoni.
        val bar = { shown<MenuFragment>()!!.binding!!.basketBar!!.totalText.text.toString() }
        // The 27.00 total comes from the deal's 13.00 plus the 12.50 large Pepperoni, which leaves
        // 1.50 for the mushrooms.
        await { shown<DealsFragment>() == null && bar() == "Go to basket 27.00" }
    }
}
