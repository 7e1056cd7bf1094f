package weblaws

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.web.WebLawsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WebBottomSheetViewModelTest : BackendTest() {

    @Test
    fun loadsALegalTextByName() {
        var law: WebLawsResponse? = null
        val viewModel = koin<WebBottomSheetViewModel>().apply {
            view = object : WebBottomSheetView {
                override fun showError(error: String) {}

                override fun showLaw(response: WebLawsResponse?) {
                    law = response
                }
            }
            lawsObservables().response.observeForever(responseObserver())
            lawsObservables().state.observeForever(stateObserver())
        }

        viewModel.fetchLaw("terms")

        await { law != null }
        assertEquals("Terms and conditions", law?.title)
        assertTrue(law?.content.orEmpty().startsWith("<h1>Terms and conditions</h1>"))
    }
}
