/*
 * Builds the menu's pager pages on demand, counting an optional deals page ahead of the
 * categories.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import com.quavebex.dominos.ui.main.deals.DealGroupFragment
import com.quavebex.dominos.ui.main.menu.products.ProductListFragment
import controller.MenuController

/**
 * The menu's pages: the deals first when the menu has any, then one product list per category.
 * The pages live in the activity's fragment manager, beside the menu screen [target], which each
 * page reports its basket changes to.
 */
class MenuPagerAdapter(
    private val target: Fragment,
    private val menuController: MenuController,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Read afresh on every use, so the page count follows whether the menu has combos right now.
     */
    private val dealsPages get() = if (menuController.hasCombos()) 1 else 0

    /**
     * A null category list counts as none.
     */
    override fun getItemCount() = dealsPages + (menuController.menu.menuCategories?.size ?: 0)

    override fun createFragment(position: Int): Fragment {
        // Positions after the deals page shift down by one: with deals, position 3 opens category
        // 2, and without deals it opens category 3.
        val page = if (position < dealsPages) DealGroupFragment() else ProductListFragment(position - dealsPages)
        @Suppress("DEPRECATION")
        page.setTargetFragment(target, CheckoutFragment.REQUEST_BASKET)
        return page
    }
}
