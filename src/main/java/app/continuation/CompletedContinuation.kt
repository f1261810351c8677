/*
 * Holds a continuation's final result alongside optional cancellation callbacks. A non-null
 * cancelCause marks the state as cancelled. invokeHandlers passes each present callback to the
 * dispatcher together with the given cause.
 */
package app.continuation

/**
 * Class for an internal state of a continuation.
 */
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    public fun isCancelled(): Boolean = cancelCause != null

    public fun invokeHandlers(dispatcher: ContinuationDispatcher<*>, cause: Throwable) {
        // The handler is dispatched before onCancellation, and either one is skipped when null.
        cancelHandler?.let { dispatcher.callCancelHandler(handler = it, cause = cause) }
        onCancellation?.let { dispatcher.callOnCancellation(onCancellation = it, cause = cause) }
    }
}
