package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentProductDetailsDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product

/**
 * A product's customisation sheet, opened with the pan chosen before (if any) and the request code
 * its caller asked for; its target gets request code 17.
 */
class ProductFragment(
    private val product: Product = Product(),
    private val selectedPan: Pan? = null,
    private val requestCode: Int? = null
) : BaseBindingFragment<FragmentProductDetailsDialogBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductDetailsDialogBinding =
        FragmentProductDetailsDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        binding?.title?.text = product.name
    }
}
