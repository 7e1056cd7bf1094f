/*
 * Turns sign-up requests into AuthRepository actions, and turns the repository's answers into
 * calls on the attached sign-up view. Answers come through successObserver, chosen by response
 * type. Failures of a SignUpAction come through failureObserver. The repository's state holder is
 * shared with other screens, so it is cancelled when this view model is cleared.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignInResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.RegisterAction
import com.quavebex.dominos.io.repositories.main.ResendVerificationAction
import com.quavebex.dominos.io.repositories.main.SignUpAction
import com.quavebex.dominos.io.repositories.main.SignUpConsentsAction
import com.quavebex.dominos.io.repositories.main.SocialSignInAction
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.ErrorMessages
import resource.Resource
import resource.ResourceStatus
import state.AuthStateHolder

/**
 * The sign-up screens' view model: loads the sign-up consents, registers the account, asks for
 * the verification mail again and hands social tokens to the social sign-in service, through
 * AuthRepository. The screen observes [signUpState] with [successObserver] and [failureObserver].
 */
class SignUpEvents(
    private val context: Context,
    private val authRepository: AuthRepository
) : BaseViewModel<SignUpViewModel>() {

    /**
     * A getter, not a copy: every read returns the repository's current holder.
     */
    val signUpState: AuthStateHolder get() = authRepository.state

    /**
     * Built once, so a screen can observe with this instance and later remove the same one.
     */
    val successObserver = Observer<BaseResponse> { answer -> handleAnswer(answer) }
    val failureObserver = Observer<Resource<*>> { state -> handleState(state) }

    private fun handleAnswer(answer: BaseResponse) {
        // Answers of any other type are ignored. A ConsentResponse reaches the view even when it
        // carries an error.
        when (answer) {
            is ConsentResponse -> view?.onConsentCompleted(answer)
            is SignUpResponse -> whenAccepted(answer) { view?.onRegisterSuccess(EMAIL) }
            is VerificationResponse -> whenAccepted(answer) { view?.onVerificationStatus(answer.status) }
            is SocialSignInResponse -> whenAccepted(answer) {
                view?.onSocialAccount(answer.type, answer.token, answer.authArray)
            }
        }
    }

    /**
     * Runs accepted only for an answer without error. Otherwise it shows the backend's visible
     * text, or the generic message when that text is null.
     */
    private fun whenAccepted(answer: BaseResponse, accepted: () -> Unit) {
        if (answer.containsError) {
            view?.onServerError(answer.error?.visible ?: context.getString(R.string.error_message_generic))
        } else {
            accepted()
        }
    }

    private fun handleState(state: Resource<*>) {
        val error = state.error
        // Only a FAILED state whose data is a SignUpAction and which holds an error is reported.
        // Loading, success and other actions' failures are ignored here.
        if (state.status == ResourceStatus.FAILED && state.data is SignUpAction && error != null) {
            // ErrorMessages may have no message for this error, and the generic string is used
            // then.
            view?.onServerError(ErrorMessages.getMessage(error, context) ?: context.getString(R.string.error_message_generic))
        }
    }

    /**
     * Loads the sign-up consents; they reach the screen through onConsentCompleted. The screen
     * calls it with "" when it opens and again when there were none; the backend has one set of
     * sign-up consents, so the code is not sent.
     */
    fun setCountryCode(countryCode: String) = authRepository.execute(context, SignUpConsentsAction())

    /** Registers [request] with the [consents] as they are ticked. */
    fun register(request: SignUpRequest, consents: List<Consent?>?) {
        // Null consents are dropped and each checkbox maps to its ticked flag. A null list gives
        // an empty map. A checkbox listed twice keeps its last flag, because associateTo
        // overwrites earlier keys.
        request.gdpr = consents.orEmpty().filterNotNull().associateTo(HashMap()) { it.checkbox to it.ticked }
        authRepository.execute(context, RegisterAction(request))
    }

    /** Asks for the verification mail of the account in [request] again. */
    fun resendVerification(request: SignUpRequest) =
        authRepository.execute(context, ResendVerificationAction(request.email))

    fun signInSocial(type: String, request: SocialSignInRequest) =
        authRepository.execute(context, SocialSignInAction(type, request))

    override fun onCleared() {
        // Cancelling the shared holder keeps the next screen that observes it from receiving this
        // screen's last answer.
        signUpState.cancel()
        super.onCleared()
    }

    private companion object {
        /**
         * The type onRegisterSuccess receives for a registration by e-mail.
         */
        const val EMAIL = "email"
    }
}
