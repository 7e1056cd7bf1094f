package com.quavebex.dominos.ui.main.auth.signIn

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SignInBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.OpenEmailFragment
import extensions.clicks

/**
 * The sign-in sheet. Its forgot-password button opens the reset form in the sheet's own
 * container, and a reset that succeeds goes on to the open-e-mail screen there; its sign-up
 * button opens the sign-up sheet.
 */
class SignInRewardsFragment : BaseBindingFragment<SignInBinding, Any, Any>() {

    private var openFromGame = false
    private var openFromLoyalty = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SignInBinding {
        return SignInBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        super.setupViews()
        openFromGame = arguments?.getBoolean("open_from_game") ?: false
        openFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
        binding?.forgotPasswordButton?.clicks { showForgotPassword() }
        binding?.signUpButton?.clicks { navigator?.openSignUp(openFromLoyalty) }
    }

    private fun showForgotPassword() {
        val fragment = ForgotPasswordFragment()
        disposables().add(fragment.getRequestSubject().subscribe { request ->
            OpenEmailFragment.setRequest(request)
            navigator?.showForgotPasswordEmail(childFragmentManager, OpenEmailFragment(), R.id.sign_in_container)
        })
        navigator?.showForgotPassword(childFragmentManager, fragment, R.id.sign_in_container)
    }
}
