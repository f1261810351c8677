/*
 * Maps the Groups model onto a Realm table whose key column is the string permalink.
 * GroupsColumnInfo resolves the 36 column indexes from the schema. Each proxy instance keeps that
 * info, a ProxyState and two lazily built RealmLists, and its realmGet$/realmSet$ overrides read
 * and write the row these point at, so realm$injectObjectContext has to fill them before any
 * accessor runs. The static methods move data in and out: JSON objects and streams, copyOrUpdate
 * with copy and update, native insert and insertOrUpdate, and createDetachedCopy back to plain
 * objects. User and GroupCoOwners links go to their own proxy classes, childGroups recurse into
 * this class, and per-call caches keep cycles finite.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.User;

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

/**
 * Overrides every realmGet$ and realmSet$ accessor of Groups so that values come from and go to
 * the row held in proxyState. It also implements RealmObjectProxy, so realmGet$proxyState exposes
 * that state to other code. copyOrUpdate, the inserts and the link setters use this interface on
 * other objects to reach their BaseRealm through f() and their Row through g(). That is how a
 * linked object's row key, m0() of that Row, is found before it is stored in a link or list column
 * of this table.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_GroupsRealmProxy extends Groups
    implements RealmObjectProxy {

    /**
     * Holds one long per persisted field, each filled by addColumnDetails from the Groups object
     * schema and read by every accessor and static writer below in place of a fixed column
     * position. Adding a field to the model needs four matching changes here: a new index field,
     * its addColumnDetails call, its copy line in copyColumnInfo, and the count passed to super
     * raised from 36.
     */
    static final class GroupsColumnInfo extends ColumnInfo {
        /**
         * Plain integer column, not the key: every lookup in this class searches permalinkIndex,
         * so nothing here stops two rows from sharing an id.
         */
        long idIndex;
        /**
         * Key column for every lookup in this class. The update paths search it with table.d or
         * table.e, and the inserts with nativeFindFirstNull or nativeFindFirstString. In each case
         * the null search is chosen when the permalink is null.
         */
        long permalinkIndex;
        long nameIndex;
        long descriptionIndex;
        long activeIndex;
        long hotnessPercentileIndex;
        long hotnessIndex;
        long subscriptionsCountIndex;
        long dealsCountIndex;
        /**
         * Link column to a single User row. realmGet$user reads it through c0 and w, and the
         * writers store the row key taken from the linked object's own proxy state.
         */
        long userIndex;
        long subscribedByCurrentUserIndex;
        long pausedIndex;
        long createdAtInMillisIndex;
        long isCurrentUserGroupIndex;
        long isCurrentUserCoOwnerOfGroupIndex;
        long photoMediumIndex;
        long groupTypeIndex;
        long coverPhotoMediumIndex;
        long coOwnersCountIndex;
        /**
         * List column of links to GroupCoOwners rows. The accessors open it with Q, and the
         * inserts open it with new OsList on the located row.
         */
        long groupCoOwnersIndex;
        long lastDealAddedAtInMillisIndex;
        long couponsCountIndex;
        long priorityIndex;
        long isSystemGroupIndex;
        long allSystemGroupsIndex;
        long allGroupsSubscribersIndex;
        long allGroupsTotalDealsIndex;
        long allGroupsHotnessIndex;
        long subscribedGroupsIndex;
        long myGroupsIndex;
        long ownedGroupsIndex;
        long otherSubscribedGroupsIndex;
        /**
         * List column whose elements are rows of this same table, so a group can contain other
         * groups, itself included. Every writer that follows this list therefore recurses into
         * this class with the shared cache.
         */
        long childGroupsIndex;
        long defaultSelectIndex;
        long isPopularIndex;
        long imageUrlIndex;

        /**
         * Passes 36, the number of index fields, to the superclass. It then asks schemaInfo.b for
         * the object schema named "Groups" and registers each field under identical Java and
         * column names, so the strings here must match those in createExpectedObjectSchemaInfo.
         */
        GroupsColumnInfo(OsSchemaInfo schemaInfo) {
            super(36);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Groups");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.permalinkIndex = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.hotnessPercentileIndex = addColumnDetails("hotnessPercentile", "hotnessPercentile", objectSchemaInfo);
            this.hotnessIndex = addColumnDetails("hotness", "hotness", objectSchemaInfo);
            this.subscriptionsCountIndex = addColumnDetails("subscriptionsCount", "subscriptionsCount", objectSchemaInfo);
            this.dealsCountIndex = addColumnDetails("dealsCount", "dealsCount", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.subscribedByCurrentUserIndex = addColumnDetails("subscribedByCurrentUser", "subscribedByCurrentUser", objectSchemaInfo);
            this.pausedIndex = addColumnDetails("paused", "paused", objectSchemaInfo);
            this.createdAtInMillisIndex = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.isCurrentUserGroupIndex = addColumnDetails("isCurrentUserGroup", "isCurrentUserGroup", objectSchemaInfo);
            this.isCurrentUserCoOwnerOfGroupIndex = addColumnDetails("isCurrentUserCoOwnerOfGroup", "isCurrentUserCoOwnerOfGroup", objectSchemaInfo);
            this.photoMediumIndex = addColumnDetails("photoMedium", "photoMedium", objectSchemaInfo);
            this.groupTypeIndex = addColumnDetails("groupType", "groupType", objectSchemaInfo);
            this.coverPhotoMediumIndex = addColumnDetails("coverPhotoMedium", "coverPhotoMedium", objectSchemaInfo);
            this.coOwnersCountIndex = addColumnDetails("coOwnersCount", "coOwnersCount", objectSchemaInfo);
            this.groupCoOwnersIndex = addColumnDetails("groupCoOwners", "groupCoOwners", objectSchemaInfo);
            this.lastDealAddedAtInMillisIndex = addColumnDetails("lastDealAddedAtInMillis", "lastDealAddedAtInMillis", objectSchemaInfo);
            this.couponsCountIndex = addColumnDetails("couponsCount", "couponsCount", objectSchemaInfo);
            this.priorityIndex = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.isSystemGroupIndex = addColumnDetails("isSystemGroup", "isSystemGroup", objectSchemaInfo);
            this.allSystemGroupsIndex = addColumnDetails("allSystemGroups", "allSystemGroups", objectSchemaInfo);
            this.allGroupsSubscribersIndex = addColumnDetails("allGroupsSubscribers", "allGroupsSubscribers", objectSchemaInfo);
            this.allGroupsTotalDealsIndex = addColumnDetails("allGroupsTotalDeals", "allGroupsTotalDeals", objectSchemaInfo);
            this.allGroupsHotnessIndex = addColumnDetails("allGroupsHotness", "allGroupsHotness", objectSchemaInfo);
            this.subscribedGroupsIndex = addColumnDetails("subscribedGroups", "subscribedGroups", objectSchemaInfo);
            this.myGroupsIndex = addColumnDetails("myGroups", "myGroups", objectSchemaInfo);
            this.ownedGroupsIndex = addColumnDetails("ownedGroups", "ownedGroups", objectSchemaInfo);
            this.otherSubscribedGroupsIndex = addColumnDetails("otherSubscribedGroups", "otherSubscribedGroups", objectSchemaInfo);
            this.childGroupsIndex = addColumnDetails("childGroups", "childGroups", objectSchemaInfo);
            this.defaultSelectIndex = addColumnDetails("defaultSelect", "defaultSelect", objectSchemaInfo);
            this.isPopularIndex = addColumnDetails("isPopular", "isPopular", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        /**
         * Overwrites all 36 indexes of dst with those of src. Both arguments are cast to
         * GroupsColumnInfo first, so passing column info of another model raises
         * ClassCastException before any index is copied.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst){
            final GroupsColumnInfo src = (GroupsColumnInfo) rawSrc;
            final GroupsColumnInfo dst = (GroupsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.permalinkIndex = src.permalinkIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.activeIndex = src.activeIndex;
            dst.hotnessPercentileIndex = src.hotnessPercentileIndex;
            dst.hotnessIndex = src.hotnessIndex;
            dst.subscriptionsCountIndex = src.subscriptionsCountIndex;
            dst.dealsCountIndex = src.dealsCountIndex;
            dst.userIndex = src.userIndex;
            dst.subscribedByCurrentUserIndex = src.subscribedByCurrentUserIndex;
            dst.pausedIndex = src.pausedIndex;
            dst.createdAtInMillisIndex = src.createdAtInMillisIndex;
            dst.isCurrentUserGroupIndex = src.isCurrentUserGroupIndex;
            dst.isCurrentUserCoOwnerOfGroupIndex = src.isCurrentUserCoOwnerOfGroupIndex;
            dst.photoMediumIndex = src.photoMediumIndex;
            dst.groupTypeIndex = src.groupTypeIndex;
            dst.coverPhotoMediumIndex = src.coverPhotoMediumIndex;
            dst.coOwnersCountIndex = src.coOwnersCountIndex;
            dst.groupCoOwnersIndex = src.groupCoOwnersIndex;
            dst.lastDealAddedAtInMillisIndex = src.lastDealAddedAtInMillisIndex;
            dst.couponsCountIndex = src.couponsCountIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.isSystemGroupIndex = src.isSystemGroupIndex;
            dst.allSystemGroupsIndex = src.allSystemGroupsIndex;
            dst.allGroupsSubscribersIndex = src.allGroupsSubscribersIndex;
            dst.allGroupsTotalDealsIndex = src.allGroupsTotalDealsIndex;
            dst.allGroupsHotnessIndex = src.allGroupsHotnessIndex;
            dst.subscribedGroupsIndex = src.subscribedGroupsIndex;
            dst.myGroupsIndex = src.myGroupsIndex;
            dst.ownedGroupsIndex = src.ownedGroupsIndex;
            dst.otherSubscribedGroupsIndex = src.otherSubscribedGroupsIndex;
            dst.childGroupsIndex = src.childGroupsIndex;
            dst.defaultSelectIndex = src.defaultSelectIndex;
            dst.isPopularIndex = src.isPopularIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class initialises, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor dereferences it to find its
     * column, so it must be set before any getter or setter runs.
     */
    private GroupsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method uses the null check as its
     * guard, so this field is filled at most once per instance.
     */
    private ProxyState<Groups> proxyState;
    /**
     * Wrapper over the groupCoOwners OsList, built on the first realmGet$groupCoOwners call and
     * returned by every later one. Callers of one proxy therefore share a single RealmList
     * instance.
     */
    private RealmList<GroupCoOwners> groupCoOwnersRealmList;
    /**
     * Wrapper over the childGroups OsList, cached the same way as groupCoOwnersRealmList: built
     * once on first read, then returned on every later read.
     */
    private RealmList<Groups> childGroupsRealmList;

    /**
     * Calls p() on proxyState, which must already be non-null here or the call throws
     * NullPointerException. realm$injectObjectContext is the only member in this class that
     * assigns proxyState.
     */
    com_galroro_network_model_GroupsRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills this proxy from the context object held in BaseRealm.y. columnInfo comes from c() and
     * must be a GroupsColumnInfo. A new ProxyState then receives four values from the context: e()
     * through r, f() through s, b() through o and d() through q. The early return turns any later
     * call into a no-op, so the state set first is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (GroupsColumnInfo) context.c();
        this.proxyState = new ProxyState<Groups>(this);

        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Like every getter in this class, it calls f().s() before reading. It then reads the column
     * with P and narrows the result to int. The cast keeps only the low 32 bits, so a stored
     * 4294967303 would read back as 7.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    /**
     * Scalar setters in this class take one of two paths. While i() is true, the value is written
     * only if d() is also true, through the table g() of the row, with row.m0() and a final true
     * argument. Otherwise f().s() is called and the value goes straight to the row through k. The
     * int is widened to long on both paths.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.idIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the key column as a String through e0. This getter works at any time, unlike
     * realmSet$permalink, which never changes the stored value.
     */
    @Override
    public String realmGet$permalink() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.permalinkIndex);
    }

    /**
     * The key can never be changed through this proxy. While i() is true the value is dropped
     * without error; at any other time the method calls f().s() and then throws RealmException.
     * The key is instead supplied when the row is made: createOrUpdateUsingJsonObject passes it to
     * T0, and the inserts pass it to OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.i()) {
            // Primary key fields are not allowed to be changed once set.
            return;
        }

        proxyState.f().s();
        // the primary key field 'permalink' cannot be changed after it was set.
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.nameIndex);
    }

    /**
     * String setters add a null branch to the two-path pattern. While i() and d() are true, null
     * goes to F and text to G on the row's table, both with a final true argument. On the direct
     * path, null goes to s and text to d. This matches the schema, which marks name as accepting
     * null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.nameIndex, row.m0(), true);
                } else {
                    row.g().G(columnInfo.nameIndex, row.m0(), value, true);
                }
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
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.descriptionIndex);
    }

    /**
     * Handled exactly like name: a nullable string column, and JSON null is accepted for it in
     * both JSON readers.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.descriptionIndex, row.m0(), true);
                } else {
                    row.g().G(columnInfo.descriptionIndex, row.m0(), value, true);
                }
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

    /**
     * Boolean columns are read with O. In the matching setter they are written with A while i() is
     * true, and with D on the direct path.
     */
    @Override
    public boolean realmGet$active() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.activeIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.activeIndex, value);
        }
    }

    /**
     * Double columns are read with u and returned as stored. No range check is applied anywhere in
     * this class, so any double the JSON supplies ends up here.
     */
    @Override
    public double realmGet$hotnessPercentile() {
        proxyState.f().s();
        return proxyState.g().u(columnInfo.hotnessPercentileIndex);
    }

    /**
     * Double setters use B while i() is true and j0 on the direct path. JSON input reaches this
     * setter through getDouble or nextDouble.
     */
    @Override
    public void realmSet$hotnessPercentile(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().B(columnInfo.hotnessPercentileIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().j0(columnInfo.hotnessPercentileIndex, value);
        }
    }

    /**
     * A second double column, read and written exactly like hotnessPercentile. The two are
     * independent: nothing in this class derives one from the other.
     */
    @Override
    public double realmGet$hotness() {
        proxyState.f().s();
        return proxyState.g().u(columnInfo.hotnessIndex);
    }

    @Override
    public void realmSet$hotness(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().B(columnInfo.hotnessIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().j0(columnInfo.hotnessIndex, value);
        }
    }

    /**
     * Narrowed from P to int like id. The JSON readers feed this field with getInt or nextInt, so
     * incoming values already fit in an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$subscriptionsCount() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.subscriptionsCountIndex);
    }

    @Override
    public void realmSet$subscriptionsCount(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.subscriptionsCountIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.subscriptionsCountIndex, value);
        }
    }

    /**
     * An int count stored in an INTEGER column. Nothing in this class rejects a negative value, so
     * one arriving from JSON is stored unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$dealsCount() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.dealsCountIndex);
    }

    @Override
    public void realmSet$dealsCount(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.dealsCountIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.dealsCountIndex, value);
        }
    }

    @Override
    public User realmGet$user() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.f().I(User.class, proxyState.g().w(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * While i() is true, the call returns at once when d() is false or when e() lists "user". That
     * is the same name createOrUpdateUsingJsonObject adds to excludeFields. On both paths, a
     * non-null value is passed to c() before its row key is stored, and null clears the link with
     * W.
     */
    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (proxyState.d()) {
                if (proxyState.e().contains("user")) {
                    return;
                }
                // An unmanaged User is replaced by the result of realm.O0, which must be a
                // RealmObjectProxy, since its proxy state is read two statements later. A managed
                // User is linked as given.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.O0(value);
                }

                Row row = proxyState.g();
                if (value == null) {
                    row.W(columnInfo.userIndex);
                } else {
                    proxyState.c(value);
                    row.g().D(columnInfo.userIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.userIndex);
            } else {
                // The direct path does not pass the value through O0, so the value must already be
                // a RealmObjectProxy or the cast below throws ClassCastException. The stored link
                // is m0() of that User's own row.
                proxyState.c(value);
                proxyState.g().i(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Boolean flag read with O, like active. In the JSON readers a null for it throws instead of
     * storing false.
     */
    @Override
    public boolean realmGet$subscribedByCurrentUser() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.subscribedByCurrentUserIndex);
    }

    @Override
    public void realmSet$subscribedByCurrentUser(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.subscribedByCurrentUserIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.subscribedByCurrentUserIndex, value);
        }
    }

    /**
     * Boolean column read and written like the other flags. Its value is stored only; no method
     * here acts on it.
     */
    @Override
    public boolean realmGet$paused() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.pausedIndex);
    }

    @Override
    public void realmSet$paused(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.pausedIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.pausedIndex, value);
        }
    }

    /**
     * Long columns return P without any cast, so the full 64-bit range survives. The int getters
     * narrow this same P read.
     */
    @Override
    public long realmGet$createdAtInMillis() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.createdAtInMillisIndex);
    }

    /**
     * Long setters hand the value to E or k unchanged. The JSON readers feed them with getLong or
     * nextLong.
     */
    @Override
    public void realmSet$createdAtInMillis(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.createdAtInMillisIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.createdAtInMillisIndex, value);
        }
    }

    /**
     * Boolean flag handled like the others; the schema marks it as not accepting null.
     */
    @Override
    public boolean realmGet$isCurrentUserGroup() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isCurrentUserGroupIndex);
    }

    @Override
    public void realmSet$isCurrentUserGroup(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.isCurrentUserGroupIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isCurrentUserGroupIndex, value);
        }
    }

    /**
     * Boolean flag handled like the others. It is stored independently of the groupCoOwners list
     * and is not computed from it.
     */
    @Override
    public boolean realmGet$isCurrentUserCoOwnerOfGroup() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isCurrentUserCoOwnerOfGroupIndex);
    }

    @Override
    public void realmSet$isCurrentUserCoOwnerOfGroup(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.isCurrentUserCoOwnerOfGroupIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isCurrentUserCoOwnerOfGroupIndex, value);
        }
    }

    /**
     * Nullable string handled exactly like name. The same pattern applies to groupType,
     * coverPhotoMedium and imageUrl.
     */
    @Override
    public String realmGet$photoMedium() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.photoMediumIndex);
    }

    @Override
    public void realmSet$photoMedium(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.photoMediumIndex, row.m0(), true);
                } else {
                    row.g().G(columnInfo.photoMediumIndex, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.photoMediumIndex);
            } else {
                proxyState.g().d(columnInfo.photoMediumIndex, value);
            }
        }
    }

    /**
     * Nullable string stored as given. Nothing in this class checks it against a fixed set of
     * values.
     */
    @Override
    public String realmGet$groupType() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.groupTypeIndex);
    }

    @Override
    public void realmSet$groupType(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.groupTypeIndex, row.m0(), true);
                } else {
                    row.g().G(columnInfo.groupTypeIndex, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.groupTypeIndex);
            } else {
                proxyState.g().d(columnInfo.groupTypeIndex, value);
            }
        }
    }

    /**
     * Nullable string handled like photoMedium; the two columns are separate and are written
     * separately everywhere.
     */
    @Override
    public String realmGet$coverPhotoMedium() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.coverPhotoMediumIndex);
    }

    @Override
    public void realmSet$coverPhotoMedium(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.coverPhotoMediumIndex, row.m0(), true);
                } else {
                    row.g().G(columnInfo.coverPhotoMediumIndex, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.coverPhotoMediumIndex);
            } else {
                proxyState.g().d(columnInfo.coverPhotoMediumIndex, value);
            }
        }
    }

    /**
     * Stored independently of the groupCoOwners list. No code in this class updates this count
     * when the list changes, or the list when the count changes, so the two can differ.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$coOwnersCount() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.coOwnersCountIndex);
    }

    @Override
    public void realmSet$coOwnersCount(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.coOwnersCountIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.coOwnersCountIndex, value);
        }
    }

    /**
     * The first call opens the list column with Q and wraps it in a RealmList bound to f(). Every
     * later call returns that same wrapper, so edits made through any returned reference act on
     * one list.
     */
    @Override
    public RealmList<GroupCoOwners> realmGet$groupCoOwners() {
        proxyState.f().s();
        // use the cached value if available
        if (groupCoOwnersRealmList != null) {
            return groupCoOwnersRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.groupCoOwnersIndex);
            groupCoOwnersRealmList = new RealmList<GroupCoOwners>(GroupCoOwners.class, osList, proxyState.f());
            return groupCoOwnersRealmList;
        }
    }

    /**
     * While i() is true, the call is dropped when d() is false or when e() lists "groupCoOwners".
     * An unmanaged list is rebuilt so that each unmanaged element is replaced by the result of
     * realm.N0. Null elements and managed elements are kept as they are. Both paths then reach the
     * shared write code below.
     */
    @Override
    public void realmSet$groupCoOwners(RealmList<GroupCoOwners> value) {
        if (proxyState.i()) {
            // Unlike the scalar setters, this path does not write on its own: after converting the
            // list it falls through, so both paths store the list with the same loop.
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("groupCoOwners")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<GroupCoOwners> original = value;
                value = new RealmList<GroupCoOwners>();
                for (GroupCoOwners item : original) {
                    // Null elements are copied into the rebuilt list untouched, so they still
                    // reach the write loop below.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0((GroupCoOwners) item));
                    }
                }
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.groupCoOwnersIndex);
        // The fast path applies only when the sizes match. Example: with 3 links stored and a
        // 3-element value, each slot i is overwritten by U(i, key), and the stored list is never
        // emptied in between.
        if (value != null && value.size() == osList.X()) {
            // Lists of equal length are updated element by element
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                // Each element is given to c() first, and then its own row's m0() becomes the
                // stored link. A null element cannot be stored: it fails no later than the read of
                // its proxy state.
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            // J() runs before the null check, so passing null empties the stored list rather than
            // leaving it unchanged. Example: 3 stored links and a 2-element value give J() and
            // then two k() appends.
            osList.J();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and refilled
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Long column written like createdAtInMillis. Nothing in this class sets it automatically when
     * groups or deals change.
     */
    @Override
    public long realmGet$lastDealAddedAtInMillis() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.lastDealAddedAtInMillisIndex);
    }

    @Override
    public void realmSet$lastDealAddedAtInMillis(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.lastDealAddedAtInMillisIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.lastDealAddedAtInMillisIndex, value);
        }
    }

    /**
     * A long count, unlike the int counts above. Both JSON readers therefore fetch it with getLong
     * or nextLong.
     */
    @Override
    public long realmGet$couponsCount() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.couponsCountIndex);
    }

    @Override
    public void realmSet$couponsCount(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.couponsCountIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.couponsCountIndex, value);
        }
    }

    /**
     * Narrowed to int like id. A value stored beyond the int range therefore reads back truncated
     * to its low 32 bits.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$priority() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.priorityIndex);
    }

    @Override
    public void realmSet$priority(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.priorityIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.priorityIndex, value);
        }
    }

    /**
     * Boolean flag; the JSON readers reject a null for it with IllegalArgumentException.
     */
    @Override
    public boolean realmGet$isSystemGroup() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isSystemGroupIndex);
    }

    @Override
    public void realmSet$isSystemGroup(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.isSystemGroupIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isSystemGroupIndex, value);
        }
    }

    /**
     * This column and the ones through otherSubscribedGroups are plain stored longs. No method
     * here computes them from other rows, so they change only when set.
     */
    @Override
    public long realmGet$allSystemGroups() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.allSystemGroupsIndex);
    }

    @Override
    public void realmSet$allSystemGroups(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.allSystemGroupsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.allSystemGroupsIndex, value);
        }
    }

    @Override
    public long realmGet$allGroupsSubscribers() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.allGroupsSubscribersIndex);
    }

    @Override
    public void realmSet$allGroupsSubscribers(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.allGroupsSubscribersIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.allGroupsSubscribersIndex, value);
        }
    }

    @Override
    public long realmGet$allGroupsTotalDeals() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.allGroupsTotalDealsIndex);
    }

    @Override
    public void realmSet$allGroupsTotalDeals(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.allGroupsTotalDealsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.allGroupsTotalDealsIndex, value);
        }
    }

    @Override
    public long realmGet$allGroupsHotness() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.allGroupsHotnessIndex);
    }

    @Override
    public void realmSet$allGroupsHotness(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.allGroupsHotnessIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.allGroupsHotnessIndex, value);
        }
    }

    @Override
    public long realmGet$subscribedGroups() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.subscribedGroupsIndex);
    }

    @Override
    public void realmSet$subscribedGroups(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.subscribedGroupsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.subscribedGroupsIndex, value);
        }
    }

    @Override
    public long realmGet$myGroups() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.myGroupsIndex);
    }

    @Override
    public void realmSet$myGroups(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.myGroupsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.myGroupsIndex, value);
        }
    }

    @Override
    public long realmGet$ownedGroups() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.ownedGroupsIndex);
    }

    @Override
    public void realmSet$ownedGroups(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.ownedGroupsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.ownedGroupsIndex, value);
        }
    }

    @Override
    public long realmGet$otherSubscribedGroups() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.otherSubscribedGroupsIndex);
    }

    @Override
    public void realmSet$otherSubscribedGroups(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.otherSubscribedGroupsIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.otherSubscribedGroupsIndex, value);
        }
    }

    /**
     * Cached like realmGet$groupCoOwners, but its elements are Groups. Each element read through
     * the list is therefore itself a row of this table, served by another proxy of this class.
     */
    @Override
    public RealmList<Groups> realmGet$childGroups() {
        proxyState.f().s();
        // use the cached value if available
        if (childGroupsRealmList != null) {
            return childGroupsRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.childGroupsIndex);
            childGroupsRealmList = new RealmList<Groups>(Groups.class, osList, proxyState.f());
            return childGroupsRealmList;
        }
    }

    /**
     * Mirrors realmSet$groupCoOwners, with two differences: unmanaged elements pass through
     * realm.O0 instead of N0, and the name checked in e() is "childGroups". Nothing prevents a
     * group from listing itself; its own row's m0() then becomes one of its links.
     */
    @Override
    public void realmSet$childGroups(RealmList<Groups> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("childGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Groups> original = value;
                value = new RealmList<Groups>();
                for (Groups item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.O0((Groups) item));
                    }
                }
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.childGroupsIndex);
        // Example: a stored list [A, B] and a value [B, A] have equal size. Slot 0 becomes B and
        // slot 1 becomes A, and J() is never called.
        if (value != null && value.size() == osList.X()) {
            // Lists of equal length are updated element by element
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and refilled
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Boolean flag written like active; a JSON null for it is rejected, as for every boolean here.
     */
    @Override
    public boolean realmGet$defaultSelect() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.defaultSelectIndex);
    }

    @Override
    public void realmSet$defaultSelect(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.defaultSelectIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.defaultSelectIndex, value);
        }
    }

    /**
     * Boolean flag handled like the others, and stored only.
     */
    @Override
    public boolean realmGet$isPopular() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isPopularIndex);
    }

    @Override
    public void realmSet$isPopular(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.isPopularIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isPopularIndex, value);
        }
    }

    /**
     * Last nullable string column, handled like name. insertOrUpdate writes null for it
     * explicitly, while insert skips it when null.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.imageUrlIndex, row.m0(), true);
                } else {
                    row.g().G(columnInfo.imageUrlIndex, row.m0(), value, true);
                }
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
     * Describes the table this proxy expects: the name "Groups", 36 properties and 0 as the last
     * builder argument. The 33 scalar columns are added with b, and the three links (user,
     * groupCoOwners, childGroups) with a, each naming its target object schema. Column names here
     * must match the strings in GroupsColumnInfo, which finds indexes by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Groups", false, 36, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        // permalink is the only property whose first flag is true, and it is the column every key
        // lookup uses. The last flag is true exactly for the columns whose JSON null throws
        // IllegalArgumentException in both JSON readers, and false for the string columns, which
        // accept null.
        builder.b("", "permalink", RealmFieldType.STRING, true, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "hotnessPercentile", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "hotness", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "subscriptionsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dealsCount", RealmFieldType.INTEGER, false, false, true);
        // Single link to the User object schema. realmSet$user(null) clears it, and realmGet$user
        // then returns null.
        builder.a("", "user", RealmFieldType.OBJECT, "User");
        builder.b("", "subscribedByCurrentUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "paused", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isCurrentUserGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCurrentUserCoOwnerOfGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "photoMedium", RealmFieldType.STRING, false, false, false);
        builder.b("", "groupType", RealmFieldType.STRING, false, false, false);
        builder.b("", "coverPhotoMedium", RealmFieldType.STRING, false, false, false);
        builder.b("", "coOwnersCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "groupCoOwners", RealmFieldType.LIST, "GroupCoOwners");
        builder.b("", "lastDealAddedAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "couponsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "priority", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isSystemGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "allSystemGroups", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allGroupsSubscribers", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allGroupsTotalDeals", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allGroupsHotness", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subscribedGroups", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "myGroups", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ownedGroups", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "otherSubscribedGroups", RealmFieldType.INTEGER, false, false, true);
        // A list whose element schema is Groups itself, which is what lets groups nest inside
        // groups.
        builder.a("", "childGroups", RealmFieldType.LIST, "Groups");
        builder.b("", "defaultSelect", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new GroupsColumnInfo on every call, resolving all 36 indexes against the given
     * schemaInfo.
     */
    public static GroupsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupsColumnInfo(schemaInfo);
    }

    /**
     * Returns "Groups", the same string used as the object schema name in
     * createExpectedObjectSchemaInfo and GroupsColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Groups";
    }

    /**
     * Writes one JSON object into the realm and returns the proxy it wrote through. With update
     * true, it first looks for a row whose permalink matches and, if one is found, wraps it in a
     * proxy. Otherwise it passes the key and excludeFields to T0 and casts the result to this
     * class. Every key present in the JSON is then applied through the proxy setters; keys absent
     * from the JSON leave their columns as they were.
     */
    public static Groups createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link names, the only entries ever added. It stays empty when update
        // finds a row, because that path skips the block that fills it.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_galroro_network_model_GroupsRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(Groups.class);
            long pkColumnIndex = ((GroupsColumnInfo) realm.b0().f(Groups.class)).permalinkIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. An update without a
            // permalink key therefore searches for a row with a null key, and updates it if one is
            // found. If none is found, the method later throws because the key is absent.
            if (json.isNull("permalink")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, json.getString("permalink"));
            }
            // NO_MATCH means no row carries this key, so obj stays null and the creation block
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    // g(...) places the realm, the found row and the Groups column info in the
                    // BaseRealm.y context before the proxy is constructed. a() is called in
                    // finally, so it runs even if construction throws. realm$injectObjectContext
                    // reads its values from this same context object.
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Groups.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_GroupsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Only link names present in the JSON are listed. The link setters, while i() is true,
            // return early when e() contains one of these same names, and the links themselves are
            // set further down from the JSON.
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("groupCoOwners")) {
                excludeFields.add("groupCoOwners");
            }
            if (json.has("childGroups")) {
                excludeFields.add("childGroups");
            }
            // Creating a row needs the key. A missing permalink is rejected with
            // IllegalArgumentException, while an explicit JSON null is passed to T0 as a null key.
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    obj = (com_galroro_network_model_GroupsRealmProxy) realm.T0(Groups.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_GroupsRealmProxy) realm.T0(Groups.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // Non-nullable scalars follow one rule from here on: an absent key leaves the column
        // unchanged, a JSON null throws IllegalArgumentException, and any other value is converted
        // by the matching getter. Fields are processed in a fixed order, so a null in a later
        // field throws only after the earlier fields have been written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the
                // exception leaves through the method's throws clause.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        // Nullable strings map JSON null to a null setter call, which clears the column, rather
        // than throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                obj.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        // Double fields are read with getDouble, which throws JSONException for a value it cannot
        // read as a number.
        if (json.has("hotnessPercentile")) {
            if (json.isNull("hotnessPercentile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotnessPercentile' to null.");
            } else {
                obj.realmSet$hotnessPercentile((double) json.getDouble("hotnessPercentile"));
            }
        }
        if (json.has("hotness")) {
            if (json.isNull("hotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
            } else {
                obj.realmSet$hotness((double) json.getDouble("hotness"));
            }
        }
        if (json.has("subscriptionsCount")) {
            if (json.isNull("subscriptionsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionsCount' to null.");
            } else {
                obj.realmSet$subscriptionsCount((int) json.getInt("subscriptionsCount"));
            }
        }
        if (json.has("dealsCount")) {
            if (json.isNull("dealsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dealsCount' to null.");
            } else {
                obj.realmSet$dealsCount((int) json.getInt("dealsCount"));
            }
        }
        // A nested user object is handed to the User proxy's createOrUpdateUsingJsonObject with
        // the same update flag, and the User it returns is linked. A JSON null clears the link
        // instead.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("subscribedByCurrentUser")) {
            if (json.isNull("subscribedByCurrentUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedByCurrentUser' to null.");
            } else {
                obj.realmSet$subscribedByCurrentUser((boolean) json.getBoolean("subscribedByCurrentUser"));
            }
        }
        if (json.has("paused")) {
            if (json.isNull("paused")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
            } else {
                obj.realmSet$paused((boolean) json.getBoolean("paused"));
            }
        }
        // Long fields go through getLong, so their full 64-bit range is kept, unlike the int
        // fields read with getInt.
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                obj.realmSet$createdAtInMillis((long) json.getLong("createdAtInMillis"));
            }
        }
        if (json.has("isCurrentUserGroup")) {
            if (json.isNull("isCurrentUserGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserGroup' to null.");
            } else {
                obj.realmSet$isCurrentUserGroup((boolean) json.getBoolean("isCurrentUserGroup"));
            }
        }
        if (json.has("isCurrentUserCoOwnerOfGroup")) {
            if (json.isNull("isCurrentUserCoOwnerOfGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserCoOwnerOfGroup' to null.");
            } else {
                obj.realmSet$isCurrentUserCoOwnerOfGroup((boolean) json.getBoolean("isCurrentUserCoOwnerOfGroup"));
            }
        }
        if (json.has("photoMedium")) {
            if (json.isNull("photoMedium")) {
                obj.realmSet$photoMedium(null);
            } else {
                obj.realmSet$photoMedium((String) json.getString("photoMedium"));
            }
        }
        if (json.has("groupType")) {
            if (json.isNull("groupType")) {
                obj.realmSet$groupType(null);
            } else {
                obj.realmSet$groupType((String) json.getString("groupType"));
            }
        }
        if (json.has("coverPhotoMedium")) {
            if (json.isNull("coverPhotoMedium")) {
                obj.realmSet$coverPhotoMedium(null);
            } else {
                obj.realmSet$coverPhotoMedium((String) json.getString("coverPhotoMedium"));
            }
        }
        // Stored from the JSON as given. This method never compares it with the length of the
        // groupCoOwners array that may follow.
        if (json.has("coOwnersCount")) {
            if (json.isNull("coOwnersCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coOwnersCount' to null.");
            } else {
                obj.realmSet$coOwnersCount((int) json.getInt("coOwnersCount"));
            }
        }
        // A JSON array replaces the whole list. The managed list is cleared, and then each element
        // is parsed by the GroupCoOwners proxy with the same update flag and appended in array
        // order. An empty array leaves the list empty, and a JSON null goes through
        // realmSet$groupCoOwners(null), which also empties it.
        if (json.has("groupCoOwners")) {
            if (json.isNull("groupCoOwners")) {
                obj.realmSet$groupCoOwners(null);
            } else {
                obj.realmGet$groupCoOwners().clear();
                JSONArray array = json.getJSONArray("groupCoOwners");
                for (int i = 0; i < array.length(); i++) {
                    GroupCoOwners item = com_galroro_network_model_GroupCoOwnersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$groupCoOwners returns the same cached RealmList on each call, so
                    // calling it once per element still appends to one list.
                    obj.realmGet$groupCoOwners().add(item);
                }
            }
        }
        if (json.has("lastDealAddedAtInMillis")) {
            if (json.isNull("lastDealAddedAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastDealAddedAtInMillis' to null.");
            } else {
                obj.realmSet$lastDealAddedAtInMillis((long) json.getLong("lastDealAddedAtInMillis"));
            }
        }
        // Read with getLong because couponsCount is a long field, while the neighbouring
        // coOwnersCount and priority are ints.
        if (json.has("couponsCount")) {
            if (json.isNull("couponsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponsCount' to null.");
            } else {
                obj.realmSet$couponsCount((long) json.getLong("couponsCount"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                obj.realmSet$priority((int) json.getInt("priority"));
            }
        }
        if (json.has("isSystemGroup")) {
            if (json.isNull("isSystemGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSystemGroup' to null.");
            } else {
                obj.realmSet$isSystemGroup((boolean) json.getBoolean("isSystemGroup"));
            }
        }
        if (json.has("allSystemGroups")) {
            if (json.isNull("allSystemGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allSystemGroups' to null.");
            } else {
                obj.realmSet$allSystemGroups((long) json.getLong("allSystemGroups"));
            }
        }
        if (json.has("allGroupsSubscribers")) {
            if (json.isNull("allGroupsSubscribers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsSubscribers' to null.");
            } else {
                obj.realmSet$allGroupsSubscribers((long) json.getLong("allGroupsSubscribers"));
            }
        }
        if (json.has("allGroupsTotalDeals")) {
            if (json.isNull("allGroupsTotalDeals")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsTotalDeals' to null.");
            } else {
                obj.realmSet$allGroupsTotalDeals((long) json.getLong("allGroupsTotalDeals"));
            }
        }
        if (json.has("allGroupsHotness")) {
            if (json.isNull("allGroupsHotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsHotness' to null.");
            } else {
                obj.realmSet$allGroupsHotness((long) json.getLong("allGroupsHotness"));
            }
        }
        if (json.has("subscribedGroups")) {
            if (json.isNull("subscribedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedGroups' to null.");
            } else {
                obj.realmSet$subscribedGroups((long) json.getLong("subscribedGroups"));
            }
        }
        if (json.has("myGroups")) {
            if (json.isNull("myGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myGroups' to null.");
            } else {
                obj.realmSet$myGroups((long) json.getLong("myGroups"));
            }
        }
        if (json.has("ownedGroups")) {
            if (json.isNull("ownedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownedGroups' to null.");
            } else {
                obj.realmSet$ownedGroups((long) json.getLong("ownedGroups"));
            }
        }
        if (json.has("otherSubscribedGroups")) {
            if (json.isNull("otherSubscribedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherSubscribedGroups' to null.");
            } else {
                obj.realmSet$otherSubscribedGroups((long) json.getLong("otherSubscribedGroups"));
            }
        }
        // Each array element recurses into this method, so a nested group is found or created by
        // its own permalink before it is appended. Under update, a child whose permalink equals
        // the parent's resolves to the parent's own row.
        if (json.has("childGroups")) {
            if (json.isNull("childGroups")) {
                obj.realmSet$childGroups(null);
            } else {
                obj.realmGet$childGroups().clear();
                JSONArray array = json.getJSONArray("childGroups");
                for (int i = 0; i < array.length(); i++) {
                    Groups item = com_galroro_network_model_GroupsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$childGroups().add(item);
                }
            }
        }
        if (json.has("defaultSelect")) {
            if (json.isNull("defaultSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultSelect' to null.");
            } else {
                obj.realmSet$defaultSelect((boolean) json.getBoolean("defaultSelect"));
            }
        }
        if (json.has("isPopular")) {
            if (json.isNull("isPopular")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
            } else {
                obj.realmSet$isPopular((boolean) json.getBoolean("isPopular"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // Returns the proxy the fields were written through: either the one over the found row or
        // the one obtained from T0.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Groups, accepting keys in any order, and
     * then hands that object to realm.O0 and returns the result. Unknown keys are skipped. Nested
     * users, co-owners and child groups are read from the same reader by the createUsingJsonStream
     * of their proxies. The permalink key must appear, even with a null value, or the method
     * throws once the object has been read to its end.
     */
    @SuppressWarnings("cast")
    public static Groups createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set whenever the permalink name is seen, whatever its value, so an explicit null still
        // passes the check after the loop.
        boolean jsonHasPrimaryKey = false;
        // The runtime class of obj is Groups, not this proxy. realmSet$permalink below is
        // therefore the model's own setter and does not throw as the proxy's setter does.
        final Groups obj = new Groups();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For non-nullable fields, the null token is consumed by skipValue before the
                // throw, so the reader has moved past the value when the exception leaves this
                // method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 1.5, and IllegalStateException when the next token is not a
                    // value it can read.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("permalink")) {
                // A string or a null is accepted for the key here. Either way, the check after the
                // loop is satisfied by jsonHasPrimaryKey.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    obj.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hotnessPercentile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotnessPercentile' to null.");
                } else {
                    obj.realmSet$hotnessPercentile((double) reader.nextDouble());
                }
            } else if (name.equals("hotness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
                } else {
                    obj.realmSet$hotness((double) reader.nextDouble());
                }
            } else if (name.equals("subscriptionsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionsCount' to null.");
                } else {
                    obj.realmSet$subscriptionsCount((int) reader.nextInt());
                }
            } else if (name.equals("dealsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dealsCount' to null.");
                } else {
                    obj.realmSet$dealsCount((int) reader.nextInt());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // The User proxy parses the nested object from this same reader and returns a
                    // User, which is then set on the plain object.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("subscribedByCurrentUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedByCurrentUser' to null.");
                } else {
                    obj.realmSet$subscribedByCurrentUser((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paused")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
                } else {
                    obj.realmSet$paused((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    obj.realmSet$createdAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("isCurrentUserGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserGroup' to null.");
                } else {
                    obj.realmSet$isCurrentUserGroup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCurrentUserCoOwnerOfGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserCoOwnerOfGroup' to null.");
                } else {
                    obj.realmSet$isCurrentUserCoOwnerOfGroup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("photoMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$photoMedium((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$photoMedium(null);
                }
            } else if (name.equals("groupType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$groupType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$groupType(null);
                }
            } else if (name.equals("coverPhotoMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$coverPhotoMedium((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$coverPhotoMedium(null);
                }
            } else if (name.equals("coOwnersCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coOwnersCount' to null.");
                } else {
                    obj.realmSet$coOwnersCount((int) reader.nextInt());
                }
            } else if (name.equals("groupCoOwners")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$groupCoOwners(null);
                } else {
                    // An empty list is set first, so that the loop can append through
                    // realmGet$groupCoOwners. The array brackets are consumed here by beginArray
                    // and endArray, while each element object is read by the GroupCoOwners proxy.
                    obj.realmSet$groupCoOwners(new RealmList<GroupCoOwners>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GroupCoOwners item = com_galroro_network_model_GroupCoOwnersRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$groupCoOwners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastDealAddedAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastDealAddedAtInMillis' to null.");
                } else {
                    obj.realmSet$lastDealAddedAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("couponsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'couponsCount' to null.");
                } else {
                    obj.realmSet$couponsCount((long) reader.nextLong());
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    obj.realmSet$priority((int) reader.nextInt());
                }
            } else if (name.equals("isSystemGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSystemGroup' to null.");
                } else {
                    obj.realmSet$isSystemGroup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allSystemGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allSystemGroups' to null.");
                } else {
                    obj.realmSet$allSystemGroups((long) reader.nextLong());
                }
            } else if (name.equals("allGroupsSubscribers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsSubscribers' to null.");
                } else {
                    obj.realmSet$allGroupsSubscribers((long) reader.nextLong());
                }
            } else if (name.equals("allGroupsTotalDeals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsTotalDeals' to null.");
                } else {
                    obj.realmSet$allGroupsTotalDeals((long) reader.nextLong());
                }
            } else if (name.equals("allGroupsHotness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsHotness' to null.");
                } else {
                    obj.realmSet$allGroupsHotness((long) reader.nextLong());
                }
            } else if (name.equals("subscribedGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedGroups' to null.");
                } else {
                    obj.realmSet$subscribedGroups((long) reader.nextLong());
                }
            } else if (name.equals("myGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myGroups' to null.");
                } else {
                    obj.realmSet$myGroups((long) reader.nextLong());
                }
            } else if (name.equals("ownedGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownedGroups' to null.");
                } else {
                    obj.realmSet$ownedGroups((long) reader.nextLong());
                }
            } else if (name.equals("otherSubscribedGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherSubscribedGroups' to null.");
                } else {
                    obj.realmSet$otherSubscribedGroups((long) reader.nextLong());
                }
            } else if (name.equals("childGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$childGroups(null);
                } else {
                    obj.realmSet$childGroups(new RealmList<Groups>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each child is a full recursive parse, including its own O0 step, before
                        // it is appended. A child without a permalink therefore throws from the
                        // inner call and ends the whole parse.
                        Groups item = com_galroro_network_model_GroupsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$childGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("defaultSelect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultSelect' to null.");
                } else {
                    obj.realmSet$defaultSelect((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPopular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
                } else {
                    obj.realmSet$isPopular((boolean) reader.nextBoolean());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else {
                // An unrecognised key is skipped whole, along with any object or array under it,
                // so extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after endObject, so a missing key is detected once the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // The parent reaches realm.O0 only here, after each of its nested child groups has already
        // gone through its own O0 call inside the loop.
        return realm.O0(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It places the realm, the row and the Groups column
     * info in the BaseRealm.y context with g(...), constructs the proxy, and then calls a(). copy
     * uses it for the Row returned by its builder's Y0.
     */
    static com_galroro_network_model_GroupsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(Groups.class), false, Collections.<String>emptyList());
        com_galroro_network_model_GroupsRealmProxy obj = new com_galroro_network_model_GroupsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed Groups for object in realm. A live proxy whose realm has the same path is
     * returned unchanged, and one whose realm differs from this realm in its d field throws first;
     * frozen objects skip both checks. The cache maps each source to its managed result. With
     * update true, a row with the same permalink is updated in place through update; otherwise
     * copy makes a new row.
     */
    public static Groups copyOrUpdate(Realm realm, GroupsColumnInfo columnInfo, Groups object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().f();
                // The exception message ties a mismatch in d to Realm instances on other threads.
                // This check comes before the path test, so even an object from a realm at the
                // same path throws when d differs.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a same-path match short-circuits. A proxy from a realm at another path
                // falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Checked before any key lookup, so an object met twice during one operation, such as a
        // group listing itself, maps to the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Groups) cachedRealmObject;
        }

        com_galroro_network_model_GroupsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(Groups.class);
            long pkColumnIndex = columnInfo.permalinkIndex;
            String value = object.realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            // The source's permalink picks the row: null searches with table.d, and any other
            // string with table.e. NO_MATCH turns the call into a plain copy even though update
            // was requested.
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
                    realmObject = new com_galroro_network_model_GroupsRealmProxy();
                    // The source is cached against the proxy over the found row before update
                    // runs, so links inside it that lead back to the same source resolve to this
                    // proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // An existing row is updated, otherwise a new one is copied in
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all scalars of newObject with an OsObjectBuilder, wraps it with
     * newProxyInstance, and only then copies the three links, whose targets may need this copy
     * from the cache. The update flag is passed unchanged to the copyOrUpdate calls for linked
     * objects.
     */
    public static Groups copy(Realm realm, GroupsColumnInfo columnInfo, Groups newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in the same operation returns its managed copy without
        // building anything.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Groups) cachedRealmObject;
        }

        Table table = realm.d1(Groups.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value goes to the builder call that its Java type is used with throughout this
        // class: ints to P0, longs to Q0, Strings to W0, booleans to L0 and doubles to M0. Links
        // are not given to the builder here.
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.L0(columnInfo.activeIndex, newObject.realmGet$active());
        builder.M0(columnInfo.hotnessPercentileIndex, newObject.realmGet$hotnessPercentile());
        builder.M0(columnInfo.hotnessIndex, newObject.realmGet$hotness());
        builder.P0(columnInfo.subscriptionsCountIndex, newObject.realmGet$subscriptionsCount());
        builder.P0(columnInfo.dealsCountIndex, newObject.realmGet$dealsCount());
        builder.L0(columnInfo.subscribedByCurrentUserIndex, newObject.realmGet$subscribedByCurrentUser());
        builder.L0(columnInfo.pausedIndex, newObject.realmGet$paused());
        builder.Q0(columnInfo.createdAtInMillisIndex, newObject.realmGet$createdAtInMillis());
        builder.L0(columnInfo.isCurrentUserGroupIndex, newObject.realmGet$isCurrentUserGroup());
        builder.L0(columnInfo.isCurrentUserCoOwnerOfGroupIndex, newObject.realmGet$isCurrentUserCoOwnerOfGroup());
        builder.W0(columnInfo.photoMediumIndex, newObject.realmGet$photoMedium());
        builder.W0(columnInfo.groupTypeIndex, newObject.realmGet$groupType());
        builder.W0(columnInfo.coverPhotoMediumIndex, newObject.realmGet$coverPhotoMedium());
        builder.P0(columnInfo.coOwnersCountIndex, newObject.realmGet$coOwnersCount());
        builder.Q0(columnInfo.lastDealAddedAtInMillisIndex, newObject.realmGet$lastDealAddedAtInMillis());
        builder.Q0(columnInfo.couponsCountIndex, newObject.realmGet$couponsCount());
        builder.P0(columnInfo.priorityIndex, newObject.realmGet$priority());
        builder.L0(columnInfo.isSystemGroupIndex, newObject.realmGet$isSystemGroup());
        builder.Q0(columnInfo.allSystemGroupsIndex, newObject.realmGet$allSystemGroups());
        builder.Q0(columnInfo.allGroupsSubscribersIndex, newObject.realmGet$allGroupsSubscribers());
        builder.Q0(columnInfo.allGroupsTotalDealsIndex, newObject.realmGet$allGroupsTotalDeals());
        builder.Q0(columnInfo.allGroupsHotnessIndex, newObject.realmGet$allGroupsHotness());
        builder.Q0(columnInfo.subscribedGroupsIndex, newObject.realmGet$subscribedGroups());
        builder.Q0(columnInfo.myGroupsIndex, newObject.realmGet$myGroups());
        builder.Q0(columnInfo.ownedGroupsIndex, newObject.realmGet$ownedGroups());
        builder.Q0(columnInfo.otherSubscribedGroupsIndex, newObject.realmGet$otherSubscribedGroups());
        builder.L0(columnInfo.defaultSelectIndex, newObject.realmGet$defaultSelect());
        builder.L0(columnInfo.isPopularIndex, newObject.realmGet$isPopular());
        builder.W0(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());

        // The managed object is cached before its links are copied, so cycles resolve to it
        com_galroro_network_model_GroupsRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
        // Example: for a group G whose childGroups holds G, the child loop below looks G up, finds
        // managedCopy and adds it, so the copy links to itself instead of recursing without end.
        cache.put(newObject, managedCopy);

        // A null user is written as an explicit null through the proxy setter. Otherwise a cached
        // managed User is reused, or the User proxy's copyOrUpdate produces one.
        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            managedCopy.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                managedCopy.realmSet$user(cacheuser);
            } else {
                managedCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, update, cache, flags));
            }
        }

        RealmList<GroupCoOwners> groupCoOwnersList = newObject.realmGet$groupCoOwners();
        // The managed list is cleared before it is refilled, and source order is kept. An element
        // met earlier in this operation reuses its cached managed copy. A null source list leaves
        // the managed list untouched.
        if (groupCoOwnersList != null) {
            RealmList<GroupCoOwners> groupCoOwnersManagedList = managedCopy.realmGet$groupCoOwners();
            groupCoOwnersManagedList.clear();
            for (int i = 0; i < groupCoOwnersList.size(); i++) {
                GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                GroupCoOwners cachegroupCoOwners = (GroupCoOwners) cache.get(groupCoOwnersItem);
                if (cachegroupCoOwners != null) {
                    groupCoOwnersManagedList.add(cachegroupCoOwners);
                } else {
                    groupCoOwnersManagedList.add(com_galroro_network_model_GroupCoOwnersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_GroupCoOwnersRealmProxy.GroupCoOwnersColumnInfo) realm.b0().f(GroupCoOwners.class), groupCoOwnersItem, update, cache, flags));
                }
            }
        }

        // Child groups recurse through this class's copyOrUpdate with the same cache, so a whole
        // tree is copied in one pass and each source group gets exactly one managed result.
        RealmList<Groups> childGroupsList = newObject.realmGet$childGroups();
        if (childGroupsList != null) {
            RealmList<Groups> childGroupsManagedList = managedCopy.realmGet$childGroups();
            childGroupsManagedList.clear();
            for (int i = 0; i < childGroupsList.size(); i++) {
                Groups childGroupsItem = childGroupsList.get(i);
                Groups cachechildGroups = (Groups) cache.get(childGroupsItem);
                if (cachechildGroups != null) {
                    childGroupsManagedList.add(cachechildGroups);
                } else {
                    childGroupsManagedList.add(com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (GroupsColumnInfo) realm.b0().f(Groups.class), childGroupsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object straight into the table through static native setters, without building a
     * proxy, and returns the row key it used. A live proxy from a realm with the same path returns
     * its own row key untouched. Otherwise the permalink selects the row. Null strings and a null
     * user are not written, and list links are appended to whatever the row's list already holds.
     */
    public static long insert(Realm realm, Groups object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.b0().f(Groups.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$permalink();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // With no match, createRowWithPrimaryKey makes a row from the key. With a match, the key
        // is passed to Table.I, and writing continues into the found row only if that call
        // returns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.I(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a child that leads back to object
        // finds this key instead of inserting again. Example: for A with childGroups [A], A is put
        // here, and the child loop then reads A's key from the cache and appends it to A's own
        // list.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        // A null string is not written here, unlike in insertOrUpdate, which writes null with
        // nativeSetNull. The column keeps whatever the row already held.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileIndex, rowIndex, object.realmGet$hotnessPercentile(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessIndex, rowIndex, object.realmGet$hotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountIndex, rowIndex, object.realmGet$subscriptionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountIndex, rowIndex, object.realmGet$dealsCount(), false);
        // A user already in the cache reuses its row key. Otherwise the User proxy's insert writes
        // it and returns the key that is linked here. A null user leaves the link column as it
        // was.
        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserIndex, rowIndex, object.realmGet$subscribedByCurrentUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedIndex, rowIndex, object.realmGet$paused(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupIndex, rowIndex, object.realmGet$isCurrentUserGroup(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupIndex, rowIndex, object.realmGet$isCurrentUserCoOwnerOfGroup(), false);
        String realmGet$photoMedium = object.realmGet$photoMedium();
        if (realmGet$photoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoMediumIndex, rowIndex, realmGet$photoMedium, false);
        }
        String realmGet$groupType = object.realmGet$groupType();
        if (realmGet$groupType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, realmGet$groupType, false);
        }
        String realmGet$coverPhotoMedium = object.realmGet$coverPhotoMedium();
        if (realmGet$coverPhotoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumIndex, rowIndex, realmGet$coverPhotoMedium, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountIndex, rowIndex, object.realmGet$coOwnersCount(), false);
        RealmList<GroupCoOwners> groupCoOwnersList = object.realmGet$groupCoOwners();
        if (groupCoOwnersList != null) {
            // The OsList is opened on the located row, table.s(rowIndex), for this list column.
            // Each element is resolved from the cache or inserted recursively, then appended with
            // k, without clearing first.
            OsList groupCoOwnersOsList = new OsList(table.s(rowIndex), columnInfo.groupCoOwnersIndex);
            for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                if (cacheItemIndexgroupCoOwners == null) {
                    cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insert(realm, groupCoOwnersItem, cache);
                }
                groupCoOwnersOsList.k(cacheItemIndexgroupCoOwners);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisIndex, rowIndex, object.realmGet$lastDealAddedAtInMillis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountIndex, rowIndex, object.realmGet$couponsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, object.realmGet$priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupIndex, rowIndex, object.realmGet$isSystemGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsIndex, rowIndex, object.realmGet$allSystemGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersIndex, rowIndex, object.realmGet$allGroupsSubscribers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsIndex, rowIndex, object.realmGet$allGroupsTotalDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessIndex, rowIndex, object.realmGet$allGroupsHotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsIndex, rowIndex, object.realmGet$subscribedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsIndex, rowIndex, object.realmGet$myGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsIndex, rowIndex, object.realmGet$ownedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsIndex, rowIndex, object.realmGet$otherSubscribedGroups(), false);
        // Child groups recurse into this same insert with the shared cache. Each child's own key
        // lookup decides whether it creates a row or reaches Table.I.
        RealmList<Groups> childGroupsList = object.realmGet$childGroups();
        if (childGroupsList != null) {
            OsList childGroupsOsList = new OsList(table.s(rowIndex), columnInfo.childGroupsIndex);
            for (Groups childGroupsItem : childGroupsList) {
                Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                if (cacheItemIndexchildGroups == null) {
                    cacheItemIndexchildGroups = com_galroro_network_model_GroupsRealmProxy.insert(realm, childGroupsItem, cache);
                }
                childGroupsOsList.k(cacheItemIndexchildGroups);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectIndex, rowIndex, object.realmGet$defaultSelect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with one table handle, one column info and one cache shared by all objects.
     * Objects already in the cache are skipped, and a live proxy from a realm with the same path
     * only records its row key. Every other object follows the steps of the single-object insert,
     * including recursion through the same cache for links.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.b0().f(Groups.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Groups object = null;
        while (objects.hasNext()) {
            object = (Groups) objects.next();
            // Example: an iterator yielding the same instance A, then B, then A again writes A and
            // B once each. The second A is found by containsKey and skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy with the same path needs no write. Its existing row key goes into the
            // cache so that later links to it resolve without inserting.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$permalink();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.I(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileIndex, rowIndex, object.realmGet$hotnessPercentile(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessIndex, rowIndex, object.realmGet$hotness(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountIndex, rowIndex, object.realmGet$subscriptionsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountIndex, rowIndex, object.realmGet$dealsCount(), false);
            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserIndex, rowIndex, object.realmGet$subscribedByCurrentUser(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedIndex, rowIndex, object.realmGet$paused(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupIndex, rowIndex, object.realmGet$isCurrentUserGroup(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupIndex, rowIndex, object.realmGet$isCurrentUserCoOwnerOfGroup(), false);
            String realmGet$photoMedium = object.realmGet$photoMedium();
            if (realmGet$photoMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoMediumIndex, rowIndex, realmGet$photoMedium, false);
            }
            String realmGet$groupType = object.realmGet$groupType();
            if (realmGet$groupType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, realmGet$groupType, false);
            }
            String realmGet$coverPhotoMedium = object.realmGet$coverPhotoMedium();
            if (realmGet$coverPhotoMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumIndex, rowIndex, realmGet$coverPhotoMedium, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountIndex, rowIndex, object.realmGet$coOwnersCount(), false);
            RealmList<GroupCoOwners> groupCoOwnersList = object.realmGet$groupCoOwners();
            if (groupCoOwnersList != null) {
                OsList groupCoOwnersOsList = new OsList(table.s(rowIndex), columnInfo.groupCoOwnersIndex);
                for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                    Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                    if (cacheItemIndexgroupCoOwners == null) {
                        cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insert(realm, groupCoOwnersItem, cache);
                    }
                    groupCoOwnersOsList.k(cacheItemIndexgroupCoOwners);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisIndex, rowIndex, object.realmGet$lastDealAddedAtInMillis(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountIndex, rowIndex, object.realmGet$couponsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, object.realmGet$priority(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupIndex, rowIndex, object.realmGet$isSystemGroup(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsIndex, rowIndex, object.realmGet$allSystemGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersIndex, rowIndex, object.realmGet$allGroupsSubscribers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsIndex, rowIndex, object.realmGet$allGroupsTotalDeals(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessIndex, rowIndex, object.realmGet$allGroupsHotness(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsIndex, rowIndex, object.realmGet$subscribedGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsIndex, rowIndex, object.realmGet$myGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsIndex, rowIndex, object.realmGet$ownedGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsIndex, rowIndex, object.realmGet$otherSubscribedGroups(), false);
            RealmList<Groups> childGroupsList = object.realmGet$childGroups();
            if (childGroupsList != null) {
                OsList childGroupsOsList = new OsList(table.s(rowIndex), columnInfo.childGroupsIndex);
                for (Groups childGroupsItem : childGroupsList) {
                    Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                    if (cacheItemIndexchildGroups == null) {
                        cacheItemIndexchildGroups = com_galroro_network_model_GroupsRealmProxy.insert(realm, childGroupsItem, cache);
                    }
                    childGroupsOsList.k(cacheItemIndexchildGroups);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectIndex, rowIndex, object.realmGet$defaultSelect(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            }
        }
    }

    /**
     * Like insert, but meant for rows that may already exist. A found key is reused without
     * calling Table.I, null strings are written as null, and a null user clears the link, so every
     * column except the key ends up matching object. List columns are rewritten in place when
     * stored and new sizes agree, and otherwise cleared and refilled; a null list leaves the
     * column empty.
     */
    public static long insertOrUpdate(Realm realm, Groups object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.b0().f(Groups.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$permalink();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A match simply becomes the row to overwrite; there is no Table.I call on this path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull replaces a stored string with null, which insert never does. This is
            // what lets insertOrUpdate erase a value that object no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileIndex, rowIndex, object.realmGet$hotnessPercentile(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessIndex, rowIndex, object.realmGet$hotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountIndex, rowIndex, object.realmGet$subscriptionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountIndex, rowIndex, object.realmGet$dealsCount(), false);
        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            // A null user clears any existing link instead of keeping it, so the row's link
            // follows the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserIndex, rowIndex, object.realmGet$subscribedByCurrentUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedIndex, rowIndex, object.realmGet$paused(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupIndex, rowIndex, object.realmGet$isCurrentUserGroup(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupIndex, rowIndex, object.realmGet$isCurrentUserCoOwnerOfGroup(), false);
        String realmGet$photoMedium = object.realmGet$photoMedium();
        if (realmGet$photoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoMediumIndex, rowIndex, realmGet$photoMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoMediumIndex, rowIndex, false);
        }
        String realmGet$groupType = object.realmGet$groupType();
        if (realmGet$groupType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, realmGet$groupType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, false);
        }
        String realmGet$coverPhotoMedium = object.realmGet$coverPhotoMedium();
        if (realmGet$coverPhotoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumIndex, rowIndex, realmGet$coverPhotoMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoMediumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountIndex, rowIndex, object.realmGet$coOwnersCount(), false);
        // The list is opened before the comparison: X() gives the stored length, and equal lengths
        // take the U path. Example: 2 stored and 2 new overwrite slots 0 and 1; 2 stored and 3 new
        // give J() and three k() appends; a null list gives J() alone, leaving it empty.
        OsList groupCoOwnersOsList = new OsList(table.s(rowIndex), columnInfo.groupCoOwnersIndex);
        RealmList<GroupCoOwners> groupCoOwnersList = object.realmGet$groupCoOwners();
        if (groupCoOwnersList != null && groupCoOwnersList.size() == groupCoOwnersOsList.X()) {
            // Lists of equal length are updated element by element
            int objects = groupCoOwnersList.size();
            for (int i = 0; i < objects; i++) {
                GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                if (cacheItemIndexgroupCoOwners == null) {
                    cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                }
                groupCoOwnersOsList.U(i, cacheItemIndexgroupCoOwners);
            }
        } else {
            groupCoOwnersOsList.J();
            if (groupCoOwnersList != null) {
                for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                    Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                    if (cacheItemIndexgroupCoOwners == null) {
                        cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                    }
                    groupCoOwnersOsList.k(cacheItemIndexgroupCoOwners);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisIndex, rowIndex, object.realmGet$lastDealAddedAtInMillis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountIndex, rowIndex, object.realmGet$couponsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, object.realmGet$priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupIndex, rowIndex, object.realmGet$isSystemGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsIndex, rowIndex, object.realmGet$allSystemGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersIndex, rowIndex, object.realmGet$allGroupsSubscribers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsIndex, rowIndex, object.realmGet$allGroupsTotalDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessIndex, rowIndex, object.realmGet$allGroupsHotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsIndex, rowIndex, object.realmGet$subscribedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsIndex, rowIndex, object.realmGet$myGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsIndex, rowIndex, object.realmGet$ownedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsIndex, rowIndex, object.realmGet$otherSubscribedGroups(), false);
        // Child groups recurse into insertOrUpdate with the shared cache. A child that is object
        // itself resolves from the cache, because object was put there before this point.
        OsList childGroupsOsList = new OsList(table.s(rowIndex), columnInfo.childGroupsIndex);
        RealmList<Groups> childGroupsList = object.realmGet$childGroups();
        if (childGroupsList != null && childGroupsList.size() == childGroupsOsList.X()) {
            // Lists of equal length are updated element by element
            int objects = childGroupsList.size();
            for (int i = 0; i < objects; i++) {
                Groups childGroupsItem = childGroupsList.get(i);
                Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                if (cacheItemIndexchildGroups == null) {
                    cacheItemIndexchildGroups = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, childGroupsItem, cache);
                }
                childGroupsOsList.U(i, cacheItemIndexchildGroups);
            }
        } else {
            childGroupsOsList.J();
            if (childGroupsList != null) {
                for (Groups childGroupsItem : childGroupsList) {
                    Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                    if (cacheItemIndexchildGroups == null) {
                        cacheItemIndexchildGroups = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, childGroupsItem, cache);
                    }
                    childGroupsOsList.k(cacheItemIndexchildGroups);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectIndex, rowIndex, object.realmGet$defaultSelect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cached objects are skipped and live proxies with the same path
     * only record their key. Every other object is written as in the single-object method. Because
     * the cache is shared, a group reached both as a top-level item and as another's child is
     * written only once, whichever comes first.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.b0().f(Groups.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        Groups object = null;
        while (objects.hasNext()) {
            object = (Groups) objects.next();
            // Skipping cached objects also covers rows written earlier in this loop through
            // another object's links, since those recursive calls put their keys into the same
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$permalink();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileIndex, rowIndex, object.realmGet$hotnessPercentile(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessIndex, rowIndex, object.realmGet$hotness(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountIndex, rowIndex, object.realmGet$subscriptionsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountIndex, rowIndex, object.realmGet$dealsCount(), false);
            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserIndex, rowIndex, object.realmGet$subscribedByCurrentUser(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedIndex, rowIndex, object.realmGet$paused(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupIndex, rowIndex, object.realmGet$isCurrentUserGroup(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupIndex, rowIndex, object.realmGet$isCurrentUserCoOwnerOfGroup(), false);
            String realmGet$photoMedium = object.realmGet$photoMedium();
            if (realmGet$photoMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoMediumIndex, rowIndex, realmGet$photoMedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoMediumIndex, rowIndex, false);
            }
            String realmGet$groupType = object.realmGet$groupType();
            if (realmGet$groupType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, realmGet$groupType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, false);
            }
            String realmGet$coverPhotoMedium = object.realmGet$coverPhotoMedium();
            if (realmGet$coverPhotoMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumIndex, rowIndex, realmGet$coverPhotoMedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoMediumIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountIndex, rowIndex, object.realmGet$coOwnersCount(), false);
            OsList groupCoOwnersOsList = new OsList(table.s(rowIndex), columnInfo.groupCoOwnersIndex);
            RealmList<GroupCoOwners> groupCoOwnersList = object.realmGet$groupCoOwners();
            if (groupCoOwnersList != null && groupCoOwnersList.size() == groupCoOwnersOsList.X()) {
                // Lists of equal length are updated element by element
                int objectCount = groupCoOwnersList.size();
                for (int i = 0; i < objectCount; i++) {
                    GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                    Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                    if (cacheItemIndexgroupCoOwners == null) {
                        cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                    }
                    groupCoOwnersOsList.U(i, cacheItemIndexgroupCoOwners);
                }
            } else {
                groupCoOwnersOsList.J();
                if (groupCoOwnersList != null) {
                    for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                        Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                        if (cacheItemIndexgroupCoOwners == null) {
                            cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                        }
                        groupCoOwnersOsList.k(cacheItemIndexgroupCoOwners);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisIndex, rowIndex, object.realmGet$lastDealAddedAtInMillis(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountIndex, rowIndex, object.realmGet$couponsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, object.realmGet$priority(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupIndex, rowIndex, object.realmGet$isSystemGroup(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsIndex, rowIndex, object.realmGet$allSystemGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersIndex, rowIndex, object.realmGet$allGroupsSubscribers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsIndex, rowIndex, object.realmGet$allGroupsTotalDeals(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessIndex, rowIndex, object.realmGet$allGroupsHotness(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsIndex, rowIndex, object.realmGet$subscribedGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsIndex, rowIndex, object.realmGet$myGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsIndex, rowIndex, object.realmGet$ownedGroups(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsIndex, rowIndex, object.realmGet$otherSubscribedGroups(), false);
            OsList childGroupsOsList = new OsList(table.s(rowIndex), columnInfo.childGroupsIndex);
            RealmList<Groups> childGroupsList = object.realmGet$childGroups();
            if (childGroupsList != null && childGroupsList.size() == childGroupsOsList.X()) {
                // Lists of equal length are updated element by element
                int objectCount = childGroupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Groups childGroupsItem = childGroupsList.get(i);
                    Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                    if (cacheItemIndexchildGroups == null) {
                        cacheItemIndexchildGroups = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, childGroupsItem, cache);
                    }
                    childGroupsOsList.U(i, cacheItemIndexchildGroups);
                }
            } else {
                childGroupsOsList.J();
                if (childGroupsList != null) {
                    for (Groups childGroupsItem : childGroupsList) {
                        Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                        if (cacheItemIndexchildGroups == null) {
                            cacheItemIndexchildGroups = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, childGroupsItem, cache);
                        }
                        childGroupsOsList.k(cacheItemIndexchildGroups);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectIndex, rowIndex, object.realmGet$defaultSelect(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Groups holding the values of a managed one, following links down to
     * maxDepth. The cache keeps, for each source, the copy made and the smallest depth at which it
     * was filled. A later visit at that depth or deeper returns the existing copy, while a
     * shallower visit refills the same copy so that deeper links get included. A null source, or a
     * depth beyond maxDepth, yields null.
     */
    public static Groups createDetachedCopy(Groups realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the root at depth 0 fills its lists with children copied at
        // depth 1. Each child is at maxDepth, so its own lists are set to null, and any group one
        // level further down would get depth 2 and return null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Groups unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Groups();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a group first met at depth 3 is recorded with minDepth 3. Met again at
            // depth 1, since 1 < 3 it is refilled and minDepth becomes 1. A third visit at depth 2
            // returns it as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Groups)cachedObject.object;
            }
            unmanagedObject = (Groups) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$active(realmObject.realmGet$active());
        unmanagedObject.realmSet$hotnessPercentile(realmObject.realmGet$hotnessPercentile());
        unmanagedObject.realmSet$hotness(realmObject.realmGet$hotness());
        unmanagedObject.realmSet$subscriptionsCount(realmObject.realmGet$subscriptionsCount());
        unmanagedObject.realmSet$dealsCount(realmObject.realmGet$dealsCount());

        // Deep copy of user
        unmanagedObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$subscribedByCurrentUser(realmObject.realmGet$subscribedByCurrentUser());
        unmanagedObject.realmSet$paused(realmObject.realmGet$paused());
        unmanagedObject.realmSet$createdAtInMillis(realmObject.realmGet$createdAtInMillis());
        unmanagedObject.realmSet$isCurrentUserGroup(realmObject.realmGet$isCurrentUserGroup());
        unmanagedObject.realmSet$isCurrentUserCoOwnerOfGroup(realmObject.realmGet$isCurrentUserCoOwnerOfGroup());
        unmanagedObject.realmSet$photoMedium(realmObject.realmGet$photoMedium());
        unmanagedObject.realmSet$groupType(realmObject.realmGet$groupType());
        unmanagedObject.realmSet$coverPhotoMedium(realmObject.realmGet$coverPhotoMedium());
        unmanagedObject.realmSet$coOwnersCount(realmObject.realmGet$coOwnersCount());

        // Deep copy of groupCoOwners
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so an unfollowed
            // list reads as null while a followed empty list reads as an empty RealmList.
            unmanagedObject.realmSet$groupCoOwners(null);
        } else {
            RealmList<GroupCoOwners> managedgroupCoOwnersList = realmObject.realmGet$groupCoOwners();
            RealmList<GroupCoOwners> unmanagedgroupCoOwnersList = new RealmList<GroupCoOwners>();
            // The new list is attached before it is filled, so a copy reached again through the
            // cache during the loop already carries this list.
            unmanagedObject.realmSet$groupCoOwners(unmanagedgroupCoOwnersList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupCoOwnersList.size();
            for (int i = 0; i < size; i++) {
                GroupCoOwners item = com_galroro_network_model_GroupCoOwnersRealmProxy.createDetachedCopy(managedgroupCoOwnersList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupCoOwnersList.add(item);
            }
        }
        unmanagedObject.realmSet$lastDealAddedAtInMillis(realmObject.realmGet$lastDealAddedAtInMillis());
        unmanagedObject.realmSet$couponsCount(realmObject.realmGet$couponsCount());
        unmanagedObject.realmSet$priority(realmObject.realmGet$priority());
        unmanagedObject.realmSet$isSystemGroup(realmObject.realmGet$isSystemGroup());
        unmanagedObject.realmSet$allSystemGroups(realmObject.realmGet$allSystemGroups());
        unmanagedObject.realmSet$allGroupsSubscribers(realmObject.realmGet$allGroupsSubscribers());
        unmanagedObject.realmSet$allGroupsTotalDeals(realmObject.realmGet$allGroupsTotalDeals());
        unmanagedObject.realmSet$allGroupsHotness(realmObject.realmGet$allGroupsHotness());
        unmanagedObject.realmSet$subscribedGroups(realmObject.realmGet$subscribedGroups());
        unmanagedObject.realmSet$myGroups(realmObject.realmGet$myGroups());
        unmanagedObject.realmSet$ownedGroups(realmObject.realmGet$ownedGroups());
        unmanagedObject.realmSet$otherSubscribedGroups(realmObject.realmGet$otherSubscribedGroups());

        // Deep copy of childGroups
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$childGroups(null);
        } else {
            RealmList<Groups> managedchildGroupsList = realmObject.realmGet$childGroups();
            RealmList<Groups> unmanagedchildGroupsList = new RealmList<Groups>();
            unmanagedObject.realmSet$childGroups(unmanagedchildGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedchildGroupsList.size();
            for (int i = 0; i < size; i++) {
                // Children recurse into this method at nextDepth. A group that lists itself hits
                // its own cache entry, whose minDepth is below nextDepth, and gets back the copy
                // being filled.
                Groups item = com_galroro_network_model_GroupsRealmProxy.createDetachedCopy(managedchildGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildGroupsList.add(item);
            }
        }
        unmanagedObject.realmSet$defaultSelect(realmObject.realmGet$defaultSelect());
        unmanagedObject.realmSet$isPopular(realmObject.realmGet$isPopular());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing row from newObject in one builder pass. Scalars, the
     * user link and both lists are gathered and applied by Z0, and the existing proxy realmObject
     * is returned. Linked objects go through copyOrUpdate with update forced to true. A null
     * source list is given to the builder as an empty list, so the row's lists end up holding
     * exactly newObject's elements.
     */
    static Groups update(Realm realm, GroupsColumnInfo columnInfo, Groups realmObject, Groups newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(Groups.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.W0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.L0(columnInfo.activeIndex, newObject.realmGet$active());
        builder.M0(columnInfo.hotnessPercentileIndex, newObject.realmGet$hotnessPercentile());
        builder.M0(columnInfo.hotnessIndex, newObject.realmGet$hotness());
        builder.P0(columnInfo.subscriptionsCountIndex, newObject.realmGet$subscriptionsCount());
        builder.P0(columnInfo.dealsCountIndex, newObject.realmGet$dealsCount());

        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            // A null user goes to T0 with only the column index. A present user is first resolved
            // to a managed User, from the cache or through copyOrUpdate, and then passed to U0.
            builder.T0(columnInfo.userIndex);
        } else {
            User cacheduser = (User) cache.get(userObj);
            if (cacheduser != null) {
                builder.U0(columnInfo.userIndex, cacheduser);
            } else {
                builder.U0(columnInfo.userIndex, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, true, cache, flags));
            }
        }

        builder.L0(columnInfo.subscribedByCurrentUserIndex, newObject.realmGet$subscribedByCurrentUser());
        builder.L0(columnInfo.pausedIndex, newObject.realmGet$paused());
        builder.Q0(columnInfo.createdAtInMillisIndex, newObject.realmGet$createdAtInMillis());
        builder.L0(columnInfo.isCurrentUserGroupIndex, newObject.realmGet$isCurrentUserGroup());
        builder.L0(columnInfo.isCurrentUserCoOwnerOfGroupIndex, newObject.realmGet$isCurrentUserCoOwnerOfGroup());
        builder.W0(columnInfo.photoMediumIndex, newObject.realmGet$photoMedium());
        builder.W0(columnInfo.groupTypeIndex, newObject.realmGet$groupType());
        builder.W0(columnInfo.coverPhotoMediumIndex, newObject.realmGet$coverPhotoMedium());
        builder.P0(columnInfo.coOwnersCountIndex, newObject.realmGet$coOwnersCount());

        RealmList<GroupCoOwners> groupCoOwnersList = newObject.realmGet$groupCoOwners();
        if (groupCoOwnersList != null) {
            // A new unmanaged RealmList collects the managed elements. Each source element maps to
            // its cached managed copy or to the result of copyOrUpdate, in source order.
            RealmList<GroupCoOwners> groupCoOwnersManagedCopy = new RealmList<GroupCoOwners>();
            for (int i = 0; i < groupCoOwnersList.size(); i++) {
                GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                GroupCoOwners cachegroupCoOwners = (GroupCoOwners) cache.get(groupCoOwnersItem);
                if (cachegroupCoOwners != null) {
                    groupCoOwnersManagedCopy.add(cachegroupCoOwners);
                } else {
                    groupCoOwnersManagedCopy.add(com_galroro_network_model_GroupCoOwnersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_GroupCoOwnersRealmProxy.GroupCoOwnersColumnInfo) realm.b0().f(GroupCoOwners.class), groupCoOwnersItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.groupCoOwnersIndex, groupCoOwnersManagedCopy);
        } else {
            // A missing source list is given to V0 as an empty RealmList, not null, so the stored
            // list is written from an empty list.
            builder.V0(columnInfo.groupCoOwnersIndex, new RealmList<GroupCoOwners>());
        }
        builder.Q0(columnInfo.lastDealAddedAtInMillisIndex, newObject.realmGet$lastDealAddedAtInMillis());
        builder.Q0(columnInfo.couponsCountIndex, newObject.realmGet$couponsCount());
        builder.P0(columnInfo.priorityIndex, newObject.realmGet$priority());
        builder.L0(columnInfo.isSystemGroupIndex, newObject.realmGet$isSystemGroup());
        builder.Q0(columnInfo.allSystemGroupsIndex, newObject.realmGet$allSystemGroups());
        builder.Q0(columnInfo.allGroupsSubscribersIndex, newObject.realmGet$allGroupsSubscribers());
        builder.Q0(columnInfo.allGroupsTotalDealsIndex, newObject.realmGet$allGroupsTotalDeals());
        builder.Q0(columnInfo.allGroupsHotnessIndex, newObject.realmGet$allGroupsHotness());
        builder.Q0(columnInfo.subscribedGroupsIndex, newObject.realmGet$subscribedGroups());
        builder.Q0(columnInfo.myGroupsIndex, newObject.realmGet$myGroups());
        builder.Q0(columnInfo.ownedGroupsIndex, newObject.realmGet$ownedGroups());
        builder.Q0(columnInfo.otherSubscribedGroupsIndex, newObject.realmGet$otherSubscribedGroups());

        RealmList<Groups> childGroupsList = newObject.realmGet$childGroups();
        if (childGroupsList != null) {
            RealmList<Groups> childGroupsManagedCopy = new RealmList<Groups>();
            for (int i = 0; i < childGroupsList.size(); i++) {
                Groups childGroupsItem = childGroupsList.get(i);
                Groups cachechildGroups = (Groups) cache.get(childGroupsItem);
                if (cachechildGroups != null) {
                    childGroupsManagedCopy.add(cachechildGroups);
                } else {
                    // Child groups recurse through copyOrUpdate with update true and the shared
                    // cache, so a child that is newObject itself resolves to the cached
                    // realmObject.
                    childGroupsManagedCopy.add(com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (GroupsColumnInfo) realm.b0().f(Groups.class), childGroupsItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.childGroupsIndex, childGroupsManagedCopy);
        } else {
            builder.V0(columnInfo.childGroupsIndex, new RealmList<Groups>());
        }
        builder.L0(columnInfo.defaultSelectIndex, newObject.realmGet$defaultSelect());
        builder.L0(columnInfo.isPopularIndex, newObject.realmGet$isPopular());
        builder.W0(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());
        // Z0 is called once, after all 36 columns, permalink included, have been given to the
        // builder.
        builder.Z0();
        return realmObject;
    }

    /**
     * Returns the state that other proxies and the static writers read to reach this object's
     * BaseRealm through f() and its Row through g().
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the string p() of the row's table and the row key, so two proxies
     * over the same row of the same file hash alike, whatever their Java identity. Example: with
     * both strings null and row key 5, the result is 31*(31*(31*17)) + 5 = 506452. A row key of
     * 4294967299 folds to 4294967299 ^ 1, whose low 32 bits give 2.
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
}
