/*
 * Consent options of one case, each a Consent, on the base status.
 */
package com.quavebex.dominos.io.models.auth

/** The consent options of one case (sign-up, profile, ...); the sign-up's come with the account answers. */
class ConsentResponse : AuthResponse() {
    var title: String? = null
    /**
     * Mutable; null when the answer carries no list, so hasOptions() then gives null rather than
     * false.
     */
    var options: MutableList<Consent?>? = null

    /** Null when the answer has no option list at all. */
    fun hasOptions(): Boolean? = options?.isNotEmpty()
}
