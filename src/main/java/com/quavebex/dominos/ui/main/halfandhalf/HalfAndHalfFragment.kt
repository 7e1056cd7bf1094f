/*
 * One class serves both halves: its constructor arguments say which half it is and, for the second
 * half, which index the first pick had. Picks arrive from a ProductItemViewModel list. The
 * second-half instance only reports indexes back, and the first-half instance, which is its
 * target, turns them into a BasketProduct. Both instances hold the same products list, so an index
 * from either one refers to the same product.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentHalfAndHalfDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import controller.BasketController
import controller.MenuController
import items.ProductItemViewModel
import org.koin.android.ext.android.inject

/**
 * Picks the product of one half of a half-and-half pizza, in a sheet; its target gets request code
 * 18 for the first half, 22 for the second. The first pick opens the second-half sheet over this
 * one; the second pick answers this sheet with both picks' indexes, and this sheet puts the pizza,
 * in the first half's default spec, into the basket and answers its own target.
 */
class HalfAndHalfFragment(
    private val products: List<Product> = emptyList(),
    private val isSecondHalf: Boolean = false,
    private val selectedIndex: Int = 0
) : BaseBindingFragment<FragmentHalfAndHalfDialogBinding, Any, Any>() {

    private val menuController by inject<MenuController>()
    private val basketController by inject<BasketController>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHalfAndHalfDialogBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_half_and_half_dialog, container, false)

    override fun initViews() {
        // ProductItemViewModel serves here as the list's adapter and is fed the products this
        // sheet was constructed with.
        val adapter = ProductItemViewModel(menuController, navigator())
        adapter.setItems(products)
        adapter.productClicks().subscribe { product ->
            if (isSecondHalf) {
                // indexOf returns the position of the first equal product, so when two products
                // are equal, the first one's index is reported.
                targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, Intent().putExtra("first", selectedIndex).putExtra("second", products.indexOf(product)))
                closeSheet()
            } else {
                // Passes this fragment as the target, along with the index of its pick, so the
                // second sheet knows the first choice and answers here.
                navigator()?.showHalfAndHalf(this, products, true, products.indexOf(product))
            }
        }
        binding?.title?.setText(if (isSecondHalf) R.string.half_and_half_pick_second else R.string.half_and_half_pick_first)
        binding?.itemList?.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result must carry data; a result without data is ignored just like a cancel.
        if (requestCode == 22 && resultCode == RESULT_OK && data != null) {
            // A missing extra falls back to index 0, the first product in the list.
            val first = products[data.getIntExtra("first", 0)]
            val second = products[data.getIntExtra("second", 0)]
            // The pizza takes first.findDefaultSpec(). The second half's own specs are never
            // consulted.
            basketController.currentBasket().addProduct(requireContext(), BasketProduct(first, second, first.findDefaultSpec(), menuController.menu))
            // Answers with the request code this first-half sheet was given by its own target.
            targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, Intent().putExtra(CheckoutFragment.MANUAL_UPDATE, false))
            closeSheet()
        }
    }
}
