package task.await

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Suspends until [task] completes and returns its result or throws its failure. */
suspend fun <T: Any> await(task: Task<T>): T = awaitInternal(task, null)

private suspend fun <T: Any> awaitInternal(task: Task<T>, cancellationToken: CancellationTokenSource?): T {
    if (task.isComplete) {
        // A non-null exception is thrown before isCanceled is checked, so a failure outranks cancellation.
        task.exception?.let { throw it }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }

    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor, OnCompleteListener { completedTask ->
            val exception = completedTask.exception
            // Same precedence as above: exception first, then isCanceled, then result.
            if (exception == null) {
                if (completedTask.isCanceled) {
                    // Cancelling the continuation makes await throw CancellationException in the
                    // caller.
                    cont.cancel()
                } else {
                    cont.resume(completedTask.result)
                }
            } else {
                cont.resumeWithException(exception)
            }
        })
    }
}
