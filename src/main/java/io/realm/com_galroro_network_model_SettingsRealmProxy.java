/*
 * Persistence proxy for the Settings model: it declares the Settings table's ten columns, resolves
 * their indexes from the runtime schema into SettingsColumnInfo, and sends each field getter and
 * setter of a managed object to the row held in proxyState. Static helpers bring data in from a
 * JSONObject, from a streaming JsonReader, from an unmanaged Settings (copyOrUpdate, copy,
 * update), or straight into native columns (insert, insertOrUpdate). All of them locate rows by
 * the permalink primary key. createDetachedCopy takes data back out into a plain Settings. Paths
 * that build a proxy call g on the context in BaseRealm.y first and a() afterwards, and
 * realm$injectObjectContext reads from that same context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Settings;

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
 * Extends Settings so it can be passed wherever a Settings is expected, while overriding each
 * realmGet$/realmSet$ accessor to work on the row in proxyState instead of the inherited fields.
 */
public class com_galroro_network_model_SettingsRealmProxy extends Settings
    implements RealmObjectProxy {

    /**
     * Holds the native column index of each Settings field, looked up by name in the "Settings"
     * schema entry, so accessors and writers can address columns by number.
     */
    static final class SettingsColumnInfo extends ColumnInfo {
        long permalinkIndex;
        long nameIndex;
        long descriptionIndex;
        long notifyOnSiteIndex;
        long notifyOnEmailIndex;
        long notifyOnAppIndex;
        long notifyOnWhatsappIndex;
        long notifyOnSmsIndex;
        long enabledIndex;
        long idIndex;

        SettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed here matches the ten addColumnDetails calls below; adding a field
            // means raising it and adding a call.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Settings");
            // Each field name is passed in both name slots because no field is stored under a
            // different column name; the index returned is kept in the matching field.
            this.permalinkIndex = this.addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.notifyOnSiteIndex = this.addColumnDetails("notifyOnSite", "notifyOnSite", objectSchemaInfo);
            this.notifyOnEmailIndex = this.addColumnDetails("notifyOnEmail", "notifyOnEmail", objectSchemaInfo);
            this.notifyOnAppIndex = this.addColumnDetails("notifyOnApp", "notifyOnApp", objectSchemaInfo);
            this.notifyOnWhatsappIndex = this.addColumnDetails("notifyOnWhatsapp", "notifyOnWhatsapp", objectSchemaInfo);
            this.notifyOnSmsIndex = this.addColumnDetails("notifyOnSms", "notifyOnSms", objectSchemaInfo);
            this.enabledIndex = this.addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info to another; both arguments must be
         * SettingsColumnInfo or the casts throw ClassCastException, and a field left out here
         * would keep its old index in the destination.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsColumnInfo src = (SettingsColumnInfo) rawSrc;
            final SettingsColumnInfo dst = (SettingsColumnInfo) rawDst;
            dst.permalinkIndex = src.permalinkIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.notifyOnSiteIndex = src.notifyOnSiteIndex;
            dst.notifyOnEmailIndex = src.notifyOnEmailIndex;
            dst.notifyOnAppIndex = src.notifyOnAppIndex;
            dst.notifyOnWhatsappIndex = src.notifyOnWhatsappIndex;
            dst.notifyOnSmsIndex = src.notifyOnSmsIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.idIndex = src.idIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * proxyState, so injection must come before any get or set.
     */
    private SettingsColumnInfo columnInfo;
    private ProxyState<Settings> proxyState;

    com_galroro_network_model_SettingsRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen at most once, so the column info and the values
        // taken from the context stay fixed for the life of this proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // prepare with g just before constructing a proxy; the cast assumes that context holds a
        // SettingsColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (SettingsColumnInfo) context.c();
        this.proxyState = new ProxyState<Settings>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$permalink() {
        // Every getter runs s() on proxyState.f() before touching the row, then reads its column
        // by the cached index; here the string at permalinkIndex comes back from e0.
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.permalinkIndex);
    }

    @Override
    public void realmSet$permalink(String value) {
        // permalink is the primary key and can't be changed on a managed object: when i() is true
        // the call returns without writing, otherwise s() runs and RealmException is always
        // thrown, whatever the value, including a value equal to the current one.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().s();
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths. When i() is true the value goes through row.g() with the row index from
        // m0() and a final true flag, and the write is dropped entirely when d() is false.
        // Otherwise s() runs first and the row is written directly. The remaining setters follow
        // this same shape.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null name is routed to F on the i() path and to s on the direct path; any other
            // string goes to G or d with the value.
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
    public String realmGet$description() {
        // Same read pattern as permalink, on the description column.
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-path shape as realmSet$name: null is routed to F or s, any other value to G or
        // d.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.descriptionIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.descriptionIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.descriptionIndex);
            } else {
                proxyState.g().d(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$notifyOnSite() {
        proxyState.f().s();
        // Boolean columns are read with O; the getter returns a primitive, so no null can come
        // back.
        return proxyState.g().O(columnInfo.notifyOnSiteIndex);
    }

    @Override
    public void realmSet$notifyOnSite(boolean value) {
        // Booleans can't be null, so there is no null branch: the i() path writes with A and the
        // direct path with D.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.notifyOnSiteIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.notifyOnSiteIndex, value);
        }
    }

    @Override
    public boolean realmGet$notifyOnEmail() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.notifyOnEmailIndex);
    }

    /**
     * Same boolean write pattern as notifyOnSite, on the notifyOnEmail column.
     */
    @Override
    public void realmSet$notifyOnEmail(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.notifyOnEmailIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.notifyOnEmailIndex, value);
        }
    }

    @Override
    public boolean realmGet$notifyOnApp() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.notifyOnAppIndex);
    }

    /**
     * Same boolean write pattern, on the notifyOnApp column.
     */
    @Override
    public void realmSet$notifyOnApp(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.notifyOnAppIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.notifyOnAppIndex, value);
        }
    }

    @Override
    public boolean realmGet$notifyOnWhatsapp() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.notifyOnWhatsappIndex);
    }

    /**
     * Same boolean write pattern, on the notifyOnWhatsapp column.
     */
    @Override
    public void realmSet$notifyOnWhatsapp(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.notifyOnWhatsappIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.notifyOnWhatsappIndex, value);
        }
    }

    @Override
    public boolean realmGet$notifyOnSms() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.notifyOnSmsIndex);
    }

    /**
     * Same boolean write pattern, on the notifyOnSms column.
     */
    @Override
    public void realmSet$notifyOnSms(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.notifyOnSmsIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.notifyOnSmsIndex, value);
        }
    }

    @Override
    public boolean realmGet$enabled() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.enabledIndex);
    }

    /**
     * Same boolean write pattern, on the enabled column.
     */
    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.enabledIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.enabledIndex, value);
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.f().s();
        // P returns a long that is narrowed to int; every value this class writes to id comes from
        // an int, so it fits, but a stored value outside int range would wrap, e.g. 2147483648
        // reads back as -2147483648.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The int id is written with E on the i() path and with k on the direct path; like the
        // booleans it has no null branch.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.idIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.idIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * Declares the Settings class with 10 properties, one b call per column in the same order as
     * SettingsColumnInfo. permalink is the only entry whose first flag is true, and the six
     * booleans and id are the only ones whose last flag is true, matching the primary-key and
     * non-null rules enforced by the JSON readers below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Settings", false, 10, 0);
        builder.b("", "permalink", RealmFieldType.STRING, true, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "notifyOnSite", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "notifyOnEmail", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "notifyOnApp", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "notifyOnWhatsapp", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "notifyOnSms", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new SettingsColumnInfo, resolving indexes against the schemaInfo passed
     * in.
     */
    public static SettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsColumnInfo(schemaInfo);
    }

    /**
     * Returned as a constant; it matches the class name used in createExpectedObjectSchemaInfo and
     * SettingsColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Settings";
    }

    /**
     * With update true, first looks for an existing row whose permalink equals the JSON value and
     * wraps it in a proxy. When update is false or nothing matches, the object comes from realm.T0
     * with the JSON key instead. After that, every listed field present in the JSON goes through
     * the proxy's setters; a field absent from the JSON is not touched.
     */
    public static Settings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Settings obj = null;
        if (update) {
            Table table = realm.d1(Settings.class);
            long pkColumnIndex = ((SettingsColumnInfo) realm.b0().f(Settings.class)).permalinkIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so JSON without permalink
            // searches for a row whose key is null. The missing-key exception below is reached
            // only when that search fails; e.g. {"name":"x"} with update true and an existing
            // null-key row renames that row.
            if (json.isNull("permalink")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, json.getString("permalink"));
            }
            if (rowIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    // a() sits in finally so it runs even when the constructor throws.
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Settings.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_SettingsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A present but null permalink is accepted and passed as a null key; only a missing
            // key throws.
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    obj = (com_galroro_network_model_SettingsRealmProxy) realm.T0(Settings.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_SettingsRealmProxy) realm.T0(Settings.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // Nullable string fields accept JSON null and store null through the setter.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        // An explicit null for a boolean or id field throws IllegalArgumentException, and fields
        // handled earlier in this method stay applied; getBoolean throws JSONException for a value
        // it can't read as a boolean.
        if (json.has("notifyOnSite")) {
            if (json.isNull("notifyOnSite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSite' to null.");
            } else {
                obj.realmSet$notifyOnSite(json.getBoolean("notifyOnSite"));
            }
        }
        if (json.has("notifyOnEmail")) {
            if (json.isNull("notifyOnEmail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnEmail' to null.");
            } else {
                obj.realmSet$notifyOnEmail(json.getBoolean("notifyOnEmail"));
            }
        }
        if (json.has("notifyOnApp")) {
            if (json.isNull("notifyOnApp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnApp' to null.");
            } else {
                obj.realmSet$notifyOnApp(json.getBoolean("notifyOnApp"));
            }
        }
        if (json.has("notifyOnWhatsapp")) {
            if (json.isNull("notifyOnWhatsapp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnWhatsapp' to null.");
            } else {
                obj.realmSet$notifyOnWhatsapp(json.getBoolean("notifyOnWhatsapp"));
            }
        }
        if (json.has("notifyOnSms")) {
            if (json.isNull("notifyOnSms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSms' to null.");
            } else {
                obj.realmSet$notifyOnSms(json.getBoolean("notifyOnSms"));
            }
        }
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                obj.realmSet$enabled(json.getBoolean("enabled"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException when the value can't be read as a number.
                obj.realmSet$id(json.getInt("id"));
            }
        }
        return obj;
    }

    /**
     * Reads tokens into an unmanaged Settings as they arrive and passes it to realm.O0 only after
     * the whole object has been read and the key checked. Names not listed are skipped, and field
     * order in the stream doesn't matter.
     */
    public static Settings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Settings obj = new Settings();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                // Peeking first lets a JSON null be consumed with skipValue and stored as null;
                // calling nextString on a null token would throw IllegalStateException instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
                // Set even when the value was null, so {"permalink": null} passes the key check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("notifyOnSite")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue runs before the throw so the null token is consumed; the reader is
                    // still left inside the object, because endObject is never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSite' to null.");
                } else {
                    obj.realmSet$notifyOnSite(reader.nextBoolean());
                }
            } else if (name.equals("notifyOnEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnEmail' to null.");
                } else {
                    obj.realmSet$notifyOnEmail(reader.nextBoolean());
                }
            } else if (name.equals("notifyOnApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnApp' to null.");
                } else {
                    obj.realmSet$notifyOnApp(reader.nextBoolean());
                }
            } else if (name.equals("notifyOnWhatsapp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnWhatsapp' to null.");
                } else {
                    obj.realmSet$notifyOnWhatsapp(reader.nextBoolean());
                }
            } else if (name.equals("notifyOnSms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSms' to null.");
                } else {
                    obj.realmSet$notifyOnSms(reader.nextBoolean());
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                } else {
                    obj.realmSet$enabled(reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
            } else {
                // Unknown names are tolerated; skipValue drops the whole value, nested object or
                // array included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the full object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        return realm.O0(obj);
    }

    /**
     * Calls g on the shared context with this row and the Settings column info, constructs the
     * proxy, then calls a(); callers pass a row from the Settings table.
     */
    static com_galroro_network_model_SettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(Settings.class), false, Collections.<String> emptyList());
        com_galroro_network_model_SettingsRealmProxy obj = new com_galroro_network_model_SettingsRealmProxy();
        objectContext.a();
        return obj;
    }

    public static Settings copyOrUpdate(Realm realm, SettingsColumnInfo columnInfo, Settings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy whose proxyState.f() is set is handled here. When its realm's d
        // differs from this realm's, IllegalArgumentException is thrown. When both realms share a
        // path, the object is returned unchanged with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache maps each source object to its managed counterpart, so an object met twice in
        // one import yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        com_galroro_network_model_SettingsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(Settings.class);
            long pkColumnIndex = columnInfo.permalinkIndex;
            String value = object.realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // No matching row turns an update request into a plain copy, so update runs only
            // against an existing row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_SettingsRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // resolves to this row and is not copied again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of newObject, permalink included, into an OsObjectBuilder for the
     * Settings table, gets the row from Y0, and wraps it with newProxyInstance; the proxy is
     * cached under newObject before being returned.
     */
    public static Settings copy(Realm realm, SettingsColumnInfo columnInfo, Settings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        Table table = realm.d1(Settings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.L0(columnInfo.notifyOnSiteIndex, newObject.realmGet$notifyOnSite());
        builder.L0(columnInfo.notifyOnEmailIndex, newObject.realmGet$notifyOnEmail());
        builder.L0(columnInfo.notifyOnAppIndex, newObject.realmGet$notifyOnApp());
        builder.L0(columnInfo.notifyOnWhatsappIndex, newObject.realmGet$notifyOnWhatsapp());
        builder.L0(columnInfo.notifyOnSmsIndex, newObject.realmGet$notifyOnSms());
        builder.L0(columnInfo.enabledIndex, newObject.realmGet$enabled());
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());

        com_galroro_network_model_SettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes by native calls and returns a row index instead of a proxy. An object that is already
     * managed by a realm at this path is not written; its own row index is returned. Otherwise the
     * row with the same permalink is found or, if none exists, created with that key; when one is
     * found, Table.I is called with the key before anything is written.
     */
    public static long insert(Realm realm, Settings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.b0().f(Settings.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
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
        // Cached before the column writes, so callers can map this object to its row index.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped instead of written as null, so a newly created row keeps the
        // values it was created with in those columns; booleans and id are always written.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteIndex, rowIndex, object.realmGet$notifyOnSite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailIndex, rowIndex, object.realmGet$notifyOnEmail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppIndex, rowIndex, object.realmGet$notifyOnApp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappIndex, rowIndex, object.realmGet$notifyOnWhatsapp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsIndex, rowIndex, object.realmGet$notifyOnSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table, native pointer and column info
     * looked up once for the whole batch. An object already present as a cache key is skipped, so
     * when the same object appears twice the first occurrence wins.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.b0().f(Settings.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Settings object = null;
        while (objects.hasNext()) {
            object = (Settings) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                // A managed object of this realm is recorded under its own row index and written
                // no further.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                continue;
            }
            String primaryKeyValue = object.realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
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
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteIndex, rowIndex, object.realmGet$notifyOnSite(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailIndex, rowIndex, object.realmGet$notifyOnEmail(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppIndex, rowIndex, object.realmGet$notifyOnApp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappIndex, rowIndex, object.realmGet$notifyOnWhatsapp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsIndex, rowIndex, object.realmGet$notifyOnSms(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        }
    }

    /**
     * Differs from insert in two ways: a found row is reused without the Table.I call, and null
     * strings are written with nativeSetNull, so every column ends up matching the object.
     * Example: an existing row with name "A" and an object whose name is null ends with name null
     * here, while insert skips the name column entirely.
     */
    public static long insertOrUpdate(Realm realm, Settings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.b0().f(Settings.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row holds this key; otherwise the found row is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteIndex, rowIndex, object.realmGet$notifyOnSite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailIndex, rowIndex, object.realmGet$notifyOnEmail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppIndex, rowIndex, object.realmGet$notifyOnApp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappIndex, rowIndex, object.realmGet$notifyOnWhatsapp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsIndex, rowIndex, object.realmGet$notifyOnSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: same per-object steps, with the same skips for cached and
     * already-managed objects as the batch insert, and every column of each row written, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.b0().f(Settings.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Settings object = null;
        while (objects.hasNext()) {
            object = (Settings) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this realm is recorded under its own row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                continue;
            }
            String primaryKeyValue = object.realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteIndex, rowIndex, object.realmGet$notifyOnSite(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailIndex, rowIndex, object.realmGet$notifyOnEmail(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppIndex, rowIndex, object.realmGet$notifyOnApp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappIndex, rowIndex, object.realmGet$notifyOnWhatsapp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsIndex, rowIndex, object.realmGet$notifyOnSms(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. The cache keeps, for
     * each object, the detached copy and the shallowest depth it has been reached at. A later
     * visit at the same or greater depth returns that copy as it is, while a shallower visit
     * refills it and lowers minDepth; e.g. reached at depth 2 and then at depth 1, the second call
     * refills the copy and records 1.
     */
    public static Settings createDetachedCopy(Settings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Settings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Settings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Settings)cachedObject.object;
            }
            unmanagedObject = (Settings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // The cast at the previous step assumes a managed proxy. Settings has no link fields, so
        // all ten values are copied straight across at any depth.
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$notifyOnSite(realmObject.realmGet$notifyOnSite());
        unmanagedObject.realmSet$notifyOnEmail(realmObject.realmGet$notifyOnEmail());
        unmanagedObject.realmSet$notifyOnApp(realmObject.realmGet$notifyOnApp());
        unmanagedObject.realmSet$notifyOnWhatsapp(realmObject.realmGet$notifyOnWhatsapp());
        unmanagedObject.realmSet$notifyOnSms(realmObject.realmGet$notifyOnSms());
        unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Puts all ten fields of newObject, permalink included, into a builder for the Settings table
     * and calls Z0 on it; realmObject, the proxy for the matched row, is returned as is. Null name
     * or description values are passed to the builder unchanged.
     */
    static Settings update(Realm realm, SettingsColumnInfo columnInfo, Settings realmObject, Settings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(Settings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.L0(columnInfo.notifyOnSiteIndex, newObject.realmGet$notifyOnSite());
        builder.L0(columnInfo.notifyOnEmailIndex, newObject.realmGet$notifyOnEmail());
        builder.L0(columnInfo.notifyOnAppIndex, newObject.realmGet$notifyOnApp());
        builder.L0(columnInfo.notifyOnWhatsappIndex, newObject.realmGet$notifyOnWhatsapp());
        builder.L0(columnInfo.notifyOnSmsIndex, newObject.realmGet$notifyOnSms());
        builder.L0(columnInfo.enabledIndex, newObject.realmGet$enabled());
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Z0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object rejected by RealmObject.isValid prints as "Invalid object" before any getter
        // runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists all ten fields in schema order, e.g. Settings =
        // proxy[{permalink:abc},{name:null},...,{id:7}], with null strings printed as the text
        // null.
        StringBuilder stringBuilder = new StringBuilder("Settings = proxy[");
        stringBuilder.append("{permalink:");
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnSite:");
        stringBuilder.append(realmGet$notifyOnSite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnEmail:");
        stringBuilder.append(realmGet$notifyOnEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnApp:");
        stringBuilder.append(realmGet$notifyOnApp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnWhatsapp:");
        stringBuilder.append(realmGet$notifyOnWhatsapp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnSms:");
        stringBuilder.append(realmGet$notifyOnSms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, the name from the row's g().p() and the row index, not
        // field values, so two proxies of the same row hash alike even when fetched separately.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves; a row index
        // of 5 contributes 5, and with null path and name the result is 31 * 31 * 17 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality means the same row, not the same field values. Both objects must be this exact
        // class, belong to realms with the same path, the same y0() result and equal version IDs,
        // and point at the same table name and row index. Every pair accepted here also matches in
        // path, table name and row index, the three inputs of hashCode, so equal proxies hash
        // equally.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        com_galroro_network_model_SettingsRealmProxy aSettings = (com_galroro_network_model_SettingsRealmProxy)obj;

        final BaseRealm otherRealm = ((RealmObjectProxy)this).realmGet$proxyState().f();
        final BaseRealm otherAbstractRealm = ((RealmObjectProxy)aSettings).realmGet$proxyState().f();
        String path1 = otherRealm.getPath();
        String path2 = otherAbstractRealm.getPath();
        // Written so that two null paths count as equal and a null on only one side counts as
        // different; the table-name test below follows the same rule.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.y0() != otherAbstractRealm.y0()) return false;
        // Proxies of the same row seen at different versions of the realm compare unequal.
        if (!otherRealm.i.getVersionID().equals(otherAbstractRealm.i.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().g().p();
        String otherTableName = aSettings.proxyState.g().g().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().m0() != aSettings.proxyState.g().m0()) return false;

        return true;
    }
}
