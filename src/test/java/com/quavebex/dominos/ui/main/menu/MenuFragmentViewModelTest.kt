/*
 * Runs MenuFragmentViewModel against the backend through MenuScreenTest. A signed-in customer's
 * menu for store 101 reaches both the view and the order. A store with no menu yields a FAILED
 * resource carrying the store's message, and nothing reaches the view.
 */
package com.quavebex.dominos.ui.main.menu

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.menu.findCombo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import resource.Resource
import resource.ResourceStatus

/**
 * Inherits the delivery from store 101, the attached view and the subscribed observers from
 * MenuScreenTest.
 */
class MenuFragmentViewModelTest : MenuScreenTest() {

    @Test
    fun theStoresMenuReachesTheSignedInCustomersScreen() {
        // Signs in before the menu loads; isLoggedIn is checked at the end.
        signIn("ben@example.com", "Secret-456")

        val menu = showMenu()

        // The category names hold no deals entry; deals come as combos, such as c1 at 13.00.
        assertEquals(listOf("Pizzas", "Sides", "Drinks", "Vegetarian", "Spicy"), menu.menuCategories!!.map { it!!.name })
        assertEquals("13.00", menu.findCombo("c1")!!.price)
        // assertSame: the order holds the very object the view received.
        assertSame(menu, order.menu)
        assertTrue(order.isLoggedIn)
    }

    @Test
    fun aStoreWithoutMenuShowsNone() {
        // The backend has no menu for store 999.
        order.store = Store("999")
        var failed: Resource<*>? = null
        // Records only a FAILED state; loading and other states leave failed null.
        viewModel.menuEvents.state.observeForever { failed = (it as Resource<*>).takeIf { it.status == ResourceStatus.FAILED } }

        viewModel.fetchMenu(order.currentMenuType(), order.currentOrderType(), order.currentDeliveryType())

        await { failed != null }
        assertEquals("This store has no menu.", failed!!.error!!.message)
        // onMenuLoaded was never called, so shown stays null.
        assertNull(shown)
    }

}
