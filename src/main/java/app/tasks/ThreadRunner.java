package app.tasks;

import androidx.annotation.WorkerThread;

/**
 * An interface to run {@link Job}s on worker thread.
 */
@WorkerThread
public interface ThreadRunner {

    /**
     * Implementation of this interface should run the job and return the result.
     *
     * @param job The {@link Job} which needs to be executed
     * @param <T>          The generic type of the result returned by the job's execution
     */
    <T> T runOnWorkerThread(Job<T> job);

    /**
     * A unit of work whose return value runOnWorkerThread hands back to the caller.
     */
    interface Job<T> {
        T execute();
    }
}
