/*
 * fetchLaw starts a repository request for the named text. The screen observes lawsObservables
 * with stateObserver and the response with responseObserver, and both route results to the view.
 */
package weblaws

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.io.repositories.web.LawRequest
import com.quavebex.dominos.io.repositories.web.LawsRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errorhandling.getMessage
import resource.Resource
import resource.ResourceStatus

/** Loads a legal text by name for the web sheet. */
class WebBottomSheetViewModel(
    private val context: Context,
    private val lawsRepository: LawsRepository
) : BaseViewModel<WebBottomSheetView>() {

    private val response = Observer<WebLawsResponse?> { law ->
        val error = law?.error?.visible
        // Only a response that is flagged as an error and has a visible message shows that
        // message. Every other response, null included, goes to showLaw.
        if (law?.containsError == true && error != null) view?.showError(error) else view?.showLaw(law)
    }

    private val state = Observer<Resource<*>> {
        if (it.status == ResourceStatus.FAILED) {
            // Uses the resource's own error message when there is one; otherwise it shows the
            // generic error string.
            view?.showError(it.error?.getMessage(context) ?: context.getString(R.string.error_message_generic))
        }
    }

    fun fetchLaw(name: String) = lawsRepository.execute(context, LawRequest(name))

    fun lawsObservables() = lawsRepository.state

    fun responseObserver() = response

    fun stateObserver() = state

    override fun onCleared() {
        // Cancels the repository's state once the view model is cleared.
        lawsRepository.state.cancel()
        super.onCleared()
    }
}
