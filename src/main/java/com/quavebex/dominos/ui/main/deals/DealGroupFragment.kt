/*
 * Fills a DealGroupAdapter from the menu's combos once, when the views are set up. It forwards
 * each tapped deal to the navigator together with this page's own targetFragment rather than
 * itself.
 */
package com.quavebex.dominos.ui.main.deals

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentDealGroupBinding
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import controller.MenuController
import org.koin.android.ext.android.inject

/**
 * The menu's deals page, first of the menu's pages when the menu has deals. A picked deal opens in
 * its sheet, whose results go to this page's target, the menu screen.
 */
class DealGroupFragment : BaseFragment<FragmentDealGroupBinding, Any, Any>() {

    private val menuController by inject<MenuController>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDealGroupBinding =
        FragmentDealGroupBinding.inflate(inflater, container, false)

    override fun initViews() {
        super.initViews()
        val adapter = DealGroupAdapter()
        // Null combos, a null list or null entries all reduce to fewer rows, down to an empty
        // list.
        adapter.setItems(menuController.menu.combos?.compos.orEmpty().filterNotNull())
        // Passing targetFragment instead of this lets the deal sheet's result skip this page.
        disposables().add(adapter.comboClicks().subscribe { combo ->
            navigator()?.showDeals(targetFragment, combo)
        })
        binding?.recyclerView?.adapter = adapter
    }
}
