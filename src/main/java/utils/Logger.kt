/*
 * Writes a Throwable to the Android log at error level under the "App" tag, with its stack trace.
 */
package utils

import android.util.Log

object Logger {

    /** Logs an error that a stream or request ended with and that the screen does not show. */
    fun logError(throwable: Throwable) {
        Log.e("App", throwable.message, throwable)
    }
}
