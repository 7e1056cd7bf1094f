/*
 * Gives the country of the device's first configured locale.
 */
package utils

import android.content.Context

object DefaultCountry {

    /** The device's country as a lower-case ISO code ("ro"), or null when the locale has none. */
    fun getCode(context: Context): String? =
        context.resources.configuration.locales[0].country.lowercase().ifEmpty { null }
}
