package com.quavebex.dominos.io.models.basket

/**
 * The backend's answer to placing an order: its id and total, and the payment [form] to fill in
 * when the order is paid online. A failed order says in [mustCall] that the store has to be able
 * to call the customer (a phone number is missing).
 */
class CreatedOrder(
    var orderId: String? = null,
    var total: String? = null,
    var form: String? = null,
    var mustCall: Boolean = false
) : BasketResponse()
