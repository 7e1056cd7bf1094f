/*
 * Opens the order tracker on a freshly set-up MainActivity through its navigator and checks both
 * outcomes against the test backend. One is the page filled from the account's current order and
 * profile; the other is the error dialog for an account with no order.
 */
package com.quavebex.dominos.ui.main.tracker

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The order tracker page opened by the navigator on the running MainActivity. */
class TrackerFragmentTest : BackendTest() {

    /**
     * Starts a new activity on each call and returns the tracker fragment. single() fails the test
     * if showTracker adds more than one.
     */
    private fun tracker(): TrackerFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showTracker()
        await { activity.supportFragmentManager.fragments.any { it is TrackerFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<TrackerFragment>().single()
    }

    @Test
    fun showsTheCurrentOrderAndTheProfile() {
        signIn("ana@example.com", "Secret-123")
        val page = tracker().binding!!
        // The order and the profile fill in separately, so the wait covers both texts before all
        // three are compared.
        await { page.orderStatus.text.isNotEmpty() && page.profileName.text.isNotEmpty() }
        assertEquals(listOf("Order 5002", "Out for delivery", "Ana Popescu"),
            listOf(page.orderTitle, page.orderStatus, page.profileName).map { it.text.toString() })
    }

    @Test
    fun anAccountWithoutAnOrderGetsTheError() {
        signIn("ben@example.com", "Secret-456")
        val page = tracker()
        await { page.childFragmentManager.findFragmentByTag("MessageDialog") != null }
        // Reads the message from the dialog's arguments rather than its view, so the dialog's view
        // need not have been created yet.
        assertEquals("You have no order to track.", page.childFragmentManager.findFragmentByTag("MessageDialog")!!.requireArguments().getString("message"))
    }
}
