package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository
import controller.BasketController

/** A request about the basket. */
sealed interface BasketEvent

/** Has the backend calculate [basket], as BasketController.buildBasket() builds it. */
class BasketAddEvent(val basket: Basket) : BasketEvent

/**
 * Sends the basket to the backend. Each calculation is kept on the [BasketController] before it is
 * published, so the screens it reaches read it there (the menu's basket bar, the checkout).
 */
class BasketRepository(backend: Backend, private val basketController: BasketController) : Repository<BasketEvent>(backend) {

    override fun request(action: BasketEvent) = when (action) {
        is BasketAddEvent -> post("basket/calculate", action.basket, CalculatedResponse::class.java)
    }

    override fun received(action: BasketEvent, answer: Any) {
        if (answer is CalculatedResponse) basketController.calculatedResponse = answer
    }
}
