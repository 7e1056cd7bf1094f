/*
 * Signs a user in from a sheet through the shared AuthRepository, whose response holder every
 * screen observes. The sheet acts only on answers that carry its own signedIn callback, and it
 * hosts the password-reset screens in its own container.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import app.ui.binding.SignInBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.repositories.main.AuthCallbackEvent
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.OpenEmailFragment
import extensions.clicks
import org.koin.android.ext.android.inject
import validation.textValue

/**
 * The sign-in sheet. Its sign-in button stores the e-mail and password typed as the credentials
 * and signs in with them (AuthCallbackEvent): the session is kept and the sheet closes, or the
 * backend's message is shown. Its forgot-password button opens the reset form in the sheet's own
 * container, and a reset that succeeds goes on to the open-e-mail screen there; its sign-up
 * button opens the sign-up sheet.
 */
class SignInRewardsFragment : BaseBindingFragment<SignInBinding, Any, Any>() {

    private var openFromGame = false
    private var openFromLoyalty = false
    private val auth: AuthRepository by inject()

    /** Runs once this sheet's sign-in has worked; it tells its answers from other screens' sign-ins. */
    private val signedIn: () -> Unit = {
        if (openFromLoyalty) setFragmentResult("38", bundleOf())
        closeSheet()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SignInBinding {
        return SignInBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        super.setupViews()
        openFromGame = arguments?.getBoolean("open_from_game") ?: false
        // A missing argument counts as false, so a sheet opened without it never posts the loyalty
        // result.
        openFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
        binding?.signInButton?.clicks { signIn() }
        binding?.forgotPasswordButton?.clicks { showForgotPassword() }
        binding?.signUpButton?.clicks { navigator?.openSignUp(openFromLoyalty) }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. The ===
        // check compares lambda objects, so a callback from another screen never matches, even if
        // it does the same thing.
        auth.state.response.observe(viewLifecycleOwner, Observer<Any> { answer ->
            if (answer is AutoSignInResponse && answer.function === signedIn) onSignIn(answer)
        })
    }

    private fun signIn() {
        messageController.email = binding?.emailInput?.textValue()
        messageController.password = binding?.passwordInput?.textValue()
        // The e-mail and password go to messageController before execute, because the event itself
        // carries only the callback.
        auth.execute(requireContext(), AuthCallbackEvent(signedIn))
    }

    private fun onSignIn(answer: AutoSignInResponse) {
        // On success the stored function is this sheet's signedIn, so calling it posts the result
        // and closes the sheet. On error the backend's visible text is shown, or the generic
        // message when that text is null.
        if (!answer.containsError) answer.function()
        else showErrorMessage(answer.error?.visible ?: getString(R.string.error_message_generic))
    }

    private fun showForgotPassword() {
        // The reset form observes the same holder: it starts on a new one, without the last answer.
        auth.state.cancel()
        val fragment = ForgotPasswordFragment()
        // Each tap adds a new subscription to disposables(). A request from the reset form is
        // stored statically on OpenEmailFragment before that screen is shown.
        disposables().add(fragment.getRequestSubject().subscribe { request ->
            OpenEmailFragment.setRequest(request)
            navigator?.showForgotPasswordEmail(childFragmentManager, OpenEmailFragment(), R.id.sign_in_container)
        })
        // Both reset screens go into sign_in_container through the child fragment manager, so they
        // live inside this sheet.
        navigator?.showForgotPassword(childFragmentManager, fragment, R.id.sign_in_container)
    }
}
