/*
 * Callbacks the loyalty screen receives from LoyaltyEvents: profile, terms link and consents, each
 * with its own error callback, and the enrolment result.
 */
package com.quavebex.dominos.ui.main.loyalty

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

/** What the loyalty screen is told: the profile, the terms link, the consents and the enrolment. */
interface LoyaltyView : BaseView {
    fun onProfileLoaded(profileDetail: ProfileDetail)

    /**
     * Used for both a failed profile load and a failed enrolment update.
     */
    fun onError(error: String)

    fun onPagesLoaded(pages: PagesResponse)

    fun onTermsError(error: String)

    fun onConsentsLoaded(consent: ConsentResponse)

    fun onConsentError(error: String)

    fun sendEnrolResult()
}
