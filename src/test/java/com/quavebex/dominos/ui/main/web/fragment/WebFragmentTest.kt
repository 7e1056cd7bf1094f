/*
 * Opens WebFragment on MainActivity through the navigator with a legal text's name and checks both
 * outcomes. A known name loads its text into the page's WebView with its title on the action bar.
 * An unknown name shows the message dialog with a single OK button, which closes the dialog and
 * leaves the page in place.
 */
package com.quavebex.dominos.ui.main.web.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The web page shows a legal text, loaded by name from the backend. */
class WebFragmentTest : BackendTest() {

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Navigates, then runs the main looper so the fragment transaction has completed. Without
     * idling, the lookup by the tag WebFragment could find nothing.
     */
    private fun open(law: String): WebFragment {
        activity.navigator.showWebFragment(law)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("WebFragment") as WebFragment
    }

    @Test
    fun showsTheLegalTextByName() {
        val webView = open("terms").binding!!.webView

        // Waits until the shadow has recorded a loadDataWithBaseURL call, which happens only after
        // the text has arrived.
        await { shadowOf(webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Orders are prepared by the store you pick"))
        assertEquals("Terms and conditions", activity.supportActionBar?.title)
    }

    /** The message dialog as the screens use it: the error, and OK alone, which closes it. */
    @Test
    fun anUnknownTextShowsTheErrorUntilOk() {
        val page = open("nothing")
        val dialog = { page.childFragmentManager.findFragmentByTag("MessageDialog") }

        await { dialog()?.view != null }
        val view = dialog()!!.requireView()
        assertEquals("This page is not available.", view.findViewById<TextView>(R.id.message).text.toString())
        assertEquals("OK", view.findViewById<TextView>(R.id.positive_button).text.toString())
        // The negative button is hidden, so OK is the only way to close the dialog.
        assertEquals(View.GONE, view.findViewById<View>(R.id.negative_button).visibility)

        view.findViewById<View>(R.id.positive_button).performClick()
        await { dialog() == null }
        // Closing the dialog must leave the web page in the main container rather than navigate
        // away.
        assertEquals(page, activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
    }
}
