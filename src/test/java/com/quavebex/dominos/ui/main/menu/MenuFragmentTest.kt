/*
 * Drives the menu screen of a running MainActivity under Robolectric, for a pickup from store 101.
 * After each tap the tests use await, because fragments, sheets and lists settle asynchronously.
 * openMenu builds the activity, sets the store and order type, and shows the menu, returning only
 * once the pager has six pages. The tests then exercise tabs, the filter sheet, the basket bar,
 * the leave dialog, reloads with altered menus, and search in the menu's own container. Pager
 * pages are found by the fragment tag "f" plus the page index.
 */
package com.quavebex.dominos.ui.main.menu

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.deals.DealGroupFragment
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.menu.products.ProductListFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import controller.BasketController
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The menu screen on the running MainActivity, for a carry-out from store 101. */
class MenuFragmentTest : BackendTest() {

    private lateinit var activity: MainActivity

    /**
     * First top-level fragment of type T in the activity, or null while none is added.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Opens store 101's menu for a carry-out, once its six pages are built. */
    private fun openMenu(): MenuFragment {
        // Here the activity is built first, and the store and order type are set afterwards but
        // before showMenu.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        koin<MenuController>().apply { store = Store("101", "Old Town"); setOrderType(MenuController.ORDER_TYPE_PICKUP) }
        activity.navigator.showMenu()
        // Six pages: deals plus the five categories, matching the tab titles read below.
        await { shown<MenuFragment>()?.binding?.viewPager?.adapter?.itemCount == 6 }
        return shown<MenuFragment>()!!
    }

    @Test
    fun theStoresMenuShowsItsPagesFiltersAndBasket() {
        val screen = openMenu().binding!!
        // Titles are read from each tab's custom view (tab_title), not from the tab's own text.
        val tabs = (0 until 6).map { screen.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString() }
        assertEquals(listOf("Deals", "Pizzas", "Sides", "Drinks", "Vegetarian", "Spicy"), tabs)
        // Waits until the deals page on page 0 is resumed before switching pages.
        await { shown<DealGroupFragment>()?.isResumed == true }

        // Page 1 is Pizzas, whose filter bar shows once the page is current.
        screen.viewPager.currentItem = 1
        await { screen.filterLayout.isVisible }
        screen.filterButton.performClick()
        await { shown<FiltersBottomDialog>()?.view != null }
        // Ticks the row whose check box reads name, closes the sheet with the given button, and
        // waits until the sheet is gone; single fails if no row, or more than one row, has that
        // text.
        fun tapFilter(name: String, button: Int) {
            val sheet = shown<FiltersBottomDialog>()!!.requireView()
            val rows = sheet.findViewById<RecyclerView>(R.id.order_amount_list)
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.check_box) }.single { it.text == name }.performClick()
            sheet.findViewById<View>(button).performClick()
            await { shown<FiltersBottomDialog>() == null }
        }
        // Counts the Pizzas page's rows, looking the page up by tag "f1" on every call.
        val pizzas = { (activity.supportFragmentManager.findFragmentByTag("f1") as ProductListFragment).binding()!!.recyclerView.adapter!!.itemCount }
        assertEquals(3, pizzas())
        // Ticking Vegetarian and pressing order_more applies the filter: the 3 pizzas drop to 2
        // and the indicator shows.
        tapFilter("Vegetarian", R.id.order_more)
        assertTrue(screen.filterIndicator.isVisible)
        assertEquals(2, pizzas())
        screen.filterButton.performClick()
        await { shown<FiltersBottomDialog>()?.view != null }
        // Pressing R.id.order after ticking Spicy leaves no filter active: the indicator hides and
        // all 3 pizzas return.
        tapFilter("Spicy", R.id.order)
        assertFalse(screen.filterIndicator.isVisible)
        assertEquals(3, pizzas())

        // Page 3 is Drinks; one tap on its first row adds it, and the bar shows a total of 1.80.
        screen.viewPager.currentItem = 3
        // Safe calls, because the Drinks page may not exist yet right after the switch.
        val drinks = { (activity.supportFragmentManager.findFragmentByTag("f3") as? ProductListFragment)?.binding()?.recyclerView }
        await { drinks()?.findViewHolderForAdapterPosition(0) != null }
        drinks()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { screen.basketBar.root.isVisible && screen.basketBar.totalText.text.toString() == "Go to basket 1.80" }

        // Tapping the toolbar's first ImageButton child opens a GenericBottomDialog.
        activity.findViewById<MaterialToolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().first().performClick()
        await { shown<GenericBottomDialog>()?.view != null }
        // Confirming with the right button returns the main container to the landing screen, with
        // the basket emptied.
        shown<GenericBottomDialog>()!!.requireView().findViewById<View>(R.id.right_button).performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is LandingFragment }
        assertTrue(koin<BasketController>().isEmpty)
    }

    @Test
    fun aMenuWithoutDealsFiltersItsFirstCategoryAndOneWithoutCategoriesShowsItsDeals() {
        val menu = openMenu()
        val screen = menu.binding!!

        // onMenuLoaded is called directly with a menu without combos: the deals page goes, leaving
        // 5 pages, and page 0 is now Pizzas, whose filters show.
        menu.onMenuLoaded(standInMenu().apply { combos = null })
        await { screen.viewPager.adapter?.itemCount == 5 }
        screen.viewPager.currentItem = 0
        await { screen.filterLayout.isVisible }
        // Without deals, page 2 is Drinks, which has no filter bar.
        screen.viewPager.currentItem = 2
        await { !screen.filterLayout.isVisible }

        // A fresh menu with combos but an empty category list leaves only the deals page.
        menu.onMenuLoaded(standInMenu().apply { menuCategories = listOf() })
        await { screen.viewPager.adapter?.itemCount == 1 }
    }

    @Test
    fun searchOpensInTheMenusContainerAndBackReturnsToThePages() {
        val screen = openMenu().binding!!
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        // The search item is clicked through the activity's shadow options menu.
        shadowOf(activity).clickMenuItem(R.id.searchItem)
        // Search opens a ProfileFragment inside menu_fragment_container; the wait ends once its
        // email_text view exists. Meanwhile the toolbar title becomes Search and the pages are
        // hidden.
        await { screen.fragmentContainer.findViewById<View>(R.id.email_text) != null }
        assertEquals(ProfileFragment::class, activity.supportFragmentManager.findFragmentById(R.id.menu_fragment_container)!!::class)
        assertEquals("Search", toolbar.title)
        assertFalse(screen.menuContentLayout.isVisible)

        // Back closes the search first rather than leaving the menu: the pickup title and the
        // pages return, and the container hides.
        activity.onBackPressed()
        assertEquals("Pickup", toolbar.title)
        assertTrue(screen.menuContentLayout.isVisible && !screen.fragmentContainer.isVisible)
    }
}
