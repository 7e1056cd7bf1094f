/*
 * Sheet listing the products offered for one deal step; a picked product goes back to the target
 * fragment through onActivityResult with the step's index, and the sheet closes.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerPanelBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import controller.MenuController
import items.ProductItemViewModel
import org.koin.android.ext.android.inject

/**
 * The products to pick from for one step of a deal (step [index], named [name]), in a sheet; not the
 * menu's category page ProductListFragment. A pick answers its target under request code 16 with the
 * product and the step's index.
 */
class ProductsListFragment(
    private val products: List<Product> = emptyList(),
    private val index: Int = 0,
    private val pan: Pan? = null,
    private val name: String? = null
) : BaseBindingFragment<RecyclerPanelBinding, Any, Any>() {

    /**
     * Shared menu state, handed to the item adapter.
     */
    private val menuState by inject<MenuController>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPanelBinding =
        RecyclerPanelBinding.inflate(inflater, container, false)

    override fun initViews() {
        val adapter = ProductItemViewModel(menuState, navigator())
        adapter.setItems(products)
        adapter.productClicks().subscribe {
            // Uses the target request code set by the opener, with the product under "product" and
            // the step under "index"; with no target fragment nothing is sent, yet the sheet still
            // closes.
            targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, Intent().putExtra("product", it).putExtra("index", index))
            closeSheet()
        }
        adapter.signInClicks().subscribe { navigator()?.openSignIn() }
        // A null name leaves the title empty.
        binding?.titleText?.text = name
        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        binding?.itemList?.adapter = adapter
    }
}
