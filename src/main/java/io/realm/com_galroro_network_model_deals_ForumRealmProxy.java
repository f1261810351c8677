/*
 * Maps the Forum model onto a Realm table with five columns (permalink, name, forumType, iconUrl,
 * isTitle) and provides the per-class operations for it. Instances of the proxy class are bound to
 * one table row through a ProxyState, and their realmGet$/realmSet$ accessors read or write that
 * row using column indices held in ForumColumnInfo. The static methods build Forum objects from
 * JSON, copy or update unmanaged objects into a Realm, insert rows directly through native table
 * calls, and make detached unmanaged copies. Rows are matched on permalink, which the setter
 * treats as the primary key, and a row index of -1 means no row was found.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.Forum;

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

/**
 * Subclass of Forum whose overridden accessors redirect field access to the bound database row
 * instead of the Java fields of Forum.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_deals_ForumRealmProxy extends Forum
    implements RealmObjectProxy {

    /**
     * Holds the column index of each Forum field for one schema, so every accessor and static
     * writer can address a column by a long index instead of by name.
     */
    static final class ForumColumnInfo extends ColumnInfo {
        long permalinkIndex;
        long nameIndex;
        long forumTypeIndex;
        long iconUrlIndex;
        long isTitleIndex;

        /**
         * The count of 5 passed to the superclass matches the five indices resolved below; adding
         * a field to Forum means raising it and adding a line here, in the copy method, and in the
         * schema builder.
         */
        ForumColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Forum");
            this.permalinkIndex = this.a("permalink", "permalink", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.forumTypeIndex = this.a("forumType", "forumType", objectSchemaInfo);
            this.iconUrlIndex = this.a("iconUrl", "iconUrl", objectSchemaInfo);
            this.isTitleIndex = this.a("isTitle", "isTitle", objectSchemaInfo);
        }

        /**
         * Copies all five indices field by field; a new index field that is left out here would
         * keep its old value in the destination.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ForumColumnInfo srcInfo = (ForumColumnInfo) src;
            final ForumColumnInfo dstInfo = (ForumColumnInfo) dst;
            dstInfo.permalinkIndex = srcInfo.permalinkIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.forumTypeIndex = srcInfo.forumTypeIndex;
            dstInfo.iconUrlIndex = srcInfo.iconUrlIndex;
            dstInfo.isTitleIndex = srcInfo.isTitleIndex;
        }
    }

    /**
     * Built once when the class loads, from the static builder method further down.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Assigned only in realm$injectObjectContext, from the same thread-local context as the proxy
     * state, and read by every accessor.
     */
    private ForumColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor below dereferences it, so it must
     * be set before any field is read or written.
     */
    private ProxyState<Forum> proxyState;

    /**
     * Calls p() on the proxy state, so the state must already have been injected by the time this
     * body runs.
     */
    com_galroro_network_model_deals_ForumRealmProxy() {
        proxyState.p();
    }

    /**
     * Takes the column info and the values for the proxy state from the thread-local context that
     * a caller set with g(...) right before constructing the proxy, as in newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second call replacing a state that is already bound.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (ForumColumnInfo) context.c();

        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * All four string getters share this shape: f().s() on the proxy state is called before the
     * read, then the value at this field's column index is cast to String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$permalink() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.permalinkIndex);
    }

    /**
     * Only the i() branch returns quietly; on any other path the primary key is read-only, so
     * after the f().s() call the setter always throws.
     */
    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().s();
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    /**
     * Reads the name column at the index stored in columnInfo.nameIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.nameIndex);
    }

    /**
     * Two write paths: when i() is true the value goes through the row's g() table object at the
     * row's m0() index, and on the other path it goes through the row directly after f().s().
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            // With i() true but d() false the new value is dropped and nothing is written.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null value takes the F call and any other value the G call, so null never reaches
            // the string write.
            if (value == null) {
                row.g().F(columnInfo.nameIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.nameIndex, row.m0(), value, true);
            }
            return;
        }

        // The f().s() call comes before the write, as in each getter.
        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.nameIndex);
        } else {
            proxyState.g().d(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same read pattern as the name getter, on the forumType column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$forumType() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.forumTypeIndex);
    }

    /**
     * Same two-path write as realmSet$name, on the forumType column.
     */
    @Override
    public void realmSet$forumType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.forumTypeIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.forumTypeIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.forumTypeIndex);
        } else {
            proxyState.g().d(columnInfo.forumTypeIndex, value);
        }
    }

    /**
     * Same read pattern as the name getter, on the iconUrl column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.iconUrlIndex);
    }

    /**
     * Same two-path write as realmSet$name, on the iconUrl column.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.iconUrlIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.iconUrlIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.iconUrlIndex);
        } else {
            proxyState.g().d(columnInfo.iconUrlIndex, value);
        }
    }

    /**
     * Reads the isTitle column through O(...); the cast to primitive boolean means no null comes
     * back from this getter.
     */
    @Override
    public boolean realmGet$isTitle() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.isTitleIndex);
    }

    /**
     * Boolean version of the two-path write; there is no null branch because the parameter is a
     * primitive.
     */
    @Override
    public void realmSet$isTitle(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.isTitleIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().D(columnInfo.isTitleIndex, value);
    }

    /**
     * Exposes the bound state so the static methods below can reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share a class and every check below passes: realm path,
     * the y0() result, the version ID, table name and row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_deals_ForumRealmProxy aForum = (com_galroro_network_model_deals_ForumRealmProxy)o;

        // Each side's realm is read from its own proxy state, so proxies bound to different Realm
        // instances on the same file can still be compared.
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aForum.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        // Proxies that match on everything else are still unequal if their realms sit at different
        // version IDs.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        // A null table name on both sides counts as equal, by the same null-tolerant check used
        // for the path.
        String tableName = proxyState.g().g().p();
        String otherTableName = aForum.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index from m0() decides the final result once realm and table agree.
        return proxyState.g().m0() == aForum.proxyState.g().m0();
    }

    /**
     * Uses only path, table name and row index, a subset of what equals compares, so any two equal
     * proxies get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        // Example: null path and null table name with row index 5 give 17*31 = 527, then 527*31 =
        // 16337, then 16337 + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for indices
        // below 2^32 the high half is zero and the index itself is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The class name this proxy stands for, the same "Forum" used for the schema and column
     * lookups.
     */
    public static String getSimpleClassName() {
        return "Forum";
    }

    /**
     * Describes the table as five persisted properties and zero computed ones, in the same order
     * as the column indices in ForumColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Forum", false, 5, 0);
        builder.b(NO_ALIAS, "permalink", RealmFieldType.STRING, true, false, false);
        builder.b(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "forumType", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "iconUrl", RealmFieldType.STRING, false, false, false);
        // Of the five properties, only permalink has true as its first flag, and only isTitle, the
        // one boolean, has true as its last flag.
        builder.b(NO_ALIAS, "isTitle", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices of Forum against the given schema.
     */
    public static ForumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ForumColumnInfo(schemaInfo);
    }

    /**
     * Fields missing from the JSON are left unchanged, an explicit JSON null clears a string
     * field, and a null isTitle throws; the permalink is used only to find or create the row.
     */
    @SuppressWarnings("cast")
    public static Forum createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_galroro_network_model_deals_ForumRealmProxy realmObj = null;
        // With update set, a row whose permalink matches the JSON is reused and its listed fields
        // are overwritten.
        if (update) {
            Table table = realm.d1(Forum.class);
            ForumColumnInfo columnInfo = (ForumColumnInfo) realm.b0().f(Forum.class);
            long pkColumnIndex = columnInfo.permalinkIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent, so a missing permalink takes
            // the null lookup here and only fails later if no row is found.
            if (json.isNull("permalink")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, json.getString("permalink"));
            }
            // The proxy is constructed between g(...) and a() on the thread-local context, and the
            // finally block makes sure a() runs even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Forum.class), false, Collections.<String> emptyList());
                    realmObj = new com_galroro_network_model_deals_ForumRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is off or no row matched; the new object is created through T0 with
        // the permalink value, or null when the JSON holds null.
        if (realmObj == null) {
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    realmObj = (com_galroro_network_model_deals_ForumRealmProxy) realm.T0(Forum.class, null, true, excludeFields);
                } else {
                    realmObj = (com_galroro_network_model_deals_ForumRealmProxy) realm.T0(Forum.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // Each optional field is written only when its key is present, so partial JSON leaves the
        // other columns as they are.
        if (json.has("name")) {
            if (json.isNull("name")) {
                realmObj.realmSet$name(null);
            } else {
                realmObj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("forumType")) {
            if (json.isNull("forumType")) {
                realmObj.realmSet$forumType(null);
            } else {
                realmObj.realmSet$forumType((String) json.getString("forumType"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                realmObj.realmSet$iconUrl(null);
            } else {
                realmObj.realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        // isTitle cannot be null, so a JSON null is rejected instead of being written as false.
        if (json.has("isTitle")) {
            if (json.isNull("isTitle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTitle' to null.");
            } else {
                realmObj.realmSet$isTitle((boolean) json.getBoolean("isTitle"));
            }
        }
        return realmObj;
    }

    /**
     * Reads the JSON into an unmanaged Forum first and hands the finished object to the realm
     * through O0 only once the whole object has been parsed.
     */
    @SuppressWarnings("cast")
    public static Forum createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Forum obj = new Forum();
        boolean hasPermalink = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                // Each value is peeked before reading so a JSON null can be consumed with
                // skipValue and stored as null, which nextString would not accept.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
                // Set even when the value was null, so an explicit null permalink passes the check
                // after the loop while an absent one does not.
                hasPermalink = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("forumType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$forumType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$forumType(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$iconUrl(null);
                }
            } else if (name.equals("isTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTitle((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed first and then the exception is raised, the same
                    // rule as in the JSONObject path.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTitle' to null.");
                }
            } else {
                // Keys that do not match a Forum field are skipped, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The permalink check waits until the object has been read to the end, because keys can
        // arrive in any order.
        if (!hasPermalink) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        return realm.O0(obj);
    }

    /**
     * Wraps an existing row in a new proxy; copy uses it to return the row that the object builder
     * has just created.
     */
    static com_galroro_network_model_deals_ForumRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Binds the new proxy to the given realm and row through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(otherRealm, row, otherRealm.b0().f(Forum.class), false, Collections.<String>emptyList());
        com_galroro_network_model_deals_ForumRealmProxy obj = new com_galroro_network_model_deals_ForumRealmProxy();
        // a() runs only after the constructor, because the constructor reads the context set by
        // g(...) just before it.
        objectContext.a();
        return obj;
    }

    /**
     * Returns the same object when it is already bound to a realm with this path, returns a cached
     * result for an object already handled in this call, and otherwise either updates the row with
     * a matching permalink or makes a new copy.
     */
    public static Forum copyOrUpdate(Realm realm, ForumColumnInfo columnInfo, Forum object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // When the d fields of the two realms differ the object is rejected, with the
                // message that it belongs to a Realm instance on another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at this path needs no copy and is returned
                // as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache is keyed by the source object, so an object met twice during one copy maps to
        // a single managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Forum) cachedRealmObject;
        }

        Forum realmObject = null;
        boolean canUpdate = update;
        // A matching row is only searched for when update is requested; a null permalink is
        // matched through d(...) and any other value through e(...).
        if (canUpdate) {
            Table table = realm.d1(Forum.class);
            long pkColumnIndex = columnInfo.permalinkIndex;
            String value = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // No matching row: the update falls back to a plain copy, which creates the row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the found row is cached before update runs, so a later lookup of
                // the same source returns it.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_deals_ForumRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Update writes the source's values into the existing row; copy builds a new row from
        // them.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all five values in an OsObjectBuilder, creates the row with Y0, and returns a proxy
     * bound to it; a source already present in the cache returns its earlier copy instead.
     */
    public static Forum copy(Realm realm, ForumColumnInfo columnInfo, Forum newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Forum) cachedRealmObject;
        }

        com_galroro_network_model_deals_ForumRealmProxyInterface unmanagedSource = (com_galroro_network_model_deals_ForumRealmProxyInterface) newObject;

        Table table = realm.d1(Forum.class);
        // The import flags given by the caller are passed into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.W0(columnInfo.permalinkIndex, unmanagedSource.realmGet$permalink());
        builder.W0(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.W0(columnInfo.forumTypeIndex, unmanagedSource.realmGet$forumType());
        builder.W0(columnInfo.iconUrlIndex, unmanagedSource.realmGet$iconUrl());
        builder.L0(columnInfo.isTitleIndex, unmanagedSource.realmGet$isTitle());

        // Create the managed object and cache it
        com_galroro_network_model_deals_ForumRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
        // Caching under the source object means the next copy of this same object returns this
        // proxy rather than a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object straight through native table calls and returns its row index; no proxy is
     * created, and the cache maps the object to the row index.
     */
    public static long insert(Realm realm, Forum object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Forum.class);
        long tableNativePtr = table.getNativePtr();
        ForumColumnInfo columnInfo = (ForumColumnInfo) realm.b0().f(Forum.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Forum forumObj = (Forum) object;
        // The primary key is kept as an Object so the null and string lookups below and the row
        // creation can share it.
        Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$permalink();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No row with this key: a new row is created with the key already set; when a row exists,
        // the key is handed to Table.I.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.I(primaryKeyValue);
        }
        // The row index is cached before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$name();
        // Null strings are skipped here, so a null field leaves whatever value the row already
        // holds; insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$forumType();
        if (realmGet$forumType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
        }
        String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        }
        // isTitle is a primitive and has no null case, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleIndex, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$isTitle(), false);
        return rowIndex;
    }

    /**
     * Same steps as the single insert applied to each object in turn, with the table, native
     * pointer and column info looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Forum.class);
        long tableNativePtr = table.getNativePtr();
        ForumColumnInfo columnInfo = (ForumColumnInfo) realm.b0().f(Forum.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Forum object = null;
        while (objects.hasNext()) {
            object = (Forum) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // Managed objects from this realm path are only recorded with their existing row
                // index, then the loop moves to the next object.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$forumType();
                if (realmGet$forumType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
                }
                String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleIndex, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$isTitle(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused without the Table.I call, and
     * null strings are written as null so the row matches the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Forum object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Forum.class);
        long tableNativePtr = table.getNativePtr();
        ForumColumnInfo columnInfo = (ForumColumnInfo) realm.b0().f(Forum.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Forum forumObj = (Forum) object;
        Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$permalink();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key leads to a new row; a found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caching the index before the field writes matches the order used by insert.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$name();
        // The null branch clears the column, so a field that was set before becomes null when the
        // object's value is null.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$forumType();
        if (realmGet$forumType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, false);
        }
        String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleIndex, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) forumObj).realmGet$isTitle(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares one table and column-info lookup for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Forum.class);
        long tableNativePtr = table.getNativePtr();
        ForumColumnInfo columnInfo = (ForumColumnInfo) realm.b0().f(Forum.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Forum object = null;
        while (objects.hasNext()) {
            object = (Forum) objects.next();
            // A repeated object in the iterator is handled only once, because its first pass puts
            // it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$forumType();
                if (realmGet$forumType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, false);
                }
                String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleIndex, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$isTitle(), false);
            }
        }
    }

    /**
     * Copies a managed Forum into a new unmanaged one, honouring a depth limit; all five fields
     * are plain values, so only the top object is copied.
     */
    public static Forum createDetachedCopy(Forum realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        // Example: with maxDepth 0 a call at depth 0 makes a copy and a call at depth 1 returns
        // null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Forum unmanagedObject;
        // A first visit records the depth at which the copy was made together with the new object.
        if (cachedObject == null) {
            unmanagedObject = new Forum();
            cache.put(realmObject, new CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Forum) cachedObject.object;
            }
            // Reached from a smaller depth than before: the existing unmanaged object is reused,
            // its recorded depth is lowered, and its fields are filled again below.
            unmanagedObject = (Forum) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Forum unmanagedCopy = unmanagedObject;
        Forum realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        com_galroro_network_model_deals_ForumRealmProxyInterface unmanagedCopyProxy = (com_galroro_network_model_deals_ForumRealmProxyInterface) unmanagedCopy;
        com_galroro_network_model_deals_ForumRealmProxyInterface realmSourceProxy = (com_galroro_network_model_deals_ForumRealmProxyInterface) realmSource;

        unmanagedCopyProxy.realmSet$permalink(realmSourceProxy.realmGet$permalink());
        unmanagedCopyProxy.realmSet$name(realmSourceProxy.realmGet$name());
        unmanagedCopyProxy.realmSet$forumType(realmSourceProxy.realmGet$forumType());
        unmanagedCopyProxy.realmSet$iconUrl(realmSourceProxy.realmGet$iconUrl());
        unmanagedCopyProxy.realmSet$isTitle(realmSourceProxy.realmGet$isTitle());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, the primary key included, into the row that realmObject is
     * bound to, and returns realmObject itself.
     */
    static Forum update(Realm realm, ForumColumnInfo columnInfo, Forum realmObject, Forum newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(Forum.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_galroro_network_model_deals_ForumRealmProxyInterface newObjectProxy = (com_galroro_network_model_deals_ForumRealmProxyInterface) newObject;
        builder.W0(columnInfo.permalinkIndex, newObjectProxy.realmGet$permalink());
        builder.W0(columnInfo.nameIndex, newObjectProxy.realmGet$name());
        builder.W0(columnInfo.forumTypeIndex, newObjectProxy.realmGet$forumType());
        builder.W0(columnInfo.iconUrlIndex, newObjectProxy.realmGet$iconUrl());
        builder.L0(columnInfo.isTitleIndex, newObjectProxy.realmGet$isTitle());
        // The Z0 call comes after all five values have been added to the builder, so the row is
        // written with all of them.
        builder.Z0();
        // The returned object is the managed proxy passed in, not newObject.
        return realmObject;
    }

}
