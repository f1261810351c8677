package app.continuation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Runs the cancellation handlers of a continuation in [context]. A handler that throws does not
 * stop the others: its exception goes to the context's exception handler, or to the thread's
 * uncaught exception handler when the context has none.
 */
internal open class ContinuationDispatcher<T>(private val context: CoroutineContext) {

    fun callCancelHandler(handler: CancelHandler, cause: Throwable?) {
        callSafely { handler.invoke(cause) }
    }

    fun callOnCancellation(onCancellation: (cause: Throwable) -> Unit, cause: Throwable) {
        callSafely { onCancellation(cause) }
    }

    private inline fun callSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            val error = RuntimeException("Exception in cancellation handler for $this", e)
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, error)
            } else {
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
            }
        }
    }
}
