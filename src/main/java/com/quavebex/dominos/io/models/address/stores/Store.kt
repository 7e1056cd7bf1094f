/*
 * Store data with its offered time slots; every field may be null.
 */
package com.quavebex.dominos.io.models.address.stores

/** A store, with the time slots an order can be placed for ([storesTimes]; "NOW" for as soon as possible). */
class Store(
    val id: String? = null,
    val name: String? = null,
    val fullAddress: String? = null,
    val attentionMessage: String? = null,
    val storesTimes: List<StoreTime?>? = null
)

/**
 * One slot of storesTimes: its id and its time.
 */
class StoreTime(val id: String? = null, val time: String? = null)
