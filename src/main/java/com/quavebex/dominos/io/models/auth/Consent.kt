package com.quavebex.dominos.io.models.auth

/** One consent option: its [checkbox] key, its text, and whether it is ticked. */
class Consent(
    var checkbox: String? = null,
    var description: String? = null,
    var ticked: Boolean = false,
    var isPrivacyMore: Boolean = false
)
