package com.quavebex.dominos.ui.main.web.fragment

import android.os.Looper
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The web page shows a legal text, loaded by name from the backend. */
class WebFragmentTest : BackendTest() {

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun open(law: String): WebFragment {
        activity.navigator.showWebFragment(law)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("WebFragment") as WebFragment
    }

    @Test
    fun showsTheLegalTextByName() {
        val webView = open("terms").binding!!.webView

        await { shadowOf(webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Orders are prepared by the store you pick"))
        assertEquals("Terms and conditions", activity.supportActionBar?.title)
    }

    @Test
    fun anUnknownTextShowsTheError() {
        val page = open("nothing")

        await { page.childFragmentManager.findFragmentByTag("MessageDialog") != null }
        assertEquals("This page is not available.", page.childFragmentManager.findFragmentByTag("MessageDialog")!!.requireArguments().getString("message"))
    }
}
