/*
 * Binds the DDUser model to a Realm table: this proxy subclass overrides every realmGet$ and
 * realmSet$ accessor so that reads and writes go to the row held in proxyState, using column
 * positions kept in DDUserColumnInfo. Static helpers move DDUser data in and out of the table
 * along several paths: JSON (a JSONObject or a streaming JsonReader), copyOrUpdate with copy and
 * update through OsObjectBuilder, insert and insertOrUpdate through native Table setters, and
 * createDetachedCopy back to plain objects. Linked objects are handed to the proxy classes of
 * BasicInfo, Reputation, AdditionalInfo, ReferralInfo, MobileInfo, GlobalCounters and Badges. The
 * copy, insert and detach paths pass a cache map along, so an object reached twice in one graph is
 * written once and cycles end. A proxy instance works only after realm$injectObjectContext has
 * filled columnInfo and proxyState from the object context, which the static helpers fill just
 * before constructing a proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.user.Reputation;
import com.galroro.network.model.user.details.AdditionalInfo;
import com.galroro.network.model.user.details.Badges;
import com.galroro.network.model.user.details.BasicInfo;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.GlobalCounters;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.network.model.user.details.ReferralInfo;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galroro_network_model_user_details_DDUserRealmProxy extends DDUser
    implements RealmObjectProxy {

    /**
     * Maps each persisted DDUser property to the column index that the accessors and the static
     * helpers pass to Row, Table, OsList and OsObjectBuilder calls. An instance is resolved once
     * from the schema and then shared: realm$injectObjectContext takes one from the object
     * context, and the static helpers fetch one through realm.b0().f(DDUser.class). Every field
     * set in the constructor must also be copied in b, and each name string must match the one
     * declared in createExpectedObjectSchemaInfo.
     */
    static final class DDUserColumnInfo extends ColumnInfo {
        /**
         * Index of the id column; besides the accessors, copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate search this column for an
         * existing row before deciding whether to create one.
         */
        long idIndex;
        long dimesIndex;
        long karmaIndex;
        long goldDimesIndex;
        long currentTitleIndex;
        /**
         * The five link columns from basicInfo through mobileInfo, and globalCounters below, each
         * hold at most one target object, which is why their getters test c0 before reading the
         * link.
         */
        long basicInfoIndex;
        long reputationIndex;
        long additionalInfoIndex;
        long referralInfoIndex;
        long mobileInfoIndex;
        long badgeUrlIndex;
        long interestsIndex;
        long globalCountersIndex;
        /**
         * activityBadges, vipBadges and iplBadges are list columns of Badges links; they are
         * opened as an OsList through Q rather than read as a single value.
         */
        long activityBadgesIndex;
        long vipBadgesIndex;
        long iplBadgesIndex;
        long imageMediumIndex;
        long isFollowingIndex;
        long bookmarksCountIndex;
        long fpdNotificationIndex;

        /**
         * Resolves every index from the schema registered under the name DDUser, the same name
         * getSimpleClassName returns. Each lookup passes the property name twice and stores the
         * returned index, so renaming a property means changing the string here and in
         * createExpectedObjectSchemaInfo together.
         */
        DDUserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 passed to super equals the number of index fields assigned below and the
            // number of properties added in createExpectedObjectSchemaInfo; the three counts must
            // move together when a column is added or removed.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DDUser");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.dimesIndex = a("dimes", "dimes", objectSchemaInfo);
            this.karmaIndex = a("karma", "karma", objectSchemaInfo);
            this.goldDimesIndex = a("goldDimes", "goldDimes", objectSchemaInfo);
            this.currentTitleIndex = a("currentTitle", "currentTitle", objectSchemaInfo);
            this.basicInfoIndex = a("basicInfo", "basicInfo", objectSchemaInfo);
            this.reputationIndex = a("reputation", "reputation", objectSchemaInfo);
            this.additionalInfoIndex = a("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.referralInfoIndex = a("referralInfo", "referralInfo", objectSchemaInfo);
            this.mobileInfoIndex = a("mobileInfo", "mobileInfo", objectSchemaInfo);
            this.badgeUrlIndex = a("badgeUrl", "badgeUrl", objectSchemaInfo);
            this.interestsIndex = a("interests", "interests", objectSchemaInfo);
            this.globalCountersIndex = a("globalCounters", "globalCounters", objectSchemaInfo);
            this.activityBadgesIndex = a("activityBadges", "activityBadges", objectSchemaInfo);
            this.vipBadgesIndex = a("vipBadges", "vipBadges", objectSchemaInfo);
            this.iplBadgesIndex = a("iplBadges", "iplBadges", objectSchemaInfo);
            this.imageMediumIndex = a("imageMedium", "imageMedium", objectSchemaInfo);
            this.isFollowingIndex = a("isFollowing", "isFollowing", objectSchemaInfo);
            this.bookmarksCountIndex = a("bookmarksCount", "bookmarksCount", objectSchemaInfo);
            this.fpdNotificationIndex = a("fpdNotification", "fpdNotification", objectSchemaInfo);
        }

        /**
         * Copies all twenty indexes from src into dst. Both arguments are cast to
         * DDUserColumnInfo, so column info of another model class throws ClassCastException here.
         * A newly added index field needs its own line in this method, or the destination keeps
         * whatever value it had for that column.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DDUserColumnInfo src = (DDUserColumnInfo) rawSrc;
            final DDUserColumnInfo dst = (DDUserColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dimesIndex = src.dimesIndex;
            dst.karmaIndex = src.karmaIndex;
            dst.goldDimesIndex = src.goldDimesIndex;
            dst.currentTitleIndex = src.currentTitleIndex;
            dst.basicInfoIndex = src.basicInfoIndex;
            dst.reputationIndex = src.reputationIndex;
            dst.additionalInfoIndex = src.additionalInfoIndex;
            dst.referralInfoIndex = src.referralInfoIndex;
            dst.mobileInfoIndex = src.mobileInfoIndex;
            dst.badgeUrlIndex = src.badgeUrlIndex;
            dst.interestsIndex = src.interestsIndex;
            dst.globalCountersIndex = src.globalCountersIndex;
            dst.activityBadgesIndex = src.activityBadgesIndex;
            dst.vipBadgesIndex = src.vipBadgesIndex;
            dst.iplBadgesIndex = src.iplBadgesIndex;
            dst.imageMediumIndex = src.imageMediumIndex;
            dst.isFollowingIndex = src.isFollowingIndex;
            dst.bookmarksCountIndex = src.bookmarksCountIndex;
            dst.fpdNotificationIndex = src.fpdNotificationIndex;
        }
    }

    /**
     * Passed as the first argument of the builder constructor and of every property added to the
     * schema below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once while the class initializes; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so an accessor
     * called before injection throws NullPointerException.
     */
    private DDUserColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to. It doubles as the marker that injection has
     * happened: realm$injectObjectContext returns at once when it is already set.
     */
    private ProxyState<DDUser> proxyState;
    /**
     * The three RealmList fields are views built lazily by the badge getters and then reused, so
     * repeated gets on one proxy return the same list instance.
     */
    private RealmList<Badges> activityBadgesRealmList;
    private RealmList<Badges> vipBadgesRealmList;
    private RealmList<Badges> iplBadgesRealmList;

    /**
     * proxyState has no initializer and is not assigned in this body, yet it is dereferenced here,
     * so it must already be set when the body runs; realm$injectObjectContext is the member that
     * assigns it. Constructing this proxy outside a filled object context therefore fails with
     * NullPointerException.
     */
    com_galroro_network_model_user_details_DDUserRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the object context returned by BaseRealm.y.get().
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject call g on that context with
     * the realm, row and column info just before constructing a proxy and call a on it right
     * after, so this method reads values prepared for exactly this construction. The early return
     * keeps a second call from rebinding the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // The column info stored in the context is cast to DDUserColumnInfo, so a context filled
        // for another model class throws ClassCastException here.
        this.columnInfo = (DDUserColumnInfo) context.c();
        this.proxyState = new ProxyState<DDUser>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter in this class makes a call on the realm returned by proxyState.f() before it
     * touches the row; new accessors should keep that order.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().s();
        // The value returned by P is narrowed to int with a cast, as in the other int getters of
        // this class.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    /**
     * id is the key column of the table. When proxyState.i() is true the call returns without
     * writing anything; otherwise it always ends in a RealmException, so the id of a bound proxy
     * can never be changed through this setter. New ids therefore enter only through row creation
     * in T0, createRowWithPrimaryKey or OsObjectBuilder.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        // The realm call still runs before the exception, just as it does before a normal write in
        // the other setters.
        proxyState.f().s();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dimes() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.dimesIndex);
    }

    /**
     * Two write routes, shared by every scalar setter in this class. When proxyState.i() is true,
     * the write happens only if proxyState.d() is also true, and then goes through the table of
     * the row with the row key from m0 and a final true; with d() false the value is dropped.
     * Otherwise the realm call runs first and the row's own k setter writes the value.
     */
    @Override
    public void realmSet$dimes(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The table call addresses the row by its m0 key together with the column index,
            // rather than going through the Row setter used in the other route.
            row.g().E(columnInfo.dimesIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.dimesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$karma() {
        // Same read as realmGet$dimes, against the karma column.
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.karmaIndex);
    }

    /**
     * Same two routes as realmSet$dimes; no range check is made, so any int, negative ones
     * included, is stored as given.
     */
    @Override
    public void realmSet$karma(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.karmaIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.karmaIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$goldDimes() {
        // Reads goldDimes the same way as the other int columns, narrowing the value with an int
        // cast.
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.goldDimesIndex);
    }

    /**
     * Same two routes as realmSet$dimes, writing the goldDimes column; E is used in the i() route
     * and k otherwise.
     */
    @Override
    public void realmSet$goldDimes(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.goldDimesIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.goldDimesIndex, value);
        }
    }

    /**
     * May return null; realmSet$currentTitle stores null, and both JSON readers pass a JSON null
     * through to the setter instead of rejecting it.
     */
    @Override
    public String realmGet$currentTitle() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.currentTitleIndex);
    }

    /**
     * Null and non-null values take different calls in both routes: F versus G on the table when
     * proxyState.i() is true, and s versus d on the row otherwise. A caller clearing the title
     * passes null rather than an empty string, since an empty string takes the non-null call and
     * is stored as a value.
     */
    @Override
    public void realmSet$currentTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.currentTitleIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.currentTitleIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.currentTitleIndex);
            } else {
                proxyState.g().d(columnInfo.currentTitleIndex, value);
            }
        }
    }

    /**
     * Returns null when c0 reports the link column empty; otherwise the realm builds a BasicInfo
     * from the linked row given by w, with false and an empty excluded-field list. Nothing is kept
     * between calls, unlike the badge lists, so each call goes back to the realm.
     */
    @Override
    public BasicInfo realmGet$basicInfo() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.basicInfoIndex)) {
            return null;
        }
        return proxyState.f().I(BasicInfo.class, proxyState.g().w(columnInfo.basicInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.i() is true, the call is skipped if d() is false or if the name "basicInfo"
     * is in proxyState.e(); an unmanaged value is first passed to realm.N0 so that a row exists to
     * link to, null clears the link with W, and a value is linked by its row key through the
     * table. In the other route null clears the link, and a non-null value is cast straight to
     * RealmObjectProxy, so it must already be a proxy instance there.
     */
    @Override
    public void realmSet$basicInfo(BasicInfo value) {
        // The cast to Realm runs before either branch, so a proxy bound to any other BaseRealm
        // subtype throws ClassCastException on every call, including calls that would set null.
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("basicInfo")) {
                return;
            }
            // Only this route converts an unmanaged value; RealmObject.isManaged decides, and a
            // managed value is linked as it is.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.N0(value);
                }
            }

            // The Row is taken only after any conversion above, and the link written below stores
            // the target's m0 key, which is why the target must have a row by this point.
            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.basicInfoIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                // The final true matches the final argument of the other table writes in the i()
                // route.
                row.g().D(columnInfo.basicInfoIndex, row.m0(), valueRow.m0(), true);
            }
        } else {
            // In this route null is handled before proxyState.c, so c is called only with a
            // non-null value.
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.basicInfoIndex);
                return;
            }
            proxyState.c(value);
            // The stored link is the target's m0 key; the value's own proxyState must therefore
            // already be bound to a row, or this line fails.
            proxyState.g().i(columnInfo.basicInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * Same read as realmGet$basicInfo, building a Reputation from the linked row.
     */
    @Override
    public Reputation realmGet$reputation() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.reputationIndex)) {
            return null;
        }
        return proxyState.f().I(Reputation.class, proxyState.g().w(columnInfo.reputationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$basicInfo; the name tested in proxyState.e() is "reputation", and it
     * must match the schema property name for the check to apply.
     */
    @Override
    public void realmSet$reputation(Reputation value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("reputation")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // N0 receives the unmanaged Reputation and its result replaces value, so the
                    // row key below comes from the object N0 returned rather than from the
                    // argument the caller passed.
                    value = realm.N0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.reputationIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.g().D(columnInfo.reputationIndex, row.m0(), valueRow.m0(), true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.reputationIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.reputationIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * Same read as realmGet$basicInfo, building an AdditionalInfo from the linked row.
     */
    @Override
    public AdditionalInfo realmGet$additionalInfo() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.additionalInfoIndex)) {
            return null;
        }
        return proxyState.f().I(AdditionalInfo.class, proxyState.g().w(columnInfo.additionalInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$basicInfo; the field name checked against proxyState.e() is
     * "additionalInfo".
     */
    @Override
    public void realmSet$additionalInfo(AdditionalInfo value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("additionalInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.N0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.additionalInfoIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.g().D(columnInfo.additionalInfoIndex, row.m0(), valueRow.m0(), true);
            }
        } else {
            proxyState.f().s();
            // Clearing with W leaves the previously linked AdditionalInfo row in place; only the
            // link from this row is removed.
            if (value == null) {
                proxyState.g().W(columnInfo.additionalInfoIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.additionalInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * Same read as realmGet$basicInfo, building a ReferralInfo from the linked row.
     */
    @Override
    public ReferralInfo realmGet$referralInfo() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.referralInfoIndex)) {
            return null;
        }
        return proxyState.f().I(ReferralInfo.class, proxyState.g().w(columnInfo.referralInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$basicInfo, keyed on "referralInfo" in the check against
     * proxyState.e().
     */
    @Override
    public void realmSet$referralInfo(ReferralInfo value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("referralInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.N0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.referralInfoIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.g().D(columnInfo.referralInfoIndex, row.m0(), valueRow.m0(), true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.referralInfoIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.referralInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * Same read as realmGet$basicInfo, building a MobileInfo from the linked row.
     */
    @Override
    public MobileInfo realmGet$mobileInfo() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.mobileInfoIndex)) {
            return null;
        }
        return proxyState.f().I(MobileInfo.class, proxyState.g().w(columnInfo.mobileInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$basicInfo, keyed on "mobileInfo"; an unmanaged MobileInfo is
     * converted through realm.N0 only in the i() route.
     */
    @Override
    public void realmSet$mobileInfo(MobileInfo value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("mobileInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.N0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.mobileInfoIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.g().D(columnInfo.mobileInfoIndex, row.m0(), valueRow.m0(), true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.mobileInfoIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.mobileInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * Nullable string column, read like currentTitle; null is returned as null, not as an empty
     * string.
     */
    @Override
    public String realmGet$badgeUrl() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.badgeUrlIndex);
    }

    /**
     * Same routes as realmSet$currentTitle, writing the badgeUrl column.
     */
    @Override
    public void realmSet$badgeUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.badgeUrlIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.badgeUrlIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.badgeUrlIndex);
            } else {
                proxyState.g().d(columnInfo.badgeUrlIndex, value);
            }
        }
    }

    /**
     * Nullable string column, read like currentTitle.
     */
    @Override
    public String realmGet$interests() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.interestsIndex);
    }

    /**
     * Same routes as realmSet$currentTitle, writing the interests column; the value is stored as
     * one string with no splitting.
     */
    @Override
    public void realmSet$interests(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.interestsIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.interestsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.interestsIndex);
            } else {
                proxyState.g().d(columnInfo.interestsIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$basicInfo, building a GlobalCounters from the linked row.
     */
    @Override
    public GlobalCounters realmGet$globalCounters() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.globalCountersIndex)) {
            return null;
        }
        return proxyState.f().I(GlobalCounters.class, proxyState.g().w(columnInfo.globalCountersIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$basicInfo, keyed on "globalCounters" in the proxyState.e() check.
     */
    @Override
    public void realmSet$globalCounters(GlobalCounters value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("globalCounters")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.N0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.globalCountersIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.g().D(columnInfo.globalCountersIndex, row.m0(), valueRow.m0(), true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.globalCountersIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.globalCountersIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        }
    }

    /**
     * On first use wraps the OsList from Q in a RealmList bound to the realm and keeps it in
     * activityBadgesRealmList; later calls return that instance. For a bound proxy the result is
     * therefore never null, and changes made through the returned list go to the stored list
     * column.
     */
    @Override
    public RealmList<Badges> realmGet$activityBadges() {
        proxyState.f().s();
        // use the cached value if available
        if (activityBadgesRealmList != null) {
            return activityBadgesRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.activityBadgesIndex);
            activityBadgesRealmList = new RealmList<Badges>(Badges.class, osList, proxyState.f());
            return activityBadgesRealmList;
        }
    }

    /**
     * Replaces the stored list with the contents of value. In the i() route the call is skipped
     * when d() is false or "activityBadges" is in proxyState.e(); an unmanaged list is rebuilt
     * item by item. Both routes then reach the realm call and the list write below, unlike the
     * scalar setters, whose i() route never reaches the realm call.
     */
    @Override
    public void realmSet$activityBadges(RealmList<Badges> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("activityBadges")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<Badges> original = value;
                value = new RealmList<Badges>();
                for (Badges item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.O0(item));
                    }
                }
            }
        }

        // The OsList is opened on this proxy's row; X gives its current length, which decides
        // between the two write loops below.
        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.activityBadgesIndex);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.X()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Badges linkedObject = value.get(i);
                // proxyState.c is called with each item before its row key is read, in both loops.
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            // This branch runs for null as well as for any length mismatch, so J always comes
            // before the null check.
            osList.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Badges linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Same cached view as realmGet$activityBadges, over the vipBadges column.
     */
    @Override
    public RealmList<Badges> realmGet$vipBadges() {
        proxyState.f().s();
        // use the cached value if available
        if (vipBadgesRealmList != null) {
            return vipBadgesRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.vipBadgesIndex);
            vipBadgesRealmList = new RealmList<Badges>(Badges.class, osList, proxyState.f());
            return vipBadgesRealmList;
        }
    }

    /**
     * Same steps as realmSet$activityBadges against the vipBadges column; the default-field check
     * uses the name "vipBadges".
     */
    @Override
    public void realmSet$vipBadges(RealmList<Badges> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("vipBadges")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<Badges> original = value;
                value = new RealmList<Badges>();
                for (Badges item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // O0 turns each unmanaged Badges into one with a row; the list setters use
                        // O0 here, while the single-link setters use N0.
                        value.add(realm.O0(item));
                    }
                }
            }
        }

        proxyState.f().s();
        // X on this OsList is compared with value.size() to pick in-place writes or a rebuild, as
        // for activityBadges.
        OsList osList = proxyState.g().Q(columnInfo.vipBadgesIndex);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.X()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Badges linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Badges linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Same cached view as realmGet$activityBadges, over the iplBadges column.
     */
    @Override
    public RealmList<Badges> realmGet$iplBadges() {
        proxyState.f().s();
        // use the cached value if available
        if (iplBadgesRealmList != null) {
            return iplBadgesRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.iplBadgesIndex);
            iplBadgesRealmList = new RealmList<Badges>(Badges.class, osList, proxyState.f());
            return iplBadgesRealmList;
        }
    }

    /**
     * Same steps as realmSet$activityBadges against the iplBadges column, keyed on "iplBadges" in
     * the default-field check.
     */
    @Override
    public void realmSet$iplBadges(RealmList<Badges> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Do nothing for default values
            if (proxyState.e().contains("iplBadges")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<Badges> original = value;
                value = new RealmList<Badges>();
                for (Badges item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.O0(item));
                    }
                }
            }
        }

        proxyState.f().s();
        // A value of one item against two stored links takes the rebuild branch: J, then one k
        // call.
        OsList osList = proxyState.g().Q(columnInfo.iplBadgesIndex);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.X()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Badges linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Badges linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Nullable string column, read like currentTitle.
     */
    @Override
    public String realmGet$imageMedium() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.imageMediumIndex);
    }

    /**
     * Same routes as realmSet$currentTitle, writing the imageMedium column.
     */
    @Override
    public void realmSet$imageMedium(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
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
     * Boolean column read through O; the result is returned directly, with no cast as in the int
     * getters.
     */
    @Override
    public boolean realmGet$isFollowing() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isFollowingIndex);
    }

    /**
     * Same two routes as the int setters, with A on the table in the i() route and D on the row
     * otherwise.
     */
    @Override
    public void realmSet$isFollowing(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.isFollowingIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isFollowingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$bookmarksCount() {
        // Read like the other int columns and narrowed with an int cast.
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.bookmarksCountIndex);
    }

    /**
     * Same two routes as realmSet$dimes, writing the bookmarksCount column.
     */
    @Override
    public void realmSet$bookmarksCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.bookmarksCountIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.bookmarksCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$fpdNotification() {
        // Read like the other int columns and narrowed with an int cast.
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.fpdNotificationIndex);
    }

    /**
     * Same two routes as realmSet$dimes, writing the fpdNotification column.
     */
    @Override
    public void realmSet$fpdNotification(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.fpdNotificationIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.fpdNotificationIndex, value);
        }
    }

    /**
     * Declares the twenty DDUser properties in the same order as DDUserColumnInfo. Scalar columns
     * go through b with three flags; links and lists go through a with the target class name,
     * which must be the simple class name of the linked model. Only id has true in the first flag
     * position, and the last flag is true for the int and boolean columns and false for the four
     * string columns, the same split the JSON readers follow when they reject or accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 here must equal the number of properties added below; the trailing 0 is left as
        // given.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DDUser", false, 20, 0);
        builder.b(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.b(NO_ALIAS, "dimes", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "karma", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "goldDimes", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "currentTitle", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "basicInfo", RealmFieldType.OBJECT, "BasicInfo");
        builder.a(NO_ALIAS, "reputation", RealmFieldType.OBJECT, "Reputation");
        builder.a(NO_ALIAS, "additionalInfo", RealmFieldType.OBJECT, "AdditionalInfo");
        builder.a(NO_ALIAS, "referralInfo", RealmFieldType.OBJECT, "ReferralInfo");
        builder.a(NO_ALIAS, "mobileInfo", RealmFieldType.OBJECT, "MobileInfo");
        builder.b(NO_ALIAS, "badgeUrl", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "interests", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "globalCounters", RealmFieldType.OBJECT, "GlobalCounters");
        // All three list properties point at the same Badges class, so one Badges object can
        // appear in several of these lists at once.
        builder.a(NO_ALIAS, "activityBadges", RealmFieldType.LIST, "Badges");
        builder.a(NO_ALIAS, "vipBadges", RealmFieldType.LIST, "Badges");
        builder.a(NO_ALIAS, "iplBadges", RealmFieldType.LIST, "Badges");
        builder.b(NO_ALIAS, "imageMedium", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "isFollowing", RealmFieldType.BOOLEAN, false, false, true);
        builder.b(NO_ALIAS, "bookmarksCount", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "fpdNotification", RealmFieldType.INTEGER, false, false, true);
        // d finishes the builder; its result is what expectedObjectSchemaInfo keeps.
        return builder.d();
    }

    /**
     * Returns the instance built once at class initialization, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates a new DDUserColumnInfo whose indexes are resolved against the schemaInfo
     * passed in.
     */
    public static DDUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DDUserColumnInfo(schemaInfo);
    }

    /**
     * Must equal the class name used in the schema builder and in the DDUserColumnInfo
     * constructor.
     */
    public static String getSimpleClassName() {
        return "DDUser";
    }

    /**
     * Writes a JSONObject into the realm as a DDUser. With update true and a non-null id that
     * matches a row, a proxy is bound to that row; in every other case the names of link and list
     * keys present in the JSON are collected and realm.T0 is given the id and that list to produce
     * the object. Each key present in the JSON is then written through the setters, and nested
     * objects go through the JSON method of their own proxy with the same update flag. Keys absent
     * from the JSON leave their columns as they are.
     */
    public static DDUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nine is the number of link and list keys that can be added below, so the list never
        // grows past its initial capacity.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_galroro_network_model_user_details_DDUserRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(DDUser.class);
            long primaryKeyColumnIndex = ((DDUserColumnInfo) realm.b0().f(DDUser.class)).idIndex;
            // -1 stays when the JSON id is null, which skips the lookup and leads to the create
            // branch below.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong, while creation further down reads it with
                // getInt; both go through org.json number coercion.
                rowIndex = table.c(primaryKeyColumnIndex, json.getLong("id"));
            }
            // -1 means no row matched, so obj stays null and the create branch runs even though
            // update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    // The context is filled before the proxy is constructed, because
                    // realm$injectObjectContext reads its column info and row from this same
                    // context; a runs in finally so it happens even if construction throws.
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(DDUser.class), false, Collections.<String>emptyList());
                    obj = new com_galroro_network_model_user_details_DDUserRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // excludeFields is filled only in this branch; a proxy bound to an existing row never
        // builds it.
        if (obj == null) {
            if (json.has("basicInfo")) {
                excludeFields.add("basicInfo");
            }
            if (json.has("reputation")) {
                excludeFields.add("reputation");
            }
            if (json.has("additionalInfo")) {
                excludeFields.add("additionalInfo");
            }
            if (json.has("referralInfo")) {
                excludeFields.add("referralInfo");
            }
            if (json.has("mobileInfo")) {
                excludeFields.add("mobileInfo");
            }
            if (json.has("globalCounters")) {
                excludeFields.add("globalCounters");
            }
            if (json.has("activityBadges")) {
                excludeFields.add("activityBadges");
            }
            if (json.has("vipBadges")) {
                excludeFields.add("vipBadges");
            }
            if (json.has("iplBadges")) {
                excludeFields.add("iplBadges");
            }
            // A missing id key throws here, but a JSON null id does not; it reaches T0 with a null
            // key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_galroro_network_model_user_details_DDUserRealmProxy) realm.T0(DDUser.class, null, true, excludeFields);
            } else {
                obj = (com_galroro_network_model_user_details_DDUserRealmProxy) realm.T0(DDUser.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Fields are written one at a time and nothing is undone on failure, so an exception here
        // leaves id and any earlier fields already set. For non-nullable ints a JSON null throws
        // IllegalArgumentException; getInt follows org.json coercion, so the string "12" is read
        // as 12, and a non-numeric string throws JSONException.
        if (json.has("dimes")) {
            if (json.isNull("dimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dimes' to null.");
            }
            obj.realmSet$dimes(json.getInt("dimes"));
        }
        // Same null rule and coercion as dimes, for karma.
        if (json.has("karma")) {
            if (json.isNull("karma")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'karma' to null.");
            }
            obj.realmSet$karma(json.getInt("karma"));
        }
        // Same null rule and coercion as dimes, for goldDimes.
        if (json.has("goldDimes")) {
            if (json.isNull("goldDimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldDimes' to null.");
            }
            obj.realmSet$goldDimes(json.getInt("goldDimes"));
        }
        // JSON null clears the title. getString follows org.json coercion, so a number such as 5
        // in the JSON is stored as the string "5".
        if (json.has("currentTitle")) {
            if (json.isNull("currentTitle")) {
                obj.realmSet$currentTitle(null);
            } else {
                obj.realmSet$currentTitle(json.getString("currentTitle"));
            }
        }
        // Nested objects go to the BasicInfo proxy's JSON method with the same update flag, and
        // its result is linked through realmSet$basicInfo; getJSONObject throws JSONException if
        // the value is not an object.
        if (json.has("basicInfo")) {
            if (json.isNull("basicInfo")) {
                obj.realmSet$basicInfo(null);
            } else {
                obj.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("basicInfo"), update));
            }
        }
        // Same handling as basicInfo, through the Reputation proxy's JSON method.
        if (json.has("reputation")) {
            if (json.isNull("reputation")) {
                obj.realmSet$reputation(null);
            } else {
                obj.realmSet$reputation(com_galroro_network_model_user_ReputationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reputation"), update));
            }
        }
        // Same handling as basicInfo, through the AdditionalInfo proxy's JSON method.
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                obj.realmSet$additionalInfo(null);
            } else {
                obj.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("additionalInfo"), update));
            }
        }
        // Same handling as basicInfo, through the ReferralInfo proxy's JSON method.
        if (json.has("referralInfo")) {
            if (json.isNull("referralInfo")) {
                obj.realmSet$referralInfo(null);
            } else {
                obj.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("referralInfo"), update));
            }
        }
        // Same handling as basicInfo, through the MobileInfo proxy's JSON method.
        if (json.has("mobileInfo")) {
            if (json.isNull("mobileInfo")) {
                obj.realmSet$mobileInfo(null);
            } else {
                obj.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mobileInfo"), update));
            }
        }
        // Nullable string read the same way as currentTitle, with the same coercion of non-string
        // values.
        if (json.has("badgeUrl")) {
            if (json.isNull("badgeUrl")) {
                obj.realmSet$badgeUrl(null);
            } else {
                obj.realmSet$badgeUrl(json.getString("badgeUrl"));
            }
        }
        // Nullable string read the same way as currentTitle.
        if (json.has("interests")) {
            if (json.isNull("interests")) {
                obj.realmSet$interests(null);
            } else {
                obj.realmSet$interests(json.getString("interests"));
            }
        }
        // Same handling as basicInfo, through the GlobalCounters proxy's JSON method.
        if (json.has("globalCounters")) {
            if (json.isNull("globalCounters")) {
                obj.realmSet$globalCounters(null);
            } else {
                obj.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("globalCounters"), update));
            }
        }
        // JSON null goes through realmSet$activityBadges(null). An array replaces the stored list:
        // it is emptied through the cached list view and each element is written by the Badges
        // proxy's JSON method and appended in array order, so [] leaves it empty. Every element
        // must be a JSON object, or getJSONObject throws partway with the earlier elements already
        // appended.
        if (json.has("activityBadges")) {
            if (json.isNull("activityBadges")) {
                obj.realmSet$activityBadges(null);
            } else {
                obj.realmGet$activityBadges().clear();
                JSONArray array = json.getJSONArray("activityBadges");
                for (int i = 0; i < array.length(); i++) {
                    Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$activityBadges().add(item);
                }
            }
        }
        // Same replacement rules as activityBadges, for vipBadges.
        if (json.has("vipBadges")) {
            if (json.isNull("vipBadges")) {
                obj.realmSet$vipBadges(null);
            } else {
                obj.realmGet$vipBadges().clear();
                JSONArray array = json.getJSONArray("vipBadges");
                for (int i = 0; i < array.length(); i++) {
                    Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$vipBadges().add(item);
                }
            }
        }
        // Same replacement rules as activityBadges, for iplBadges.
        if (json.has("iplBadges")) {
            if (json.isNull("iplBadges")) {
                obj.realmSet$iplBadges(null);
            } else {
                obj.realmGet$iplBadges().clear();
                JSONArray array = json.getJSONArray("iplBadges");
                for (int i = 0; i < array.length(); i++) {
                    Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$iplBadges().add(item);
                }
            }
        }
        // Nullable string read the same way as currentTitle.
        if (json.has("imageMedium")) {
            if (json.isNull("imageMedium")) {
                obj.realmSet$imageMedium(null);
            } else {
                obj.realmSet$imageMedium(json.getString("imageMedium"));
            }
        }
        // Non-nullable boolean: JSON null throws. getBoolean follows org.json coercion, so the
        // strings "true" and "false" are also accepted.
        if (json.has("isFollowing")) {
            if (json.isNull("isFollowing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
            }
            obj.realmSet$isFollowing(json.getBoolean("isFollowing"));
        }
        // Same null rule and coercion as dimes, for bookmarksCount.
        if (json.has("bookmarksCount")) {
            if (json.isNull("bookmarksCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookmarksCount' to null.");
            }
            obj.realmSet$bookmarksCount(json.getInt("bookmarksCount"));
        }
        // Same null rule and coercion as dimes, for fpdNotification.
        if (json.has("fpdNotification")) {
            if (json.isNull("fpdNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fpdNotification' to null.");
            }
            obj.realmSet$fpdNotification(json.getInt("fpdNotification"));
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain DDUser and only at the end passes it to
     * realm.O0, whose result is returned. Unlike the JSONObject path there is no update mode, a
     * null id throws, and a missing id is reported only after endObject. Unknown keys are skipped
     * with skipValue, so the reader must be positioned just before the object's opening brace when
     * this is called.
     */
    public static DDUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DDUser obj = new DDUser();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the exception, leaving the reader past that
                // value for a caller that catches it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                // Set only after nextInt succeeds, so an id of the wrong type throws from nextInt
                // and the flag stays false.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dimes")) {
                // Non-nullable ints reject a JSON null the same way as id; nextInt throws for
                // values it cannot read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dimes' to null.");
                }
                obj.realmSet$dimes(reader.nextInt());
            } else if (name.equals("karma")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'karma' to null.");
                }
                obj.realmSet$karma(reader.nextInt());
            } else if (name.equals("goldDimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goldDimes' to null.");
                }
                obj.realmSet$goldDimes(reader.nextInt());
            } else if (name.equals("currentTitle")) {
                // A nullable string: a JSON null is consumed with skipValue and then stored as
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currentTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currentTitle(null);
                }
            } else if (name.equals("basicInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$basicInfo(null);
                } else {
                    // The nested proxy's stream method must consume the whole nested object,
                    // because the loop reads the next property name right after it returns.
                    obj.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("reputation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reputation(null);
                } else {
                    // Same handling as basicInfo, reading the nested object with the Reputation
                    // proxy's stream method.
                    obj.realmSet$reputation(com_galroro_network_model_user_ReputationRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("additionalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$additionalInfo(null);
                } else {
                    // Same handling as basicInfo, through the AdditionalInfo proxy's stream
                    // method.
                    obj.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("referralInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$referralInfo(null);
                } else {
                    // Same handling as basicInfo, through the ReferralInfo proxy's stream method.
                    obj.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("mobileInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobileInfo(null);
                } else {
                    // Same handling as basicInfo, through the MobileInfo proxy's stream method.
                    obj.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("badgeUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$badgeUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$badgeUrl(null);
                }
            } else if (name.equals("interests")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$interests(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$interests(null);
                }
            } else if (name.equals("globalCounters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$globalCounters(null);
                } else {
                    // Same handling as basicInfo, through the GlobalCounters proxy's stream
                    // method.
                    obj.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("activityBadges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activityBadges(null);
                } else {
                    // A new list is set before the array is read, so an empty array [] yields an
                    // empty list rather than a missing one; elements are appended in stream order.
                    obj.realmSet$activityBadges(new RealmList<Badges>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$activityBadges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("vipBadges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vipBadges(null);
                } else {
                    // Same array reading as activityBadges, for vipBadges.
                    obj.realmSet$vipBadges(new RealmList<Badges>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$vipBadges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("iplBadges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$iplBadges(null);
                } else {
                    // Same array reading as activityBadges, for iplBadges.
                    obj.realmSet$iplBadges(new RealmList<Badges>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$iplBadges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("imageMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageMedium(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageMedium(null);
                }
            } else if (name.equals("isFollowing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
                }
                // nextBoolean reads only JSON true or false here; other token types make it throw.
                obj.realmSet$isFollowing(reader.nextBoolean());
            } else if (name.equals("bookmarksCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bookmarksCount' to null.");
                }
                obj.realmSet$bookmarksCount(reader.nextInt());
            } else if (name.equals("fpdNotification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fpdNotification' to null.");
                }
                obj.realmSet$fpdNotification(reader.nextInt());
            } else {
                // skipValue drops unknown keys whole, nested objects and arrays included, so extra
                // fields in the input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object was read, so by the time a missing id is
        // reported, the nested stream methods for any links and lists have already run.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O0(obj);
    }

    /**
     * Binds a new proxy to an existing row. The object context is filled with the realm, the row
     * and this class's column info first, because realm$injectObjectContext reads them from that
     * context during construction; a is called on the context once the proxy exists.
     */
    static com_galroro_network_model_user_details_DDUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(DDUser.class), false, Collections.<String>emptyList());
        com_galroro_network_model_user_details_DDUserRealmProxy obj = new com_galroro_network_model_user_details_DDUserRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a DDUser that lives in realm. A non-frozen proxy whose realm has the same path is
     * returned unchanged, and one whose realm differs in the d field throws
     * IllegalArgumentException. Otherwise the cache is consulted, and with update true the id is
     * looked up: a match binds a proxy to that row and rewrites it through update, while no match
     * or update false creates a new row through copy.
     */
    public static DDUser copyOrUpdate(Realm realm, DDUserColumnInfo columnInfo, DDUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of a realm at a different path falls through and is copied into this
                // one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Checked before the id lookup, so an object reached twice in one graph resolves to the
        // single managed copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DDUser) cachedRealmObject;
        }

        com_galroro_network_model_user_details_DDUserRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(DDUser.class);
            // The lookup key is the id of the object being copied; -1 means no row has it.
            long rowIndex = table.c(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                // canUpdate drops to false here, but the original update flag is still handed to
                // copy, so linked objects are copied with update true.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_galroro_network_model_user_details_DDUserRealmProxy();
                    // Cached before update runs, so a link chain leading back to object reuses
                    // this proxy instead of recursing into it again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. Scalar columns are passed to an OsObjectBuilder, Y0
     * produces the row, and newProxyInstance binds a proxy to it; links and lists are then set
     * through that proxy's setters, each target coming from the cache or from its own proxy's
     * copyOrUpdate.
     */
    public static DDUser copy(Realm realm, DDUserColumnInfo columnInfo, DDUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can be reached for an object already copied earlier in the same graph; the copy
        // made then is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DDUser) cachedRealmObject;
        }

        Table table = realm.d1(DDUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields first
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.P0(columnInfo.dimesIndex, newObject.realmGet$dimes());
        builder.P0(columnInfo.karmaIndex, newObject.realmGet$karma());
        builder.P0(columnInfo.goldDimesIndex, newObject.realmGet$goldDimes());
        builder.W0(columnInfo.currentTitleIndex, newObject.realmGet$currentTitle());
        builder.W0(columnInfo.badgeUrlIndex, newObject.realmGet$badgeUrl());
        builder.W0(columnInfo.interestsIndex, newObject.realmGet$interests());
        builder.W0(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
        builder.L0(columnInfo.isFollowingIndex, newObject.realmGet$isFollowing());
        builder.P0(columnInfo.bookmarksCountIndex, newObject.realmGet$bookmarksCount());
        builder.P0(columnInfo.fpdNotificationIndex, newObject.realmGet$fpdNotification());

        // The object is created and cached before its links are set
        com_galroro_network_model_user_details_DDUserRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
        // Caching before the links are set means a nested object that points back to newObject is
        // linked to managedCopy instead of triggering a second copy.
        cache.put(newObject, managedCopy);

        BasicInfo basicInfoObj = newObject.realmGet$basicInfo();
        if (basicInfoObj == null) {
            // Null is written explicitly, so each link of the new object is assigned whether or
            // not the source has one.
            managedCopy.realmSet$basicInfo(null);
        } else {
            BasicInfo cachebasicInfo = (BasicInfo) cache.get(basicInfoObj);
            if (cachebasicInfo != null) {
                managedCopy.realmSet$basicInfo(cachebasicInfo);
            } else {
                // copyOrUpdate returns an object that is already in the realm, which the setter
                // needs since it may cast the value to RealmObjectProxy and read its row key.
                managedCopy.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.b0().f(BasicInfo.class), basicInfoObj, update, cache, flags));
            }
        }

        Reputation reputationObj = newObject.realmGet$reputation();
        if (reputationObj == null) {
            managedCopy.realmSet$reputation(null);
        } else {
            Reputation cachereputation = (Reputation) cache.get(reputationObj);
            if (cachereputation != null) {
                managedCopy.realmSet$reputation(cachereputation);
            } else {
                // Reputation lives in a different package, so its proxy class name differs from
                // the other link proxies used here.
                managedCopy.realmSet$reputation(com_galroro_network_model_user_ReputationRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.b0().f(Reputation.class), reputationObj, update, cache, flags));
            }
        }

        AdditionalInfo additionalInfoObj = newObject.realmGet$additionalInfo();
        if (additionalInfoObj == null) {
            managedCopy.realmSet$additionalInfo(null);
        } else {
            AdditionalInfo cacheadditionalInfo = (AdditionalInfo) cache.get(additionalInfoObj);
            if (cacheadditionalInfo != null) {
                managedCopy.realmSet$additionalInfo(cacheadditionalInfo);
            } else {
                managedCopy.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.b0().f(AdditionalInfo.class), additionalInfoObj, update, cache, flags));
            }
        }

        ReferralInfo referralInfoObj = newObject.realmGet$referralInfo();
        if (referralInfoObj == null) {
            managedCopy.realmSet$referralInfo(null);
        } else {
            ReferralInfo cachereferralInfo = (ReferralInfo) cache.get(referralInfoObj);
            if (cachereferralInfo != null) {
                managedCopy.realmSet$referralInfo(cachereferralInfo);
            } else {
                managedCopy.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.b0().f(ReferralInfo.class), referralInfoObj, update, cache, flags));
            }
        }

        MobileInfo mobileInfoObj = newObject.realmGet$mobileInfo();
        if (mobileInfoObj == null) {
            managedCopy.realmSet$mobileInfo(null);
        } else {
            MobileInfo cachemobileInfo = (MobileInfo) cache.get(mobileInfoObj);
            if (cachemobileInfo != null) {
                managedCopy.realmSet$mobileInfo(cachemobileInfo);
            } else {
                managedCopy.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.b0().f(MobileInfo.class), mobileInfoObj, update, cache, flags));
            }
        }

        GlobalCounters globalCountersObj = newObject.realmGet$globalCounters();
        if (globalCountersObj == null) {
            managedCopy.realmSet$globalCounters(null);
        } else {
            GlobalCounters cacheglobalCounters = (GlobalCounters) cache.get(globalCountersObj);
            if (cacheglobalCounters != null) {
                managedCopy.realmSet$globalCounters(cacheglobalCounters);
            } else {
                managedCopy.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.b0().f(GlobalCounters.class), globalCountersObj, update, cache, flags));
            }
        }

        // A null source list leaves the new list as created. Otherwise the managed list is emptied
        // first, then each item is added in source order, taken from the cache or copied through
        // the Badges proxy's copyOrUpdate with the same update flag.
        RealmList<Badges> activityBadgesList = newObject.realmGet$activityBadges();
        if (activityBadgesList != null) {
            RealmList<Badges> activityBadgesManagedList = managedCopy.realmGet$activityBadges();
            activityBadgesManagedList.clear();
            for (int i = 0; i < activityBadgesList.size(); i++) {
                Badges activityBadgesItem = activityBadgesList.get(i);
                Badges cacheactivityBadges = (Badges) cache.get(activityBadgesItem);
                if (cacheactivityBadges != null) {
                    activityBadgesManagedList.add(cacheactivityBadges);
                } else {
                    activityBadgesManagedList.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.b0().f(Badges.class), activityBadgesItem, update, cache, flags));
                }
            }
        }

        // Same filling rules as activityBadges, for vipBadges.
        RealmList<Badges> vipBadgesList = newObject.realmGet$vipBadges();
        if (vipBadgesList != null) {
            RealmList<Badges> vipBadgesManagedList = managedCopy.realmGet$vipBadges();
            vipBadgesManagedList.clear();
            for (int i = 0; i < vipBadgesList.size(); i++) {
                Badges vipBadgesItem = vipBadgesList.get(i);
                Badges cachevipBadges = (Badges) cache.get(vipBadgesItem);
                if (cachevipBadges != null) {
                    vipBadgesManagedList.add(cachevipBadges);
                } else {
                    vipBadgesManagedList.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.b0().f(Badges.class), vipBadgesItem, update, cache, flags));
                }
            }
        }

        // Same filling rules as activityBadges, for iplBadges.
        RealmList<Badges> iplBadgesList = newObject.realmGet$iplBadges();
        if (iplBadgesList != null) {
            RealmList<Badges> iplBadgesManagedList = managedCopy.realmGet$iplBadges();
            iplBadgesManagedList.clear();
            for (int i = 0; i < iplBadgesList.size(); i++) {
                Badges iplBadgesItem = iplBadgesList.get(i);
                Badges cacheiplBadges = (Badges) cache.get(iplBadgesItem);
                if (cacheiplBadges != null) {
                    iplBadgesManagedList.add(cacheiplBadges);
                } else {
                    iplBadgesManagedList.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.b0().f(Badges.class), iplBadgesItem, update, cache, flags));
                }
            }
        }

        // The returned object is the same proxy that was placed in the cache for newObject.
        return managedCopy;
    }

    /**
     * Writes object straight into the table with native setters, without constructing proxies, and
     * returns the row key. A non-frozen proxy already in a realm with this path returns its own m0
     * key at once. Otherwise a row with the id is found or created and cached, and each column is
     * written. Null strings and null links are skipped rather than cleared, and list items are
     * appended with k without clearing first; insertOrUpdate differs on both points.
     */
    public static long insert(Realm realm, DDUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.b0().f(DDUser.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // -1 from the search means no row has this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // The row is created with its key, so id is never written by a separate setter
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        } else {
            // An existing row with the same id is passed to Table.I instead of creating a second
            // row.
            Table.I(primaryKeyValue);
        }
        // Cached before the links are written, so a nested object pointing back to this DDUser
        // finds this row key instead of inserting again.
        cache.put(object, rowIndex);
        // The int fields are written with nativeSetLong; an int always fits, so no range check is
        // needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.dimesIndex, rowIndex, object.realmGet$dimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.karmaIndex, rowIndex, object.realmGet$karma(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldDimesIndex, rowIndex, object.realmGet$goldDimes(), false);
        // A null title writes nothing, so the column keeps whatever value the row already had.
        String realmGet$currentTitle = object.realmGet$currentTitle();
        if (realmGet$currentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentTitleIndex, rowIndex, realmGet$currentTitle, false);
        }

        BasicInfo basicInfo = object.realmGet$basicInfo();
        if (basicInfo != null) {
            // A linked object already handled in this run reuses its cached row key; otherwise the
            // BasicInfo proxy's insert writes it and returns the key that is then stored as the
            // link.
            Long cacheBasicInfo = cache.get(basicInfo);
            if (cacheBasicInfo == null) {
                cacheBasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoIndex, rowIndex, cacheBasicInfo, false);
        }

        Reputation reputation = object.realmGet$reputation();
        if (reputation != null) {
            // Same caching rule as basicInfo, through the Reputation proxy's insert.
            Long cacheReputation = cache.get(reputation);
            if (cacheReputation == null) {
                cacheReputation = com_galroro_network_model_user_ReputationRealmProxy.insert(realm, reputation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reputationIndex, rowIndex, cacheReputation, false);
        }

        AdditionalInfo additionalInfo = object.realmGet$additionalInfo();
        if (additionalInfo != null) {
            // Same caching rule as basicInfo, through the AdditionalInfo proxy's insert.
            Long cacheadditionalInfo = cache.get(additionalInfo);
            if (cacheadditionalInfo == null) {
                cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, cacheadditionalInfo, false);
        }

        ReferralInfo referralInfo = object.realmGet$referralInfo();
        if (referralInfo != null) {
            // Same caching rule as basicInfo, through the ReferralInfo proxy's insert.
            Long cachereferralInfo = cache.get(referralInfo);
            if (cachereferralInfo == null) {
                cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoIndex, rowIndex, cachereferralInfo, false);
        }

        MobileInfo mobileInfo = object.realmGet$mobileInfo();
        if (mobileInfo != null) {
            // Same caching rule as basicInfo, through the MobileInfo proxy's insert.
            Long cachemobileInfo = cache.get(mobileInfo);
            if (cachemobileInfo == null) {
                cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoIndex, rowIndex, cachemobileInfo, false);
        }

        // Null badgeUrl and interests values are skipped, as the title is.
        String realmGet$badgeUrl = object.realmGet$badgeUrl();
        if (realmGet$badgeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlIndex, rowIndex, realmGet$badgeUrl, false);
        }
        String realmGet$interests = object.realmGet$interests();
        if (realmGet$interests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestsIndex, rowIndex, realmGet$interests, false);
        }

        GlobalCounters globalCounters = object.realmGet$globalCounters();
        if (globalCounters != null) {
            // Same caching rule as basicInfo, through the GlobalCounters proxy's insert.
            Long cacheglobalCounters = cache.get(globalCounters);
            if (cacheglobalCounters == null) {
                cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCounters, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersIndex, rowIndex, cacheglobalCounters, false);
        }

        RealmList<Badges> activityBadgesList = object.realmGet$activityBadges();
        if (activityBadgesList != null) {
            // An OsList is opened on this row for the list column and each item's row key is
            // appended in source order; an item seen twice is appended twice, the second time with
            // its cached key.
            OsList activityBadgesOsList = new OsList(table.s(rowIndex), columnInfo.activityBadgesIndex);
            for (Badges badgesItem : activityBadgesList) {
                Long cacheItemIndexactivityBadges = cache.get(badgesItem);
                if (cacheItemIndexactivityBadges == null) {
                    cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, badgesItem, cache);
                }
                activityBadgesOsList.k(cacheItemIndexactivityBadges);
            }
        }

        RealmList<Badges> vipBadgesList = object.realmGet$vipBadges();
        if (vipBadgesList != null) {
            // Same appending as activityBadges, for vipBadges.
            OsList vipBadgesOsList = new OsList(table.s(rowIndex), columnInfo.vipBadgesIndex);
            for (Badges badgesItem : vipBadgesList) {
                Long cacheItemIndexvipBadges = cache.get(badgesItem);
                if (cacheItemIndexvipBadges == null) {
                    cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, badgesItem, cache);
                }
                vipBadgesOsList.k(cacheItemIndexvipBadges);
            }
        }

        RealmList<Badges> iplBadgesList = object.realmGet$iplBadges();
        if (iplBadgesList != null) {
            // Same appending as activityBadges, for iplBadges.
            OsList iplBadgesOsList = new OsList(table.s(rowIndex), columnInfo.iplBadgesIndex);
            for (Badges badgesItem : iplBadgesList) {
                Long cacheItemIndexiplBadges = cache.get(badgesItem);
                if (cacheItemIndexiplBadges == null) {
                    cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, badgesItem, cache);
                }
                iplBadgesOsList.k(cacheItemIndexiplBadges);
            }
        }

        String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, realmGet$imageMedium, false);
        }
        // The boolean and the last two ints are written unconditionally, since their columns have
        // no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, rowIndex, object.realmGet$isFollowing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bookmarksCountIndex, rowIndex, object.realmGet$bookmarksCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fpdNotificationIndex, rowIndex, object.realmGet$fpdNotification(), false);
        return rowIndex;
    }

    /**
     * Runs the single insert's steps for each object in turn, with table, native pointer and
     * column info fetched once before the loop. Objects already in cache are skipped, and a
     * non-frozen proxy in a realm with this path only has its own m0 key recorded. Nothing is
     * returned; the row keys end up only in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.b0().f(DDUser.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        DDUser object = null;
        while (objects.hasNext()) {
            object = (DDUser) objects.next();
            // containsKey catches objects already written earlier in this loop or through a nested
            // insert, so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this realm already has a row; its key is recorded and no column is
            // written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                // Same key handling as the single insert: a new row is created only when no row
                // has this id.
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
            } else {
                Table.I(primaryKeyValue);
            }
            // Cached before fields and links are written, for the same cycle reason as the single
            // insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dimesIndex, rowIndex, object.realmGet$dimes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.karmaIndex, rowIndex, object.realmGet$karma(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldDimesIndex, rowIndex, object.realmGet$goldDimes(), false);
            // From here the column writes match the single insert, null strings and links being
            // skipped.
            String realmGet$currentTitle = object.realmGet$currentTitle();
            if (realmGet$currentTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentTitleIndex, rowIndex, realmGet$currentTitle, false);
            }

            BasicInfo basicInfo = object.realmGet$basicInfo();
            if (basicInfo != null) {
                Long cacheBasicInfo = cache.get(basicInfo);
                if (cacheBasicInfo == null) {
                    cacheBasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoIndex, rowIndex, cacheBasicInfo, false);
            }

            Reputation reputation = object.realmGet$reputation();
            if (reputation != null) {
                Long cacheReputation = cache.get(reputation);
                if (cacheReputation == null) {
                    cacheReputation = com_galroro_network_model_user_ReputationRealmProxy.insert(realm, reputation, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reputationIndex, rowIndex, cacheReputation, false);
            }

            AdditionalInfo additionalInfo = object.realmGet$additionalInfo();
            if (additionalInfo != null) {
                Long cacheadditionalInfo = cache.get(additionalInfo);
                if (cacheadditionalInfo == null) {
                    cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, cacheadditionalInfo, false);
            }

            ReferralInfo referralInfo = object.realmGet$referralInfo();
            if (referralInfo != null) {
                Long cachereferralInfo = cache.get(referralInfo);
                if (cachereferralInfo == null) {
                    cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoIndex, rowIndex, cachereferralInfo, false);
            }

            MobileInfo mobileInfo = object.realmGet$mobileInfo();
            if (mobileInfo != null) {
                Long cachemobileInfo = cache.get(mobileInfo);
                if (cachemobileInfo == null) {
                    cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoIndex, rowIndex, cachemobileInfo, false);
            }

            String realmGet$badgeUrl = object.realmGet$badgeUrl();
            if (realmGet$badgeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlIndex, rowIndex, realmGet$badgeUrl, false);
            }
            String realmGet$interests = object.realmGet$interests();
            if (realmGet$interests != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interestsIndex, rowIndex, realmGet$interests, false);
            }

            GlobalCounters globalCounters = object.realmGet$globalCounters();
            if (globalCounters != null) {
                Long cacheglobalCounters = cache.get(globalCounters);
                if (cacheglobalCounters == null) {
                    cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCounters, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersIndex, rowIndex, cacheglobalCounters, false);
            }

            // Lists are appended to without clearing, as in the single insert.
            RealmList<Badges> activityBadgesList = object.realmGet$activityBadges();
            if (activityBadgesList != null) {
                OsList activityBadgesOsList = new OsList(table.s(rowIndex), columnInfo.activityBadgesIndex);
                for (Badges badgesItem : activityBadgesList) {
                    Long cacheItemIndexactivityBadges = cache.get(badgesItem);
                    if (cacheItemIndexactivityBadges == null) {
                        cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, badgesItem, cache);
                    }
                    activityBadgesOsList.k(cacheItemIndexactivityBadges);
                }
            }

            RealmList<Badges> vipBadgesList = object.realmGet$vipBadges();
            if (vipBadgesList != null) {
                OsList vipBadgesOsList = new OsList(table.s(rowIndex), columnInfo.vipBadgesIndex);
                for (Badges badgesItem : vipBadgesList) {
                    Long cacheItemIndexvipBadges = cache.get(badgesItem);
                    if (cacheItemIndexvipBadges == null) {
                        cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, badgesItem, cache);
                    }
                    vipBadgesOsList.k(cacheItemIndexvipBadges);
                }
            }

            RealmList<Badges> iplBadgesList = object.realmGet$iplBadges();
            if (iplBadgesList != null) {
                OsList iplBadgesOsList = new OsList(table.s(rowIndex), columnInfo.iplBadgesIndex);
                for (Badges badgesItem : iplBadgesList) {
                    Long cacheItemIndexiplBadges = cache.get(badgesItem);
                    if (cacheItemIndexiplBadges == null) {
                        cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, badgesItem, cache);
                    }
                    iplBadgesOsList.k(cacheItemIndexiplBadges);
                }
            }

            String realmGet$imageMedium = object.realmGet$imageMedium();
            if (realmGet$imageMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, realmGet$imageMedium, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, rowIndex, object.realmGet$isFollowing(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bookmarksCountIndex, rowIndex, object.realmGet$bookmarksCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fpdNotificationIndex, rowIndex, object.realmGet$fpdNotification(), false);
        }
    }

    /**
     * Like insert, but leaves no old value behind: a row with the same id is reused, null strings
     * are written with nativeSetNull, null links are cleared with nativeNullifyLink, and each list
     * is rewritten. Nested objects go through the insertOrUpdate of their own proxies, so the
     * whole graph is upserted.
     */
    public static long insertOrUpdate(Realm realm, DDUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.b0().f(DDUser.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A new row is created only when the search found none; an existing row is reused
            // without the Table.I call insert makes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        }
        // Cached before the links, so a nested object pointing back here reuses this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dimesIndex, rowIndex, object.realmGet$dimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.karmaIndex, rowIndex, object.realmGet$karma(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldDimesIndex, rowIndex, object.realmGet$goldDimes(), false);
        String realmGet$currentTitle = object.realmGet$currentTitle();
        if (realmGet$currentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentTitleIndex, rowIndex, realmGet$currentTitle, false);
        } else {
            // Writing null, rather than skipping as insert does, clears a title left on a reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.currentTitleIndex, rowIndex, false);
        }

        BasicInfo basicInfo = object.realmGet$basicInfo();
        if (basicInfo != null) {
            Long cacheBasicInfo = cache.get(basicInfo);
            if (cacheBasicInfo == null) {
                cacheBasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoIndex, rowIndex, cacheBasicInfo, false);
        } else {
            // Clears a stale link on a reused row when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInfoIndex, rowIndex);
        }

        Reputation reputation = object.realmGet$reputation();
        if (reputation != null) {
            Long cacheReputation = cache.get(reputation);
            if (cacheReputation == null) {
                cacheReputation = com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, reputation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reputationIndex, rowIndex, cacheReputation, false);
        } else {
            // Same clearing rule as basicInfo, for reputation.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reputationIndex, rowIndex);
        }

        AdditionalInfo additionalInfo = object.realmGet$additionalInfo();
        if (additionalInfo != null) {
            Long cacheadditionalInfo = cache.get(additionalInfo);
            if (cacheadditionalInfo == null) {
                cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, cacheadditionalInfo, false);
        } else {
            // Same clearing rule as basicInfo, for additionalInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex);
        }

        ReferralInfo referralInfo = object.realmGet$referralInfo();
        if (referralInfo != null) {
            Long cachereferralInfo = cache.get(referralInfo);
            if (cachereferralInfo == null) {
                cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoIndex, rowIndex, cachereferralInfo, false);
        } else {
            // Same clearing rule as basicInfo, for referralInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoIndex, rowIndex);
        }

        MobileInfo mobileInfo = object.realmGet$mobileInfo();
        if (mobileInfo != null) {
            Long cachemobileInfo = cache.get(mobileInfo);
            if (cachemobileInfo == null) {
                cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoIndex, rowIndex, cachemobileInfo, false);
        } else {
            // Same clearing rule as basicInfo, for mobileInfo.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileInfoIndex, rowIndex);
        }

        String realmGet$badgeUrl = object.realmGet$badgeUrl();
        if (realmGet$badgeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlIndex, rowIndex, realmGet$badgeUrl, false);
        } else {
            // badgeUrl and interests are cleared to null the same way as the title.
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeUrlIndex, rowIndex, false);
        }
        String realmGet$interests = object.realmGet$interests();
        if (realmGet$interests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestsIndex, rowIndex, realmGet$interests, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interestsIndex, rowIndex, false);
        }

        GlobalCounters globalCounters = object.realmGet$globalCounters();
        if (globalCounters != null) {
            Long cacheglobalCounters = cache.get(globalCounters);
            if (cacheglobalCounters == null) {
                cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCounters, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersIndex, rowIndex, cacheglobalCounters, false);
        } else {
            // Same clearing rule as basicInfo, for globalCounters.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.globalCountersIndex, rowIndex);
        }

        // The OsList is opened before the source list is checked because a null source must still
        // clear the stored list through J. Example: with three stored links, a source of three
        // gives three U writes, a source of two gives J followed by two k calls, and null gives J
        // alone.
        OsList activityBadgesOsList = new OsList(table.s(rowIndex), columnInfo.activityBadgesIndex);
        RealmList<Badges> activityBadgesList = object.realmGet$activityBadges();
        if (activityBadgesList != null && activityBadgesList.size() == activityBadgesOsList.X()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = activityBadgesList.size();
            for (int i = 0; i < objectCount; i++) {
                Badges badgesItem = activityBadgesList.get(i);
                Long cacheItemIndexactivityBadges = cache.get(badgesItem);
                if (cacheItemIndexactivityBadges == null) {
                    cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                }
                activityBadgesOsList.U(i, cacheItemIndexactivityBadges);
            }
        } else {
            activityBadgesOsList.J();
            if (activityBadgesList != null) {
                for (Badges badgesItem : activityBadgesList) {
                    Long cacheItemIndexactivityBadges = cache.get(badgesItem);
                    if (cacheItemIndexactivityBadges == null) {
                        cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                    }
                    activityBadgesOsList.k(cacheItemIndexactivityBadges);
                }
            }
        }

        // Same rewrite rules as activityBadges, for vipBadges.
        OsList vipBadgesOsList = new OsList(table.s(rowIndex), columnInfo.vipBadgesIndex);
        RealmList<Badges> vipBadgesList = object.realmGet$vipBadges();
        if (vipBadgesList != null && vipBadgesList.size() == vipBadgesOsList.X()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = vipBadgesList.size();
            for (int i = 0; i < objectCount; i++) {
                Badges badgesItem = vipBadgesList.get(i);
                Long cacheItemIndexvipBadges = cache.get(badgesItem);
                if (cacheItemIndexvipBadges == null) {
                    cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                }
                vipBadgesOsList.U(i, cacheItemIndexvipBadges);
            }
        } else {
            vipBadgesOsList.J();
            if (vipBadgesList != null) {
                for (Badges badgesItem : vipBadgesList) {
                    Long cacheItemIndexvipBadges = cache.get(badgesItem);
                    if (cacheItemIndexvipBadges == null) {
                        cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                    }
                    vipBadgesOsList.k(cacheItemIndexvipBadges);
                }
            }
        }

        // Same rewrite rules as activityBadges, for iplBadges.
        OsList iplBadgesOsList = new OsList(table.s(rowIndex), columnInfo.iplBadgesIndex);
        RealmList<Badges> iplBadgesList = object.realmGet$iplBadges();
        if (iplBadgesList != null && iplBadgesList.size() == iplBadgesOsList.X()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = iplBadgesList.size();
            for (int i = 0; i < objectCount; i++) {
                Badges badgesItem = iplBadgesList.get(i);
                Long cacheItemIndexiplBadges = cache.get(badgesItem);
                if (cacheItemIndexiplBadges == null) {
                    cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                }
                iplBadgesOsList.U(i, cacheItemIndexiplBadges);
            }
        } else {
            iplBadgesOsList.J();
            if (iplBadgesList != null) {
                for (Badges badgesItem : iplBadgesList) {
                    Long cacheItemIndexiplBadges = cache.get(badgesItem);
                    if (cacheItemIndexiplBadges == null) {
                        cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                    }
                    iplBadgesOsList.k(cacheItemIndexiplBadges);
                }
            }
        }

        String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, realmGet$imageMedium, false);
        } else {
            // Clears a previous imageMedium on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, rowIndex, object.realmGet$isFollowing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bookmarksCountIndex, rowIndex, object.realmGet$bookmarksCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fpdNotificationIndex, rowIndex, object.realmGet$fpdNotification(), false);
        return rowIndex;
    }

    /**
     * Runs the single insertOrUpdate's steps for each object, with table, native pointer and
     * column info fetched once. Objects already in cache are skipped, and a non-frozen proxy of a
     * realm with this path only has its own m0 key recorded, so its columns are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.b0().f(DDUser.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        DDUser object = null;
        while (objects.hasNext()) {
            object = (DDUser) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator, or was
            // upserted as a nested object, from being written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            long rowIndex = -1L;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
            }
            // Cached before links and lists are handled, for the same cycle reason as the single
            // insertOrUpdate.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dimesIndex, rowIndex, object.realmGet$dimes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.karmaIndex, rowIndex, object.realmGet$karma(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldDimesIndex, rowIndex, object.realmGet$goldDimes(), false);
            String realmGet$currentTitle = object.realmGet$currentTitle();
            if (realmGet$currentTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentTitleIndex, rowIndex, realmGet$currentTitle, false);
            } else {
                // Null strings are written as null here, matching the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.currentTitleIndex, rowIndex, false);
            }

            BasicInfo basicInfo = object.realmGet$basicInfo();
            if (basicInfo != null) {
                Long cacheBasicInfo = cache.get(basicInfo);
                if (cacheBasicInfo == null) {
                    cacheBasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoIndex, rowIndex, cacheBasicInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInfoIndex, rowIndex);
            }

            Reputation reputation = object.realmGet$reputation();
            if (reputation != null) {
                Long cacheReputation = cache.get(reputation);
                if (cacheReputation == null) {
                    cacheReputation = com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, reputation, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reputationIndex, rowIndex, cacheReputation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reputationIndex, rowIndex);
            }

            AdditionalInfo additionalInfo = object.realmGet$additionalInfo();
            if (additionalInfo != null) {
                Long cacheadditionalInfo = cache.get(additionalInfo);
                if (cacheadditionalInfo == null) {
                    cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, cacheadditionalInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex);
            }

            ReferralInfo referralInfo = object.realmGet$referralInfo();
            if (referralInfo != null) {
                Long cachereferralInfo = cache.get(referralInfo);
                if (cachereferralInfo == null) {
                    cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoIndex, rowIndex, cachereferralInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoIndex, rowIndex);
            }

            MobileInfo mobileInfo = object.realmGet$mobileInfo();
            if (mobileInfo != null) {
                Long cachemobileInfo = cache.get(mobileInfo);
                if (cachemobileInfo == null) {
                    cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoIndex, rowIndex, cachemobileInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileInfoIndex, rowIndex);
            }

            String realmGet$badgeUrl = object.realmGet$badgeUrl();
            if (realmGet$badgeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlIndex, rowIndex, realmGet$badgeUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeUrlIndex, rowIndex, false);
            }
            String realmGet$interests = object.realmGet$interests();
            if (realmGet$interests != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interestsIndex, rowIndex, realmGet$interests, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interestsIndex, rowIndex, false);
            }

            GlobalCounters globalCounters = object.realmGet$globalCounters();
            if (globalCounters != null) {
                Long cacheglobalCounters = cache.get(globalCounters);
                if (cacheglobalCounters == null) {
                    cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCounters, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersIndex, rowIndex, cacheglobalCounters, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.globalCountersIndex, rowIndex);
            }

            // Lists are overwritten slot by slot when lengths match and otherwise cleared with J
            // and refilled, as in the single insertOrUpdate.
            OsList activityBadgesOsList = new OsList(table.s(rowIndex), columnInfo.activityBadgesIndex);
            RealmList<Badges> activityBadgesList = object.realmGet$activityBadges();
            if (activityBadgesList != null && activityBadgesList.size() == activityBadgesOsList.X()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = activityBadgesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Badges badgesItem = activityBadgesList.get(i);
                    Long cacheItemIndexactivityBadges = cache.get(badgesItem);
                    if (cacheItemIndexactivityBadges == null) {
                        cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                    }
                    activityBadgesOsList.U(i, cacheItemIndexactivityBadges);
                }
            } else {
                activityBadgesOsList.J();
                if (activityBadgesList != null) {
                    for (Badges badgesItem : activityBadgesList) {
                        Long cacheItemIndexactivityBadges = cache.get(badgesItem);
                        if (cacheItemIndexactivityBadges == null) {
                            cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                        }
                        activityBadgesOsList.k(cacheItemIndexactivityBadges);
                    }
                }
            }

            OsList vipBadgesOsList = new OsList(table.s(rowIndex), columnInfo.vipBadgesIndex);
            RealmList<Badges> vipBadgesList = object.realmGet$vipBadges();
            if (vipBadgesList != null && vipBadgesList.size() == vipBadgesOsList.X()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = vipBadgesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Badges badgesItem = vipBadgesList.get(i);
                    Long cacheItemIndexvipBadges = cache.get(badgesItem);
                    if (cacheItemIndexvipBadges == null) {
                        cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                    }
                    vipBadgesOsList.U(i, cacheItemIndexvipBadges);
                }
            } else {
                vipBadgesOsList.J();
                if (vipBadgesList != null) {
                    for (Badges badgesItem : vipBadgesList) {
                        Long cacheItemIndexvipBadges = cache.get(badgesItem);
                        if (cacheItemIndexvipBadges == null) {
                            cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                        }
                        vipBadgesOsList.k(cacheItemIndexvipBadges);
                    }
                }
            }

            OsList iplBadgesOsList = new OsList(table.s(rowIndex), columnInfo.iplBadgesIndex);
            RealmList<Badges> iplBadgesList = object.realmGet$iplBadges();
            if (iplBadgesList != null && iplBadgesList.size() == iplBadgesOsList.X()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = iplBadgesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Badges badgesItem = iplBadgesList.get(i);
                    Long cacheItemIndexiplBadges = cache.get(badgesItem);
                    if (cacheItemIndexiplBadges == null) {
                        cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                    }
                    iplBadgesOsList.U(i, cacheItemIndexiplBadges);
                }
            } else {
                iplBadgesOsList.J();
                if (iplBadgesList != null) {
                    for (Badges badgesItem : iplBadgesList) {
                        Long cacheItemIndexiplBadges = cache.get(badgesItem);
                        if (cacheItemIndexiplBadges == null) {
                            cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, badgesItem, cache);
                        }
                        iplBadgesOsList.k(cacheItemIndexiplBadges);
                    }
                }
            }

            String realmGet$imageMedium = object.realmGet$imageMedium();
            if (realmGet$imageMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, realmGet$imageMedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, false);
            }
            // The last three columns are always written, whether the row is new or reused.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingIndex, rowIndex, object.realmGet$isFollowing(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bookmarksCountIndex, rowIndex, object.realmGet$bookmarksCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fpdNotificationIndex, rowIndex, object.realmGet$fpdNotification(), false);
        }
    }

    /**
     * Builds a plain DDUser from a managed one, following links up to maxDepth. The cache maps
     * each managed object to its unmanaged copy and the depth at which that copy was made: met
     * again at the same or a greater depth, the copy is returned as it is; met at a smaller depth,
     * the same copy is filled again so it reaches further. Example with maxDepth 2: an object
     * first copied at depth 2 gets null links and lists; met later at depth 1, its cached depth
     * becomes 1 and its links are copied at depth 2.
     */
    public static DDUser createDetachedCopy(DDUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returning null past maxDepth is how links beyond the limit end up null in the copy; a
        // null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DDUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DDUser();
            // Cached before any field is copied, so a cycle back to realmObject at a greater depth
            // returns this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DDUser) cachedObject.b;
            }
            unmanagedObject = (DDUser) cachedObject.b;
            // Lowering the recorded depth marks that this copy now reaches further; the fields
            // below overwrite the ones set at the deeper visit.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Scalar fields are copied through the plain object's setters, id included, so the copy
        // keeps the key of the managed row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$dimes(realmObject.realmGet$dimes());
        unmanagedObject.realmSet$karma(realmObject.realmGet$karma());
        unmanagedObject.realmSet$goldDimes(realmObject.realmGet$goldDimes());
        unmanagedObject.realmSet$currentTitle(realmObject.realmGet$currentTitle());

        // Deep copy of basicInfo
        unmanagedObject.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.createDetachedCopy(realmObject.realmGet$basicInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reputation
        unmanagedObject.realmSet$reputation(com_galroro_network_model_user_ReputationRealmProxy.createDetachedCopy(realmObject.realmGet$reputation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of additionalInfo
        unmanagedObject.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createDetachedCopy(realmObject.realmGet$additionalInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of referralInfo
        unmanagedObject.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createDetachedCopy(realmObject.realmGet$referralInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mobileInfo
        unmanagedObject.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.createDetachedCopy(realmObject.realmGet$mobileInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$badgeUrl(realmObject.realmGet$badgeUrl());
        unmanagedObject.realmSet$interests(realmObject.realmGet$interests());

        // Deep copy of globalCounters
        unmanagedObject.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createDetachedCopy(realmObject.realmGet$globalCounters(), currentDepth + 1, maxDepth, cache));

        // Deep copy of activityBadges
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$activityBadges(null);
        } else {
            RealmList<Badges> managedactivityBadgesList = realmObject.realmGet$activityBadges();
            // The unmanaged list is attached before it is filled, and items are copied at
            // nextDepth in stored order through the Badges proxy's createDetachedCopy.
            RealmList<Badges> unmanagedactivityBadgesList = new RealmList<Badges>();
            unmanagedObject.realmSet$activityBadges(unmanagedactivityBadgesList);
            int nextDepth = currentDepth + 1;
            int size = managedactivityBadgesList.size();
            for (int i = 0; i < size; i++) {
                Badges item = managedactivityBadgesList.get(i);
                Badges unmanagedItem = com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedactivityBadgesList.add(unmanagedItem);
            }
        }

        // Deep copy of vipBadges
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$vipBadges(null);
        } else {
            RealmList<Badges> managedvipBadgesList = realmObject.realmGet$vipBadges();
            RealmList<Badges> unmanagedvipBadgesList = new RealmList<Badges>();
            unmanagedObject.realmSet$vipBadges(unmanagedvipBadgesList);
            int nextDepth = currentDepth + 1;
            int size = managedvipBadgesList.size();
            for (int i = 0; i < size; i++) {
                Badges item = managedvipBadgesList.get(i);
                Badges unmanagedItem = com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedvipBadgesList.add(unmanagedItem);
            }
        }

        // Deep copy of iplBadges
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$iplBadges(null);
        } else {
            RealmList<Badges> managediplBadgesList = realmObject.realmGet$iplBadges();
            RealmList<Badges> unmanagediplBadgesList = new RealmList<Badges>();
            unmanagedObject.realmSet$iplBadges(unmanagediplBadgesList);
            int nextDepth = currentDepth + 1;
            int size = managediplBadgesList.size();
            for (int i = 0; i < size; i++) {
                Badges item = managediplBadgesList.get(i);
                Badges unmanagedItem = com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagediplBadgesList.add(unmanagedItem);
            }
        }
        // Remaining scalar fields are copied last; their position after the lists has no effect on
        // the result.
        unmanagedObject.realmSet$imageMedium(realmObject.realmGet$imageMedium());
        unmanagedObject.realmSet$isFollowing(realmObject.realmGet$isFollowing());
        unmanagedObject.realmSet$bookmarksCount(realmObject.realmGet$bookmarksCount());
        unmanagedObject.realmSet$fpdNotification(realmObject.realmGet$fpdNotification());
        return unmanagedObject;
    }

    /**
     * Rewrites the row bound to realmObject with every field of newObject in one OsObjectBuilder
     * pass and returns realmObject. Links and list items come from the cache or from their
     * proxies' copyOrUpdate with update forced to true, so nested objects with known keys are also
     * rewritten. A null link goes to T0 and a null list is written as an empty list, so absent
     * values in newObject clear the stored ones.
     */
    static DDUser update(Realm realm, DDUserColumnInfo columnInfo, DDUser realmObject, DDUser newObject, Map<RealmModel, RealmObjectProxy> cache,
                         Set<ImportFlag> flags) {
        Table table = realm.d1(DDUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed as well; it equals the row's key, since copyOrUpdate found the row by
        // this same value.
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.P0(columnInfo.dimesIndex, newObject.realmGet$dimes());
        builder.P0(columnInfo.karmaIndex, newObject.realmGet$karma());
        builder.P0(columnInfo.goldDimesIndex, newObject.realmGet$goldDimes());
        builder.W0(columnInfo.currentTitleIndex, newObject.realmGet$currentTitle());

        BasicInfo basicInfoObj = newObject.realmGet$basicInfo();
        if (basicInfoObj == null) {
            // A null link is passed to T0 with just its column index, so an existing link is not
            // kept.
            builder.T0(columnInfo.basicInfoIndex);
        } else {
            BasicInfo cachebasicInfo = (BasicInfo) cache.get(basicInfoObj);
            if (cachebasicInfo != null) {
                builder.U0(columnInfo.basicInfoIndex, cachebasicInfo);
            } else {
                // update is forced to true here even when the outer call came with a different
                // flag, unlike copy, which passes the caller's flag on.
                builder.U0(columnInfo.basicInfoIndex, com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.b0().f(BasicInfo.class), basicInfoObj, true, cache, flags));
            }
        }

        Reputation reputationObj = newObject.realmGet$reputation();
        if (reputationObj == null) {
            builder.T0(columnInfo.reputationIndex);
        } else {
            Reputation cachereputation = (Reputation) cache.get(reputationObj);
            if (cachereputation != null) {
                builder.U0(columnInfo.reputationIndex, cachereputation);
            } else {
                builder.U0(columnInfo.reputationIndex, com_galroro_network_model_user_ReputationRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.b0().f(Reputation.class), reputationObj, true, cache, flags));
            }
        }

        AdditionalInfo additionalInfoObj = newObject.realmGet$additionalInfo();
        if (additionalInfoObj == null) {
            builder.T0(columnInfo.additionalInfoIndex);
        } else {
            AdditionalInfo cacheadditionalInfo = (AdditionalInfo) cache.get(additionalInfoObj);
            if (cacheadditionalInfo != null) {
                builder.U0(columnInfo.additionalInfoIndex, cacheadditionalInfo);
            } else {
                builder.U0(columnInfo.additionalInfoIndex, com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.b0().f(AdditionalInfo.class), additionalInfoObj, true, cache, flags));
            }
        }

        ReferralInfo referralInfoObj = newObject.realmGet$referralInfo();
        if (referralInfoObj == null) {
            builder.T0(columnInfo.referralInfoIndex);
        } else {
            ReferralInfo cachereferralInfo = (ReferralInfo) cache.get(referralInfoObj);
            if (cachereferralInfo != null) {
                builder.U0(columnInfo.referralInfoIndex, cachereferralInfo);
            } else {
                builder.U0(columnInfo.referralInfoIndex, com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.b0().f(ReferralInfo.class), referralInfoObj, true, cache, flags));
            }
        }

        MobileInfo mobileInfoObj = newObject.realmGet$mobileInfo();
        if (mobileInfoObj == null) {
            builder.T0(columnInfo.mobileInfoIndex);
        } else {
            MobileInfo cachemobileInfo = (MobileInfo) cache.get(mobileInfoObj);
            if (cachemobileInfo != null) {
                builder.U0(columnInfo.mobileInfoIndex, cachemobileInfo);
            } else {
                builder.U0(columnInfo.mobileInfoIndex, com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.b0().f(MobileInfo.class), mobileInfoObj, true, cache, flags));
            }
        }
        builder.W0(columnInfo.badgeUrlIndex, newObject.realmGet$badgeUrl());
        builder.W0(columnInfo.interestsIndex, newObject.realmGet$interests());

        GlobalCounters globalCountersObj = newObject.realmGet$globalCounters();
        if (globalCountersObj == null) {
            builder.T0(columnInfo.globalCountersIndex);
        } else {
            GlobalCounters cacheglobalCounters = (GlobalCounters) cache.get(globalCountersObj);
            if (cacheglobalCounters != null) {
                builder.U0(columnInfo.globalCountersIndex, cacheglobalCounters);
            } else {
                builder.U0(columnInfo.globalCountersIndex, com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.b0().f(GlobalCounters.class), globalCountersObj, true, cache, flags));
            }
        }

        RealmList<Badges> activityBadgesList = newObject.realmGet$activityBadges();
        if (activityBadgesList != null) {
            // The managed list is collected in full first and then handed to V0 in one call.
            RealmList<Badges> activityBadgesManagedCopy = new RealmList<Badges>();
            for (int i = 0; i < activityBadgesList.size(); i++) {
                Badges activityBadgesItem = activityBadgesList.get(i);
                Badges cacheactivityBadges = (Badges) cache.get(activityBadgesItem);
                if (cacheactivityBadges != null) {
                    activityBadgesManagedCopy.add(cacheactivityBadges);
                } else {
                    activityBadgesManagedCopy.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.b0().f(Badges.class), activityBadgesItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.activityBadgesIndex, activityBadgesManagedCopy);
        } else {
            // A null source list becomes an empty list, so update clears the stored badges rather
            // than keeping them.
            builder.V0(columnInfo.activityBadgesIndex, new RealmList<Badges>());
        }

        RealmList<Badges> vipBadgesList = newObject.realmGet$vipBadges();
        if (vipBadgesList != null) {
            RealmList<Badges> vipBadgesManagedCopy = new RealmList<Badges>();
            for (int i = 0; i < vipBadgesList.size(); i++) {
                Badges vipBadgesItem = vipBadgesList.get(i);
                Badges cachevipBadges = (Badges) cache.get(vipBadgesItem);
                if (cachevipBadges != null) {
                    vipBadgesManagedCopy.add(cachevipBadges);
                } else {
                    vipBadgesManagedCopy.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.b0().f(Badges.class), vipBadgesItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.vipBadgesIndex, vipBadgesManagedCopy);
        } else {
            // Same rule as activityBadges: a null vipBadges list clears the stored one.
            builder.V0(columnInfo.vipBadgesIndex, new RealmList<Badges>());
        }

        RealmList<Badges> iplBadgesList = newObject.realmGet$iplBadges();
        if (iplBadgesList != null) {
            RealmList<Badges> iplBadgesManagedCopy = new RealmList<Badges>();
            for (int i = 0; i < iplBadgesList.size(); i++) {
                Badges iplBadgesItem = iplBadgesList.get(i);
                Badges cacheiplBadges = (Badges) cache.get(iplBadgesItem);
                if (cacheiplBadges != null) {
                    iplBadgesManagedCopy.add(cacheiplBadges);
                } else {
                    iplBadgesManagedCopy.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.b0().f(Badges.class), iplBadgesItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.iplBadgesIndex, iplBadgesManagedCopy);
        } else {
            // Same rule as activityBadges: a null iplBadges list clears the stored one.
            builder.V0(columnInfo.iplBadgesIndex, new RealmList<Badges>());
        }
        builder.W0(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
        builder.L0(columnInfo.isFollowingIndex, newObject.realmGet$isFollowing());
        builder.P0(columnInfo.bookmarksCountIndex, newObject.realmGet$bookmarksCount());
        builder.P0(columnInfo.fpdNotificationIndex, newObject.realmGet$fpdNotification());
        // Z0 is called once, after every column has been passed to the builder; realmObject is
        // returned as it is.
        builder.Z0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists every field as a
     * {name:value} block in schema order, showing links only by class name or null and lists as
     * RealmList<Badges>[size]. Example: id 7 with two activity badges gives text starting "DDUser
     * = proxy[{id:7}," and containing "{activityBadges:RealmList<Badges>[2]}".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DDUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dimes:");
        stringBuilder.append(realmGet$dimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{karma:");
        stringBuilder.append(realmGet$karma());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldDimes:");
        stringBuilder.append(realmGet$goldDimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTitle:");
        // The getter is called twice, once for the null test and once for the value, so the row is
        // read twice.
        stringBuilder.append(realmGet$currentTitle() != null ? realmGet$currentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicInfo:");
        // A linked object is not expanded here; only its class name is printed, which also keeps
        // cycles between objects from recursing.
        stringBuilder.append(realmGet$basicInfo() != null ? "BasicInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reputation:");
        stringBuilder.append(realmGet$reputation() != null ? "Reputation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append(realmGet$additionalInfo() != null ? "AdditionalInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralInfo:");
        stringBuilder.append(realmGet$referralInfo() != null ? "ReferralInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileInfo:");
        stringBuilder.append(realmGet$mobileInfo() != null ? "MobileInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeUrl:");
        stringBuilder.append(realmGet$badgeUrl() != null ? realmGet$badgeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interests:");
        stringBuilder.append(realmGet$interests() != null ? realmGet$interests() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalCounters:");
        stringBuilder.append(realmGet$globalCounters() != null ? "GlobalCounters" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityBadges:");
        // Calling the list getters here creates and caches their RealmList views if they were not
        // built yet.
        stringBuilder.append("RealmList<Badges>[").append(realmGet$activityBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipBadges:");
        stringBuilder.append("RealmList<Badges>[").append(realmGet$vipBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iplBadges:");
        stringBuilder.append("RealmList<Badges>[").append(realmGet$iplBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageMedium:");
        stringBuilder.append(realmGet$imageMedium() != null ? realmGet$imageMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFollowing:");
        stringBuilder.append(realmGet$isFollowing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookmarksCount:");
        stringBuilder.append(realmGet$bookmarksCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fpdNotification:");
        stringBuilder.append(realmGet$fpdNotification());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and this class's static helpers reach this object's realm and row;
     * returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the string reached through the row's g().p() chain and the row's m0
     * value, starting from 17 with multiplier 31. Example with null path and null table string and
     * m0 value 5: 17, then 527, then 16337, then 31 * 16337 + 5 = 506452. The version and y0
     * values that equals compares are left out, which still keeps equal proxies on equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-folding keeps the high half of the long: for m0 value 4294967299, shifting right 32
        // gives 1, the XOR is 4294967298, and the int cast gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, y0() result, getVersionID value,
     * table string and m0 value; path and table checks treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain DDUser never equals a proxy, even one with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_user_details_DDUserRealmProxy aDDUser = (com_galroro_network_model_user_details_DDUserRealmProxy)o;

        final BaseRealm otherRealm = aDDUser.proxyState.f();
        final BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.y0() != otherRealm.y0()) return false;
        // Proxies for the same row are unequal when their realms report different getVersionID
        // values.
        if (!thisRealm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aDDUser.proxyState.g().g().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row comparison comes last, after realm and table agree, since the m0 value alone is
        // compared only within one table.
        if (proxyState.g().m0() != aDDUser.proxyState.g().m0()) return false;

        return true;
    }
}
