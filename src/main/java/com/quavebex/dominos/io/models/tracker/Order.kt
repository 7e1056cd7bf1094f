package com.quavebex.dominos.io.models.tracker

/** An order as the tracker shows it: where it stands and when it is due. */
class Order(
    val id: String? = null,
    val status: String? = null,
    val storeName: String? = null,
    val deliveryTime: String? = null
)
