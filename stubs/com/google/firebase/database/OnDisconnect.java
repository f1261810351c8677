// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database OnDisconnect): writes the
// database makes when this client disconnects. The in-process database stays connected while the process
// lives, so they are only kept (".info/connected" stays true).
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class OnDisconnect {

    private final Repo repo;
    private final List<String> path;

    OnDisconnect(Repo repo, List<String> path) {
        this.repo = repo;
        this.path = path;
    }

    /** Removes this location's data on disconnect. */
    @NonNull
    public Task<Void> removeValue() {
        repo.addOnDisconnect(() -> repo.write(path, null));
        return Tasks.forResult(null);
    }
}
