/*
 * Base for the menu view model tests. Before each test it sets MenuController to store 101 for a
 * delivery and takes MenuFragmentViewModel from Koin. It attaches a MenuView that keeps what it
 * receives in shown and calculated, then subscribes the view model's own observers to its auth,
 * basket, guest and menu events. showMenu loads the menu through fetchMenu, waits for the view,
 * and then repeats the screen's binding steps.
 */
package com.quavebex.dominos.ui.main.menu

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import controller.MenuController
import filter.ProductFilterHelper
import org.junit.Before
import presenters.MenuPresenter

/**
 * Base of the menu tests: the menu screen's view model with a view attached and its observers
 * subscribed as the screen subscribes them, for a delivery from store 101.
 */
abstract class MenuScreenTest : BackendTest() {

    protected lateinit var viewModel: MenuFragmentViewModel
    /**
     * A getter, so each use asks Koin for the MenuController it holds.
     */
    protected val order get() = koin<MenuController>()
    /**
     * Set by the attached view's onMenuLoaded; null until a menu reaches the view.
     */
    protected var shown: Menu? = null
    /**
     * Set by onBasketCalculated; null until a basket is calculated.
     */
    protected var calculated: CalculatedResponse? = null

    @Before
    fun attach() {
        // showMenu later builds fetchMenu's arguments from this store and order type.
        order.store = Store("101", "Old Town")
        order.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        viewModel = koin<MenuFragmentViewModel>().apply {
            view = object : MenuView {
                override fun onBasketCalculated(response: CalculatedResponse) { calculated = response }
                override fun onMenuLoaded(menu: Menu) { shown = menu }
                override fun showBannerMessage(message: String?) {}
            }
            // observeForever keeps these observers active without a lifecycle owner; nothing here
            // removes them.
            authState.signedIn.observeForever(signedInObserver)
            authState.signedOut.observeForever(signedOutObserver)
            basketEvents.changes.observeForever(basketObserver)
            guestAuthState.signedIn.observeForever(guestSignedInObserver)
            guestAuthState.signedOut.observeForever(guestSignedOutObserver)
            menuEvents.changes.observeForever(menuObserver)
        }
    }

    /** Loads the order's menu as the screen does, and binds it as its onMenuLoaded does. */
    protected fun showMenu(): Menu {
        viewModel.fetchMenu(order.currentMenuType(), order.currentOrderType(), order.currentDeliveryType())
        await { shown != null }
        // Same order as the screen: the presenter binds the menu with the view model's last
        // request, then the filter helper binds the order, then the store id is set.
        koin<MenuPresenter>().bindMenu(shown!!, viewModel.getLastRequest())
        koin<ProductFilterHelper>().bind(order)
        // Throws if the order has no store or the store has no id.
        viewModel.setStoreId(order.store!!.id!!)
        return shown!!
    }
}
