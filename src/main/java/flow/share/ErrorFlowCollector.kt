/*
 * Collector whose every emit throws the stored pendingError, which must be set first.
 */
package flow.share

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowCollector : FlowCollector<Any?> {

    @JvmField
    var pendingError: Throwable? = null

    override suspend fun emit(value: Any?) {
        throw pendingError!!
    }
}
