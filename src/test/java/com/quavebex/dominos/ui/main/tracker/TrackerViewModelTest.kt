/*
 * Checks how TrackerViewModel recovers when the backend turns down its session. It either renews
 * the session and fetches the order again, or, through MainActivity, shows the sign-in sheet and
 * then the order. The view model is wired with a recording view. Its own observers are subscribed
 * to the auth cleanup response and to TrackerRepository's state and order LiveData, so backend
 * answers flow back into the view.
 */
package com.quavebex.dominos.ui.main.tracker

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInRewardsFragment
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import preferences.MessageController

class TrackerViewModelTest : BackendTest() {

    /**
     * The last values the view was given, which the waits and assertions read.
     */
    private var order: Order? = null
    private var orderError: String? = null
    private var refreshes = 0

    /**
     * Builds and wires a view model on each call. Its observers use observeForever, so they stay
     * subscribed for the rest of the test.
     */
    private fun viewModel() = koin<TrackerViewModel>().apply {
        view = object : TrackerView {
            override fun showOrder(order: Order?) {
                this@TrackerViewModelTest.order = order
            }

            override fun showOrderError(error: String) {
                orderError = error
            }

            // Each refresh the view model asks for is counted and answered with a new fetch. A
            // renewed session therefore leads to a second order request.
            override fun refresh() {
                refreshes++
                fetchOrder(showLoading = true)
            }
        }
        authCleanup().response.observeForever(getAutoSignIn())
        koin<TrackerRepository>().observables().run {
            state.observeForever(getTrackerState())
            response.observeForever(getOrder())
        }
    }

    @Test
    fun sessionTurnedDownIsRenewedAndTheOrderFetchedAgain() {
        signIn("ana@example.com", "Secret-123")
        val session = koin<MessageController>()
        // The backend has never issued this token, so the first order request is turned down,
        // while the saved credentials can still sign in.
        session.token = "not-a-session-of-the-backend"

        viewModel().fetchOrder(showLoading = true)

        await { order != null }
        // Exactly one refresh: the renewed session let the second fetch succeed without another
        // round.
        assertEquals(1, refreshes)
        assertNotEquals("not-a-session-of-the-backend", session.token)
    }

    @Test
    fun aSignInAskedForByTheTrackerShowsTheOrderOnceItHasSignedIn() {
        signIn("ana@example.com", "Secret-123")
        // With a wrong saved password, Accounts.signIn refuses the automatic renewal once the
        // sessions expire. The tracker then has to ask for a sign-in through the sheet.
        koin<MessageController>().password = "changed-elsewhere"
        backend.expireSessions()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.showTracker()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<SignInRewardsFragment>().firstOrNull()?.binding }
        await { sheet() != null }
        sheet()!!.apply {
            emailInput.editText!!.setText("ana@example.com")
            passwordInput.editText!!.setText("Secret-123")
            signInButton.performClick()
        }
        val tracker = { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as TrackerFragment }
        // The tracker in the main container shows the order once the sheet's sign-in succeeds. Its
        // binding is null until its view exists.
        await { tracker().binding?.orderTitle?.text?.toString() == "Order 5002" }
    }
}
