package com.quavebex.dominos.io.repositories.jcc

/** The JCC card payment provider. The checkout only holds it; no request of it is made. */
class JccRepository
