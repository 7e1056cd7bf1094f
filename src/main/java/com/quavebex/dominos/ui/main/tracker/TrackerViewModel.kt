/*
 * Turns results from the auth, tracker and profile-detail repositories into calls on a
 * TrackerView. The screen attaches the observers returned by the get functions, and the fetch
 * functions start repository requests whose states and responses reach those observers. When an
 * order response needs auto login, autoSignIn is given fetchOrderWithoutLoading, and onAutoSignIn
 * runs that callback after a successful sign-in, so the order is fetched again without indicators.
 * The showsLoading flag is written by fetchOrder and read by onTrackerState, and onCleared runs
 * each repository's cleanup before the base cleanup.
 */
package com.quavebex.dominos.ui.main.tracker

import android.content.Context

import androidx.lifecycle.Observer

import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.tracker.OrderResponse
import com.quavebex.dominos.io.repositories.main.AuthCallbackEvent
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailAction
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailLoad
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerAction
import com.quavebex.dominos.io.repositories.tracker.TrackerOrderRequest
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.ui.base.BaseViewModel

import resource.Resource
import resource.ResourceStatus
import errorhandling.getMessage
import errorhandling.handleError

class TrackerViewModel(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val trackerRepository: TrackerRepository,
    private val profileDetailRepository: ProfileDetailRepository,
) : BaseViewModel<TrackerView>() {

    // Whether the tracker's loading state shows the loading indicators.
    private var showsLoading: Boolean = true

    private val profileObserver = Observer<ProfileResponse>(::onProfileDetail)
    /**
     * Only ProfileDetailResponse values are handled; the auto-login branch passes an empty
     * callback, so the profile is not fetched again after sign-in.
     */
    private fun onProfileDetail(it: ProfileResponse) {
        if (it is ProfileDetailResponse) {
            when {
                it.needsAutoLogin -> autoSignIn { }
                it.needsManualLogin -> view?.navigateToLogin()
                // A null error, or an error whose visible text is null, leaves the view untouched.
                it.containsError -> it.error?.visible?.let {
                    view?.showProfileError(it)
                }
                else -> view?.showProfileDetail(it)
            }
        }
    }

    private val orderObserver = Observer<BaseResponse>(::onOrder)
    private fun onOrder(it: BaseResponse) {
        if (it is OrderResponse) {
            when {
                // The retry after sign-in fetches the order again with the loading indicators
                // suppressed.
                it.needsAutoLogin -> autoSignIn(::fetchOrderWithoutLoading)
                it.needsManualLogin -> view?.navigateToLogin()
                it.containsError -> it.error?.visible?.let {
                    view?.showOrderError(it)
                }
                else -> view?.showOrder(it.order)
            }
        }
    }

    /**
     * Sets showsLoading to false through fetchOrder, so the LOADING state of the retried request
     * shows no indicator.
     */
    private fun fetchOrderWithoutLoading() {
        fetchOrder(showLoading = false)
    }

    private val autoSignInObserver = Observer<AuthResponse>(::onAutoSignIn)
    /**
     * A manual-login response opens the login instead of running the retry callback, and an
     * error also keeps the retry from running.
     */
    private fun onAutoSignIn(it: AuthResponse) {
        // Responses of any other AuthResponse type are ignored.
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) {
                view?.navigateToLogin()
            }

            if (!it.needsManualLogin && !it.containsError) {
                it.function.invoke()
            }
        }
    }

    private val trackerStateObserver = Observer<Resource<TrackerAction>>(::onTrackerState)
    private fun onTrackerState(it: Resource<TrackerAction>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                // Example: fetchOrder(false) followed by a LOADING state leaves the indicators
                // hidden, while fetchOrder(true) shows both.
                if (showsLoading) {
                    view?.showLoading()
                    view?.showProgress()
                }
            }
            ResourceStatus.FAILED -> {
                view?.let { trackerView ->
                    trackerView.hideLoading()
                    trackerView.hideProgress()

                    it.error?.let { error ->
                        if (!error.handleError { refreshTracker(trackerView) }) {
                            if (it.data is TrackerOrderRequest) {
                                val message = error.getMessage(context)
                                    ?: context.resources.getString(R.string.error_unknown)
                                view?.showOrderError(message)
                            } else {
                                trackerView.hideLoading()
                                trackerView.hideProgress()
                            }
                        }
                    }
                }
            }
            else -> {
                view?.hideLoading()
                view?.hideProgress()
            }
        }
    }

    private val profileDetailStateObserver =
        Observer<Resource<ProfileDetailAction>>(::onProfileDetailState)
    private fun onProfileDetailState(it: Resource<ProfileDetailAction>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                // Unlike the tracker state, profile loading always shows the indicators.
                view?.showLoading()
                view?.showProgress()
            }
            ResourceStatus.FAILED -> {
                view?.hideLoading()
                view?.hideProgress()

                // A failed ProfileDetailLoad reports through showErrorMessage, not
                // showProfileError; other failed actions only hide the indicators.
                if (it.data is ProfileDetailLoad)
                    it.error?.let { error ->
                        val message = error.getMessage(context)
                            ?: context.resources.getString(R.string.error_unknown)
                        view?.showErrorMessage(message)
                    }
                else {
                    view?.hideLoading()
                    view?.hideProgress()
                }
            }
            else -> {
                view?.hideLoading()
                view?.hideProgress()
            }
        }
    }

    override fun onCleared() {
        // Each cleanup call fetches the repository's observables and invokes their clean function.
        profileDetailCleanup().clean.invoke()
        trackerCleanup().clean.invoke()
        authCleanup().clean.invoke()
        super.onCleared()
    }

    fun autoSignIn(function: () -> Unit) {
        // The callback travels inside the AuthCallbackEvent; onAutoSignIn later runs the function
        // carried by the sign-in response.
        authRepository.execute(context, AuthCallbackEvent(function))
    }

    fun authCleanup() = authRepository.observables()

    fun getAutoSignIn() = autoSignInObserver

    fun getTrackerState() = trackerStateObserver

    fun getProfileDetailState() = profileDetailStateObserver

    fun getProfileDetail() = profileObserver

    fun getOrder() = orderObserver

    fun fetchOrder(showLoading: Boolean) {
        // The flag is set before the request starts, so the LOADING state it produces is judged by
        // this call's value.
        showsLoading = showLoading
        trackerRepository.execute(context, TrackerOrderRequest())
    }

    fun trackerCleanup() = trackerRepository.observables()

    private fun refreshTracker(view: TrackerView) {
        // Used as the handleError action in onTrackerState.
        view.refresh()
    }

    fun fetchProfileDetail() {
        profileDetailRepository.execute(context, ProfileDetailLoad())
    }

    fun profileDetailCleanup() = profileDetailRepository.observables()

}
