package com.quavebex.dominos.ui.main.deals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.DealsDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.menu.Combo
import controller.MenuController
import org.koin.android.ext.android.inject

/**
 * A deal in a sheet: its steps, one row each, where a product is chosen per step. The navigator
 * shows it with [newInstance]'s arguments and its target under request code 18.
 */
class DealsFragment : BaseBindingFragment<DealsDialogBinding, Any, Any>() {

    private val menuController by inject<MenuController>()

    private val combo get() = arguments?.getSerializable(ARG_COMBO) as Combo?

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DealsDialogBinding =
        DealsDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        binding?.recyclerView?.adapter = DealsStepAdapter(menuController, false).apply {
            setItems(combo?.steps.orEmpty())
        }
    }

    companion object {
        private const val ARG_COMBO = "combo"

        fun newInstance(combo: Combo): DealsFragment = DealsFragment().apply {
            arguments = bundleOf(ARG_COMBO to combo)
        }
    }
}
