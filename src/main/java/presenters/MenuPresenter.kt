/*
 * Receives the loaded menu and answers swap questions against it. findSwapProduct takes the first
 * up-sell entry whose fixedProductId matches the product. If fixedProductId 5 offers productId 9
 * and any basket line already holds product 9, the result is null. swapPrice parses the entry's
 * price text: "1.5" gives 1.5, and text that is no number, or no swap, gives 0.0.
 */
package presenters

import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.fillFilterProducts
import com.quavebex.dominos.io.repositories.menu.MenuLoadEvent
import controller.MenuController
import preferences.MessageController

/**
 * Makes a loaded menu the menu of the order, and finds the swap offers (the menu's up-sell data:
 * take productId instead of fixedProductId, for price more) for the products added from it.
 */
class MenuPresenter(private val menuController: MenuController) {

    /**
     * Binds [menu], the answer to [request], unless it was asked for another store than the one now
     * selected; the filter categories get the products tagged with their id.
     */
    fun bindMenu(menu: Menu, request: MenuLoadEvent?) {
        // A null request skips this check. An answer for another menu type is dropped, so a late
        // answer cannot replace the menu of the store now selected.
        if (request != null && request.menuType != menuController.currentMenuType()) return
        menuController.menu = menu
        fillFilterProducts(menuController)
    }

    /** The swap offered for [product], unless the basket already holds the product it offers. */
    fun findSwapProduct(menu: Menu, product: Product, basketProducts: List<BasketProduct?>?): SwapProduct? =
        menu.upSell?.data?.firstOrNull { it?.fixedProductId == product.id }?.takeIf { swap ->
            basketProducts.orEmpty().none { line -> line?.products?.any { it?.id == swap.productId } == true }
        }

    /** What taking [swap] costs on top of the product, as the menu gives it; 0.0 without a swap. */
    fun swapPrice(swap: SwapProduct?, session: MessageController?): Double = swap?.price?.toDoubleOrNull() ?: 0.0
}
