// Stand-in for com.google.android.gms:play-services-tasks (TaskCompletionSource): the stand-ins in
// stubs/ make their tasks with it and complete them when their work is done.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskCompletionSource<TResult> {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    /** Completes the task with a result; throws IllegalStateException when already complete. */
    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    /** Completes the task with a failure; throws IllegalStateException when already complete. */
    public void setException(@NonNull Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(@NonNull Exception e) {
        return task.complete(null, e, false);
    }

    private static final class TaskImpl<TResult> extends Task<TResult> {

        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;
        private final List<Runnable> pending = new ArrayList<>();

        boolean complete(TResult result, Exception exception, boolean canceled) {
            List<Runnable> toRun;
            synchronized (this) {
                if (complete) {
                    return false;
                }
                this.complete = true;
                this.result = result;
                this.exception = exception;
                this.canceled = canceled;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable runnable : toRun) {
                runnable.run();
            }
            return true;
        }

        /** Runs whenDone once the task is complete (now, when it already is). */
        private void whenComplete(Runnable whenDone) {
            synchronized (this) {
                if (!complete) {
                    pending.add(whenDone);
                    return;
                }
            }
            whenDone.run();
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && !canceled && exception == null;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was cancelled");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull final OnSuccessListener<? super TResult> listener) {
            whenComplete(() -> MAIN_THREAD.execute(() -> {
                if (isSuccessful()) {
                    listener.onSuccess(getResult());
                }
            }));
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull final Activity activity,
                @NonNull final OnSuccessListener<? super TResult> listener) {
            whenComplete(() -> MAIN_THREAD.execute(() -> {
                if (isSuccessful() && !activity.isFinishing() && !activity.isDestroyed()) {
                    listener.onSuccess(getResult());
                }
            }));
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull final OnFailureListener listener) {
            whenComplete(() -> MAIN_THREAD.execute(() -> {
                Exception e = getException();
                if (e != null) {
                    listener.onFailure(e);
                }
            }));
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(MAIN_THREAD, listener);
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull final Executor executor,
                @NonNull final OnCompleteListener<TResult> listener) {
            whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
            return this;
        }
    }
}
