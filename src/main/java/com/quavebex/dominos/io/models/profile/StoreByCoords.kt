package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.stores.Store

/** Whether a store delivers to the point asked about, and the [store] that does. */
class StoreByCoords(val hasStore: Boolean = false, val store: Store? = null) : BaseResponse()
