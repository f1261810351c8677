package support

import kotlin.coroutines.Continuation

/**
 * A slot that an owner of type [F] enqueues into and later frees; freeing hands back the waiters
 * to resume.
 */
internal abstract class AbstractMutex<F> {

    abstract fun tryEnqueue(owner: F): Boolean

    abstract fun takeWaiters(owner: F): Array<Continuation<Unit>>
}
