/*
 * Maps the NewsForums model onto a stored table with four columns: the string primary key name, a
 * nullable permalink and two non-null booleans. A proxy instance reads and writes through the Row
 * held in its ProxyState, using column keys from NewsForumsColumnInfo. Both are filled by
 * realm$injectObjectContext from a thread-local context, so that context must be set before a
 * proxy is constructed. Static helpers bring plain objects in: insert and insertOrUpdate write
 * straight to the native table, copyOrUpdate, copy and update go through OsObjectBuilder, and the
 * JSON readers find or create rows by name. createDetachedCopy goes the other way.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.filters.NewsForums;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_filters_NewsForumsRealmProxy extends NewsForums implements RealmObjectProxy {

    @SuppressWarnings("all")
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys of the four fields, each looked up by name in the "NewsForums" object
     * schema; super(4) matches the four columns added below.
     */
    static final class NewsForumsColumnInfo extends ColumnInfo {
        long nameColumn;
        long permalinkColumn;
        long isDefaultColumn;
        long isParentColumn;

        NewsForumsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewsForums");
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.permalinkColumn = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.isDefaultColumn = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.isParentColumn = addColumnDetails("isParent", "isParent", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both arguments must be NewsForumsColumnInfo or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewsForumsColumnInfo src = (NewsForumsColumnInfo) rawSrc;
            final NewsForumsColumnInfo dst = (NewsForumsColumnInfo) rawDst;
            dst.nameColumn = src.nameColumn;
            dst.permalinkColumn = src.permalinkColumn;
            dst.isDefaultColumn = src.isDefaultColumn;
            dst.isParentColumn = src.isParentColumn;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, equals and
     * hashCode dereference them.
     */
    private NewsForumsColumnInfo columnInfo;
    private ProxyState<NewsForums> proxyState;

    com_galroro_network_model_filters_NewsForumsRealmProxy() {
        proxyState.p();
    }

    /**
     * The null check makes the call idempotent, so a second call keeps the first context. The
     * column info and the four ProxyState settings come from the thread-local BaseRealm.y, which
     * is why newProxyInstance and the lookup paths call g on that context before constructing a
     * proxy and a afterward.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (NewsForumsColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Each accessor calls s() on the owning BaseRealm before touching the Row, then reads the
        // column by its key from columnInfo.
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // name is the primary key: when proxyState.i() holds the call does nothing, and otherwise
        // it throws, so a managed row never gets a new name through this setter. The key is only
        // set when a row is created, through createRowWithPrimaryKey, T0 or the object builder.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().s();
        throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$permalink() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.permalinkColumn);
    }

    @Override
    public void realmSet$permalink(String value) {
        // When proxyState.i() holds, the write happens only if d() is also true, and then it goes
        // to the row's table at the row's key m0(), with null and non-null values taking separate
        // calls.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.permalinkColumn, row.m0(), true);
            } else {
                row.g().G(columnInfo.permalinkColumn, row.m0(), value, true);
            }
            return;
        }
        proxyState.f().s();
        // permalink accepts null, so a null value takes its own path on the Row instead of being
        // stored as a string.
        if (value == null) {
            proxyState.g().s(columnInfo.permalinkColumn);
        } else {
            proxyState.g().d(columnInfo.permalinkColumn, value);
        }
    }

    @Override
    public boolean realmGet$isDefault() {
        proxyState.f().s();
        // The boolean columns are non-null, so the getter returns the primitive directly with no
        // null branch.
        return (boolean) proxyState.g().O(columnInfo.isDefaultColumn);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        // Same two-step guard as realmSet$permalink, but with no null case because the argument is
        // a primitive.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.isDefaultColumn, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().D(columnInfo.isDefaultColumn, value);
    }

    @Override
    public boolean realmGet$isParent() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.isParentColumn);
    }

    @Override
    public void realmSet$isParent(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.isParentColumn, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().D(columnInfo.isParentColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * name is the only entry passing true in the first flag position, matching its use as the key
     * searched by insert and copyOrUpdate; the two booleans pass true in the last position, while
     * permalink does not, which fits the null writes it accepts elsewhere.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsForums", false, 4, 0);
        builder.b("", "name", RealmFieldType.STRING, true, false, false);
        builder.b("", "permalink", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isParent", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NewsForumsColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new NewsForumsColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "NewsForums";
    }

    /**
     * Returns the object key of the row written. A proxy that is not frozen and already belongs to
     * a realm with this path returns its own key with nothing written. Otherwise the row is found
     * by name or created; for example name "news" with no match creates a row, records object to
     * its key in cache, and writes the fields. A null permalink is skipped, so the column keeps
     * whatever the row already holds, while both booleans are always written.
     */
    public static long insert(Realm realm, NewsForums object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(NewsForums.class);
        long tableNativePtr = table.getNativePtr();
        NewsForumsColumnInfo columnInfo = (NewsForumsColumnInfo) realm.b0().f(NewsForums.class);
        long nameColKey = columnInfo.nameColumn;
        String primaryKeyValue = object.realmGet$name();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, nameColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, nameColKey, primaryKeyValue);
        }
        // -1 is the value the find calls return when no row matches.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, nameColKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, a row already holding this key is not simply reused: the key
            // is passed to Table.I before the columns below are written.
            Table.I(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$permalink = object.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permalinkColumn, objKey, realmGet$permalink, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, objKey, object.realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColumn, objKey, object.realmGet$isParent(), false);
        return objKey;
    }

    /**
     * Looks up the table and column info once for the whole loop. Objects already in cache are
     * skipped, so an object repeated in the iterator is written once; managed proxies of this
     * realm path only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(NewsForums.class);
        long tableNativePtr = table.getNativePtr();
        NewsForumsColumnInfo columnInfo = (NewsForumsColumnInfo) realm.b0().f(NewsForums.class);
        long nameColKey = columnInfo.nameColumn;
        NewsForums object = null;
        while (objects.hasNext()) {
            object = (NewsForums) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                continue;
            }
            long objKey;
            String primaryKeyValue = object.realmGet$name();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, nameColKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, nameColKey, primaryKeyValue);
            }
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, nameColKey, primaryKeyValue);
            } else {
                Table.I(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$permalink = object.realmGet$permalink();
            if (realmGet$permalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.permalinkColumn, objKey, realmGet$permalink, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, objKey, object.realmGet$isDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColumn, objKey, object.realmGet$isParent(), false);
        }
    }

    /**
     * Same lookup as insert, but a matching row is reused without any check and a null permalink
     * is written as null, so an existing value is cleared rather than left in place.
     */
    public static long insertOrUpdate(Realm realm, NewsForums object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(NewsForums.class);
        long tableNativePtr = table.getNativePtr();
        NewsForumsColumnInfo columnInfo = (NewsForumsColumnInfo) realm.b0().f(NewsForums.class);
        long nameColKey = columnInfo.nameColumn;
        String primaryKeyValue = object.realmGet$name();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, nameColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, nameColKey, primaryKeyValue);
        }
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, nameColKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$permalink = object.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permalinkColumn, objKey, realmGet$permalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permalinkColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, objKey, object.realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColumn, objKey, object.realmGet$isParent(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(NewsForums.class);
        long tableNativePtr = table.getNativePtr();
        NewsForumsColumnInfo columnInfo = (NewsForumsColumnInfo) realm.b0().f(NewsForums.class);
        long nameColKey = columnInfo.nameColumn;
        NewsForums object = null;
        while (objects.hasNext()) {
            object = (NewsForums) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                continue;
            }
            long objKey = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$name();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, nameColKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, nameColKey, primaryKeyValue);
            }
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, nameColKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$permalink = object.realmGet$permalink();
            if (realmGet$permalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.permalinkColumn, objKey, realmGet$permalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.permalinkColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, objKey, object.realmGet$isDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColumn, objKey, object.realmGet$isParent(), false);
        }
    }

    /**
     * With update set, looks for an existing row by name and, if found, binds a new proxy to it;
     * the context is cleared in finally even if construction throws. org.json's isNull also
     * returns true for a missing key, so an update with no "name" searches for a row with a null
     * name. If nothing was bound, a new row is created with the given name, or an
     * IllegalArgumentException is thrown when "name" is absent.
     */
    public static NewsForums createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_galroro_network_model_filters_NewsForumsRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(NewsForums.class);
            long pkColumnKey = ((NewsForumsColumnInfo) realm.b0().f(NewsForums.class)).nameColumn;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("name")) {
                rowIndex = table.d(pkColumnKey);
            } else {
                rowIndex = table.e(pkColumnKey, json.getString("name"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(NewsForums.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_filters_NewsForumsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("name")) {
                if (json.isNull("name")) {
                    obj = (com_galroro_network_model_filters_NewsForumsRealmProxy) realm.T0(NewsForums.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_filters_NewsForumsRealmProxy) realm.T0(NewsForums.class, json.getString("name"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }
        // Keys absent from the JSON leave the column as it is; an explicit null clears permalink
        // but is rejected for the boolean columns.
        if (json.has("permalink")) {
            if (json.isNull("permalink")) {
                obj.realmSet$permalink(null);
            } else {
                obj.realmSet$permalink((String) json.getString("permalink"));
            }
        }
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            } else {
                obj.realmSet$isDefault((boolean) json.getBoolean("isDefault"));
            }
        }
        if (json.has("isParent")) {
            if (json.isNull("isParent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
            } else {
                obj.realmSet$isParent((boolean) json.getBoolean("isParent"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain NewsForums, not a proxy, so setting name here does not
     * hit the proxy's primary-key guard, and then passes it to realm.O0. Unknown keys are skipped.
     * A null for a boolean is consumed with skipValue before the exception is thrown. A missing
     * name is only detected after endObject, so the whole object has been read by then.
     */
    @SuppressWarnings("cast")
    public static NewsForums createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NewsForums obj = new NewsForums();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("permalink")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
            } else if (name.equals("isDefault")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDefault((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                }
            } else if (name.equals("isParent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isParent((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        return (NewsForums) realm.O0(obj);
    }

    /**
     * Sets the thread-local context to the given row, constructs the proxy, which pulls that
     * context in, and clears it. Unlike the lookup paths, the clearing call is not in a finally
     * block.
     */
    static com_galroro_network_model_filters_NewsForumsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(NewsForums.class), false, Collections.<String> emptyList());
        com_galroro_network_model_filters_NewsForumsRealmProxy proxyObject = new com_galroro_network_model_filters_NewsForumsRealmProxy();
        objectContext.a();
        return proxyObject;
    }
    
    /**
     * A managed, non-frozen object whose BaseRealm has a different d than this realm throws
     * IllegalArgumentException; one from a realm with the same path is returned as is, and one
     * from another path falls through and is copied. A cache hit returns the copy made earlier in
     * the same operation. With update, a name that matches no row switches update off, so copy
     * creates the row instead.
     */
    public static NewsForums copyOrUpdate(Realm realm, NewsForumsColumnInfo columnInfo, NewsForums object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsForums) cachedRealmObject;
        }

        NewsForums realmObject = null;
        if (update) {
            Table table = realm.d1(NewsForums.class);
            long pkColumnKey = columnInfo.nameColumn;
            String value = object.realmGet$name();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_filters_NewsForumsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Sets all four columns on an OsObjectBuilder, including the primary key, creates the row with
     * Y0 and wraps it with newProxyInstance. The cache entry makes later references to the same
     * source object return this one copy.
     */
    public static NewsForums copy(Realm realm, NewsForumsColumnInfo columnInfo, NewsForums newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsForums) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.d1(NewsForums.class), flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.nameColumn, newObject.realmGet$name());
        builder.W0(columnInfo.permalinkColumn, newObject.realmGet$permalink());
        builder.L0(columnInfo.isDefaultColumn, newObject.realmGet$isDefault());
        builder.L0(columnInfo.isParentColumn, newObject.realmGet$isParent());

        // Create the underlying object and cache it
        com_galroro_network_model_filters_NewsForumsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged NewsForums from a managed one; realmObject must be a proxy for the cast
     * further down. Depth limits: with maxDepth 0, a call at depth 0 copies and one at depth 1
     * returns null. An object cached at depth 2 and met again at depth 1 reuses the same instance,
     * lowers its depth to 1 and refills it; met again at depth 2 or deeper it is returned
     * unchanged.
     */
    public static NewsForums createDetachedCopy(NewsForums realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsForums unmanagedCopy;
        if (cachedObject == null) {
            // Create new object
            unmanagedCopy = new NewsForums();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (NewsForums) cachedObject.b;
            } else {
                unmanagedCopy = (NewsForums) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the object depth
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmObject.realmGet$name());
        // Deep copy of permalink
        unmanagedCopy.realmSet$permalink(realmObject.realmGet$permalink());
        // Deep copy of isDefault
        unmanagedCopy.realmSet$isDefault(realmObject.realmGet$isDefault());
        // Deep copy of isParent
        unmanagedCopy.realmSet$isParent(realmObject.realmGet$isParent());
        return unmanagedCopy;
    }

    /**
     * Writes all four values of newObject, name included, through an OsObjectBuilder and applies
     * them with Z0, then returns realmObject, the proxy copyOrUpdate bound to the matching row, so
     * the caller gets the managed object rather than the source.
     */
    static NewsForums update(Realm realm, NewsForumsColumnInfo columnInfo, NewsForums realmObject, NewsForums newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(NewsForums.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.nameColumn, newObject.realmGet$name());
        builder.W0(columnInfo.permalinkColumn, newObject.realmGet$permalink());
        builder.L0(columnInfo.isDefaultColumn, newObject.realmGet$isDefault());
        builder.L0(columnInfo.isParentColumn, newObject.realmGet$isParent());
        builder.Z0();
        return realmObject;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme, so it agrees
     * with equals for rows in the same realm and table.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long objKey = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half onto its low half; a key of 5
        // adds 5, and a key of 2^32 adds 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_galroro_network_model_filters_NewsForumsRealmProxy aNewsForums = (com_galroro_network_model_filters_NewsForumsRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aNewsForums.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().g().p();
        String otherTableName = aNewsForums.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().m0() == aNewsForums.proxyState.g().m0();
    }
}
