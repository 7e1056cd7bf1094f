/*
 * Runs the menu's leave question end to end. A store and pickup are set, and one product is added
 * to the basket from the menu's page at index 3. The toolbar arrow and then the device back each
 * open the generic sheet, whose texts are checked before one of its staying buttons closes it.
 * After each close the basket must still hold the product and the menu must still fill the
 * fragment container, which is what lets the second pass run. A second test shows the sheet
 * directly and checks the left button's visibility flag.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.menu.products.ProductListFragment
import controller.BasketController
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The two-button sheet as the menu uses it: leaving with a basket asks first, from the toolbar's
 * arrow or the device's back. Leave (the right button) is MenuFragmentTest's; here the header close
 * and Cancel keep the basket and the menu.
 */
class GenericBottomDialogTest : BackendTest() {

    /**
     * Built on first use, so the MenuController setup at the start of the first test happens
     * before the activity exists.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Looks only at the activity's own fragment manager, where the sheet is shown, and gives null
     * when no fragment of that type is there.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun theMenusLeaveQuestionShowsItsTextsAndCancelKeepsTheBasket() {
        koin<MenuController>().apply { store = Store("101", "Old Town"); setOrderType(MenuController.ORDER_TYPE_PICKUP) }
        activity.navigator.showMenu()
        // The menu pager must hold six pages before a page is chosen.
        await { shown<MenuFragment>()?.binding?.viewPager?.adapter?.itemCount == 6 }
        shown<MenuFragment>()!!.binding!!.viewPager.currentItem = 3
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so "f3" is the page made current just above. The lambda is
        // re-read on each call because the page is created later.
        val drinks = { (activity.supportFragmentManager.findFragmentByTag("f3") as? ProductListFragment)?.binding()?.recyclerView }
        await { drinks()?.findViewHolderForAdapterPosition(0) != null }
        drinks()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap on the first product row is what fills the basket that the leave question is
        // about.
        await { !koin<BasketController>().isEmpty }

        // The toolbar's back arrow, then the device's back.
        val asks = listOf({ activity.findViewById<MaterialToolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().first().performClick() }, { activity.onBackPressed() })
        // Pairs the header close with the toolbar arrow and the left button with the device back,
        // so over two passes each way of asking and each way of staying is covered once.
        for ((button, ask) in listOf(R.id.header_cancel_button, R.id.left_button).zip(asks)) {
            ask()
            await { shown<GenericBottomDialog>()?.view != null }
            val sheet = shown<GenericBottomDialog>()!!.requireView()
            val texts = listOf(R.id.title, R.id.message, R.id.left_button, R.id.right_button).map { sheet.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("Leave the menu?", "Your basket will be emptied.", "Cancel", "Leave"), texts)

            sheet.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // Null means the sheet has been removed from the fragment manager, not just hidden.
            assertEquals(null, shown<GenericBottomDialog>())
            assertFalse(koin<BasketController>().isEmpty)
            assertEquals(shown<MenuFragment>(), activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
        }
    }

    @Test
    fun theLeftButtonIsShownOnlyWhenAsked() {
        fun show(showLeft: Boolean) =
            GenericBottomDialog.newInstance("Minimum not reached", "Add more to your basket.", "OK", "Cancel", showLeft).also {
                it.show(activity.supportFragmentManager, GenericBottomDialog.dialogTag)
                shadowOf(Looper.getMainLooper()).idle()
            }
        // Each call returns its own sheet and is read through that sheet's view, so the two shows
        // that share one tag do not mix up the checks.
        assertEquals(View.VISIBLE, show(true).requireView().findViewById<View>(R.id.left_button).visibility)
        assertEquals(View.GONE, show(showLeft = false).requireView().findViewById<View>(R.id.left_button).visibility)
    }
}
