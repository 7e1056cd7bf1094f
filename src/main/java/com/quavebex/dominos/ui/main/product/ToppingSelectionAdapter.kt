/*
 * Builds a list adapter whose rows each show one group of toppings: a header, a collapsible inner
 * list backed by a ToppingListAdapter, a summary of the chosen toppings and an extra-cost hint.
 * Binding a row takes its topping list, finds the ToppingsGroup whose type matches the first
 * topping, and links the inner adapter's clicks and totals to text updates. Changes from the inner
 * adapters are passed out through the shared subjects, and toggling a row emits its top offset on
 * scrollRequests. Each bind clears the holder's old subscriptions before adding new ones.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ProductAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.ToppingType
import com.quavebex.dominos.io.models.menu.ToppingsGroup
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.findToppingDefaultPrice
import controller.MenuController
import databinding.ContentMaterialSelectionBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import utils.FeatureFlags
import extensions.clicks
import kotlin.math.roundToInt

class ToppingSelectionAdapter(
    val menuController: MenuController,
    val groups: List<ToppingsGroup?>?,
    val product: Product,
    var combined: Combined?,
    val showHints: Boolean
) : ProductAdapter() {
    /**
     * Passed to each holder's inner adapter, so outside code can observe every row through this
     * one subject.
     */
    val quantityChanges = PublishSubject.create<Any>()
    val toppingChanges = PublishSubject.create<Any>()
    /**
     * Carries the top offset in pixels of a row whose list was just expanded or collapsed.
     */
    val scrollRequests = PublishSubject.create<Int>()

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        val binding = ContentMaterialSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToppingViewHolder(binding)
    }

    inner class ToppingViewHolder(itemView: ContentMaterialSelectionBinding) :
        ProductAdapter.StepViewHolderBase(itemView) {
        /** This holder's subscriptions to its list adapter, renewed on each bind. */
        private val subscriptions = CompositeDisposable()

        /**
         * Created on the first bind and reused on later binds of this holder; it reads combined at
         * that moment, so later changes to combined don't reach it.
         */
        private val adapter by lazy {
            ToppingListAdapter(menuController, product, combined, false).apply {
                setQuantityChanges(quantityChanges)
                setToppingChanges(toppingChanges)
            }
        }

        override fun bind(item: Any?, position: Int) {
            // The item must be a list of toppings or null; any other type fails this cast.
            var toppings = item as MutableList<Topping?>?
            if (FeatureFlags.isSortingEnabled()) {
                // sortedBy puts toppings with a null name first.
                toppings = toppings?.sortedBy { it?.name } as MutableList<Topping?>?
            }
            // For an empty or null list, the type looked up is null.
            val group: ToppingsGroup? = groups?.firstOrNull { it?.type == toppings?.firstOrNull()?.type }
            val binding = getBinding() as ContentMaterialSelectionBinding
            with(binding) {
                header.text = groupTitle(group, toppings, itemView)
                toggle.clicks {
                    toggleExpanded(group)
                }
                hint.text = groupTitle(group, toppings, itemView)
                // Without this, a rebound holder would keep its earlier subscriptions and react to
                // clicks and totals more than once.
                subscriptions.clear()
                materialRecycler.adapter = adapter.apply {
                    setGroup(group)
                    toppings?.let { setItems(it) }
                    subscriptions.add(toppingClicks().doOnNext {
                        onToppingClick(group, it)
                    }.subscribe())
                    subscriptions.add(totalChanges().doOnNext {
                        onTotalChanged(it)
                    }.subscribe())
                }
                updateSelectionText(group)
                setPriceText(computeExtraPrice(itemView))
            }
        }

        private fun ContentMaterialSelectionBinding.toggleExpanded(group: ToppingsGroup?) {
            // The summary line is only shown while the list is collapsed; updateSelectionText then
            // hides it again if nothing is selected.
            materialRecycler.visibility = if (materialRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            selections.visibility = if (materialRecycler.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            arrow.rotation += 180f
            updateSelectionText(group)

            scrollRequests.onNext(itemView.top)
        }

        private fun ContentMaterialSelectionBinding.setPriceText(text: String) {
            priceHint.visibility = if (showHints) View.VISIBLE else View.GONE
            priceHint.text = text
        }

        private fun ContentMaterialSelectionBinding.onTotalChanged(total: Double) {
            // A total of zero or less clears the hint instead of showing a zero cost.
            setPriceText(if (total > 0.0) materialRecycler.context.getString(R.string.re_mat_extra_cost, total) else "")
        }

        private fun ContentMaterialSelectionBinding.onToppingClick(group: ToppingsGroup?, topping: Topping?) {
            updateSelectionText(group)
        }

        private fun ContentMaterialSelectionBinding.updateSelectionText(group: ToppingsGroup?) {
            // Builds a comma-separated summary, each entry being the matching quantity title, a
            // space, and the topping name.
            selections.visibility = if (adapter.hasSelections()) View.VISIBLE else View.GONE
            if (selections.visibility == View.VISIBLE) {
                selections.text = ""
                adapter.selectedToppings().forEachIndexed { index, topping ->
                    if (index > 0) {
                        selections.append(", ")
                    }

                    val string = if (FeatureFlags.hidesNormalQuantity()) {
                        // Quantities are compared as doubles, so "1" and "1.0" match; a title of
                        // "Normal" is dropped, leaving only the space and the name.
                        val qty = group?.quantities?.firstOrNull { it?.quantity?.toDouble() == topping?.quantityString?.toDouble() }
                            ?.takeUnless { it.title == "Normal" }
                        qty?.title.orEmpty().plus(" ").plus(topping?.name)
                    } else {

                        val qty1 = group?.quantities?.firstOrNull { it?.quantity?.toDouble() == topping?.quantityString?.toDouble() }?.title.orEmpty()
                        qty1.plus(" ").plus(topping?.name)
                    }

                    selections.append(string)
                }
            }

            // The hint is hidden once anything is selected, and is always hidden while sorting is
            // on.
            hint.visibility = if (adapter.hasSelections() || FeatureFlags.isSortingEnabled()) View.GONE else View.VISIBLE
        }

        private fun ContentMaterialSelectionBinding.groupTitle(group: ToppingsGroup?, toppings: List<Topping?>?, view: View): String {
            // Falls back from the group's name to the label for the first topping's type, then to
            // an empty string.
            val groupTitle = group?.name?.let { view.context.getString(R.string.re_mat_section_col_title, it) }
                ?: ToppingType.findGroupType(toppings?.takeIf { it.isNotEmpty() }?.get(0)?.type)?.let { view.context.getString(it.label) }
                ?: ""

            return groupTitle
        }

        /**
         * Adds up the cost of the selected toppings. A topping the product already has is charged
         * only for portions above its own quantity. Any other topping is charged its full rounded
         * quantity times the spec's topping price. For example, quantity "1.5" rounds to 2, and at
         * a price of 1.25 that adds 2.5.
         */
        private fun computeExtraPrice(view: View): String {
            var sum = 0.0

            adapter.selectedToppings().forEach { topping ->
                val price = topping?.findToppingDefaultPrice(menuController.getMenu())
                // Only a price that parses to exactly zero skips the topping; a null price is
                // still charged.
                if (price != null && price.toDoubleOrNull() == 0.0) return@forEach

                // Toppings are matched to the product's own by id alone.
                val isProductTopping = product.productToppings?.firstOrNull {
                    it?.id == topping?.id
                } != null

                if (isProductTopping) {
                    // Both quantities are rounded to whole portions, and a missing product
                    // quantity counts as 0.
                    val productQty = product.productToppings?.firstOrNull { it?.id == topping?.id }?.quantity?.toDouble()?.roundToInt() ?: 0
                    val selectedQty = topping?.quantityString?.toDouble()?.roundToInt() ?: 0
                    if (selectedQty > productQty) {
                        // The portions the product already has are not charged
                        sum += topping?.quantityString?.let {
                            // Charges the portions above the product's own: quantity 3 over 2 at
                            // a topping price of 1.5 gives 3 × 1.5 − 2 × 1.5 = 1.5.
                            it.toDouble().roundToInt().toDouble() *
                                    (product.findSelectedSpec(product.selectedSpec?.findDefaultPan(menuController.getMenu())?.findSelectedCombined(menuController.getMenu()) ?: combined)?.toppingPrice?.toDoubleOrNull() ?: 0.0) -
                                    productQty * (product.findSelectedSpec(product.selectedSpec?.findDefaultPan(menuController.getMenu())?.findSelectedCombined(menuController.getMenu()) ?: combined)?.toppingPrice?.toDoubleOrNull() ?: 0.0)
                        } ?: 0.0
                    }
                } else {
                    // The price comes from the spec found through the selected spec's default pan
                    // and its selected combined, or through the adapter's combined when that chain
                    // gives null; a missing or unparseable price counts as 0.
                    sum += topping?.quantityString?.let {
                        it.toDouble().roundToInt().toDouble() *
                                (product.findSelectedSpec(product.selectedSpec?.findDefaultPan(menuController.getMenu())?.findSelectedCombined(menuController.getMenu()) ?: combined)?.toppingPrice?.toDoubleOrNull() ?: 0.0)
                    } ?: 0.0
                }


            }

            // A total of zero or less gives an empty string, so the hint stays blank.
            return if (sum <= 0.0) "" else view.context.getString(R.string.re_mat_extra_cost, sum)
        }
    }
}
