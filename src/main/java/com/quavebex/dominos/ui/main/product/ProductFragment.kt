/*
 * Product customisation sheet: lists the category's toppings by group with the product's own ones
 * ticked, then on add either puts the product into the current basket or returns it with its
 * toppings to the caller. The pan chosen before, or the default spec's default pan, gives the
 * combined selection used for the spec and topping prices. The groups built here are the very
 * lists the adapter edits, so the add button reads the user's changes from them.
 */
package com.quavebex.dominos.ui.main.product

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentProductDetailsDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.convertToToppings
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import controller.BasketController
import controller.MenuController
import extensions.clicks
import org.koin.android.ext.android.inject

/**
 * A product's customisation sheet, opened with the pan chosen before (if any) and the request code
 * its caller asked for (if any); its target gets request code 17. The toppings of the product's category
 * are listed per group, those of the product ticked; adding puts the product in the pan's spec
 * with the ticked toppings into the basket; opened with a request code, it hands the product with
 * those toppings back to its target under that code instead.
 */
class ProductFragment(
    private val product: Product = Product(),
    private val selectedPan: Pan? = null,
    private val requestCode: Int? = null
) : BaseBindingFragment<FragmentProductDetailsDialogBinding, Any, Any>() {

    private val menuController by inject<MenuController>()
    private val basketController by inject<BasketController>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductDetailsDialogBinding =
        FragmentProductDetailsDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        val menu = menuController.menu
        // combined is null when no pan was given and the product has no default spec or default
        // pan.
        val combined = (selectedPan ?: product.findDefaultSpec()?.findDefaultPan(menu))?.findSelectedCombined(menu)
        // Sets selectedSpec on the product passed in, so the caller's object changes too.
        product.selectedSpec = product.findSelectedSpec(combined)
        val category = product.findCategory(menu)
        // Without a category no toppings are ticked and no groups are listed.
        val ticked = category?.let { product.productToppings.orEmpty().convertToToppings(it, menu.toppingGroups) }.orEmpty()
        // Category toppings are grouped by type, each replaced by the product's converted topping
        // with the same id or else copied, so quantity changes never touch the menu's own objects.
        // Example: cheese (type A) and ham (type B), product has ham: groups [[cheese copy],
        // [product's ham]].
        val groups = category?.toppings.orEmpty().groupBy { it?.type }.values
            .map { group -> group.map { t -> ticked.find { it.id == t?.id } ?: t?.copy() }.toMutableList() }
        binding?.title?.text = product.name
        binding?.toppingsList?.adapter = ToppingSelectionAdapter(menuController, menu.toppingGroups, product, combined, true).apply {
            setItems(groups)
        }
        binding?.addButton?.clicks {
            // Only quantities above zero count: "1.0" is kept, "0.0" and text that is not a number
            // are dropped.
            val toppings = groups.flatten().filter { (it?.quantityString?.toDoubleOrNull() ?: 0.0) > 0.0 }
            val ticked: MutableList<ProductTopping?> = toppings.map { ProductTopping(it?.id, it?.quantityString) }.toMutableList()
            // Asked with a request code (a deal's step), the product goes back to the caller with its toppings.
            if (requestCode != null) product.productToppings = ticked
            else basketController.currentBasket().addProduct(requireContext(), BasketProduct(product, ticked))
            // The caller's request code wins over the target's; MANUAL_UPDATE false goes with the
            // product in both cases.
            targetFragment?.onActivityResult(requestCode ?: targetRequestCode, RESULT_OK, Intent().putExtra(CheckoutFragment.MANUAL_UPDATE, false).putExtra("product", product))
            closeSheet()
        }
    }
}
