/*
 * Maps the Sender model onto a Realm table with three columns: name and imageUrl as strings and
 * appUserId as an integer key. All field reads and writes go through a per-object ProxyState.
 * Static helpers declare the expected schema, resolve column indexes into SenderColumnInfo, and
 * bring data in from a JSONObject, a streaming JsonReader, another Sender (copyOrUpdate, copy,
 * update) or directly as native rows (insert, insertOrUpdate). Each helper matches existing rows
 * by appUserId. Every proxy is built the same way: set the thread-local BaseRealm.y context with
 * objectContext.g, construct the proxy, then call objectContext.a(). createDetachedCopy copies a
 * managed object back into a plain Sender.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.chat.Sender;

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
 * Subclass of Sender whose accessor overrides read and write a table row through proxyState and
 * never call the inherited implementations. columnInfo supplies the column index each accessor
 * uses.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_chat_SenderRealmProxy extends Sender
    implements RealmObjectProxy, com_galroro_network_model_chat_SenderRealmProxyInterface {

    /**
     * Holds the column index of each Sender field, resolved against the object schema registered
     * as "Sender". The 3 passed to super matches the three addColumnDetails calls, and every
     * accessor and import path reads these indexes.
     */
    static final class SenderColumnInfo extends ColumnInfo {
        /**
         * Set in the constructor and overwritten in copy(), so a new field needs an entry in both
         * places.
         */
        long nameIndex;
        long imageUrlIndex;
        long appUserIdIndex;

        /**
         * Takes the object schema that schemaInfo.b returns for "Sender" and resolves each field
         * by its Java name and its column name, which are identical here.
         */
        SenderColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Sender");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.appUserIdIndex = addColumnDetails("appUserId", "appUserId", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst; both arguments must be SenderColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SenderColumnInfo src = (SenderColumnInfo) rawSrc;
            final SenderColumnInfo dst = (SenderColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.appUserIdIndex = src.appUserIdIndex;
        }
    }

    /**
     * Passed as the first argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialization; getExpectedObjectSchemaInfo returns this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors, hashCode and
     * equals dereference them without checks, so injection must happen first.
     */
    private SenderColumnInfo columnInfo;
    private ProxyState<Sender> proxyState;

    /**
     * Every creation site in this class sets the thread-local object context with objectContext.g
     * just before calling this constructor and calls objectContext.a() right after.
     */
    com_galroro_network_model_chat_SenderRealmProxy() {
        proxyState.p();
    }

    /**
     * Sets things up at most once: the early return on a non-null proxyState stops a second call
     * from replacing the state. It casts context.c() to SenderColumnInfo and passes four more
     * values from the thread-local context into a new ProxyState. It therefore relies on
     * BaseRealm.y having been set for the current thread beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (SenderColumnInfo) context.c();

        this.proxyState = new ProxyState<Sender>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls proxyState.f().s() before reading the string at nameIndex from the Row that
     * proxyState.g() returns. The result can be null because the setters store null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.nameIndex);
    }

    /**
     * proxyState.i() picks one of two write paths. When it is true, the call does nothing unless
     * proxyState.d() holds; the value then goes through the row's table, with F for null and G
     * otherwise, at the index from m0() and with a trailing true. When it is false,
     * proxyState.f().s() runs first and the row is written directly, with s for null and d
     * otherwise.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.nameIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.nameIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.nameIndex);
            } else {
                proxyState.g().d(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Same read sequence as realmGet$name, on imageUrlIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.imageUrlIndex);
    }

    /**
     * Same two-path write as realmSet$name, applied to imageUrlIndex.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.imageUrlIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.imageUrlIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.imageUrlIndex);
            } else {
                proxyState.g().d(columnInfo.imageUrlIndex, value);
            }
        }
    }

    /**
     * Reads the appUserId column through P and casts the value to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$appUserId() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.appUserIdIndex);
    }

    /**
     * A proxy's key cannot change. When proxyState.i() is true the call returns silently;
     * otherwise proxyState.f().s() runs and a RealmException is always thrown. The key therefore
     * enters a row only at creation: through realm.T0, the OsObjectBuilder in copy, or
     * OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$appUserId(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().s();
        throw new io.realm.exceptions.RealmException("Primary key field 'appUserId' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Registers the class name "Sender" with a field count of 3, matching the three b calls. name
     * and imageUrl are STRING and appUserId is INTEGER. Only appUserId passes true in the first
     * and last flag positions, and it is the column every import path below treats as the key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Sender", false, 3, 0);
        builder.b(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "appUserId", RealmFieldType.INTEGER, true, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new SenderColumnInfo on each call, so the indexes are resolved again from the given
     * schema every time.
     */
    public static SenderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SenderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Sender";
    }

    /**
     * With update true, looks for a row whose appUserId equals the JSON value and wraps it in a
     * proxy if one exists. Otherwise it creates a new object through realm.T0 with the key, or
     * with null when the key is JSON null. Example: {"appUserId":5,"name":null} with update true
     * and an existing row 5 sets that row's name to null and leaves imageUrl as it was, because
     * imageUrl is absent from the JSON.
     */
    public static Sender createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        Sender obj = null;
        if (update) {
            // Column indexes here come from realm.b0().f for Sender, not from a caller-supplied
            // SenderColumnInfo.
            Table table = realm.d1(Sender.class);
            long pkColumnIndex = ((SenderColumnInfo) realm.b0().f(Sender.class)).appUserIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so a null or missing key skips the
            // search and leaves rowIndex at NO_MATCH.
            if (!json.isNull("appUserId")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("appUserId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Sender.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_chat_SenderRealmProxy();
                } finally {
                    // Runs in finally so objectContext.a() is called even if the constructor
                    // throws.
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A missing key throws here even in update mode, because the search above was skipped
            // and obj is still null.
            if (!json.has("appUserId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appUserId'.");
            }
            // A JSON-null key is handed to realm.T0 as null; a present key is read with getInt.
            if (json.isNull("appUserId")) {
                obj = (io.realm.com_galroro_network_model_chat_SenderRealmProxy) realm.T0(Sender.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_galroro_network_model_chat_SenderRealmProxy) realm.T0(Sender.class, json.getInt("appUserId"), true, excludeFields);
            }
        }

        // Only fields present in the JSON are written. An absent key leaves the stored value
        // untouched, and an explicit null goes through the setter's null branch.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Sender through its setter interface and then passes that
     * Sender to realm.O0. The key must appear with a non-null value: null throws at once, and an
     * absent key throws after endObject. Example: {"appUserId":7,"extra":1} fills a Sender with
     * appUserId 7, skips "extra", and reaches O0.
     */
    @SuppressWarnings("cast")
    public static Sender createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Sender obj = new Sender();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // skipValue consumes the null token so the reader stays positioned at the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$imageUrl(null);
                } else {
                    ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("appUserId")) {
                // The null is consumed before the throw, so the reader has moved past it when the
                // exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appUserId' to null.");
                } else {
                    ((com_galroro_network_model_chat_SenderRealmProxyInterface) obj).realmSet$appUserId((int) reader.nextInt());
                }
                // Only reached for a non-null key, because the null branch has already thrown.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped, nested objects and arrays included, so extra JSON
                // fields do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the key check, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appUserId'.");
        }
        return realm.O0(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context gets this realm, the row, the
     * Sender column info from realm.b0().f and an empty exclusion list; the proxy is constructed
     * and objectContext.a() is called.
     */
    static com_galroro_network_model_chat_SenderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(Sender.class), false, Collections.<String> emptyList());
        io.realm.com_galroro_network_model_chat_SenderRealmProxy obj = new io.realm.com_galroro_network_model_chat_SenderRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is an unfrozen proxy whose realm has the same path as
     * this one. It throws when the two realms' d fields differ, which the message reports as
     * objects from other threads. Results are kept in cache, keyed by the source object, so a
     * Sender met twice in one operation yields one managed object. With update true and an
     * existing row for the source's appUserId, that row is wrapped and passed to update; otherwise
     * copy creates a new row.
     */
    public static Sender copyOrUpdate(Realm realm, SenderColumnInfo columnInfo, Sender object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies fail this test and go on to copy or update, just as plain objects do.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Checked after the same-path test, so the cache only applies to objects that actually
        // need copying.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sender) cachedRealmObject;
        }

        io.realm.com_galroro_network_model_chat_SenderRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(Sender.class);
            long pkColumnIndex = columnInfo.appUserIdIndex;
            // The key comes from the source's getter, so a proxy from another realm supplies the
            // value stored in its own row.
            long rowIndex = table.c(pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
            if (rowIndex == Table.NO_MATCH) {
                // No row holds this key, so the code falls back to copy and a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_chat_SenderRealmProxy();
                    // Cached before update runs, so later lookups of the same source in this
                    // operation return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row in one OsObjectBuilder with all three columns, key included, and wraps the
     * row from builder.Y0 through newProxyInstance. The cache check at the top means a source
     * already copied in this operation is not inserted a second time.
     */
    public static Sender copy(Realm realm, SenderColumnInfo columnInfo, Sender newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sender) cachedRealmObject;
        }

        com_galroro_network_model_chat_SenderRealmProxyInterface realmObjectSource = (com_galroro_network_model_chat_SenderRealmProxyInterface) newObject;

        Table table = realm.d1(Sender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.W0(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
        builder.P0(columnInfo.appUserIdIndex, realmObjectSource.realmGet$appUserId());

        com_galroro_network_model_chat_SenderRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        // Later copy or copyOrUpdate calls with the same newObject and cache return this proxy
        // instead of adding another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Passes all three source values, null strings and the key included, to an OsObjectBuilder and
     * then calls builder.Z0(). Nothing is added to cache here, because copyOrUpdate has already
     * cached realmObject, which is returned.
     */
    static Sender update(Realm realm, SenderColumnInfo columnInfo, Sender realmObject, Sender newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galroro_network_model_chat_SenderRealmProxyInterface realmObjectSource = (com_galroro_network_model_chat_SenderRealmProxyInterface) newObject;

        Table table = realm.d1(Sender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.W0(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
        builder.P0(columnInfo.appUserIdIndex, realmObjectSource.realmGet$appUserId());

        builder.Z0();
        return realmObject;
    }

    /**
     * Writes a Sender with native table calls and returns its row index without building a proxy.
     * An unfrozen proxy from a realm with the same path just returns its own row index. Otherwise
     * a row is created with the key when none matches, and an existing match passes the key to
     * Table.I. Null strings are skipped, so a new row's string columns keep their initial content.
     */
    public static long insert(Realm realm, Sender object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Sender.class);
        long tableNativePtr = table.getNativePtr();
        SenderColumnInfo columnInfo = (SenderColumnInfo) realm.b0().f(Sender.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
        } else {
            Table.I(primaryKeyValue);
        }
        // Records the row index for this source in the caller's cache before the string columns
        // are written.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$name();
        // insert never writes null; insertOrUpdate below writes nativeSetNull instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$imageUrl = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table pointer and column info once for all objects.
     * Objects already in cache are skipped, so iterating [a, a] with an empty cache writes a once.
     * Unfrozen same-path proxies only record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Sender.class);
        long tableNativePtr = table.getNativePtr();
        SenderColumnInfo columnInfo = (SenderColumnInfo) realm.b0().f(Sender.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        Sender object = null;
        while (objects.hasNext()) {
            object = (Sender) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        // Skips the writes, since the proxy's own row already holds its values.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$imageUrl = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by key is reused without calling Table.I, and both
     * string columns are always written, with nativeSetNull for null values. Example: row 3
     * holding name "x", given a Sender with appUserId 3 and name null, ends with a null name;
     * insert would not have written that null.
     */
    public static long insertOrUpdate(Realm realm, Sender object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Sender.class);
        long tableNativePtr = table.getNativePtr();
        SenderColumnInfo columnInfo = (SenderColumnInfo) realm.b0().f(Sender.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping of cached objects. If one object occurs
     * several times in the iterator, only its first occurrence is written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Sender.class);
        long tableNativePtr = table.getNativePtr();
        SenderColumnInfo columnInfo = (SenderColumnInfo) realm.b0().f(Sender.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        Sender object = null;
        while (objects.hasNext()) {
            object = (Sender) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$appUserId());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_galroro_network_model_chat_SenderRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Sender into a plain Sender, or returns null for a null source or when
     * currentDepth exceeds maxDepth. Per source, the cache holds a CacheData whose a is compared
     * with currentDepth and whose b is the copy. Example: first reached at depth 2, then at depth
     * 1: since 1 < 2, the same copy is refilled and a becomes 1. Reached later at depth 3: since 3
     * >= 1, the cached copy is returned as it is.
     */
    public static Sender createDetachedCopy(Sender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sender();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, or refill it because the object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Sender)cachedObject.b;
            }
            unmanagedObject = (Sender) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Both casts go to the generated accessor interface, so the copy below calls the same
        // getter and setter names on the managed source and the plain target.
        com_galroro_network_model_chat_SenderRealmProxyInterface unmanagedCopy = (com_galroro_network_model_chat_SenderRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_chat_SenderRealmProxyInterface realmSource = (com_galroro_network_model_chat_SenderRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        // The setter is called on the plain copy, so this proxy class's throwing key setter is not
        // the one invoked for an object created by new Sender().
        unmanagedCopy.realmSet$appUserId(realmSource.realmGet$appUserId());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise, for example, name "x",
     * imageUrl null and appUserId 4 give Sender = proxy[{name:x},{imageUrl:null},{appUserId:4}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sender = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appUserId:");
        stringBuilder.append(realmGet$appUserId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the tableName string and the row index with the 17/31 scheme,
     * folding the 64-bit index into 32 bits by XORing its two halves. Two proxies on the same row
     * of the same path and table therefore hash alike, which equals needs.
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
     * Equal only to another instance of this exact class that matches on realm path, on y0(), on
     * the version ID from i.getVersionID(), on tableName and on row index. Two proxies on one row
     * at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_chat_SenderRealmProxy aSender = (com_galroro_network_model_chat_SenderRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aSender.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a single null path does
        // not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.y0() != otherRealm.y0()) {
            return false;
        }
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().g().p();
        String otherTableName = aSender.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().m0() != aSender.proxyState.g().m0()) return false;

        return true;
    }
}
