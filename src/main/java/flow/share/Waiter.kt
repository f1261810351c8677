package flow.share

/**
 * The owner a [SuspendMutex] slot is enqueued for.
 */
internal interface Waiter<T>
