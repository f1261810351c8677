/*
 * Maps the RecipientUser model onto rows of a Realm table with four columns: an int primary key
 * appUserId, the nullable strings name and imageUrl, and the non-null boolean online.
 * RecipientUserColumnInfo looks up each column's index once per schema. Instances get those
 * indices, and their row, from the thread-local object context when realm$injectObjectContext
 * runs. The static helpers import from JSON, copy or update plain objects, write rows directly,
 * and build detached copies. Each helper finds an existing row by appUserId before it creates one.
 * Anything that builds a proxy must set the context with g(...), then construct, then call a().
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.chat.RecipientUser;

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

public class com_galroro_network_model_chat_RecipientUserRealmProxy extends com.galroro.network.model.chat.RecipientUser implements
        RealmObjectProxy {

    /**
     * Holds the column indices for one schema. A proxy reads these indices on every get or set, so
     * they must match the table the proxy's row belongs to.
     */
    static final class RecipientUserColumnInfo extends ColumnInfo {
        long appUserIdIndex;
        long nameIndex;
        long imageUrlIndex;
        long onlineIndex;

        RecipientUserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed here matches the four columns looked up below.
            super(4);
            // Every index below is looked up in the "RecipientUser" entry of the schema. The same
            // name is used both as the Java field name and as the column name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipientUser");
            this.appUserIdIndex = a("appUserId", "appUserId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.onlineIndex = a("online", "online", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipientUserColumnInfo src = (RecipientUserColumnInfo) rawSrc;
            final RecipientUserColumnInfo dst = (RecipientUserColumnInfo) rawDst;
            dst.appUserIdIndex = src.appUserIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.onlineIndex = src.onlineIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RecipientUserColumnInfo columnInfo;
    private ProxyState<RecipientUser> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or it throws NullPointerException.
     */
    com_galroro_network_model_chat_RecipientUserRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (RecipientUserColumnInfo) context.c();
        this.proxyState = new ProxyState<RecipientUser>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$appUserId() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.appUserIdIndex);
    }

    @Override
    public void realmSet$appUserId(int value) {
        if (proxyState.i()) {
            // Don't change primary key
            return;
        }
        proxyState.f().s();
        throw new RealmException("Primary key field 'appUserId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.nameIndex);
    }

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

    @Override
    public String realmGet$imageUrl() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.imageUrlIndex);
    }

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

    @Override
    public boolean realmGet$online() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.onlineIndex);
    }

    @Override
    public void realmSet$online(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.onlineIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.onlineIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the four columns in the same order as the indices in RecipientUserColumnInfo.
        // The 4 passed to the builder matches the four b(...) calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipientUser", false, 4, 0);
        // The last flag is true only for appUserId and online. These are the two columns the JSON
        // readers refuse to set to null.
        builder.b("", "appUserId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "online", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RecipientUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipientUserColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RecipientUser";
    }

    /**
     * With update set, it first looks for an existing row whose appUserId equals the JSON key and
     * wraps that row. If no row matches, or update is false, it creates a new object through T0
     * with the key. A missing "appUserId" is an error. An explicit null key is passed to T0 as
     * null. Example: {"appUserId":7,"online":true} with update true and row 7 present changes only
     * online. name and imageUrl keep their stored values because their keys are absent.
     */
    public static com.galroro.network.model.chat.RecipientUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_galroro_network_model_chat_RecipientUserRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
            long pkColumnIndex = ((RecipientUserColumnInfo) realm.b0().f(com.galroro.network.model.chat.RecipientUser.class)).appUserIdIndex;
            long rowIndex = -1L;
            // With a null or missing key, rowIndex stays -1, so the code falls through to creating
            // a new object.
            if (!json.isNull("appUserId")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("appUserId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                // The context is filled only while the constructor runs. The finally makes sure
                // a() is called even if construction throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(com.galroro.network.model.chat.RecipientUser.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_chat_RecipientUserRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // This check comes only after the update lookup. So with update true, a JSON object
            // that has no appUserId still fails here, because the lookup found nothing.
            if (!json.has("appUserId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appUserId'.");
            }
            if (json.isNull("appUserId")) {
                obj = (com_galroro_network_model_chat_RecipientUserRealmProxy) realm.T0(com.galroro.network.model.chat.RecipientUser.class, null, true, excludeFields);
            } else {
                obj = (com_galroro_network_model_chat_RecipientUserRealmProxy) realm.T0(com.galroro.network.model.chat.RecipientUser.class, json.getInt("appUserId"), true, excludeFields);
            }
        }
        // Fields that are absent keep their current or default value, while an explicit null
        // writes null. online is the only field where an explicit null throws.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl(json.getString("imageUrl"));
            }
        }
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            }
            obj.realmSet$online(json.getBoolean("online"));
        }
        return obj;
    }

    /**
     * Reads the whole stream into a plain RecipientUser, then hands it to O0. No managed row is
     * touched until the closing brace has been read. Unknown keys are skipped. A null appUserId or
     * online throws, and the null token is consumed first. A missing key is reported only after
     * endObject, so one bad object still reads to its end.
     */
    public static com.galroro.network.model.chat.RecipientUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.galroro.network.model.chat.RecipientUser obj = new com.galroro.network.model.chat.RecipientUser();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appUserId' to null.");
                }
                // This runs on a new, plain object, not on a proxy. So it is the model's own
                // setter and does not hit the primary-key check in the proxy.
                obj.realmSet$appUserId(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                }
                obj.realmSet$online(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appUserId'.");
        }
        return realm.O0(obj);
    }

    /**
     * Checks a source that is already managed. If the source's realm has a different d from this
     * realm, it throws. If it has the same path, the source is returned unchanged. Next, the cache
     * returns any proxy already made in this operation. Otherwise, with update set and a row found
     * for the key, the row's values are overwritten through update. In every other case a new row
     * is made through copy.
     */
    public static com.galroro.network.model.chat.RecipientUser copyOrUpdate(Realm realm, RecipientUserColumnInfo columnInfo, com.galroro.network.model.chat.RecipientUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean realmObjectSource = object instanceof RealmObjectProxy;
        if (realmObjectSource && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().f();
            // Sources whose realm has a different d are rejected before the path is compared. So a
            // matching path never rescues an object from such a realm.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.chat.RecipientUser) cachedRealmObject;
        }

        com.galroro.network.model.chat.RecipientUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
            long pkColumnIndex = columnInfo.appUserIdIndex;
            // The key comes from the source object. When update is true but no row has this key,
            // canUpdate is cleared so the source is copied into a new row.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$appUserId());
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_chat_RecipientUserRealmProxy();
                    // The cache entry is made before update runs, so later lookups of the same
                    // source in this operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all four fields through OsObjectBuilder and builds the row with Y0. It then wraps
     * that row in a new proxy through newProxyInstance. The cache entry means a source met twice
     * in one operation yields one row.
     */
    public static com.galroro.network.model.chat.RecipientUser copy(Realm realm, RecipientUserColumnInfo columnInfo, com.galroro.network.model.chat.RecipientUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.chat.RecipientUser) cachedRealmObject;
        }

        Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P0(columnInfo.appUserIdIndex, newObject.realmGet$appUserId());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());
        builder.L0(columnInfo.onlineIndex, newObject.realmGet$online());

        com_galroro_network_model_chat_RecipientUserRealmProxy realmObject = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight to the native table, without building a proxy, and returns its
     * row index. An object already managed by a realm with the same path just returns its own row
     * index. When a row with the key exists, the key is passed to Table.I. A new row is made only
     * when no row matches. Null strings are skipped rather than written as null.
     */
    public static long insert(Realm realm, com.galroro.network.model.chat.RecipientUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
        long tableNativePtr = table.getNativePtr();
        RecipientUserColumnInfo columnInfo = (RecipientUserColumnInfo) realm.b0().f(com.galroro.network.model.chat.RecipientUser.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$appUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$appUserId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$appUserId());
        } else {
            Table.I(primaryKeyValue);
        }
        // The cache maps each source object to its row index. The bulk insert below uses this map
        // to skip objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        // online is written on every call because a primitive boolean is always present.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineIndex, rowIndex, object.realmGet$online(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each object the iterator yields. The table,
     * pointer and column info are looked up only once, before the loop. An object that appears
     * twice is written only once, because the cache check skips it the second time.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
        long tableNativePtr = table.getNativePtr();
        RecipientUserColumnInfo columnInfo = (RecipientUserColumnInfo) realm.b0().f(com.galroro.network.model.chat.RecipientUser.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        com.galroro.network.model.chat.RecipientUser object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.chat.RecipientUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // A managed object from the same path is not written again. Its own row index
                    // is recorded, so callers still find it in the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$appUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$appUserId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$appUserId());
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineIndex, rowIndex, object.realmGet$online(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is overwritten instead of being passed to
     * Table.I. Null strings are written as null, so they clear stored values. Example: a stored
     * row 7 with name "A" and a source with appUserId 7 and name null ends with name null.
     */
    public static long insertOrUpdate(Realm realm, com.galroro.network.model.chat.RecipientUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
        long tableNativePtr = table.getNativePtr();
        RecipientUserColumnInfo columnInfo = (RecipientUserColumnInfo) realm.b0().f(com.galroro.network.model.chat.RecipientUser.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = Integer.valueOf(object.realmGet$appUserId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$appUserId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$appUserId()));
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // This explicit null write is what separates it from insert. Here a null source string
            // clears the column, while insert leaves it as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineIndex, rowIndex, object.realmGet$online(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares insert's cache skipping and reuse of managed rows,
     * and the overwrite-and-clear field rules of the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
        long tableNativePtr = table.getNativePtr();
        RecipientUserColumnInfo columnInfo = (RecipientUserColumnInfo) realm.b0().f(com.galroro.network.model.chat.RecipientUser.class);
        long pkColumnIndex = columnInfo.appUserIdIndex;
        com.galroro.network.model.chat.RecipientUser object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.chat.RecipientUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = Integer.valueOf(object.realmGet$appUserId());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$appUserId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$appUserId());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineIndex, rowIndex, object.realmGet$online(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain RecipientUser. It returns null when currentDepth is
     * past maxDepth or the object is null. The cache keeps one plain copy per source together with
     * the shallowest depth it was reached at. Example: cached at depth 2 and reached again at
     * depth 1, the copy is refilled and its depth set to 1. Reached at depth 3 instead, it is
     * returned as it is.
     */
    public static com.galroro.network.model.chat.RecipientUser createDetachedCopy(com.galroro.network.model.chat.RecipientUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galroro.network.model.chat.RecipientUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galroro.network.model.chat.RecipientUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A depth equal to or deeper than the recorded one returns the cached copy without
            // copying the fields again.
            if (currentDepth >= cachedObject.a){
                return (com.galroro.network.model.chat.RecipientUser) cachedObject.b;
            }
            unmanagedObject = (com.galroro.network.model.chat.RecipientUser) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Every field here is a plain value, so all four are copied at any depth. maxDepth only
        // limits whether the object itself is copied.
        unmanagedObject.realmSet$appUserId(realmObject.realmGet$appUserId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$online(realmObject.realmGet$online());
        return unmanagedObject;
    }

    /**
     * The order matters: g(...) fills the thread-local context, and the constructor's
     * realm$injectObjectContext reads it. a() is then called after construction.
     */
    static com_galroro_network_model_chat_RecipientUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(com.galroro.network.model.chat.RecipientUser.class), false, Collections.<String> emptyList());
        com_galroro_network_model_chat_RecipientUserRealmProxy proxyObject = new com_galroro_network_model_chat_RecipientUserRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes all four fields from newObject through OsObjectBuilder and finishes with Z0 instead
     * of Y0. It returns the realmObject that was passed in, not a new proxy. appUserId is written
     * too, and it equals the key that was used to find the row.
     */
    static com.galroro.network.model.chat.RecipientUser update(Realm realm, RecipientUserColumnInfo columnInfo, com.galroro.network.model.chat.RecipientUser realmObject, com.galroro.network.model.chat.RecipientUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(com.galroro.network.model.chat.RecipientUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P0(columnInfo.appUserIdIndex, newObject.realmGet$appUserId());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());
        builder.L0(columnInfo.onlineIndex, newObject.realmGet$online());
        builder.Z0();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_chat_RecipientUserRealmProxy otherProxy = (com_galroro_network_model_chat_RecipientUserRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = otherProxy.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path equals only another null path. The table-name check below works the same
        // way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = otherProxy.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().m0() != otherProxy.proxyState.g().m0()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipientUser = proxy[");
        stringBuilder.append("{appUserId:");
        stringBuilder.append(realmGet$appUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string is printed as the text null. The getter is called a second time when the
        // value is non-null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(realmGet$online());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
