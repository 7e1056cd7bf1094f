/*
 * Declares the callbacks the profile detail screen receives on top of BaseView, each with an empty
 * default body, so an implementer overrides only the ones it uses.
 */
package com.quavebex.dominos.ui.main.profile.details

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

interface ProfileDetailView : BaseView {

	fun showProfileDetail(profileDetail: ProfileDetail) {}

	fun showDeleteSuccess(message: String?) {}

	fun showUpdateWarning(message: String?) {}

	fun showError(error: String) {}

	fun showConsent(consent: ConsentResponse) {}

	fun showConsentError(error: String) {}
}
