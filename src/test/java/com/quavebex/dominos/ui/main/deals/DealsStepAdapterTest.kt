/*
 * Tests the deal step adapter directly, without a deals screen: steps from the menu's deal c1 are
 * bound into a RecyclerView placed in the main activity's container. Each test sets the products
 * on the step copies, redraws with notifyDataSetChanged and idles the main looper before reading
 * rows. Rows 0 and 1 are the pizza and drink steps, and the last row holds the add button. The
 * adapter reports remove taps through removeClicks and does not change the list itself in these
 * checks.
 */
package com.quavebex.dominos.ui.main.deals

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.findCombo
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.ui.main.activity.MainActivity
import controller.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DealsStepAdapterTest {

    private val menu = standInMenu()
    /**
     * The controller given to the adapter is built here with the test's menu, not taken from koin.
     */
    private val adapter = DealsStepAdapter(MenuController().apply { this.menu = this@DealsStepAdapterTest.menu }, true)
    private lateinit var list: RecyclerView

    @After
    fun tearDown() {
        // Koin's context is global, so it is stopped after each test to keep one test's
        // definitions from reaching the next.
        stopKoin()
    }

    /** The pizza-and-drink deal: a pizza step, a drink step and the add button. */
    private fun showDeal(): List<Step> {
        // Copying each step lets the tests set selectedProduct without changing the menu's own
        // steps.
        val steps = menu.findCombo("c1")!!.steps!!.map { it!!.copy() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        adapter.setItems(steps)
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = this@DealsStepAdapterTest.adapter }
        // The list must be attached to the activity's window to be laid out, and the idle that
        // follows binds its rows.
        activity.findViewById<ViewGroup>(R.id.fragmentContainer).addView(list)
        idle()
        return steps
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aStepOffersItsCategoryAndShowsThePickedProduct() {
        val steps = showDeal()

        assertEquals("Choose from Pizzas", row(0).text(R.id.step_title))
        assertEquals("Choose", row(0).text(R.id.select_button))
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.product_container).visibility)

        // Changing the step's product and redrawing reuses row 0. The button then reads Change and
        // the product container shows.
        steps[0].selectedProduct = menu.findProduct("103")
        adapter.notifyDataSetChanged()
        idle()
        assertEquals("Change", row(0).text(R.id.select_button))
        assertEquals("Garden", row(0).text(R.id.product_name))
        assertEquals("Tomato sauce, Mozzarella, Mushrooms", row(0).text(R.id.product_description))
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.vegetarian_icon).visibility)

        // Another pizza in the same row takes the icons of its own tags.
        steps[0].selectedProduct = menu.findProduct("102")
        adapter.notifyDataSetChanged()
        idle()
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.vegetarian_icon).visibility)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.spicy_icon).visibility)
    }

    @Test
    fun theAddButtonWaitsForEveryStepThenAddsARemovableStep() {
        val steps = showDeal()
        val removes = mutableListOf<Int>()
        adapter.removeClicks.subscribe { removes.add(it) }
        // With no step picked yet, the add button in row 2 is disabled.
        assertFalse(row(2).findViewById<View>(R.id.add_selection_button).isEnabled)

        steps[0].selectedProduct = menu.findProduct("101")
        steps[1].selectedProduct = menu.findProduct("301")
        adapter.notifyDataSetChanged()
        idle()
        // A product without toppings is described by its own text.
        assertEquals("330 ml can", row(1).text(R.id.product_description))
        val add = row(2).findViewById<TextView>(R.id.add_selection_button)
        assertTrue(add.isEnabled)
        assertEquals("Add another from Pizzas", add.text.toString())
        add.performClick()
        idle()

        // Two steps, the new extra step and the add row make four items.
        assertEquals(4, adapter.itemCount)
        // The new step goes in before the add row, with no product and marked as extra.
        val extra = adapter.items[2] as Step
        assertEquals(null to true, extra.selectedProduct to extra.isExtraStep)
        // Only the extra step shows a remove button.
        assertEquals(View.VISIBLE, row(2).findViewById<View>(R.id.remove_button).visibility)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.remove_button).visibility)
        row(2).findViewById<View>(R.id.remove_button).performClick()
        // The tap only sends the row's position, 2, to removeClicks.
        assertEquals(listOf(2), removes)
    }
}
