/*
 * Shared setup for the checkout screen tests: signs in, sets store 101 and delivery, builds the
 * main activity, fills the basket from the menu and opens checkout from the basket bar. Subclasses
 * read the menu and basket controllers through order and basket, and find the menu and checkout
 * fragments through the activity. openCheckout must come first, because it is the only place
 * activity is set.
 */
package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import controller.BasketController
import controller.MenuController
import org.robolectric.Robolectric

/** Base of the checkout's screen tests: a signed-in user's delivery from store 101, checkout opened from the menu's basket bar. */
abstract class CheckoutScreenTest : BackendTest() {

    protected lateinit var activity: MainActivity
    /**
     * Reads through koin on every access, so each test uses whatever controller its container
     * holds.
     */
    protected val order get() = koin<MenuController>()
    protected val basket get() = koin<BasketController>()

    protected fun menu() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MenuFragment

    /**
     * Gives null when checkout is closed, which the tests await to see it close.
     */
    protected fun checkout() = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().firstOrNull()

    /** Puts the products [ids] into the basket from the menu and opens checkout from the basket bar, after [beforeTap]. */
    protected fun openCheckout(vararg ids: String, beforeTap: () -> Unit = {}): CheckoutFragment {
        signIn("ana@example.com", "Secret-123")
        order.store = Store("101", "Old Town")
        order.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showMenu()
        // The menu must be loaded far enough to find the first id before products are added.
        await { menu() != null && order.menu?.findProduct(ids[0]) != null }
        // Each id adds its own product, so a repeated id adds the product twice.
        ids.forEach { basket.currentBasket().addProduct(context, BasketProduct(order.menu.findProduct(it)!!)) }
        // The result call makes the menu recalculate the basket and show its bar, both awaited
        // next.
        menu()!!.onActivityResult(18, android.app.Activity.RESULT_OK, null)
        await { menu()!!.binding!!.basketBar!!.root.isShown && basket.calculatedResponse != null }
        // beforeTap runs after the calculation has arrived and before the tap, so it can change
        // the basket, rules or controller state that checkout reads when it opens.
        beforeTap()
        menu()!!.binding!!.basketBar!!.basketButton.performClick()
        await { checkout()?.view != null }
        return checkout()!!
    }
}
