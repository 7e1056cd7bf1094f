/*
 * Shows either a URL or a legal text, fetched through WebBottomSheetViewModel, in one WebView. The
 * choice and its inputs live in the companion, which every instance shares, so they must be set
 * before initialize runs. They stay set for the pages opened after it. A fetched text comes back
 * through showLaw, which renders its HTML content and sets the toolbar title. Errors arrive
 * through showError as the base error message.
 */
package com.quavebex.dominos.ui.main.web.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentWebViewBinding
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import weblaws.WebBottomSheetView
import weblaws.WebBottomSheetViewModel

/**
 * The web page: the navigator sets the legal text's name, the URL and openUrl on the companion
 * before it shows the page. With openUrl the page loads the URL, else it loads the legal text.
 */
class WebFragment : BaseFragment<FragmentWebViewBinding, WebBottomSheetView, WebBottomSheetViewModel>(),
    WebBottomSheetView {

    private val webViewModel: WebBottomSheetViewModel by viewModel()

    override fun getViewModel(): WebBottomSheetViewModel = webViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        getViewModel().run {
            lawsObservables().run {
                // Observed with the fragment itself as the lifecycle owner.
                response.observe(this@WebFragment, responseObserver())
                state.observe(this@WebFragment, stateObserver())
            }
        }
        // With openUrl set but no URL, nothing loads. Without openUrl and with no law name, no
        // fetch is made.
        if (opensUrl) {
            webUrl?.let { binding?.webView?.loadUrl(it) }
        } else {
            lawName?.let { getViewModel().fetchLaw(it) }
        }
    }

    override fun showError(error: String) {
        showErrorMessage(error)
    }

    override fun showLaw(response: WebLawsResponse?) {
        response?.content?.let {
            // The content is rendered as HTML in UTF-8. Without content, the WebView keeps what it
            // already showed.
            binding?.webView?.loadDataWithBaseURL("", it, "text/html", "utf-8", "")
        }
        // A missing title leaves the toolbar title unchanged.
        response?.title?.let { setToolbarTitle(it) }
    }

    companion object {
        private var lawName: String? = null
        private var webUrl: String? = null
        private var opensUrl = false

        fun setLaw(law: String?) {
            lawName = law
        }

        fun setUrl(url: String?) {
            webUrl = url
        }

        fun setOpenUrl(openUrl: Boolean) {
            opensUrl = openUrl
        }
    }
}
