/*
 * Debounced click listener for any View.
 */
package extensions

import android.os.SystemClock
import android.view.View

/**
 * Runs the action on a click of this view, ignoring further clicks for debounceMs after it, so a
 * double tap acts once. Replaces any earlier click listener.
 */
fun View.clicks(debounceMs: Long = 500L, action: () -> Unit) {
    // Each clicks() call captures its own lastClick, so a newly set listener starts with no
    // history.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        // elapsedRealtime ignores wall-clock changes. With 500 ms, taps at 0, 300 and 600 ms act
        // at 0 and at 600.
        if (last == null || now - last >= debounceMs) {
            lastClick = now
            action()
        }
    }
}
