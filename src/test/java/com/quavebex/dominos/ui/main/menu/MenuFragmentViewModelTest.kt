package com.quavebex.dominos.ui.main.menu

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findCombo
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import controller.BasketController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import resource.Resource
import resource.ResourceStatus

class MenuFragmentViewModelTest : MenuScreenTest() {

    @Test
    fun theStoresMenuReachesTheSignedInCustomersScreen() {
        signIn("ben@example.com", "Secret-456")

        val menu = showMenu()

        assertEquals(listOf("Pizzas", "Sides", "Drinks", "Vegetarian", "Spicy"), menu.menuCategories!!.map { it!!.name })
        assertEquals("13.00", menu.findCombo("c1")!!.price)
        assertSame(menu, order.menu)
        assertTrue(order.isLoggedIn)
    }

    @Test
    fun aStoreWithoutMenuShowsNone() {
        order.store = Store("999")
        var failed: Resource<*>? = null
        viewModel.menuEvents.state.observeForever { failed = (it as Resource<*>).takeIf { it.status == ResourceStatus.FAILED } }

        viewModel.fetchMenu(order.currentMenuType(), order.currentOrderType(), order.currentDeliveryType())

        await { failed != null }
        assertEquals("This store has no menu.", failed!!.error!!.message)
        assertNull(shown)
    }

    @Test
    fun theBasketIsCalculatedOnceTheStoresMenuIsShown() {
        val basket = koin<BasketController>()
        // two garlic breads at 3.50 and a cola at 1.80
        basket.getBasket().addProduct(context, BasketProduct(standInMenu().findProduct("201")!!).apply { quantity = "2" })
        basket.getBasket().addProduct(context, BasketProduct(standInMenu().findProduct("301")!!))
        var sent = 0
        viewModel.runWhenBasketReady { sent++; viewModel.updateBasket(basket.getBasket()) }
        assertEquals(0, sent)

        showMenu()

        await { calculated != null }
        assertEquals(1, sent)
        assertEquals("8.80", calculated!!.basketTotal)
        assertSame(calculated, basket.calculatedResponse)
    }
}
