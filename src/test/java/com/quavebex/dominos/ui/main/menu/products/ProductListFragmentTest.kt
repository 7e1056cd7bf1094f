/*
 * Exercises the menu's product list pages in a running MainActivity, for a delivery from store
 * 101. page opens the menu, switches the pager to a category, and returns that page once row 0 is
 * laid out. Tests tap rows and check the basket in BasketController and the basket bar's text.
 * They also check the swap offer dialog, the product sheet and the sign-in sheet, and that a page
 * recreated with the activity lists its rows again. The ActivityController is kept so that
 * recreate can be called on it.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.menu.Rules
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.dialog.SwapDialogFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import formatting.HtmlUtils
import controller.BasketController
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The menu's product list pages on the running MainActivity, for a delivery from store 101. */
class ProductListFragmentTest : BackendTest() {

    private lateinit var screen: ActivityController<MainActivity>
    /**
     * A getter, so after recreate it returns the rebuilt activity.
     */
    private val activity get() = screen.get()
    private val order get() = koin<MenuController>()
    private val basket get() = koin<BasketController>()

    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Opens the menu and returns the page of category [category] once it lists its products. */
    private fun page(category: Int): ProductListFragment {
        order.store = Store("101", "Old Town")
        order.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.navigator.showMenu()
        // Waits until index category + 1 exists; for category 2, that means at least 4 pages.
        await { shown<MenuFragment>()?.binding?.viewPager?.adapter?.itemCount ?: 0 > category + 1 }
        shown<MenuFragment>()!!.binding!!.viewPager!!.currentItem = category + 1
        // A view holder at row 0 means the list is laid out, not only filled.
        await { shownPage(category)?.binding()?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        return shownPage(category)!!
    }

    /** The pager keeps page n under the tag "fn"; the deals come first. */
    private fun shownPage(category: Int) = activity.supportFragmentManager.findFragmentByTag("f${category + 1}") as? ProductListFragment

    private fun tap(page: ProductListFragment, position: Int) {
        // Throws if the row at position has no view holder yet.
        page.binding()!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Null until the basket has been calculated.
     */
    private fun total() = basket.calculatedResponse?.basketTotal

    @Test
    fun aPlainProductGoesIntoTheBasketAndTheTotalChanges() {
        // Category 2 is Drinks, whose first product goes in with a single tap.
        val drinks = page(2)
        tap(drinks, 0)
        await { total() != null }
        assertEquals(1, basket.currentBasket().basketProducts?.size)
        val bar = shown<MenuFragment>()!!.binding!!.basketBar!!.totalText
        // The expected text uses the same string resource with the total as a float, stripped of
        // HTML, so only the amount is tied to the test.
        await { bar.text.toString() == HtmlUtils.fromHtml(activity.getString(R.string.item_go_to_basket_button_label, total()!!.toFloat())).toString() }
    }

    @Test
    fun aPageRecreatedWhenTheDeviceTurnsListsItsCategoryAgain() {
        page(2)
        // recreate rebuilds the activity and its fragments, as a configuration change does, and
        // the page is then looked up again by its tag.
        screen.recreate()
        await { shownPage(2)?.binding()?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun theSwapOfferIsTakenOrDeclined() {
        val sides = page(1)
        // Each pass starts with an empty basket: the positive button takes the offered product
        // 203, and the negative keeps the tapped product 201.
        for ((button, taken) in listOf(R.id.positive_button to "203", R.id.negative_button to "201")) {
            basket.clear()
            tap(sides, 0)
            // The swap offer is a dialog in the page's child fragment manager, not the activity's.
            await { sides.childFragmentManager.findFragmentByTag(SwapDialogFragment.dialogTag())?.view != null }
            val offer = sides.childFragmentManager.findFragmentByTag(SwapDialogFragment.dialogTag())!!.requireView()
            assertEquals("Take the offered product instead, for 0.50 more.", offer.findViewById<TextView>(R.id.message).text.toString())
            offer.findViewById<View>(button).performClick()
            await { basket.currentBasket().basketProducts?.size == 1 }
            assertEquals(taken, basket.currentBasket().basketProducts!!.single()!!.products!!.single()!!.id)
        }
        // After both passes, the basket has a calculated total.
        await { total() != null }
    }

    @Test
    fun aCustomisableProductOpensTheProductSheet() {
        // Tapping the first pizza opens the product sheet instead of adding it to the basket.
        tap(page(0), 0)
        await { shown<ProductFragment>() != null }
    }

    @Test
    fun aGuestAskedToSignInGetsTheSignInSheet() {
        val pizzas = page(0)
        // The rules are changed on the menu already loaded, then the rows are rebound and row 0 is
        // awaited before the tap.
        order.menu.rules = Rules(signInRequired = true)
        pizzas.binding()!!.recyclerView.adapter!!.notifyDataSetChanged()
        await { pizzas.binding()!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        tap(pizzas, 0)
        await { shown<SignInRewardsFragment>() != null }
        // Nothing was added, so there is no calculated total.
        assertEquals(null, total())
    }
}
