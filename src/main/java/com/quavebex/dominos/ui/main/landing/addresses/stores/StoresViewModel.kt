/*
 * Asks the store repository to load stores and hands out two observers that turn what a caller
 * delivers into changes on the attached view. Load-status updates go through handleLoadState to
 * show loading, hide content or show errors, and store responses go through handleStoresResponse,
 * which saves a non-empty list to the banner controller and then shows it. Both handlers act only
 * while a view is attached. The repository's cancel handle is run when the view model is cleared.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import android.content.Context
import androidx.lifecycle.Observer
import controllers.BannerController
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.repositories.addresses.stores.StoreRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.ErrorMessages
import resource.Resource
import resource.ResourceStatus
import state.AuthStateHolder
import preferences.MessageController

class StoresViewModel(
    private val context: Context,
    private val storeRepository: StoreRepository,
    private val bannerController: BannerController,
    private val shares: MessageController
) : BaseViewModel<StoreSelectionViewModel>() {
    /**
     * Returned by getStoresData; each response it receives goes to handleStoresResponse.
     */
    private val storesData = Observer<BaseStoresResponse> { data: BaseStoresResponse ->
        handleStoresResponse(data)
    }
    /**
     * Returned by getLoadState; each status change it receives goes to handleLoadState.
     */
    private val loadState = Observer<Resource<*>> { state: Resource<*> ->
        handleLoadState( state)
    }

    override fun onCleared() {
        // Runs the repository handle's cancel action before the base class clean-up.
        getCancelHandle().cancelAction.invoke()
        super.onCleared()
    }


    fun fetchStores() {
        // Starts a load and returns nothing; the outcome reaches this class only through the two
        // observers.
        storeRepository.load(context, StoresRequest("3"))
    }

    fun getLoadState(): Observer<Resource<*>> {
        return loadState
    }

    fun getStoresData() : Observer<BaseStoresResponse> {
        return storesData
    }


    fun getCancelHandle(): AuthStateHolder {
        return storeRepository.cancelHandle
    }

    /**
     * Every branch goes through view?.let, so with no view attached a status change does nothing.
     */
    private fun handleLoadState(resource : Resource<*>){
        when(resource.status) {
            ResourceStatus.LOADING -> {
                view?.let {
                    it.showLoading()
                    it.hideEmptyState()
                }
            }

            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideLoading()
                    it.hideContent()
                    val error = resource.error
                    // Stops here when there is no error or when ErrorMessages.handle returns true;
                    // the lambda passed to it lets that call trigger a retry on the view.
                    if (error == null ||
                        ErrorMessages.handle(error) {
                            onRetry(it)
                        }) return
                    if (resource.data is StoresRequest) {
                        // When getMessage returns null, the generic error_occurred string is shown
                        // instead.
                        val errorMessage = ErrorMessages.getMessage(error, context) ?: context.resources.getString(R.string.error_occurred)
                        it.showError(errorMessage)
                    }
                    else {
                        val errorMessage = ErrorMessages.getMessage(error, context) ?: context.resources.getString(R.string.error_occurred)
                        it.showError(errorMessage)
                    }
                }
            }

            else -> {
                // Every other status, success included, hides both loading and content; the stores
                // themselves are shown only by handleStoresResponse.
                view?.let {
                    it.hideLoading()
                    it.hideContent()
                }
            }
        }
    }

    private fun onRetry(view: StoreSelectionViewModel) {
        view.retry()
    }

    /**
     * Only a StoresResponse with a non-null, non-empty list is saved and shown; an empty list or
     * any other subtype leaves the banner controller and the view unchanged.
     */
    private fun handleStoresResponse(response: BaseStoresResponse) {
        // Update UI with stores data
        if (response is StoresResponse) {
            response.stores?.let { stores ->
                // Set available stores
                val newStores = stores.takeIf { it.isNotEmpty() }
                newStores?.let {
                    bannerController.saveStores(it)
                    view?.showStores(it)
                }
            }
        }
    }
}
