/*
 * Sends address lookups to GoogleRepository, and store checks, adds and updates to
 * ProfileAddressRepository. It turns their answers into calls on the attached AddressDetailView.
 * The form observes googleState and profileState with the observers handed out here. Every answer
 * type on the profile stream reaches each observer attached to it, so each observer filters by
 * type. The error observer routes a failure by the type of the event that failed. Every answer is
 * reported through the nullable view, so nothing is reported while no view is attached.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.AddressAddResponse
import com.quavebex.dominos.io.models.profile.AddressUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.google.GoogleAddressSearch
import com.quavebex.dominos.io.repositories.google.GoogleRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressAddEvent
import com.quavebex.dominos.io.repositories.profile.address.AddressUpdateEvent
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressEvent
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.StoreByCoordsEvent
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.ErrorMessages
import resource.Resource
import resource.ResourceStatus

/**
 * Looks an address up, asks whether a store serves it, and adds or updates it. The form observes
 * the lookup's answers (googleObserver) and the address requests' answers, which the store check,
 * the add and the update share: each of addressObserver and storeObserver takes only its own
 * answers, and errorObserver the requests that failed.
 */
class AddressDetailViewModel(
    private val context: Context,
    private val googleRepo: GoogleRepository,
    private val profileAddressRepo: ProfileAddressRepository
) : BaseViewModel<AddressDetailView>() {

    /**
     * Observed with googleObserver. Answers to searchGoogleAddress arrive here.
     */
    fun googleState() = googleRepo.state

    /**
     * Carries the answers of the store check, add and update alike. It is observed with
     * addressObserver, storeObserver and errorObserver.
     */
    fun profileState() = profileAddressRepo.state

    /**
     * A lookup counts as found only with status OK and a non-empty result list. Any other status,
     * or OK with a null or empty list, gives the not-found message.
     */
    private val google = Observer<GoogleResponse> {
        if (it.status == "OK" && !it.results.isNullOrEmpty()) view?.onGoogleAddressFound(it)
        else view?.onGoogleAddressError(context.getString(R.string.address_not_found))
    }

    /**
     * Answers of any other type, such as a store check, fall through the when without effect.
     */
    private val address = Observer<Any> {
        when (it) {
            is AddressAddResponse -> answered(it, { e -> view?.onAddressSaveError(e) }) { view?.onAddressAdded() }
            is AddressUpdateResponse -> answered(it, { e -> view?.onAddressUpdateError(e) }) { view?.onAddressUpdated() }
        }
    }

    /**
     * Add and update answers are ignored here. The StoreByCoords answer itself is passed on when
     * it succeeds.
     */
    private val store = Observer<Any> {
        if (it is StoreByCoords) answered(it, { e -> view?.onStoreByCoordsError(e) }) { view?.onStoreByCoords(it) }
    }

    private val error = Observer<Resource<ProfileAddressEvent>> {
        // Loading and success states are skipped. Only failures reach the form.
        if (it.status != ResourceStatus.FAILED) return@Observer
        // A failure with no error object gets the generic unknown-error text.
        val message = it.error?.let { e -> ErrorMessages.getMessage(e, context) } ?: context.getString(R.string.error_unknown)
        when (it.data) {
            is StoreByCoordsEvent -> view?.onStoreByCoordsError(message)
            is AddressAddEvent -> view?.onAddressSaveError(message)
            is AddressUpdateEvent -> view?.onAddressUpdateError(message)
            // A failure that carries no event cannot be matched to a request, so nothing is
            // reported.
            null -> Unit
        }
    }

    /** An answer with an error goes to [failed], one that asks for a sign-in to the login, others to [done]. */
    private fun answered(answer: BaseResponse, failed: (String) -> Unit, done: () -> Unit) = when {
        // An error outranks a login request: an answer that has an error and also asks for a login
        // shows only the error. An error with no visible text falls back to the unknown-error
        // message.
        answer.containsError -> failed(answer.error?.visible ?: context.getString(R.string.error_unknown))
        // Both the automatic and the manual login flags lead to the manual login, and done is not
        // called.
        answer.needsAutoLogin || answer.needsManualLogin -> view?.showManualLogin()
        else -> done()
    }

    fun googleObserver() = google

    fun addressObserver() = address

    fun storeObserver() = store

    fun errorObserver() = error

    /**
     * Nothing comes back from this call. The answer arrives through googleState to googleObserver.
     */
    fun searchGoogleAddress(query: String, key: String, countryCode: String) =
        googleRepo.send(context, GoogleAddressSearch(query, key, countryCode))

    /**
     * The answer arrives on profileState: a success goes to storeObserver, a failure to
     * errorObserver as a StoreByCoordsEvent.
     */
    fun getStoreByCoords(request: ProfileStoreCoordRequest) = profileAddressRepo.send(context, StoreByCoordsEvent(request))

    fun addAddress(address: ProfileAddress) = profileAddressRepo.send(context, AddressAddEvent(address))

    fun updateAddress(address: ProfileAddress) = profileAddressRepo.send(context, AddressUpdateEvent(address))

    /** Drops the answers of this form's requests, so the next form does not get them again. */
    override fun onCleared() {
        googleRepo.state.cancel()
        profileAddressRepo.state.cancel()
        super.onCleared()
    }
}
