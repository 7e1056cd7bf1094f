package com.quavebex.dominos.ui.main.menu.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.RootOnlyBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product

/**
 * The products to pick from for one step of a deal (step [index], named [name]), in a sheet; not the
 * menu's category page ProductListFragment. Its target gets request code 16.
 */
class ProductsListFragment(
    private val products: List<Product> = emptyList(),
    private val index: Int = 0,
    private val pan: Pan? = null,
    private val name: String? = null
) : BaseBindingFragment<RootOnlyBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RootOnlyBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_product_list_dialog, container, false)
}
