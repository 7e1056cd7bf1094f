/*
 * Maps profile actions to one profile resource: GET to load, PUT to save, DELETE to remove the
 * account. Loaded profiles go to ProfileStore before the result is published. This repository lets
 * expired answers through as successes, so received() filters them.
 */
package com.quavebex.dominos.io.repositories.profile.detail

import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository
import user.ProfileStore

/** A request about the signed-in account's profile. */
sealed interface ProfileDetailAction

/** Loads the profile. */
class ProfileDetailLoad : ProfileDetailAction

/** Loads the profile (the profile screen's name for it). */
class ProfileDetailFetch : ProfileDetailAction

/** Deletes the account. */
class ProfileDetailDelete : ProfileDetailAction

/** Saves the profile fields and consents. */
class ProfileDetailUpdateEvent(val request: ProfileDetailUpdateRequest) : ProfileDetailAction

/** The profile as loaded is kept on the [ProfileStore], where the checkout reads it. */
class ProfileDetailRepository(backend: Backend, private val profileStore: ProfileStore) : Repository<ProfileDetailAction>(backend) {

    /**
     * ProfileDetailLoad and ProfileDetailFetch send the same GET and get the same handling.
     */
    override fun request(action: ProfileDetailAction) = when (action) {
        is ProfileDetailLoad, is ProfileDetailFetch -> get("profile", ProfileDetailResponse::class.java)
        is ProfileDetailUpdateEvent -> put("profile", action.request, ProfileDetailUpdateResponse::class.java)
        is ProfileDetailDelete -> delete("profile", ProfileDeleteResponse::class.java)
    }

    override fun received(action: ProfileDetailAction, answer: Any) {
        // Since expiredSessionFails is false, an answer asking for a sign-in arrives here as a
        // success; this check keeps it, and one with an error, off ProfileStore, which keeps its
        // earlier profile.
        if (answer is ProfileDetailResponse && !answer.containsError && !answer.needsAutoLogin && !answer.needsManualLogin) {
            profileStore.detail = answer
        }
    }
}
