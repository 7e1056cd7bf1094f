/*
 * Collects an email address and asks the view model to start a password reset, then republishes
 * the submitted request on requestSubject once the server accepts it. onViewCreated attaches the
 * view model's observers to the repository's LiveData before wiring the button, so results of a
 * submit reach onSuccess or showError. The submit button stays disabled from the click until
 * showError enables it again; onSuccess leaves it disabled.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import app.ui.binding.ForgotPasswordBinding
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.textValue
import extensions.clicks

class ForgotPasswordFragment : BaseBindingFragment<ForgotPasswordBinding, ForgotPasswordView, ForgotPasswordViewModel>(),
    ForgotPasswordView {

    private val requestSubject: PublishSubject<ForgotPasswordRequest> = PublishSubject.create()

    private val viewModelDelegate = viewModel<ForgotPasswordViewModel>()

    /**
     * Keeps the last submitted request so onSuccess can emit the request that produced the
     * response rather than the response itself.
     */
    private var request: ForgotPasswordRequest = ForgotPasswordRequest()

    override fun getViewModel(): ForgotPasswordViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ForgotPasswordBinding {
        return ForgotPasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        observeViewModel()
        setupSubmitButton()
    }

    private fun observeViewModel() {
        val viewModel = getViewModel()
        val requestState = viewModel.requestState
        // The fragment is the lifecycle owner, so delivery stops when the fragment's lifecycle
        // ends.
        requestState.response.observe(this, viewModel.responseObserver)
        requestState.state.observe(this, viewModel.stateObserver)
    }

    private fun setupSubmitButton() {
        binding?.submitButton?.clicks {
            submitRequest()
        }
    }

    private fun submitRequest() {
        // Disabled so repeated taps do not send parallel reset requests while one is pending.
        binding?.submitButton?.isEnabled = false

        // Through the safe calls the email is null when the binding is gone, and a request with
        // that null email is still sent.
        val email = binding?.emailLayout?.textValue()

        request = ForgotPasswordRequest(email)
        getViewModel().requestPasswordReset(request)
    }

    fun getRequestSubject(): PublishSubject<ForgotPasswordRequest> {
        return requestSubject
    }

    override fun onSuccess(baseResponse: BaseResponse) {
        requestSubject.onNext(request)
    }

    override fun showError(errorMessage: String) {
        super<ForgotPasswordView>.showError(errorMessage)
        dialogs?.showMessage(errorMessage)

        binding?.submitButton?.isEnabled = true
    }
}
