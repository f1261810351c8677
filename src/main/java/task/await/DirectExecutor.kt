package task.await

import java.util.concurrent.Executor

/** Runs each submitted task right away on the calling thread. */
internal object DirectExecutor : Executor {
    /**
     * Anything the runnable throws propagates straight to the caller of execute.
     */
    override fun execute(runnable: Runnable) = runnable.run()
}
