/*
 * In setupScreen, wires TrackerViewModel's auth, tracker and profile-detail streams to the view
 * model's own observers, then loads the order and the profile. The view model answers through
 * TrackerView: showOrder fills the order title and status, and showProfileDetail fills the profile
 * name. refresh reloads only the order, while loadData also reloads the profile. All observers are
 * bound to the view's lifecycle.
 */
package com.quavebex.dominos.ui.main.tracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentTrackerBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The order tracker page, the view of [TrackerViewModel]: the current order's status and the profile it was placed from. */
class TrackerFragment : BaseFragment<FragmentTrackerBinding, TrackerView, TrackerViewModel>(), TrackerView {

    /**
     * Keeps Koin's lazy delegate. getViewModel resolves it on its first call.
     */
    private val viewModelDelegate = viewModel<TrackerViewModel>()

    override fun getViewModel(): TrackerViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrackerBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tracker, container, false)

    override fun setupScreen() {
        super.setupScreen()
        val viewModel = getViewModel()
        // Each stream's state and response go to separate observers that the view model supplies.
        viewModel.authCleanup().response.observe(viewLifecycleOwner, viewModel.getAutoSignIn())
        viewModel.trackerCleanup().state.observe(viewLifecycleOwner, viewModel.getTrackerState())
        viewModel.trackerCleanup().response.observe(viewLifecycleOwner, viewModel.getOrder())
        viewModel.profileDetailCleanup().state.observe(viewLifecycleOwner, viewModel.getProfileDetailState())
        viewModel.profileDetailCleanup().response.observe(viewLifecycleOwner, viewModel.getProfileDetail())
        loadData()
    }

    /** The order and the profile; loaded again once the sign-in that the tracker asked for has signed in. */
    override fun loadData() {
        getViewModel().fetchOrder(showLoading = true)
        getViewModel().fetchProfileDetail()
    }

    override fun refresh() {
        // Only the order is fetched again, with the loading indicator shown.
        getViewModel().fetchOrder(showLoading = true)
    }

    override fun showOrder(order: Order?) {
        // A null order still formats the title, with a null id argument. The status then becomes
        // null.
        binding?.orderTitle?.text = getString(R.string.tracker_order, order?.id)
        binding?.orderStatus?.text = order?.status
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        // Missing name parts are skipped: a first name alone shows without a trailing space, and
        // with both parts missing the name is empty.
        binding?.profileName?.text = listOfNotNull(profileDetail.firstName, profileDetail.lastName).joinToString(" ")
    }

    override fun showOrderError(error: String) {
        showErrorMessage(error)
    }
}
