/*
 * Backs the GroupCoOwners model with a Realm row: a proxy reads and writes ten columns through its
 * ProxyState and the column keys held in GroupCoOwnersColumnInfo. The ten columns are id and
 * userId as integers, username, imageMedium, state and reputationName as strings, and four
 * shouldShow flags as booleans. newProxyInstance fills the shared BaseRealm.y context before
 * constructing a proxy, and realm$injectObjectContext reads that context into columnInfo and
 * proxyState; every accessor dereferences proxyState, so none can run before injection. Static
 * methods bring data in from a JSONObject, a JsonReader, an unmanaged object copied through
 * OsObjectBuilder, or direct native column writes, and createDetachedCopy copies it back out. The
 * property names and the count 10 repeat across the schema builder, the column info, the JSON keys
 * and every copy routine, so a new field must be added in all of them.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * The proxy subclasses the model, so a managed instance can be returned wherever a GroupCoOwners
 * is expected while its realmGet$/realmSet$ overrides go to the stored row instead of plain
 * fields.
 */
public class com_galroro_network_model_GroupCoOwnersRealmProxy extends com.galroro.network.model.GroupCoOwners
        implements
        RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor reads its column keys from
     * here.
     */
    private GroupCoOwnersColumnInfo columnInfo;
    /**
     * Null until injection, and also what realmGet$proxyState returns, so callers that inspect
     * another proxy's state see null before injection.
     */
    private ProxyState<com.galroro.network.model.GroupCoOwners> proxyState;

    com_galroro_network_model_GroupCoOwnersRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState only once; a second call returns at the first check, so
     * fields set by the first injection are never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context object that newProxyInstance filled in with g(...) just before
        // constructing this proxy, so it must be called while that context is still populated.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // The cast requires the context to hold a GroupCoOwnersColumnInfo; any other ColumnInfo
        // subclass throws ClassCastException here.
        this.columnInfo = (GroupCoOwnersColumnInfo) context.c();

        // The remaining four context values are copied onto the new ProxyState; the getters and
        // setters later reach the realm through f() and the row through g().
        this.proxyState = new ProxyState<com.galroro.network.model.GroupCoOwners>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The pattern here repeats in every getter: the call on proxyState.f() runs before the row is
     * touched, then the column is read by its key from columnInfo.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().s();
        // The column value is narrowed to int by the cast, matching the int type of the model
        // property.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    /**
     * The pattern here repeats in every setter: proxyState.i() chooses between two write paths,
     * and the other setters differ only in the column key and the write call.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // On the first path the write is dropped without an error whenever proxyState.d() is
            // false, so a caller cannot tell from the return that nothing was stored.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Writes through the row's g() using the row's own key m0(), passing true as the
            // trailing flag.
            row.g().E(columnInfo.idIndex, row.m0(), value, true);
        } else {
            // The second path makes the same f().s() call the getters use before writing to the
            // row directly.
            proxyState.f().s();
            proxyState.g().k(columnInfo.idIndex, value);
        }
    }

    /**
     * Same read path as realmGet$id, using the userId column key.
     */
    @Override
    public int realmGet$userId() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.userIdIndex);
    }

    /**
     * Same two write paths as realmSet$id, applied to the userId column.
     */
    @Override
    public void realmSet$userId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.userIdIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.userIdIndex, value);
        }
    }

    /**
     * String columns are read with e0; the result is returned unchanged, and the JSON paths allow
     * null for this column.
     */
    @Override
    public String realmGet$username() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.usernameIndex);
    }

    /**
     * String setters follow the realmSet$id layout but route null to a separate call instead of
     * passing it to the string writer.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // On the first path null goes to F and any other value to G, both keyed by the row's
            // m0() with a trailing true.
            if (value == null) {
                row.g().F(columnInfo.usernameIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.usernameIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            // On the second path null goes to the row's s and any other value to d.
            if (value == null) {
                proxyState.g().s(columnInfo.usernameIndex);
            } else {
                proxyState.g().d(columnInfo.usernameIndex, value);
            }
        }
    }

    /**
     * Same string read as realmGet$username, for the imageMedium column.
     */
    @Override
    public String realmGet$imageMedium() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.imageMediumIndex);
    }

    /**
     * Same null routing as realmSet$username, applied to imageMedium.
     */
    @Override
    public void realmSet$imageMedium(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.imageMediumIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.imageMediumIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.imageMediumIndex);
            } else {
                proxyState.g().d(columnInfo.imageMediumIndex, value);
            }
        }
    }

    /**
     * Same string read as realmGet$username, for the state column.
     */
    @Override
    public String realmGet$state() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.stateIndex);
    }

    /**
     * Same null routing as realmSet$username, applied to state.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.stateIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.stateIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.stateIndex);
            } else {
                proxyState.g().d(columnInfo.stateIndex, value);
            }
        }
    }

    /**
     * Same string read as realmGet$username, for the reputationName column.
     */
    @Override
    public String realmGet$reputationName() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.reputationNameIndex);
    }

    /**
     * Same null routing as realmSet$username, applied to reputationName.
     */
    @Override
    public void realmSet$reputationName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.reputationNameIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.reputationNameIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.reputationNameIndex);
            } else {
                proxyState.g().d(columnInfo.reputationNameIndex, value);
            }
        }
    }

    /**
     * Boolean columns are read with O; the pattern is the same for all four shouldShow flags.
     */
    @Override
    public boolean realmGet$shouldShowLeave() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.shouldShowLeaveIndex);
    }

    /**
     * Boolean setters follow the realmSet$id layout, writing with A on the first path and D on the
     * second.
     */
    @Override
    public void realmSet$shouldShowLeave(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.shouldShowLeaveIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.shouldShowLeaveIndex, value);
        }
    }

    /**
     * Same boolean read as realmGet$shouldShowLeave, for shouldShowDelete.
     */
    @Override
    public boolean realmGet$shouldShowDelete() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.shouldShowDeleteIndex);
    }

    /**
     * Same boolean write paths as realmSet$shouldShowLeave, for shouldShowDelete.
     */
    @Override
    public void realmSet$shouldShowDelete(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.shouldShowDeleteIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.shouldShowDeleteIndex, value);
        }
    }

    /**
     * Same boolean read as realmGet$shouldShowLeave, for shouldShowTags.
     */
    @Override
    public boolean realmGet$shouldShowTags() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.shouldShowTagsIndex);
    }

    /**
     * Same boolean write paths as realmSet$shouldShowLeave, for shouldShowTags.
     */
    @Override
    public void realmSet$shouldShowTags(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.shouldShowTagsIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.shouldShowTagsIndex, value);
        }
    }

    /**
     * Same boolean read as realmGet$shouldShowLeave, for shouldShowPending.
     */
    @Override
    public boolean realmGet$shouldShowPending() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.shouldShowPendingIndex);
    }

    /**
     * Same boolean write paths as realmSet$shouldShowLeave, for shouldShowPending.
     */
    @Override
    public void realmSet$shouldShowPending(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.shouldShowPendingIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.shouldShowPendingIndex, value);
        }
    }

    /**
     * copyOrUpdate, insert and insertOrUpdate call this on other proxies to reach their realm and
     * row key, so it must not be null for a proxy passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the ten properties in the same order as the column info and the copy routines; the
     * 10 passed to the builder must match the number of b(...) calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("", "GroupCoOwners", false, 10, 0);
        // The last flag is true for the two integers and four booleans and false for the four
        // strings, which lines up with the JSON paths: only the string keys accept a JSON null.
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userId", RealmFieldType.INTEGER, false, false, true);
        // Strings carry false as the last flag, unlike the integer and boolean entries.
        builder.b("", "username", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageMedium", RealmFieldType.STRING, false, false, false);
        builder.b("", "state", RealmFieldType.STRING, false, false, false);
        builder.b("", "reputationName", RealmFieldType.STRING, false, false, false);
        // The four booleans share the flag pattern of the integer columns.
        builder.b("", "shouldShowLeave", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "shouldShowDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "shouldShowTags", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "shouldShowPending", RealmFieldType.BOOLEAN, false, false, true);
        // The result is stored once in expectedObjectSchemaInfo, so this builder runs a single
        // time per class load.
        return builder.d();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new one each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from a schema that must contain a "GroupCoOwners" class, as the
     * constructor below looks it up by that name.
     */
    public static GroupCoOwnersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupCoOwnersColumnInfo(schemaInfo);
    }

    /**
     * The same name is used by the schema builder and by the column info lookup; changing one
     * without the others breaks the lookup.
     */
    public static String getSimpleClassName() {
        return "GroupCoOwners";
    }

    /**
     * Holds one column key per property; accessors and copy routines read these keys rather than
     * fixed positions.
     */
    static final class GroupCoOwnersColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long userIdIndex;
        long usernameIndex;
        long imageMediumIndex;
        long stateIndex;
        long reputationNameIndex;
        long shouldShowLeaveIndex;
        long shouldShowDeleteIndex;
        long shouldShowTagsIndex;
        long shouldShowPendingIndex;

        /**
         * Looks up the "GroupCoOwners" object schema once, then resolves each key by property name
         * through a(...), passing the name twice.
         */
        GroupCoOwnersColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 here counts the key fields below and must grow with them.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupCoOwners");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
            this.usernameIndex = this.a("username", "username", objectSchemaInfo);
            this.imageMediumIndex = this.a("imageMedium", "imageMedium", objectSchemaInfo);
            this.stateIndex = this.a("state", "state", objectSchemaInfo);
            this.reputationNameIndex = this.a("reputationName", "reputationName", objectSchemaInfo);
            this.shouldShowLeaveIndex = this.a("shouldShowLeave", "shouldShowLeave", objectSchemaInfo);
            this.shouldShowDeleteIndex = this.a("shouldShowDelete", "shouldShowDelete", objectSchemaInfo);
            this.shouldShowTagsIndex = this.a("shouldShowTags", "shouldShowTags", objectSchemaInfo);
            this.shouldShowPendingIndex = this.a("shouldShowPending", "shouldShowPending", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst; both arguments must be GroupCoOwnersColumnInfo or
         * the casts throw ClassCastException, and a new key field must be added here too.
         */
        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final GroupCoOwnersColumnInfo srcInfo = (GroupCoOwnersColumnInfo) src;
            final GroupCoOwnersColumnInfo dstInfo = (GroupCoOwnersColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.usernameIndex = srcInfo.usernameIndex;
            dstInfo.imageMediumIndex = srcInfo.imageMediumIndex;
            dstInfo.stateIndex = srcInfo.stateIndex;
            dstInfo.reputationNameIndex = srcInfo.reputationNameIndex;
            dstInfo.shouldShowLeaveIndex = srcInfo.shouldShowLeaveIndex;
            dstInfo.shouldShowDeleteIndex = srcInfo.shouldShowDeleteIndex;
            dstInfo.shouldShowTagsIndex = srcInfo.shouldShowTagsIndex;
            dstInfo.shouldShowPendingIndex = srcInfo.shouldShowPendingIndex;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Fills in only the keys present in json, in a fixed order; keys not named below are ignored,
     * and the update argument is never read.
     */
    public static com.galroro.network.model.GroupCoOwners createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The object is obtained from the realm before any field is parsed, so every later write
        // lands on that object directly.
        com.galroro.network.model.GroupCoOwners obj = realm.U0(com.galroro.network.model.GroupCoOwners.class, true, Collections.emptyList());
        // Keys are handled one after another, so a failure part way leaves earlier fields written:
        // for {"id":5,"shouldShowLeave":null} id is set to 5 and then an IllegalArgumentException
        // is thrown.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id, userId and the four flags reject a JSON null with IllegalArgumentException;
                // a value JSONObject cannot convert raises JSONException from getInt or getBoolean
                // instead.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                obj.realmSet$userId(json.getInt("userId"));
            }
        }
        // The four string keys accept a JSON null and pass it on, which clears the column through
        // the setter's null branch.
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username(json.getString("username"));
            }
        }
        if (json.has("imageMedium")) {
            if (json.isNull("imageMedium")) {
                obj.realmSet$imageMedium(null);
            } else {
                obj.realmSet$imageMedium(json.getString("imageMedium"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state(json.getString("state"));
            }
        }
        if (json.has("reputationName")) {
            if (json.isNull("reputationName")) {
                obj.realmSet$reputationName(null);
            } else {
                obj.realmSet$reputationName(json.getString("reputationName"));
            }
        }
        // Boolean keys follow the same rule as the integer keys: present and null throws, absent
        // leaves the field untouched.
        if (json.has("shouldShowLeave")) {
            if (json.isNull("shouldShowLeave")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowLeave' to null.");
            } else {
                obj.realmSet$shouldShowLeave(json.getBoolean("shouldShowLeave"));
            }
        }
        if (json.has("shouldShowDelete")) {
            if (json.isNull("shouldShowDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowDelete' to null.");
            } else {
                obj.realmSet$shouldShowDelete(json.getBoolean("shouldShowDelete"));
            }
        }
        if (json.has("shouldShowTags")) {
            if (json.isNull("shouldShowTags")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowTags' to null.");
            } else {
                obj.realmSet$shouldShowTags(json.getBoolean("shouldShowTags"));
            }
        }
        if (json.has("shouldShowPending")) {
            if (json.isNull("shouldShowPending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowPending' to null.");
            } else {
                obj.realmSet$shouldShowPending(json.getBoolean("shouldShowPending"));
            }
        }
        // Returns the object the realm supplied at the start, now holding every value read from
        // json.
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged GroupCoOwners first, then hands it to the realm as
     * a whole; repeated keys overwrite, so {"id":1,"id":2} ends with id 2.
     */
    public static com.galroro.network.model.GroupCoOwners createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy, so the setters here store into its own fields until
        // N0 receives it.
        com.galroro.network.model.GroupCoOwners obj = new com.galroro.network.model.GroupCoOwners();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek inspects the next token without consuming it, so the null case can be told
                // apart before reading.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader has advanced past
                    // the value; the exception still ends the parse.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId(reader.nextInt());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username(reader.nextString());
                }
            } else if (name.equals("imageMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageMedium(null);
                } else {
                    obj.realmSet$imageMedium(reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$state(null);
                } else {
                    obj.realmSet$state(reader.nextString());
                }
            } else if (name.equals("reputationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reputationName(null);
                } else {
                    obj.realmSet$reputationName(reader.nextString());
                }
            } else if (name.equals("shouldShowLeave")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowLeave' to null.");
                } else {
                    obj.realmSet$shouldShowLeave(reader.nextBoolean());
                }
            } else if (name.equals("shouldShowDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowDelete' to null.");
                } else {
                    obj.realmSet$shouldShowDelete(reader.nextBoolean());
                }
            } else if (name.equals("shouldShowTags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowTags' to null.");
                } else {
                    obj.realmSet$shouldShowTags(reader.nextBoolean());
                }
            } else if (name.equals("shouldShowPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowPending' to null.");
                } else {
                    obj.realmSet$shouldShowPending(reader.nextBoolean());
                }
            } else {
                // Any unrecognised key has its value skipped, including a nested object or array,
                // so the loop stays on name boundaries.
                reader.skipValue();
            }
        }
        // endObject requires the reader to sit at the closing brace, which holds once hasNext
        // returns false.
        reader.endObject();
        // Returns whatever N0 yields for the parsed object, not the unmanaged instance built
        // above.
        return realm.N0(obj);
    }

    /**
     * The context must be filled by g(...) before the constructor and released by a() after it,
     * since injection reads the context during that window.
     */
    static com_galroro_network_model_GroupCoOwnersRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Passes the realm, the row, this class's column info from b0().f(...), false and an empty
        // list into the shared context.
        objectContext.g(realm, row, realm.b0().f(com.galroro.network.model.GroupCoOwners.class), false, Collections.emptyList());
        com_galroro_network_model_GroupCoOwnersRealmProxy obj = new com_galroro_network_model_GroupCoOwnersRealmProxy();
        // Called after construction so the next proxy built on this thread does not see this row's
        // context.
        objectContext.a();
        return obj;
    }

    /**
     * Decides whether object can be returned as is, reused from cache, or must be copied; update
     * is forwarded but copy does not read it.
     */
    public static com.galroro.network.model.GroupCoOwners copyOrUpdate(Realm realm, GroupCoOwnersColumnInfo columnInfo, com.galroro.network.model.GroupCoOwners object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies take this shortcut; frozen proxies and plain objects fall
        // through to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null) {
                // A proxy whose realm's d differs from this realm's d is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already stored at the same realm path is returned unchanged, with no new
                // row written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // The cache maps each source object to the proxy made for it, so the same instance met
        // twice in one import yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.GroupCoOwners) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes every field of newObject into a new row through OsObjectBuilder and wraps the result
     * in a proxy.
     */
    public static com.galroro.network.model.GroupCoOwners copy(Realm realm, GroupCoOwnersColumnInfo columnInfo, com.galroro.network.model.GroupCoOwners newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.GroupCoOwners) cachedRealmObject;
        }

        // flags is passed to the builder, which applies them when the row is built.
        Table table = realm.d1(com.galroro.network.model.GroupCoOwners.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Integers go through P0, strings through W0 and booleans through L0, each keyed by the
        // column info supplied by the caller.
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.P0(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.W0(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.W0(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
        builder.W0(columnInfo.stateIndex, newObject.realmGet$state());
        builder.W0(columnInfo.reputationNameIndex, newObject.realmGet$reputationName());
        builder.L0(columnInfo.shouldShowLeaveIndex, newObject.realmGet$shouldShowLeave());
        builder.L0(columnInfo.shouldShowDeleteIndex, newObject.realmGet$shouldShowDelete());
        builder.L0(columnInfo.shouldShowTagsIndex, newObject.realmGet$shouldShowTags());
        builder.L0(columnInfo.shouldShowPendingIndex, newObject.realmGet$shouldShowPending());
        // Y0 on the builder supplies the row, and newProxyInstance binds it to a new proxy through
        // the shared context.
        com_galroro_network_model_GroupCoOwnersRealmProxy realmObject = newProxyInstance(realm, builder.Y0());
        // Cached after the row exists, so a later reference to the same source object returns this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object's fields straight into native columns and returns the row key; a proxy
     * already stored at this realm path returns its existing key with nothing written.
     */
    public static long insert(Realm realm, com.galroro.network.model.GroupCoOwners object, Map<RealmModel, Long> cache) {
        // Frozen proxies skip this check and are inserted as new rows like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(com.galroro.network.model.GroupCoOwners.class);
        long tableNativePtr = table.getNativePtr();
        GroupCoOwnersColumnInfo columnInfo = (GroupCoOwnersColumnInfo) realm.b0().f(com.galroro.network.model.GroupCoOwners.class);
        // A new row is created for each object that reaches this point; no existing row is
        // searched for by id.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache entry exists even if a
        // later write throws.
        cache.put(object, objKey);
        // Integer and boolean columns are written unconditionally, with false as the trailing flag
        // on each native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        String realmGet$username = object.realmGet$username();
        // A null string is skipped rather than written, so that column keeps whatever value the
        // new row started with; insertOrUpdate writes an explicit null instead.
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
        }
        String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, objKey, realmGet$imageMedium, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
        }
        String realmGet$reputationName = object.realmGet$reputationName();
        if (realmGet$reputationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reputationNameIndex, objKey, realmGet$reputationName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowLeaveIndex, objKey, object.realmGet$shouldShowLeave(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowDeleteIndex, objKey, object.realmGet$shouldShowDelete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTagsIndex, objKey, object.realmGet$shouldShowTags(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowPendingIndex, objKey, object.realmGet$shouldShowPending(), false);
        return objKey;
    }

    /**
     * Batch form of insert: table and column info are looked up once, then each element goes
     * through the same rules as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(com.galroro.network.model.GroupCoOwners.class);
        long tableNativePtr = table.getNativePtr();
        GroupCoOwnersColumnInfo columnInfo = (GroupCoOwnersColumnInfo) realm.b0().f(com.galroro.network.model.GroupCoOwners.class);
        com.galroro.network.model.GroupCoOwners object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.GroupCoOwners) objects.next();
            // An object already in cache is skipped, so an element repeated in the iterator is
            // written once; an empty iterator writes nothing.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // A proxy already stored at this realm path is recorded with its existing key and
                // not rewritten.
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().g().m0());
                    continue;
                }
            }
            // Each element is cast to GroupCoOwners above, so an element of another model type
            // throws ClassCastException before any row is created for it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
            }
            String realmGet$imageMedium = object.realmGet$imageMedium();
            if (realmGet$imageMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, objKey, realmGet$imageMedium, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
            }
            String realmGet$reputationName = object.realmGet$reputationName();
            if (realmGet$reputationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reputationNameIndex, objKey, realmGet$reputationName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowLeaveIndex, objKey, object.realmGet$shouldShowLeave(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowDeleteIndex, objKey, object.realmGet$shouldShowDelete(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTagsIndex, objKey, object.realmGet$shouldShowTags(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowPendingIndex, objKey, object.realmGet$shouldShowPending(), false);
        }
    }

    /**
     * Same flow as the single-object insert, except that null strings are written as explicit
     * nulls instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, com.galroro.network.model.GroupCoOwners object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(com.galroro.network.model.GroupCoOwners.class);
        long tableNativePtr = table.getNativePtr();
        GroupCoOwnersColumnInfo columnInfo = (GroupCoOwnersColumnInfo) realm.b0().f(com.galroro.network.model.GroupCoOwners.class);
        // As in insert, a fresh row is created here for each object not short-circuited above.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        String realmGet$username = object.realmGet$username();
        // Non-null strings are written exactly as in insert.
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
        } else {
            // A null string clears the column with nativeSetNull, the only difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
        }
        String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, objKey, realmGet$imageMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, objKey, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
        }
        String realmGet$reputationName = object.realmGet$reputationName();
        if (realmGet$reputationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reputationNameIndex, objKey, realmGet$reputationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reputationNameIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowLeaveIndex, objKey, object.realmGet$shouldShowLeave(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowDeleteIndex, objKey, object.realmGet$shouldShowDelete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTagsIndex, objKey, object.realmGet$shouldShowTags(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowPendingIndex, objKey, object.realmGet$shouldShowPending(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip, same-path shortcut and per-element
     * cast as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(com.galroro.network.model.GroupCoOwners.class);
        long tableNativePtr = table.getNativePtr();
        GroupCoOwnersColumnInfo columnInfo = (GroupCoOwnersColumnInfo) realm.b0().f(com.galroro.network.model.GroupCoOwners.class);
        com.galroro.network.model.GroupCoOwners object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.GroupCoOwners) objects.next();
            // An object met earlier in this batch or a previous call sharing the cache is not
            // written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().g().m0());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            String realmGet$username = object.realmGet$username();
            // The null branch below writes nativeSetNull, mirroring the single-object
            // insertOrUpdate.
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
            }
            String realmGet$imageMedium = object.realmGet$imageMedium();
            if (realmGet$imageMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, objKey, realmGet$imageMedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, objKey, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
            }
            String realmGet$reputationName = object.realmGet$reputationName();
            if (realmGet$reputationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reputationNameIndex, objKey, realmGet$reputationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reputationNameIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowLeaveIndex, objKey, object.realmGet$shouldShowLeave(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowDeleteIndex, objKey, object.realmGet$shouldShowDelete(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTagsIndex, objKey, object.realmGet$shouldShowTags(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowPendingIndex, objKey, object.realmGet$shouldShowPending(), false);
        }
    }

    /**
     * Copies a managed object into a plain GroupCoOwners, using cache so a source object reached
     * several times maps to one copy and its recorded depth.
     */
    public static com.galroro.network.model.GroupCoOwners createDetachedCopy(com.galroro.network.model.GroupCoOwners realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; with currentDepth 3 and maxDepth 2 the
        // result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galroro.network.model.GroupCoOwners unmanagedObject;
        // First visit: a new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new com.galroro.network.model.GroupCoOwners();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused untouched; first made at
            // depth 1 and met again at depth 2, it returns at once.
            if (currentDepth >= cachedObject.a) {
                return (com.galroro.network.model.GroupCoOwners) cachedObject.b;
            }
            // Reached at a shallower depth than before: the same instance is kept, the recorded
            // depth is lowered and the fields are copied again; first made at depth 3 and met at
            // depth 1, the entry becomes 1.
            unmanagedObject = (com.galroro.network.model.GroupCoOwners) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

        // All ten fields are scalar, so depth matters only for the checks above and not for these
        // copies.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$imageMedium(realmObject.realmGet$imageMedium());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$reputationName(realmObject.realmGet$reputationName());
        unmanagedObject.realmSet$shouldShowLeave(realmObject.realmGet$shouldShowLeave());
        unmanagedObject.realmSet$shouldShowDelete(realmObject.realmGet$shouldShowDelete());
        unmanagedObject.realmSet$shouldShowTags(realmObject.realmGet$shouldShowTags());
        unmanagedObject.realmSet$shouldShowPending(realmObject.realmGet$shouldShowPending());

        return unmanagedObject;
    }

    /**
     * Prints each field as {name:value} inside "GroupCoOwners = proxy[...]", for example
     * GroupCoOwners = proxy[{id:5},{userId:9},{username:null},...].
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupCoOwners = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("username:");
        // Each string getter is called twice, once for the null check and once for the value, and
        // a null prints as "null".
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageMedium:");
        stringBuilder.append(realmGet$imageMedium() != null ? realmGet$imageMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reputationName:");
        stringBuilder.append(realmGet$reputationName() != null ? realmGet$reputationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shouldShowLeave:");
        stringBuilder.append(realmGet$shouldShowLeave());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shouldShowDelete:");
        stringBuilder.append(realmGet$shouldShowDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shouldShowTags:");
        stringBuilder.append(realmGet$shouldShowTags());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shouldShowPending:");
        stringBuilder.append(realmGet$shouldShowPending());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes realm path, table name and row key, never field values, so two proxies for the same
     * row hash alike and the hash stays fixed when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the row key's high 32 bits into its low 32; for key 5 the high half is 0 and the
        // term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, y0() value, version id, table name and row
     * key, so field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a proxy never equals a plain GroupCoOwners even when
        // every field agrees.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_GroupCoOwnersRealmProxy aGroupCoOwners = (com_galroro_network_model_GroupCoOwnersRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aGroupCoOwners.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies whose realms return different y0() values are unequal even at the same path.
        if (realm.y0() != otherRealm.y0()) {
            return false;
        }
        // The version ids of both realms' i must match; the same row seen through realms at
        // different versions compares unequal.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.g().g().p();
        String tableName2 = aGroupCoOwners.proxyState.g().g().p();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The row keys decide the final result; hashCode folds this same key, keeping equal
        // proxies equal in hash.
        if (proxyState.g().m0() != aGroupCoOwners.proxyState.g().m0()) return false;

        return true;
    }
}
