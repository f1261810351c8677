/*
 * Maps the DealAlerts model onto a Realm table keyed by the string permalink, with nine more
 * scalar columns and three string-list columns. Instances of the proxy subclass read and write
 * their fields directly on the Row held in proxyState. The static methods bring data in from a
 * JSONObject or a JsonReader, from another DealAlerts by copy or by update, or through the native
 * Table setters in insert and insertOrUpdate. Every proxy made here is created the same way: a
 * realm, a row and DealAlertsColumnInfo are passed to g(...) on the context from BaseRealm.y, the
 * constructor runs, then a() is called, and realm$injectObjectContext reads that context in
 * between. createDetachedCopy goes the other way, building a plain DealAlerts from a managed one
 * down to a depth limit, and the schema, the column keys and every per-field method name the same
 * thirteen properties.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.DealAlerts;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Extends DealAlerts so that a managed object can be handed out as the model type while its values
 * live in a Realm row. columnInfo and proxyState stay null until realm$injectObjectContext runs,
 * and every instance method except realmGet$proxyState dereferences at least one of them.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_DealAlertsRealmProxy extends DealAlerts
    implements RealmObjectProxy {

    /**
     * Describes the table this proxy expects. The builder is opened with the class name, false, 13
     * and 0, and the 13 matches the ten b(...) calls plus the three c(...) calls below and the
     * super(13) in DealAlertsColumnInfo, so adding or removing a property means changing all three
     * places together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DealAlerts", false, 13, 0);
        // permalink is the only property given true for the first two flags, and it is the column
        // every create, copy and insert path below looks up through permalinkColumnKey to find an
        // existing row.
        builder.b("", "permalink", RealmFieldType.STRING, true, true, false);
        builder.b("", "keywords", RealmFieldType.STRING, false, false, false);
        // The last flag is true for exactly the five booleans and hotness, the six fields whose
        // JSON readers throw on null. It is false for the four string properties, whose setters
        // all have a null path.
        builder.b("", "alertStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "desktopAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "chatAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "alertFrequency", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "hotness", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "storesDisplayString", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoriesDisplayString", RealmFieldType.STRING, false, false, false);
        // The three list properties go through c(...) with STRING_LIST and one false flag. Every
        // list writer in this class has a separate h() branch for a null element.
        builder.c("", "storeIds", RealmFieldType.STRING_LIST, false);
        builder.c("", "categoryIds", RealmFieldType.STRING_LIST, false);
        builder.c("", "forumIds", RealmFieldType.STRING_LIST, false);
        return builder.d();
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter passes one of these keys to the Row.
     */
    private DealAlertsColumnInfo columnInfo;
    /**
     * Binds this proxy to a realm and a Row. It stays null until realm$injectObjectContext runs,
     * and that null is also how that method tells a first call from a repeat.
     */
    private ProxyState<DealAlerts> proxyState;
    /**
     * Wrappers around the three list columns, created lazily by the matching getter and then
     * returned by every later call. The list setters fetch a fresh OsList from the Row and leave
     * these fields untouched.
     */
    private RealmList<String> storeIdsRealmList;
    private RealmList<String> categoryIdsRealmList;
    private RealmList<String> forumIdsRealmList;

    /**
     * Package-private, so only io.realm code can create proxies directly. proxyState has no
     * initializer, so any value it holds here was set while the DealAlerts constructor ran,
     * because Java runs that before this body. If it were still null, this line would throw
     * NullPointerException.
     */
    com_galroro_network_model_DealAlertsRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first binding: once a proxy has a ProxyState, a later call
        // cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one the static methods fill through g(realm, row,
        // columnInfo, false, emptyList) just before calling the constructor and reset with a()
        // just after. Binding therefore only works inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // The cast requires the context to carry DealAlertsColumnInfo; column info for any other
        // class would throw ClassCastException here, before proxyState is set.
        this.columnInfo = (DealAlertsColumnInfo) context.c();
        this.proxyState = new ProxyState<DealAlerts>(this);
        // The four remaining context values are copied into the new ProxyState before this method
        // returns, so they are in place before any accessor can run.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$permalink() {
        // Every getter first calls s() on the BaseRealm returned by proxyState.f(), and only then
        // reads the Row from proxyState.g(). The outer branch of each setter follows the same
        // order.
        proxyState.f().s();
        // The cast to String relies on permalinkColumnKey pointing at the STRING column declared
        // for permalink in the schema.
        return (java.lang.String) proxyState.g().e0(columnInfo.permalinkColumnKey);
    }

    @Override
    public void realmSet$permalink(String value) {
        // Only the i() branch returns quietly, and it ignores value entirely. The other branch
        // calls s() on the realm and then always throws RealmException, whatever value is passed,
        // including the current key.
        if (proxyState.i()) {
            // The primary key can only be set while the object is under construction.
            return;
        } else {
            proxyState.f().s();
            throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$keywords() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.keywordsColumnKey);
    }

    @Override
    public void realmSet$keywords(String value) {
        // Setters have two paths. When i() holds, the write is skipped unless d() also holds, and
        // goes through the row's g() with the row key from m0() and a trailing true. Otherwise s()
        // is called on the realm first and the value is written directly on the Row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null keywords takes the F(...) call, which carries no value, while a string goes
            // to G(...). Only the nullable string fields have this split; the booleans and hotness
            // have no null path.
            if (value == null) {
                row.g().F(columnInfo.keywordsColumnKey, row.m0(), true);
            } else {
                row.g().G(columnInfo.keywordsColumnKey, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            // Null and non-null values go to different Row calls, s(...) and d(...), so d(...) is
            // never handed a null.
            if (value == null) {
                proxyState.g().s(columnInfo.keywordsColumnKey);
            } else {
                proxyState.g().d(columnInfo.keywordsColumnKey, value);
            }
        }
    }

    /**
     * All five booleans are read with O(...) and cast to primitive boolean, so the getter cannot
     * return null.
     */
    @Override
    public boolean realmGet$alertStatus() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.alertStatusColumnKey);
    }

    @Override
    public void realmSet$alertStatus(boolean value) {
        // Same two paths as realmSet$keywords, without a null case because the parameter is a
        // primitive boolean: A(...) when i() and d() hold, D(...) after s() otherwise.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.alertStatusColumnKey, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.alertStatusColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$mobileAlert() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.mobileAlertColumnKey);
    }

    /**
     * Identical to realmSet$alertStatus apart from mobileAlertColumnKey; the same holds for the
     * desktop and chat setters below.
     */
    @Override
    public void realmSet$mobileAlert(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.mobileAlertColumnKey, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.mobileAlertColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$desktopAlert() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.desktopAlertColumnKey);
    }

    @Override
    public void realmSet$desktopAlert(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.desktopAlertColumnKey, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.desktopAlertColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$chatAlert() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.chatAlertColumnKey);
    }

    @Override
    public void realmSet$chatAlert(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.chatAlertColumnKey, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.chatAlertColumnKey, value);
        }
    }

    /**
     * alertFrequency is declared BOOLEAN in the schema, so it is read with O(...) like the alert
     * flags, not with P(...) like hotness.
     */
    @Override
    public boolean realmGet$alertFrequency() {
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.alertFrequencyColumnKey);
    }

    /**
     * Same shape as the other boolean setters; any change to one should be mirrored in all five,
     * since they share the A(...) and D(...) calls.
     */
    @Override
    public void realmSet$alertFrequency(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.alertFrequencyColumnKey, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.alertFrequencyColumnKey, value);
        }
    }

    @Override
    public int realmGet$hotness() {
        proxyState.f().s();
        // hotness is the only column read with P(...). The result is cast to int to match the
        // field type.
        return (int) proxyState.g().P(columnInfo.hotnessColumnKey);
    }

    /**
     * Integer counterpart of the boolean setters: E(...) on the i() path, k(...) otherwise, with
     * no null case because the field is a primitive int.
     */
    @Override
    public void realmSet$hotness(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.hotnessColumnKey, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.hotnessColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$storesDisplayString() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.storesDisplayStringColumnKey);
    }

    /**
     * Same null split as keywords: F(...) or s(...) for null, G(...) or d(...) for a string,
     * chosen by i().
     */
    @Override
    public void realmSet$storesDisplayString(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.storesDisplayStringColumnKey, row.m0(), true);
            } else {
                row.g().G(columnInfo.storesDisplayStringColumnKey, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.storesDisplayStringColumnKey);
            } else {
                proxyState.g().d(columnInfo.storesDisplayStringColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$categoriesDisplayString() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.categoriesDisplayStringColumnKey);
    }

    /**
     * Follows the keywords pattern on categoriesDisplayStringColumnKey, including the early return
     * when i() holds and d() does not.
     */
    @Override
    public void realmSet$categoriesDisplayString(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.categoriesDisplayStringColumnKey, row.m0(), true);
            } else {
                row.g().G(columnInfo.categoriesDisplayStringColumnKey, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.categoriesDisplayStringColumnKey);
            } else {
                proxyState.g().d(columnInfo.categoriesDisplayStringColumnKey, value);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$storeIds() {
        // s() is called before the cache check, so every call passes through it, whether or not
        // the list is cached.
        proxyState.f().s();
        // use the cached value if available
        if (storeIdsRealmList != null) {
            return storeIdsRealmList;
        } else {
            // y(...) takes the column key and the expected STRING_LIST type and returns this row's
            // OsList. The RealmList wraps it together with the realm from proxyState.f() and is
            // kept in storeIdsRealmList, so later calls return the same instance.
            OsList osList = proxyState.g().y(columnInfo.storeIdsColumnKey, RealmFieldType.STRING_LIST);
            storeIdsRealmList = new RealmList<>(java.lang.String.class, osList, proxyState.f());
            return storeIdsRealmList;
        }
    }

    @Override
    public void realmSet$storeIds(RealmList<String> value) {
        // In the i() branch the list is left alone when d() is false or when the name list from
        // e() contains storeIds. createOrUpdateUsingJsonObject builds a list of the same names in
        // excludeFields when its JSON carries the key. Every other case falls through to the write
        // below.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("storeIds")) {
                return;
            }
        }
        proxyState.f().s();
        // The OsList is fetched again from the Row instead of reusing storeIdsRealmList, so the
        // setter works whether or not the getter has run.
        OsList osList = proxyState.g().y(columnInfo.storeIdsColumnKey, RealmFieldType.STRING_LIST);
        // J() runs before the null check, so realmSet$storeIds(null) still reaches it. After that,
        // null stops here and a list goes on to the loop.
        osList.J();
        if (value == null) {
            return;
        }
        // Elements are handed over in iteration order, h() for each null and l(...) for each
        // string; for example ["a", null, "b"] becomes l("a"), h(), l("b").
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l((String) linkedObject);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$storeIds, kept in categoryIdsRealmList.
     */
    @Override
    public RealmList<String> realmGet$categoryIds() {
        proxyState.f().s();
        // use the cached value if available
        if (categoryIdsRealmList != null) {
            return categoryIdsRealmList;
        } else {
            OsList osList = proxyState.g().y(columnInfo.categoryIdsColumnKey, RealmFieldType.STRING_LIST);
            categoryIdsRealmList = new RealmList<>(java.lang.String.class, osList, proxyState.f());
            return categoryIdsRealmList;
        }
    }

    @Override
    public void realmSet$categoryIds(RealmList<String> value) {
        if (proxyState.i()) {
            // Same exclusion rule as storeIds, keyed on the name categoryIds, with J() and the
            // element loop as above.
            if (!proxyState.d() || proxyState.e().contains("categoryIds")) {
                return;
            }
        }
        proxyState.f().s();
        OsList osList = proxyState.g().y(columnInfo.categoryIdsColumnKey, RealmFieldType.STRING_LIST);
        osList.J();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l((String) linkedObject);
            }
        }
    }

    /**
     * Same lazy caching as the other two lists, kept in forumIdsRealmList.
     */
    @Override
    public RealmList<String> realmGet$forumIds() {
        proxyState.f().s();
        // use the cached value if available
        if (forumIdsRealmList != null) {
            return forumIdsRealmList;
        } else {
            OsList osList = proxyState.g().y(columnInfo.forumIdsColumnKey, RealmFieldType.STRING_LIST);
            forumIdsRealmList = new RealmList<>(java.lang.String.class, osList, proxyState.f());
            return forumIdsRealmList;
        }
    }

    @Override
    public void realmSet$forumIds(RealmList<String> value) {
        if (proxyState.i()) {
            // Same exclusion rule, keyed on forumIds; a misspelt name here would stop the
            // exclusion from ever matching.
            if (!proxyState.d() || proxyState.e().contains("forumIds")) {
                return;
            }
        }
        proxyState.f().s();
        OsList osList = proxyState.g().y(columnInfo.forumIdsColumnKey, RealmFieldType.STRING_LIST);
        osList.J();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l((String) linkedObject);
            }
        }
    }

    /**
     * Returns the field as it stands, so it is null for a proxy whose context was never injected.
     * copyOrUpdate, insert and insertOrUpdate call it on any RealmObjectProxy they are given and
     * dereference the result.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The bare model name, the same string given to the schema builder and looked up in
     * DealAlertsColumnInfo.
     */
    public static String getSimpleClassName() {
        return "DealAlerts";
    }

    /**
     * Holds one column key per property. The constructor resolves the keys against the schema, and
     * copy moves all of them between two instances, so a new property needs a field, a constructor
     * line and a copy line.
     */
    static final class DealAlertsColumnInfo extends ColumnInfo {
        long permalinkColumnKey;
        long keywordsColumnKey;
        long alertStatusColumnKey;
        long mobileAlertColumnKey;
        long desktopAlertColumnKey;
        long chatAlertColumnKey;
        long alertFrequencyColumnKey;
        long hotnessColumnKey;
        long storesDisplayStringColumnKey;
        long categoriesDisplayStringColumnKey;
        long storeIdsColumnKey;
        long categoryIdsColumnKey;
        long forumIdsColumnKey;

        DealAlertsColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of addColumnDetails calls below and the property count given to the
            // schema builder.
            super(13);
            // Looks up the class in the schema by the same name the builder used; every key below
            // is resolved against that object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealAlerts");
            // Each call passes the Java field name and the stored column name, identical for every
            // property here, and keeps the returned key for the accessors.
            this.permalinkColumnKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.keywordsColumnKey = addColumnDetails("keywords", "keywords", objectSchemaInfo);
            this.alertStatusColumnKey = addColumnDetails("alertStatus", "alertStatus", objectSchemaInfo);
            this.mobileAlertColumnKey = addColumnDetails("mobileAlert", "mobileAlert", objectSchemaInfo);
            this.desktopAlertColumnKey = addColumnDetails("desktopAlert", "desktopAlert", objectSchemaInfo);
            this.chatAlertColumnKey = addColumnDetails("chatAlert", "chatAlert", objectSchemaInfo);
            this.alertFrequencyColumnKey = addColumnDetails("alertFrequency", "alertFrequency", objectSchemaInfo);
            this.hotnessColumnKey = addColumnDetails("hotness", "hotness", objectSchemaInfo);
            this.storesDisplayStringColumnKey = addColumnDetails("storesDisplayString", "storesDisplayString", objectSchemaInfo);
            this.categoriesDisplayStringColumnKey = addColumnDetails("categoriesDisplayString", "categoriesDisplayString", objectSchemaInfo);
            this.storeIdsColumnKey = addColumnDetails("storeIds", "storeIds", objectSchemaInfo);
            this.categoryIdsColumnKey = addColumnDetails("categoryIds", "categoryIds", objectSchemaInfo);
            this.forumIdsColumnKey = addColumnDetails("forumIds", "forumIds", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DealAlertsColumnInfo src1 = (DealAlertsColumnInfo) src;
            final DealAlertsColumnInfo dst1 = (DealAlertsColumnInfo) dst;
            dst1.permalinkColumnKey = src1.permalinkColumnKey;
            dst1.keywordsColumnKey = src1.keywordsColumnKey;
            dst1.alertStatusColumnKey = src1.alertStatusColumnKey;
            dst1.mobileAlertColumnKey = src1.mobileAlertColumnKey;
            dst1.desktopAlertColumnKey = src1.desktopAlertColumnKey;
            dst1.chatAlertColumnKey = src1.chatAlertColumnKey;
            dst1.alertFrequencyColumnKey = src1.alertFrequencyColumnKey;
            dst1.hotnessColumnKey = src1.hotnessColumnKey;
            dst1.storesDisplayStringColumnKey = src1.storesDisplayStringColumnKey;
            dst1.categoriesDisplayStringColumnKey = src1.categoriesDisplayStringColumnKey;
            dst1.storeIdsColumnKey = src1.storeIdsColumnKey;
            dst1.categoryIdsColumnKey = src1.categoryIdsColumnKey;
            dst1.forumIdsColumnKey = src1.forumIdsColumnKey;
        }
    }

    /**
     * A static final String set from a literal is a compile-time constant and is inlined, so
     * createExpectedObjectSchemaInfo can use it even though expectedObjectSchemaInfo is
     * initialised on an earlier line.
     */
    private static final String NO_ALIAS = "";

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new DealAlertsColumnInfo on each call, with keys resolved against the given schema.
     */
    public static DealAlertsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DealAlertsColumnInfo(schemaInfo);
    }

    /**
     * Turns a JSONObject into a managed DealAlerts. With update true it first looks for a row
     * whose permalink matches; otherwise, or when no row matches, it creates one through T0. It
     * then writes each scalar key present in the JSON and hands the three lists to ProxyUtils.c,
     * and scalar keys absent from the JSON leave their column as it was.
     */
    @SuppressWarnings("cast")
    public static DealAlerts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 gives one slot per list property. excludeFields reaches only T0 on the create
        // path; the update path passes an empty list to g(...) instead.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("storeIds")) {
            excludeFields.add("storeIds");
        }
        if (json.has("categoryIds")) {
            excludeFields.add("categoryIds");
        }
        if (json.has("forumIds")) {
            excludeFields.add("forumIds");
        }
        com_galroro_network_model_DealAlertsRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(DealAlerts.class);
            // The key column comes from the realm's column info for DealAlerts, not from a
            // parameter, hence the cast.
            long pkColumnIndex = ((DealAlertsColumnInfo) realm.b0().f(DealAlerts.class)).permalinkColumnKey;
            // JSONObject.isNull is also true when the key is missing. So with update true, JSON
            // without permalink looks for the row whose key is null, and if one exists it is
            // updated and the missing-key check further down is never reached.
            if (!json.isNull("permalink")) {
                // table.e(...) takes the key column and the string. Any result other than
                // Table.NO_MATCH is treated as the found row.
                long rowIndex = table.e(pkColumnIndex, json.getString("permalink"));
                if (rowIndex != Table.NO_MATCH) {
                    // A found row is wrapped by loading the object context, calling the
                    // constructor and calling a() in finally, so the context is reset even if the
                    // constructor throws.
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                    try {
                        objectContext.g(realm, table.s(rowIndex), realm.b0().f(DealAlerts.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_galroro_network_model_DealAlertsRealmProxy();
                    } finally {
                        objectContext.a();
                    }
                }
            } else {
                // This branch runs for a JSON null and for a missing key alike; table.d(...) takes
                // only the key column, no value.
                long rowIndex = table.d(pkColumnIndex);
                if (rowIndex != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                    try {
                        objectContext.g(realm, table.s(rowIndex), realm.b0().f(DealAlerts.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_galroro_network_model_DealAlertsRealmProxy();
                    } finally {
                        objectContext.a();
                    }
                }
            }
        }
        // obj is still null when update is false or no row matched, and only this path requires
        // the permalink key to be present.
        if (obj == null) {
            if (!json.has("permalink")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
            // An explicit JSON null creates the object with a null primary key. Otherwise
            // getString also turns a number into text, so {"permalink": 42} gives the key "42".
            if (json.isNull("permalink")) {
                // T0 receives the class, the key, true and excludeFields. Its result is cast to
                // this proxy class, so any other type would throw ClassCastException.
                obj = (io.realm.com_galroro_network_model_DealAlertsRealmProxy) realm.T0(DealAlerts.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_galroro_network_model_DealAlertsRealmProxy) realm.T0(DealAlerts.class, (String) json.getString("permalink"), true, excludeFields);
            }
        }
        // Every scalar key follows the same rule: if absent, untouched; if present, written
        // through the proxy setter, with a JSON null accepted only for the four strings.
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                obj.realmSet$keywords(null);
            } else {
                obj.realmSet$keywords((String) json.getString("keywords"));
            }
        }
        // For a non-nullable field, an explicit JSON null throws IllegalArgumentException after
        // keywords and any earlier fields have already been set on obj.
        if (json.has("alertStatus")) {
            if (json.isNull("alertStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alertStatus' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case; any
                // other value raises JSONException.
                obj.realmSet$alertStatus((boolean) json.getBoolean("alertStatus"));
            }
        }
        if (json.has("mobileAlert")) {
            if (json.isNull("mobileAlert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileAlert' to null.");
            } else {
                obj.realmSet$mobileAlert((boolean) json.getBoolean("mobileAlert"));
            }
        }
        if (json.has("desktopAlert")) {
            if (json.isNull("desktopAlert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'desktopAlert' to null.");
            } else {
                obj.realmSet$desktopAlert((boolean) json.getBoolean("desktopAlert"));
            }
        }
        if (json.has("chatAlert")) {
            if (json.isNull("chatAlert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chatAlert' to null.");
            } else {
                obj.realmSet$chatAlert((boolean) json.getBoolean("chatAlert"));
            }
        }
        if (json.has("alertFrequency")) {
            if (json.isNull("alertFrequency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alertFrequency' to null.");
            } else {
                obj.realmSet$alertFrequency((boolean) json.getBoolean("alertFrequency"));
            }
        }
        if (json.has("hotness")) {
            if (json.isNull("hotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
            } else {
                // getInt narrows a JSON number, so {"hotness": 3.9} stores 3. Numeric strings such
                // as "7" are parsed, and non-numeric values raise JSONException.
                obj.realmSet$hotness((int) json.getInt("hotness"));
            }
        }
        // The two display strings follow the keywords pattern: a JSON null is passed to the
        // setter's null path instead of throwing.
        if (json.has("storesDisplayString")) {
            if (json.isNull("storesDisplayString")) {
                obj.realmSet$storesDisplayString(null);
            } else {
                obj.realmSet$storesDisplayString((String) json.getString("storesDisplayString"));
            }
        }
        if (json.has("categoriesDisplayString")) {
            if (json.isNull("categoriesDisplayString")) {
                obj.realmSet$categoriesDisplayString(null);
            } else {
                obj.realmSet$categoriesDisplayString((String) json.getString("categoriesDisplayString"));
            }
        }
        // The lists go to ProxyUtils.c with their key name and update whether or not the JSON has
        // the key. Each getter call first builds and caches the RealmList on obj.
        ProxyUtils.c(realm, obj.realmGet$storeIds(), json, "storeIds", update);
        ProxyUtils.c(realm, obj.realmGet$categoryIds(), json, "categoryIds", update);
        ProxyUtils.c(realm, obj.realmGet$forumIds(), json, "forumIds", update);
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain DealAlerts and only afterwards passes
     * it to realm.O0. Nothing reaches the realm until the whole object has been read and the
     * primary-key check has passed.
     */
    public static DealAlerts createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DealAlerts obj = new DealAlerts();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        // Names are matched exactly and case-sensitively. An unknown name has its value skipped,
        // which keeps the reader on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                // peek() chooses the path. For a null token, skipValue() consumes it before the
                // setter runs, so the reader stays aligned with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
                // Set for a null key too, so {"permalink": null} passes the later check and yields
                // an object whose key is null.
                hasPrimaryKey = true;
            } else if (name.equals("keywords")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$keywords((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$keywords(null);
                }
            } else if (name.equals("alertStatus")) {
                // nextBoolean throws IllegalStateException when the token is not a JSON boolean,
                // so the string "true" that createOrUpdateUsingJsonObject accepts fails here.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alertStatus((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before throwing, but the exception still ends the read
                    // with the reader left inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alertStatus' to null.");
                }
            } else if (name.equals("mobileAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mobileAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileAlert' to null.");
                }
            } else if (name.equals("desktopAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$desktopAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'desktopAlert' to null.");
                }
            } else if (name.equals("chatAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$chatAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chatAlert' to null.");
                }
            } else if (name.equals("alertFrequency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alertFrequency((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alertFrequency' to null.");
                }
            } else if (name.equals("hotness")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt parses numeric strings but throws NumberFormatException when the
                    // value is not exactly an int, so 3.9 fails here although
                    // createOrUpdateUsingJsonObject would store 3.
                    obj.realmSet$hotness((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
                }
            } else if (name.equals("storesDisplayString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storesDisplayString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storesDisplayString(null);
                }
            } else if (name.equals("categoriesDisplayString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoriesDisplayString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoriesDisplayString(null);
                }
            } else if (name.equals("storeIds")) {
                // The whole list value is left to ProxyUtils.b, given String.class and the reader,
                // and its return value is passed to the setter.
                obj.realmSet$storeIds(ProxyUtils.b(String.class, reader));
            } else if (name.equals("categoryIds")) {
                obj.realmSet$categoryIds(ProxyUtils.b(String.class, reader));
            } else if (name.equals("forumIds")) {
                obj.realmSet$forumIds(ProxyUtils.b(String.class, reader));
            } else {
                reader.skipValue();
            }
        }
        // endObject() runs before the key check, so an object without permalink is still read in
        // full before the exception.
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // The caller receives the return value of realm.O0, not the local unmanaged obj.
        return realm.O0(obj);
    }

    /**
     * Returns the managed counterpart of object. That is the object itself when it is an unfrozen
     * proxy in a realm with this path, the cached result when cache already has the source, the
     * existing row updated when update is true and the key is found, and a fresh copy otherwise.
     */
    public static DealAlerts copyOrUpdate(Realm realm, DealAlertsColumnInfo columnInfo, DealAlerts object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy without a realm skips both checks and is copied like a plain object.
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().f();
                // The d fields of the two realms are compared with !=, and a mismatch is refused
                // with IllegalArgumentException before anything is looked up or written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy in a realm with the same path is returned as is; one from a realm with
                // another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache is keyed by the source object, so a source reached twice in one call tree maps
        // to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealAlerts) cachedRealmObject;
        }

        DealAlerts realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key, which turns the
        // update into a copy. update itself is still passed on to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(DealAlerts.class);
            long pkColumnIndex = columnInfo.permalinkColumnKey;
            String value = object.realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            // A null permalink looks for the null-key row with d(...); any other value looks for
            // the equal string with e(...).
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
                    realmObject = new io.realm.com_galroro_network_model_DealAlertsRealmProxy();
                    // The proxy is cached before update() runs, so the entry exists while the
                    // fields are written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, lists included, and returns a proxy for
     * it. The cache is checked again because this public method can be called without
     * copyOrUpdate.
     */
    public static DealAlerts copy(Realm realm, DealAlertsColumnInfo columnInfo, DealAlerts newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealAlerts) cachedRealmObject;
        }

        Table table = realm.d1(DealAlerts.class);
        // Values are handed to the builder by column key: W0 for the four strings including
        // permalink, L0 for the five booleans, P0 for hotness and X0 for the lists. Y0 then yields
        // the Row the new proxy binds to.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.permalinkColumnKey, newObject.realmGet$permalink());
        builder.W0(columnInfo.keywordsColumnKey, newObject.realmGet$keywords());
        builder.L0(columnInfo.alertStatusColumnKey, newObject.realmGet$alertStatus());
        builder.L0(columnInfo.mobileAlertColumnKey, newObject.realmGet$mobileAlert());
        builder.L0(columnInfo.desktopAlertColumnKey, newObject.realmGet$desktopAlert());
        builder.L0(columnInfo.chatAlertColumnKey, newObject.realmGet$chatAlert());
        builder.L0(columnInfo.alertFrequencyColumnKey, newObject.realmGet$alertFrequency());
        builder.P0(columnInfo.hotnessColumnKey, newObject.realmGet$hotness());
        builder.W0(columnInfo.storesDisplayStringColumnKey, newObject.realmGet$storesDisplayString());
        builder.W0(columnInfo.categoriesDisplayStringColumnKey, newObject.realmGet$categoriesDisplayString());
        builder.X0(columnInfo.storeIdsColumnKey, newObject.realmGet$storeIds());
        builder.X0(columnInfo.categoryIdsColumnKey, newObject.realmGet$categoryIds());
        builder.X0(columnInfo.forumIdsColumnKey, newObject.realmGet$forumIds());

        // The proxy is cached under newObject only after it exists, so a later lookup of the same
        // source returns it instead of a second row.
        com_galroro_network_model_DealAlertsRealmProxy realmObject = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes object into the table through the native setters and returns its row key without
     * creating a proxy. An unfrozen proxy already in a realm with the same path is not written at
     * all; its own row key from m0() is returned.
     */
    public static long insert(Realm realm, DealAlerts object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(DealAlerts.class);
        // The native pointer is fetched once and passed to every static Table call below.
        long tableNativePtr = table.getNativePtr();
        DealAlertsColumnInfo columnInfo = (DealAlertsColumnInfo) realm.b0().f(DealAlerts.class);
        long pkColumnIndex = columnInfo.permalinkColumnKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$permalink();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, a new row is created with the key. When one does, the key is passed
        // to Table.I, a branch that insertOrUpdate does not have.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.I(primaryKeyValue);
        }
        // The row key is cached before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$keywords = object.realmGet$keywords();
        // A null string is skipped rather than written, so the column keeps whatever the row
        // already held; insertOrUpdate writes null instead.
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumnKey, rowIndex, realmGet$keywords, false);
        }
        // Booleans and hotness are always written, and every native setter call in this class ends
        // with false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColumnKey, rowIndex, object.realmGet$alertStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColumnKey, rowIndex, object.realmGet$mobileAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColumnKey, rowIndex, object.realmGet$desktopAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColumnKey, rowIndex, object.realmGet$chatAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColumnKey, rowIndex, object.realmGet$alertFrequency(), false);
        // hotness is an int passed to nativeSetLong, which widens it without changing the value,
        // so -5 is stored as -5.
        Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColumnKey, rowIndex, object.realmGet$hotness(), false);
        String realmGet$storesDisplayString = object.realmGet$storesDisplayString();
        if (realmGet$storesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColumnKey, rowIndex, realmGet$storesDisplayString, false);
        }
        String realmGet$categoriesDisplayString = object.realmGet$categoriesDisplayString();
        if (realmGet$categoriesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColumnKey, rowIndex, realmGet$categoriesDisplayString, false);
        }
        RealmList<String> realmGet$storeIds = object.realmGet$storeIds();
        // A list is written only when non-null, and its elements are added without a J() call
        // first, unlike insertOrUpdate. A null element goes to h() and a string to l(...).
        if (realmGet$storeIds != null) {
            // Each list gets its own OsList built from table.s(rowIndex) and that list's column
            // key.
            OsList osList = new OsList(table.s(rowIndex), columnInfo.storeIdsColumnKey);
            Iterator<String> realmGet$storeIdsIterator = realmGet$storeIds.iterator();
            while (realmGet$storeIdsIterator.hasNext()) {
                String storeIdsItem = realmGet$storeIdsIterator.next();
                if (storeIdsItem == null) {
                    osList.h();
                } else {
                    osList.l((String)storeIdsItem);
                }
            }
        }
        RealmList<String> realmGet$categoryIds = object.realmGet$categoryIds();
        if (realmGet$categoryIds != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.categoryIdsColumnKey);
            Iterator<String> realmGet$categoryIdsIterator = realmGet$categoryIds.iterator();
            while (realmGet$categoryIdsIterator.hasNext()) {
                String categoryIdsItem = realmGet$categoryIdsIterator.next();
                if (categoryIdsItem == null) {
                    osList.h();
                } else {
                    osList.l((String)categoryIdsItem);
                }
            }
        }
        RealmList<String> realmGet$forumIds = object.realmGet$forumIds();
        if (realmGet$forumIds != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.forumIdsColumnKey);
            Iterator<String> realmGet$forumIdsIterator = realmGet$forumIds.iterator();
            while (realmGet$forumIdsIterator.hasNext()) {
                String forumIdsItem = realmGet$forumIdsIterator.next();
                if (forumIdsItem == null) {
                    osList.h();
                } else {
                    osList.l((String)forumIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Performs the single-object insert writes for each DealAlerts in objects, with the table,
     * pointer, column info and key column looked up once before the loop. Each element is cast to
     * DealAlerts, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(DealAlerts.class);
        long tableNativePtr = table.getNativePtr();
        DealAlertsColumnInfo columnInfo = (DealAlertsColumnInfo) realm.b0().f(DealAlerts.class);
        long pkColumnIndex = columnInfo.permalinkColumnKey;
        DealAlerts object = null;
        while (objects.hasNext()) {
            object = (DealAlerts) objects.next();
            // An object already in cache is skipped, so a duplicate in the iterator is written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        // A proxy already in a realm with this path is cached under its own row
                        // key and not written.
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$permalink();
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
                String realmGet$keywords = object.realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumnKey, rowIndex, realmGet$keywords, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColumnKey, rowIndex, object.realmGet$alertStatus(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColumnKey, rowIndex, object.realmGet$mobileAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColumnKey, rowIndex, object.realmGet$desktopAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColumnKey, rowIndex, object.realmGet$chatAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColumnKey, rowIndex, object.realmGet$alertFrequency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColumnKey, rowIndex, object.realmGet$hotness(), false);
                String realmGet$storesDisplayString = object.realmGet$storesDisplayString();
                if (realmGet$storesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColumnKey, rowIndex, realmGet$storesDisplayString, false);
                }
                String realmGet$categoriesDisplayString = object.realmGet$categoriesDisplayString();
                if (realmGet$categoriesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColumnKey, rowIndex, realmGet$categoriesDisplayString, false);
                }
                RealmList<String> realmGet$storeIds = object.realmGet$storeIds();
                if (realmGet$storeIds != null) {
                    OsList osList = new OsList(table.s(rowIndex), columnInfo.storeIdsColumnKey);
                    Iterator<String> realmGet$storeIdsIterator = realmGet$storeIds.iterator();
                    while (realmGet$storeIdsIterator.hasNext()) {
                        String storeIdsItem = realmGet$storeIdsIterator.next();
                        if (storeIdsItem == null) {
                            osList.h();
                        } else {
                            osList.l((String)storeIdsItem);
                        }
                    }
                }
                RealmList<String> realmGet$categoryIds = object.realmGet$categoryIds();
                if (realmGet$categoryIds != null) {
                    OsList osList = new OsList(table.s(rowIndex), columnInfo.categoryIdsColumnKey);
                    Iterator<String> realmGet$categoryIdsIterator = realmGet$categoryIds.iterator();
                    while (realmGet$categoryIdsIterator.hasNext()) {
                        String categoryIdsItem = realmGet$categoryIdsIterator.next();
                        if (categoryIdsItem == null) {
                            osList.h();
                        } else {
                            osList.l((String)categoryIdsItem);
                        }
                    }
                }
                RealmList<String> realmGet$forumIds = object.realmGet$forumIds();
                if (realmGet$forumIds != null) {
                    OsList osList = new OsList(table.s(rowIndex), columnInfo.forumIdsColumnKey);
                    Iterator<String> realmGet$forumIdsIterator = realmGet$forumIds.iterator();
                    while (realmGet$forumIdsIterator.hasNext()) {
                        String forumIdsItem = realmGet$forumIdsIterator.next();
                        if (forumIdsItem == null) {
                            osList.h();
                        } else {
                            osList.l((String)forumIdsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column is overwritten: null strings are written as null, and each
     * list column gets J() before its elements, even when the source list is null. A row that
     * already has the key is reused without a Table.I call.
     */
    public static long insertOrUpdate(Realm realm, DealAlerts object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(DealAlerts.class);
        long tableNativePtr = table.getNativePtr();
        DealAlertsColumnInfo columnInfo = (DealAlertsColumnInfo) realm.b0().f(DealAlerts.class);
        long pkColumnIndex = columnInfo.permalinkColumnKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$permalink();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only the no-match case needs work here; a matching row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$keywords = object.realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumnKey, rowIndex, realmGet$keywords, false);
        } else {
            // nativeSetNull writes the null that insert would leave out.
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColumnKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColumnKey, rowIndex, object.realmGet$alertStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColumnKey, rowIndex, object.realmGet$mobileAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColumnKey, rowIndex, object.realmGet$desktopAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColumnKey, rowIndex, object.realmGet$chatAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColumnKey, rowIndex, object.realmGet$alertFrequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColumnKey, rowIndex, object.realmGet$hotness(), false);
        String realmGet$storesDisplayString = object.realmGet$storesDisplayString();
        if (realmGet$storesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColumnKey, rowIndex, realmGet$storesDisplayString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storesDisplayStringColumnKey, rowIndex, false);
        }
        String realmGet$categoriesDisplayString = object.realmGet$categoriesDisplayString();
        if (realmGet$categoriesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColumnKey, rowIndex, realmGet$categoriesDisplayString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoriesDisplayStringColumnKey, rowIndex, false);
        }
        // The OsList is built and J() called before the source list is read, so a null source list
        // still goes through J().
        OsList storeIdsOsList = new OsList(table.s(rowIndex), columnInfo.storeIdsColumnKey);
        storeIdsOsList.J();
        RealmList<String> realmGet$storeIds = object.realmGet$storeIds();
        if (realmGet$storeIds != null) {
            Iterator<String> realmGet$storeIdsIterator = realmGet$storeIds.iterator();
            while (realmGet$storeIdsIterator.hasNext()) {
                String storeIdsItem = realmGet$storeIdsIterator.next();
                if (storeIdsItem == null) {
                    storeIdsOsList.h();
                } else {
                    storeIdsOsList.l((String)storeIdsItem);
                }
            }
        }
        OsList categoryIdsOsList = new OsList(table.s(rowIndex), columnInfo.categoryIdsColumnKey);
        categoryIdsOsList.J();
        RealmList<String> realmGet$categoryIds = object.realmGet$categoryIds();
        if (realmGet$categoryIds != null) {
            Iterator<String> realmGet$categoryIdsIterator = realmGet$categoryIds.iterator();
            while (realmGet$categoryIdsIterator.hasNext()) {
                String categoryIdsItem = realmGet$categoryIdsIterator.next();
                if (categoryIdsItem == null) {
                    categoryIdsOsList.h();
                } else {
                    categoryIdsOsList.l((String)categoryIdsItem);
                }
            }
        }
        OsList forumIdsOsList = new OsList(table.s(rowIndex), columnInfo.forumIdsColumnKey);
        forumIdsOsList.J();
        RealmList<String> realmGet$forumIds = object.realmGet$forumIds();
        if (realmGet$forumIds != null) {
            Iterator<String> realmGet$forumIdsIterator = realmGet$forumIds.iterator();
            while (realmGet$forumIdsIterator.hasNext()) {
                String forumIdsItem = realmGet$forumIdsIterator.next();
                if (forumIdsItem == null) {
                    forumIdsOsList.h();
                } else {
                    forumIdsOsList.l((String)forumIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate writes to each DealAlerts in objects, with the
     * lookups done once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(DealAlerts.class);
        long tableNativePtr = table.getNativePtr();
        DealAlertsColumnInfo columnInfo = (DealAlertsColumnInfo) realm.b0().f(DealAlerts.class);
        long pkColumnIndex = columnInfo.permalinkColumnKey;
        DealAlerts object = null;
        while (objects.hasNext()) {
            object = (DealAlerts) objects.next();
            // As in the batch insert, cached objects are skipped, and proxies in a realm with this
            // path are cached under their own row key instead of being written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$permalink();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$keywords = object.realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumnKey, rowIndex, realmGet$keywords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColumnKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColumnKey, rowIndex, object.realmGet$alertStatus(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColumnKey, rowIndex, object.realmGet$mobileAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColumnKey, rowIndex, object.realmGet$desktopAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColumnKey, rowIndex, object.realmGet$chatAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColumnKey, rowIndex, object.realmGet$alertFrequency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColumnKey, rowIndex, object.realmGet$hotness(), false);
                String realmGet$storesDisplayString = object.realmGet$storesDisplayString();
                if (realmGet$storesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColumnKey, rowIndex, realmGet$storesDisplayString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storesDisplayStringColumnKey, rowIndex, false);
                }
                String realmGet$categoriesDisplayString = object.realmGet$categoriesDisplayString();
                if (realmGet$categoriesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColumnKey, rowIndex, realmGet$categoriesDisplayString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoriesDisplayStringColumnKey, rowIndex, false);
                }
                OsList storeIdsOsList = new OsList(table.s(rowIndex), columnInfo.storeIdsColumnKey);
                storeIdsOsList.J();
                RealmList<String> realmGet$storeIds = object.realmGet$storeIds();
                if (realmGet$storeIds != null) {
                    Iterator<String> realmGet$storeIdsIterator = realmGet$storeIds.iterator();
                    while (realmGet$storeIdsIterator.hasNext()) {
                        String storeIdsItem = realmGet$storeIdsIterator.next();
                        if (storeIdsItem == null) {
                            storeIdsOsList.h();
                        } else {
                            storeIdsOsList.l((String)storeIdsItem);
                        }
                    }
                }
                OsList categoryIdsOsList = new OsList(table.s(rowIndex), columnInfo.categoryIdsColumnKey);
                categoryIdsOsList.J();
                RealmList<String> realmGet$categoryIds = object.realmGet$categoryIds();
                if (realmGet$categoryIds != null) {
                    Iterator<String> realmGet$categoryIdsIterator = realmGet$categoryIds.iterator();
                    while (realmGet$categoryIdsIterator.hasNext()) {
                        String categoryIdsItem = realmGet$categoryIdsIterator.next();
                        if (categoryIdsItem == null) {
                            categoryIdsOsList.h();
                        } else {
                            categoryIdsOsList.l((String)categoryIdsItem);
                        }
                    }
                }
                OsList forumIdsOsList = new OsList(table.s(rowIndex), columnInfo.forumIdsColumnKey);
                forumIdsOsList.J();
                RealmList<String> realmGet$forumIds = object.realmGet$forumIds();
                if (realmGet$forumIds != null) {
                    Iterator<String> realmGet$forumIdsIterator = realmGet$forumIds.iterator();
                    while (realmGet$forumIdsIterator.hasNext()) {
                        String forumIdsItem = realmGet$forumIdsIterator.next();
                        if (forumIdsItem == null) {
                            forumIdsOsList.h();
                        } else {
                            forumIdsOsList.l((String)forumIdsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged DealAlerts with realmObject's values. A null source, or currentDepth
     * above maxDepth, gives null; for example with maxDepth 0, a call at depth 0 copies and a call
     * at depth 1 returns null.
     */
    public static DealAlerts createDetachedCopy(DealAlerts realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each source to a CacheData built from the depth and the unmanaged copy. Its a
        // is compared with and replaced by the depth, and its b is the copy that is returned.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealAlerts unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealAlerts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source first reached at depth 2 and met again at depth 2 or deeper returns the
            // cached copy unchanged. Met again at depth 1, the same copy is refilled below and a
            // is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (DealAlerts) cachedObject.b;
            }
            unmanagedObject = (DealAlerts) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Realm of the managed source object; not used further
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Scalars, permalink included, are copied through the setters of the unmanaged object.
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
        unmanagedObject.realmSet$keywords(realmObject.realmGet$keywords());
        unmanagedObject.realmSet$alertStatus(realmObject.realmGet$alertStatus());
        unmanagedObject.realmSet$mobileAlert(realmObject.realmGet$mobileAlert());
        unmanagedObject.realmSet$desktopAlert(realmObject.realmGet$desktopAlert());
        unmanagedObject.realmSet$chatAlert(realmObject.realmGet$chatAlert());
        unmanagedObject.realmSet$alertFrequency(realmObject.realmGet$alertFrequency());
        unmanagedObject.realmSet$hotness(realmObject.realmGet$hotness());
        unmanagedObject.realmSet$storesDisplayString(realmObject.realmGet$storesDisplayString());
        unmanagedObject.realmSet$categoriesDisplayString(realmObject.realmGet$categoriesDisplayString());

        // Deep copy of storeIds
        unmanagedObject.realmSet$storeIds(new RealmList<String>());
        // realmSet$storeIds is first given a new RealmList, and addAll then runs on whatever
        // realmGet$storeIds returns, so the copy does not hold the managed list object.
        unmanagedObject.realmGet$storeIds().addAll(realmObject.realmGet$storeIds());

        // Deep copy of categoryIds
        unmanagedObject.realmSet$categoryIds(new RealmList<String>());
        unmanagedObject.realmGet$categoryIds().addAll(realmObject.realmGet$categoryIds());

        // Deep copy of forumIds
        unmanagedObject.realmSet$forumIds(new RealmList<String>());
        unmanagedObject.realmGet$forumIds().addAll(realmObject.realmGet$forumIds());

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row. The context is loaded with g(...) before the constructor and reset
     * with a() after it, which is the window realm$injectObjectContext depends on.
     */
    static com_galroro_network_model_DealAlertsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Column info comes from realm.b0() for DealAlerts, so callers supply only the realm and
        // the row.
        objectContext.g(realm, row, realm.b0().f(DealAlerts.class), false, Collections.<String>emptyList());
        com_galroro_network_model_DealAlertsRealmProxy obj = new com_galroro_network_model_DealAlertsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject, permalink and lists included, into the row behind
     * realmObject through an OsObjectBuilder, and returns realmObject itself instead of a new
     * proxy.
     */
    static DealAlerts update(Realm realm, DealAlertsColumnInfo columnInfo, DealAlerts realmObject, DealAlerts newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(DealAlerts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.permalinkColumnKey, newObject.realmGet$permalink());
        builder.W0(columnInfo.keywordsColumnKey, newObject.realmGet$keywords());
        builder.L0(columnInfo.alertStatusColumnKey, newObject.realmGet$alertStatus());
        builder.L0(columnInfo.mobileAlertColumnKey, newObject.realmGet$mobileAlert());
        builder.L0(columnInfo.desktopAlertColumnKey, newObject.realmGet$desktopAlert());
        builder.L0(columnInfo.chatAlertColumnKey, newObject.realmGet$chatAlert());
        builder.L0(columnInfo.alertFrequencyColumnKey, newObject.realmGet$alertFrequency());
        builder.P0(columnInfo.hotnessColumnKey, newObject.realmGet$hotness());
        builder.W0(columnInfo.storesDisplayStringColumnKey, newObject.realmGet$storesDisplayString());
        builder.W0(columnInfo.categoriesDisplayStringColumnKey, newObject.realmGet$categoriesDisplayString());
        builder.X0(columnInfo.storeIdsColumnKey, newObject.realmGet$storeIds());
        builder.X0(columnInfo.categoryIdsColumnKey, newObject.realmGet$categoryIds());
        builder.X0(columnInfo.forumIdsColumnKey, newObject.realmGet$forumIds());
        // Z0 stands where copy calls Y0, and no new proxy is made, so the cache entry set in
        // copyOrUpdate stays valid.
        builder.Z0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it writes each field as
     * {name:value} in schema order, with null strings shown as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DealAlerts = proxy[");
        stringBuilder.append("{permalink:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each call passes through s() again.
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append(realmGet$keywords() != null ? realmGet$keywords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertStatus:");
        stringBuilder.append(realmGet$alertStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileAlert:");
        stringBuilder.append(realmGet$mobileAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desktopAlert:");
        stringBuilder.append(realmGet$desktopAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatAlert:");
        stringBuilder.append(realmGet$chatAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertFrequency:");
        stringBuilder.append(realmGet$alertFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotness:");
        stringBuilder.append(realmGet$hotness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storesDisplayString:");
        stringBuilder.append(realmGet$storesDisplayString() != null ? realmGet$storesDisplayString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoriesDisplayString:");
        stringBuilder.append(realmGet$categoriesDisplayString() != null ? realmGet$categoriesDisplayString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeIds:");
        // Lists show only their size, so two store ids print as {storeIds:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$storeIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$categoryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forumIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$forumIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built only from the realm path, the table name and the row key, never from field values, so
     * it does not change when fields are written. Each of these inputs is also compared in equals,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its halves: 5 gives 5, while 4294967297
        // gives 0, because the XOR cancels the low word and the cast drops the high one.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realm path, y0() result, the versionID from each
     * realm's i field, table name and row key all match. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain DealAlerts with the same values is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_DealAlertsRealmProxy aDealAlerts = (com_galroro_network_model_DealAlertsRealmProxy)o;

        final BaseRealm otherRealm = aDealAlerts.proxyState.f();
        final BaseRealm currentRealm = proxyState.f();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (currentRealm.y0() != otherRealm.y0()) return false;
        // The same row seen from realm instances at different versionIDs compares unequal,
        // although hashCode, which ignores the version, gives both the same value.
        if (!currentRealm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }

        // Table names are compared with null allowed on both sides, the same way as the paths
        // above.
        String tableName = proxyState.g().g().p();
        String otherTableName = aDealAlerts.proxyState.g().g().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().m0() != aDealAlerts.proxyState.g().m0()) return false;

        return true;
    }
}
