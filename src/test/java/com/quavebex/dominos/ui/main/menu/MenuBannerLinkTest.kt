/*
 * Sets a banner link on BannerController, points MenuController at store 101 for a pickup, then
 * builds MainActivity, shows the menu and waits for the sheet the link names. openMenuWith assigns
 * the link and the store before the activity is built. The product case checks the product sheet's
 * title and also that the pager moved to the product's category page. The combo case checks which
 * combo the deal sheet was given in its arguments.
 */
package com.quavebex.dominos.ui.main.menu

import androidx.fragment.app.Fragment
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.deals.DealsFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import controller.MenuController
import controllers.BannerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** A banner link held for the menu (BannerController.link) opens its product or deal once the store's menu shows. */
class MenuBannerLinkTest : BackendTest() {

    private lateinit var activity: MainActivity

    /**
     * First fragment of type T among the activity's top-level fragments, or null while none is
     * added; child fragments are not searched.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun openMenuWith(type: BannerLink.ItemType, id: String) {
        koin<BannerController>().link = BannerLink(type, id)
        // Store and order type are in place before the activity is built and the menu shown.
        koin<MenuController>().apply { store = Store("101", "Old Town"); setOrderType(MenuController.ORDER_TYPE_PICKUP) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showMenu()
    }

    @Test
    fun aProductLinkOpensTheProductSheetOnItsCategory() {
        openMenuWith(BannerLink.ItemType.PRODUCT, "101")

        await { shown<ProductFragment>()?.binding?.title?.text?.toString() == "Margherita" }
        // Page 1 is the first category, after the deals on page 0, so the pager moved to
        // Margherita's category.
        assertEquals(1, shown<MenuFragment>()!!.binding!!.viewPager.currentItem)
    }

    @Test
    fun aComboLinkOpensTheDealSheet() {
        openMenuWith(BannerLink.ItemType.COMBO, "c1")

        await { shown<DealsFragment>()?.view != null }
        // The deal sheet receives its combo as a Serializable argument under the key "combo"; its
        // id must match the link's.
        assertEquals("c1", (shown<DealsFragment>()!!.requireArguments().getSerializable("combo") as Combo).id)
    }
}
