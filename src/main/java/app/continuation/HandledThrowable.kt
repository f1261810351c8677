/*
 * Wraps a throwable with a handled flag that can be switched from unhandled to handled only once,
 * atomically and from any thread, through a field updater.
 */
package app.continuation

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Internal class for different throwable representations.
 */
public open class HandledThrowable(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    private companion object {
        @JvmStatic
        private val handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(HandledThrowable::class.java, "_handled")
    }

    /**
     * Kept as a volatile Int rather than a Boolean because AtomicIntegerFieldUpdater works only on
     * volatile int fields; 1 means handled.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    public val handled: Boolean
        get() = handledUpdater.get(this) != 0

    /**
     * Try to change handled state
     */
    public fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${DebugNames.classSimpleName(this)}[$cause]"
}
