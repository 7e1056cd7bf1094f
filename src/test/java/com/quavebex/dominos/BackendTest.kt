/*
 * Before each test it starts a BackendStandIn and stores its URL in the system property named by
 * Backend.URL_SETTING; after each test it stops Koin. Subclasses reach app objects through koin(),
 * wait on asynchronous work with await, and sign in with signIn, which stores credentials and runs
 * AuthRepository until a token appears.
 */
package com.quavebex.dominos

import android.content.Context
import android.os.Looper
import backend.BackendStandIn
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.main.AuthCallbackEvent
import com.quavebex.dominos.io.repositories.main.AuthRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.MessageController

/** Base of the tests that run the app's requests against the backend stand-in (stubs/host). */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    protected lateinit var backend: BackendStandIn
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
        // Set in @Before, so the URL is in place before the test body starts the app.
        System.setProperty(Backend.URL_SETTING, backend.url())
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * The reified type selects which Koin definition is returned.
     */
    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds, for at most five seconds. */
    protected fun await(done: () -> Boolean) {
        // The deadline uses the wall clock: five seconds from the call.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs work posted to the main thread, and the short sleep gives background
            // threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The final check turns a timeout into a test failure.
        assertTrue("timed out", done())
    }

    /** Signs in as a user of the app would be after a sign-in: stored credentials, then auto sign-in. */
    protected fun signIn(email: String, password: String) {
        val session = koin<MessageController>()
        session.email = email
        session.password = password
        // The callback is empty; success is detected by the token appearing instead.
        koin<AuthRepository>().execute(context, AuthCallbackEvent {})
        // A token set in MessageController marks the sign-in as done.
        await { session.token != null }
    }
}
