/*
 * Maps the KarmaLog model onto a database table with an integer primary key id, a nullable note
 * string and one link to a ReputationActivityType row. Proxy instances stand in for stored rows.
 * realm$injectObjectContext binds each proxy to the thread's current object context, and the
 * getters and setters then reach the bound row through proxyState and the column keys kept in
 * KarmaLogColumnInfo. Static helpers create or update rows from JSON objects, JSON streams, plain
 * KarmaLog instances or iterators of them, and each shares a cache map so that an object met twice
 * is written only once. createDetachedCopy goes the other way, turning stored rows into plain
 * KarmaLog objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.KarmaLog;
import com.galroro.network.model.ReputationActivityType;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for one stored KarmaLog row. Every accessor reaches the row through proxyState, so a
 * proxy can be used only after realm$injectObjectContext has filled that field.
 */
public class com_galroro_network_model_KarmaLogRealmProxy extends KarmaLog implements RealmObjectProxy {

    /**
     * Passed as the first argument when the expected schema is built in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each of the three KarmaLog properties, looked up by property name in
     * the schema of the KarmaLog class. Accessors and the insert paths then use these keys, so
     * property names are not resolved on each call.
     */
    static final class KarmaLogColumnInfo extends ColumnInfo {
        long idColumn;
        long noteColumn;
        long reputationActivityTypeColumn;

        KarmaLogColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("KarmaLog");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.noteColumn = a("note", "note", objectSchemaInfo);
            this.reputationActivityTypeColumn = a("reputationActivityType", "reputationActivityType", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from src to dst, field by field. Both arguments must be
         * KarmaLogColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            KarmaLogColumnInfo srcInfo = (KarmaLogColumnInfo) src;
            KarmaLogColumnInfo dstInfo = (KarmaLogColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.noteColumn = srcInfo.noteColumn;
            dstInfo.reputationActivityTypeColumn = srcInfo.reputationActivityTypeColumn;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext and taken from the same object
     * context, so the two always describe the same table.
     */
    private KarmaLogColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method uses this null check to do its setup
     * only once per proxy.
     */
    private ProxyState<KarmaLog> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set, as realm$injectObjectContext
     * does, before this body runs.
     */
    com_galroro_network_model_KarmaLogRealmProxy() {
        proxyState.p();
    }

    /**
     * Reads the column info and four further values from the thread's current object context and
     * copies them into a new ProxyState. It returns at once when proxyState already exists, so
     * repeated calls keep the first binding. The context must be filled beforehand, as
     * newProxyInstance and the update paths do with objectContext.g just before calling the
     * constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (KarmaLogColumnInfo) context.c();
        this.proxyState = new ProxyState<KarmaLog>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The stored long is narrowed to int, which keeps only its low 32 bits; for example, a stored
     * 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.idColumn);
    }

    /**
     * Never writes the column. When i() is false it throws, because the primary key is fixed once
     * the row exists. When i() is true the call does nothing.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$note() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.noteColumn);
    }

    /**
     * Takes one of two paths. When i() is true, nothing is written unless d() holds, and the value
     * goes through the row's table by row key with a trailing true flag. Otherwise the row is
     * written directly, with s(column) for null and d(column, value) for text.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.noteColumn, row.m0(), true);
            } else {
                row.g().G(columnInfo.noteColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.noteColumn);
                return;
            }
            proxyState.g().d(columnInfo.noteColumn, value);
        }
    }

    @Override
    public ReputationActivityType realmGet$reputationActivityType() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.reputationActivityTypeColumn)) {
            return null;
        }
        return proxyState.f().I(ReputationActivityType.class, proxyState.g().w(columnInfo.reputationActivityTypeColumn), false, Collections.<String>emptyList());
    }

    /**
     * Points the link column at value's row, or clears it for null. On the i()-true path the call
     * does nothing when d() is false or when e() lists reputationActivityType. proxyState.c(value)
     * runs before either kind of link write.
     */
    @Override
    public void realmSet$reputationActivityType(ReputationActivityType value) {
        // The cast to Realm is needed for the N0 call below, and it throws ClassCastException if
        // the BaseRealm from proxyState is some other subclass.
        @SuppressWarnings("cast") Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("reputationActivityType")) {
                return;
            }
            // A link stores the target's row key, read below by casting value to RealmObjectProxy.
            // An unmanaged value therefore goes through realm.N0 first, and the result takes its
            // place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.reputationActivityTypeColumn);
            } else {
                proxyState.c(value);
                // The target row key comes from value's own proxyState, which is why value must be
                // a bound proxy by this point.
                row.g().D(columnInfo.reputationActivityTypeColumn, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.reputationActivityTypeColumn);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.reputationActivityTypeColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * Declares the three properties in order: id as INTEGER, note as STRING, and
     * reputationActivityType as an OBJECT link to the class named ReputationActivityType.
     * KarmaLogColumnInfo looks up these same names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "KarmaLog", false, 3, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "note", RealmFieldType.STRING, false, false, false);
        builder.a("", "reputationActivityType", RealmFieldType.OBJECT, "ReputationActivityType");
        return builder.d();
    }

    /**
     * Builds a fresh KarmaLogColumnInfo from the given schema each time. Nothing is cached here.
     */
    public static KarmaLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KarmaLogColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Same name string that KarmaLogColumnInfo and createExpectedObjectSchemaInfo use to find the
     * class in the schema.
     */
    public static String getSimpleClassName() {
        return "KarmaLog";
    }

    /**
     * With update true and a JSON id that matches an existing row, a proxy is bound to that row.
     * Otherwise a new row is created through realm.T0, with a null key when the JSON id is null.
     * note and reputationActivityType are then written only when their keys are present, so an
     * absent key leaves an updated row's value as it was.
     */
    public static KarmaLog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_galroro_network_model_KarmaLogRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(KarmaLog.class);
            long pkColumnIndex = ((KarmaLogColumnInfo) realm.b0().f(KarmaLog.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as an explicit null, so either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                // objectContext.a() sits in finally, so it is reached even if building the proxy
                // throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(KarmaLog.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_KarmaLogRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON has the link, it is excluded from row creation because it is set
            // explicitly further down.
            if (json.has("reputationActivityType")) {
                excludeFields.add("reputationActivityType");
            }
            // A missing id key throws, while an explicit null id goes on to T0 as a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_galroro_network_model_KarmaLogRealmProxy) realm.T0(KarmaLog.class, null, true, excludeFields);
            } else {
                obj = (com_galroro_network_model_KarmaLogRealmProxy) realm.T0(KarmaLog.class, (int) json.getInt("id"), true, excludeFields);
            }
        }

        if (json.has("note")) {
            if (json.isNull("note")) {
                obj.realmSet$note(null);
            } else {
                obj.realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("reputationActivityType")) {
            if (json.isNull("reputationActivityType")) {
                obj.realmSet$reputationActivityType(null);
            } else {
                // The nested object is created or updated with the same update flag before it is
                // linked, so it already has a row when realmSet$reputationActivityType runs.
                ReputationActivityType reputationActivityTypeObj =
                    com_galroro_network_model_ReputationActivityTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reputationActivityType"), update);
                obj.realmSet$reputationActivityType(reputationActivityTypeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain KarmaLog, stores it through realm.O0 and returns that
     * result. Unknown keys are skipped. A null id throws only after its token is consumed. The
     * missing-id check runs after endObject, so an object without an id is read to its end before
     * it fails. A nested reputationActivityType is parsed from the same reader position by the
     * other proxy's createUsingJsonStream.
     */
    public static KarmaLog createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        KarmaLog obj = new KarmaLog();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$note(null);
                } else {
                    obj.realmSet$note((String) reader.nextString());
                }
            } else if (name.equals("reputationActivityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reputationActivityType(null);
                } else {
                    ReputationActivityType reputationActivityTypeObj =
                        com_galroro_network_model_ReputationActivityTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$reputationActivityType(reputationActivityTypeObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O0(obj);
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose BaseRealm has the same path as
     * realm. It throws when that realm's d differs from realm's, the case the message calls
     * another thread. After that, a cached copy wins. With update true and an existing row for the
     * id, a proxy bound to that row is cached and overwritten by update; in all other cases copy
     * creates a new row.
     */
    public static KarmaLog copyOrUpdate(Realm realm, KarmaLogColumnInfo columnInfo, KarmaLog object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KarmaLog) cachedRealmObject;
        }

        com_galroro_network_model_KarmaLogRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(KarmaLog.class);
            long pkColumnIndex = columnInfo.idColumn;
            // An id with no matching row turns canUpdate off, so the call falls back to copy even
            // though an update was requested.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_KarmaLogRealmProxy();
                    // Cached before update runs, so links that lead back to object during update
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes id and note through an OsObjectBuilder and creates the row with Y0. Only then does it
     * resolve the link, either reusing a cached target or calling the ReputationActivityType
     * proxy's copyOrUpdate with the same update flag and shared cache.
     */
    public static KarmaLog copy(Realm realm, KarmaLogColumnInfo columnInfo, KarmaLog newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KarmaLog) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.d1(KarmaLog.class), flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idColumn, newObject.realmGet$id());
        builder.W0(columnInfo.noteColumn, newObject.realmGet$note());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        com_galroro_network_model_KarmaLogRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ReputationActivityType reputationActivityTypeObj = newObject.realmGet$reputationActivityType();
        if (reputationActivityTypeObj == null) {
            realmObjectCopy.realmSet$reputationActivityType(null);
        } else {
            // A cache hit means this same operation has already produced a stored counterpart for
            // the target, so that counterpart is linked instead of copying again.
            ReputationActivityType cachereputationActivityType = (ReputationActivityType) cache.get(reputationActivityTypeObj);
            if (cachereputationActivityType != null) {
                realmObjectCopy.realmSet$reputationActivityType(cachereputationActivityType);
            } else {
                realmObjectCopy.realmSet$reputationActivityType(com_galroro_network_model_ReputationActivityTypeRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.b0().f(ReputationActivityType.class), reputationActivityTypeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object through native table calls without building proxies and returns the row key. A
     * new row is created with the id as its key; when a row with that id exists, the id goes to
     * Table.I instead. Only a non-null note and a non-null link are written. The link target is
     * inserted through the other proxy's insert unless the cache already holds its row key.
     */
    public static long insert(Realm realm, KarmaLog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxiedObject = (RealmObjectProxy) object;
            // A proxy already stored in a realm at the same path is not written again, and its own
            // row key is returned.
            if (proxiedObject.realmGet$proxyState().f() != null && proxiedObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxiedObject.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(KarmaLog.class);
        long tableNativePtr = table.getNativePtr();
        KarmaLogColumnInfo columnInfo = (KarmaLogColumnInfo) realm.b0().f(KarmaLog.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // Boxing an int never yields null, so the search below runs for every object.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.I(primaryKeyValue);
        }
        // Putting the row key in the shared cache before the link is followed lets later lookups
        // of this object, such as the iterator version's containsKey check, find the row.
        cache.put(object, rowIndex);

        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColumn, rowIndex, realmGet$note, false);
        }

        ReputationActivityType reputationActivityTypeObj = object.realmGet$reputationActivityType();
        if (reputationActivityTypeObj != null) {
            Long cacheFieldindex = cache.get(reputationActivityTypeObj);
            if (cacheFieldindex == null) {
                cacheFieldindex = com_galroro_network_model_ReputationActivityTypeRealmProxy.insert(realm, reputationActivityTypeObj, cache);
            }
            // Links to the target's row key, taken either from the cache or from the insert just
            // made.
            Table.nativeSetLink(tableNativePtr, columnInfo.reputationActivityTypeColumn, rowIndex, cacheFieldindex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insert for each element. Elements already in cache are
     * skipped entirely, and stored proxies at the same path only record their row key. The table,
     * native pointer and column info are looked up once, before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(KarmaLog.class);
        long tableNativePtr = table.getNativePtr();
        KarmaLogColumnInfo columnInfo = (KarmaLogColumnInfo) realm.b0().f(KarmaLog.class);
        long pkColumnIndex = columnInfo.idColumn;
        KarmaLog object = null;
        while (objects.hasNext()) {
            // Every element must be a KarmaLog, or this cast throws ClassCastException.
            object = (KarmaLog) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxiedObject = (RealmObjectProxy) object;
                    if (proxiedObject.realmGet$proxyState().f() != null && proxiedObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxiedObject.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$note = object.realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteColumn, rowIndex, realmGet$note, false);
                }

                ReputationActivityType reputationActivityTypeObj = object.realmGet$reputationActivityType();
                if (reputationActivityTypeObj != null) {
                    Long cacheFieldindex = cache.get(reputationActivityTypeObj);
                    if (cacheFieldindex == null) {
                        cacheFieldindex = com_galroro_network_model_ReputationActivityTypeRealmProxy.insert(realm, reputationActivityTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reputationActivityTypeColumn, rowIndex, cacheFieldindex, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways. An existing row with the same id is reused and overwritten
     * rather than handed to Table.I. Absent values are written too, so a null note sets the column
     * to null and a null link clears the link. The linked ReputationActivityType goes through its
     * own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, KarmaLog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxiedObject = (RealmObjectProxy) object;
            if (proxiedObject.realmGet$proxyState().f() != null && proxiedObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxiedObject.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(KarmaLog.class);
        long tableNativePtr = table.getNativePtr();
        KarmaLogColumnInfo columnInfo = (KarmaLogColumnInfo) realm.b0().f(KarmaLog.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // Integer.valueOf never returns null, so the search always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColumn, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteColumn, rowIndex, false);
        }

        ReputationActivityType reputationActivityTypeObj = object.realmGet$reputationActivityType();
        if (reputationActivityTypeObj != null) {
            Long cacheFieldindex = cache.get(reputationActivityTypeObj);
            if (cacheFieldindex == null) {
                cacheFieldindex = com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, reputationActivityTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reputationActivityTypeColumn, rowIndex, cacheFieldindex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reputationActivityTypeColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insertOrUpdate for each element. Elements already in cache
     * are skipped, so an element repeated in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(KarmaLog.class);
        long tableNativePtr = table.getNativePtr();
        KarmaLogColumnInfo columnInfo = (KarmaLogColumnInfo) realm.b0().f(KarmaLog.class);
        long pkColumnIndex = columnInfo.idColumn;
        KarmaLog object = null;
        while (objects.hasNext()) {
            object = (KarmaLog) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxiedObject = (RealmObjectProxy) object;
                    if (proxiedObject.realmGet$proxyState().f() != null && proxiedObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxiedObject.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$note = object.realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteColumn, rowIndex, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteColumn, rowIndex, false);
                }

                ReputationActivityType reputationActivityTypeObj = object.realmGet$reputationActivityType();
                if (reputationActivityTypeObj != null) {
                    Long cacheFieldindex = cache.get(reputationActivityTypeObj);
                    if (cacheFieldindex == null) {
                        cacheFieldindex = com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, reputationActivityTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reputationActivityTypeColumn, rowIndex, cacheFieldindex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reputationActivityTypeColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. Otherwise it copies id
     * and note and passes currentDepth + 1 to the ReputationActivityType copy. For example, with
     * maxDepth 0 and currentDepth 0, the KarmaLog is copied and the nested call receives depth 1.
     * The shared cache maps each stored object to its plain copy, so an object reached twice
     * yields one instance.
     */
    public static KarmaLog createDetachedCopy(KarmaLog realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KarmaLog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KarmaLog();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (KarmaLog) cachedObject.b;
            } else {
                // Reached when this object was first met at a deeper level. The entry's depth is
                // lowered to currentDepth and the fields below are rewritten, so the link is
                // copied again with the larger depth allowance.
                unmanagedObject = (KarmaLog) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        @SuppressWarnings("cast")
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());

        // Deep copy of reputationActivityType
        unmanagedObject.realmSet$reputationActivityType(com_galroro_network_model_ReputationActivityTypeRealmProxy.createDetachedCopy(realmObject.realmGet$reputationActivityType(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with realm, row and KarmaLog's column info. It then
     * constructs the proxy, which takes those values in realm$injectObjectContext, and calls a()
     * on the context afterwards.
     */
    static com_galroro_network_model_KarmaLogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(KarmaLog.class), false, Collections.<String>emptyList());
        com_galroro_network_model_KarmaLogRealmProxy obj = new com_galroro_network_model_KarmaLogRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Sends every column of newObject to one builder: id, note and then the link, which T0 clears
     * when newObject has none. A target missing from the cache is resolved by the other proxy's
     * copyOrUpdate with update forced to true. Z0 is called once all three columns are set, and
     * realmObject, already bound to the row, is returned.
     */
    static KarmaLog update(Realm realm, KarmaLogColumnInfo columnInfo, KarmaLog realmObject, KarmaLog newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.d1(KarmaLog.class), flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idColumn, newObject.realmGet$id());
        builder.W0(columnInfo.noteColumn, newObject.realmGet$note());

        // Add all "object reference" fields
        ReputationActivityType reputationActivityTypeObj = newObject.realmGet$reputationActivityType();
        if (reputationActivityTypeObj == null) {
            builder.T0(columnInfo.reputationActivityTypeColumn);
        } else {
            ReputationActivityType cachereputationActivityType = (ReputationActivityType) cache.get(reputationActivityTypeObj);
            if (cachereputationActivityType != null) {
                builder.U0(columnInfo.reputationActivityTypeColumn, cachereputationActivityType);
            } else {
                builder.U0(columnInfo.reputationActivityTypeColumn, com_galroro_network_model_ReputationActivityTypeRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.b0().f(ReputationActivityType.class), reputationActivityTypeObj, true, cache, flags));
            }
        }

        builder.Z0();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" without touching the row. A present link prints
     * only the word ReputationActivityType, never its fields. For example, id 7, a null note and a
     * link give KarmaLog =
     * proxy[{id:7},{note:null},{reputationActivityType:ReputationActivityType}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KarmaLog = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reputationActivityType:");
        stringBuilder.append(realmGet$reputationActivityType() != null ? "ReputationActivityType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row key with the usual multiplier of 31, so
     * proxies on the same row hash alike whatever their field values. The row key is folded by XOR
     * of its two halves; for example, a key of 4294967299 (2^32 + 3) contributes 1 XOR 3 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this class, share a realm path, agree on y0(), have
     * equal version IDs, and point to the same table name and row key. Field values are never
     * compared, so two rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain KarmaLog never equals a proxy, even when both hold
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_KarmaLogRealmProxy aKarmaLog = (com_galroro_network_model_KarmaLogRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aKarmaLog.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID()))
            return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aKarmaLog.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().m0() != aKarmaLog.proxyState.g().m0()) return false;

        return true;
    }
}
