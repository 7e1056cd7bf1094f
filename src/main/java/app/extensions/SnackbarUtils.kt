package app.extensions

import com.google.android.material.snackbar.Snackbar

/**
 * Calls dismiss() only when isShown is true; otherwise does nothing.
 */
fun Snackbar.dismissIfShown() {
    if (isShown) dismiss()
}
