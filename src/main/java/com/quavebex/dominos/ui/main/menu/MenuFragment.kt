/*
 * Shows a store's menu as a swipeable pager with one tab per category, plus a combos tab first
 * whenever the menu has combos, and keeps a basket bar and a filter bar in step with the selected
 * tab. initView restores the basket, starts the observers and fetches the menu. When a menu
 * arrives through onMenuLoaded, the fragment binds it to the presenter and the filter helper, then
 * rebuilds the pager. It opens the tab or screen named by a pending banner link, and replays any
 * reorder received as a fragment result into the basket. Pager positions and category indexes
 * differ by one when combos exist, and adjustTabIndex and indexOfCategoryTab convert between them.
 * The searchOpen flag switches the toolbar between the store header and the search header and
 * decides what a back press does.
 */
package com.quavebex.dominos.ui.main.menu

import adapters.MenuPagerAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MenuFragmentBinding
import app.ui.binding.TabItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.filterGroup
import com.quavebex.dominos.io.models.menu.findCombo
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import filter.ProductFilterHelper
import formatting.HtmlUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenters.MenuPresenter
import controller.BasketController
import controller.MenuController
import utils.DimensionUtils
import extensions.clicks

/**
 * Display all menu categories and products
 */
class MenuFragment : BaseFragment<MenuFragmentBinding, MenuView, MenuFragmentViewModel>(), MenuView {

    /**
     * The base class gets this same Koin-provided instance through createViewModel, so both sides
     * observe one view model.
     */
    private val viewModel: MenuFragmentViewModel by viewModel()
    override fun createViewModel() = viewModel
    /**
     * The shared menu state holds the menu, the store and the current selections, and every
     * tab-to-category mapping in this class reads it.
     */
    private val menuState: MenuController by inject()
    private val basketController: BasketController by inject()
    private val menuPresenter: MenuPresenter by inject()
    private val productListManager: ProductFilterHelper by inject()
    /**
     * Assigned only in setupViewPager, so it must not be read before the first menu has been
     * loaded.
     */
    private lateinit var viewPagerAdapter: MenuPagerAdapter
    /**
     * Category index, already passed through adjustTabIndex, so it is not a pager position; the
     * filter dialog and its callbacks use it to find the category's filters.
     */
    private var selectedTabIndex = 0
    /**
     * Pager position, counting the combos tab when there is one.
     */
    private var currentTabIndex = 0
    /**
     * Lets the filter bar fade in only the first time it appears in this fragment instance.
     */
    private var categoryAnimated = false
    /**
     * The last registered page callback is kept so that a later pager rebuild can unregister it
     * instead of stacking a second listener.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Lets the basket icon rotate only on the first basket bar update.
     */
    private var basketBarAnimated = false
    /**
     * True while the search container is shown; back presses and the options menu branch on it.
     */
    private var searchOpen = false
    /**
     * Set by the fragment result listener in onCreate, replayed by the next onMenuLoaded that
     * passes its visibility check, then cleared.
     */
    private var pendingReorder: ReorderResponse? = null

    /**
     * Defaults to tab 0 when combos exist and to 1 otherwise. A pending banner link can then
     * change this: a category link moves to that category's tab, and a product link opens the
     * product and moves to its category's tab. A combo link opens the deals screen but keeps the
     * default index.
     */
    private fun resolveInitialTabIndex(): Int {
        var index = if (menuState.hasCombos()) 0 else 1
        // The link is read and then cleared, so it acts only once; later pager rebuilds fall back
        // to the default index.
        val pending = bannerController?.consumeLink()
        bannerController?.clearLink()
        if (pending != null) {
            if (pending.itemType == BannerLink.ItemType.CATEGORY) {
                index = indexOfCategoryTab(findCategoryForBanner(pending))
            } else if (pending.itemType == BannerLink.ItemType.PRODUCT) {
                index = openProductFromBanner(pending)
            } else if (pending.itemType == BannerLink.ItemType.COMBO) {
                openComboFromBanner(pending)
            }
        }
        return index
    }

    /**
     * Matches on id and skips null entries; returns null when no category matches, which
     * indexOfCategoryTab turns into tab 0.
     */
    private fun findCategoryForBanner(link: BannerLink): MenuCategory? {
        return menuState.menu.menuCategories?.firstOrNull { it != null && it.id == link.itemId }
    }

    /**
     * Does nothing when the combo id is not in the menu; otherwise the combo is stored as the
     * selection before the deals screen is opened.
     */
    private fun openComboFromBanner(link: BannerLink) {
        val combo = menuState.menu.findCombo(link.itemId)
        if (combo != null) menuState.selectCombo(combo)
        combo?.let { navigator?.showDeals(this, it) }
    }

    /**
     * Passing true shows the menu content and hides the search container; passing false does the
     * reverse.
     */
    private fun setEmptyStateVisible(visible: Boolean) {
        binding?.fragmentContainer?.visibility = if (visible) View.GONE else View.VISIBLE
        binding?.menuContentLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns tab 0 when the product is not found, and in that case nothing is opened.
     */
    private fun openProductFromBanner(link: BannerLink): Int {
        val product = menuState.menu.findProduct(link.itemId)
        if (product != null) {
            menuState.selectProduct(product)
            navigator?.showProduct(this, product)
            val category = menuState.menu.getCategoryByProductId(product.id)
            return indexOfCategoryTab(category)
        }
        return 0
    }

    // Tab position of a category, shifted by one when the combos tab comes first
    private fun indexOfCategoryTab(category: MenuCategory?): Int {
        // With combos, a category at list position 2 gives tab 3. A null category, or one that
        // indexOf cannot find (-1), gives 0. A null category list gives position 0, so the result
        // is just the offset.
        var index = 0
        if (category != null) {
            val offset = if (menuState.hasCombos()) 1 else 0
            val position = menuState.menu.menuCategories?.indexOf(category) ?: 0
            if (position != -1) {
                index = offset + position
            }
        }
        return index
    }

    /**
     * The deals tab never shows the filter layout. Other tabs map to their category as
     * adjustTabIndex maps them. The fade-in plays once per fragment instance, and the filter click
     * is bound again on every call.
     */
    private fun selectTab(index: Int) {
        // adjustTabIndex is negative only for the combos tab (position 0 with combos), so that tab
        // takes the else branch and hides the filter bar.
        if (menuState.hasCategories() && adjustTabIndex(index) >= 0) {
            selectedTabIndex = adjustTabIndex(index)
            val category = menuState.menu.menuCategories?.get(selectedTabIndex)
            val hasFilter = productListManager.isCategoryFiltered(category)
            binding?.let {
                it.filterLayout?.run {
                    if (hasFilter) {
                        if (!categoryAnimated) {
                            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
                            startAnimation(animation)
                            categoryAnimated = true
                        }
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                    binding?.filterButton?.clicks {
                        showFilterDialog()
                    }
                }
            }
            // The dot indicator follows whether the shown category already has selected filters,
            // so it stays correct when switching tabs.
            setFilterIndicatorVisible(productListManager.hasSelectedFilters(category?.filters))
        } else {
            binding?.filterLayout?.visibility = View.GONE
        }
    }

    /**
     * Store mode: red toolbar, a pickup or delivery title unless the title is hidden, and the
     * store address as subtitle. The toolbar action goes through the same leave check as back, and
     * the options menu is invalidated so the search item is shown again.
     */
    private fun showStoreHeader() {
        setNavigationIcon(R.drawable.ico_back_black)
        setNavigationListener(null)
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.red))
        val hideTitle = menuState.isTitleHidden()
        // title is a String when hidden and a string resource id otherwise; the casts below use
        // the same hideTitle test, so each cast matches its branch.
        val title = if (hideTitle) "" else {
            if (menuState.isPickup()) R.string.menu_pickup else R.string.menu_delivery
        }
        setToolbarTitle(if (hideTitle) title as String else getString(title as Int))
        setToolbarSubtitle(menuState.store?.fullAddress ?: "")
        (requireActivity() as? MainActivity)?.setToolbarAction { handleBackPress() }
        requireActivity().invalidateOptionsMenu()
        setEmptyStateVisible(true)
    }

    /**
     * Search mode: the toolbar action leaves search and returns to the store header without the
     * leave check, and the menu content is swapped for the search container.
     */
    private fun showBackHeader() {
        setNavigationIcon(R.drawable.ico_back_black)
        setNavigationListener(null)
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.red))
        setToolbarTitleRes(R.string.menu_search_title)
        setToolbarSubtitle("")
        (requireActivity() as? MainActivity)?.setToolbarAction {
            searchOpen = false
            showStoreHeader()
        }
        requireActivity().invalidateOptionsMenu()
        setEmptyStateVisible(false)
    }

    /**
     * Each observer takes the fragment itself as lifecycle owner, so it is active only while the
     * fragment is at least started.
     */
    private fun observeViewModel() {
        viewModel.run {
            authState.run {
                signedIn.observe(this@MenuFragment, signedInObserver)
                signedOut.observe(this@MenuFragment, signedOutObserver)
            }
            basketEvents.changes.observe(this@MenuFragment, basketObserver)
            guestAuthState.run {
                signedIn.observe(this@MenuFragment, guestSignedInObserver)
                signedOut.observe(this@MenuFragment, guestSignedOutObserver)
            }
            menuEvents.changes.observe(this@MenuFragment, menuObserver)
        }
    }

    /**
     * A ColorStateList uses the first state set that matches. Pressed and not-selected tabs get
     * transparent; a selected tab that is neither pressed nor focused matches the third entry and
     * gets the given color.
     */
    private fun buildTabTint(color: Int): ColorStateList {
        val states = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_focused))
        val colors = intArrayOf(
                resources.getColor(R.color.transparent, null),
                resources.getColor(R.color.transparent, null),
                resources.getColor(color, null))
        return ColorStateList(states, colors)
    }

    /**
     * Every refresh refetches the menu using the menu, order and delivery types currently held in
     * menuState.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadMenu()
    }

    private fun loadMenu() {
        viewModel.fetchMenu(
                menuState.currentMenuType(),
                menuState.currentOrderType(),
                menuState.currentDeliveryType()
        )
    }

    /**
     * A back press closes search first when it is open; otherwise it runs the same leave
     * confirmation as the toolbar action.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (searchOpen) {
            searchOpen = false
            showStoreHeader()
        } else {
            handleBackPress()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        showStoreHeader()
    }

    /**
     * The order matters. The basket is cleared and restored before the bar is drawn, so the bar
     * reflects the restored items. The observers are attached before onRefresh fetches the menu,
     * so the results have a receiver.
     */
    override fun initView() {
        super.initView()
        basketController.clear()
        basketController.restore()
        observeViewModel()
        updateBasketBar()
        onRefresh()
        onMenuReady()
    }

    private fun onMenuReady() {}

    /**
     * Redraws the bar so the total shows the newly calculated basket.
     */
    override fun onBasketCalculated(response: CalculatedResponse) {
        updateBasketBar()
    }

    /**
     * Returns early when the fragment is not started or not visible; that menu is dropped and
     * nothing is rebuilt until a later load.
     */
    override fun onMenuLoaded(menu: Menu) {
        val isStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (!isStarted || !isVisible) {
            return
        }
        clearMenuState()
        menuPresenter.bindMenu(menu, viewModel.getLastRequest())
        productListManager.bind(menuState)
        // Groups the menu's filters under the localized filter title before the pager and filter
        // dialog read them.
        menu.filterGroup(resources.getString(R.string.menu_filter_title))
        setupViewPager()
        menuState.store?.id?.let { viewModel.setStoreId(it) }
        // Rebuilds each reordered item from the current menu. Each id is looked up in its
        // category, and its spec and toppings are taken from the saved lists at the same index i.
        // An item with one id becomes one basket product with the saved quantity. For ids
        // ["12","34"], i=0 builds 12 and adds nothing (next=1, size 2); i=1 builds 34, next equals
        // size, and the first two built products are added as one combined item.
        pendingReorder?.let { reorder ->
            basketController.getBasket()
            reorder.products?.forEach { reorderProduct ->
                val mapBasketProducts: ArrayList<Product> = ArrayList()
                if (reorderProduct != null) {
                    val ids = reorderProduct.ids
                    if (ids != null) {
                        var i = 0
                        for (element in ids) {
                            val next = i + 1
                            val productId = element.toInt()
                            val menuCategory = menuState.menu.getCategoryByProductId(productId.toString())
                            val product = menuCategory?.products?.firstOrNull { it?.id == productId.toString() }
                            val specs = reorderProduct.specs
                            if (specs != null) {
                                val specId = specs[i]
                            }
                            var foundSpec: List<Spec?>? = null
                            if (product != null) {
                                val productSpecs = product.specs
                                if (productSpecs != null) {
                                    val savedSpecIds = reorderProduct.specs
                                    // Keeps only the product's specs whose id equals the saved
                                    // spec id at index i; if none match, foundSpec and
                                    // selectedSpec become null.
                                    foundSpec = productSpecs.filter { spec -> (spec?.id ?: "") == (savedSpecIds?.get(i)?.toString() ?: "") }
                                            .let { specs ->
                                                if (specs.isEmpty()) null else specs.toList()
                                            }
                                }
                            }
                            // When the id is not in the menu, the product keeps the id but gets
                            // blank text fields and no base toppings.
                            val reorderedProduct = Product(
                                    id = productId.toString(),
                                    name = product?.name ?: "",
                                    description = product?.description ?: "",
                                    defaultSpecId = product?.defaultSpecId ?: "",
                                    imageUrl = product?.imageUrl ?: "",
                                    specs = foundSpec,
                                    selectedSpec = foundSpec?.get(0),
                                    productToppings = reorderProduct.toppings[i],
                                    basicToppings = product?.productToppings

                            )

                            // Chains from spec to its default pan to the selected combined choice;
                            // a null at any step leaves the rest null before findSelectedSpec
                            // picks the basket spec.
                            val selectedSpec: Spec? = reorderedProduct.selectedSpec
                            val pan = if (selectedSpec != null) selectedSpec.findDefaultPan(
                                    menuState.menu) else null
                            val selectedCombined: Combined? = if (pan != null) pan.findSelectedCombined(
                                    menuState.menu) else null
                            val findSpecOfSaveBasketProduct = reorderedProduct.findSelectedSpec(selectedCombined)

                            mapBasketProducts.add(reorderedProduct)

                            if (ids.size == 1) {
                                val basketProduct = BasketProduct(reorderedProduct, findSpecOfSaveBasketProduct,
                                        menu)
                                basketProduct.quantity = reorderProduct.quantity.toString()
                                basketController.getBasket().addProduct(requireContext(), basketProduct)
                            } else if (ids.size == next) {
                                val firstProduct = mapBasketProducts[0]
                                val secondProduct = mapBasketProducts[1]
                                // two products combined into one basket item
                                val basketProduct = BasketProduct(firstProduct, secondProduct,
                                        findSpecOfSaveBasketProduct, menu)

                                basketController.getBasket().addProduct(requireContext(), basketProduct)
                            }

                            i = next
                        }
                    }
                }
            }
            // After all items are added, the whole basket is sent once to the view model, and the
            // pending reorder is cleared so it is not replayed on the next menu load.
            viewModel.updateBasket(basketController.getBasket())
            pendingReorder = null
        }
    }

    /**
     * When the basket screen (or request code 17) returns OK, a manual-update flag only redraws
     * the bar; otherwise the basket is pushed once the view model reports it is ready. A completed
     * order instead clears basket and menu state and opens the tracker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == CheckoutFragment.REQUEST_BASKET || requestCode == 17)) {
            if (data != null && data.extras != null && data.extras!!.getBoolean(CheckoutFragment.MANUAL_UPDATE)) {
                updateBasketBar()
            } else {
                viewModel.runWhenBasketReady { refreshBasketFromServer() }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CheckoutFragment.REQUEST_ORDER) {
            basketController.clear()
            menuState.clear()
            navigator?.showTracker()
        }
    }

    private fun refreshBasketFromServer() {
        viewModel.updateBasket(basketController.getBasket())
    }

    /**
     * Shown only when the message controller is active and the message is non-null and non-empty.
     * The close button starts the fade-out and hides the layout in the same step, and bannerShown
     * is reset after showing.
     */
    override fun showBannerMessage(message: String?) {
        if (messageController?.isActive == true && message != null && message != "") {
            binding?.bannerMessageLayout?.visibility = View.VISIBLE
            binding?.bannerMessageText?.text = message
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding?.bannerMessageLayout?.startAnimation(animation)
            binding?.bannerCloseButton?.clicks {
                val animationHidden = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
                binding?.bannerMessageLayout?.startAnimation(animationHidden)
                binding?.bannerMessageLayout?.visibility = View.GONE
            }
            messageController?.bannerShown = false
        }
    }

    /**
     * The result listener only stores the reorder; it is applied later in onMenuLoaded, once a
     * menu exists to look its products up in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setFragmentResultListener("51") { _, bundle ->
            val reorder = readResult(bundle, "Open Menu", ReorderResponse()) as ReorderResponse
            pendingReorder = reorder
        }
    }

    /**
     * Clears the activity's toolbar action before the view goes, so the activity no longer holds a
     * lambda that refers to this fragment.
     */
    override fun onDestroyView() {
        (requireActivity() as? MainActivity)?.clearToolbarAction()
        super.onDestroyView()
    }

    /**
     * Hides the search item while search is open or the title is hidden.
     */
    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.searchItem).isVisible = !searchOpen && !menuState.isTitleHidden()
    }

    /**
     * The header is switched before searchOpen is set; showBackHeader invalidates the options
     * menu, and onPrepareOptionsMenu then sees the new flag.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.searchItem) {
            showBackHeader()
            searchOpen = true
            navigator?.addFragmentToContainer(parentFragmentManager, R.id.menu_fragment_container)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuFragmentBinding {
        return MenuFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Collects the filters of the selected category and wires the dialog's apply, cancel and
     * select streams. An IllegalStateException from show, which the fragment manager throws after
     * its state is saved, is caught and only printed.
     */
    private fun showFilterDialog() {
        val menuFilters = productListManager.collectFilterItems(menuState, selectedTabIndex)
        try {
            FiltersBottomDialog.newInstance(menuFilters as ArrayList<Data>,
                    menuState.menu.filter?.title ?: "").apply {
                applySubject
                        .doOnNext { onFilterApplied(menuFilters, it) }
                        .subscribe()
                cancelSubject
                        .doOnNext { onFilterDismissed(this, it) }
                        .subscribe()
                selectSubject
                        .doOnNext { onFilterListClick(it) }
                        .subscribe()
            }.show(parentFragmentManager, FiltersBottomDialog.dialogTag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * The whole filter list goes to the selected tab's listener; the indicator follows the
     * selected flag of the emitted item.
     */
    private fun onFilterApplied(l: MutableList<Data>, data: Data) {
        hideKeyboard()
        productListManager.listenerFor(selectedTabIndex)?.updateItems(l)
        setFilterIndicatorVisible(data.isSelected == true)
    }

    /**
     * Used while the basket has items: the tab bar's bottom is tied to the categories row.
     */
    private fun applyCollapsedBasketLayout() {
        ConstraintSet().apply {
            clone(binding?.menuContentLayout)
            connect(R.id.linear_layout_label, ConstraintSet.TOP, R.id.constraint_layout_main, ConstraintSet.TOP, 0)
            connect(R.id.button_go_to_basket, ConstraintSet.TOP, R.id.linear_layout_label, ConstraintSet.BOTTOM, 0)
            connect(R.id.tab_bar_recycler_view, ConstraintSet.TOP, R.id.button_go_to_basket, ConstraintSet.BOTTOM, 0)
            connect(R.id.tab_bar_recycler_view, ConstraintSet.BOTTOM, R.id.item_menu_categories_row, ConstraintSet.TOP, 0)
        }.applyTo(binding?.menuContentLayout)
    }

    /**
     * Used while the basket is empty: the tab bar's bottom is tied to the bottom of the main
     * layout.
     */
    private fun applyExpandedBasketLayout() {
        ConstraintSet().apply {
            clone(binding?.menuContentLayout)
            connect(R.id.linear_layout_label, ConstraintSet.TOP, R.id.constraint_layout_main, ConstraintSet.TOP, 0)
            connect(R.id.button_go_to_basket, ConstraintSet.TOP, R.id.linear_layout_label, ConstraintSet.BOTTOM, 0)
            connect(R.id.tab_bar_recycler_view, ConstraintSet.TOP, R.id.button_go_to_basket, ConstraintSet.BOTTOM, 0)
            connect(R.id.tab_bar_recycler_view, ConstraintSet.BOTTOM, R.id.constraint_layout_main, ConstraintSet.BOTTOM, 0)
        }.applyTo(binding?.menuContentLayout)
    }

    /**
     * Cancelling resets the selected category's filters, hides the indicator and redraws the
     * dialog's list to match.
     */
    private fun onFilterDismissed(dialog: FiltersBottomDialog, data: Data) {
        productListManager.resetFilters(menuState, selectedTabIndex)
        setFilterIndicatorVisible(false)
        dialog.refreshAdapter()
    }

    private fun onFilterListClick(data: Data) {
    }

    /**
     * The slide animation plays only when the indicator is being shown.
     */
    private fun setFilterIndicatorVisible(visible: Boolean) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        binding?.filterIndicator?.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) binding?.filterIndicator?.startAnimation(animation)
    }

    /**
     * Builds a new adapter on every menu load. The initial index is resolved here, which consumes
     * any banner link, and the filter bar is set for it before the pager is wired. currentItem is
     * set last, after the callback is registered.
     */
    private fun setupViewPager() {
        viewPagerAdapter = MenuPagerAdapter(this, menuState, requireActivity())
        currentTabIndex = resolveInitialTabIndex()
        selectTab(currentTabIndex)
        binding?.viewPager?.run {
            adapter = viewPagerAdapter
            // The page count is the category count plus the combos page, so this limit keeps every
            // other page alive; a pager takes no limit below one.
            offscreenPageLimit = (menuState.menu.menuCategories?.size ?: 0).coerceAtLeast(1)
            pageCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentTabIndex = position
                    selectTab(currentTabIndex)
                    // Skips the combos page when mapping to a category: with combos, position 3
                    // reads category 2. On the combos tab itself, the title comes from the combos
                    // instead.
                    val category = menuState.menu?.menuCategories?.get(
                            if (position != 0 && menuState.hasCombos()) position - 1 else position)
                    toolbarController?.title = if (position == 0 && menuState.hasCombos()) menuState.menu.combos?.title else category?.name
                }
            }.also { pageCallback = it })
            currentItem = currentTabIndex
        }
        // Each tab gets a custom view. The combos tab shows the combos image or a bag drawable,
        // the combos title and a hot pink tint. A category tab tries the large image, then the
        // normal image, then a placeholder, and gets a black tint.
        binding?.tabLayout?.let { layout ->
            binding?.viewPager?.let { pager ->
                TabLayoutMediator(layout, pager) { currentTab, position ->
                    val tabItemBinding = TabItemBinding.inflate(LayoutInflater.from(context), currentTab.view, true)
                    Glide.with(requireActivity())
                            .asDrawable()
                            .placeholder(R.drawable.ic_menu_category_place_holder)
                            .load(if (position == 0 && menuState.hasCombos())
                                menuState.menu.combos?.imageUrl ?: R.drawable.ic_summary_bag
                            else
                                menuState.menu?.menuCategories?.get(adjustTabIndex(position))?.let {
                                    it.largeImageUrl ?: menuState.menu?.menuCategories?.get(adjustTabIndex(position))?.imageUrl ?: R.drawable.ic_menu_category_place_holder
                                } ?: R.drawable.ic_menu_category_place_holder
                            )
                            .centerCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(tabItemBinding.tabImage)
                    tabItemBinding.tabTitle.text = if (position == 0 && menuState.hasCombos())
                        menuState.menu.combos?.title ?: getString(R.string.my_combined)
                    else menuState.menu?.menuCategories?.get(adjustTabIndex(position))?.name ?: ""
                    // The text size is scaled from a dimension resource; without a context it
                    // falls back to 0f.
                    tabItemBinding.tabTitle.textSize = context?.let {
                        DimensionUtils.scaledSize(resources.getDimension(R.dimen.tab_banner_selected_text_size).toInt(), it)
                    } ?: 0f
                    tabItemBinding.tabImage.imageTintList = buildTabTint(if (position == 0 && menuState.hasCombos()) R.color.hotPink else R.color.black)
                    currentTab.customView = tabItemBinding.root
                }.attach()
            }
        }
    }

    /**
     * Pager position to category index: with combos, position 0 gives -1 (the combos tab) and
     * position 3 gives 2; without combos, the position is returned unchanged.
     */
    private fun adjustTabIndex(position: Int) = if (menuState.hasCombos()) position - 1 else position

    /**
     * The bar is hidden when the title is hidden or the basket is empty, and the constraints
     * switch between the collapsed and expanded layouts. The total falls back to 0 before any
     * calculation has arrived. The fade plays on every call, but the icon rotation plays only
     * once.
     */
    private fun updateBasketBar() {
        binding?.basketBar?.run {
            root.visibility = if (menuState.isTitleHidden() || basketController.isEmpty) View.GONE else View.VISIBLE
            if (!basketController.isEmpty) {
                applyCollapsedBasketLayout()
            } else {
                applyExpandedBasketLayout()
            }
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding?.basketBar?.root?.startAnimation(animation)
            totalText.text = HtmlUtils.fromHtml(getString(R.string
                    .item_go_to_basket_button_label, basketController.calculatedResponse?.basketTotal?.toFloat() ?: 0f))
            if (!basketBarAnimated) {
                val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate360)
                binding?.basketBar?.basketIcon?.startAnimation(rotateAnimation)
                basketBarAnimated = true
            }
            basketButton.clicks {
                navigator?.showCheckout(this@MenuFragment)
            }
        }
    }

    /**
     * With items in the basket, the user must confirm; only the leave button clears the basket and
     * navigates back. With an empty basket, it navigates back directly.
     */
    private fun handleBackPress() {
        if (!basketController.isEmpty) {
            GenericBottomDialog.newInstance(getString(R.string.menu_leave_title),
                    getString(R.string.menu_leave_message), resources.getString(R.string.cancel),
                    resources.getString(R.string.leave_button)).apply {
                rightClickSubject
                        .doOnNext {
                            basketController.clear()
                            navigateBack()
                        }
                        .subscribe()
            }.show(parentFragmentManager, GenericBottomDialog.dialogTag)
        } else {
            navigateBack()
        }
    }


}
