/*
 * Keeps one working copy of a Combo, whose steps become the items of a DealsStepAdapter. From then
 * on the adapter's item list is the only state: steps, the remove handler and the basket entry all
 * read it. The three click streams are routed as follows: select opens the products list,
 * customize remembers the row and opens the product sheet, and remove drops the row. Results from
 * either sheet come back through onActivityResult, which sets selectedProduct on a step and then
 * calls showSteps to redraw and recheck the add button.
 */
package com.quavebex.dominos.ui.main.deals

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.DealsDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findProducts
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import controller.BasketController
import controller.MenuController
import extensions.clicks
import org.koin.android.ext.android.inject

/**
 * A deal in a sheet: its steps, one row each, where a product is chosen per step from the products
 * list sheet (answering request code 16 with the step's index) and may be customised in the product
 * sheet (asked with request code 16 too); the footer adds extra steps. Adding
 * puts the deal with its chosen products into the basket and answers the target (the menu) under
 * request code 18. The navigator shows it with [newInstance]'s arguments.
 */
class DealsFragment : BaseBindingFragment<DealsDialogBinding, Any, Any>() {

    private val menuController by inject<MenuController>()
    private val basketController by inject<BasketController>()

    /** The sheet's own copy of the deal, steps included, so its choices stay with it. */
    private val combo by lazy {
        (arguments?.getSerializable(ARG_COMBO) as Combo?)?.let { it.copy(steps = it.steps?.map { step -> step?.copy() }) }
    }

    /**
     * Built lazily from the copied steps on the first read in onViewReady. After that, the
     * adapter's list is what removals change.
     */
    private val adapter by lazy { DealsStepAdapter(menuController, true).apply { setItems(combo?.steps.orEmpty()) } }

    /**
     * Recomputed on every read from the adapter's current items, keeping only the Step entries.
     */
    private val steps get() = adapter.items.filterIsInstance<Step>()

    /** The step whose product is being customised in the product sheet. */
    private var customizedStep = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DealsDialogBinding =
        DealsDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        // The row's position is passed as the list's index, which comes back as the result's
        // "index" extra and selects the step to fill.
        disposables().add(adapter.selectClicks.subscribe { (position, name) ->
            navigator()?.showProductsList(this, menuController.menu.findProducts(steps[position]).filterNotNull(), position, name = name)
        })
        disposables().add(adapter.customizeClicks.subscribe { position ->
            customizedStep = position
            // The row is remembered first because the result falls back to customizedStep when it
            // carries no "index" extra. The !! requires the step to already have a product.
            navigator()?.showProduct(this, steps[position].selectedProduct!!, requestCode = 16)
        })
        disposables().add(adapter.removeClicks.subscribe { position ->
            adapter.items.removeAt(position)
            showSteps()
        })
        binding?.recyclerView?.adapter = adapter
        binding?.addButton?.clicks {
            // The basket gets a copy of the working combo whose steps are the adapter's current
            // Steps, including their picks and excluding removed rows. If comboObjects is null,
            // nothing is added, but the target is still answered.
            basketController.currentBasket().comboObjects?.add(combo?.copy(steps = steps))
            // Sends MANUAL_UPDATE as false, the same extra HalfAndHalfFragment sends after it adds
            // to the basket.
            targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, Intent().putExtra(CheckoutFragment.MANUAL_UPDATE, false))
            closeSheet()
        }
        showSteps()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, and an OK result must carry data. For example, a
        // product picked from the list opened on row 2 returns index 2, so steps[2] gets it; if
        // that product has no selectedSpec, it gets findDefaultSpec()'s result.
        if (resultCode == RESULT_OK && requestCode == 16) {
            // A pick carries the size its row priced, of the step's sizes, so the basket charges that size.
            steps[data!!.getIntExtra("index", customizedStep)].selectedProduct =
                (data.getSerializableExtra("product") as Product?)?.run { copy(selectedSpec = selectedSpec ?: findDefaultSpec()) }
            showSteps()
        }
    }

    /** Redraws the steps; adding waits until every step of the deal (not the extra ones) has a product. */
    private fun showSteps() {
        adapter.notifyDataSetChanged()
        // For example, with steps A and B plus an extra step C, where A has a product and B has
        // none, the button stays disabled whatever C holds. A half-and-half product also counts as
        // a pick.
        binding?.addButton?.isEnabled = steps.filter { it.isExtraStep != true }.all { it.selectedProduct != null || it.halfAndHalfBasketProduct != null }
    }

    companion object {
        private const val ARG_COMBO = "combo"

        /**
         * Because the combo travels only in the arguments, a recreated fragment reads the same
         * combo again.
         */
        fun newInstance(combo: Combo): DealsFragment = DealsFragment().apply {
            arguments = bundleOf(ARG_COMBO to combo)
        }
    }
}
