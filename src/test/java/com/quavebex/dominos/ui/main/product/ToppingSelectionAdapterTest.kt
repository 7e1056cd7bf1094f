/*
 * Tests ToppingSelectionAdapter on its own, in a RecyclerView added to a running MainActivity's
 * fragment container, using the menu from standInMenu and its product 101. Each test builds the
 * adapter with a new MenuController holding that menu and sets one list of toppings per group. It
 * then idles the main looper so the rows bind, and reads the row views. The class runs under
 * RobolectricTestRunner instead of BackendTest, and stops Koin after each test.
 */
package com.quavebex.dominos.ui.main.product

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.convertToToppings
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.ui.main.activity.MainActivity
import controller.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToppingSelectionAdapterTest {

    /**
     * JUnit builds a new instance for each test, so each test calls standInMenu() afresh before
     * changing the product.
     */
    private val menu = standInMenu()
    private val margherita = menu.findProduct("101")!!

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Margherita's cheese and vegetable groups: it has mozzarella, and no vegetable. */
    private fun showGroups(): Pair<ToppingSelectionAdapter, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val category = menu.menuCategories!![0]!!
        // The product's own toppings, resolved against category 0 and the menu's topping groups.
        val toppings = margherita.productToppings!!.convertToToppings(category, menu.toppingGroups)
        // A cheese row takes the product's topping when it has one, so mozzarella comes with the
        // product's own selection; other cheeses are copies of the category's topping.
        val cheese = category.toppings!!.filter { it?.type == "cheese" }.map { t -> toppings.find { it.id == t?.id } ?: t!!.copy() }
        // Every vegetable is a copy of the category's topping.
        val vegetables = category.toppings!!.filter { it?.type == "vegetable" }.map { it!!.copy() }
        val adapter = ToppingSelectionAdapter(MenuController().apply { this.menu = this@ToppingSelectionAdapterTest.menu }, menu.toppingGroups, margherita, null, true)
        // The lists' order sets the row order: cheese is row 0, vegetables row 1.
        adapter.setItems(listOf(cheese.toMutableList(), vegetables.toMutableList()))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Attaching the list to the activity's view tree lets it be measured and laid out.
        activity.findViewById<android.view.ViewGroup>(R.id.fragmentContainer).addView(list)
        // Idling the main looper runs the pending layout, so the rows get view holders.
        shadowOf(Looper.getMainLooper()).idle()
        return adapter to list
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theToggleFoldsTheGroupAndAsksToScrollToIt() {
        val (adapter, list) = showGroups()
        val scrolls = mutableListOf<Int>()
        // Collects every position the adapter asks to scroll to.
        adapter.scrollRequests.subscribe { scrolls.add(it) }
        val vegetables = list.row(1)

        // One tap on the toggle folds the group: its toppings hide and the arrow turns 180
        // degrees.
        vegetables.findViewById<View>(R.id.toggle).performClick()

        assertEquals(View.GONE, vegetables.findViewById<View>(R.id.material_recycler).visibility)
        assertEquals(180f, vegetables.findViewById<View>(R.id.arrow).rotation)
        // Exactly one request, equal to the row's top as read after the fold.
        assertEquals(listOf(vegetables.top), scrolls)
    }

    @Test
    fun onlyThePortionsAboveTheProductsOwnAreCharged() {
        // The product's own mozzarella (t2) is set to 2 portions and spec 1 is selected, both
        // before the adapter is built.
        margherita.productToppings!!.single { it?.id == "t2" }!!.quantity = "2"
        margherita.selectedSpec = margherita.specs!![1]
        // The row asks for 3 portions of t2, so 3 - 2 = 1 portion is charged.
        val cheese = menu.menuCategories!![0]!!.toppings!!.single { it?.id == "t2" }!!.copy(quantity = "3")
        val adapter = ToppingSelectionAdapter(MenuController().apply { this.menu = this@ToppingSelectionAdapterTest.menu }, menu.toppingGroups, margherita, null, true)
        adapter.setItems(listOf(mutableListOf<Topping?>(cheese)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.findViewById<android.view.ViewGroup>(R.id.fragmentContainer).addView(list)
        shadowOf(Looper.getMainLooper()).idle()

        // Three portions of mozzarella on a large Margherita, which has two: one portion at 1.50.
        assertEquals(activity.getString(R.string.re_mat_extra_cost, 1.5), list.row(0).text(R.id.price_hint))
    }
}
