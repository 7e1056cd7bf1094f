/*
 * Parses the bundled country-code JSON with Gson on every call to load; nothing is cached between
 * calls.
 */
package utils

import android.content.Context
import com.google.gson.Gson
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode

/** The phone codes the app offers, from res/raw/country_codes.json. */
object CountryCodeSource {

    fun load(context: Context): List<CountryCode> =
        context.resources.openRawResource(R.raw.country_codes).reader().use {
            // The JSON is read as an array and then turned into a list.
            Gson().fromJson(it, Array<CountryCode>::class.java).toList()
        }
}
