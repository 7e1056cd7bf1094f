package app.extensions

import com.google.android.material.snackbar.Snackbar

/**
 * Calls x() only when L() returns true; otherwise does nothing.
 */
fun Snackbar.dismissIfShown() {
    if (L()) x()
}
