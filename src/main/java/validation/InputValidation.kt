/*
 * Extensions on Material's TextInputLayout that set or clear its error text and read its trimmed
 * input.
 */
package validation

import com.google.android.material.textfield.TextInputLayout

/** Shows [message] under the field when it is not [valid], and clears the error when it is. */
fun TextInputLayout.showValidationError(valid: Boolean, message: String) {
    // Setting null removes the error message shown under the field.
    error = if (valid) null else message
}

/** The field's text, trimmed; null when the layout has no edit text. */
fun TextInputLayout.textValue(): String? = editText?.text?.toString()?.trim()
