/*
 * Walks the half-and-half flow on the menu's second page. Store 101 and delivery are set before
 * the activity is built. The first-pizza selection then opens a sheet listing three pizzas, and a
 * row is picked there. A second sheet appears for the other half. Once both halves are picked the
 * sheets close and the basket holds a single combined line, whose bar total, name and two ids are
 * checked.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.menu.products.ProductListFragment
import controller.BasketController
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The half-and-half panel of the pizza page of store 101's menu, on the running MainActivity. */
class HalfAndHalfFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity
    /**
     * A getter, so each read asks koin again rather than keeping one instance.
     */
    private val order get() = koin<MenuController>()

    /**
     * Returns every half-and-half sheet in fragment-manager order: index 0 is the first half,
     * index 1 the sheet that appears after the first pick.
     */
    private fun sheets() = activity.supportFragmentManager.fragments.filterIsInstance<HalfAndHalfFragment>()

    private fun pick(sheet: Int, position: Int) {
        // Waits for the sheet at that index to exist as well as the row, since the second sheet
        // only appears after the first pick.
        await { sheets().size > sheet && sheets()[sheet].binding?.itemList?.findViewHolderForAdapterPosition(position) != null }
        sheets()[sheet].binding!!.itemList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun bothHalvesPickedGoIntoTheBasketAsOnePizza() {
        order.store = Store("101", "Old Town")
        order.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showMenu()
        val menu = { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MenuFragment }
        // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 1, and a
        // missing adapter counts as zero pages.
        await { menu()?.binding?.viewPager?.adapter?.itemCount ?: 0 > 1 }
        menu()!!.binding!!.viewPager!!.currentItem = 1
        val pizzas = { activity.supportFragmentManager.findFragmentByTag("f1") as? ProductListFragment }
        await { pizzas()?.binding()?.firstPizzaSelection?.root?.isShown == true }
        pizzas()!!.binding()!!.firstPizzaSelection.root.performClick()

        await { sheets().firstOrNull()?.binding?.itemList?.adapter?.itemCount ?: 0 > 0 }
        assertEquals("each pizza listed once", 3, sheets()[0].binding!!.itemList.adapter!!.itemCount)
        // Margherita first, in its default large spec; Pepperoni second, in the same size.
        pick(0, 0)
        pick(1, 1)

        val bar = { menu()!!.binding!!.basketBar!!.totalText.text.toString() }
        // Both conditions are awaited together: the sheets closing alone does not mean the basket
        // bar has updated yet.
        await { sheets().isEmpty() && bar() == "Go to basket 12.50" }
        val line = koin<BasketController>().basket.basketProducts!!.single()!!
        assertEquals("Margherita / Pepperoni", line.productName)
        assertEquals(listOf("1012", "1022"), line.ids)
    }
}
