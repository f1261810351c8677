package app.continuation

/**
 * Runs when a continuation is cancelled, with the cause of the cancellation.
 */
internal abstract class CancelHandler {
    abstract fun invoke(cause: Throwable?)
}
