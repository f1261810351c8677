package task.await

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import xa.a_2
import xa.e_2
import xa.j_2

/** Suspends until [task] completes and returns its result or throws its failure. */
suspend fun <T: Any> await(task: j_2<T>): T = awaitInternal(task, null)

private suspend fun <T: Any> awaitInternal(task: j_2<T>, cancellationToken: a_2?): T {
    if (task.q()) {
        // A non-null m() is thrown before p() is checked, so a failure outranks cancellation.
        task.m()?.let { throw it }
        if (task.p()) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.n()
    }

    return suspendCancellableCoroutine { cont ->
        task.b(DirectExecutor, e_2 { completedTask ->
            val exception = completedTask.m()
            // Same precedence as above: m() first, then p(), then n().
            if (exception == null) {
                if (completedTask.p()) {
                    // Cancelling the continuation makes await throw CancellationException in the
                    // caller.
                    cont.cancel()
                } else {
                    cont.resume(completedTask.n())
                }
            } else {
                cont.resumeWithException(exception)
            }
        })
    }
}
