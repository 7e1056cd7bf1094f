/*
 * The tracker's answer; Gson leaves order null when the JSON lacks it.
 */
package com.quavebex.dominos.io.models.tracker

import com.quavebex.dominos.io.models._base.BaseResponse

/** The signed-in account's current order. */
class OrderResponse : BaseResponse() {
    var order: Order? = null
}
