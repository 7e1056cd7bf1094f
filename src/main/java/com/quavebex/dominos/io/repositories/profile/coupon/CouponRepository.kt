/*
 * One GET loads the coupons; received() puts them on ProfileStore on OkHttp's thread, and an
 * expired session fails as a 401 instead.
 */
package com.quavebex.dominos.io.repositories.profile.coupon

import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository
import user.ProfileStore

/** A request about the signed-in customer's coupons. */
sealed interface CouponEvent

class CouponLoadEvent : CouponEvent

/** Loads the customer's coupons; they are kept on the [ProfileStore], where the checkout reads them. */
class CouponRepository(backend: Backend, private val profileStore: ProfileStore) : Repository<CouponEvent>(backend) {

    override val expiredSessionFails = true

    override fun request(action: CouponEvent) = when (action) {
        is CouponLoadEvent -> get("profile/coupons", ProfileCouponResponse::class.java)
    }

    override fun received(action: CouponEvent, answer: Any) {
        // An expired answer never arrives here; an answer with an error leaves the stored coupons
        // as they were, while a null list replaces them with null.
        if (answer is ProfileCouponResponse && !answer.containsError) profileStore.coupons = answer.coupons
    }
}
