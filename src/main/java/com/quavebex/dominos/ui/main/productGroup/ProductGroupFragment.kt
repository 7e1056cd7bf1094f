package com.quavebex.dominos.ui.main.productGroup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RecyclerPanelBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.menu.ProductGroup

/**
 * The products of a menu group, in a sheet.
 */
class ProductGroupFragment(
    private val group: ProductGroup? = null
) : BaseBindingFragment<RecyclerPanelBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPanelBinding =
        RecyclerPanelBinding.inflate(inflater, container, false)
}
