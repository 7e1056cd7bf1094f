package com.quavebex.dominos.io.models.libra

import com.quavebex.dominos.io.models._base.BaseResponse

/** The backend's answer to a gateway payment: the [request] as the gateway completed it. */
class LibraResponse(var request: GateWayRequest? = null) : BaseResponse()
