// Stand-in for com.google.android.gms:play-services-tasks (OnFailureListener); see Task.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
