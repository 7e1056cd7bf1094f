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
) {
    /** The text to confirm a change of this consent by: its description in [options], if it is one of them. */
    fun getConfirmationMessage(options: List<Consent?>?) = options?.find { it?.checkbox == checkbox }?.description

    /** [options] with [consent] in place of the option of its checkbox. */
    fun replaceOptions(options: List<Consent?>?, consent: Consent) =
        options?.map { if (it?.checkbox == consent.checkbox) consent else it }
}
