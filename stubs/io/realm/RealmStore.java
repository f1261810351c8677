// Part of the in-memory stand-in for Realm Java (io.realm): what a Realm file holds. One store per path of a
// RealmConfiguration keeps the stored objects of each model class in insertion order, finds rows by the
// field marked @PrimaryKey, and reads fields by name through reflection on the model classes (fields that are
// static, transient or marked @Ignore are not stored). Nothing is written to disk: a store lives as long as
// the process, or until Realm.deleteRealm drops it.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * When the caller passes an undo list, upsert, remove and clear add a reverse step for each
 * change, and rollBack runs them newest first to restore rows, the key index and removed flags.
 * Each change raises version so live results run their query again. The managed object is the
 * stored instance itself, so setting one of its fields changes the store at once with no open
 * transaction, whereas Realm throws IllegalStateException for that.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new HashMap<>();
    /** Key under which a row whose primary key is null is found. */
    private static final Object NULL_KEY = new Object();

    /** Held from beginTransaction to commit or cancel, so one writer at a time changes the store. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    private int openInstances;
    /** Goes up with every change, so live RealmResults know when to look again. */
    private long version;

    static RealmStore open(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore();
                STORES.put(path, store);
            }
            synchronized (store) {
                store.openInstances++;
            }
            return store;
        }
    }

    /** Like deleting the file: refused while an instance of it is open. */
    static boolean delete(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                return true;
            }
            synchronized (store) {
                if (store.openInstances > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                            + "Remember to close() all the instances of the Realm before deleting its file: " + path);
                }
                store.clear(null);
            }
            STORES.remove(path);
            return true;
        }
    }

    synchronized void release() {
        openInstances--;
    }

    synchronized long version() {
        return version;
    }

    /** The stored rows of one class, as a copy the caller may keep. */
    synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<RealmObject>() : new ArrayList<>(table);
    }

    /**
     * Stores obj and everything it links to: a class with a primary key updates the row with the same key in
     * place, or adds one; a class without adds a new row. Returns the stored row. Each change adds its
     * reverse to undo.
     */
    synchronized RealmObject upsert(RealmModel obj, Map<Object, RealmObject> seen, List<Runnable> undo) {
        if (obj instanceof RealmObject && ((RealmObject) obj).realm$store == this && !((RealmObject) obj).realm$removed) {
            return (RealmObject) obj;
        }
        RealmObject done = seen.get(obj);
        if (done != null) {
            return done;
        }
        final Class<?> clazz = obj.getClass();
        final ModelInfo info = info(clazz);
        final List<RealmObject> table = table(clazz);
        final Map<Object, RealmObject> index = keys(clazz);
        final Object key = info.primaryKey == null ? null : keyOf(read(info.primaryKey, obj));
        RealmObject row = key == null ? null : index.get(key);
        if (row == null) {
            final RealmObject added = info.newInstance();
            added.realm$store = this;
            table.add(added);
            if (key != null) {
                index.put(key, added);
            }
            undo(undo, new Runnable() {
                @Override
                public void run() {
                    removeRow(table, added);
                    if (key != null && index.get(key) == added) {
                        index.remove(key);
                    }
                    added.realm$removed = true;
                }
            });
            row = added;
        } else {
            final RealmObject updated = row;
            final Object[] before = new Object[info.fields.size()];
            for (int i = 0; i < before.length; i++) {
                before[i] = read(info.fields.get(i), updated);
            }
            undo(undo, new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < before.length; i++) {
                        write(info.fields.get(i), updated, before[i]);
                    }
                }
            });
        }
        seen.put(obj, row);
        for (Field field : info.fields) {
            write(field, row, toStored(read(field, obj), seen, undo));
        }
        version++;
        return row;
    }

    synchronized void remove(final RealmObject row, List<Runnable> undo) {
        if (row.realm$store != this || row.realm$removed) {
            return;
        }
        final Class<?> clazz = row.getClass();
        final List<RealmObject> table = table(clazz);
        final int position = removeRow(table, row);
        final Map<Object, RealmObject> index = keys(clazz);
        ModelInfo info = info(clazz);
        final Object key = info.primaryKey == null ? null : keyOf(read(info.primaryKey, row));
        if (key != null && index.get(key) == row) {
            index.remove(key);
        }
        row.realm$removed = true;
        version++;
        undo(undo, new Runnable() {
            @Override
            public void run() {
                table.add(Math.min(position, table.size()), row);
                if (key != null) {
                    index.put(key, row);
                }
                row.realm$removed = false;
            }
        });
    }

    synchronized void clear(List<Runnable> undo) {
        for (List<RealmObject> table : new ArrayList<>(tables.values())) {
            for (RealmObject row : new ArrayList<>(table)) {
                remove(row, undo);
            }
        }
    }

    /** Runs the recorded reverses, newest first (cancelTransaction). */
    synchronized void rollBack(List<Runnable> undo) {
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        undo.clear();
        version++;
    }

    private static void undo(List<Runnable> undo, Runnable step) {
        if (undo != null) {
            undo.add(step);
        }
    }

    private Object toStored(Object value, Map<Object, RealmObject> seen, List<Runnable> undo) {
        if (value instanceof RealmModel) {
            return upsert((RealmModel) value, seen, undo);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(toStored(item, seen, undo));
            }
            return list;
        }
        return copyValue(value);
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private Map<Object, RealmObject> keys(Class<?> clazz) {
        Map<Object, RealmObject> index = keys.get(clazz);
        if (index == null) {
            index = new HashMap<>();
            keys.put(clazz, index);
        }
        return index;
    }

    /** Removes by identity (models may define equals by id) and returns the former position. */
    private static int removeRow(List<RealmObject> table, RealmObject row) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                table.remove(i);
                return i;
            }
        }
        return table.size();
    }

    private static Object keyOf(Object value) {
        if (value == null) {
            return NULL_KEY;
        }
        if (value instanceof Number && !(value instanceof Double) && !(value instanceof Float)) {
            return ((Number) value).longValue();
        }
        return value;
    }

    // ---- copies out of the store (copyFromRealm) ----

    /** An unmanaged deep copy; objects reached twice are copied once. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E obj, Map<Object, Object> copies) {
        if (obj == null) {
            return null;
        }
        Object done = copies.get(obj);
        if (done != null) {
            return (E) done;
        }
        ModelInfo info = info(obj.getClass());
        RealmObject copy = info.newInstance();
        copies.put(obj, copy);
        for (Field field : info.fields) {
            write(field, copy, detachValue(read(field, obj), copies));
        }
        return (E) copy;
    }

    private static Object detachValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return detach(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(detachValue(item, copies));
            }
            return list;
        }
        return copyValue(value);
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static Map<Object, Object> newCopyMap() {
        return new IdentityHashMap<>();
    }

    static Map<Object, RealmObject> newSeenMap() {
        return new IdentityHashMap<>();
    }

    // ---- field paths (queries) ----

    /** Checks a field name or dotted link path ("lastMessage.createdAtInMillis") against the class. */
    static void checkPath(Class<?> clazz, String path) {
        Class<?> current = clazz;
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            Field field = info(current).field(names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
                        + current.getSimpleName() + "'.");
            }
            if (i < names.length - 1) {
                current = linkedClass(field);
                if (current == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                            + field.getDeclaringClass().getSimpleName() + "' is not a link.");
                }
            }
        }
    }

    /** The values a path reaches from obj: one for a plain field, one per element through a list. */
    static List<Object> values(Object obj, String path) {
        List<Object> current = Collections.singletonList(obj);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    continue;
                }
                Field field = info(item.getClass()).field(name);
                if (field == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                            + item.getClass().getSimpleName() + "'.");
                }
                Object value = read(field, item);
                if (value instanceof RealmList && i < names.length - 1) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static Class<?> linkedClass(Field field) {
        Class<?> type = field.getType();
        if (RealmModel.class.isAssignableFrom(type)) {
            return type;
        }
        if (RealmList.class.isAssignableFrom(type) && field.getGenericType() instanceof ParameterizedType) {
            Type item = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item)) {
                return (Class<?>) item;
            }
        }
        return null;
    }

    // ---- reflection on the model classes ----

    private static Object read(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    private static void write(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    static ModelInfo info(Class<?> clazz) {
        synchronized (MODELS) {
            ModelInfo info = MODELS.get(clazz);
            if (info == null) {
                info = new ModelInfo(clazz);
                MODELS.put(clazz, info);
            }
            return info;
        }
    }

    static final class ModelInfo {
        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new LinkedHashMap<>();
        Field primaryKey;

        ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            if (!RealmObject.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm: "
                        + "the in-memory Realm keeps subclasses of RealmObject only.");
            }
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || byName.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            return byName.get(name);
        }

        RealmObject newInstance() {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName()
                        + ": a RealmObject class needs a constructor without arguments", e);
            }
        }
    }
}
