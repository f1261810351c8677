/*
 * Binds the PopularPriceCompare model, with its two nullable string fields name and permalink, to
 * a Realm table. A column-info object resolves both column keys from the schema. Each proxy takes
 * its realm, row and column info from the shared context object in BaseRealm.y when
 * realm$injectObjectContext runs, and the accessors then read and write through the Row held by
 * ProxyState. Static helpers build the expected schema, parse JSON into objects, copy objects in,
 * make detached copies out, and bulk-insert rows through native table calls, recording handled
 * objects in a caller-supplied cache map.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.filters.PopularPriceCompare;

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

public class com_galroro_network_model_filters_PopularPriceCompareRealmProxy extends PopularPriceCompare
    implements RealmObjectProxy {

    /**
     * Holds the two column keys, each looked up by field name in the PopularPriceCompare object
     * schema; the 2 passed to super matches the two keys kept here.
     */
    static final class PopularPriceCompareColumnInfo extends ColumnInfo {
        long nameIndex;
        long permalinkIndex;

        PopularPriceCompareColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PopularPriceCompare");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.permalinkIndex = a("permalink", "permalink", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one column-info object into another; both arguments must be
         * this subclass, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PopularPriceCompareColumnInfo src = (PopularPriceCompareColumnInfo) rawSrc;
            final PopularPriceCompareColumnInfo dst = (PopularPriceCompareColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.permalinkIndex = src.permalinkIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This field and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them, so that call must come first.
     */
    private PopularPriceCompareColumnInfo columnInfo;
    private ProxyState<PopularPriceCompare> proxyState;

    com_galroro_network_model_filters_PopularPriceCompareRealmProxy() {
        proxyState.p();
    }

    /**
     * A non-null proxyState means the context was already taken, so repeat calls return early and
     * never replace the state. Otherwise it copies the column info and four context values into a
     * fresh ProxyState; newProxyInstance fills that same context object just before it constructs
     * a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (PopularPriceCompareColumnInfo) context.c();
        this.proxyState = new ProxyState<PopularPriceCompare>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$name() {
        // Calls s() on the owning realm before reading, then reads the string stored at the name
        // column of this proxy's row.
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.i() is true, the write goes through the row's Table, keyed by the row's
        // m0() value, with a final true argument; if d() is false there, the value is dropped
        // without error.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();

            // Null goes through F and any other value through G; both branches return, so the code
            // after this block never runs for that case.
            if (value == null) {
                row.g().F(columnInfo.nameIndex, row.m0(), true);
                return;
            }

            row.g().G(columnInfo.nameIndex, row.m0(), value, true);
            return;
        }

        // On the other path, the realm's s() check runs first; then null goes to the row's s and
        // any other value to d.
        proxyState.f().s();

        if (value == null) {
            proxyState.g().s(columnInfo.nameIndex);
            return;
        }

        proxyState.g().d(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$permalink() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.permalinkIndex);
    }

    @Override
    public void realmSet$permalink(String value) {
        // Same two-path logic as realmSet$name, applied to the permalink column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();

            if (value == null) {
                row.g().F(columnInfo.permalinkIndex, row.m0(), true);
                return;
            }

            row.g().G(columnInfo.permalinkIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();

        if (value == null) {
            proxyState.g().s(columnInfo.permalinkIndex);
            return;
        }

        proxyState.g().d(columnInfo.permalinkIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their realms share path, y0() value and version ID, both
     * rows sit in tables of the same name, and the rows' m0() values match. Because version IDs
     * are compared, the same row seen from two realms at different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_filters_PopularPriceCompareRealmProxy aPopularPriceCompare = (com_galroro_network_model_filters_PopularPriceCompareRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aPopularPriceCompare.proxyState.f();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().g().p();
        String otherTableName = aPopularPriceCompare.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().m0() == aPopularPriceCompare.proxyState.g().m0();
    }

    /**
     * Starts at 17 and folds in path, table name and row value with the usual multiplier 31. Equal
     * objects agree on all three, so they hash alike. The long row value becomes an int by XOR of
     * its halves: 0x100000002 gives 1 ^ 2 = 3.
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
     * An invalid object returns "Invalid object" without touching the row. Otherwise each getter
     * is called twice per field and null prints as the text null, giving for example
     * PopularPriceCompare = proxy[{name:X},{permalink:null}].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PopularPriceCompare = proxy[");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("permalink").append(":");
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static String getSimpleClassName() {
        return "PopularPriceCompare";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PopularPriceCompareColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PopularPriceCompareColumnInfo(schemaInfo);
    }

    /**
     * Fills a plain PopularPriceCompare from the stream and passes it to realm.N0 only after
     * endObject, so nothing reaches the realm until the whole JSON object is read. Unknown keys
     * are skipped, absent keys leave the field at its default, and an explicit null is consumed
     * with skipValue before the field is set to null.
     */
    public static PopularPriceCompare createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PopularPriceCompare obj = new PopularPriceCompare();
        reader.beginObject(); // start
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("permalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                } else {
                    obj.realmSet$permalink((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject(); // end
        return realm.N0(obj);
    }

    /**
     * Unlike the stream variant, this gets the object from realm.U0 first and sets fields on it
     * afterwards, so each set goes through the proxy setter. A key missing from json leaves that
     * field untouched, and a JSON null sets null.
     */
    public static PopularPriceCompare createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        PopularPriceCompare obj = realm.U0(PopularPriceCompare.class, true, Collections.<String>emptyList());
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("permalink")) {
            if (json.isNull("permalink")) {
                obj.realmSet$permalink(null);
            } else {
                obj.realmSet$permalink((String) json.getString("permalink"));
            }
        }
        return obj;
    }

    /**
     * Declares the class name PopularPriceCompare and its two STRING columns, name and permalink,
     * each given the same three false flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PopularPriceCompare", false, 2, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "permalink", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * A non-frozen proxy already in a realm with the same path is returned as is, with no copy
     * made. One whose realm has a different d value than the target throws, per the message,
     * because it belongs to another thread. Otherwise an earlier copy in cache is reused, and only
     * an uncached object goes on to copy.
     */
    public static PopularPriceCompare copyOrUpdate(Realm realm, PopularPriceCompareColumnInfo columnInfo, PopularPriceCompare object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().f();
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
            return (PopularPriceCompare) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects both field values from newObject in an OsObjectBuilder, wraps the built Row in a
     * new proxy, and caches it under the source object, so repeated references in one copy run
     * resolve to this same proxy.
     */
    public static PopularPriceCompare copy(Realm realm, PopularPriceCompareColumnInfo columnInfo, PopularPriceCompare newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PopularPriceCompare) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.d1(PopularPriceCompare.class), flags);

        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());

        com_galroro_network_model_filters_PopularPriceCompareRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns null past maxDepth or for null input. With maxDepth 2, a call at depth 3 gives null.
     * An object first cached at depth 2 and met again at depth 1 is refilled with its depth
     * lowered to 1, while a repeat at depth 2 or deeper returns the cached copy unchanged.
     */
    public static PopularPriceCompare createDetachedCopy(PopularPriceCompare realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PopularPriceCompare unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PopularPriceCompare();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PopularPriceCompare)cachedObject.b;
            }
            unmanagedObject = (PopularPriceCompare)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

        // Both fields are plain strings, so filling them needs no further depth handling; depth
        // matters only for the cache bookkeeping above.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());

        return unmanagedObject;
    }

    /**
     * Sets the shared context with the realm, the row and this class's column info before calling
     * the constructor, and calls a() on it afterwards. realm$injectObjectContext reads this same
     * context, so the set must come before construction.
     */
    static com_galroro_network_model_filters_PopularPriceCompareRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(PopularPriceCompare.class), false, Collections.<String>emptyList());
        com_galroro_network_model_filters_PopularPriceCompareRealmProxy obj = new com_galroro_network_model_filters_PopularPriceCompareRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * An object already held by a realm at the same path gets no new row; its own row's m0() value
     * is returned. Otherwise a row is created and put in cache before any field is written. Null
     * fields are skipped, so they keep whatever the new row starts with.
     */
    public static long insert(Realm realm, PopularPriceCompare object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().f();
            if (baseRealm != null) {
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().g().m0();
                }
            }
        }
        Table table = realm.d1(PopularPriceCompare.class);
        long tableNativePtr = table.getNativePtr();
        PopularPriceCompareColumnInfo columnInfo = (PopularPriceCompareColumnInfo) realm.b0().f(PopularPriceCompare.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$permalink = object.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole iterator
     * rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(PopularPriceCompare.class);
        long tableNativePtr = table.getNativePtr();
        PopularPriceCompareColumnInfo columnInfo = (PopularPriceCompareColumnInfo) realm.b0().f(PopularPriceCompare.class);
        PopularPriceCompare object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (PopularPriceCompare) objects.next();
            // Objects already in cache are skipped, so the same instance appearing twice in the
            // iterator yields one row. A same-path managed object is recorded under its own row's
            // m0() value, with no write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().f();
                    if (baseRealm != null) {
                        if (baseRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().g().m0());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$permalink = object.realmGet$permalink();
                if (realmGet$permalink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
                }
            }
        }
    }

    /**
     * Works like the single insert, except that a null field is written as an explicit null
     * through nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, PopularPriceCompare object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().f();
            if (baseRealm != null) {
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().g().m0();
                }
            }
        }
        Table table = realm.d1(PopularPriceCompare.class);
        long tableNativePtr = table.getNativePtr();
        PopularPriceCompareColumnInfo columnInfo = (PopularPriceCompareColumnInfo) realm.b0().f(PopularPriceCompare.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$permalink = object.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permalinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, using the same cache and same-path checks as the bulk insert.
     * Each remaining object gets a new row, and its null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(PopularPriceCompare.class);
        long tableNativePtr = table.getNativePtr();
        PopularPriceCompareColumnInfo columnInfo = (PopularPriceCompareColumnInfo) realm.b0().f(PopularPriceCompare.class);
        PopularPriceCompare object = null;
        while (objects.hasNext()) {
            object = (PopularPriceCompare) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().f();
                    if (baseRealm != null) {
                        if (baseRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().g().m0());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$permalink = object.realmGet$permalink();
                if (realmGet$permalink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.permalinkIndex, rowIndex, false);
                }
            }
        }
    }
}
