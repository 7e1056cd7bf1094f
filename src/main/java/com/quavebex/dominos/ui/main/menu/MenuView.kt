/*
 * Callbacks the menu screen receives from MenuFragmentViewModel: the loaded menu, each basket
 * calculation and the store's banner text.
 */
package com.quavebex.dominos.ui.main.menu

import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.ui.base.BaseView

/** What the menu screen is told: the basket's calculation, the store's menu and its banner message. */
interface MenuView : BaseView {
    fun onBasketCalculated(response: CalculatedResponse)

    fun onMenuLoaded(menu: Menu)

    /**
     * message is null when the current store is not the one whose menu is shown.
     */
    fun showBannerMessage(message: String?)
}
