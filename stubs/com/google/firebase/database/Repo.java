// Part of the stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): the
// in-memory tree of one database and its listeners. Values are kept as a JSON tree (objects, numbers,
// strings, booleans; lists are stored as objects keyed "0", "1", ...; empty objects are not kept). Each
// write notifies, on the main thread, the listeners whose data it changed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every write takes a snapshot of each registered query, changes the tree, and reads the queries
 * again. It then queues callbacks for the ones that differ and posts them once the lock is
 * released. With no server behind it, the data lasts only while the process does.
 */
final class Repo {

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Gson reads and writes all fields, private ones too, and no getters, so an
                    // @Exclude on a getter has no effect here; Firebase maps public fields and
                    // getters and skips excluded getters.
                    return f.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    /** Firebase key order: keys that are 32-bit integers first (by value), then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final JsonObject root = new JsonObject();
    /** The client's own state: ".info/connected" is true, since an in-process database never disconnects. */
    private final JsonObject info = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    /** Writes registered to run when this client disconnects; it stays connected while the process lives. */
    private final List<Runnable> onDisconnect = new ArrayList<>();
    private long lastPushTime;
    private int pushCounter;

    Repo() {
        info.addProperty("connected", true);
    }

    private static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    // ---- reading

    /** The node at path, or null. */
    synchronized JsonElement read(List<String> path) {
        JsonElement node = root;
        int start = 0;
        if (!path.isEmpty() && path.get(0).equals(".info")) {
            // Only "connected" is kept under .info, so .info/serverTimeOffset, which Firebase
            // provides, reads as null here.
            node = info;
            start = 1;
        }
        for (int i = start; i < path.size(); i++) {
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(path.get(i));
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    /** The node as a query sees it: with startAt, only the children whose key is at or after it. */
    synchronized JsonElement read(Query query) {
        JsonElement node = read(query.path);
        if (query.startAtKey == null || !(node instanceof JsonObject)) {
            return node == null ? null : node.deepCopy();
        }
        JsonObject filtered = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) node).entrySet()) {
            if (KEY_ORDER.compare(entry.getKey(), query.startAtKey) >= 0) {
                filtered.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return filtered.size() == 0 ? null : filtered;
    }

    // ---- writing

    /** Stores value (any object, converted like Gson does; null removes) at path and tells the listeners. */
    void write(List<String> path, Object value) {
        // A ServerValue.TIMESTAMP placeholder takes this device's clock at the time of the write,
        // where Firebase takes its server's time.
        JsonElement element = value == null ? null : toTree(GSON.toJsonTree(value), System.currentTimeMillis());
        List<Runnable> events;
        synchronized (this) {
            // Keys are not checked: a path or object key holding '.', '#', '$', '[' or ']' is
            // stored, whereas Firebase rejects such a write.
            if (!path.isEmpty() && path.get(0).equals(".info")) {
                throw new IllegalArgumentException("Cannot write to .info");
            }
            Map<Registration, JsonElement> before = snapshotAll();
            if (path.isEmpty()) {
                for (String key : new ArrayList<>(root.keySet())) {
                    root.remove(key);
                }
                if (element instanceof JsonObject) {
                    for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                        root.add(entry.getKey(), entry.getValue());
                    }
                }
            } else {
                JsonObject parent = root;
                List<JsonObject> parents = new ArrayList<>();
                for (int i = 0; i < path.size() - 1; i++) {
                    parents.add(parent);
                    JsonElement next = parent.get(path.get(i));
                    if (!(next instanceof JsonObject)) {
                        if (element == null) {
                            parent = null;
                            break;
                        }
                        next = new JsonObject();
                        parent.add(path.get(i), next);
                    }
                    parent = (JsonObject) next;
                }
                if (parent != null) {
                    String last = path.get(path.size() - 1);
                    if (element == null) {
                        parent.remove(last);
                    } else {
                        parent.add(last, element);
                    }
                    // Empty objects are not kept: prune the parents the removal emptied.
                    JsonObject child = parent;
                    for (int i = parents.size() - 1; i >= 0 && child.size() == 0; i--) {
                        parents.get(i).remove(path.get(i));
                        child = parents.get(i);
                    }
                }
            }
            events = diff(before);
        }
        for (Runnable event : events) {
            MAIN.post(event);
        }
    }

    /** Converts Gson's tree to the stored form: server timestamps filled in, lists keyed by index, no empty objects. */
    private static JsonElement toTree(JsonElement element, long now) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonObject object = new JsonObject();
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement child = toTree(array.get(i), now);
                if (child != null) {
                    object.add(String.valueOf(i), child);
                }
            }
            return object.size() == 0 ? null : object;
        }
        if (element.isJsonObject()) {
            JsonObject source = element.getAsJsonObject();
            // Only the timestamp placeholder is filled in. Any other ".sv" object, such as the one
            // ServerValue.increment makes, is stored as plain data instead of being applied.
            if (source.size() == 1 && source.has(".sv") && source.get(".sv").isJsonPrimitive()
                    && "timestamp".equals(source.get(".sv").getAsString())) {
                return new JsonPrimitive(now);
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
                JsonElement child = toTree(entry.getValue(), now);
                if (child != null) {
                    object.add(entry.getKey(), child);
                }
            }
            return object.size() == 0 ? null : object;
        }
        return element.deepCopy();
    }

    /** A push id: the time of the push, then a counter, so later pushes sort after earlier ones. */
    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            pushCounter++;
        } else {
            pushCounter = 0;
        }
        lastPushTime = now;
        // Pushes at time 5 give "-0000000000005000000", then "-0000000000005000001". These are 20
        // digits after a dash, unlike Firebase's ids, which use a 64-character alphabet and a
        // random tail.
        return String.format(java.util.Locale.ROOT, "-%013d%06d", now, pushCounter);
    }

    /**
     * Kept only: nothing here runs this list, while Firebase's server makes these writes when the
     * client disconnects.
     */
    synchronized void addOnDisconnect(Runnable write) {
        onDisconnect.add(write);
    }

    // ---- listeners

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    /** Registers the listener and sends it the current data (the value, or one onChildAdded per child). */
    void addListener(Registration registration) {
        final JsonElement current;
        synchronized (this) {
            registrations.add(registration);
            current = read(registration.query);
        }
        final List<Runnable> events = new ArrayList<>();
        if (registration.valueListener != null) {
            events.add(valueEvent(registration, current));
        } else {
            childEvents(registration, null, current, events);
        }
        for (Runnable event : events) {
            MAIN.post(event);
        }
    }

    /** Removes every registration of the listener on the query's path. */
    synchronized void removeListener(Query query, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if ((r.valueListener == listener || r.childListener == listener) && r.query.path.equals(query.path)) {
                registrations.remove(i);
            }
        }
    }

    private boolean isRegistered(Registration registration) {
        synchronized (this) {
            return registrations.contains(registration);
        }
    }

    private Map<Registration, JsonElement> snapshotAll() {
        Map<Registration, JsonElement> map = new LinkedHashMap<>();
        for (Registration r : registrations) {
            map.put(r, read(r.query));
        }
        return map;
    }

    private List<Runnable> diff(Map<Registration, JsonElement> before) {
        List<Runnable> events = new ArrayList<>();
        for (Map.Entry<Registration, JsonElement> entry : before.entrySet()) {
            Registration r = entry.getKey();
            JsonElement old = entry.getValue();
            JsonElement now = read(r.query);
            if (old == null ? now == null : old.equals(now)) {
                continue;
            }
            if (r.valueListener != null) {
                events.add(valueEvent(r, now));
            } else {
                childEvents(r, old, now, events);
            }
        }
        return events;
    }

    private Runnable valueEvent(final Registration r, JsonElement value) {
        final DataSnapshot snapshot = new DataSnapshot(lastKey(r.query.path), value);
        return () -> {
            if (isRegistered(r)) {
                r.valueListener.onDataChange(snapshot);
            }
        };
    }

    private void childEvents(final Registration r, JsonElement old, JsonElement now, List<Runnable> events) {
        final JsonObject oldChildren = old instanceof JsonObject ? (JsonObject) old : new JsonObject();
        final JsonObject newChildren = now instanceof JsonObject ? (JsonObject) now : new JsonObject();
        for (String key : sortedKeys(oldChildren)) {
            if (!newChildren.has(key)) {
                final DataSnapshot snapshot = new DataSnapshot(key, oldChildren.get(key));
                events.add(() -> {
                    if (isRegistered(r)) {
                        r.childListener.onChildRemoved(snapshot);
                    }
                });
            }
        }
        String previous = null;
        for (String key : sortedKeys(newChildren)) {
            final DataSnapshot snapshot = new DataSnapshot(key, newChildren.get(key));
            final String previousKey = previous;
            if (!oldChildren.has(key)) {
                events.add(() -> {
                    if (isRegistered(r)) {
                        r.childListener.onChildAdded(snapshot, previousKey);
                    }
                });
            } else if (!oldChildren.get(key).equals(newChildren.get(key))) {
                events.add(() -> {
                    if (isRegistered(r)) {
                        r.childListener.onChildChanged(snapshot, previousKey);
                    }
                });
            }
            previous = key;
        }
    }

    static List<String> sortedKeys(JsonObject object) {
        List<String> keys = new ArrayList<>(object.keySet());
        keys.sort(KEY_ORDER);
        return keys;
    }

    static String lastKey(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The stored form read back for a class: objects keyed 0..n (more than half present) become lists. */
    static JsonElement forReading(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        int max = -1;
        boolean allIndexes = object.size() > 0;
        for (String key : object.keySet()) {
            Integer index = asInt(key);
            if (index == null || index < 0) {
                allIndexes = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (allIndexes && max < 2 * object.size()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i <= max; i++) {
                JsonElement child = object.get(String.valueOf(i));
                array.add(child == null ? null : forReading(child));
            }
            return array;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), forReading(entry.getValue()));
        }
        return copy;
    }
}
