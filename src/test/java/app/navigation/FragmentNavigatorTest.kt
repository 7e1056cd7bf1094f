/*
 * Builds a table of Row values and replays each on a fresh MainActivity, passing the landing
 * fragment as the caller. After the looper runs, it checks the newest fragment of the expected
 * class. args, target and loads build the per-row checks from argument values, a target request
 * code or the URL the fragment's WebView last loaded. The test ends by opening both auth screens
 * and closing them together with closeAuthFlow.
 */
package app.navigation

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutUserInfoFragment
import com.quavebex.dominos.ui.main.deals.DealsFragment
import com.quavebex.dominos.ui.main.game.GameFragment
import com.quavebex.dominos.ui.main.game.rules.GameRulesFragment
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfFragment
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.invoice.InvoiceEditFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.landing.addresses.AddressesFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoreSelectionFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsListFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import com.quavebex.dominos.ui.main.productGroup.ProductGroupFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import com.quavebex.dominos.ui.main.profile.information.stores.StoresInfoFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import com.quavebex.dominos.ui.main.web.bottomSheet.WebBottomSheet
import com.quavebex.dominos.ui.main.web.dialog.WebDialogFragment
import com.quavebex.dominos.ui.main.web.fragment.WebFragment
import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Each FragmentNavigator method, called on the running MainActivity, shows its screen: of the
 * right kind (a sheet or a page in the container), with the arguments, companion values and target
 * request code it was given.
 */
class FragmentNavigatorTest : BackendTest() {

    /**
     * open runs with the navigator as its receiver and gets the fragment that was on screen before
     * the call. sheet says whether the result must show as a dialog. check inspects the shown
     * fragment.
     */
    private class Row(
        val open: FragmentNavigator.(Fragment) -> Unit,
        val screen: Class<out Fragment>,
        val sheet: Boolean,
        val check: (Fragment) -> Unit = {}
    )

    /**
     * Each key is also the assertion message; a missing key reads as null and fails unless null
     * was expected.
     */
    private fun args(vararg expected: Pair<String, Any?>): (Fragment) -> Unit = { fragment ->
        expected.forEach { (key, value) -> assertEquals(key, value, fragment.requireArguments().get(key)) }
    }

    /**
     * targetRequestCode is a deprecated Fragment API, hence the suppression.
     */
    private fun target(code: Int): (Fragment) -> Unit = { fragment ->
        @Suppress("DEPRECATION")
        assertEquals(code, fragment.targetRequestCode)
    }

    /**
     * The shadow records the last URL passed to loadUrl.
     */
    private fun loads(url: String): (Fragment) -> Unit = { fragment ->
        assertEquals(url, shadowOf(findWebView(fragment.requireView())).lastLoadedUrl)
    }

    /**
     * Depth-first search. A leaf that is neither a WebView nor a ViewGroup throws
     * ClassCastException, and the parent's runCatching turns that into null. A group with no
     * WebView makes firstNotNullOf throw, so the top-level call fails when the tree holds none.
     */
    private fun findWebView(view: android.view.View): WebView =
        view as? WebView ?: (view as android.view.ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { runCatching { findWebView(group.getChildAt(it)) }.getOrNull() }
        }

    @Test
    fun eachMethodShowsItsScreen() {
        val menu = standInMenu()
        // The menu goes into the Koin MenuController before any activity starts; the product,
        // half-and-half and deal rows take their items from it.
        koin<MenuController>().menu = menu
        // The first product of the first category.
        val product = menu.menuCategories!!.first()!!.products!!.first()!!
        val request = SignUpRequest().apply { email = "new@example.com" }
        // Signed in, as the addresses sheet stays only for a signed-in user.
        signIn("ana@example.com", "Secret-123")
        // The expected target request codes per screen are 16 to 22 and 35. Rows that pass it hand
        // the landing fragment over as the caller.
        val rows = listOf(
            Row({ navigateTab(2) }, ProfileFragment::class.java, false, args("navigate_tab" to 2)),
            Row({ showStoresInformation() }, StoresInfoFragment::class.java, true),
            Row({ openSignIn(openFromGame = true) }, SignInRewardsFragment::class.java, true,
                args("open_from_game" to true, "open_from_loyalty" to false)),
            Row({ openSignUp(true) }, SignUpFragment::class.java, true, args("open_from_loyalty" to true)),
            Row({ showStoreSelection(true) }, StoreSelectionFragment::class.java, true),
            Row({ showTimePickerStepOne() }, TimePickerStepOneFragment::class.java, true),
            Row({ showTimePickerStepTwo() }, TimePickerStepTwoFragment::class.java, true),
            Row({ showTracker() }, TrackerFragment::class.java, false),
            Row({ showVerification(request, false) }, VerificationFragment::class.java, true,
                args("extra_verification_request" to request, "extra_verification_send_again" to false)),
            Row({ showWebBottomSheet(null, "https://example.com/terms", true) }, WebBottomSheet::class.java, true,
                loads("https://example.com/terms")),
            Row({ showWebDialog(Page("https://example.com/page"), null, true) }, WebDialogFragment::class.java, true,
                loads("https://example.com/page")),
            Row({ showWebFragment(null, "https://example.com/web", true) }, WebFragment::class.java, false,
                loads("https://example.com/web")),
            Row({ showCarryOutMap(it.parentFragmentManager, CarryOutMapFragment(), R.id.fragmentContainer) },
                CarryOutMapFragment::class.java, false),
            Row({ showCheckout(it) }, CheckoutFragment::class.java, true, target(19)),
            Row({ showCheckoutUserInfo(it) }, CheckoutUserInfoFragment::class.java, true, target(35)),
            Row({ showCountryCodePicker(null) }, CountryCodeFragment::class.java, true),
            Row({ showGame() }, GameFragment::class.java, false),
            Row({ showGameRules() }, GameRulesFragment::class.java, true),
            Row({ showHalfAndHalf(it, listOf(product), isSecondHalf = true) }, HalfAndHalfFragment::class.java, true, target(22)),
            Row({ showHome() }, HomeFragment::class.java, false),
            Row({ showInvoice(it, Invoice()) }, InvoiceEditFragment::class.java, true, target(21)),
            Row({ showLanding(true) }, LandingFragment::class.java, false, args("active_order" to true)),
            Row({ showLoyalty() }, LoyaltyFragment::class.java, false),
            Row({ showMenu() }, MenuFragment::class.java, false),
            Row({ showAddresses(false) }, AddressesFragment::class.java, true),
            Row({ showDeals(it, menu.combos!!.compos!!.first()!!) }, DealsFragment::class.java, true, target(18)),
            Row({ showProduct(it, product) }, ProductFragment::class.java, true, target(17)),
            Row({ showProductGroup(null) }, ProductGroupFragment::class.java, true),
            Row({ showProductsList(it, listOf(product), 0) }, ProductsListFragment::class.java, true, target(16)),
        )
        for (row in rows) {
            // A new activity per row keeps screens opened by earlier rows from being found.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Commits the landing screen before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val landing = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            row.open(activity.navigator, landing)
            // Runs the fragment transactions the navigator posted.
            shadowOf(Looper.getMainLooper()).idle()
            // The last added instance of the class is the one this row just opened.
            val shown = activity.supportFragmentManager.fragments.last { row.screen.isInstance(it) }
            // The class name labels every failure message of this row.
            val message = row.screen.simpleName
            // A fragment that is not a DialogFragment counts as not a sheet.
            assertEquals(message, row.sheet, (shown as? DialogFragment)?.showsDialog == true)
            // A page must have replaced the container's content.
            if (!row.sheet) assertEquals(message, shown, activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
            // The fragment must be attached and have created its view.
            assertTrue(message, shown.isAdded && shown.view != null)
            row.check(shown)
        }

        // A separate activity checks that both auth screens close together.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.openSignIn()
        // Both screens are opened before a single idle, so they are stacked when closeAuthFlow
        // runs.
        activity.navigator.openSignUp()
        shadowOf(Looper.getMainLooper()).idle()
        activity.navigator.closeAuthFlow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is SignInRewardsFragment || it is SignUpFragment })
    }
}
