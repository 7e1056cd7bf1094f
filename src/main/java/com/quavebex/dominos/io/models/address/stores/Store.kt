package com.quavebex.dominos.io.models.address.stores

/** A store, with the time slots an order can be placed for ("NOW" for as soon as possible). */
class Store(
    var id: String? = null,
    var fullAddress: String? = null,
    var attentionMessage: String? = null,
    var storesTimes: List<StoreTime?>? = null
)

class StoreTime(var id: String? = null, var time: String? = null)
