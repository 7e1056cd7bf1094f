package com.quavebex.dominos.io.models.countryCode

/**
 * A country's phone code: [code] as dialled ("+40"), [country] its ISO code ("RO"), [name] in
 * capitals, as the picker's search compares it, and its flag [emoji].
 */
class CountryCode(
    val name: String? = null,
    val code: String? = null,
    val country: String? = null,
    val emoji: String? = null
)
