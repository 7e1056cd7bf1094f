/*
 * Runs a sign-up screen in which six text fields each feed a debounced Rx validity stream that
 * also copies the trimmed input into one shared SignUpRequest. A combineLatest over the six
 * streams keeps a form-wide flag up to date. Pressing register re-runs validation with errors
 * shown; if the password checks and that flag pass and the stored ConsentResponse reports options,
 * a consent sheet opens in a child container while the form is hidden. The sheet gets the request
 * and response through its static fields, and its accept, decline, dismiss and retry streams each
 * pop this screen and route through the sheet's navigator.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.countryCode.CountryCode
import basefragment.BaseBindingFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import app.ui.binding.SignUpBinding
import extensions.isStrongPassword
import extensions.setInitialText
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.AuthUtils
import utils.Logger
import utils.ViewUtils
import extensions.clicks
import validation.showValidationError
import validation.textValue

/**
 * The fragment implements SignUpViewModel itself, so the base class and view model call back into
 * it through onRegisterSuccess, onConsentCompleted and the social callbacks.
 */
class SignUpFragment :
    BaseBindingFragment<SignUpBinding, SignUpViewModel, SignUpEvents>(),
    SignUpViewModel {

    private val viewModel: SignUpEvents by viewModel()
    override fun createViewModel() = viewModel

    /**
     * Written only by the combineLatest subscriber, so it holds the last combined result of all
     * six field streams.
     */
    private var formValid = false
    /**
     * Replaced on every setupFormValidation call; the old instance is removed from
     * compositeDisposable first so that its streams stop.
     */
    private var formSubscriptions = CompositeDisposable()
    /**
     * Set only through setPasswordLengthValid, which also swaps that requirement's check icon; the
     * two flags below follow the same pattern.
     */
    private var passwordLengthValid = false
    private var passwordComplexityValid = false
    private var confirmPasswordMatches = false

    private var openedFromLoyalty: Boolean = false

    /**
     * Created once in setupViews and reused every time the consent sheet is shown.
     */
    private var consentFragment: SignUpConsentFragment? = null
    /**
     * Filled field by field from inside the validation lambdas, and handed to the consent sheet
     * and the verification screen as this same instance.
     */
    private val signUpRequest = SignUpRequest()
    private var consentResponse: ConsentResponse? = null

    override fun isSearchable(): Boolean = true

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SignUpBinding =
        SignUpBinding.inflate(inflater, parent, false)

    /**
     * Validation is wired before initFields, so the streams already exist when the initial text
     * and the default country code are set.
     */
    override fun setupViews() {
        super.setupViews()
        observeViewModel()
        consentFragment = SignUpConsentFragment()
        viewModel.setCountryCode("")
        setupClickListeners()
        setupFormValidation()
        openedFromLoyalty = arguments?.getBoolean("open_from_loyalty") ?: false
        initFields()
    }

    override fun onServerError(error: String) {
        dialogUtils?.createAlertDialogMessage(error)
    }

    /**
     * Several handlers call this first and then navigate; the keyboard is hidden with the submit
     * button as the anchor view.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding?.submitButton?.let { view -> hideKeyboard(view) }
    }

    private fun setupClickListeners() {
        setupActionButtons()
        binding?.confirmButton?.clicks { onBackClicked() }
        binding?.submitButton?.clicks { onScrollTopClicked() }
        binding?.totalText?.clicks { onLoginNavigate() }
        binding?.cancelButton?.clicks { onCountryPickerClicked() }
        binding?.payButton?.clicks { onRegisterClicked() }
        // Returning false from the editor action still lets the IME run its default DONE handling
        // after the scroll.
        binding?.streetLayout?.editText?.setOnEditorActionListener { _, actionId, _ ->
            onEditorActionSubmit(actionId)
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Clearing the loading state hides the consent container and shows the form again, scrolled to
     * the top.
     */
    private fun onScrollTopClicked() {
        binding?.formScroll?.let { scrollView -> scrollView.scrollTo(0, 0) }
        setLoadingState(false)
    }

    private fun onLoginNavigate() {
        onBackPressed()
        navigator?.showLanding()
    }

    private fun onCountryPickerClicked() {
        navigator?.showCountryCodePicker(
            CountryCodeSelectionListener(this)
        )
    }

    /**
     * formValid is the last value the combined stream emitted. When consentResponse has not
     * arrived yet, or reports no options, getConsentHasOptions is null or false, so the generic
     * error toast is shown.
     */
    private fun onRegisterClicked() {
        setupFormValidation(true)
        if (isFormValid() && formValid) {
            if (getConsentHasOptions() == true) {
                showConsentSheet()
            } else {
                Toast.makeText(context, R.string.sign_up_error_generic, Toast.LENGTH_LONG).show()
                viewModel.setCountryCode("")
            }
        }
    }

    private fun onEditorActionSubmit(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding?.formScroll?.let { scroll -> ViewUtils.scrollToBottom(scroll) }
        }
        return false
    }

    /**
     * The header image is chosen from the fragment arguments. If the "RO" lookup finds nothing, no
     * country code is stored and the picker row and its label are hidden.
     */
    private fun initFields() {
        binding?.helpIcon?.let { imageView ->
            AuthUtils.loadHeaderImage(imageView, arguments)
        }
        binding?.cityInput?.let { editText -> editText.setInitialText("") }
        val codeEntity = AuthUtils.findCountryCode(requireContext(), "RO")
        codeEntity?.let { setCountryCode(it) }
        binding?.titleText?.visibility = if (codeEntity != null) View.VISIBLE else View.GONE
        binding?.cancelButton?.visibility = if (codeEntity != null) View.VISIBLE else View.GONE
    }

    /**
     * Loading shows the footer, submit, close and consent container and hides the form; false
     * reverses each of these. The submit button is enabled in both cases.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding?.run {
            footerText.visibility = if (isLoading) View.VISIBLE else View.GONE
            submitButton.visibility = if (isLoading) View.VISIBLE else View.GONE
            submitButton.isEnabled = true
            closeButton.visibility = if (isLoading) View.VISIBLE else View.GONE

            setScrollViewVisible(!isLoading)
            root.findViewById<View>(R.id.sign_up_consent_container).visibility = if (isLoading) View.VISIBLE else View.GONE

            priceText.text = resources.getString(if (isLoading) R.string.sign_up_loading else R.string.sign_up_title)
        }
    }

    private fun setScrollViewVisible(state: Boolean) {
        binding?.formScroll?.let { view -> view.visibility = if (state) View.VISIBLE else View.GONE }
    }

    private fun setupActionButtons() {
        setupNavigation()
        binding?.backButton?.clicks { onTermsClicked() }
        binding?.nextButton?.clicks { onPrivacyClicked() }
        // Needed for links inside hintText to react to taps.
        binding?.hintText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onTermsClicked() {
        openTerms()
    }

    private fun onPrivacyClicked() {
        openPrivacy()
    }

    private fun setPasswordComplexityValid(isValid: Boolean) {
        passwordComplexityValid = isValid
        binding?.termsCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isValid) R.drawable.ic_check_valid else R.drawable.ic_check_invalid, 0, 0, 0)
    }

    private fun setPasswordLengthValid(isValid: Boolean) {
        passwordLengthValid = isValid
        binding?.errorText?.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isValid) R.drawable.ic_check_valid else R.drawable.ic_check_invalid, 0, 0, 0)
    }

    private fun setConfirmPasswordMatches(isMatching: Boolean) {
        confirmPasswordMatches = isMatching
        binding?.newsletterCheck?.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isMatching) R.drawable.ic_check_valid else R.drawable.ic_check_invalid, 0, 0, 0)
    }

    /**
     * Covers only the three password checks; the name, email and phone results reach
     * onRegisterClicked through formValid.
     */
    private fun isFormValid(): Boolean = passwordLengthValid && passwordComplexityValid && confirmPasswordMatches

    // Emits the field's validity on each change; a blank field shows no error unless showErrors is set
    private fun TextInputLayout.bindValidationStream(
        showErrors: Boolean,
        errorMessage: String,
        isValid: (CharSequence) -> Boolean
    ): Flowable<Boolean> {
        // A layout without an EditText counts as always valid, so combineLatest still gets a value
        // for it.
        val field = editText ?: return Flowable.just(true)
        // textChanges emits the current text on subscribe, so every field reports once right after
        // setup. The chain is cold, so isValid runs for each of its two subscribers.
        val changes = field.textChanges()
            .map { value -> isValid(value) }
            .debounce(100L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        // A blank field clears its error until showErrors is set, so untouched fields stay quiet
        // until register is pressed.
        formSubscriptions.add(changes.subscribe({ valid ->
            if (field.text.toString().trim().isBlank() && !showErrors) {
                showValidationError(true, "")
            } else {
                showValidationError(valid, errorMessage)
            }
            field.typeface = Typeface.DEFAULT
        }, { error -> Logger.logError(error) }))
        // With DROP, validity values that arrive while the combined stream has no pending request
        // are discarded.
        return changes.toFlowable(BackpressureStrategy.DROP) ?: Flowable.just(true)
    }

    private fun setupFormValidation(showErrors: Boolean = false) {
        // Without a binding, the current subscriptions are kept as they are.
        val formBinding = binding ?: return
        // The streams of an earlier setup are disposed, so each field has one stream at a time.
        compositeDisposable.remove(formSubscriptions)
        // Added to the base compositeDisposable so that it is disposed along with the fragment's
        // other subscriptions.
        formSubscriptions = CompositeDisposable().also { compositeDisposable.add(it) }

        val firstName = formBinding.phoneLayout.bindValidationStream(
            showErrors,
            getString(R.string.validation_required_field)
        ) { value ->
            val text = value.toString().trim()
            signUpRequest.firstName = text
            text.isNotEmpty()
        }

        val lastName = formBinding.emailLayout.bindValidationStream(
            showErrors,
            getString(R.string.validation_required_field)
        ) { value ->
            val text = value.toString().trim()
            signUpRequest.lastName = text
            text.isNotEmpty()
        }

        val email = formBinding.nameLayout.bindValidationStream(
            showErrors,
            getString(R.string.validation_required_field)
        ) { value ->
            val text = value.toString().trim()
            signUpRequest.email = text
            Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }

        val phone = formBinding.cityLayout.bindValidationStream(
            showErrors,
            getString(R.string.validation_phone)
        ) { value ->
            val text = value.toString().trim()
            // Error display is toggled here directly, as well as through showValidationError in
            // the subscriber.
            formBinding.cityLayout.isErrorEnabled = text.isEmpty() || !AuthUtils.isValidPhone(text)
            signUpRequest.contactPhone = text
            text.isNotEmpty() && AuthUtils.isValidPhone(text)
        }
        val password = formBinding.zipLayout.bindValidationStream(
            showErrors,
            getString(R.string.validation_password)
        ) { value ->
            val text = value.toString().trim()
            signUpRequest.password = text
            // A length check of more than 7 means at least 8 characters after trimming: "abcdefg"
            // fails and "abcdefgh" passes.
            setPasswordLengthValid(text.length > 7)
            setPasswordComplexityValid(text.isStrongPassword())
            val confirmText = signUpRequest.confirmPassword
            // The match is re-checked only after a confirmation has been typed, so typing the
            // password alone never marks the match icon invalid.
            if (!confirmText.isNullOrEmpty()) {
                setConfirmPasswordMatches(text.isNotEmpty() && text == formBinding.streetLayout.textValue())
            }
            text.isNotEmpty() && passwordLengthValid && passwordComplexityValid
        }

        val confirmPassword = formBinding.streetLayout.bindValidationStream(
            showErrors,
            getString(R.string.validation_password)
        ) { value ->
            val text = value.toString().trim()
            signUpRequest.confirmPassword = text
            setConfirmPasswordMatches(text.isNotEmpty() && text == formBinding.zipLayout.textValue())
            // Also requires the length and complexity checks. For example, two matching
            // 6-character passwords give false.
            text.isNotEmpty() && isFormValid()
        }
        // combineLatest emits only after all six streams have produced a value; the initial
        // textChanges emission provides that.
        formSubscriptions.add(
            Flowable.combineLatest(
                firstName,
                lastName,
                email,
                phone,
                password,
                confirmPassword
            ) { valid1, valid2, valid3, valid4, valid5, valid6 ->
                valid1 && valid2 && valid3 && valid4 && valid5 && valid6
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ valid -> setFormValid(valid) }, { throwable -> logError(throwable) })
        )
    }

    private fun setFormValid(isValid: Boolean) {
        formValid = isValid
    }

    private fun logError(throwable: Throwable) {
        Logger.logError(throwable)
    }

    /**
     * The loading state must come first, because it makes sign_up_consent_container visible before
     * the sheet is placed in it.
     */
    private fun showConsentSheet() {
        setLoadingState(true)
        consentFragment?.let { fragment ->
            navigator?.showSignUpConsent(childFragmentManager, fragment, R.id.sign_up_consent_container, openedFromLoyalty)
        }
    }

    /**
     * Internal so that CountryCodeSelectionListener can call it. The code is stored as a string,
     * and the label shows the emoji, the code and a down-pointing triangle.
     */
    internal fun setCountryCode(country: CountryCode) {
        binding?.titleText?.let { view -> hideKeyboard(view) }
        signUpRequest.countryCode = country.code.toString()
        binding?.titleText?.text = "${country.emoji} ${country.code} \u25BC"
    }

    private fun observeConsentActions() {
        // The values go through static fields of SignUpConsentFragment, so the sheet sees the
        // current request object and the last consent response.
        consentFragment?.let { fragment ->
            SignUpConsentFragment.signUpRequest = signUpRequest
            SignUpConsentFragment.consentResponse = consentResponse
            setupConsentActionCallbacks(fragment)
        }
    }

    private fun getConsentHasOptions(): Boolean? = consentResponse?.hasOptions()

    private fun observeViewModel() {
        val state = viewModel.signUpState
        state.success.observe(this, viewModel.successObserver)
        state.failure.observe(this, viewModel.failureObserver)
    }

    /**
     * Each stream's values are routed to the matching handler below; the Boolean they carry is
     * passed along.
     */
    private fun setupConsentActionCallbacks(fragment: SignUpConsentFragment) {
        fragment.onConsentAccepted().doOnNext { onConsentAccepted(fragment, it) }.subscribe()
        fragment.onConsentDeclined().doOnNext { onConsentDeclined(fragment, it) }.subscribe()
        fragment.onConsentDismiss().doOnNext { onConsentDismissed(fragment, it) }.subscribe()
        fragment.consentRetryClick().doOnNext { onConsentRetry(fragment, it) }.subscribe()
    }

    private fun onConsentAccepted(
        sheet: SignUpConsentFragment,
        value: Boolean
    ) {
        handleConsentAcceptance(sheet, value)
    }

    private fun onConsentDeclined(
        sheet: SignUpConsentFragment,
        value: Boolean
    ) {
        handleConsentDecline(sheet, value)
    }

    private fun onConsentDismissed(
        sheet: SignUpConsentFragment,
        value: Boolean
    ) {
        handleConsentDismiss(sheet, value)
    }

    private fun onConsentRetry(
        sheet: SignUpConsentFragment,
        value: Boolean
    ) {
        handleConsentRetry(sheet, value)
    }

    /**
     * The request is read before popping this screen and is then passed to the sheet's navigator
     * to open verification.
     */
    private fun handleConsentAcceptance(fragment: SignUpConsentFragment, value: Boolean) {
        val request = signUpRequest
        onBackPressed()
        fragment.navigator?.let { flow ->
            flow.showVerification(request)
        }
    }

    /**
     * Decline and retry both close the whole auth flow, while dismiss returns to the landing
     * screen.
     */
    private fun handleConsentDecline(fragment: SignUpConsentFragment, value: Boolean) {
        onBackPressed()
        fragment.navigator?.let { flow ->
            flow.closeAuthFlow()
        }
    }

    private fun handleConsentDismiss(fragment: SignUpConsentFragment, value: Boolean) {
        onBackPressed()
        fragment.navigator?.let { flow ->
            flow.showLanding()
        }
    }

    private fun handleConsentRetry(fragment: SignUpConsentFragment, value: Boolean) {
        onBackPressed()
        fragment.navigator?.let { flow ->
            flow.closeAuthFlow()
        }
    }

    override fun onNavigateHome() {
        // Calls the default from the SignUpViewModel supertype; onNavigateProfile, onTemplate and
        // onVerificationStatus do the same.
        super<SignUpViewModel>.onNavigateHome()
    }

    override fun onNavigateProfile() {
        super<SignUpViewModel>.onNavigateProfile()
    }

    /**
     * The sign-up type string is passed to messageController for tracking before the auth flow
     * closes.
     */
    override fun onRegisterSuccess(type: String) {
        onBackPressed()
        messageController?.trackSignUp(type)
        navigator?.closeAuthFlow()
    }

    override fun onTemplate(template: String?) {
        super<SignUpViewModel>.onTemplate(template)
    }

    override fun onVerificationStatus(status: String?) {
        super<SignUpViewModel>.onVerificationStatus(status)
    }

    override fun onSocialAccount(type: String, token: String, response: ByteArray?) {
        super<SignUpViewModel>.onSocialAccount(type, token, response)
        // The social token, auth bytes and type are put on the sheet's static fields before it is
        // shown, so the sheet can read them when it opens.
        SignUpConsentFragment.token = token
        SignUpConsentFragment.authArray = response
        SignUpConsentFragment.socialType = type
        showConsentSheet()
    }

    override fun onSocialTokenReceived(type: String, token: String?, response: ByteArray?) {
        super.onSocialTokenReceived(type, token, response)
        val signInRequest = SocialSignInRequest()
        // Only the exact type "facebook" fills tokenForFacebook; any other type fills token.
        if (type == "facebook") {
            signInRequest.tokenForFacebook = token
        } else {
            signInRequest.token = token
        }
        signInRequest.setAuthArray(response)
        viewModel.signInSocial(type, signInRequest)
    }

    /**
     * The stored response decides later whether register opens the sheet; the sheet callbacks are
     * wired again on each call.
     */
    override fun onConsentCompleted(consentResponse: ConsentResponse?) {
        super<SignUpViewModel>.onConsentCompleted(consentResponse)
        this.consentResponse = consentResponse
        observeConsentActions()
    }

}

/**
 * Keeps a reference to the fragment and forwards the picked country to setCountryCode, which
 * updates the request and the label.
 */
class CountryCodeSelectionListener(private val owner: SignUpFragment) : CountryCodeFragment.OnCountrySelectedListener {
    override fun onSelected(countryCode: CountryCode) {
        owner.setCountryCode(countryCode)
    }
}
