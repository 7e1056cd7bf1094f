/*
 * Connects the forgot-password screen to AuthRepository. requestPasswordReset hands a
 * ForgotPasswordAction to the repository, and the repository's authState LiveData feeds the two
 * observers that the fragment registers. Status changes switch the view between loading and
 * content. Responses that contain an error go to showError, and all others go to onSuccess.
 * onCleared cancels the repository state.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ForgotPasswordAction
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.ErrorMessages
import state.AuthStateHolder
import resource.Resource
import resource.ResourceStatus

class ForgotPasswordViewModel(
    private val context: Context,
    private val authRepository: AuthRepository
) : BaseViewModel<ForgotPasswordView>() {

    /**
     * Built once, so every observe call from the fragment passes the same observer instances.
     */
    private val _responseObserver = Observer<AuthResponse> { response -> handleResponse(response) }
    private val _stateObserver = Observer<Resource<*>> { state -> handleState(state) }

    private fun handleState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.apply {
                    showLoading()
                    hideContent()
                }
            }
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideLoading()
                    showContent()

                    state.error?.let { error ->

                        val isDialogError = ErrorMessages.handleDialogError(error) {
                            dismissErrorDialog(this)
                        }

                        // A failure only shows a message here when no dialog took it and its data
                        // is a ForgotPasswordAction; failures with other data or null data only
                        // restore the content.
                        if (!isDialogError && state.data is ForgotPasswordAction) {
                            view?.apply {
                                showError(
                                    ErrorMessages.getMessage(error, context)
                                        ?: context.resources.getString(R.string.error_message_generic)
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                view?.apply {
                    hideLoading()
                    showContent()
                }
            }
        }
    }

    private fun dismissErrorDialog(view: ForgotPasswordView) {
        view.hideErrorDialog()
    }

    private fun handleResponse(response: AuthResponse) {
        if (response.containsError) {
            // An error response without visible text shows the generic message, so the button is
            // enabled again.
            (response.error?.visible ?: context.resources.getString(R.string.error_message_generic)).let {
                view?.apply {
                    showError(it)
                }
            }
        } else {
            view?.apply {
                onSuccess(response)
            }
        }
    }

    fun requestPasswordReset(request: ForgotPasswordRequest) {
        authRepository.execute(
            context,
            ForgotPasswordAction(request)
        )
    }

    /**
     * A getter, so every access reads authRepository.authState again instead of holding a copy.
     */
    val requestState: AuthStateHolder get() = authRepository.authState
    val responseObserver: Observer<AuthResponse> get() = _responseObserver
    val stateObserver: Observer<Resource<*>> get() = _stateObserver

    override fun onCleared() {
        // Cancels the repository state before the base cleanup runs when the view model is
        // destroyed.
        requestState.cancel()
        super.onCleared()
    }
}
