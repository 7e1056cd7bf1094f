/*
 * Answers to ProfileDetailRepository and CouponRepository requests; Gson fills the fields by name,
 * and a field the JSON lacks keeps its initial value.
 */
package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** An answer to a profile request. */
open class ProfileResponse : BaseResponse()

/** The profile as loaded. */
class ProfileDetailResponse : ProfileResponse(), ProfileDetail {
    override var firstName: String? = null
    override var lastName: String? = null
    override var email: String? = null
    override var contactPhone: String? = null
    override var countryCode: String? = null
    override var addresses: List<ProfileAddress>? = null
}

/** The answer to a profile update. */
class ProfileDetailUpdateResponse : ProfileResponse()

/** The answer to deleting the account. */
class ProfileDeleteResponse : ProfileResponse() {
    /**
     * Gson reads the JSON key isSuccess, the field's own name; without that key the value stays
     * false.
     */
    var isSuccess: Boolean = false
}

/** The coupons of the signed-in customer. */
class ProfileCouponResponse : ProfileResponse() {
    var coupons: List<Coupon?>? = null
}
