/*
 * Shows each step of a deal as a list row where the user can browse, pick, customize or remove a
 * product, with an optional trailing button row that appends another step. The rows come from the
 * base adapter's items. When hasFooter is set, one extra row of the add type follows them and is
 * bound using the first step as its template. Taps on step rows are not handled here; they are
 * pushed as row positions into three subjects that outside code subscribes to. The add row instead
 * appends a cleared copy of a step through addItems.
 */
package com.quavebex.dominos.ui.main.deals

import base.ProductAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.findAllCategoryNames
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findProducts
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import com.quavebex.dominos.io.models.menu.hasMoreThanOneCategory
import controller.MenuController
import app.ui.binding.ButtonLayoutBinding
import databinding.ContentProductSelectionDealsBinding
import io.reactivex.subjects.PublishSubject
import utils.FeatureFlags
import extensions.clicks

/**
 * Category names, sizes and pans are all looked up in the menu returned by menuController, so that
 * menu must hold the products the steps refer to.
 */
class DealsStepAdapter(
    val menuController: MenuController,
    private val hasFooter: Boolean
) :
    ProductAdapter() {
    /**
     * Emits the bound row position when that row's customize button is tapped.
     */
    val customizeClicks: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits the bound row position together with the step's category name, which is empty when no
     * name can be found.
     */
    val selectClicks: PublishSubject<Pair<Int, String?>> = PublishSubject.create()
    /**
     * Emits the bound row position of a removed row; this adapter emits the position but does not
     * drop the item itself.
     */
    val removeClicks: PublishSubject<Int> = PublishSubject.create()

    /**
     * Uses only the first combo product of the step. Any null along the chain yields an empty
     * string.
     */
    private fun getStepName(step: Step?): String {
        return step?.comboProducts?.get(0)?.findCategory(menuController.menu())?.name ?: ""
    }

    /**
     * Only the add type gets the button layout; any other view type falls through to a product
     * row.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase {
        return if (viewType == VIEW_TYPE_ADD) {
            AddSelectionViewHolder(
                ButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ProductSelectionViewHolder(
                ContentProductSelectionDealsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * With 3 steps and a footer this reports one more row than the base count, so the add row sits
     * after every step.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter) 1 else 0
    }

    /**
     * The footer is recognized by position alone: with 3 items, position 3 gets the add type and
     * positions 0 to 2 get the normal type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size && hasFooter) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun bindItem(viewHolder: StepViewHolderBase, position: Int) {
        // The footer row is bound with the first step as its template
        if (hasFooter && position == itemCount - 1) {
            viewHolder.bind(items[0], position)
        } else {
            super.bindItem(viewHolder, position)
        }
    }

    /**
     * The add row's enabled state is recomputed on every bind and is not updated by itself when a
     * step gains a product.
     */
    inner class AddSelectionViewHolder(itemView: ButtonLayoutBinding) : StepViewHolderBase(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindStep(item as Step?, position)
        }

        @Suppress("UNUSED_PARAMETER")
        @SuppressLint("SetTextI18n")
        fun bindStep(item: Step?, position: Int) {
            (binding as ButtonLayoutBinding).button.apply {
                // Extra steps are skipped. For example, a selected step plus an empty extra step
                // enables the button, but any empty non-extra step disables it.
                isEnabled = items.filterIsInstance<Step?>().filter { it?.isExtraStep != true }
                    .all { it?.selectedProduct != null }

                // In either label mode the text is the add string plus the step name. Otherwise
                // the category of the step's first listed product fills the add-x string, with the
                // generic deals-add string as a fallback.
                text = if (FeatureFlags.isStepLabelMode() || FeatureFlags.isStepLabelModeAlternate()) {
                    "${context.getString(R.string.categories_add)} ${getStepName(item)}"
                } else {
                    val productFetched =
                        menuController.menu().findProducts(item)[0]
                    productFetched?.findCategory(menuController.menu())?.name?.let {
                        context.getString(
                            R.string.categories_addx,
                            it
                        )
                    }
                        ?: context.getString(R.string.deals_add)
                }



                clicks {
                    // The copy keeps the template step's combo products but starts with no
                    // selection. Being marked as extra lets it show a remove button, and it no
                    // longer counts toward enabling this button.
                    val itemClone = item?.copy()?.apply {
                        selectedProduct = null
                        isExtraStep = true
                    }

                    addItems(listOf(itemClone))
                }
            }
        }

    }

    inner class ProductSelectionViewHolder(itemView: ContentProductSelectionDealsBinding) :
        StepViewHolderBase(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindStep(item as Step?, position)
        }

        private fun onCustomizeClick(position: Int) {
            customizeClicks.onNext(position)
        }

        private fun onSelectClick(position: Int, step: Step?) {
            selectClicks.onNext(position to getStepName(step))
        }

        private fun onRemoveClick(position: Int) {
            removeClicks.onNext(position)
        }

        private fun updateLineVisibility(
            binding: ContentProductSelectionDealsBinding,
            item: Step?
        ) {
            binding.line.isGone = item?.selectedProduct == null && item?.halfAndHalfBasketProduct == null
            binding.productLayout.productContainer.isGone = item?.selectedProduct == null && item?.halfAndHalfBasketProduct == null
        }

        /**
         * Picks the first product of the basket item, takes that product's first spec whose id is
         * among the basket item's ids, and resolves its default pan, combined selection and size
         * through the menu. A null anywhere gives null.
         */
        private fun getSizeAndPanName(product: BasketProduct?): String? {
            return product?.products?.takeIf { it.isNotEmpty() }?.get(0)
                ?.specs?.firstOrNull { spec ->
                    spec?.id?.let { id -> product.ids?.contains(id) } == true
                }?.findDefaultPan(menuController.menu())
                ?.findSelectedCombined(menuController.menu())
                ?.findSize(menuController.menu())?.sizeName?.run {
                    // The pan lookup repeats the same chain, so with size "Large" and pan "Thin"
                    // the result is "Large Thin".
                    this + " " + product.products?.takeIf { it.isNotEmpty() }?.get(0)
                        ?.specs?.firstOrNull { spec -> spec?.id?.let { id -> product.ids?.contains(id) } == true }
                        ?.findDefaultPan(menuController.menu())?.panName
                }
        }

        @SuppressLint("SetTextI18n")
        fun bindStep(item: Step?, position: Int) {
            (binding as ContentProductSelectionDealsBinding).apply {
                // A step whose combo products span several categories is titled with all of their
                // names, and this case wins over the label modes.
                stepTitle.text = if (item?.comboProducts != null && item.comboProducts?.hasMoreThanOneCategory(menuController.menu()) == true) {
                    item.comboProducts.findAllCategoryNames(stepTitle.context, menuController.menu())
                } else if (FeatureFlags.isStepLabelMode() || FeatureFlags.isStepLabelModeAlternate()) {
                    stepTitle.context.getString(R.string.deals_browse) + " ${getStepName(item)}"
                } else {
                    // Finds the first menu category holding a product whose id equals the step's
                    // first combo product. If none matches, the browse-all text is used.
                    menuController.menu().menuCategories?.firstOrNull {
                        it?.products?.any {
                            it?.id == item?.comboProducts?.get(0)?.id
                        } == true
                    }?.name?.let { stepTitle.context.getString(R.string.deals_browsex, it) }
                        ?: stepTitle.context.getString(R.string.deals_browse_all)
                }
                // The button reads as browse until a product is chosen, then switches to the edit
                // text.
                selectButton.text =
                    selectButton.context.getString(if (item?.selectedProduct == null) R.string.deals_browse else R.string.products_select_editp)
                // The listener captures the position passed to this bind, so the emitted value is
                // the position at bind time.
                selectButton.clicks {
                    onSelectClick(position, item)
                }
                updateLineVisibility(this, item)
                line.isGone = item?.selectedProduct == null && item?.halfAndHalfBasketProduct == null
                // Only steps added through the footer row carry the extra flag, so original deal
                // steps cannot be removed.
                removeButton.isGone = item?.isExtraStep != true
                removeButton.clicks {
                    onRemoveClick(position)
                }
                // Product details are filled only while the row view is visible.
                if (itemView.isVisible) {
                    // A half-and-half selection always shows the local half-and-half drawable
                    // instead of the product image.
                    Glide.with(itemView.context)
                        .load(if (item?.halfAndHalfBasketProduct != null) R.drawable.half_and_half else item?.selectedProduct?.imageUrl)
                        .placeholder(R.drawable.ic_placeholder_product_image)
                        .centerCrop().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(this.productLayout.productImage)
                    productLayout.productName.text =
                        if (item?.halfAndHalfBasketProduct != null)
                            item.halfAndHalfBasketProduct?.productName
                        else item?.selectedProduct?.name
                    // Size and pan are shown only for a half-and-half selection.
                    productLayout.productSizePan.isVisible = item?.halfAndHalfBasketProduct != null
                    productLayout.productSizePan.text = getSizeAndPanName(item?.halfAndHalfBasketProduct)
                    productLayout.productDescription.text = if (item?.halfAndHalfBasketProduct != null) {
                        item.halfAndHalfBasketProduct?.extraInformation(
                            productLayout.productDescription.context,
                            menuController.menu()
                        )
                    } else {
                        // A plain selection is wrapped with its own toppings to describe the
                        // choice. If that gives null or an empty text, the product's own
                        // description info is used instead.
                        item?.selectedProduct?.let { selectedProduct ->
                            BasketProduct(
                                selectedProduct,
                                item?.selectedProduct?.productToppings
                            ).extraInformation(
                                productLayout.productDescription.context,
                                menuController.menu(),
                                true
                            )
                        }
                            ?.takeIf { it.isNotEmpty() }
                            ?: item?.selectedProduct
                                ?.descriptionInfo(
                                    productLayout.productDescription.context,
                                    menuController.menu()
                                )
                    }
                    this.productLayout.customizeButton.apply {
                        text = context.getString(R.string.main_customize)
                        // Customizing is offered only for a customizable selected product, and
                        // never while a half-and-half product is set.
                        visibility = if (item?.selectedProduct?.isCustomizable != true || item?.halfAndHalfBasketProduct != null) View.GONE else View.VISIBLE
                        clicks {
                            onCustomizeClick(position)
                        }
                    }

                    // Each icon is shown only while its tag flag is true, so a row bound again
                    // with another product does not keep the earlier product's icons.
                    item?.selectedProduct?.tag.let { tag ->
                        productLayout.newIcon.visibility = if (tag?.isNewProduct == true) View.VISIBLE else View.GONE
                        productLayout.vegetarianIcon.visibility = if (tag?.isVegetarian == true) View.VISIBLE else View.GONE
                        productLayout.spicyIcon.visibility = if (tag?.isSpicy == true) View.VISIBLE else View.GONE
                        this.productLayout.fastingIcon.visibility = if (tag?.isFasting == true) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_ADD = 1
    }
}
