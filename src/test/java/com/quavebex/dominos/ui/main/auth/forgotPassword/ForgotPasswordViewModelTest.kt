/*
 * Checks which messages ForgotPasswordViewModel passes to its view's showError. viewModel() fits a
 * view that records each message. It attaches the view model's own observers with observeForever,
 * so LiveData delivers without a lifecycle owner.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.repositories.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress
import java.net.ServerSocket

class ForgotPasswordViewModelTest : BackendTest() {

    private val errors = mutableListOf<String>()

    private fun viewModel() = koin<ForgotPasswordViewModel>().apply {
        view = object : ForgotPasswordView {
            override fun onSuccess(baseResponse: BaseResponse) {}

            override fun showError(errorMessage: String) {
                errors += errorMessage
            }
        }
        requestState.response.observeForever(responseObserver)
        requestState.state.observeForever(stateObserver)
    }

    @Test
    fun unreachableBackendShowsTheConnectionError() {
        // Port 0 gets a free port from the system, and use closes the socket right away, so
        // nothing is listening there.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty(Backend.URL_SETTING, "http://${InetAddress.getLoopbackAddress().hostAddress}:$closedPort")

        // The request goes to the closed port, so the connection fails and the connection error is
        // expected.
        viewModel().requestPasswordReset(ForgotPasswordRequest("ana@example.com"))

        await { errors.isNotEmpty() }
        assertEquals(listOf(context.getString(R.string.error_connection)), errors)
    }

    @Test
    fun anErrorAnswerWithoutTextShowsTheGenericMessage() {
        // Calls the observer directly with an error answer that has no text, with no network
        // involved.
        viewModel().responseObserver.onChanged(AuthResponse().apply { containsError = true })

        // Exactly one message is shown, and it is the generic one.
        assertEquals(listOf(context.getString(R.string.error_message_generic)), errors)
    }
}
