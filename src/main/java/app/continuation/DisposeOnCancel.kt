/*
 * Adapts a DisposableHandle to CancelHandler so that cancellation disposes the handle and ignores
 * the cause.
 */
package app.continuation

import kotlinx.coroutines.DisposableHandle

private class DisposeOnCancel(
    private val handle: DisposableHandle
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
