/*
 * View model of the loyalty screen: each load or save goes to its repository, and answers return
 * through observers the screen subscribes to the matching state. Profile, consents and terms load
 * separately; updateProfile sends the enrolment, whose success reaches the view as
 * sendEnrolResult. A response carrying an error goes to the view's error callback with the error's
 * visible text, or a generic message when there is none.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentEvent
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailLoad
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateEvent
import com.quavebex.dominos.io.repositories.web.PagesRepository
import com.quavebex.dominos.io.repositories.web.PagesRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.getMessage
import resource.Resource
import resource.ResourceStatus

/**
 * The loyalty screen's view model: loads the profile, the "loyalty" consents and the terms link,
 * and saves the enrolment (the profile with its consents). Profile and update share the profile
 * repository's state, so each of their observers takes only its own answers.
 */
class LoyaltyEvents(
    private val context: Context,
    private val profileDetailRepository: ProfileDetailRepository,
    private val profileConsentRepository: ProfileConsentRepository,
    private val pagesRepository: PagesRepository
) : BaseViewModel<LoyaltyView>() {

    /**
     * Typed Any? because the profile state also carries update answers; a
     * ProfileDetailUpdateResponse arriving here fails the type test and is left to update.
     */
    private val profile = Observer<Any?> { answer ->
        if (answer is ProfileDetailResponse) {
            if (answer.containsError) view?.onError(answer.message()) else view?.onProfileLoaded(answer)
        }
    }

    private val terms = Observer<PagesResponse> {
        if (it.containsError) view?.onTermsError(it.message()) else view?.onPagesLoaded(it)
    }

    private val termsError = Observer<Resource<*>> {
        // Reacts only to FAILED; loading and success pass by, the answers themselves coming
        // through terms.
        if (it.status == ResourceStatus.FAILED) view?.onTermsError(it.message())
    }

    private val consents = Observer<ConsentResponse> {
        if (it.containsError) view?.onConsentError(it.message()) else view?.onConsentsLoaded(it)
    }

    private val consentsError = Observer<Resource<*>> {
        if (it.status == ResourceStatus.FAILED) view?.onConsentError(it.message())
    }

    private val update = Observer<Any?> { answer ->
        if (answer is ProfileDetailUpdateResponse) {
            if (answer.containsError) view?.onError(answer.message()) else view?.sendEnrolResult()
        }
    }

    private val updateError = Observer<Resource<*>> {
        // The data test keeps a failed profile load from being reported as a failed update.
        if (it.status == ResourceStatus.FAILED && it.data is ProfileDetailUpdateEvent) view?.onError(it.message())
    }

    /**
     * profileState and updateState return the same LiveData under two names.
     */
    fun profileState() = profileDetailRepository.state

    fun termsState() = pagesRepository.state

    fun consentsState() = profileConsentRepository.state

    fun updateState() = profileDetailRepository.state

    fun profileObserver() = profile

    fun termsObserver() = terms

    fun termsErrorObserver() = termsError

    fun consentsObserver() = consents

    fun consentsErrorObserver() = consentsError

    fun updateObserver() = update

    fun updateErrorObserver() = updateError

    /** Reloads [what]: "profile" loads the profile. */
    fun refresh(what: String) {
        // Any other value of what does nothing.
        if (what == "profile") profileDetailRepository.execute(context, ProfileDetailLoad())
    }

    /**
     * Asks only for the consents under the key "loyalty".
     */
    fun loadConsents() = profileConsentRepository.execute(context, ProfileConsentEvent("loyalty"))

    fun loadTerms() = pagesRepository.execute(context, PagesRequest())

    fun updateProfile(request: ProfileDetailUpdateRequest) =
        profileDetailRepository.execute(context, ProfileDetailUpdateEvent(request))

    /**
     * A missing error or a null visible text falls back to the generic error string.
     */
    private fun BaseResponse.message() = error?.visible ?: context.getString(R.string.error_message_generic)

    /**
     * Resource errors are turned into text by getMessage with this context, with the same
     * fallback.
     */
    private fun Resource<*>.message() = error?.getMessage(context) ?: context.getString(R.string.error_message_generic)

    override fun onCleared() {
        // Cancels the state of all three repositories before the base clean-up.
        profileDetailRepository.state.cancel()
        profileConsentRepository.state.cancel()
        pagesRepository.state.cancel()
        super.onCleared()
    }
}
