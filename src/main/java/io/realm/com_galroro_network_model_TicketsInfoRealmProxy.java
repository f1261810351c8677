/*
 * Maps the TicketsInfo model onto a stored table with two columns, an integer "numbers" and a
 * boolean "isSelected", and reads and writes each field through a row instead of a Java field.
 * TicketsInfoColumnInfo resolves the column indexes once from the schema. Every accessor, copier
 * and inserter then addresses cells by those indexes. A proxy takes its realm, row and column info
 * from the context that realm$injectObjectContext reads, which newProxyInstance prepares just
 * before building the proxy. Static helpers turn JSON or plain TicketsInfo objects into stored
 * rows, using caches keyed by the source object so an object met twice maps to one row, and
 * createDetachedCopy turns a stored row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.TicketsInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_TicketsInfoRealmProxy extends TicketsInfo
    implements RealmObjectProxy {

    /**
     * Holds the column indexes of the two TicketsInfo columns. It is built from the schema by
     * createColumnInfo and read by every accessor and inserter.
     */
    static final class TicketsInfoColumnInfo extends ColumnInfo {
        long numbersColumnIndex;
        long isSelectedColumnIndex;

        TicketsInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Both indexes are looked up by name in the "TicketsInfo" schema entry, so these
            // strings must match those in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TicketsInfo");
            this.numbersColumnIndex = a("numbers", "numbers", objectSchemaInfo);
            this.isSelectedColumnIndex = a("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Copies both indexes from src to dst. A column added to this class must be copied here
         * too, or the destination keeps a stale index. Both arguments are cast, so each must be a
         * TicketsInfoColumnInfo.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TicketsInfoColumnInfo srcInfo = (TicketsInfoColumnInfo) src;
            final TicketsInfoColumnInfo dstInfo = (TicketsInfoColumnInfo) dst;
            dstInfo.numbersColumnIndex = srcInfo.numbersColumnIndex;
            dstInfo.isSelectedColumnIndex = srcInfo.isSelectedColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors, toString,
     * hashCode and equals dereference them without a null check.
     */
    private TicketsInfoColumnInfo columnInfo;
    private ProxyState<TicketsInfo> proxyState;

    /**
     * Needs proxyState to be set already when this body runs, since p() is called on the field
     * directly.
     */
    com_galroro_network_model_TicketsInfoRealmProxy() {
        proxyState.p();
    }

    /**
     * Sets the state at most once per instance, because the early return stops a second call from
     * replacing it. The column info and the four proxy settings all come from the context returned
     * by BaseRealm.y.get(), so that context must first be filled for this realm and row, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (TicketsInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<TicketsInfo>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls s() on the proxy's realm first, then reads the numbers cell of this proxy's row and
     * narrows it to int with a cast.
     */
    @Override
    public int realmGet$numbers() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.numbersColumnIndex);
    }

    /**
     * Has two write paths. When proxyState.i() holds, the value is written through the row's table
     * with row.m0() as the key, but only if d() also holds; otherwise the call returns without
     * writing. In the other case the realm's s() runs first and the row is written directly.
     */
    @Override
    public void realmSet$numbers(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.numbersColumnIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.numbersColumnIndex, value);
        }
    }

    /**
     * Follows the same pattern as realmGet$numbers, reading the boolean isSelected cell instead.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.isSelectedColumnIndex);
    }

    /**
     * Uses the same two write paths as realmSet$numbers, for the boolean column.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.isSelectedColumnIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isSelectedColumnIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once into expectedObjectSchemaInfo when the class loads. The field names and types
     * here must agree with TicketsInfoColumnInfo and with the JSON keys read below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TicketsInfo", false, 2, 0);
        builder.b("", "numbers", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);

        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TicketsInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketsInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TicketsInfo";
    }

    /**
     * Creates the object through realm.U0 before reading any key, then sets only the keys present,
     * so absent keys keep the object's initial values. A key present with JSON null throws
     * IllegalArgumentException after the object already exists, and a value of the wrong type
     * throws JSONException from getInt or getBoolean. For example, {"numbers":4} sets numbers to 4
     * and leaves isSelected untouched.
     */
    public static TicketsInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        TicketsInfo obj = realm.U0(TicketsInfo.class, true, Collections.<String> emptyList());
        if (json.has("numbers")) {
            if (json.isNull("numbers")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'numbers' to null.");
            } else {
                obj.realmSet$numbers((int) json.getInt("numbers"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain TicketsInfo from the stream and only then hands it to realm.N0, returning what
     * N0 returns. Names other than the two fields are skipped, so extra keys in the input are
     * tolerated.
     */
    public static TicketsInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TicketsInfo obj = new TicketsInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numbers")) {
                // The null token is consumed before the throw, so the reader is already past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'numbers' to null.");
                } else {
                    obj.realmSet$numbers((int) reader.nextInt());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.N0(obj);
    }

    /**
     * Returns the argument itself when it is an unfrozen proxy whose realm has the same path as
     * this realm. It rejects such a proxy when its realm's d differs from this realm's d.
     * Otherwise it returns the cached copy if the cache has one, or else makes a new copy. Frozen
     * objects skip the first check.
     */
    public static TicketsInfo copyOrUpdate(Realm realm, TicketsInfoColumnInfo columnInfo, TicketsInfo object,
                                           boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketsInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row in one step from both current field values and wraps it in a new proxy. The
     * proxy is recorded in the cache keyed by the source, so later references to the same source
     * return this copy rather than adding a second row.
     */
    public static TicketsInfo copy(Realm realm, TicketsInfoColumnInfo columnInfo, TicketsInfo newObject,
                                   boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketsInfo) cachedRealmObject;
        }
        Table table = realm.d1(TicketsInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P0(columnInfo.numbersColumnIndex, newObject.realmGet$numbers());
        builder.L0(columnInfo.isSelectedColumnIndex, newObject.realmGet$isSelected());
        com_galroro_network_model_TicketsInfoRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing key without writing when the object is an unfrozen proxy at this
     * realm's path. Otherwise it creates a new row, records the key in the cache before filling
     * the row, and writes both fields by raw table pointer and column index. The cache is written
     * here but never consulted, so calling this twice with the same plain object creates two rows.
     */
    public static long insert(Realm realm, TicketsInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(TicketsInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketsInfoColumnInfo columnInfo = (TicketsInfoColumnInfo) realm.b0().f(TicketsInfo.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.numbersColumnIndex, key, object.realmGet$numbers(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, key, object.realmGet$isSelected(), false);
        return key;
    }

    /**
     * Follows the same steps as insert. No existing row is looked up, so each plain object gets a
     * new row.
     */
    public static long insertOrUpdate(Realm realm, TicketsInfo object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(TicketsInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketsInfoColumnInfo columnInfo = (TicketsInfoColumnInfo) realm.b0().f(TicketsInfo.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.numbersColumnIndex, key, object.realmGet$numbers(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, key, object.realmGet$isSelected(), false);
        return key;
    }

    /**
     * Reads the table and column info once for the whole batch. An object already in the cache is
     * skipped, so duplicates in the iterator are stored once: for A, A, B the loop creates two
     * rows and the cache ends with two entries. Each element is cast to TicketsInfo, so any other
     * type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(TicketsInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketsInfoColumnInfo columnInfo = (TicketsInfoColumnInfo) realm.b0().f(TicketsInfo.class);
        TicketsInfo object = null;
        while (objects.hasNext()) {
            object = (TicketsInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // A proxy already at this path is recorded under its existing key, and no new
                    // row is made.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().g().m0());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetLong(tableNativePtr, columnInfo.numbersColumnIndex, key, object.realmGet$numbers(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, key, object.realmGet$isSelected(), false);
        }
    }

    /**
     * Runs the same loop as the batch insert, skipping cached and already-stored objects in the
     * same way.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.d1(TicketsInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketsInfoColumnInfo columnInfo = (TicketsInfoColumnInfo) realm.b0().f(TicketsInfo.class);
        TicketsInfo object = null;
        while (objects.hasNext()) {
            object = (TicketsInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().g().m0());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetLong(tableNativePtr, columnInfo.numbersColumnIndex, key, object.realmGet$numbers(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, key, object.realmGet$isSelected(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps, per source, the plain copy
     * and the depth it was filled at. A source reached again at the same or a deeper level returns
     * the existing copy, while one reached at a shallower level refills that same copy and lowers
     * the stored depth. For example, a source first met at depth 3 is cached with 3. Met again at
     * depth 1, the test 1 >= 3 fails, so the copy is refilled and its depth becomes 1. Met later
     * at depth 2, the test 2 >= 1 holds and the copy is returned as is.
     */
    public static TicketsInfo createDetachedCopy(TicketsInfo realmObject, int currentDepth,
                                                 int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketsInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TicketsInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TicketsInfo) cachedObject.b;
            }
            unmanagedObject = (TicketsInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$numbers((int) realmObject.realmGet$numbers());
        unmanagedObject.realmSet$isSelected((boolean) realmObject.realmGet$isSelected());
        return unmanagedObject;
    }

    /**
     * The context is filled with g(...) before construction, and a() is called after it. Anything
     * that reads the context while the proxy is built, such as realm$injectObjectContext,
     * therefore sees this realm, this row and the column info for TicketsInfo.
     */
    static com_galroro_network_model_TicketsInfoRealmProxy newProxyInstance(BaseRealm realm,
                                                                         Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        context.g(realm, row, realm.b0().f(TicketsInfo.class), false, Collections.<String>emptyList());
        com_galroro_network_model_TicketsInfoRealmProxy obj = new com_galroro_network_model_TicketsInfoRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Checks validity first so an invalid object is never read through its row. For numbers 3 and
     * isSelected true the result is TicketsInfo = proxy[{numbers:3},{isSelected:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TicketsInfo = proxy[");
        stringBuilder.append("{numbers:");
        stringBuilder.append(realmGet$numbers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path, table name and row key, the same values equals compares, so equal
     * proxies hash alike. The key's high 32 bits are folded in by XOR: key 4294967297 gives
     * 4294967297 ^ 1 = 4294967296, whose int cast is 0.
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
     * Only two proxies of this exact class can be equal. They must share the realm path, the y0()
     * result, the version ID, the table name and the row key, so two distinct rows holding
     * identical field values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_TicketsInfoRealmProxy aTicketsInfo = (com_galroro_network_model_TicketsInfoRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTicketsInfo.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aTicketsInfo.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().m0() == aTicketsInfo.proxyState.g().m0();
    }
}
