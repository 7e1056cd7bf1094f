/*
 * Inflates fragment_home through DataBindingUtil, which picks the binding class of whichever
 * layout variant applies. Since the page reads no fields from the binding, the common
 * ViewDataBinding type is enough.
 */
package com.quavebex.dominos.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.base.fragment.BaseFragment

/**
 * The home page. fragment_home's two variants build bindings of different classes, so the page
 * holds the binding as a ViewDataBinding.
 */
class HomeFragment : BaseFragment<ViewDataBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
}
