// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database DataSnapshot): the data
// at one location when it was read; see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    /** The data as an instance of the class (fields filled by name), or null when there is none. */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return Repo.GSON.fromJson(Repo.forReading(value), valueType);
    }

    /** The children, in key order. */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            JsonObject object = (JsonObject) value;
            for (String childKey : Repo.sortedKeys(object)) {
                children.add(new DataSnapshot(childKey, object.get(childKey)));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof JsonObject ? ((JsonObject) value).size() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
