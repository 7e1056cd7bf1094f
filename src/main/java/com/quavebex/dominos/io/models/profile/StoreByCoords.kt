package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** Whether a store delivers to the point asked about. */
class StoreByCoords(val hasStore: Boolean = false) : BaseResponse()
