/*
 * The screen contract for a legal text: it shows either an error message or the loaded response.
 */
package weblaws

import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.BaseView

/** The web sheet, showing a legal text. */
interface WebBottomSheetView : BaseView {
    fun showError(error: String)

    /**
     * May receive null when the response carried nothing.
     */
    fun showLaw(response: WebLawsResponse?)
}
