package formatting

import androidx.core.text.HtmlCompat

/** Called as HtmlUtils.fromHtml(text), or as fromHtml(text) with `import formatting.HtmlUtils.fromHtml`. */
object HtmlUtils {

    /** A string resource's text with its HTML markup (bold, ...) as styled text. */
    fun fromHtml(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
