/*
 * Forwards the gateway form's result to the backend's Libra payment endpoint as one POST.
 */
package com.quavebex.dominos.io.repositories.libra

import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.io.models.libra.LibraResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** A request to the payment gateway (Libra), through the backend. */
sealed interface LibraEvent

/** Completes the payment the gateway's form returned in [request]. */
class LibraPaymentEvent(val request: GateWayRequest) : LibraEvent

class LibraRepository(backend: Backend) : Repository<LibraEvent>(backend) {

    /**
     * Exhaustive over sealed LibraEvent: adding an event type breaks the build until it gets an
     * endpoint here.
     */
    override fun request(action: LibraEvent) = when (action) {
        is LibraPaymentEvent -> post("payment/libra", action.request, LibraResponse::class.java)
    }
}
