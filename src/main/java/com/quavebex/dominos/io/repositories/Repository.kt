/*
 * Subclasses turn an action into a BackendRequest through request() and the get, post, put and
 * delete helpers. execute() builds the call, tracks it on the one state holder shared by all of
 * the repository's actions, and enqueues it. In the callback, Backend.read parses the answer,
 * expired() may turn it into a 401 failure, received() lets the subclass keep it, and only then is
 * the result published.
 */
package com.quavebex.dominos.io.repositories

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import resource.Resource
import state.AuthStateHolder
import java.io.IOException

/**
 * A repository sends each action it is handed to the [Backend] as one request, off the main
 * thread, and publishes LOADING, then SUCCESS and the answer, or FAILED with the error, on its
 * [state] (also [cancelHandle] and observables()). execute, send and load are one call under the
 * names the callers use.
 */
abstract class Repository<A : Any>(private val backend: Backend) {

    val state = AuthStateHolder()
    val cancelHandle get() = state

    fun observables() = state

    fun execute(context: Context, action: A) {
        state.loading(action)
        val request = request(action)
        // Only building the call is guarded here: a missing base URL or an invalid URL fails at
        // this point, and nothing is enqueued.
        val call = try {
            backend.call(request)
        } catch (e: Exception) {
            state.fail(Resource.failed(action, e))
            return
        }
        state.track(call)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                state.finish(call, Resource.failed(action, e), null)
            }

            override fun onResponse(call: Call, response: Response) {
                // Order matters: an expired answer throws before received(), so the subclass never
                // keeps it; any exception from read, expired or received ends in Resource.failed
                // with a null answer.
                runCatching { backend.read(response, request.type).also { expired(it); received(action, it) } }
                    .onSuccess { state.finish(call, Resource.success(action), it) }
                    .onFailure { state.finish(call, Resource.failed(action, it), null) }
            }
        })
    }

    fun send(context: Context, action: A) = execute(context, action)

    fun load(context: Context, action: A) = execute(context, action)

    /** The backend request that carries [action]. */
    protected abstract fun request(action: A): BackendRequest

    /**
     * Whether an answer that asks for an auto sign-in (an expired session) fails as a turned-down
     * session (401) does: the checkout's handlers sign in again and retry on a failure only.
     */
    protected open val expiredSessionFails = false

    private fun expired(answer: Any) {
        if (expiredSessionFails && (answer as? BaseResponse)?.needsAutoLogin == true) throw BackendError(401, null)
    }

    /** Sees each answer before it is published (on the request's thread). */
    protected open fun received(action: A, answer: Any) {}

    /**
     * get and delete send no body while post and put always send one, as OkHttp requires for GET,
     * POST and PUT.
     */
    protected fun get(path: String, type: Class<out Any>) = BackendRequest("GET", path, null, type)

    protected fun post(path: String, body: Any, type: Class<out Any>) = BackendRequest("POST", path, body, type)

    protected fun put(path: String, body: Any, type: Class<out Any>) = BackendRequest("PUT", path, body, type)

    protected fun delete(path: String, type: Class<out Any>) = BackendRequest("DELETE", path, null, type)
}
