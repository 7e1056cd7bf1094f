/*
 * Builds OkHttp calls from BackendRequests and parses responses into typed objects, sharing one
 * OkHttpClient and one Gson. Repository builds and enqueues with call(), then parses in its
 * callback with read(). The token is read on each call(), so a token stored after sign-in applies
 * to the next request.
 */
package com.quavebex.dominos.io.repositories

import com.google.gson.Gson
import com.quavebex.dominos.io.models._base.BaseResponse
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import preferences.MessageController
import java.io.IOException

/**
 * The ordering backend, reached with JSON requests at the base URL in the system property
 * [URL_SETTING]; the start command and the tests point it at the backend stand-in on this machine.
 * Requests carry the token of the signed-in session.
 */
class Backend(private val session: MessageController) {

    private val client = OkHttpClient()
    private val gson = Gson()

    /** A call for [request], not yet sent. */
    fun call(request: BackendRequest): Call {
        // Read per call, so a change to the property applies to the next request; when it is
        // unset, the IOException reaches Repository.execute's catch and becomes a failure.
        val base = System.getProperty(URL_SETTING) ?: throw IOException("$URL_SETTING is not set")
        val body = request.body?.let { gson.toJson(it).toRequestBody(JSON) }
        // Trailing slashes on the base are cut and one is added, so a base ending in / or // with
        // the path orders both give base/orders.
        val builder = Request.Builder()
            .url(base.trimEnd('/') + "/" + request.path)
            .method(request.method, body)
        session.token?.let { builder.header("Authorization", "Bearer $it") }
        return client.newCall(builder.build())
    }

    /** The answer in [response] as a [type]; an HTTP error status becomes a [BackendError]. */
    fun <T> read(response: Response, type: Class<T>): T = response.use {
        val text = it.body?.string().orEmpty()
        if (!it.isSuccessful) {
            // runCatching: a body that isn't JSON leaves the message null instead of hiding the
            // status code.
            val message = runCatching { gson.fromJson(text, BaseResponse::class.java)?.error?.visible }
            throw BackendError(it.code, message.getOrNull())
        }
        // Gson parses an empty body to null, so an empty success such as a 204 becomes
        // BackendError(204, null).
        gson.fromJson(text, type) ?: throw BackendError(it.code, null)
    }

    companion object {
        const val URL_SETTING = "backend.url"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** One request to the backend: [path] below the base URL (query included), with its JSON [body]. */
class BackendRequest(val method: String, val path: String, val body: Any?, val type: Class<out Any>)

/** The backend answered with an error status: 401 when it turned the session down. */
class BackendError(val code: Int, message: String?) : Exception(message) {
    val isLoginError get() = code == 401
}
