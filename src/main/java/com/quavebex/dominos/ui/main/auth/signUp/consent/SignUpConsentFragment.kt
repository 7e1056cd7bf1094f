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
import consents.ConsentAdapter
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The sign-up consents, shown in the sign-up sheet's container. The sign-up screen hands the
 * request and the consent options over through the companion, and listens to the four answers.
 */
class SignUpConsentFragment : BaseBindingFragment<FragmentSignupConsentBinding, Any, Any>() {

    companion object {
        var signUpRequest: SignUpRequest? = null
        var consentResponse: ConsentResponse? = null
        var token: String? = null
        var bArray: ByteArray? = null
        var socialType: String? = null
    }

    private val accepted = PublishSubject.create<Boolean>()
    private val declined = PublishSubject.create<Boolean>()
    private val dismissed = PublishSubject.create<Boolean>()
    private val retry = PublishSubject.create<Boolean>()

    private var openFromLoyalty = false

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
            setItems(consentResponse?.options.orEmpty().filterNotNull())
        }
        binding?.submitButton?.clicks { accepted.onNext(true) }
        binding?.helperView?.clicks { declined.onNext(true) }
        binding?.iconView?.clicks { dismissed.onNext(true) }
        binding?.errorView?.clicks { retry.onNext(true) }
    }
}
