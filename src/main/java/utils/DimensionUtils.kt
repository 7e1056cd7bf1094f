/*
 * Divides a pixel size by the display's scaled density; for example, 42 px at scaledDensity 3
 * gives 14 sp.
 */
package utils

import android.content.Context

object DimensionUtils {

    /** A size in pixels as a text size in sp, the unit TextView.textSize is set in. */
    fun scaledSize(px: Int, context: Context): Float = px / context.resources.displayMetrics.scaledDensity
}
