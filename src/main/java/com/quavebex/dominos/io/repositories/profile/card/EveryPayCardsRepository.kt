package com.quavebex.dominos.io.repositories.profile.card

/** The EveryPay card payment provider. The checkout only holds it; no request of it is made. */
class EveryPayCardsRepository
