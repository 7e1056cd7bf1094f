package com.quavebex.dominos.io.models.auth

/** Asks for a password reset mail to [email]. */
data class ForgotPasswordRequest(val email: String? = null)
