/*
 * Shows the address from its arguments and, while resending is allowed, asks SignUpEvents to send
 * the verification mail again.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentVerificationBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.ui.main.auth.signUp.SignUpEvents
import extensions.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the new account to verify its e-mail address; the resend button asks for the mail again.
 */
class VerificationFragment : BaseBindingFragment<FragmentVerificationBinding, Any, SignUpEvents>() {

    /**
     * Keeps the Koin delegate itself. getViewModel reads its value, so the view model is created
     * on first access.
     */
    private val viewModelDelegate = viewModel<SignUpEvents>()

    private var request: SignUpRequest? = null
    private var sendAgain = true

    override fun getViewModel(): SignUpEvents = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerificationBinding {
        return FragmentVerificationBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        super.setupViews()
        // The cast allows null, so a missing argument leaves the e-mail text empty and makes the
        // resend button do nothing.
        request = arguments?.getSerializable("extra_verification_request") as SignUpRequest?
        sendAgain = arguments?.getBoolean("extra_verification_send_again") ?: true
        binding?.emailText?.text = request?.email
        binding?.resendButton?.visibility = if (sendAgain) View.VISIBLE else View.GONE
        binding?.resendButton?.clicks { request?.let { getViewModel().resendVerification(it) } }
    }
}
