/*
 * Turns repository results for profile detail, consent and auto sign-in into calls on the attached
 * ProfileDetailView. Each public Observer field forwards to one private handler, and stateResult
 * maps a Resource status onto the loading indicators. The action methods only pass an event and
 * the stored context to a repository's execute. The view is updated later by the handlers, not by
 * these methods. A fetch that needs auto-login goes through ensureAuthenticated, whose callback
 * fetches again once the sign-in has no error and needs no manual login. release clears shares and
 * cancels the states of all three repositories.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthCallbackEvent
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentEvent
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailFetch
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailDelete
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateEvent
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.ErrorMessages
import preferences.MessageController
import resource.Resource
import resource.ResourceStatus

class ProfileDetailViewModel(
	private val context: Context,
	private val profileDetailRepo: ProfileDetailRepository,
	private val profileConsentRepo: ProfileConsentRepository,
	private val authRepo: AuthRepository,
	private val shares: MessageController
) : BaseViewModel<ProfileDetailView>() {

	/**
	 * These are getters, so each read returns the repository's current state object instead of one
	 * captured at construction.
	 */
	val profileLoadingState get() = profileDetailRepo.state
	val consentLoadingState get() = profileConsentRepo.state
	val authLoadingState get() = authRepo.state

	val profileResult = Observer<ProfileResponse> { handleProfileResponse(it) }
	val consentResult = Observer<ConsentResponse> { handleConsentResponse(it) }
	val authResult = Observer<AuthResponse> { handleAuthResponse(it) }
	val stateResult = Observer<Resource<*>> { handleState(it) }

	/**
	 * LOADING shows both indicators, and FAILED and every other status hide both. With no view
	 * attached, each branch evaluates to Unit and nothing happens.
	 */
	private fun handleState(event: Resource<*>) : Unit = when(event.status) {
		ResourceStatus.LOADING -> view?.run {
			showLoading()
			showLoadingView()
		} ?: Unit
		ResourceStatus.FAILED -> view?.run {
			hideLoading()
			hideLoadingView()
			// Only a failed delete (deleteProfile sends ProfileDetailDelete) shows an error message,
			// and only when shares allows it. Other failures just clear the loading indicators.
			if (event.data is ProfileDetailDelete) {
				event.error?.let {
					if(shares.canShowError()) {
						view?.showErrorMessage(
							ErrorMessages.messageFor(it, context)
								?: context.resources.getString(R.string.error_unknown)
						)
					}
				}
			}
		} ?: Unit
		else -> view?.run {
			hideLoading()
			hideLoadingView()
		} ?: Unit
	}

	private fun handleProfileResponse(event: ProfileResponse) : Unit = when(event) {
		is ProfileDetailResponse -> when {
			// Auto-login is checked before manual login and errors; the profile is fetched again
			// after the sign-in.
			event.needsAutoLogin -> ensureAuthenticated { fetchProfileDetail() }
			event.needsManualLogin -> view?.showManualLogin() ?: Unit
			// An error with no visible text shows nothing at all.
			event.containsError -> event.error?.visible?.let { view?.showError(it) } ?: Unit
			else -> view?.showProfileDetail(event) ?: Unit
		}
		is ProfileDetailUpdateResponse -> when {
			// On success the warning's visible text, which may be null, is still passed to
			// showUpdateWarning.
			event.containsError -> event.error?.visible?.let { view?.showError(it) } ?: Unit
			else -> view?.showUpdateWarning(event.warning?.visible) ?: Unit
		}
		is ProfileDeleteResponse -> {
			when {
				event.containsError -> event.error?.visible?.let { view?.showError(it) } ?: Unit
				else -> when {
					// A successful delete always reaches showDeleteSuccess, even with a null
					// warning. An unsuccessful delete with no error reaches it only when a visible
					// warning exists, and otherwise nothing is shown.
					event.isSuccess -> view?.showDeleteSuccess(event.warning?.visible) ?: Unit
					else -> event.warning?.visible?.let { view?.showDeleteSuccess(it) } ?: Unit
				}
			}
		}
		else -> Unit
	}

	private fun handleConsentResponse(event: ConsentResponse) : Unit = when {
		// An erroring response that still has options goes to showConsent, so the options stay
		// visible.
		event.containsError && event.hasOptions() == false ->
			event.error?.visible?.let { view?.showConsentError(it) } ?: Unit
		else -> view?.showConsent(event) ?: Unit
	}

	private fun handleAuthResponse(event: AuthResponse) : Unit = when(event) {
		is AutoSignInResponse -> {
			// The manual-login prompt and the callback are separate checks. The callback runs
			// only when the response has no error and needs no manual login.
			when {
				event.needsManualLogin -> view?.showManualLogin() ?: Unit
			}
			when {
				!event.containsError && !event.needsManualLogin -> event.function()
				else -> Unit
			}
		}
		else -> Unit
	}

	fun fetchProfileDetail() = profileDetailRepo.execute(context, ProfileDetailFetch())

	/**
	 * This ProfileDetailDelete event is the one handleState checks to decide whether a failure
	 * shows an error message.
	 */
	fun deleteProfile() = profileDetailRepo.execute(context, ProfileDetailDelete())

	fun submitConsent(case: String) = profileConsentRepo.execute(context, ProfileConsentEvent(case))

	fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) = profileDetailRepo.execute(
		context,
		ProfileDetailUpdateEvent(profileDetailUpdateRequest)
	)

	/**
	 * handleAuthResponse runs an AutoSignInResponse's function() only when there is no error and
	 * no manual login is needed.
	 */
	fun ensureAuthenticated(callback: () -> Unit) = authRepo.execute(context, AuthCallbackEvent(callback))

	/**
	 * Clears shares first and then runs the same cancellation as onCleared, without waiting for
	 * the framework to clear the model.
	 */
	fun release() {
		shares.clear()
		onCleared()
	}

	override fun onCleared() {
		// Cancels each repository state before the base cleanup runs.
		profileDetailRepo.state.cancel()
		profileConsentRepo.state.cancel()
		authRepo.state.cancel()
		super.onCleared()
	}
}
