/*
 * Context helpers for the keyboard and the vibrator. Each does nothing when the system service is
 * unavailable.
 */
package device

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard that [view]'s window shows. */
fun Context.hideKeyboard(view: View) {
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** A short buzz, at [amplitude] (1 to 255), that draws the user to something the screen shows. */
fun Context.vibrate(amplitude: Int) {
    // The buzz lasts 100 ms. createOneShot throws for any amplitude outside 1 to 255, except
    // VibrationEffect.DEFAULT_AMPLITUDE.
    getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(100L, amplitude))
}
