package com.quavebex.dominos.io.repositories.dsk

/** The DSK card payment provider. The checkout only holds it; no request of it is made. */
class DskRepository
