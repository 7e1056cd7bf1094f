/*
 * Shows a page's link in a WebView. The page is held in the companion, which every instance
 * shares, so it must be set before the sheet's initialize runs. Each sheet created later shows
 * that same page until setPage replaces it.
 */
package com.quavebex.dominos.ui.main.web.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentWebDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page

/**
 * The sheet that shows a web page: the navigator sets the page, the links and openUrl on the
 * companion before it shows the sheet, which opens the page's link in its WebView.
 */
class WebDialogFragment : BaseBindingFragment<FragmentWebDialogBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebDialogBinding {
        return FragmentWebDialogBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // Nothing is loaded without a page or without a link.
        shownPage?.link?.let { binding?.webView?.loadUrl(it) }
    }

    companion object {
        /**
         * Static: kept across instances until replaced.
         */
        private var shownPage: Page? = null
        private var shownLinks: Links? = null
        private var opensUrl = false

        fun setPage(page: Page?) {
            shownPage = page
        }

        fun setLinks(links: Links?) {
            shownLinks = links
        }

        fun setOpenUrl(openUrl: Boolean) {
            opensUrl = openUrl
        }
    }
}
