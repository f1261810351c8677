/*
 * Single-slot suspend-and-resume handshake on one atomically updated field, driven through
 * AbstractMutex's hooks. tryEnqueue claims a free slot by moving null to the empty token, and lock
 * parks its continuation there. unlock resumes that continuation or leaves the cancelled token,
 * takeWaiters frees the slot, and cancelAndCheck resets the slot to empty and reports whether
 * unlock came first.
 */
package flow.share

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import support.AbstractMutex
import support.SlotConstants

internal class SuspendMutex : AbstractMutex<Waiter<*>>() {

    // null when free, otherwise one of the LockTokens or a suspended waiter
    @Volatile
    private var _state: Any? = null

    override fun tryEnqueue(owner: Waiter<*>): Boolean {
        if (stateUpdater.get(this) != null) return false
        stateUpdater.set(this, LockTokens.empty())
        return true
    }

    /**
     * When the state is anything but the empty token, such as the cancelled token left by an
     * earlier unlock, the compare-and-set fails and the continuation resumes at once without
     * suspending.
     */
    suspend fun lock() = suspendCancellableCoroutine<Unit> { cont ->
        if (!stateUpdater.compareAndSet(
                this,
                LockTokens.empty(),
                cont
            )
        ) cont.resume(Unit)
    }

    override fun takeWaiters(owner: Waiter<*>): Array<Continuation<Unit>> {
        stateUpdater.set(this, null)
        return SlotConstants.EMPTY_RESUMES
    }

    // Resumes a suspended waiter, or marks the slot so the next lock() returns at once
    fun unlock() {
        while (true) {
            val state = stateUpdater.get(this) ?: return
            if (state === LockTokens.cancelled()) return
            if (state === LockTokens.empty()) {
                if (!stateUpdater.compareAndSet(
                        this,
                        state,
                        LockTokens.cancelled()
                    )
                ) continue
                return
            } else {
                if (!stateUpdater.compareAndSet(
                        this,
                        state,
                        LockTokens.empty()
                    )
                ) continue
                (state as CancellableContinuation<Unit>).resume(Unit)
                return
            }
        }
    }

    /**
     * getAndSet returns the previous state, and the !! throws if the slot was free (null).
     */
    fun cancelAndCheck() = stateUpdater.getAndSet(
        this,
        LockTokens.empty()
    )!! === LockTokens.cancelled()

    companion object {
        private val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SuspendMutex::class.java,
            Any::class.java,
            "_state"
        )
    }
}
