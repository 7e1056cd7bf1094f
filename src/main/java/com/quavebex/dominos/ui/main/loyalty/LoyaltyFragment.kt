/*
 * Runs a loyalty enrolment screen that shows a consent form to logged-in users and a completed
 * panel to others, and sends the user's consent choices as a profile update. setupScreen reads the
 * enrol_tab flag and attaches observers to the view model's profile, terms, consents and update
 * states before loadData runs. The view callbacks fill shared fields: the name and phone in
 * updateRequest, termsLink and the consents list. The privacy toggle gates submission, and
 * onSubmitClicked ticks the privacy options before sending updateRequest. onResume and a fragment
 * result from sign-in reload the profile and consents for a logged-in user.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.ui.binding.SettingsFormBinding
import extensions.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyFragment :
    BaseFragment<SettingsFormBinding, LoyaltyView, LoyaltyEvents>(),
    LoyaltyView {
    /**
     * Set from the enrol_tab argument, or false when it is absent. It decides whether a privacy
     * consent navigates with tab -1 or toggles the form here, and whether sendEnrolResult posts a
     * result.
     */
    private var enrolTab: Boolean = false
    private val lazyViewModel: Lazy<LoyaltyEvents> = viewModel<LoyaltyEvents>()

    /**
     * The latest consent options; null until onConsentsLoaded runs. onSubmitClicked walks this
     * list.
     */
    private var consents: MutableList<Consent?>? = null
    /**
     * Tracks the toggle through onPrivacyCheckedChanged; submission proceeds only while it is
     * true.
     */
    private var privacyChecked: Boolean = false
    private var termsLink: String? = null
    /**
     * One request object that the profile, consent and submit steps all change in place;
     * submitConsents sends it in its current state.
     */
    private var updateRequest = ProfileDetailUpdateRequest()

    override fun setupToolbar() {
        super.setupToolbar()
        setTitle("")
        setSubtitle("")
        setNavigationIcon(R.drawable.ic_back)
        setRightIcon(R.drawable.ic_close)
    }

    override fun setupScreen() {
        super.setupScreen()
        // Read before the observers are attached, and the observers are attached before loadData,
        // so any result of the load finds both in place.
        enrolTab = arguments?.getBoolean("enrol_tab") ?: false
        observeViewModel()
        setupTexts()
        setupClickListeners()
        setupLoading()
        loadData()
    }

    override fun onProfileLoaded(profileDetail: ProfileDetail) {
        // Results that arrive while the fragment is below STARTED are dropped. Only the name and
        // phone are copied, with null becoming an empty string.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        updateRequest.firstName = profileDetail.firstName.orEmpty()
        updateRequest.lastName = profileDetail.lastName.orEmpty()
        updateRequest.contactPhone = profileDetail.contactPhone.orEmpty()
    }

    override fun onError(error: String) {
        dialogs?.showError(error)
    }

    override fun onPagesLoaded(pages: PagesResponse) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // Stays null when the pages have no moreTerms entry; onTermsClicked then does nothing.
        termsLink = pages.links.moreTerms?.link
    }

    override fun onTermsError(error: String) {

    }

    override fun onConsentsLoaded(consent: ConsentResponse) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // A null messageController counts as logged out, so no consents are applied.
        if (messageController?.isLoggedIn() != true) return
        consents?.clear()
        consents = consent.options
        // For each non-null option with a checkbox key, its ticked state is written into the gdpr
        // map; for example, key k with ticked false stores k to false. Nothing is recorded while
        // gdpr is null.
        consent.options?.let {
            it.forEach { option ->
                if (option != null) {
                    updateRequest.gdpr?.let { map ->
                        option.checkbox?.let { key ->
                            map[key] = option.ticked
                        }
                    }
                }

                // Outside the enrol tab a privacy option navigates with tab -1 whether ticked or
                // not. Inside it, an unticked option puts its description on the toggle and shows
                // the form, and a ticked one hides both the container and the panel.
                if (option != null && option.isPrivacyMore) {
                    if (!option.ticked) {
                        // Consent not signed
                        binding?.toggle?.text = option.description
                        if (!enrolTab) navigator?.navigateTab(-1) else showConsentView()
                    } else {
                        if (!enrolTab) navigator?.navigateTab(-1) else hideConsentViews()
                    }
                }
            }
        }

    }

    override fun onConsentError(error: String) {

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SettingsFormBinding.inflate(inflater, parent, false)

    /**
     * Koin creates the view model on first access through the lazy delegate.
     */
    override fun getViewModel(): LoyaltyEvents = lazyViewModel.value

    private fun hideConsentViews() {
        binding?.apply {
            container?.visibility = View.GONE
            panel?.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // Each state is observed with the fragment as lifecycle owner. The profile state is
        // observed for data only; the terms, consents and update states also have their error
        // observed.
        with(getViewModel()) {
            with(profileState()) {
                data.observe(this@LoyaltyFragment, profileObserver())
            }

            with(termsState()) {
                data.observe(this@LoyaltyFragment, termsObserver())
                error.observe(this@LoyaltyFragment, termsErrorObserver())
            }

            with(consentsState()) {
                data.observe(this@LoyaltyFragment, consentsObserver())
                error.observe(this@LoyaltyFragment, consentsErrorObserver())
            }

            with(updateState()) {
                data.observe(this@LoyaltyFragment, updateObserver())
                error.observe(this@LoyaltyFragment, updateErrorObserver())
            }
        }
    }

    /**
     * Four resource strings, all bold across their full length; the third is in spice and the rest
     * in black. The result is set on label.
     */
    private fun buildPrivacyText() {
        val spannableText = SpannableStringBuilder()

        val part1 = SpannableString(resources.getString(R.string.info))
        part1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part1.length, 0)
        part1.setSpan(StyleSpan(Typeface.BOLD), 0, part1.length, 0)

        val part2 = SpannableString("${resources.getString(R.string.dear)} ")
        part2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part2.length, 0)
        part2.setSpan(StyleSpan(Typeface.BOLD), 0, part2.length, 0)

        val part3 = SpannableString("${resources.getString(R.string.team)} ")
        part3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.spice)), 0, part3.length, 0)
        part3.setSpan(StyleSpan(Typeface.BOLD), 0, part3.length, 0)

        val part4 = SpannableString(resources.getString(R.string.lorem))
        part4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part4.length, 0)
        part4.setSpan(StyleSpan(Typeface.BOLD), 0, part4.length, 0)

        spannableText.append(part1)
        spannableText.append(part2)
        spannableText.append(part3)
        spannableText.append(part4)

        binding?.label?.text = spannableText
    }

    /**
     * Ten bold parts, each in spice or black, set on caption. Every part except the eighth and
     * tenth gets a trailing space.
     */
    private fun buildConsentText() {
        val spannableText = SpannableStringBuilder()

        val part1 = SpannableString("${resources.getString(R.string.join)} ")
        part1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.spice)), 0, part1.length, 0)
        part1.setSpan(StyleSpan(Typeface.BOLD), 0, part1.length, 0)

        val part2 = SpannableString("${resources.getString(R.string.dominos)} ")
        part2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part2.length, 0)
        part2.setSpan(StyleSpan(Typeface.BOLD), 0, part2.length, 0)

        val part3 = SpannableString("${resources.getString(R.string.flying)} ")
        part3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.spice)), 0, part3.length, 0)
        part3.setSpan(StyleSpan(Typeface.BOLD), 0, part3.length, 0)

        val part4 = SpannableString("${resources.getString(R.string.`in`)} ")
        part4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part4.length, 0)
        part4.setSpan(StyleSpan(Typeface.BOLD), 0, part4.length, 0)

        val part5 = SpannableString("${resources.getString(R.string.ireland)} ")
        part5.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.spice)), 0, part5.length, 0)
        part5.setSpan(StyleSpan(Typeface.BOLD), 0, part5.length, 0)

        val part6 = SpannableString("${resources.getString(R.string.new_people)} ")
        part6.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part6.length, 0)
        part6.setSpan(StyleSpan(Typeface.BOLD), 0, part6.length, 0)

        val part7 = SpannableString("${resources.getString(R.string.stores)} ")
        part7.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part7.length, 0)
        part7.setSpan(StyleSpan(Typeface.BOLD), 0, part7.length, 0)

        val part8 = SpannableString(resources.getString(R.string.we_have_a))
        part8.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.spice)), 0, part8.length, 0)
        part8.setSpan(StyleSpan(Typeface.BOLD), 0, part8.length, 0)

        val part9 = SpannableString("${resources.getString(R.string.community)} ")
        part9.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part9.length, 0)
        part9.setSpan(StyleSpan(Typeface.BOLD), 0, part9.length, 0)

        val part10 = SpannableString(resources.getString(R.string.of_oven_heroes))
        part10.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.spice)), 0, part10.length, 0)
        part10.setSpan(StyleSpan(Typeface.BOLD), 0, part10.length, 0)

        // The two newlines leave a blank line between the first part and the rest.
        spannableText.append(part1)
            .append("\n")
            .append("\n")
            .append(part2)
            .append(part3)
            .append(part4)
            .append(part5)
            .append(part6)
            .append(part7)
            .append(part8)
            .append(part9)
            .append(part10)

        binding?.caption?.text = spannableText
    }

    private fun setupClickListeners() {
        binding?.secondaryButton?.clicks {
            onSignInClicked()
        }
        binding?.tertiaryButton?.clicks {
            onRegisterClicked()
        }
        // A method reference, so each toggle change updates privacyChecked and the button colour.
        binding?.toggle?.setOnCheckedChangeListener(this::onPrivacyCheckedChanged)
        binding?.primaryButton?.clicks {
            onSubmitClicked()
        }
        binding?.description?.clicks {
            onTermsClicked()
        }
    }

    private fun onSubmitClicked() {
        // With the toggle checked, every privacy option's checkbox key is set to true in gdpr
        // before sending, whatever it held before; for example, k to false becomes k to true. With
        // the toggle unchecked, the form is shown again and nothing is sent.
        if (privacyChecked) {
            consents?.apply {
                for (option in this) {
                    option?.apply {
                        if (isPrivacyMore) {
                            updateRequest.gdpr?.let { map ->
                                map.put(checkbox, true)
                            }
                        }
                    }
                }
            }
            submitConsents()
        } else {
            showConsentView();
        }
    }

    private fun onTermsClicked() {
        // Does nothing until onPagesLoaded has supplied a link.
        termsLink?.let {
            navigator?.showWebBottomSheet(law = null, url = it, openUrl = true)
        }
    }

    private fun onSignInClicked() {
        navigator?.openSignIn(openFromLoyalty = true)
    }

    private fun onRegisterClicked() {
        navigator?.openSignUp(openFromLoyalty = true)
    }

    private fun onPrivacyCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        privacyChecked = isChecked
        // Only the colour changes (black when checked, dadada when not); the button stays
        // clickable, and onSubmitClicked does the gating.
        if(isChecked)
            binding?.primaryButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
        else
            binding?.primaryButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dadada))

    }

    /**
     * The container and the panel are shown one at a time here and in showCompletedView;
     * hideConsentViews hides both.
     */
    private fun showConsentView() {
        binding?.apply {
            container?.visibility = View.VISIBLE
            panel?.visibility = View.GONE
        }
    }

    private fun showCompletedView() {
        binding?.apply {
            container?.visibility = View.GONE
            panel?.visibility = View.VISIBLE
        }
    }

    private fun submitConsents() {
        // The reply arrives through the update state observers attached in observeViewModel.
        getViewModel().updateProfile(updateRequest);
    }

    private fun setupTexts() {
        buildConsentText();
        buildPrivacyText();
        // Underlines the description, which opens the terms link when clicked.
        binding?.description?.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding?.tertiaryButton?.text = resources.getString(R.string.register)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate so it is in place before results are delivered. A
        // result under this key (a sign-in from this screen) reloads the profile and the consents
        // and shows the consent form, as onResume does, but only for a logged-in user.
        setFragmentResultListener("38") { _, _ ->
            messageController?.let {
                if (it.isLoggedIn()) {
                    getViewModel().refresh("profile")
                    getViewModel().loadConsents()
                    showConsentView()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Skips the reload when the fragment is below STARTED or not visible. Terms are loaded in
        // both the logged-in and logged-out cases.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (!isVisible) return
        if (messageController?.isLoggedIn() == true) {
            getViewModel().refresh("profile")
            getViewModel().loadConsents()
            showConsentView()
        } else {
            showCompletedView()
        }
        getViewModel().loadTerms();
    }


    override fun sendEnrolResult() {
        // Posts an empty bundle under the key 39 only in the enrol tab, and only while the
        // fragment is at least STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (enrolTab)
            setFragmentResult("39", bundleOf())
    }

}
