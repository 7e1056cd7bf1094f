/*
 * Adapter that shows one topping group as check rows and reports each toggle. A tap flips the
 * topping's quantity between zero and the group's single portion, then pushes the quantity and the
 * topping to the two subjects set from outside, the topping to toppingClicks and the recomputed
 * extra cost to totalChanges. Product, combined selection and menu decide prices, per row and for
 * the total.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.CheckRowBase
import base.ProductAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.ToppingsGroup
import com.quavebex.dominos.io.models.menu.calculateToppingsPrice
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.io.models.menu.getToppingPrice
import controller.MenuController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The toppings of one group as check rows. A topping is selected while its quantity is above
 * zero: checking it gives it one portion of the group, unchecking takes it off. Each change is
 * reported with the extra cost of the selection, that is of the toppings the product lacks.
 */
class ToppingListAdapter(
    val menuController: MenuController,
    val product: Product,
    var combined: Combined?,
    private val showPrices: Boolean
) : ProductAdapter() {
    /**
     * Set from outside; until then toggles are not sent to them.
     */
    private var quantityChanges: PublishSubject<Any>? = null
    private var toppingChanges: PublishSubject<Any>? = null
    /**
     * Supplies the portion used when a topping is checked; null falls back to "1.0".
     */
    private var group: ToppingsGroup? = null
    private val toppingClicks = PublishSubject.create<Topping?>()
    private val totalChanges = PublishSubject.create<Double>()

    fun setQuantityChanges(subject: PublishSubject<Any>) {
        quantityChanges = subject
    }

    fun setToppingChanges(subject: PublishSubject<Any>) {
        toppingChanges = subject
    }

    fun setGroup(group: ToppingsGroup?) {
        this.group = group
    }

    fun toppingClicks(): Observable<Topping?> = toppingClicks

    fun totalChanges(): Observable<Double> = totalChanges

    /**
     * Rows that are not Topping are skipped.
     */
    fun selectedToppings(): List<Topping?> = items.filterIsInstance<Topping>().filter { it.isSelected() }

    fun hasSelections() = selectedToppings().isNotEmpty()

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        ToppingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_material_components, parent, false))

    /**
     * A quantity that is not a number counts as zero, so as not selected.
     */
    private fun Topping.isSelected() = (quantityString.toDoubleOrNull() ?: 0.0) > 0.0

    /** The group's quantity of one portion, "1.0" when the group has none. */
    private fun singlePortion() = group?.quantities?.firstOrNull { it?.quantity?.toDoubleOrNull() == 1.0 }?.quantity ?: "1.0"

    private fun onToppingToggled(topping: Topping) {
        // Example: "2.0" becomes "0.0"; "0.0" becomes the group's quantity that parses to 1.0,
        // such as "1" or "1.0".
        topping.quantity = if (topping.isSelected()) "0.0" else singlePortion()
        quantityChanges?.onNext(topping.quantityString)
        toppingChanges?.onNext(topping)
        toppingClicks.onNext(topping)
        // The total goes out last, after the quantity change, so it counts the new selection.
        totalChanges.onNext(extraCost())
    }

    private fun extraCost(): Double {
        // Toppings the product already has cost nothing extra: with ham on the product, selecting
        // ham and olives prices only olives.
        val extras = selectedToppings().filter { topping -> product.productToppings?.any { it?.id == topping?.id } != true }
        // A null price counts as 0.0.
        return product.calculateToppingsPrice(extras.map { ProductTopping(it?.id, it?.quantityString) }, product.findSelectedSpec(combined), menuController.menu) ?: 0.0
    }

    inner class ToppingHolder(binding: CheckRowBase) : StepViewHolderBase(binding) {
        override fun bind(item: Any?, position: Int) {
            val topping = item as Topping
            with(binding as CheckRowBase) {
                // Priced from the topping's id alone at the selected spec; a missing or
                // non-numeric price, or showPrices false, leaves only the name.
                val price = product.getToppingPrice(ProductTopping(topping.id), product.findSelectedSpec(combined), menuController.menu)?.toDoubleOrNull()
                label.text = if (showPrices && price != null) "${topping.name} ${label.context.getString(R.string.re_mat_extra_cost, price)}" else topping.name
                checkBox.isChecked = topping.isSelected()
                // Set on each bind, so a recycled row toggles the topping it now shows.
                checkBox.setOnClickListener { onToppingToggled(topping) }
            }
        }
    }
}
