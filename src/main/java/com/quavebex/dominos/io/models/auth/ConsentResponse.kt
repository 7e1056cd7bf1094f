package com.quavebex.dominos.io.models.auth

import com.quavebex.dominos.io.models._base.BaseResponse

/** The consent options of one case (sign-up, profile, ...). */
class ConsentResponse : BaseResponse() {
    var title: String? = null
    var options: MutableList<Consent?>? = null

    /** Null when the answer has no option list at all. */
    fun hasOptions(): Boolean? = options?.isNotEmpty()
}
