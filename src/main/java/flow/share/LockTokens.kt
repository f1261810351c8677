package flow.share

/**
 * The two markers a [SuspendMutex] slot holds besides a suspended waiter: empty (enqueued, nobody
 * waiting) and cancelled (an unlock came with nobody waiting).
 */
internal object LockTokens {
    private val EMPTY = Token("EMPTY")
    private val CANCELLED = Token("CANCELLED")

    fun empty(): Any = EMPTY

    fun cancelled(): Any = CANCELLED

    private class Token(private val name: String) {
        override fun toString(): String = name
    }
}
