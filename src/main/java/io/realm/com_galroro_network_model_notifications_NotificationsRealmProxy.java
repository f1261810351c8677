/*
 * Maps the Notifications model onto a row of the "Notifications" table, with each
 * realmGet$/realmSet$ accessor reading or writing one column whose key is held in
 * NotificationsColumnInfo. Static helpers bring objects in from JSON (a JSONObject or a streamed
 * JsonReader), copy unmanaged objects into a Realm (copyOrUpdate choosing between copy and
 * update), write straight to the native table (insert, insertOrUpdate), and copy managed objects
 * back out to a depth limit (createDetachedCopy). The string "id" column is the primary key, and
 * looking it up decides whether an existing row is reused or a new one is created. The identity
 * maps passed as cache send each source object to a single row or copy, and they let the linked
 * User graph recurse without repeating work. Proxies are built only after a RealmObjectContext
 * from BaseRealm.y has been filled with the target row and column info, and that context is
 * cleared again afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.User;
import com.galroro.network.model.notifications.Notifications;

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

public class com_galroro_network_model_notifications_NotificationsRealmProxy extends Notifications
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the eight properties declared in
     * createExpectedObjectSchemaInfo, and getExpectedObjectSchemaInfo returns this shared
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Column keys for the realm this proxy belongs to; filled in realm$injectObjectContext and
     * read by every accessor below, so an accessor that runs before injection fails on it.
     */
    private com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it
     * without a null check.
     */
    private ProxyState<Notifications> proxyState;

    com_galroro_network_model_notifications_NotificationsRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy to the values held in the current RealmObjectContext: the column info is
     * cast and stored, then a new ProxyState is fed four values from the context. The early return
     * means a second call keeps the first binding instead of replacing it.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already have been filled by objectContext.g(...), as newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject do just before they construct a proxy;
        // the cast on the next line assumes the column info stored there is the Notifications
        // kind.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
        this.columnInfo = (com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realmContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(realmContext.e());
        proxyState.s(realmContext.f());
        proxyState.o(realmContext.b());
        proxyState.q(realmContext.d());
    }

    /**
     * Like every getter here, it first makes the proxyState.f().s() call and then reads the column
     * from the row given by proxyState.g(), using the key cached in columnInfo.
     */
    @Override
    public String realmGet$action() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.actionIndex);
    }

    /**
     * There are two write paths. When proxyState.i() is true, the write goes through the row's
     * table using the row key m0() with a trailing true, and it silently does nothing if
     * proxyState.d() is false. Otherwise it makes the same f().s() call the getters make and
     * writes on the row itself. In both paths a null value goes to a separate call rather than
     * being passed as a string.
     */
    @Override
    public void realmSet$action(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.actionIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.actionIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.actionIndex);
            } else {
                proxyState.g().d(columnInfo.actionIndex, value);
            }
        }
    }

    /**
     * The long column has no null branch; the schema builds createdAt with its last flag true, and
     * both JSON readers reject a null for it.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.createdAtIndex);
    }

    /**
     * Follows the same two-path write as the string setters, but a primitive long cannot be null,
     * so there is only one write call in each path.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.createdAtIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.idIndex);
    }

    /**
     * The id value is never written here. When proxyState.i() is true the call is accepted and the
     * value is dropped; in every other case it throws. The id reaches the row only when the row is
     * created, through realm.T0, OsObjectBuilder or OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.i()) {
            proxyState.f().s();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$identifierKey() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.identifierKeyIndex);
    }

    /**
     * Uses the same two-path pattern as realmSet$action, applied to the identifierKey column.
     */
    @Override
    public void realmSet$identifierKey(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.identifierKeyIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.identifierKeyIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.identifierKeyIndex);
            } else {
                proxyState.g().d(columnInfo.identifierKeyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$message() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.messageIndex);
    }

    /**
     * Uses the same two-path pattern as realmSet$action, applied to the message column.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.messageIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.messageIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.messageIndex);
            } else {
                proxyState.g().d(columnInfo.messageIndex, value);
            }
        }
    }

    /**
     * Reads the boolean column directly; like createdAt, the JSON readers never let it become
     * null.
     */
    @Override
    public boolean realmGet$read() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.readIndex);
    }

    @Override
    public void realmSet$read(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.readIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.readIndex, value);
        }
    }

    /**
     * Returns null when proxyState.g().c0 reports true for the user column. Otherwise it asks the
     * realm for a User object built from the link value w() of that column, passing false and an
     * empty list.
     */
    @Override
    public User realmGet$user() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.f().I(User.class, proxyState.g().w(columnInfo.userIndex), false, Collections.emptyList());
    }

    /**
     * Writes the link to a User. Inside the proxyState.i() path, the write is skipped when
     * proxyState.e() contains "user"; createOrUpdateUsingJsonObject passes a list holding "user"
     * to realm.T0 whenever its JSON has that key, and then sets the link itself afterwards.
     */
    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("user")) {
                return;
            }

            // An unmanaged User is first handed to realm.O0, so the stored link always refers to a
            // User that belongs to this realm and never to a plain Java object.
            if (value != null && !(io.realm.RealmObject.isManaged(value))) {
                value = realm.O0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                // A null value clears the link on the row rather than writing a key.
                row.W(columnInfo.userIndex);
            } else {
                // proxyState.c(value) runs before the link is stored; the link value is the row
                // key m0() of the User proxy's row.
                proxyState.c(value);
                row.g().D(columnInfo.userIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.userIndex);
            } else {
                proxyState.c(value);
                proxyState.g().i(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
            }
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.urlIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.urlIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.urlIndex);
            } else {
                proxyState.g().d(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * Property order and flags define the expected table. Only id has its first flag true, and
     * only createdAt and read have their last flag true; those two are also the only fields whose
     * null the JSON readers reject. The 8 passed to the builder matches the eight properties added
     * below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Notifications", false, 8, 0);
        builder.b(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.b(NO_ALIAS, "action", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "message", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "read", RealmFieldType.BOOLEAN, false, false, true);
        // The user link goes through builder.a with the target class name "User" instead of
        // through builder.b, because it refers to another table rather than holding a value.
        builder.a(NO_ALIAS, "user", RealmFieldType.OBJECT, "User");
        builder.b(NO_ALIAS, "identifierKey", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are looked up by property name in the given schema, so they match the realm the
     * schema came from and not this class's expected schema.
     */
    public static com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the table name used in createExpectedObjectSchemaInfo and in the
     * NotificationsColumnInfo constructor.
     */
    public static String getSimpleClassName() {
        return "Notifications";
    }

    /**
     * When update is true, it first looks for a row with the JSON id and binds a proxy to that
     * row; when nothing is found, or update is false, it creates a row through realm.T0. After
     * that, only the keys present in the JSON are written, so absent keys leave the row as it was.
     * Example: with update true and {"id":"n1","read":true}, a row with id "n1" gets read set to
     * true and keeps every other column. org.json's isNull is also true for a missing key, so with
     * update true and no "id" at all, a row with a null id is reused if one exists.
     */
    public static Notifications createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds "user" only when the JSON carries that key; the list goes to realm.T0 so the link
        // is set once, at the "user" step below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("user")) {
            excludeFields.add("user");
        }
        Notifications obj = null;
        if (update) {
            Table table = realm.d1(Notifications.class);
            long colIndex = ((com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realm.b0().f(Notifications.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.d(colIndex);
            } else {
                rowIndex = table.e(colIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled before the proxy is constructed and cleared in finally, so
                // it is reset even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Notifications.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_notifications_NotificationsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // This check runs only when no existing row was reused, so a missing id is rejected
            // whenever update is false.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (json.isNull("id")) {
                // An explicit JSON null creates the row with a null primary key.
                obj = (com_galroro_network_model_notifications_NotificationsRealmProxy) realm.T0(Notifications.class, null, true, excludeFields);
            } else {
                obj = (com_galroro_network_model_notifications_NotificationsRealmProxy) realm.T0(Notifications.class, json.getString("id"), true, excludeFields);
            }
        }

        if (json.has("action")) {
            if (json.isNull("action")) {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$action(null);
            } else {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$action((String) json.getString("action"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$message(null);
            } else {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$url(null);
            } else {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$url((String) json.getString("url"));
            }
        }
        // The fields are written in order, so when createdAt or read is null and this throws,
        // action, message and url have already been written to the row.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        if (json.has("read")) {
            if (json.isNull("read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
            } else {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$read((boolean) json.getBoolean("read"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$user(null);
            } else {
                // The nested User is created or updated recursively with the same update flag
                // before its link is stored.
                User ___user = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$user(___user);
            }
        }
        if (json.has("identifierKey")) {
            if (json.isNull("identifierKey")) {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$identifierKey(null);
            } else {
                ((com_galroro_network_model_notifications_NotificationsRealmProxy) obj).realmSet$identifierKey((String) json.getString("identifierKey"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Notifications from the token stream, skipping unknown names, and only
     * then stores it through realm.O0, so nothing reaches the realm if parsing throws first. An
     * explicit null id counts as present. Example: {"id":null,"foo":1} gives id null, skips "foo",
     * passes the primary key check and is stored.
     */
    public static Notifications createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Notifications obj = new Notifications();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves to the next name;
                    // calling the setter alone would leave the reader stuck on the value.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("action")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$action((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$action(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("createdAt")) {
                // The null token is consumed before the throw, but the half-built object is thrown
                // away and never stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    obj.realmSet$createdAt((long) reader.nextLong());
                }
            } else if (name.equals("read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
                } else {
                    obj.realmSet$read((boolean) reader.nextBoolean());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // The nested User is read from the same reader, which ends up positioned after
                    // the nested object so the loop can continue.
                    User ___user = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(___user);
                }
            } else if (name.equals("identifierKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifierKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifierKey(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // The object is closed before the primary key check, so a missing id is reported only
        // after the whole object has been consumed.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O0(obj);
    }

    /**
     * Fills the RealmObjectContext with the given realm, row and this class's column info, builds
     * the proxy, which reads that context, and then clears it so the next construction does not
     * see this row.
     */
    static com_galroro_network_model_notifications_NotificationsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(otherRealm, row, otherRealm.b0().f(Notifications.class), false, Collections.<String> emptyList());
        com_galroro_network_model_notifications_NotificationsRealmProxy obj = new com_galroro_network_model_notifications_NotificationsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A non-frozen proxy that already lives in a realm with the same path is returned unchanged;
     * one whose realm has a different d value from this realm's is rejected. Otherwise, with
     * update true, the id is looked up: a match leads to update of that row, and no match leads to
     * copy. Example: update true and id "n1" absent from the table sets canUpdate to false, and
     * copy then runs with update still true, so the nested User may still be updated.
     */
    public static Notifications copyOrUpdate(Realm realm, com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo, Notifications object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache is checked only after the same-realm shortcut; its keys are source objects, so
        // a source met twice maps to the one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Notifications) cachedRealmObject;
        }
        Notifications realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(Notifications.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_notifications_NotificationsRealmProxy();
                    // The existing row's proxy is cached before update runs, so a User graph that
                    // points back to this source resolves to the same row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached copy when this source was already copied. Otherwise it puts all scalar
     * fields, id included, into an OsObjectBuilder, creates the row, and attaches the User link
     * last.
     */
    public static Notifications copy(Realm realm, com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo, Notifications newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Notifications) cachedRealmObject;
        }

        Table table = realm.d1(Notifications.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.actionIndex, newObject.realmGet$action());
        builder.W0(columnInfo.messageIndex, newObject.realmGet$message());
        builder.W0(columnInfo.urlIndex, newObject.realmGet$url());
        builder.Q0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.L0(columnInfo.readIndex, newObject.realmGet$read());
        builder.W0(columnInfo.identifierKeyIndex, newObject.realmGet$identifierKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_galroro_network_model_notifications_NotificationsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            User cachedcom_galroro_network_model_deals_UserRealmProxy = (User) cache.get(userObj);
            if (cachedcom_galroro_network_model_deals_UserRealmProxy != null) {
                realmObjectCopy.realmSet$user(cachedcom_galroro_network_model_deals_UserRealmProxy);
            } else {
                // An uncached User goes through copyOrUpdate with the caller's update flag and
                // shares the same cache, so a User reached again later returns the same row.
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row key at once if the object already lives in this realm. Otherwise it finds
     * the row by id or creates one, and writes the fields with native table calls. Null strings
     * are skipped rather than written, and a null user leaves the link column untouched; in both
     * cases the link and string columns are left as they are.
     */
    public static long insert(Realm realm, Notifications object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Notifications.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo = (com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realm.b0().f(Notifications.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the primary key set, so the later writes never touch the
            // id column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This call is made only when a row with the same id already exists.
            Table.I(primaryKeyValue);
        }
        // The row key is cached before the User link is written, so a User insert that reaches
        // back to this object finds its row instead of creating another.
        cache.put(object, rowIndex);
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, object.realmGet$read(), false);
        User userObj = object.realmGet$user();
        if (userObj != null) {
            // A User already inserted during this call reuses its cached row key; otherwise it is
            // inserted recursively and its key is linked.
            Long l = cache.get(userObj);
            if (l == null) {
                l = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, l, false);
        }
        String realmGet$identifierKey = object.realmGet$identifierKey();
        if (realmGet$identifierKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierKeyIndex, rowIndex, realmGet$identifierKey, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, fetching the table pointer and
     * column info once. Objects already in the cache are skipped, so an object that appears twice
     * in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Notifications.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo = (com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realm.b0().f(Notifications.class);
        long pkColumnIndex = columnInfo.idIndex;
        Notifications object = null;
        while (objects.hasNext()) {
            object = (Notifications) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        // A managed object from this realm only records its existing row key and
                        // writes nothing.
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$action = object.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, object.realmGet$read(), false);
                User userObj = object.realmGet$user();
                if (userObj != null) {
                    Long l = cache.get(userObj);
                    if (l == null) {
                        l = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, l, false);
                }
                String realmGet$identifierKey = object.realmGet$identifierKey();
                if (realmGet$identifierKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierKeyIndex, rowIndex, realmGet$identifierKey, false);
                }
            }
        }
    }

    /**
     * Works like insert, with three differences that make the row match the object: an existing
     * row is used without the Table.I call, null strings are written as nulls, and a null user
     * clears the link. Example: an object with message null stored over a row whose message is set
     * leaves that row's message null.
     */
    public static long insertOrUpdate(Realm realm, Notifications object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Notifications.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo = (com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realm.b0().f(Notifications.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, object.realmGet$read(), false);
        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long l = cache.get(userObj);
            if (l == null) {
                l = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, l, false);
        } else {
            // Clearing the link here, which insert never does, removes a User that an earlier
            // version of the row linked to.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }
        String realmGet$identifierKey = object.realmGet$identifierKey();
        if (realmGet$identifierKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierKeyIndex, rowIndex, realmGet$identifierKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierKeyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, with the same cache-based
     * skipping of repeats and managed objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Notifications.class);
        long tableNativePtr = table.getNativePtr();
        com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo = (com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realm.b0().f(Notifications.class);
        long pkColumnIndex = columnInfo.idIndex;
        Notifications object = null;
        while (objects.hasNext()) {
            object = (Notifications) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$action = object.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, object.realmGet$read(), false);
                User userObj = object.realmGet$user();
                if (userObj != null) {
                    Long l = cache.get(userObj);
                    if (l == null) {
                        l = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, l, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
                }
                String realmGet$identifierKey = object.realmGet$identifierKey();
                if (realmGet$identifierKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierKeyIndex, rowIndex, realmGet$identifierKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierKeyIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth, returning null past that depth
     * or for a null source. Each cache entry is a CacheData built from the depth and the copy.
     * Example: with maxDepth 0 the Notifications is copied at depth 0 and its User call runs at
     * depth 1, which returns null, so the copy has no user. A source already copied at the same or
     * a shallower depth is returned as is; one first reached deeper is refilled in place and its
     * recorded depth lowered, so links that were cut off before get copied.
     */
    public static Notifications createDetachedCopy(Notifications realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Notifications unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Notifications();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Notifications) cachedObject.b;
            }
            unmanagedObject = (Notifications) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        Notifications unmanagedCopy = unmanagedObject;
        Notifications realmSource = realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of action
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());

        // Deep copy of message
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of read
        unmanagedCopy.realmSet$read(realmSource.realmGet$read());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of identifierKey
        unmanagedCopy.realmSet$identifierKey(realmSource.realmGet$identifierKey());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row with the values of newObject through an
     * OsObjectBuilder, and Z0 applies the result. A null user clears the link, a cached User is
     * linked directly, and any other User goes through copyOrUpdate with update forced to true.
     * The returned object is the proxy passed in, not a new one.
     */
    static Notifications update(Realm realm, com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo columnInfo, Notifications realmObject, Notifications newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(Notifications.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.actionIndex, newObject.realmGet$action());
        builder.W0(columnInfo.messageIndex, newObject.realmGet$message());
        builder.W0(columnInfo.urlIndex, newObject.realmGet$url());
        builder.Q0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.L0(columnInfo.readIndex, newObject.realmGet$read());

        // Add all values of object reference and normal lists that were not processed yet
        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.T0(columnInfo.userIndex);
        } else {
            User cachedcom_galroro_network_model_deals_UserRealmProxy = (User) cache.get(userObj);
            if (cachedcom_galroro_network_model_deals_UserRealmProxy != null) {
                builder.U0(columnInfo.userIndex, cachedcom_galroro_network_model_deals_UserRealmProxy);
            } else {
                builder.U0(columnInfo.userIndex, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, true, cache, flags));
            }
        }
        builder.W0(columnInfo.identifierKeyIndex, newObject.realmGet$identifierKey());

        // The field values only reach the row at this call, after all of them, the user link
        // included, have been added to the builder.
        builder.Z0();
        return realmObject;
    }

    /**
     * An object that is no longer valid prints as "Invalid object" without reading any field. The
     * user field prints only as "User" or "null", so the nested object is never expanded. Example
     * output: Notifications =
     * proxy[{id:n1},{action:null},{message:hi},{url:null},{createdAt:5},{read:false},{user:null},{identifierKey:null}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Notifications = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("action:");
            stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("message:");
            stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("url:");
            stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("createdAt:");
            stringBuilder.append(realmGet$createdAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("read:");
            stringBuilder.append(realmGet$read());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("user:");
            stringBuilder.append(realmGet$user() != null ? "User" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("identifierKey:");
            stringBuilder.append(realmGet$identifierKey() != null ? realmGet$identifierKey() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and row key with the usual 17/31 scheme, folding the long key
     * by XORing its high and low 32 bits. It uses a subset of what equals compares, so proxies
     * that are equal always hash alike.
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
     * Two proxies are equal only when they are the same proxy class and share the realm path, the
     * y0() value, the version ID, the table name and the row key. Field values are never compared,
     * so two rows holding the same data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_notifications_NotificationsRealmProxy aNotifications = (com_galroro_network_model_notifications_NotificationsRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aNotifications.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName1 = proxyState.g().g().p();
        String tableName2 = aNotifications.proxyState.g().g().p();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.g().m0() != aNotifications.proxyState.g().m0()) return false;

        return true;
    }

    /**
     * Holds one column key per Notifications property, resolved by name from the schema's
     * "Notifications" object. The 8 passed to super matches the eight key fields, so adding a
     * property means adding a field, a lookup here, a line in the copy method below, and a schema
     * entry.
     */
    static final class NotificationsColumnInfo extends ColumnInfo {
        long idIndex;
        long actionIndex;
        long messageIndex;
        long urlIndex;
        long createdAtIndex;
        long readIndex;
        long userIndex;
        long identifierKeyIndex;

        NotificationsColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Notifications");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.actionIndex = a("action", "action", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.readIndex = a("read", "read", objectSchemaInfo);
            this.userIndex = a("user", "user", objectSchemaInfo);
            this.identifierKeyIndex = a("identifierKey", "identifierKey", objectSchemaInfo);
        }

        // Copies all column indices from one column info to another.
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the source and the destination are NotificationsColumnInfo
            // instances.
            final NotificationsColumnInfo src = (NotificationsColumnInfo) rawSrc;
            final NotificationsColumnInfo dst = (NotificationsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.actionIndex = src.actionIndex;
            dst.messageIndex = src.messageIndex;
            dst.urlIndex = src.urlIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.readIndex = src.readIndex;
            dst.userIndex = src.userIndex;
            dst.identifierKeyIndex = src.identifierKeyIndex;
        }
    }

}
