package com.quavebex.dominos.io.repositories.mypos

/** The myPOS card payment provider. The checkout only holds it; no request of it is made. */
class MyPosRepository
