/*
 * Loads a named set of consent options with one GET.
 */
package com.quavebex.dominos.io.repositories.profile.consent

import android.net.Uri
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** Loads the consent options of [case]. */
class ProfileConsentEvent(val case: String)

class ProfileConsentRepository(backend: Backend) : Repository<ProfileConsentEvent>(backend) {

    /**
     * case is escaped with Uri.encode, so signup maps to consents/signup, the endpoint
     * AuthRepository's SignUpConsentsAction also uses.
     */
    override fun request(action: ProfileConsentEvent) =
        get("consents/" + Uri.encode(action.case), ConsentResponse::class.java)
}
