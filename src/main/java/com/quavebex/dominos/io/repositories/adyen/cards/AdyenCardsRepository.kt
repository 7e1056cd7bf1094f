package com.quavebex.dominos.io.repositories.adyen.cards

/** The Adyen card payment provider. The checkout only holds it; no request of it is made. */
class AdyenCardsRepository
