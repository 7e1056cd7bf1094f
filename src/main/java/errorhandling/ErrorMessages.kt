/*
 * Sorts a failed request's error into cases and runs the caller's callback only for the matching
 * one. The first case is a backend error flagged as a login error. The second is an IOException or
 * a backend error with code 500 or more. Anything else is left to getMessage for its text. The
 * Throwable extensions at the end only forward to this object. The object is a KoinComponent, so
 * handle resolves AuthRepository from the Koin container, which must already be started.
 */
package errorhandling

import android.content.Context
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.repositories.BackendError
import com.quavebex.dominos.io.repositories.main.AuthCallbackEvent
import com.quavebex.dominos.io.repositories.main.AuthRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.IOException

/**
 * What the view models do with the error of a FAILED request. A login error is the backend
 * turning the session down; a connection error is a request that got no answer; other errors
 * carry the backend's own text when it sent one. Each handler returns whether it took the error.
 */
object ErrorMessages : KoinComponent {

    /**
     * Takes a login error itself: signs in again with the stored credentials, and [retry] runs
     * once that has worked.
     */
    fun handle(error: Throwable, retry: () -> Unit): Boolean {
        // Any other error returns false at once, so the caller keeps handling it.
        if (!isLoginError(error)) return false
        get<AuthRepository>().run {
            // Only an AutoSignInResponse with no error and no need for manual login runs its
            // function(). observeForever takes no lifecycle owner, so this observer is not tied to
            // any screen.
            authState.response.observeForever { if (it is AutoSignInResponse && !it.containsError && !it.needsManualLogin) it.function() }
            // The observer is added before execute so the answer to this sign-in is caught. The
            // inner get() resolves the first argument from Koin by its parameter type.
            execute(get(), AuthCallbackEvent(retry))
        }
        // Returns true as soon as the sign-in is sent, whatever its outcome, so callers treat the
        // error as taken.
        return true
    }

    /** Leaves a login error to [callback], which signs in again or asks for a login. */
    fun handleLoginError(error: Throwable, callback: () -> Unit): Boolean =
        isLoginError(error).also { if (it) callback() }

    /** A login error is dealt with by signing in, so the screen's error dialog goes ([callback]). */
    fun handleDialogError(error: Throwable, callback: () -> Unit) = handleLoginError(error, callback)

    /** A connection failure or a fault of the server gets the general error ([callback]). */
    fun handleOtherError(error: Throwable, callback: () -> Unit): Boolean =
        (error is IOException || (error is BackendError && error.code >= 500)).also { if (it) callback() }

    /** The text to show for [error], or null when there is none. */
    fun getMessage(error: Throwable, context: Context): String? = when (error) {
        is BackendError -> error.message
        is IOException -> context.getString(R.string.error_connection)
        else -> null
    }

    /**
     * Another name for getMessage, with the same result.
     */
    fun messageFor(error: Throwable, context: Context) = getMessage(error, context)

    /**
     * Only a BackendError can be a login error; an IOException never is.
     */
    private fun isLoginError(error: Throwable) = error is BackendError && error.isLoginError
}

fun Throwable.handleError(retry: () -> Unit) = ErrorMessages.handle(this, retry)

fun Throwable.handleLoginError(callback: () -> Unit) = ErrorMessages.handleLoginError(this, callback)

fun Throwable.handleOtherError(callback: () -> Unit) = ErrorMessages.handleOtherError(this, callback)

fun Throwable.getMessage(context: Context) = ErrorMessages.getMessage(this, context)

/**
 * Gives the same result as the getMessage extension above.
 */
fun Throwable.messageFor(context: Context) = ErrorMessages.getMessage(this, context)
