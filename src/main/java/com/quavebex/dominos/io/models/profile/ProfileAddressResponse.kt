package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** The answer to an added address. */
class AddressAddResponse : BaseResponse()

/** The answer to an updated address. */
class AddressUpdateResponse : BaseResponse()
