/*
 * Shows the address a reset email was sent to and offers a button that opens a mail app. The
 * address is read from pendingRequest in the companion object, so setRequest has to be called
 * before this fragment's view is created. That value is shared by every instance and is kept after
 * the fragment is gone.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.view.LayoutInflater
import android.view.ViewGroup
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import app.ui.binding.OpenEmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.EmailIntents
import extensions.clicks

class OpenEmailFragment : BaseBindingFragment<OpenEmailBinding, OpenEmailView, OpenEmailViewModel>(),
    OpenEmailView {

    companion object {
        /**
         * A companion field, so the last request set stays until it is replaced; null leaves the
         * email text empty.
         */
        private var pendingRequest: ForgotPasswordRequest? = null

        fun setRequest(request: ForgotPasswordRequest?) {
            pendingRequest = request
        }
    }

    private val viewModelDelegate = viewModel<OpenEmailViewModel>()

    override fun getViewModel(): OpenEmailViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OpenEmailBinding {
        return OpenEmailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        setupEmptyState()
        setupOpenEmailButton()
        showEmailAddress()
    }

    private fun setupEmptyState() {
    }

    private fun setupOpenEmailButton() {
        binding?.openEmailButton?.clicks(300L) {
            openMailApp()
        }
    }

    private fun openMailApp() {
        // When the fragment is detached the context is null and the click does nothing.
        context?.let { ctx ->
            EmailIntents.openMailApp(ctx)
        }
    }

    private fun showEmailAddress() {
        // Reaches the view through the view model and hides any loading indicator before the
        // address is shown.
        getViewModel().view?.apply {
            hideLoading()
        }

        binding?.emailText?.text = pendingRequest?.email
    }
}
