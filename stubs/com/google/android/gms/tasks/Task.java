// Stand-in for com.google.android.gms:play-services-tasks (Task), which the Play services and Firebase
// stand-ins in stubs/ return. A task completes once, with a result, a failure or a cancel; listeners run
// on the main thread (or the executor given) after completion, also when added after it.
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    /** Completed with a result (not failed, not cancelled). */
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /**
     * The result. Throws IllegalStateException before completion and RuntimeExecutionException
     * (wrapping the failure) for a failed task.
     */
    public abstract TResult getResult();

    /** The failure, or null when the task succeeded, was cancelled or is not complete. */
    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    /** As addOnSuccessListener, but skipped once the activity is finishing or destroyed. */
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Activity activity,
            @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Executor executor,
            @NonNull OnCompleteListener<TResult> listener);
}
