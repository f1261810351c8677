/*
 * A coroutine dispatcher that runs blocks by posting them to a Handler and performs delays through
 * postDelayed.
 */
package dispatcher

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on the looper of [handler]. The [immediate] form runs them in place when the
 * caller is already on that looper, instead of posting.
 */
internal class HandlerDispatcher(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false
) : MainDispatcherBase() {

    /**
     * The plain dispatcher creates one immediate companion on the same handler; the immediate one
     * returns itself.
     */
    override val immediate: MainCoroutineDispatcher =
        if (invokeImmediately) this else HandlerDispatcher(handler, true)

    /**
     * The plain form always posts; the immediate form runs in place only when the calling thread's
     * looper is the handler's.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The resume is undispatched because the runnable already runs on the handler's thread.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        // Capping the delay at half of Long.MAX_VALUE keeps the current uptime plus the delay,
        // which postDelayed computes, from overflowing a long.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        // Cancelling the wait removes the pending runnable so the continuation is not resumed
        // later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun toString(): String = if (invokeImmediately) "Main.immediate" else "Main"
}
