// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database DatabaseReference): one
// location of the in-memory database; see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, false, null);
    }

    /** The location at the relative path ("a/b", leading and doubled slashes ignored). */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Repo.split(pathString));
        return new DatabaseReference(repo, childPath);
    }

    /** A new child location under a generated key that sorts after the keys generated before it. */
    @NonNull
    public DatabaseReference push() {
        return child(repo.nextPushId());
    }

    /** Stores the value here (replacing what was here; null removes it) and tells the listeners. */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        repo.write(path, value);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeValue() {
        return setValue(null);
    }

    @NonNull
    public OnDisconnect onDisconnect() {
        return new OnDisconnect(repo, path);
    }
}
