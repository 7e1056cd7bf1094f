package com.quavebex.dominos.io.repositories.sbis

/** The Sbis card payment provider. The checkout only holds it; no request of it is made. */
class SbisRepository
