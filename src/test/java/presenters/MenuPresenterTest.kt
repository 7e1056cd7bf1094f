/*
 * Checks MenuPresenter's swap offer on the menu MenuScreenTest shows. It covers the product
 * offered in place of an item and its extra price, and that no offer is made when the basket
 * already holds the swap product.
 */
package presenters

import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.ui.main.menu.MenuScreenTest
import controller.BasketController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import preferences.MessageController

class MenuPresenterTest : MenuScreenTest() {

    private val presenter get() = koin<MenuPresenter>()
    private val basket get() = koin<BasketController>().currentBasket()

    @Test
    fun garlicBreadIsOfferedAsCheesyBreadForFiftyMore() {
        val menu = showMenu()

        val swap = presenter.findSwapProduct(menu, menu.findProduct("201")!!, basket.basketProducts)

        assertEquals("203", swap!!.productId)
        // The swap's extra price, computed with the session's settings, is compared with zero
        // tolerance.
        assertEquals(0.5, presenter.swapPrice(swap, koin<MessageController>()), 0.0)
    }

    @Test
    fun noSwapIsOfferedWhenTheBasketHoldsCheesyBread() {
        val menu = showMenu()
        basket.addProduct(context, BasketProduct(menu.findProduct("203")!!))

        val swap = presenter.findSwapProduct(menu, menu.findProduct("201")!!, basket.basketProducts)

        assertNull(swap)
        // With no swap, swapPrice accepts the null and gives zero.
        assertEquals(0.0, presenter.swapPrice(swap, koin<MessageController>()), 0.0)
    }
}
