/*
 * Maps resource states to the view: LOADING shows the loading indicator and hides the content, and
 * every other status, FAILED included, hides loading and shows the content. The observers are
 * private and have no getters, so only code inside this class can register them. There is no error
 * message and no dialog handling, unlike the forgot-password view model.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import resource.Resource
import resource.ResourceStatus

class OpenEmailViewModel(
    private val context: Context,
    private val authRepository: AuthRepository
) : BaseViewModel<OpenEmailView>() {

    private val responseObserver = Observer<AuthResponse> { response -> handleResponse(response) }
    private val stateObserver = Observer<Resource<*>> { state -> handleState(state) }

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

    // Responses need no handling on this screen.
    private fun handleResponse(response: AuthResponse) {
    }
}
