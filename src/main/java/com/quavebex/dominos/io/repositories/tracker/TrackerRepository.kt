/*
 * Fetches the current order for the tracker with one GET of orders/current.
 */
package com.quavebex.dominos.io.repositories.tracker

import com.quavebex.dominos.io.models.tracker.OrderResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** A request of the order tracker. */
sealed interface TrackerAction

/** Loads the signed-in account's current order. */
class TrackerOrderRequest : TrackerAction

class TrackerRepository(backend: Backend) : Repository<TrackerAction>(backend) {

    /**
     * Exhaustive over sealed TrackerAction: a new action type needs its branch here to compile.
     */
    override fun request(action: TrackerAction) = when (action) {
        is TrackerOrderRequest -> get("orders/current", OrderResponse::class.java)
    }
}
