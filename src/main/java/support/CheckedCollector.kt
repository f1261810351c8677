package support

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Passes values on to [collector] only from the coroutine that collects ([collectContext]) and
 * only until it is released.
 */
internal class CheckedCollector<T>(
    private val collector: FlowCollector<T>,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {

    @Volatile
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector is used after its collection ended" }
        val emitContext = currentCoroutineContext()
        check(emitContext[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from $emitContext, but collection in $collectContext"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
