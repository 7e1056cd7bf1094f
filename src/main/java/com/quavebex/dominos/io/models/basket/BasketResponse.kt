package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models._base.BaseResponse

/** What the basket requests answer, e.g. a [CalculatedResponse]. */
open class BasketResponse : BaseResponse()
