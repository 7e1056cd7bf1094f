package com.quavebex.dominos.ui.main.halfandhalf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentHalfAndHalfDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Product

/**
 * Picks the product of one half of a half-and-half pizza, in a sheet; its target gets request code
 * 18 for the first half, 22 for the second.
 */
class HalfAndHalfFragment(
    private val products: List<Product> = emptyList(),
    private val isSecondHalf: Boolean = false,
    private val selectedIndex: Int = 0
) : BaseBindingFragment<FragmentHalfAndHalfDialogBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHalfAndHalfDialogBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_half_and_half_dialog, container, false)
}
