/*
 * Lists the consent options handed over through static companion fields. On submit, it registers
 * the handed-over request through the parent sign-up screen's view model. Results leave through
 * four PublishSubjects the parent subscribes to. Registration success is observed on the parent's
 * state holder, goes through this fragment's own SignUpEvents and is relayed as accepted.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentSignupConsentBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.ui.main.auth.signUp.SignUpEvents
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpViewModel
import consents.ConsentAdapter
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sign-up consents, shown in the sign-up sheet's container. The sign-up screen hands the
 * request and the consent options over through the companion, and listens to the four answers.
 * Accept registers the request with the consents as ticked, and the sheet answers "accepted" once
 * the backend has created the account (the sign-up screen shows a refusal).
 */
class SignUpConsentFragment :
    BaseBindingFragment<FragmentSignupConsentBinding, SignUpViewModel, SignUpEvents>(),
    SignUpViewModel {

    /**
     * Static fields, shared by every instance and set by the sign-up screen before this one is
     * shown. They keep their values after the fragment is gone, until something overwrites them.
     */
    companion object {
        var signUpRequest: SignUpRequest? = null
        var consentResponse: ConsentResponse? = null
        var token: String? = null
        var authArray: ByteArray? = null
        var socialType: String? = null
    }

    /**
     * A PublishSubject keeps no last value, so a subscriber attached after an emission misses it.
     */
    private val accepted = PublishSubject.create<Boolean>()
    private val declined = PublishSubject.create<Boolean>()
    private val dismissed = PublishSubject.create<Boolean>()
    private val retry = PublishSubject.create<Boolean>()

    private var openFromLoyalty = false

    private val viewModel: SignUpEvents by viewModel()
    override fun createViewModel() = viewModel

    fun onConsentAccepted(): Observable<Boolean> = accepted

    fun onConsentDeclined(): Observable<Boolean> = declined

    fun onConsentDismiss(): Observable<Boolean> = dismissed

    fun consentRetryClick(): Observable<Boolean> = retry

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignupConsentBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_signup_consent, container, false)
    }

    override fun setupViews() {
        super.setupViews()
        openFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = ConsentAdapter().apply {
            // Null options are filtered out. With no consent response the list is empty.
            setItems(consentResponse?.options.orEmpty().filterNotNull())
        }
        // The registration is the sign-up screen's request: both see its answer.
        val signUp = (requireParentFragment() as SignUpFragment).createViewModel()
        // The owner is the fragment, not its view lifecycle, so the observer stays until the
        // fragment itself is destroyed.
        signUp.signUpState.success.observe(this, viewModel.successObserver)
        // Nothing is sent while no request was handed over. All options go to register, which
        // drops the nulls.
        binding?.submitButton?.clicks { signUpRequest?.let { signUp.register(it, consentResponse?.options) } }
        // Each button emits true, and the subject it emits on tells the parent which button was
        // tapped.
        binding?.helperView?.clicks { declined.onNext(true) }
        binding?.iconView?.clicks { dismissed.onNext(true) }
        binding?.errorView?.clicks { retry.onNext(true) }
    }

    override fun onRegisterSuccess(type: String) {
        accepted.onNext(true)
    }

    /** The sign-up screen, which observes the same answers, shows the refusal. */
    override fun onServerError(error: String) {}
}
