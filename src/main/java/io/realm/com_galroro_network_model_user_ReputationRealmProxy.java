/*
 * Maps the Reputation model onto a database table with five columns: an integer level, two
 * nullable strings photo and name, and two booleans currentLevel and selected. Proxy getters and
 * setters read and write those columns through the proxy's Row, using column keys resolved once by
 * ReputationColumnInfo and held in columnInfo. Objects reach the table by several routes: JSON
 * objects, JSON streams, copying an unmanaged object through OsObjectBuilder, and single or bulk
 * native inserts. createDetachedCopy goes the other way, building an unmanaged Reputation from a
 * managed one. newProxyInstance passes the realm, row and column info to the context object that
 * realm$injectObjectContext later reads, so that injection must happen before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.user.Reputation;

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

public class com_galroro_network_model_user_ReputationRealmProxy extends Reputation implements RealmObjectProxy {

    /**
     * Resolves each of the five column keys by its field name in the schema's "Reputation" object.
     * The accessors, copy and the insert methods then use these keys, never a position in the
     * field order.
     */
    static final class ReputationColumnInfo extends ColumnInfo {
        long levelIndex;
        long photoIndex;
        long nameIndex;
        long currentLevelIndex;
        long selectedIndex;

        ReputationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five lookups below and the five properties declared in
            // createExpectedObjectSchemaInfo; adding a field means changing all three places.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Reputation");
            this.levelIndex = a("level", "level", objectSchemaInfo);
            this.photoIndex = a("photo", "photo", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.currentLevelIndex = a("currentLevel", "currentLevel", objectSchemaInfo);
            this.selectedIndex = a("selected", "selected", objectSchemaInfo);
        }

        // Copies the column keys from src into dst.
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo srcInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) src;
            final com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo dstInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) dst;
            dstInfo.levelIndex = srcInfo.levelIndex;
            dstInfo.photoIndex = srcInfo.photoIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.currentLevelIndex = srcInfo.currentLevelIndex;
            dstInfo.selectedIndex = srcInfo.selectedIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then only returned by
     * getExpectedObjectSchemaInfo, so every caller shares this one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields start out null and are filled only by realm$injectObjectContext. Every getter
     * and setter dereferences them, so using a proxy before injection fails.
     */
    private com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo columnInfo;
    private ProxyState<Reputation> proxyState;

    com_galroro_network_model_user_ReputationRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns early once proxyState is set, so repeated calls keep the first context. Otherwise it
     * takes the column info and the proxy's state from the context object that newProxyInstance
     * filled. Calling it on a context filled for a different class would make the cast on the
     * column info fail.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) context.c();
        this.proxyState = new ProxyState<Reputation>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter calls s() on the proxy's BaseRealm before it touches the row. This one narrows
     * the stored integer to int with a cast.
     */
    @Override
    public int realmGet$level() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.levelIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.i() is true, the value goes through the row's
     * table at the row key from m0(), and it is dropped without error if proxyState.d() is false.
     * Otherwise the write goes straight to the Row after the same s() call that the getters make.
     */
    @Override
    public void realmSet$level(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.levelIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().k(columnInfo.levelIndex, value);
    }

    @Override
    public String realmGet$photo() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.photoIndex);
    }

    /**
     * The string setters split on null. A null value goes to F on the table or s on the row, and a
     * non-null value goes to G or d. The JSON loaders pass null here for an explicit JSON null.
     */
    @Override
    public void realmSet$photo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.photoIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.photoIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.photoIndex);
        } else {
            proxyState.g().d(columnInfo.photoIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.nameIndex);
    }

    /**
     * Follows the same null-splitting pattern as realmSet$photo, but for the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.nameIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.nameIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.nameIndex);
        } else {
            proxyState.g().d(columnInfo.nameIndex, value);
        }
    }

    @Override
    public boolean realmGet$currentLevel() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.currentLevelIndex);
    }

    /**
     * Booleans have no null branch. Both paths write the primitive value directly: A on the table,
     * D on the row.
     */
    @Override
    public void realmSet$currentLevel(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.currentLevelIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().D(columnInfo.currentLevelIndex, value);
    }

    @Override
    public boolean realmGet$selected() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.selectedIndex);
    }

    /**
     * Works like realmSet$currentLevel, but writes the selected column key.
     */
    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.selectedIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().D(columnInfo.selectedIndex, value);
    }

    /**
     * Declares the properties in the same order the column info resolves them. The final flag is
     * true for level, currentLevel and selected, the three fields the JSON loaders refuse to set
     * to null, and false for the two strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Reputation", false, 5, 0);
        builder.b("", "level", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "photo", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "currentLevel", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "selected", RealmFieldType.BOOLEAN, false, false, true);

        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Reputation";
    }

    /**
     * Creates the managed object first through realm.U0, then applies only the keys present in
     * json. Absent keys leave those columns as U0 created them. An explicit JSON null stores null
     * for photo or name but throws IllegalArgumentException for the three non-nullable fields. For
     * example, {"level":3,"photo":null} sets level to 3, sets photo to null, and leaves name,
     * currentLevel and selected unchanged.
     */
    public static Reputation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        Reputation obj = realm.U0(Reputation.class, true, excludeFields);
        // has() is true for a key that is present with a JSON null value, so the isNull check
        // inside is needed to tell a null from a real value.
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                obj.realmSet$level(json.getInt("level"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                obj.realmSet$photo(null);
            } else {
                obj.realmSet$photo(json.getString("photo"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("currentLevel")) {
            if (json.isNull("currentLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentLevel' to null.");
            } else {
                obj.realmSet$currentLevel(json.getBoolean("currentLevel"));
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                obj.realmSet$selected(json.getBoolean("selected"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Reputation while streaming and hands it to realm.N0 only after endObject.
     * A stream that throws partway therefore never reaches N0.
     */
    public static Reputation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Reputation obj = new Reputation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader sits past this value
                    // if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    obj.realmSet$level(reader.nextInt());
                }
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$photo(null);
                } else {
                    obj.realmSet$photo(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name(reader.nextString());
                }
            } else if (name.equals("currentLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentLevel' to null.");
                } else {
                    obj.realmSet$currentLevel(reader.nextBoolean());
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    obj.realmSet$selected(reader.nextBoolean());
                }
            } else {
                // Skips unrecognised keys, including nested objects or arrays, so the reader stays
                // aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.N0(obj);
    }

    /**
     * A non-frozen proxy that already has a realm is checked before anything is copied. If the d
     * fields of the two realms differ, it throws the cross-thread error. If both realms share a
     * path, the same object is returned as is. Anything else is looked up in the cache and only
     * copied when no copy is found.
     */
    public static Reputation copyOrUpdate(Realm realm, ReputationColumnInfo columnInfo, Reputation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reputation) cachedRealmObject;
        }

        return copy(realm, columnInfo,
                object, update, cache, flags);
    }

    /**
     * Writes all five current values into an OsObjectBuilder for the Reputation table. Y0 then
     * produces the row, and newProxyInstance wraps it as a managed proxy. Null strings are passed
     * to W0 unchanged.
     */
    public static Reputation copy(Realm realm, ReputationColumnInfo columnInfo, Reputation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reputation) cachedRealmObject;
        }

        final OsObjectBuilder builder = new OsObjectBuilder(realm.d1(Reputation.class), flags);

        builder.P0(columnInfo.levelIndex, newObject.realmGet$level());
        builder.W0(columnInfo.photoIndex, newObject.realmGet$photo());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.L0(columnInfo.currentLevelIndex, newObject.realmGet$currentLevel());
        builder.L0(columnInfo.selectedIndex, newObject.realmGet$selected());

        com_galroro_network_model_user_ReputationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        // Keys the cache by the source object, so a later copy of the same source within one call
        // chain returns this proxy instead of adding a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key when the object is a non-frozen proxy whose realm has the same
     * path. Otherwise it always creates a new row, even for an object that was inserted earlier.
     */
    public static long insert(Realm realm, Reputation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Reputation.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo columnInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.b0().f(Reputation.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key goes into the cache before any field is written, so the caller's map
        // already holds it once the row exists.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$level(), false);
        String realmGet$photo = object.realmGet$photo();
        // A null string is not written, so that column keeps whatever value the new row was
        // created with.
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.currentLevelIndex, rowIndex, object.realmGet$currentLevel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole iterator. Objects
     * already in the cache, including duplicates earlier in the same iterator, are skipped, so
     * each distinct object gives at most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Reputation.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo columnInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.b0().f(Reputation.class);
        while (objects.hasNext()) {
            Reputation object = (Reputation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        // For an object already stored in a realm with this path, records its
                        // existing row key instead of creating a row.
                        cache.put(object, objProxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$level(), false);
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.currentLevelIndex, rowIndex, object.realmGet$currentLevel(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.realmGet$selected(), false);
            }
        }
    }

    /**
     * Uses the same managed-object shortcut as insert and otherwise creates a new row. Unlike
     * insert, it writes null strings explicitly, so this call sets every one of the five columns.
     */
    public static long insertOrUpdate(Realm realm, Reputation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Reputation.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo columnInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.b0().f(Reputation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$level(), false);
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        } else {
            // Explicitly nulls the column rather than skipping it, which is the only difference
            // from the single-object insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.currentLevelIndex, rowIndex, object.realmGet$currentLevel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Works like the bulk insert: the cache prevents duplicate rows and managed objects are
     * recorded rather than rewritten. Null strings are set explicitly here as well.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Reputation.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo columnInfo = (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.b0().f(Reputation.class);
        while (objects.hasNext()) {
            Reputation object = (Reputation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$level(), false);
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.currentLevelIndex, rowIndex, object.realmGet$currentLevel(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.realmGet$selected(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. For example, with maxDepth 0 a call at depth 0 copies the object and a call at
     * depth 1 returns null.
     */
    public static Reputation createDetachedCopy(Reputation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Reputation unmanagedObject;
        if (cachedObject != null) {
            // Reuses a cached copy when it was made at the same or a smaller depth. If it was made
            // deeper, the same instance is kept, its recorded depth is lowered to currentDepth and
            // its fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (Reputation) cachedObject.b;
            }
            unmanagedObject = (Reputation) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new Reputation();
            // A first-time object is cached before its fields are copied, so a repeated visit
            // finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$level(realmObject.realmGet$level());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$currentLevel(realmObject.realmGet$currentLevel());
        unmanagedObject.realmSet$selected(realmObject.realmGet$selected());
        return unmanagedObject;
    }

    /**
     * Passes the realm, row and Reputation column info to the context object, then constructs the
     * proxy, and calls a() only after that. realm$injectObjectContext reads this same context.
     */
    static com_galroro_network_model_user_ReputationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(Reputation.class), false, Collections.emptyList());
        com_galroro_network_model_user_ReputationRealmProxy obj = new com_galroro_network_model_user_ReputationRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * An invalid object returns "Invalid object" before any getter touches its row. Null strings
     * print as null. For example, level 2, photo null, name x, currentLevel false and selected
     * true give Reputation =
     * proxy[{level:2},{photo:null},{name:x},{currentLevel:false},{selected:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Reputation = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLevel:");
        stringBuilder.append(realmGet$currentLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equality means the same row in the same realm state. The objects must share a realm path,
     * give equal y0() results, have equal version IDs read through each realm's i field, share a
     * table name and share a row key. Proxies of one row seen at different version IDs are
     * therefore not equal.
     */
    @Override
    @SuppressWarnings("rawtype")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_user_ReputationRealmProxy aReputation = (com_galroro_network_model_user_ReputationRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aReputation.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares the paths in a null-safe way: two null paths count as equal, and exactly one
        // null path gives false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) {
            return false;
        }
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().g().p();
        String otherTableName = aReputation.proxyState.g().g().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().m0() != aReputation.proxyState.g().m0()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and row key with the usual 17/31 scheme, which matches
     * the parts equals compares apart from the y0() and version checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR with its upper half. A key of 5 gives 5,
        // while a key of 2^32+1 gives 2^32 after the XOR, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
