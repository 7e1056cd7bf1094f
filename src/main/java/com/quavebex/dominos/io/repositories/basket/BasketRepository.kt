/*
 * Maps each basket event to its backend endpoint: calculate, create an order, or ask for an
 * upsell. Calculation answers are stored on the BasketController on OkHttp's thread before success
 * is published. An expired session fails the request as a 401 instead of succeeding.
 */
package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository
import controller.BasketController

/** A request about the basket. */
sealed interface BasketEvent

/** Has the backend calculate [basket], as BasketController.buildBasket() builds it. */
class BasketAddEvent(val basket: Basket) : BasketEvent

/** Places the order of [basket]. */
class BasketUpdateEvent(val basket: Basket) : BasketEvent

/** Asks whether the backend has an offer to make before the order of [basket] is placed. */
class BasketRemoveEvent(val basket: Basket) : BasketEvent

/** A basket request the backend does not know; it is never sent. */
class BasketUnknownEvent : BasketEvent

/**
 * Sends the basket to the backend. Each calculation is kept on the [BasketController] before it is
 * published, so the screens it reaches read it there (the menu's basket bar, the checkout).
 */
class BasketRepository(backend: Backend, private val basketController: BasketController) : Repository<BasketEvent>(backend) {

    /**
     * With this, an expired answer throws before received(), so BasketController keeps its
     * previous calculation.
     */
    override val expiredSessionFails = true

    /**
     * The when covers the sealed BasketEvent, so a new event type doesn't compile until it gets a
     * branch.
     */
    override fun request(action: BasketEvent) = when (action) {
        is BasketAddEvent -> post("basket/calculate", action.basket, CalculatedResponse::class.java)
        is BasketUpdateEvent -> post("orders", action.basket, CreatedOrder::class.java)
        is BasketRemoveEvent -> post("basket/upsell", action.basket, UpSellCheckOutResponse::class.java)
        is BasketUnknownEvent -> throw IllegalArgumentException("The backend has no basket request of this kind")
    }

    override fun received(action: BasketEvent, answer: Any) {
        // Only calculations are kept; order and upsell answers pass through untouched.
        if (answer is CalculatedResponse) basketController.calculatedResponse = answer
    }
}
