/*
 * Shows one menu category as a product list, with two optional pizza panels above it: one for the
 * category's own-pizza product and one for half-and-half. The category comes from the fragment
 * arguments. initViews fills the list and panels, then subscribes to the adapter's clicks. Taps on
 * a product either open it for customising, offer a swap through a dialog, or add it to the basket
 * and notify the target fragment. The filter helper calls back into onProductsChanged, which
 * narrows the list and hides the panels while filters are active.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.findForFixedProductSwapAndGetProductId
import com.quavebex.dominos.io.models.menu.findHalfAndHalfProducts
import com.quavebex.dominos.io.models.menu.findProductInCategory
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.io.models.menu.isPizzaCategory
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import com.quavebex.dominos.ui.main.dialog.SwapDialogFragment
import controller.BasketController
import controller.MenuController
import app.ui.binding.ProductListBinding
import filter.ProductFilterHelper
import items.ProductItemViewModel
import org.koin.android.ext.android.inject
import presenters.MenuPresenter
import extensions.clicks

class ProductListFragment() : BaseFragment<ProductListBinding, Any, Any>(), ProductFilterHelper.ProductFilterListener {
    /**
     * Only updateProducts assigns this, so it always holds the whole sorted category list and
     * never a filtered subset. Each filter pass therefore starts again from the full list.
     */
    private var visibleProducts: List<Product?>? = ArrayList()
    private val menuState by inject<MenuController>()

    /**
     * Without arguments this is null, and the page shows no products and hides both panels.
     * Bundle.getInt gives 0 when the key is absent from a bundle that exists. The value is used
     * with List.get, so it must be a valid index into the menu's categories.
     */
    private val categoryIndex: Int? get() = arguments?.getInt("category_index")
    private val productFilter by inject<ProductFilterHelper>()
    private val basketState by inject<BasketController>()
    private val swapChecker by inject<MenuPresenter>()

    /**
     * Created once for each fragment instance and attached again to every new RecyclerView in
     * updateViews.
     */
    private val adapter by lazy{ createAdapter() }

    /**
     * The empty constructor is what the system uses to recreate the fragment; the category goes
     * in the arguments, which it keeps, so a recreated page shows its products, panels and filter.
     */
    constructor(categoryPosition: Int) :this(){
        arguments = bundleOf("category_index" to categoryPosition)
    }


    private fun createAdapter(): ProductItemViewModel {
        return ProductItemViewModel(menuState, navigator())
    }

    private fun bindObservers() {
        // Registers this fragment as the listener, so filter changes for this category arrive in
        // onProductsChanged.
        categoryIndex?.let { productFilter.attach(it, this) }
        // Both subscriptions go with the view (cleared in onDestroyView), as the adapter outlives it.
        compositeDisposable.add(adapter.productClicks().doOnNext { product ->
            if (product.isCustomizable == true) {
                adapter.navigator()?.showProduct(targetFragment, product)
            } else {
                // The swap is looked up against the current menu and what is already in the
                // basket, so the same product can get an offer or not depending on the basket.
                val candidateSwap = swapChecker.findSwapProduct(adapter.menu().currentMenu(), product, basketState.currentBasket().basketProducts)
                val swapPrice = swapChecker.swapPrice(candidateSwap, sessionState())
                // The dialog appears only when a candidate exists and its price is above zero. For
                // example, a candidate priced 0 adds the tapped product straight away, and so does
                // a null candidate.
                if (candidateSwap == null || swapPrice <= 0 ) {
                    addToBasket(product)
                } else {
                    showSwapDialog(product, candidateSwap)
                }
            }
        }.subscribe())
        compositeDisposable.add(adapter.signInClicks().doOnNext { userSignedIn ->
            adapter.navigator()?.openSignIn()
        }.subscribe())
    }



    override fun initViews() {
        super.initViews()
        // The panels start visible (false), because no filter is active yet. Subscriptions come
        // after the first fill.
        updateViews(updateProducts(), false)
        bindObservers()
    }


    /**
     * pizzaSelectionVisible is true when filters are active, and it hides both panels. Each panel
     * also needs a pizza category plus its own feature to be present.
     */
    private fun updateViews(products: List<Product?>?, pizzaSelectionVisible: Boolean) {
        binding()?.secondPizzaSelection?.let { view ->
            val isPizzaListVisible = isPizzaCategoryBasedOnClickedCategory
            val hasMyPizza = categoryIndex?.let {
                menuState.currentMenu().menuCategories?.get(it)?.hasMyPizza
            } ?: false
            view.root.visibility =
                if (isPizzaListVisible && hasMyPizza && !pizzaSelectionVisible) View.VISIBLE else View.GONE

            // The first product flagged isMyPizza feeds the panel's image, texts and click target.
            // updateProducts leaves these products out of the list, so they appear only here.
            var fetchedProduct: Product? = null
            categoryIndex?.let {
                val category  = menuState.currentMenu().menuCategories?.get(it)
                fetchedProduct = category?.products?.firstOrNull { product -> product?.isMyPizza == true }
            }

            // Image and texts load only while the panel is shown. The click handlers below are set
            // in either case.
            if (view.root.visibility == View.VISIBLE){
                Glide.with(requireContext())
                    .load(fetchedProduct?.imageUrl)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.placeholder_missing_thumbnail)
                    .disallowHardwareConfig()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view.image)
                view.title.text = fetchedProduct?.name
                view.description.text = fetchedProduct?.description
            }
            // When the menu requires sign-in, the add button is hidden and a tap on the panel
            // opens sign-in instead of the product.
            view.addButton.visibility = if (!menuState.requiresSignIn()) View.VISIBLE else View.GONE
            if (!menuState.requiresSignIn()) {
                view.root.clicks {
                    fetchedProduct?.let { product ->
                        navigator()?.showProduct(targetFragment, product)
                    }
                }
            } else {
                view.root.clicks {
                    navigator()?.openSignIn()
                }
            }
        }


        binding()?.firstPizzaSelection?.let { view ->
            val isPizzaVisible = isPizzaCategoryBasedOnClickedCategory
            view.root.visibility =
                if (isPizzaVisible && menuState.isHalfAndHalfAvailable() && !pizzaSelectionVisible) View.VISIBLE else View.GONE

            if (view.root.visibility == View.VISIBLE){
                // The image, title and description each fall back independently to bundled
                // resources when the menu's half data lacks them.
                val imageUrl = menuState.currentMenu().half?.image_url
                if (imageUrl != null) {
                    Glide.with(view.image.context)
                        .load(imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_missing_thumbnail)
                        .dontAnimate()
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view.image)
                } else {
                    // default half-and-half image when the menu has none
                    view.image.setImageResource(R.drawable.half_and_half)
                }

                view.title.text =
                    menuState.currentMenu().half?.title ?: getString(R.string.half_and_half_first)
                view.description.text =
                    menuState.currentMenu().half?.description ?: getString(R.string.half_and_half_description)
            }
            view.addButton.visibility = if (!menuState.requiresSignIn()) View.VISIBLE else View.GONE
            if (!menuState.requiresSignIn()) {
                view.root.clicks {
                    // Passes the menu's half-and-half products with nulls removed.
                    navigator()?.showHalfAndHalf(targetFragment, menuState.currentMenu().findHalfAndHalfProducts().filterNotNull())
                }
            } else {
                view.root.clicks {
                    navigator()?.openSignIn()
                }
            }
        }

        binding()?.recyclerView?.let {
            // Reassigned on each update, so a view recreated after onDestroyView gets the adapter
            // back.
            it.adapter = adapter
        }
        products?.let {
            adapter.setItems(it)
        }

    }

    private val isPizzaCategoryBasedOnClickedCategory: Boolean
        get() = categoryIndex?.let { menuState.currentMenu().menuCategories?.get(it)?.isPizzaCategory() } ?: false


    private fun showSwapDialog(product: Product, candidateSwap: SwapProduct) {
        val dialogFragment = SwapDialogFragment.newInstance(candidateSwap)
        dialogFragment.swapEvents().doOnNext { _ ->
            val upsellObject = menuState.currentMenu().upSell
            // The upsell data maps the swap's id to the product to add. That product is then
            // looked up in the tapped product's category.
            val pickedProductId = upsellObject?.data?.findForFixedProductSwapAndGetProductId(candidateSwap.id) ?: ""

            val category = menuState.currentMenu().getCategoryByProductId(product.id)
            val chosenProduct = findProductInCategory(category, pickedProductId, menuState.currentMenu())
            // If the lookup finds nothing, accepting adds nothing to the basket. Declining adds
            // the product that was tapped.
            chosenProduct?.let { prod ->
                addToBasket(prod)
            }
        }.subscribe()
        dialogFragment.declineEvents().doOnNext { _ ->
            addToBasket(product)
        }.subscribe()
        dialogFragment.show(childFragmentManager, SwapDialogFragment.dialogTag())
    }

    private fun addToBasket(product: Product) {
        basketState.currentBasket().addProduct(requireContext(), BasketProduct(product))
        // Calls the target fragment's onActivityResult directly as a basket-changed signal, with
        // MANUAL_UPDATE set to false. Nothing is sent when there is no target fragment.
        targetFragment?.onActivityResult(CheckoutFragment.REQUEST_BASKET, RESULT_OK, Intent().putExtra(CheckoutFragment.MANUAL_UPDATE, false))
    }


    private fun updateProducts(): List<Product?>? {
        var products: List<Product?>? = null
        categoryIndex?.let {
            // Products flagged isMyPizza are excluded here because the first panel shows them.
            menuState.currentMenu().menuCategories?.get(it)?.let { category ->
                products = if (category.isVeganCategory) {
                    // vegan categories keep the menu's order
                    category.products?.filter { product -> product?.isMyPizza != true }?.toMutableList()
                } else {
                    // sortedBy puts products with a null sorting value first. Null products are
                    // kept and sort by a null key.
                    category.products?.filter { product -> product?.isMyPizza != true }?.sortedBy { p -> p?.sorting }?.toMutableList()
                }
            }
        }
        visibleProducts = products
        return products
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ProductListBinding {
        return ProductListBinding.inflate(inflater, root, false)
    }


    /**
     * Called by the filter helper when its selection changes.
     */
    override fun onProductsChanged(subItems: List<Product>?) {
        super.onProductsChanged(subItems)
        val filteredItems = productFilter.filterProducts(visibleProducts , subItems)
        // If the filter matches nothing, the full category list is shown again, while the panels
        // still follow hasActiveFilters. For example, a filter that leaves 0 of 10 products shows
        // all 10, with the panels hidden if any filter is active.
        updateViews(if (filteredItems.size > 0) filteredItems else updateProducts() , productFilter.hasActiveFilters(subItems))
        onContentUpdated()
    }
}
