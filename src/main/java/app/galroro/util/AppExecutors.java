/*
 * Builds four executors once, inside one lazily made instance, and hands them out so all callers
 * share the same threads. Disk tasks run one at a time in the order they are submitted, network
 * tasks use at most three threads, other tasks get threads made as needed, and main-thread tasks
 * are posted to the main looper.
 */
package app.galroro.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one thread for disk work, a small pool for network work, a
 * pool for other background work, and the main thread.
 */
public class AppExecutors {

    /**
     * The volatile field, together with the second null check under the class lock, means only one
     * instance is ever built and other threads see it fully built.
     */
    private static volatile AppExecutors instance;

    private final ExecutorService diskIO;
    private final ExecutorService networkIO;
    private final ExecutorService backgroundThread;
    private final Executor mainThread;

    private AppExecutors() {
        diskIO = Executors.newSingleThreadExecutor();
        networkIO = Executors.newFixedThreadPool(3);
        backgroundThread = Executors.newCachedThreadPool();
        mainThread = new MainThreadExecutor();
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor backgroundThread() {
        return backgroundThread;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the task even when it is called on the main thread, so the task runs
            // after the current work finishes.
            mainThreadHandler.post(command);
        }
    }
}
