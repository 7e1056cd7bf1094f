/*
 * Sheet that lists the signed-in customer's delivery addresses and turns a picked one into the
 * order's delivery setup. ProfileDetailViewModel loads the profile and hands its addresses to
 * showProfileDetail. A pick sets order type and address on MenuController, then
 * AddressDetailViewModel looks up the store for the address's coordinates. Its answer arrives in
 * onStoreByCoords, which sets the store, opens the first time step and closes the sheet.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.MyAddressesBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailView
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailViewModel
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailView
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import controller.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in customer's delivery addresses (a sheet): an address picked becomes the order's
 * delivery address, the store check (as the address form asks it) gives the store that serves it,
 * and the time steps follow. [openLandingOnClose] is kept as the navigator passes it.
 */
class AddressesFragment(val openLandingOnClose: Boolean = false) :
    BaseBindingFragment<MyAddressesBinding, ProfileDetailView, ProfileDetailViewModel>(),
    ProfileDetailView, AddressDetailView {

    /**
     * Holding the lazy delegate lets getViewModel return one instance, created on first use.
     */
    private val viewModelDelegate = viewModel<ProfileDetailViewModel>()
    private val storeCheck: AddressDetailViewModel by viewModel()
    private val menuController: MenuController by inject()
    private val adapter = AddressAdapter(::onAddressPicked)

    override fun getViewModel(): ProfileDetailViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyAddressesBinding =
        MyAddressesBinding.inflate(inflater, container, false)

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.addressesList?.adapter = adapter
        val viewModel = getViewModel()
        // The observers are tied to viewLifecycleOwner and subscribed before fetchProfileDetail,
        // so the answer is not missed and they go away with the view.
        viewModel.profileLoadingState.state.observe(viewLifecycleOwner, viewModel.stateResult)
        viewModel.profileLoadingState.response.observe(viewLifecycleOwner, viewModel.profileResult)
        viewModel.fetchProfileDetail()
        // The store lookup calls back into this fragment, so its view is set before any pick can
        // reach it.
        storeCheck.view = this
        storeCheck.profileState().data().observe(viewLifecycleOwner, storeCheck.storeObserver())
        storeCheck.profileState().error().observe(viewLifecycleOwner, storeCheck.errorObserver())
    }

    private fun onAddressPicked(address: ProfileAddress) {
        // Order type and address are stored before the lookup, so they are already in place when
        // onStoreByCoords adds the store.
        menuController.setOrderType(MenuController.ORDER_TYPE_DELIVERY)
        menuController.address = address
        storeCheck.getStoreByCoords(
            ProfileStoreCoordRequest().getStoreCoordRequest(address.latitude, address.longitude, address.latlng)
        )
    }

    override fun onStoreByCoords(storeByCoords: StoreByCoords) {
        menuController.store = storeByCoords.store
        // Store first, then time step: the time picker opens with the store already on
        // MenuController.
        navigator?.showTimePickerStepOne()
        closeSheet()
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        // A profile with no address list clears the rows rather than keeping old ones.
        adapter.setItems(profileDetail.addresses ?: emptyList<ProfileAddress>())
    }

    override fun showLoading() {
        binding?.loadingView?.isVisible = true
    }

    override fun hideLoading() {
        binding?.loadingView?.isVisible = false
    }

    /** Signed out: the sheet closes under the sign-in, so that Delivery lists the addresses once signed in. */
    override fun showManualLogin() {
        closeSheet()
        // Names the base fragment's implementation explicitly among this class's several
        // supertypes.
        super<BaseBindingFragment>.showManualLogin()
    }

    override fun showError(error: String) {
        showErrorMessage(error)
    }
}
