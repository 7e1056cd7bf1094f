/*
 * The three values that Resource.status can take.
 */
package resource

/** Where a request stands: sent and waiting, answered, or failed without an answer. */
enum class ResourceStatus {
    LOADING,
    SUCCESS,
    FAILED
}
