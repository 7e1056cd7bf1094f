/*
 * Loads a menu with one GET whose query holds only the parameters given.
 */
package com.quavebex.dominos.io.repositories.menu

import android.net.Uri
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/**
 * Loads the menu of the store [menuType] for the order type and time (MenuController's
 * currentMenuType(), currentOrderType() and currentDeliveryType()); without a store, the menu to
 * browse.
 */
class MenuLoadEvent(val menuType: String?, val orderType: String?, val deliveryType: String?)

class MenuRepository(backend: Backend) : Repository<MenuLoadEvent>(backend) {

    /**
     * Null parameters are dropped and the rest escaped: store a, type null, time b gives
     * menu?store=a&time=b; all three null give menu? alone.
     */
    override fun request(action: MenuLoadEvent) = get(
        "menu?" + listOf("store" to action.menuType, "type" to action.orderType, "time" to action.deliveryType)
            .filter { it.second != null }.joinToString("&") { it.first + "=" + Uri.encode(it.second) },
        Menu::class.java
    )
}
