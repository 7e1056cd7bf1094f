/*
 * Opens the menu of store 101 for delivery in a running MainActivity, then asks the navigator for
 * the sheet of the menu's first product group. It checks that the group's list shows its products
 * in order, and that picking one opens the product sheet. pick takes the list as a lambda and
 * reads it again on each use, so it finds the current view.
 */
package com.quavebex.dominos.ui.main.menu.products

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import com.quavebex.dominos.ui.main.productGroup.ProductGroupFragment
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The product group sheet over the menu on the running MainActivity. (The products list sheet is
 * the deal steps' picker: DealsFragmentTest.)
 */
class ProductSheetsTest : BackendTest() {

    private lateinit var activity: MainActivity
    private val order get() = koin<MenuController>()

    /**
     * First top-level fragment of type T in the activity, or null while none is added.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Taps row 0 of [list] once it shows [names], and waits for the product sheet. */
    private fun pick(list: () -> RecyclerView?, names: List<String>) {
        // Waiting for the last expected row means every name below comes from a laid-out view
        // holder.
        await { list()?.findViewHolderForAdapterPosition(names.size - 1) != null }
        // Checks the exact titles of the first names.size rows; rows beyond that are not checked.
        assertEquals(names, names.indices.map { (list()!!.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(com.quavebex.dominos.R.id.title)).text.toString() })
        // Only row 0 is tapped.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { shown<ProductFragment>() != null }
    }

    @Test
    fun theGroupSheetListsItsProductsAndAPickOpensTheProductSheet() {
        order.store = Store("101", "Old Town")
        order.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showMenu()
        // An adapter on the pager means the menu has loaded; the product groups are then taken
        // from MenuController's menu.
        await { shown<MenuFragment>()?.binding?.viewPager?.adapter != null }

        // first() throws if the menu has no product groups, and !! throws if the list is null.
        activity.navigator.showProductGroup(order.menu.productGroups!!.first())
        // The group's rows must read Garlic bread, then Cheesy bread; tapping the first must open
        // the product sheet.
        pick({ shown<ProductGroupFragment>()?.binding?.itemList }, listOf("Garlic bread", "Cheesy bread"))
    }
}
