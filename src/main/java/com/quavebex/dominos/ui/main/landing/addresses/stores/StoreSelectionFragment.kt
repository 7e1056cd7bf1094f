/*
 * Sheet that lists carry-out stores and makes a picked one the order's pickup store.
 * StoresViewModel loads the stores and drives this fragment through the StoreSelectionViewModel
 * interface: loading, hiding content, errors, retry and the list itself. A pick writes order type
 * and store to MenuController before the first time step opens.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.StoresBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.address.stores.Store
import controller.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The stores to carry out from (a sheet): a store picked becomes the order's store, and the time
 * steps follow. [fromLanding] tells that the landing screen opened it.
 */
class StoreSelectionFragment(val fromLanding: Boolean = false) :
    BaseBindingFragment<StoresBinding, StoreSelectionViewModel, StoresViewModel>(),
    StoreSelectionViewModel {

    private val viewModelDelegate = viewModel<StoresViewModel>()
    private val menuController: MenuController by inject()
    private val adapter = StoreAdapter(::onStorePicked)

    override fun getViewModel(): StoresViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StoresBinding =
        StoresBinding.inflate(inflater, container, false)

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.storesList?.adapter = adapter
        val viewModel = getViewModel()
        // Both observers are in place before fetchStores, and tied to the view's lifecycle.
        viewModel.getCancelHandle().state.observe(viewLifecycleOwner, viewModel.getLoadState())
        viewModel.getCancelHandle().response.observe(viewLifecycleOwner, viewModel.getStoresData())
        viewModel.fetchStores()
    }

    private fun onStorePicked(store: Store) {
        // Order type and store are set before navigating, so the time step finds them on
        // MenuController.
        menuController.setOrderType(MenuController.ORDER_TYPE_PICKUP)
        menuController.store = store
        navigator?.showTimePickerStepOne()
        closeSheet()
    }

    override fun showLoading() {
        binding?.loadingView?.isVisible = true
    }

    override fun hideLoading() {
        binding?.loadingView?.isVisible = false
    }

    override fun hideContent() {
        binding?.storesList?.isVisible = false
    }

    override fun showError(error: String) {
        showErrorMessage(error)
    }

    override fun retry() {
        // Fetches again through the observers set in onViewCreated, so the answer still reaches
        // showStores.
        getViewModel().fetchStores()
    }

    override fun showStores(stores: List<Store>) {
        adapter.setItems(stores)
        // The list is shown again here since hideContent may have hidden it.
        binding?.storesList?.isVisible = true
    }
}
