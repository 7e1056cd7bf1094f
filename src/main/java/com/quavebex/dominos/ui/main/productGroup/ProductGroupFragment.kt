/*
 * Lists the products of one menu group in a sheet. The group's product ids are looked up in the
 * menu that MenuController holds, and the results are handed to a ProductItemViewModel adapter.
 * The adapter's product taps and sign-in taps go to the navigator. With no group, the title gets
 * null and the list has no rows.
 */
package com.quavebex.dominos.ui.main.productGroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerPanelBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.menu.ProductGroup
import com.quavebex.dominos.io.models.menu.findProduct
import controller.MenuController
import items.ProductItemViewModel
import org.koin.android.ext.android.inject

/**
 * The products of a menu group, in a sheet.
 */
class ProductGroupFragment(
    private val group: ProductGroup? = null
) : BaseBindingFragment<RecyclerPanelBinding, Any, Any>() {

    /**
     * Injected lazily through Koin. The group's ids are resolved against whatever menu it holds
     * when initViews runs.
     */
    private val menuState by inject<MenuController>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPanelBinding =
        RecyclerPanelBinding.inflate(inflater, container, false)

    override fun initViews() {
        val adapter = ProductItemViewModel(menuState, navigator())
        // A missing group or a null id list gives an empty list. Otherwise each id becomes one
        // row, in the group's order: ids [a, b] give a row for a, then a row for b.
        adapter.setItems(group?.productIds.orEmpty().map { menuState.menu.findProduct(it) })
        // A product tap opens that product through the navigator and passes this sheet's target
        // fragment along. Without a navigator the tap does nothing.
        adapter.productClicks().subscribe { navigator()?.showProduct(targetFragment, it) }
        adapter.signInClicks().subscribe { navigator()?.openSignIn() }
        // A null group sets a null title.
        binding?.titleText?.text = group?.name
        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        binding?.itemList?.adapter = adapter
    }
}
