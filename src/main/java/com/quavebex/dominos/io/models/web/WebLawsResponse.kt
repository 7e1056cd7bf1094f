/*
 * A legal page's answer from LawsRepository; Gson leaves missing fields null.
 */
package com.quavebex.dominos.io.models.web

import com.quavebex.dominos.io.models._base.BaseResponse

/** A legal text: its [title] and its HTML [content]. */
class WebLawsResponse : BaseResponse() {
    var title: String? = null
    var content: String? = null
}
