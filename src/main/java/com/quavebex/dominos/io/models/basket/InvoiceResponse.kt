package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models._base.BaseResponse

/** The invoices of the signed-in customer, as they are after the request. */
class InvoiceResponse(val invoices: List<Invoice?>? = null) : BaseResponse()
