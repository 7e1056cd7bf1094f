/*
 * Small String and EditText helpers. isStrongPassword checks only the kinds of characters, not the
 * length, so "a1" passes.
 */
package extensions

import android.widget.EditText

/** Fills the field with [text] and puts the cursor after it. */
fun EditText.setInitialText(text: String) {
    setText(text)
    setSelection(text.length)
}

/** At least one letter and one digit. */
fun String.isStrongPassword(): Boolean = any { it.isLetter() } && any { it.isDigit() }
