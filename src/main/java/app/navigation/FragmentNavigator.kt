/*
 * Maps each app screen to a fragment and to the transaction that shows it, passing every request
 * through one FragmentTransactor bound to the manager given at construction. Full screens go into
 * R.id.fragmentContainer: the ones shown through replaceFragment first clear the whole back stack,
 * while the ones shown through addFragment keep it. Bottom sheets are shown as dialogs tagged by
 * class name, so a second request for a sheet that is already added is dropped. Methods that take
 * their own FragmentManager and container put the fragment there instead. Data reaches a screen
 * through a bundle, a constructor, setTargetFragment request codes, or companion setters.
 */
package app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductGroup
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.OpenEmailFragment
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
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment.OnCountrySelectedListener
import com.quavebex.dominos.ui.main.profile.information.stores.StoresInfoFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import com.quavebex.dominos.ui.main.web.bottomSheet.WebBottomSheet
import com.quavebex.dominos.ui.main.web.dialog.WebDialogFragment
import com.quavebex.dominos.ui.main.web.fragment.WebFragment

/**
 * fm may be null. In that case the transactor calls that use it, and closeAuthFlow, do nothing.
 */
class FragmentNavigator(private val fm: FragmentManager?) {

    /**
     * Created once, bound to fm. The methods that take their own FragmentManager still go through
     * this transactor, but hand it that manager.
     */
    private val transactor = FragmentTransactor(fm)

    /**
     * Clears the back stack and puts ProfileFragment in the main container under "navigate_tab".
     * The default of -1 is passed through unchanged when no section is given.
     */
    fun navigateTab(section: Int = -1) {
        ProfileFragment().apply {
            val b = bundleOf(
                "navigate_tab" to section
            )
            transactor.replaceFragment(this, b, R.id.fragmentContainer, fragmentTag(), true)
        }
    }

    /**
     * Adds the sheet on top of whatever is in the caller's container, with animation and a back
     * stack entry. The sheet is laid out in the container rather than shown as a dialog.
     */
    fun showBottomSheetInContainer(manager: FragmentManager, fragment: BottomSheetDialogFragment, tag: String, container: Int) {
        transactor.addBottomSheet(manager, fragment, null, container, tag, true, true)
    }

    fun showBottomSheet(fragment: BottomSheetDialogFragment, tag: String) {
        transactor.showBottomSheet(fragment, null, tag, false)
    }

    /**
     * Uses the caller's manager rather than fm. The profile screen replaces the container content
     * with no animation and no back stack entry, so back does not undo it.
     */
    fun addFragmentToContainer(fm: FragmentManager?, fragmentContainer: Int) {
        val fragment = ProfileFragment()
        transactor.showFragment(
            fm, fragment, null, fragmentContainer,
            fragment.fragmentTag(), false, false
        )
    }
    fun showStoresInformation() {
        val fragment = StoresInfoFragment()
        transactor.showBottomSheet(fragment, null, fragment.fragmentTag(), false)
    }

    /**
     * Both flags go into the sheet's bundle. Because the tag is the class name, calling this while
     * the sign-in sheet is already added shows nothing new.
     */
    fun openSignIn(
        openFromGame: Boolean = false,
        openFromLoyalty: Boolean = false
    ) {
        SignInRewardsFragment().apply {
            val b = bundleOf(
                "open_from_game" to openFromGame,
                "open_from_loyalty" to openFromLoyalty
            )
            transactor.showBottomSheet(this, b, fragmentTag(), false)
        }
    }

    fun openSignUp(
        openFromLoyalty: Boolean = false
    ) {
        SignUpFragment().apply {
            val b = bundleOf("open_from_loyalty" to openFromLoyalty)
            transactor.showBottomSheet(this, b, fragmentTag(), false)
        }
    }

    /** Closes the sign-in and sign-up sheets, which the auth flow opened. */
    fun closeAuthFlow() {
        // Looks each sheet up by its simple class name, which matches the tag fragmentTag() gave
        // it when shown. A sheet that is absent, or is not a BottomSheetDialogFragment, is
        // skipped.
        listOf(SignInRewardsFragment::class.java, SignUpFragment::class.java).forEach {
            (fm?.findFragmentByTag(it.simpleName) as? BottomSheetDialogFragment)?.dismiss()
        }
    }

    /**
     * Puts the consent sheet into the caller's container as an ordinary fragment, replacing what
     * is there, with animation but no back stack entry.
     */
    fun showSignUpConsent(
        fm: FragmentManager?,
        signUpConsentFragment: SignUpConsentFragment,
        fragmentContainer: Int,
        openFromLoyalty: Boolean
    ) {
        val b = bundleOf("open_from_loyalty" to openFromLoyalty)
        transactor.replaceWithBottomSheet(fm, signUpConsentFragment, b, fragmentContainer, signUpConsentFragment.fragmentTag(), false, true)
    }

    /**
     * fromLanding is handed to the fragment's constructor, not to a bundle, and showBottomSheet
     * gets null arguments.
     */
    fun showStoreSelection(fromLanding: Boolean = false) {
        StoreSelectionFragment(fromLanding).apply {
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    fun showTimePickerStepOne() {
        TimePickerStepOneFragment().apply {
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    fun showTimePickerStepTwo() {
        TimePickerStepTwoFragment().apply {
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * Clears the back stack, then shows the tracker as a full screen with a back stack entry under
     * its tag.
     */
    fun showTracker() {
        TrackerFragment().apply {
            transactor.replaceFragment(this, null, R.id.fragmentContainer, fragmentTag(), true)
        }
    }

    /**
     * Of all the sheets shown through showBottomSheet here, only this one gets a back stack entry,
     * so back pops it by its tag. The request goes into the bundle, so SignUpRequest must be a
     * type bundleOf accepts.
     */
    fun showVerification(
        request: SignUpRequest?,
        sendAgain: Boolean = true
    ) {
        VerificationFragment().apply {
            val b = bundleOf(
                "extra_verification_request" to request,
                "extra_verification_send_again" to sendAgain
            )
            transactor.showBottomSheet(this, b, fragmentTag(), true)
        }
    }
    fun showWebBottomSheet(law: String?, url: String, openUrl: Boolean) {
        WebBottomSheet().apply {
            val b = bundleOf(
                "web_law" to law,
                "web_url" to url,
                "web_open_url" to openUrl
            )
            transactor.showBottomSheet(this, b, fragmentTag(), false)
        }
    }

    /**
     * Page, links and the open flag are set through WebDialogFragment's companion rather than the
     * instance's bundle, so null arguments are passed to the transactor.
     */
    fun showWebDialog(page: Page?, links: Links?, openUrl: Boolean) {
        WebDialogFragment().apply {
            WebDialogFragment.Companion.apply {
                setPage(page)
                setLinks(links)
                setOpenUrl(openUrl)
            }
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * Same pattern as showWebDialog. The values go through WebFragment's companion, then the
     * screen replaces the main container after the back stack is cleared.
     */
    fun showWebFragment(law: String?, url: String? = null, openUrl: Boolean = false) {
        WebFragment().apply {
            WebFragment.Companion.apply {
                setLaw(law)
                setUrl(url)
                setOpenUrl(openUrl)
            }
            transactor.replaceFragment(this, null, R.id.fragmentContainer, fragmentTag(), true)
        }
    }

    /**
     * Removes every fragment in the given manager at once, using that manager rather than fm.
     */
    fun clearFragments(fm: FragmentManager?) {
        transactor.clearFragments(fm)
    }

    fun showCarryOutMap(fm: FragmentManager?, carryOutMapFragment: CarryOutMapFragment, containerId: Int) {
        transactor.replaceWithBottomSheet(fm, carryOutMapFragment, null, containerId, carryOutMapFragment.fragmentTag(), false, true)
    }

    /**
     * The target and CheckoutFragment.REQUEST_ORDER are attached to the sheet so it can address
     * the calling fragment. A null target is passed through as is.
     */
    fun showCheckout(target: Fragment?) {
        CheckoutFragment().apply {
            setTargetFragment(target, CheckoutFragment.REQUEST_ORDER)
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    fun showCheckoutUserInfo(target: Fragment?) {
        CheckoutUserInfoFragment().apply {
            setTargetFragment(target, CheckoutFragment.REQUEST_DELIVERY_DETAILS)
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * A null listener is simply not set, and the picker is still shown.
     */
    fun showCountryCodePicker(listener: OnCountrySelectedListener?) {
        CountryCodeFragment().apply {
            listener?.let { setOnCountrySelectedListener(it) }
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * Adds the sheet into the caller's container on top of its current content, with animation and
     * a back stack entry. Back therefore removes it.
     */
    fun showForgotPassword(fm: FragmentManager?, forgotPasswordFragment: ForgotPasswordFragment, fragmentContainer: Int) {
        transactor.addBottomSheet(fm, forgotPasswordFragment, null, fragmentContainer, forgotPasswordFragment.fragmentTag(), true, true)
    }

    fun showForgotPasswordEmail(fm: FragmentManager?, forgotPasswordEmailFragment: OpenEmailFragment, fragmentContainer: Int) {
        transactor.addBottomSheet(fm, forgotPasswordEmailFragment, null, fragmentContainer, forgotPasswordEmailFragment.fragmentTag(), true, true)
    }

    fun showGame() {
        GameFragment().apply {
            transactor.replaceFragment(this, null, R.id.fragmentContainer, fragmentTag(), true)
        }
    }

    fun showGameRules() {
        GameRulesFragment().apply {
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * products, isSecondHalf and selectedIndex go to the constructor. The request code is 22 for
     * the second half and CheckoutFragment.REQUEST_BASKET otherwise.
     */
    fun showHalfAndHalf(
        fragment: Fragment?,
        products: List<Product>,
        isSecondHalf: Boolean = false,
        selectedIndex: Int = 0
    ) {
        HalfAndHalfFragment(
            products,
            isSecondHalf,
            selectedIndex
        ).apply {
            setTargetFragment(
                fragment,
                if (isSecondHalf) 22 else CheckoutFragment.REQUEST_BASKET
            )
            // The tag includes the request code, so the first-half and second-half sheets get
            // different tags. For example, "HalfAndHalfFragment22" for the second half does not
            // collide with the first, which lets both be added at once instead of the second being
            // dropped.
            transactor.showBottomSheet(this, null, fragmentTag() + targetRequestCode, false)
        }
    }

    /**
     * Clears the back stack and leaves home as the only screen, with no entry of its own.
     */
    fun showHome() {
        HomeFragment().apply {
            transactor.replaceFragment(this, null, R.id.fragmentContainer, fragmentTag(), false)
        }
    }

    fun showInvoice(
        target: Fragment?,
        invoice: Invoice? = null
    ) {
        InvoiceEditFragment(invoice).apply {
            setTargetFragment(target, CheckoutFragment.REQUEST_INVOICE)
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * Like showHome, the landing screen becomes the root after the back stack is cleared.
     * activeOrder goes into its bundle.
     */
    fun showLanding(activeOrder: Boolean = false) {
        LandingFragment().apply {
            val b = bundleOf("active_order" to activeOrder)
            transactor.replaceFragment(this, b, R.id.fragmentContainer, fragmentTag(), false)
        }
    }

    /**
     * addFragment keeps the existing back stack and pushes this screen with a back stack entry, so
     * back returns to the previous screen. "enrol_tab" is always true here.
     */
    fun showLoyalty() {
        LoyaltyFragment().apply {
            transactor.addFragment(this, bundleOf("enrol_tab" to true), R.id.fragmentContainer, fragmentTag(), true)
        }
    }

    fun showMenu() {
        MenuFragment().apply {
            transactor.addFragment(this, null, R.id.fragmentContainer, fragmentTag(), true)
        }
    }

    fun showAddresses(openLandingOnClose: Boolean) {
        AddressesFragment(openLandingOnClose).apply {
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }
    /**
     * The combo is copied before being handed over, so edits in the sheet do not touch the
     * caller's instance. The fragment's own arguments are passed back because showBottomSheet
     * assigns navData to arguments, and null would replace whatever newInstance put there.
     */
    fun showDeals(target: Fragment?, combo: Combo) {
        DealsFragment.newInstance(combo.copy()).apply {
            setTargetFragment(target, CheckoutFragment.REQUEST_BASKET)
            transactor.showBottomSheet(this, arguments, fragmentTag(), false)
        }
    }
    fun showProduct(
        target: Fragment?,
        product: Product,
        selectedPan: Pan? = null,
        requestCode: Int? = null
    ) {
        // The product is copied before use. The target request code is fixed at 17, while
        // requestCode is a separate constructor value that may stay null.
        ProductFragment(product.copy(), selectedPan, requestCode).apply {
            setTargetFragment(target, 17)
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * Same as showProduct with selectedPan forced to null.
     */
    fun showProductWithoutPan(
        target: Fragment?,
        product: Product,
        requestCode: Int? = null
    ) {
        showProduct(target, product, null, requestCode)
    }

    fun showProductGroup(group: ProductGroup?) {
        ProductGroupFragment(group).apply {
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }

    /**
     * The parent fragment becomes the target with request code 16. The list, index, pan and name
     * go to the constructor.
     */
    fun showProductsList(
        parentFragment: Fragment,
        products: List<Product>,
        index: Int,
        pan: Pan? = null,
        name: String? = null
    ) {
        ProductsListFragment(products, index, pan, name).apply {
            setTargetFragment(parentFragment, 16)
            transactor.showBottomSheet(this, null, fragmentTag(), false)
        }
    }
}

/** The tag a screen is shown under: its class name. */
fun Fragment.fragmentTag(): String = javaClass.simpleName
