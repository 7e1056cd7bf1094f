/*
 * Defers a scroll to the bottom until the view's queued work has run.
 */
package utils

import android.view.View
import android.widget.ScrollView

object ViewUtils {

    /** Scrolls to the end of [scrollView] once it has laid out. */
    fun scrollToBottom(scrollView: ScrollView) {
        // post queues the scroll after the pending layout, so fullScroll sees the content's final
        // height.
        scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }
}
