/*
 * Unit tests for MenuController's order state. They cover choosing a delivery time among the
 * store's slots, and how a store, an order type and a menu change what the menu screen shows,
 * until clear drops them.
 */
package controller

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoreTime
import com.quavebex.dominos.io.models.menu.standInMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuControllerTest {

    private val store = Store(id = "7", storesTimes = listOf(StoreTime("s1", "NOW"), StoreTime("s2", "19:30")))

    @Test
    fun aTimeIsValidOnlyAsOneOfTheStoresSlots() {
        val order = MenuController()
        order.store = store

        order.selectTime(store.storesTimes!![1]!!)
        assertTrue(order.isSelectionValid)
        assertEquals("19:30", order.currentDeliveryType())

        // A time that no slot offers, with no slot id, is not a valid selection.
        order.setSelectedTime("20:00")
        order.selectStoreTimeId(null)
        assertFalse(order.isSelectionValid)

        order.clearTimeSelection()
        assertNull(order.orderTime)
        // With no time chosen, the delivery type reads NOW.
        assertEquals("NOW", order.currentDeliveryType())
    }

    @Test
    fun withoutAStoreTheMenuIsOnlyBrowsed() {
        val order = MenuController()
        assertTrue(order.isTitleHidden)

        order.store = store
        order.setOrderType(MenuController.ORDER_TYPE_PICKUP)
        order.menu = standInMenu()
        assertFalse(order.isTitleHidden)
        assertTrue(order.isCollection)
        // For pickup, the menu type is the store's id, 7 here.
        assertEquals("7", order.currentMenuType())
        assertTrue(order.hasCombos())

        // clear drops the store and the menu, so the title hides again and no categories remain.
        order.clear()
        assertTrue(order.isTitleHidden)
        assertFalse(order.hasCategories())
    }
}
