/*
 * Stateless helpers for the account forms. They look up a country in the bundled phone-code list,
 * check a phone number's digit count and pick the form's header picture from the fragment
 * arguments.
 */
package utils

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode

/** Helpers of the account forms. */
object AuthUtils {

    /** The phone code of [value], an ISO country ("RO") or a dialled code ("+40"). */
    fun findCountryCode(context: Context, value: String): CountryCode? =
        CountryCodeSource.load(context).find { it.country == value || it.code == value }

    /** A phone number without its country code: 6 to 12 digits, spaces allowed. */
    fun isValidPhone(phone: String): Boolean = phone.replace(" ", "").matches(Regex("\\d{6,12}"))

    /** The sign-up header: the rewards picture when the form was opened from the loyalty screen. */
    fun loadHeaderImage(imageView: ImageView, arguments: Bundle?) {
        // A missing bundle or key counts as false, so the default sign-up header is shown.
        val fromLoyalty = arguments?.getBoolean("open_from_loyalty") == true
        imageView.setImageResource(if (fromLoyalty) R.drawable.header_loyalty else R.drawable.header_sign_up)
    }
}
