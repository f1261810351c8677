/*
 * Forwards emit straight to the wrapped collector. collectSubscription runs the action on a
 * CheckedCollector in the caller's context, releases it in finally, then recurses into a nested
 * wrapper, so the actions run outermost first.
 */
package flow.share

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import support.CheckedCollector

internal class SubscribedFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<in T>.() -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(value)

    suspend fun collectSubscription() {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        val collector = collector
        if (collector is SubscribedFlowCollector<*>) collector.collectSubscription()
    }
}
