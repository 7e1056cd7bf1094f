/*
 * Opens the product sheet for a product of store 101's menu over the running menu screen, picks
 * toppings, and checks the price hints, the basket line and the menu's basket bar. openProduct
 * waits for both the menu fragment and the product in MenuController's menu. It then opens the
 * sheet through the navigator and returns it once topping row 3 is laid out. Small extensions find
 * a row, the first group row whose header contains a name, and a group's topping check boxes.
 */
package com.quavebex.dominos.ui.main.product

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import controller.BasketController
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The product sheet opened over the menu of store 101, as the menu's pages open it. */
class ProductFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity
    private val order get() = koin<MenuController>()

    private fun openProduct(id: String): ProductFragment {
        order.store = Store("101", "Old Town")
        order.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showMenu()
        // The product must be in the loaded menu, because showProduct is given the product object
        // itself.
        await { menu() != null && order.menu?.findProduct(id) != null }
        activity.navigator.showProduct(menu(), order.menu.findProduct(id)!!)
        // Row 3 laid out means the topping groups are bound before group() reads them.
        await { sheet()?.binding?.toppingsList?.findViewHolderForAdapterPosition(3) != null }
        return sheet()!!
    }

    /**
     * The menu screen in the main container, or null while something else is shown there.
     */
    private fun menu() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MenuFragment

    private fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().firstOrNull()

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads every row, so it throws if any row is not laid out; it returns the first whose header
     * contains name.
     */
    private fun RecyclerView.group(name: String) = (0 until adapter!!.itemCount).map { row(it) }.first { it.text(R.id.header).contains(name) }

    /**
     * A group row keeps its toppings in its nested material_recycler.
     */
    private fun View.topping(position: Int) = findViewById<RecyclerView>(R.id.material_recycler).row(position).findViewById<CheckBox>(R.id.material_check_box)

    @Test
    fun toppingsPickedInThePansSpecGoIntoTheBasketAndTheMenusTotal() {
        val sheet = openProduct("101")
        val list = sheet.binding!!.toppingsList
        assertEquals("Margherita", sheet.binding!!.title.text.toString())
        val vegetables = list.group("Vegetable")
        vegetables.topping(0).performClick()
        // Two toppings ticked give +2.00; unticking the second leaves +1.50, so the second had
        // added 0.50.
        vegetables.topping(1).performClick()
        // Mushrooms at the large pizza's topping price, jalapenos at their own.
        assertEquals("+2.00", vegetables.text(R.id.price_hint))
        vegetables.topping(1).performClick()
        assertEquals("+1.50", vegetables.text(R.id.price_hint))
        assertEquals(" Mushrooms", vegetables.text(R.id.selections))
        // Margherita's mozzarella taken off: it had it, so nothing comes off the price.
        assertEquals(" Mozzarella", list.group("Cheese").text(R.id.selections))
        // Unticks the cheese group's first check box, its only selection.
        list.group("Cheese").topping(0).performClick()

        sheet.binding!!.addButton.performClick()

        val line = koin<BasketController>().basket.basketProducts!!.single()!!
        assertEquals("Margherita", line.productName)
        // The line carries a single id, 1012, and not the product id 101.
        assertEquals(listOf("1012"), line.ids)
        // Null entries are dropped and the ids sorted, so the order of ticking does not matter.
        assertEquals(listOf("t1", "t4"), line.toppings!!.mapNotNull { it?.id }.sorted())
        val bar = { menu()!!.binding!!.basketBar!!.totalText.text.toString() }
        // Adding closes the sheet; the bar then shows the basket total of 12.50.
        await { sheet() == null && bar() == "Go to basket 12.50" }
        assertEquals("Go to basket 12.50", bar())
    }
}
