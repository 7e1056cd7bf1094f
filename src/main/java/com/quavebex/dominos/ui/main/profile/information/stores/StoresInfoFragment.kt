/*
 * Only inflates the host layout, without attaching it to the container. No content is added here,
 * so the sheet shows whatever the layout and BaseBindingFragment provide.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentHostBinding
import basefragment.BaseBindingFragment

/** The sheet with the stores' information. */
class StoresInfoFragment : BaseBindingFragment<FragmentHostBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding {
        return FragmentHostBinding.inflate(inflater, container, false)
    }
}
