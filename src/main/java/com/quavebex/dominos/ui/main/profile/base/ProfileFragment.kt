/*
 * Ties ProfileDetailViewModel to the profile page. initialize hands the view model's own observers
 * to its profile, consent and auth states, wires the buttons and calls loadData. The view model
 * answers through the ProfileDetailView callbacks, which fill the inputs, rebuild the consent
 * boxes and refill the address list. The last profile shown is kept so that a save can carry its
 * country code. Each consent box keeps its key in its tag, which saveProfile reads back. The
 * address form runs in the child fragment manager and reports back through onActivityResult under
 * REQUEST_ADDRESS.
 */
package com.quavebex.dominos.ui.main.profile.base

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import app.navigation.fragmentTag
import app.ui.binding.FragmentProfileBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.landing.addresses.AddressAdapter
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailView
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import extensions.clicks
import extensions.setInitialText
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.textValue

/**
 * The profile page. The navigator gives it the tab to show under "navigate_tab" (-1: none). It
 * shows the account's details, consents and addresses, saves an edit of the details and consents,
 * and deletes the account. It opens the address form in its own container, to add an address or to
 * edit a saved one (a tap on its row), and closes the form and loads the list again when the form
 * reports the address saved.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileDetailView, ProfileDetailViewModel>(),
    ProfileDetailView {

    /**
     * Provided by Koin and returned from getViewModel to the base class.
     */
    private val profileDetailViewModel: ProfileDetailViewModel by viewModel()
    /**
     * A row tap calls openAddressDetail with that row's address. showProfileDetail fills the rows.
     */
    private val addresses = AddressAdapter(::openAddressDetail)
    /**
     * Null until the first profile arrives. A save before then sends a null country code.
     */
    private var profileDetail: ProfileDetail? = null

    /**
     * Stays -1 until initialize reads the arguments.
     */
    var navigateTab = -1
        private set

    override fun getViewModel(): ProfileDetailViewModel = profileDetailViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // A missing bundle and a missing key both fall back to -1.
        navigateTab = arguments?.getInt("navigate_tab", -1) ?: -1
        val viewModel = getViewModel()
        // Bound to the view's lifecycle, so these observers stop when the view is destroyed.
        viewModel.profileLoadingState.state.observe(viewLifecycleOwner, viewModel.stateResult)
        viewModel.profileLoadingState.response.observe(viewLifecycleOwner, viewModel.profileResult)
        viewModel.consentLoadingState.response.observe(viewLifecycleOwner, viewModel.consentResult)
        viewModel.authLoadingState.response.observe(viewLifecycleOwner, viewModel.authResult)
        binding?.apply {
            addressesList.adapter = addresses
            addAddressButton.clicks {
                openAddressDetail()
            }
            saveButton.clicks { saveProfile() }
            // A successful deletion comes back as showDeleteSuccess.
            deleteButton.clicks { viewModel.deleteProfile() }
        }
        loadData()
    }

    /** The account's details and consents; loaded again once the sign-in that the page asked for has signed in. */
    override fun loadData() {
        getViewModel().fetchProfileDetail()
        getViewModel().submitConsent("profile")
    }

    /** Saves the details as typed, the account's country code, and each consent as ticked. */
    private fun saveProfile() = binding?.apply {
        // Each check box's tag is the key and its checked state is the value: boxes tagged a
        // (ticked) and b (unticked) give {a=true, b=false}. Children that are not check boxes are
        // skipped. Boxes that share a tag collapse into one entry, and the last one wins.
        val gdpr = consentsContainer.children.filterIsInstance<CheckBox>().associate { it.tag as String? to it.isChecked }
        getViewModel().updateProfileDetail(
            ProfileDetailUpdateRequest(
                firstNameInput.textValue(), lastNameInput.textValue(), phoneInput.textValue(),
                profileDetail?.countryCode, gdpr.toMutableMap()
            )
        )
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        // Kept so that saveProfile can send the account's country code.
        this.profileDetail = profileDetail
        binding?.apply {
            emailText.text = profileDetail.email
            // A missing first name, last name or phone fills its input with an empty string.
            firstNameInput.editText?.setInitialText(profileDetail.firstName.orEmpty())
            lastNameInput.editText?.setInitialText(profileDetail.lastName.orEmpty())
            phoneInput.editText?.setInitialText(profileDetail.contactPhone.orEmpty())
        }
        // A profile without addresses empties the list instead of keeping the rows shown before.
        addresses.setItems(profileDetail.addresses ?: emptyList<ProfileAddress>())
    }

    override fun showConsent(consent: ConsentResponse) {
        binding?.consentsContainer?.apply {
            // The old boxes are removed first, so a later consent answer replaces the list instead
            // of adding to it.
            removeAllViews()
            consent.options?.filterNotNull()?.forEach {
                // The tag holds the option's checkbox key, which saveProfile uses as the key of
                // its map.
                addView(CheckBox(context).apply { text = it.description; isChecked = it.ticked; tag = it.checkbox })
            }
        }
    }

    override fun showUpdateWarning(message: String?) {
        // A null message shows nothing.
        message?.let { dialogs?.showMessage(it) }
    }

    /** The account is gone: the session is forgotten and the landing screen shows the message. */
    override fun showDeleteSuccess(message: String?) {
        getViewModel().release()
        navigator?.showLanding()
        // A null message leaves only the navigation to the landing screen.
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    override fun showError(error: String) {
        showErrorMessage(error)
    }

    override fun showConsentError(error: String) {
        showErrorMessage(error)
    }

    override fun showLoading() {
        binding?.loadingView?.isVisible = true
    }

    override fun hideLoading() {
        binding?.loadingView?.isVisible = false
    }

    /** Opens the address form: for a new address without one, else to edit the saved address. */
    fun openAddressDetail(address: ProfileAddress? = null) {
        val form = AddressDetailFragment().apply {
            // apply marks the passed address itself as in edit mode. With no address, a new blank
            // ProfileAddress opens instead.
            setProfileAddress(address?.apply { isEditMode = true } ?: ProfileAddress())
            setEditingEnabled(true)
            // The form answers its parent, this page, which lives in another manager: it carries
            // the request code only.
            setTargetFragment(null, REQUEST_ADDRESS)
        }
        // As the primary navigation fragment, the page's back stack (the form) takes the device's back first.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        // Shown through the child fragment manager inside address_container, so onActivityResult
        // closes it by popping the child back stack.
        navigator()?.showBottomSheetInContainer(childFragmentManager, form, form.fragmentTag(), R.id.address_container)
    }

    /** A page that leaves as the primary navigation fragment gives that place up, so the activity's back stack pops again. */
    override fun onDestroy() {
        // commitAllowingStateLoss is used because onDestroy can run after the state has been
        // saved, when a plain commit throws IllegalStateException.
        if (parentFragmentManager.primaryNavigationFragment == this) parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(null).commitAllowingStateLoss()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            // The form is the top child entry, so popping it closes the form. The profile is then
            // fetched again, and showProfileDetail refills the address list.
            childFragmentManager.popBackStack()
            getViewModel().fetchProfileDetail()
        }
    }

    companion object {
        /**
         * Compared in onActivityResult to recognise the address form's result.
         */
        private const val REQUEST_ADDRESS = 1
    }
}
