package com.quavebex.dominos.ui.main.tracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentTrackerBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The order tracker page, the view of [TrackerViewModel]. */
class TrackerFragment : BaseFragment<FragmentTrackerBinding, TrackerView, TrackerViewModel>(), TrackerView {

    private val viewModelDelegate = viewModel<TrackerViewModel>()

    override fun getViewModel(): TrackerViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrackerBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tracker, container, false)

    override fun showOrder(order: Order?) {}

    override fun showOrderError(error: String) {
        showErrorMessage(error)
    }
}
