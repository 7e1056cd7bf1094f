/*
 * Shows either a web page or a law's HTML text inside a bottom sheet's WebView. Arguments read in
 * initialize choose the mode: onResume loads web_url when web_open_url is true, otherwise it asks
 * the view model to fetch the law named by web_law. showLaw loads a response's content as HTML and
 * sets the sheet title from it, while showError passes errors to showErrorMessage. The WebView is
 * configured in onViewCreated with a client that hides the loading view once a page starts.
 */
package com.quavebex.dominos.ui.main.web.bottomSheet

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import com.quavebex.dominos.io.models.web.WebLawsResponse

import app.ui.binding.BottomSheetBinding
import basefragment.BaseBindingFragment
import extensions.clicks
import weblaws.WebBottomSheetView
import weblaws.WebBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebBottomSheet :
    BaseBindingFragment<BottomSheetBinding, WebBottomSheetView, WebBottomSheetViewModel>(),
    WebBottomSheetView {

    private val viewModel by viewModel<WebBottomSheetViewModel>()
    /**
     * Empty string until initialize reads web_url; a null value there skips loading in onResume.
     */
    private var webUrl: String? = ""
    private var openUrl: Boolean? = false
    private var lawName: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetBinding.inflate(inflater, container, false)

    override fun createViewModel() = viewModel

    override fun initialize() {
        super.initialize()
        observeViewModel()
        setupCloseButton()
        lawName = arguments?.getString("web_law")
        webUrl = arguments?.getString("web_url")
        // Bundle.getBoolean already returns false for a missing key, so the elvis only applies
        // when arguments is null.
        openUrl = arguments?.getBoolean("web_open_url") ?: false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet reloads the page or fetches the law
        // again.
        if (openUrl == true) {
            webUrl?.let {
                loadUrl(it)
            }
        } else
            lawName?.let {
                createViewModel().fetchLaw(it)
            }
    }

    private fun observeViewModel() {
        createViewModel().run {
            lawsObservables().run {
                // Both observers are bound to the fragment's lifecycle.
                response.observe(this@WebBottomSheet, responseObserver())
                state.observe(this@WebBottomSheet, stateObserver())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    override fun showError(error: String) {
        showErrorMessage(error)
    }

    override fun showLaw(response: WebLawsResponse?) {
        response?.content?.let {
            loadHtml(it)
        }
        response?.title?.let {
            setSheetTitle(it)
        }
    }

    private fun loadHtml(html: String) {
        binding?.webView?.loadDataWithBaseURL(
            /* baseUrl */ "",
            html,
            /* mimeType */ "text/html",
            /* encoding */ "utf-8",
            ""
        )
    }

    private fun loadUrl(url: String) {
        binding?.webView?.loadUrl(url)
    }

    private fun setupCloseButton() {
        // If binding is still null here, no listener is attached.
        binding?.closeButton?.clicks {
            closeSheet()
        }
    }

    private fun setupWebView() {
        binding?.webView?.run {
            settings?.run {
                // Scripts and DOM storage are enabled for the loaded pages; zoom works by gesture
                // with the on-screen controls hidden.
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
        }
        // The loading view starts visible and stays so until the client sees a page start.
        binding?.loadingView?.isVisible = true
        binding?.webView?.webViewClient =
            LoadingWebViewClient(binding?.loadingView) // Pass the loading view here.
    }

    private class LoadingWebViewClient(private var loadingView: View?) : WebViewClient() {
        // Key events and link navigation are not handled by the page.
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?) = true
        /**
         * Returning true cancels every navigation the page itself starts; loads started with
         * loadUrl from this fragment do not pass through this check.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = true

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadingView?.isVisible = false // Hide it when the page starts loading.
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            loadingView?.isVisible = false // Hide it when the page has finished loading.
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Errors only reach the default handling, so the loading view keeps whatever
            // visibility it already has.
            super.onReceivedError(view, request, error)
        }
    }
}
