/*
 * Maps the Interest model, which has a single optional string column "name", onto a Realm table
 * and gives Realm the helpers it needs to handle that type. The nested column-info class holds the
 * resolved column key, and the proxy's getter and setter use it to read and write the row held in
 * proxyState. The static helpers create objects from JSON, copy unmanaged objects into a Realm,
 * insert rows in bulk and make detached copies. newProxyInstance fills the thread-local object
 * context in BaseRealm.y before calling the constructor, because realm$injectObjectContext takes
 * its column info and proxy state from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.user.Interest;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galroro_network_model_user_InterestRealmProxy extends Interest
    implements RealmObjectProxy {

    /**
     * Holds the column key for "name" in field e, which is looked up by name in the "Interest"
     * object schema when the instance is built.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Interest");
            this.e = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the column key from one column-info instance to another, so the copy resolves
         * "name" to the same column as the source.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every getter, setter and
     * equality method reads them.
     */
    private a_2 columnInfo;
    private ProxyState<Interest> proxyState;

    com_galroro_network_model_user_InterestRealmProxy() {
        proxyState.p();
    }

    /**
     * The early return makes later calls no-ops, so a proxy keeps the context it was first given
     * even if the thread-local context changes afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Interest>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the string from the proxy's row, using the column key that realm$injectObjectContext
     * took from the context.
     */
    @Override
    public String realmGet$name() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.e);
    }

    /**
     * Has two write paths. When proxyState.i() is true, the value goes to the row's table, and it
     * is silently dropped if proxyState.d() is false. Otherwise it is written on the row itself.
     * Null uses separate calls on both paths because the string calls take a non-null value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.e, row.m0(), true);
                return;
            }
            row.g().G(columnInfo.e, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.e);
            return;
        }
        proxyState.g().d(columnInfo.e, value);
    }

    /**
     * Declares one STRING property named "name" under the class name "Interest".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Interest", false, 1, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Interest";
    }

    /**
     * The update flag is not read. A missing "name" key leaves the new object's value untouched,
     * while an explicit JSON null sets it to null. For example, {} keeps the default and
     * {"name":null} stores null.
     */
    @SuppressWarnings("cast")
    public static Interest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        Interest obj = realm.U0(Interest.class, true, excludeFields);
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Interest createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Interest obj = new Interest();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.N0(obj);
    }

    /**
     * Returns the object unchanged when it is a live (non-frozen) proxy whose Realm has the same
     * path. It throws when that Realm's d differs from this Realm's. Frozen and unmanaged objects,
     * and proxies from other paths, fall through to the cache lookup and then to copy.
     */
    public static Interest copyOrUpdate(Realm realm, a_2 columnInfo, Interest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context fetched here is not used further in this method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Interest) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The update flag is ignored, and a new row is always built from the object's current name.
     * The source object is put in the cache after the row is built, so later references to the
     * same source object within one copy operation return this proxy instead of creating a second
     * row.
     */
    public static Interest copy(Realm realm, a_2 columnInfo, Interest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Interest) cachedRealmObject;
        }

        final Table table = realm.d1(Interest.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.W0(columnInfo.e, newObject.realmGet$name());

        com_galroro_network_model_user_InterestRealmProxy realmObject = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * A live proxy already in a Realm with the same path returns its existing row value instead of
     * creating a row. Otherwise a row is created and cached before the name is written. A null
     * name is not written, so the column keeps the value it had when the row was created.
     */
    public static long insert(Realm realm, Interest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Interest.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().f(Interest.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Objects already present in the cache are skipped entirely, so an object that appears twice
     * in the iterator produces only one row. Managed objects from the same path are cached with
     * their existing row value and get no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Interest.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().f(Interest.class);
        Interest object = null;
        while (objects.hasNext()) {
            object = (Interest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null when name is null. An unmanaged object
     * always gets a newly created row, because nothing here looks up an existing one.
     */
    public static long insertOrUpdate(Realm realm, Interest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Interest.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().f(Interest.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, using the same cache-skip rule as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Interest.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().f(Interest.class);
        Interest object = null;
        while (objects.hasNext()) {
            object = (Interest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; for example, maxDepth 0 with currentDepth 1
     * yields null. An object cached at depth 2 and met again at depth 3 is returned as is. If it
     * is met again at depth 1, the same instance is reused, its depth is lowered to 1 and its name
     * is copied again.
     */
    public static Interest createDetachedCopy(Interest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Interest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Interest();
            // Reference the Interest instance to always be the same Interest Java object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Interest)cachedObject.b;
            }
            unmanagedObject = (Interest)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // objectRealm is not read afterwards.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        return unmanagedObject;
    }

    /**
     * The context is filled before the constructor runs because realm$injectObjectContext reads it
     * from BaseRealm.y. objectContext.a() is called only after construction has finished.
     */
    static com_galroro_network_model_user_InterestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(Interest.class), false, Collections.<String>emptyList());
        com_galroro_network_model_user_InterestRealmProxy obj = new com_galroro_network_model_user_InterestRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Folds the Realm path, table name and row value into the usual 31-multiplier hash. The long
     * row value is reduced with value ^ (value >>> 32), so 5 contributes 5 and 2^32 contributes 1.
     */
    @Override
    @SuppressWarnings("cast")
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
     * Two proxies are equal only if all of these match: Realm path, y0() result, version ID, table
     * name and row value. Proxies over the same row at different versions therefore compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_user_InterestRealmProxy aInterest = (com_galroro_network_model_user_InterestRealmProxy)o;

        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = aInterest.proxyState.f();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.y0() != thisRealm.y0()) return false;
        if (!otherRealm.i.getVersionID().equals(thisRealm.i.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().g().p();
        String otherTableName = aInterest.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().m0() == aInterest.proxyState.g().m0();
    }

    /**
     * An invalid object prints "Invalid object". A valid one with name Chess prints "Interest =
     * proxy[{name:Chess}]", and a null name prints the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Interest = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
