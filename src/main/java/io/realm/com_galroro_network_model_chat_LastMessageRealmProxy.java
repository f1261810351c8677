/*
 * Maps the LastMessage model onto a Realm table. The nested column-info class finds the native
 * index of each of the eight columns by name. Instance accessors read and write the bound row
 * through proxyState. Static helpers build or fill rows from a JSONObject, a JsonReader stream,
 * plain objects or iterators, and make detached copies. A proxy takes its state from the
 * thread-local object context in realm$injectObjectContext, so every constructing caller fills
 * that context first and calls a() on it afterwards. The integer id is the primary key; it is
 * looked up before a row is made, and the linked Sender is handed to the Sender proxy's matching
 * helper, which uses the same identity cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.chat.LastMessage;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_chat_LastMessageRealmProxy extends LastMessage
    implements RealmObjectProxy {

    /**
     * Holds the native column index of each LastMessage field. Every accessor and static helper
     * indexes rows with these values, so they must come from the schema of the table the row
     * belongs to.
     */
    static final class LastMessageColumnInfo extends ColumnInfo {
        long idIndex;
        long messageForAppIndex;
        long senderIndex;
        long createdAtInMillisIndex;
        long conversationIdIndex;
        long gcmMessageIdIndex;
        long unreadMessageIndex;
        long statusIndex;

        LastMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to super equals the number of addColumnDetails calls below, so adding a
            // field means raising both.
            super(8);
            // The lookup key is the same model name that getSimpleClassName returns and that
            // createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LastMessage");
            // Both name arguments are equal for every field, so each Java field maps to a column
            // of the same name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.messageForAppIndex = addColumnDetails("messageForApp", "messageForApp", objectSchemaInfo);
            this.senderIndex = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.createdAtInMillisIndex = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.conversationIdIndex = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.gcmMessageIdIndex = addColumnDetails("gcmMessageId", "gcmMessageId", objectSchemaInfo);
            this.unreadMessageIndex = addColumnDetails("unreadMessage", "unreadMessage", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final LastMessageColumnInfo src = (LastMessageColumnInfo) rawSrcColumnInfo;
            final LastMessageColumnInfo dst = (LastMessageColumnInfo) rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.messageForAppIndex = src.messageForAppIndex;
            dst.senderIndex = src.senderIndex;
            dst.createdAtInMillisIndex = src.createdAtInMillisIndex;
            dst.conversationIdIndex = src.conversationIdIndex;
            dst.gcmMessageIdIndex = src.gcmMessageIdIndex;
            dst.unreadMessageIndex = src.unreadMessageIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * proxyState, so a proxy must be injected before use.
     */
    private LastMessageColumnInfo columnInfo;
    private ProxyState<LastMessage> proxyState;

    /**
     * This constructor is only reached after the thread-local object context has been filled, as
     * newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate do, and those callers call
     * a() on the context right after.
     */
    com_galroro_network_model_chat_LastMessageRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so repeated calls leave the first state in place rather
        // than rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // The per-thread context in BaseRealm.y carries the column info that is cast below. Every
        // caller in this class fills the context with LastMessage's column info before
        // constructing, which keeps the cast valid.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (LastMessageColumnInfo) context.c();
        this.proxyState = new ProxyState<LastMessage>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$id() {
        proxyState.f().s();
        // The column value comes back as a long and is narrowed to int. Rows written by this class
        // always store id from an int, so the narrowing keeps those values intact.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() is true, the new value is ignored without error. Otherwise the
        // method always throws after proxyState.f().s(), because id is the primary key and can't
        // be reassigned on this path.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().s();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$messageForApp() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.messageForAppIndex);
    }

    @Override
    public void realmSet$messageForApp(String value) {
        // There are two write paths. When proxyState.i() is true, the write happens only if
        // proxyState.d() also holds, and it goes through the row's g() with the row key from m0().
        // Otherwise proxyState.f().s() runs first and the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null takes a separate call on both paths because the column is declared without the
            // last builder flag; the JSON readers also accept null for it.
            if (value == null) {
                row.g().F(columnInfo.messageForAppIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.messageForAppIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        // Null clears the column through s instead of being passed to d.
        if (value == null) {
            proxyState.g().s(columnInfo.messageForAppIndex);
            return;
        }
        proxyState.g().d(columnInfo.messageForAppIndex, value);
    }

    @Override
    public Sender realmGet$sender() {
        proxyState.f().s();
        // A link that c0 reports as null gives null. Otherwise the linked row key from w is turned
        // into a Sender by the realm's I, with an empty exclusion list.
        if (proxyState.g().c0(columnInfo.senderIndex)) {
            return null;
        }
        return proxyState.f().I(Sender.class, proxyState.g().w(columnInfo.senderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sender(Sender value) {
        final Realm realm = (Realm) proxyState.f();
        // This follows the same two-path layout as the string setters, with extra steps that the
        // link needs.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The link is left as it is when the name "sender" appears in proxyState.e().
            if (proxyState.e().contains("sender")) {
                return;
            }
            // An unmanaged Sender is replaced with the result of realm.O0 before linking. The line
            // below casts the value to RealmObjectProxy to read its row key, and a plain Sender
            // would fail that cast.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.O0(value);
                }
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.senderIndex);
            } else {
                proxyState.c(value);
                // The link stores the target's row key, which is read from the target's own proxy
                // state through m0.
                row.g().D(columnInfo.senderIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            // Null clears the link with W, the same call the i() path uses on its row.
            proxyState.g().W(columnInfo.senderIndex);
        } else {
            proxyState.c(value);
            proxyState.g().i(columnInfo.senderIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    @Override
    public long realmGet$createdAtInMillis() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.createdAtInMillisIndex);
    }

    @Override
    public void realmSet$createdAtInMillis(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.createdAtInMillisIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().k(columnInfo.createdAtInMillisIndex, value);
    }

    @Override
    public String realmGet$conversationId() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.conversationIdIndex);
    }

    @Override
    public void realmSet$conversationId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.conversationIdIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.conversationIdIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.conversationIdIndex);
            return;
        }
        proxyState.g().d(columnInfo.conversationIdIndex, value);
    }

    @Override
    public String realmGet$gcmMessageId() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.gcmMessageIdIndex);
    }

    @Override
    public void realmSet$gcmMessageId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.gcmMessageIdIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.gcmMessageIdIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.gcmMessageIdIndex);
            return;
        }
        proxyState.g().d(columnInfo.gcmMessageIdIndex, value);
    }

    @Override
    public boolean realmGet$unreadMessage() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.unreadMessageIndex);
    }

    @Override
    public void realmSet$unreadMessage(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.unreadMessageIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().D(columnInfo.unreadMessageIndex, value);
    }

    @Override
    public int realmGet$status() {
        proxyState.f().s();
        // Narrowed from long to int in the same way as realmGet$id.
        return (int) proxyState.g().P(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.statusIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().k(columnInfo.statusIndex, value);
    }

    /**
     * Declares the LastMessage table as the code expects to find it. There are eight properties,
     * matching the 8 given to the builder, and they follow the field order of
     * LastMessageColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LastMessage", false,
            8, 0);
        // id is the only property whose first flag is true. The last flag is true for the integer
        // and boolean columns, which the JSON readers refuse to set to null, and false for the
        // three string columns.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "messageForApp", RealmFieldType.STRING, false, false, false);
        // The sender link is declared through a, naming Sender as its target table, and takes no
        // flags.
        builder.a("", "sender", RealmFieldType.OBJECT, "Sender");
        builder.b("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "conversationId", RealmFieldType.STRING, false, false, false);
        builder.b("", "gcmMessageId", RealmFieldType.STRING, false, false, false);
        builder.b("", "unreadMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LastMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastMessageColumnInfo(schemaInfo);
    }

    /**
     * Must equal the model name used in createExpectedObjectSchemaInfo and in the column-info
     * lookup, or the lookup finds no LastMessage schema.
     */
    public static String getSimpleClassName() {
        return "LastMessage";
    }

    /**
     * With update true, an existing row whose id equals the JSON id is reused; otherwise T0 makes
     * a new object with the JSON id. Keys absent from the JSON leave fields alone. A present null
     * clears string and link fields but throws for createdAtInMillis, unreadMessage and status.
     * Example: {"id":5,"status":2} with update true and row 5 present sets only status and keeps
     * the other columns.
     */
    public static LastMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Holds the field names passed to T0. Only "sender" is ever added, and only when the JSON
        // carries that key, because the sender is set afterwards from its own nested JSON.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_galroro_network_model_chat_LastMessageRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(LastMessage.class);
            // realm.b0().f(LastMessage.class) is cast to this class's column info, and its idIndex
            // names the primary-key column that is searched.
            long pkColumnIndex = ((LastMessageColumnInfo) realm.b0().f(LastMessage.class)).idIndex;
            long rowIndex = -1L;
            // A lookup needs a non-null id. A null or absent id leaves rowIndex at -1, which falls
            // through to the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                // The context is filled for the found row, the proxy is built, and
                // objectContext.a() runs in finally, so it is called whether or not construction
                // throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(LastMessage.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_chat_LastMessageRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("sender")) {
                excludeFields.add("sender");
            }
            if (json.has("id")) {
                // A present but null id is passed on to T0 as null, while an absent key throws
                // below. The stream reader rejects a null id instead.
                if (json.isNull("id")) {
                    obj = (com_galroro_network_model_chat_LastMessageRealmProxy) realm.T0(LastMessage.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_chat_LastMessageRealmProxy) realm.T0(LastMessage.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("messageForApp")) {
            if (json.isNull("messageForApp")) {
                obj.realmSet$messageForApp(null);
            } else {
                obj.realmSet$messageForApp((String) json.getString("messageForApp"));
            }
        }
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                obj.realmSet$sender(null);
            } else {
                // The nested sender JSON goes to the Sender proxy with the same update flag, and
                // the result is then linked through the setter.
                Sender senderObj = com_galroro_network_model_chat_SenderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sender"), update);
                obj.realmSet$sender(senderObj);
            }
        }
        // Non-nullable fields throw only on an explicit null. An absent key keeps whatever the row
        // already holds, even on a new row.
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                obj.realmSet$createdAtInMillis((long) json.getLong("createdAtInMillis"));
            }
        }
        if (json.has("conversationId")) {
            if (json.isNull("conversationId")) {
                obj.realmSet$conversationId(null);
            } else {
                obj.realmSet$conversationId((String) json.getString("conversationId"));
            }
        }
        if (json.has("gcmMessageId")) {
            if (json.isNull("gcmMessageId")) {
                obj.realmSet$gcmMessageId(null);
            } else {
                obj.realmSet$gcmMessageId((String) json.getString("gcmMessageId"));
            }
        }
        if (json.has("unreadMessage")) {
            if (json.isNull("unreadMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessage' to null.");
            } else {
                obj.realmSet$unreadMessage((boolean) json.getBoolean("unreadMessage"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole object into a plain LastMessage first and hands it to realm.O0 only after
     * the closing brace. This lets the primary-key check run after every name has been seen.
     * Unlike the JSONObject path, a null id throws here.
     */
    public static LastMessage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final LastMessage obj = new LastMessage();
        // Set once an id has been read. A stream without an id is consumed to its end and then
        // rejected before anything reaches realm.O0.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("messageForApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$messageForApp(null);
                } else {
                    obj.realmSet$messageForApp((String) reader.nextString());
                }
            } else if (name.equals("sender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sender(null);
                } else {
                    // The Sender proxy reads the nested object from the same reader. It must
                    // consume exactly that object so this loop continues with the next name.
                    final Sender senderObj = com_galroro_network_model_chat_SenderRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sender(senderObj);
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    obj.realmSet$createdAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("conversationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conversationId(null);
                } else {
                    obj.realmSet$conversationId((String) reader.nextString());
                }
            } else if (name.equals("gcmMessageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gcmMessageId(null);
                } else {
                    obj.realmSet$gcmMessageId((String) reader.nextString());
                }
            } else if (name.equals("unreadMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessage' to null.");
                } else {
                    obj.realmSet$unreadMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else {
                // Names not listed above are skipped with their values, so extra keys don't fail
                // the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only an object that has passed every check reaches realm.O0, and its result is returned
        // instead of the plain object.
        return realm.O0(obj);
    }

    /**
     * Fills the thread-local context with the given realm, the row and LastMessage's column info,
     * builds a proxy that takes that state through realm$injectObjectContext, then calls a() on
     * the context.
     */
    static com_galroro_network_model_chat_LastMessageRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(otherRealm, row, otherRealm.b0().f(LastMessage.class), false, Collections.<String>emptyList());
        com_galroro_network_model_chat_LastMessageRealmProxy obj = new com_galroro_network_model_chat_LastMessageRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy from a realm with the same path.
     * Otherwise it checks the cache and, when update is true, looks for a row with the same id. A
     * found row goes to update; no match, or update false, goes to copy. Example: update true and
     * object id 7: if row 7 exists, update runs; if not, copy runs, still receiving update true
     * for its Sender.
     */
    public static LastMessage copyOrUpdate(Realm realm, LastMessageColumnInfo columnInfo, LastMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
            if (otherRealm != null) {
                // Differing d values are rejected; the error text reports this as a copy across
                // threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache maps source objects already handled in this operation to their managed
        // counterparts, so a source met twice, including through links, gives the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastMessage) cachedRealmObject;
        }

        LastMessage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(LastMessage.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_chat_LastMessageRealmProxy();
                    // Cached before update runs, so a link back to this object found during the
                    // update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate picks the path, but copy gets the original update flag, which it passes on
        // when copying the sender.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar field through one builder, creates the row with Y0, wraps it with
     * newProxyInstance, and only then sets the sender link on the managed copy.
     */
    public static LastMessage copy(Realm realm, LastMessageColumnInfo columnInfo, LastMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastMessage) cachedRealmObject;
        }

        Table table = realm.d1(LastMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.messageForAppIndex, newObject.realmGet$messageForApp());
        builder.Q0(columnInfo.createdAtInMillisIndex, newObject.realmGet$createdAtInMillis());
        builder.W0(columnInfo.conversationIdIndex, newObject.realmGet$conversationId());
        builder.W0(columnInfo.gcmMessageIdIndex, newObject.realmGet$gcmMessageId());
        builder.L0(columnInfo.unreadMessageIndex, newObject.realmGet$unreadMessage());
        builder.P0(columnInfo.statusIndex, newObject.realmGet$status());

        // Create the underlying object and cache it before setting any object references.
        Row row = builder.Y0();
        com_galroro_network_model_chat_LastMessageRealmProxy managedCopy = newProxyInstance(realm, row);
        // Without this entry first, a sender graph that leads back to newObject would copy it a
        // second time.
        cache.put(newObject, managedCopy);

        Sender senderObj = newObject.realmGet$sender();
        if (senderObj == null) {
            managedCopy.realmSet$sender(null);
        } else {
            // A Sender already copied earlier in the same operation is linked through its cached
            // managed copy instead of being copied again.
            Sender cachesender = (Sender) cache.get(senderObj);
            if (cachesender != null) {
                managedCopy.realmSet$sender(cachesender);
            } else {
                // Sender's column info is fetched from the realm's schema because only
                // LastMessage's column info was passed in.
                managedCopy.realmSet$sender(com_galroro_network_model_chat_SenderRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_SenderRealmProxy.SenderColumnInfo) realm.b0().f(Sender.class), senderObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight to the native table without building proxies and returns its row
     * key. A non-frozen proxy from a realm with the same path returns its own row key unchanged.
     * Otherwise the id is searched: with no match a row is created with that id, and an existing
     * row passes the id to Table.I. Null strings and a null sender are not written.
     */
    public static long insert(Realm realm, LastMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(LastMessage.class);
        long tableNativePtr = table.getNativePtr();
        LastMessageColumnInfo columnInfo = (LastMessageColumnInfo) realm.b0().f(LastMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // realmGet$id returns an int, so the boxed value is never null and the search always runs.
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.I(primaryKeyValue);
        }
        // The row key is cached before the sender is written, so a sender graph that reaches this
        // object again reuses the key.
        cache.put(object, rowIndex);

        String realmGet$messageForApp = object.realmGet$messageForApp();
        if (realmGet$messageForApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageForAppIndex, rowIndex, realmGet$messageForApp, false);
        }

        Sender senderObj = object.realmGet$sender();
        if (senderObj != null) {
            // A sender already written in this operation reuses its cached row key. Otherwise the
            // Sender proxy inserts it into the same cache and returns the new key.
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                cachesender = com_galroro_network_model_chat_SenderRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);

        String realmGet$conversationId = object.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
        }

        String realmGet$gcmMessageId = object.realmGet$gcmMessageId();
        if (realmGet$gcmMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmMessageIdIndex, rowIndex, realmGet$gcmMessageId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadMessageIndex, rowIndex, object.realmGet$unreadMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object steps for each element, looking up the table, native pointer and
     * column info once for the whole batch. Elements already in the cache are skipped, so a
     * duplicate in the iterator, or an object written earlier as a link, is written once. Every
     * element is cast to LastMessage.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(LastMessage.class);
        long tableNativePtr = table.getNativePtr();
        LastMessageColumnInfo columnInfo = (LastMessageColumnInfo) realm.b0().f(LastMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        LastMessage object = null;
        while (objects.hasNext()) {
            object = (LastMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // A managed proxy of this realm only records its existing key, and its columns
                    // are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$messageForApp = object.realmGet$messageForApp();
                if (realmGet$messageForApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageForAppIndex, rowIndex, realmGet$messageForApp, false);
                }

                Sender senderObj = object.realmGet$sender();
                if (senderObj != null) {
                    Long cachesender = cache.get(senderObj);
                    if (cachesender == null) {
                        cachesender = com_galroro_network_model_chat_SenderRealmProxy.insert(realm, senderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);

                String realmGet$conversationId = object.realmGet$conversationId();
                if (realmGet$conversationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
                }

                String realmGet$gcmMessageId = object.realmGet$gcmMessageId();
                if (realmGet$gcmMessageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gcmMessageIdIndex, rowIndex, realmGet$gcmMessageId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadMessageIndex, rowIndex, object.realmGet$unreadMessage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Differs from insert in two ways. An existing row with the same id is written over without
     * calling Table.I, and null strings and a null sender are written as nulls, so every column
     * ends up matching the object. Example: row 3 holds conversationId "a" and the object has id 3
     * with a null conversationId; this method clears the column, while insert has no null branch
     * for it.
     */
    public static long insertOrUpdate(Realm realm, LastMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(LastMessage.class);
        long tableNativePtr = table.getNativePtr();
        LastMessageColumnInfo columnInfo = (LastMessageColumnInfo) realm.b0().f(LastMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$messageForApp = object.realmGet$messageForApp();
        if (realmGet$messageForApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageForAppIndex, rowIndex, realmGet$messageForApp, false);
        } else {
            // The explicit null keeps an updated row from holding on to the previous string.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageForAppIndex, rowIndex, false);
        }

        Sender senderObj = object.realmGet$sender();
        if (senderObj != null) {
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                cachesender = com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
        } else {
            // Clears the link on an existing row when the object has no sender.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);

        String realmGet$conversationId = object.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, false);
        }

        String realmGet$gcmMessageId = object.realmGet$gcmMessageId();
        if (realmGet$gcmMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmMessageIdIndex, rowIndex, realmGet$gcmMessageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gcmMessageIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadMessageIndex, rowIndex, object.realmGet$unreadMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with a single table and column-info lookup. Cached elements are
     * skipped, and every other element gets the single-object steps, including the null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(LastMessage.class);
        long tableNativePtr = table.getNativePtr();
        LastMessageColumnInfo columnInfo = (LastMessageColumnInfo) realm.b0().f(LastMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        LastMessage object = null;
        while (objects.hasNext()) {
            object = (LastMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$messageForApp = object.realmGet$messageForApp();
                if (realmGet$messageForApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageForAppIndex, rowIndex, realmGet$messageForApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageForAppIndex, rowIndex, false);
                }

                Sender senderObj = object.realmGet$sender();
                if (senderObj != null) {
                    Long cachesender = cache.get(senderObj);
                    if (cachesender == null) {
                        cachesender = com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, senderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);

                String realmGet$conversationId = object.realmGet$conversationId();
                if (realmGet$conversationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, false);
                }

                String realmGet$gcmMessageId = object.realmGet$gcmMessageId();
                if (realmGet$gcmMessageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gcmMessageIdIndex, rowIndex, realmGet$gcmMessageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gcmMessageIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadMessageIndex, rowIndex, object.realmGet$unreadMessage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Builds a plain LastMessage from a managed one, following sender down to maxDepth. It returns
     * null above maxDepth or for null input. A cache entry records the depth at which a copy was
     * made. Met again at the same or a greater depth, the copy is reused; met at a smaller depth,
     * the same copy is refilled and its depth lowered. Example: with maxDepth 1, an object first
     * reached at depth 1 gets a null sender because depth 2 exceeds 1; reached again at depth 0,
     * it is refilled and its sender is copied.
     */
    public static LastMessage createDetachedCopy(LastMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LastMessage) cachedObject.b;
            } else {
                unmanagedObject = (LastMessage) cachedObject.b;
                // The refill that follows overwrites every field of the cached copy, so links cut
                // off at the deeper visit are now copied.
                cachedObject.a = currentDepth;
            }
        }
        // The source is expected to be a managed proxy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Only sender is copied one level deeper; the scalar fields are copied at every depth.
        int nextDepth = currentDepth + 1;

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of messageForApp
        unmanagedObject.realmSet$messageForApp(realmObject.realmGet$messageForApp());

        // Deep copy of sender
        unmanagedObject.realmSet$sender(com_galroro_network_model_chat_SenderRealmProxy.createDetachedCopy(realmObject.realmGet$sender(), nextDepth, maxDepth, cache));

        // Deep copy of createdAtInMillis
        unmanagedObject.realmSet$createdAtInMillis(realmObject.realmGet$createdAtInMillis());

        // Deep copy of conversationId
        unmanagedObject.realmSet$conversationId(realmObject.realmGet$conversationId());

        // Deep copy of gcmMessageId
        unmanagedObject.realmSet$gcmMessageId(realmObject.realmGet$gcmMessageId());

        // Deep copy of unreadMessage
        unmanagedObject.realmSet$unreadMessage(realmObject.realmGet$unreadMessage());

        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject through one builder. The id
     * is rewritten with the same value, because copyOrUpdate found the row by it. A null sender is
     * cleared with T0; otherwise the cached managed Sender, or a fresh copyOrUpdate of it, is
     * linked. The builder is finished with Z0, and realmObject, the proxy found by copyOrUpdate,
     * is returned.
     */
    static LastMessage update(Realm realm, LastMessageColumnInfo columnInfo, LastMessage realmObject, LastMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(LastMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.messageForAppIndex, newObject.realmGet$messageForApp());

        Sender senderObj = newObject.realmGet$sender();
        if (senderObj == null) {
            builder.T0(columnInfo.senderIndex);
        } else {
            Sender cachesender = (Sender) cache.get(senderObj);
            if (cachesender != null) {
                builder.U0(columnInfo.senderIndex, cachesender);
            } else {
                // update is fixed at true for the Sender here because this method runs only on the
                // update path.
                builder.U0(columnInfo.senderIndex, com_galroro_network_model_chat_SenderRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_SenderRealmProxy.SenderColumnInfo) realm.b0().f(Sender.class), senderObj, true, cache, flags));
            }
        }

        builder.Q0(columnInfo.createdAtInMillisIndex, newObject.realmGet$createdAtInMillis());
        builder.W0(columnInfo.conversationIdIndex, newObject.realmGet$conversationId());
        builder.W0(columnInfo.gcmMessageIdIndex, newObject.realmGet$gcmMessageId());
        builder.L0(columnInfo.unreadMessageIndex, newObject.realmGet$unreadMessage());
        builder.P0(columnInfo.statusIndex, newObject.realmGet$status());

        builder.Z0();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastMessage = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{messageForApp:");
            stringBuilder.append(realmGet$messageForApp() != null ? realmGet$messageForApp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sender:");
            stringBuilder.append(realmGet$sender() != null ? "Sender" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createdAtInMillis:");
            stringBuilder.append(realmGet$createdAtInMillis());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{conversationId:");
            stringBuilder.append(realmGet$conversationId() != null ? realmGet$conversationId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{gcmMessageId:");
            stringBuilder.append(realmGet$gcmMessageId() != null ? realmGet$gcmMessageId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unreadMessage:");
            stringBuilder.append(realmGet$unreadMessage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
