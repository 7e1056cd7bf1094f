package com.quavebex.dominos.ui.main.profile.base

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.navigation.fragmentTag
import app.ui.binding.FragmentProfileBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailView
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import extensions.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile page. The navigator gives it the tab to show under "navigate_tab" (-1: none). It
 * opens the address form in its own container, to add an address or to edit a saved one, and
 * closes the form when the form reports the address saved.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileDetailView, ProfileDetailViewModel>(),
    ProfileDetailView {

    private val profileDetailViewModel: ProfileDetailViewModel by viewModel()

    var navigateTab = -1
        private set

    override fun getViewModel(): ProfileDetailViewModel = profileDetailViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        navigateTab = arguments?.getInt("navigate_tab", -1) ?: -1
        binding?.addAddressButton?.clicks {
            openAddressDetail()
        }
    }

    /** Opens the address form: for a new address without one, else to edit the saved address. */
    fun openAddressDetail(address: ProfileAddress? = null) {
        val form = AddressDetailFragment().apply {
            setProfileAddress(address?.apply { isEditMode = true } ?: ProfileAddress())
            setEditingEnabled(true)
            // The form answers its parent, this page, which lives in another manager: it carries
            // the request code only.
            setTargetFragment(null, REQUEST_ADDRESS)
        }
        navigator()?.showBottomSheetInContainer(childFragmentManager, form, form.fragmentTag(), R.id.address_container)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            childFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val REQUEST_ADDRESS = 1
    }
}
