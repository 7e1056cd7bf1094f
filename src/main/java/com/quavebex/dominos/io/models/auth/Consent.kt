package com.quavebex.dominos.io.models.auth

/**
 * One consent option: its [checkbox] key, its text, and whether it is ticked; a [required] one
 * must be ticked before ordering, and [showError] marks it while it is not.
 */
class Consent(
    var checkbox: String? = null,
    var description: String? = null,
    var ticked: Boolean = false,
    var isPrivacyMore: Boolean = false,
    var required: Boolean = false,
    var showError: Boolean = false
)
