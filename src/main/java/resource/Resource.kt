/*
 * The value that AuthStateHolder publishes. The factories fix the status, so only failed() sets an
 * error; loading() and success() leave it null.
 */
package resource

/**
 * The state of one request to the backend: its [status], the action that was sent ([data]) and,
 * when it FAILED, the [error]. The answer itself comes through the repository's response.
 */
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val error: Throwable? = null
) {
    companion object {
        fun <T> loading(data: T) = Resource(ResourceStatus.LOADING, data)

        fun <T> success(data: T) = Resource(ResourceStatus.SUCCESS, data)

        fun <T> failed(data: T, error: Throwable) = Resource(ResourceStatus.FAILED, data, error)
    }
}
