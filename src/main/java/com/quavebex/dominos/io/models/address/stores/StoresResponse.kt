/*
 * Adds the store list to the shared response status.
 */
package com.quavebex.dominos.io.models.address.stores

import com.quavebex.dominos.io.models._base.BaseResponse

/** An answer about stores. */
open class BaseStoresResponse : BaseResponse()

/** The stores that serve the asked order type. */
class StoresResponse : BaseStoresResponse() {
    /**
     * Null when the answer has no list; it may also be empty.
     */
    var stores: List<Store>? = null
}
