/*
 * Persists Coupons objects in a Realm table. CouponsColumnInfo resolves a column key for each of
 * the 27 stored fields, the realmGet$/realmSet$ overrides read and write those columns on the row
 * held by proxyState, and static helpers move data between unmanaged Coupons, JSON and the table.
 * copyOrUpdate chooses update or copy by whether the id already has a row. The JSON readers and
 * the insert and insertOrUpdate paths are the other ways in; the insert paths write native columns
 * directly and return row indexes. The copy, update, insert and detach paths share a cache keyed
 * by source object, so a linked object reached twice is converted once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Store;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.deals.User;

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

/**
 * Subclass of Coupons used for rows of the Coupons table: each realmGet$/realmSet$ override below
 * reads or writes a column of the row behind proxyState instead of a Java field. Every one of them
 * dereferences proxyState and columnInfo without a null check.
 */
public class com_galroro_network_model_coupons_CouponsRealmProxy extends Coupons
    implements RealmObjectProxy {

    /**
     * Keeps one long column key per stored field, each found by name in the "Coupons" object
     * schema, so the accessors address columns by key and not by their position in the class.
     * Changing the set of fields means editing four places together: a field here, an
     * addColumnDetails line in the constructor, a copy line in b, and an entry in
     * createExpectedObjectSchemaInfo. Both counts of 27 must stay equal to the field total.
     */
    static final class CouponsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Besides the accessors, createOrUpdateUsingJsonObject,
         * copyOrUpdate and the insert paths search this column to decide whether a coupon with a
         * given id already has a row.
         */
        long idColumn;
        long titleColumn;
        long descriptionColumn;
        long redemptionCountColumn;
        long discountColumn;
        /**
         * expiryDateColumn holds the string stored under the name "expiry_date", and
         * expiryDateInMillisColumn is a separate long column; nothing in this class derives one
         * from the other, so each must be set on its own.
         */
        long expiryDateColumn;
        long expiryDateInMillisColumn;
        /**
         * storeColumn and userColumn are the only link columns, declared in the expected schema
         * with builder.a and the target class names "Store" and "User"; every other key points at
         * an INTEGER, STRING or BOOLEAN column.
         */
        long storeColumn;
        long shareUrlColumn;
        long couponTypeColumn;
        long couponUrlColumn;
        long imageColumn;
        long voteValueColumn;
        long totalVotesColumn;
        long couponCodeColumn;
        long mobileVerificationRequiredColumn;
        long userColumn;
        /**
         * These eight keys, storesCoupons through deepLinkCoupons, point at long columns. Every
         * JSON reader rejects a null for them, and the insert paths always write them, even for a
         * freshly created row.
         */
        long storesCouponsColumn;
        long allCouponsColumn;
        long categoryCouponsColumn;
        long userCouponsColumn;
        long searchCouponsColumn;
        long festivalCouponsColumn;
        long detailsCouponsColumn;
        long deepLinkCouponsColumn;
        long festivalPermalinkColumn;
        long categoryPermalinkColumn;

        /**
         * super(27) matches the 27 addColumnDetails calls below. Each call passes the same name
         * twice, as the Java field name and as the column name, and all of them read from the
         * single object schema returned for "Coupons". Each returned key is kept in the field with
         * the matching name.
         */
        CouponsColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Coupons");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.redemptionCountColumn = addColumnDetails("redemptionCount", "redemptionCount", objectSchemaInfo);
            this.discountColumn = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.expiryDateColumn = addColumnDetails("expiry_date", "expiry_date", objectSchemaInfo);
            this.expiryDateInMillisColumn = addColumnDetails("expiryDateInMillis", "expiryDateInMillis", objectSchemaInfo);
            this.storeColumn = addColumnDetails("store", "store", objectSchemaInfo);
            this.shareUrlColumn = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.couponTypeColumn = addColumnDetails("couponType", "couponType", objectSchemaInfo);
            this.couponUrlColumn = addColumnDetails("couponUrl", "couponUrl", objectSchemaInfo);
            this.imageColumn = addColumnDetails("image", "image", objectSchemaInfo);
            this.voteValueColumn = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.totalVotesColumn = addColumnDetails("totalVotes", "totalVotes", objectSchemaInfo);
            this.couponCodeColumn = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
            this.mobileVerificationRequiredColumn = addColumnDetails("mobileVerificationRequired", "mobileVerificationRequired", objectSchemaInfo);
            this.userColumn = addColumnDetails("user", "user", objectSchemaInfo);
            this.storesCouponsColumn = addColumnDetails("storesCoupons", "storesCoupons", objectSchemaInfo);
            this.allCouponsColumn = addColumnDetails("allCoupons", "allCoupons", objectSchemaInfo);
            this.categoryCouponsColumn = addColumnDetails("categoryCoupons", "categoryCoupons", objectSchemaInfo);
            this.userCouponsColumn = addColumnDetails("userCoupons", "userCoupons", objectSchemaInfo);
            this.searchCouponsColumn = addColumnDetails("searchCoupons", "searchCoupons", objectSchemaInfo);
            this.festivalCouponsColumn = addColumnDetails("festivalCoupons", "festivalCoupons", objectSchemaInfo);
            this.detailsCouponsColumn = addColumnDetails("detailsCoupons", "detailsCoupons", objectSchemaInfo);
            this.deepLinkCouponsColumn = addColumnDetails("deepLinkCoupons", "deepLinkCoupons", objectSchemaInfo);
            this.festivalPermalinkColumn = addColumnDetails("festivalPermalink", "festivalPermalink", objectSchemaInfo);
            this.categoryPermalinkColumn = addColumnDetails("categoryPermalink", "categoryPermalink", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both arguments must be CouponsColumnInfo, or the casts
         * throw ClassCastException. A field left out of this list would keep whatever key dst held
         * before, so the list must cover the same 27 fields as the constructor.
         */
        @Override
        protected final void b(final ColumnInfo src, final ColumnInfo dst) {
            final CouponsColumnInfo srcInfo = (CouponsColumnInfo) src;
            final CouponsColumnInfo dstInfo = (CouponsColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.descriptionColumn = srcInfo.descriptionColumn;
            dstInfo.redemptionCountColumn = srcInfo.redemptionCountColumn;
            dstInfo.discountColumn = srcInfo.discountColumn;
            dstInfo.expiryDateColumn = srcInfo.expiryDateColumn;
            dstInfo.expiryDateInMillisColumn = srcInfo.expiryDateInMillisColumn;
            dstInfo.storeColumn = srcInfo.storeColumn;
            dstInfo.shareUrlColumn = srcInfo.shareUrlColumn;
            dstInfo.couponTypeColumn = srcInfo.couponTypeColumn;
            dstInfo.couponUrlColumn = srcInfo.couponUrlColumn;
            dstInfo.imageColumn = srcInfo.imageColumn;
            dstInfo.voteValueColumn = srcInfo.voteValueColumn;
            dstInfo.totalVotesColumn = srcInfo.totalVotesColumn;
            dstInfo.couponCodeColumn = srcInfo.couponCodeColumn;
            dstInfo.mobileVerificationRequiredColumn = srcInfo.mobileVerificationRequiredColumn;
            dstInfo.userColumn = srcInfo.userColumn;
            dstInfo.storesCouponsColumn = srcInfo.storesCouponsColumn;
            dstInfo.allCouponsColumn = srcInfo.allCouponsColumn;
            dstInfo.categoryCouponsColumn = srcInfo.categoryCouponsColumn;
            dstInfo.userCouponsColumn = srcInfo.userCouponsColumn;
            dstInfo.searchCouponsColumn = srcInfo.searchCouponsColumn;
            dstInfo.festivalCouponsColumn = srcInfo.festivalCouponsColumn;
            dstInfo.detailsCouponsColumn = srcInfo.detailsCouponsColumn;
            dstInfo.deepLinkCouponsColumn = srcInfo.deepLinkCouponsColumn;
            dstInfo.festivalPermalinkColumn = srcInfo.festivalPermalinkColumn;
            dstInfo.categoryPermalinkColumn = srcInfo.categoryPermalinkColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is never rebuilt per use.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. The accessors, toString and hashCode
     * use them unchecked, so a proxy must be wired before any of those is called.
     */
    private CouponsColumnInfo columnInfo;
    private ProxyState<Coupons> proxyState;

    /**
     * proxyState.p() needs proxyState to be set already. The field has no initialiser, so a value
     * assigned before this body runs survives into it; a null field would make this line throw
     * NullPointerException.
     */
    com_galroro_network_model_coupons_CouponsRealmProxy() {
        proxyState.p();
    }

    /**
     * Wires the proxy once: the null check makes repeat calls no-ops, so a proxy already bound to
     * a row is never rebound. The column info and four further values come from the object
     * returned by BaseRealm.y.get(). newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill that same object with objectContext.g(...) right before
     * they construct a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (CouponsColumnInfo) context.c();
        this.proxyState = new ProxyState<Coupons>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter runs proxyState.f().s() before touching the row. The int getters cast the
        // long that P returns, so only the low 32 bits survive: a stored 4294967297 would read
        // back as 1.
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.idColumn);
    }

    /**
     * No write happens here. With proxyState.i() true the call returns silently; otherwise it runs
     * proxyState.f().s() and throws RealmException. The id column is instead filled where a row is
     * created, as in copy, insert, insertOrUpdate and createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$id(int value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.i()) {
            proxyState.f().s();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.titleColumn);
    }

    /**
     * All scalar setters share this shape. When proxyState.i() is true, the write goes through the
     * row's table, with F for null or G for a value, and it is dropped entirely when
     * proxyState.d() is false. When proxyState.i() is false, which is the branch in which
     * realmSet$id throws its "after object was created" error, proxyState.f().s() runs first and
     * the row itself is written, with s for null and d for a value.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.titleColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.titleColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.titleColumn);
            } else {
                proxyState.g().d(columnInfo.titleColumn, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.descriptionColumn);
    }

    /**
     * Same shape as realmSet$title. Null is passed through unchanged, and both JSON readers
     * likewise accept a null for this key.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.descriptionColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.descriptionColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.descriptionColumn);
            } else {
                proxyState.g().d(columnInfo.descriptionColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$redemptionCount() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.redemptionCountColumn);
    }

    /**
     * The int is widened with an explicit cast for both E and k, and the getter narrows it back,
     * so values in int range round-trip exactly: -5 is stored as -5L and read back as -5.
     */
    @Override
    public void realmSet$redemptionCount(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.redemptionCountColumn, row.m0(), (long) value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.redemptionCountColumn, (long) value);
        }
    }

    @Override
    public String realmGet$discount() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.discountColumn);
    }

    /**
     * discount is kept as a string column, not a number, so whatever text the caller supplies is
     * stored as is and null is allowed.
     */
    @Override
    public void realmSet$discount(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.discountColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.discountColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.discountColumn);
            } else {
                proxyState.g().d(columnInfo.discountColumn, value);
            }
        }
    }

    @Override
    public String realmGet$expiry_date() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.expiryDateColumn);
    }

    @Override
    public void realmSet$expiry_date(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.expiryDateColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.expiryDateColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.expiryDateColumn);
            } else {
                proxyState.g().d(columnInfo.expiryDateColumn, value);
            }
        }
    }

    @Override
    public long realmGet$expiryDateInMillis() {
        proxyState.f().s();
        // Returned without a cast, unlike the int getters, so the full 64-bit value comes back;
        // the setter below likewise passes the long straight to E or k.
        return proxyState.g().P(columnInfo.expiryDateInMillisColumn);
    }

    @Override
    public void realmSet$expiryDateInMillis(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.expiryDateInMillisColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.expiryDateInMillisColumn, value);
        }
    }

    /**
     * Returns null when proxyState.g().c0(storeColumn) is true. Otherwise the Store is obtained
     * from proxyState.f().I, using the value w gives for storeColumn, with false and an empty
     * exclude list as the last arguments.
     */
    @Override
    public Store realmGet$store() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.storeColumn)) {
            return null;
        }
        return proxyState.f().I(Store.class, proxyState.g().w(columnInfo.storeColumn), false, Collections.<String>emptyList());
    }

    /**
     * In the proxyState.i() branch the write is skipped when proxyState.d() is false or when
     * proxyState.e() contains "store". An unmanaged Store is first passed through realm.O0, and
     * the result is linked in its place. In both branches a non-null value goes through
     * proxyState.c(value) before the link is written, and the link target is read from the value's
     * own proxyState. The value must therefore be a RealmObjectProxy by then, or the cast throws
     * ClassCastException. The other branch does no unmanaged conversion.
     */
    @Override
    public void realmSet$store(Store value) {
        // The cast runs before any branch, even for a null value or a dropped write. The proxy's
        // realm must therefore be a Realm and not another BaseRealm subtype, or ClassCastException
        // is thrown.
        Realm realm = (Realm)proxyState.f();
        if (proxyState.i()) {
            if (proxyState.d()) {
                if (proxyState.e().contains("store")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.O0(value);
                }
                Row row = proxyState.g();
                if (value == null) {
                    row.W(columnInfo.storeColumn);
                } else {
                    proxyState.c(value);
                    row.g().D(columnInfo.storeColumn, row.m0(), ((RealmObjectProxy)value).realmGet$proxyState().g().m0(), true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.storeColumn);
            } else {
                proxyState.c(value);
                proxyState.g().i(columnInfo.storeColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
            }
        }
    }

    @Override
    public String realmGet$shareUrl() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.shareUrlColumn);
    }

    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.shareUrlColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.shareUrlColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.shareUrlColumn);
            } else {
                proxyState.g().d(columnInfo.shareUrlColumn, value);
            }
        }
    }

    @Override
    public String realmGet$couponType() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.couponTypeColumn);
    }

    @Override
    public void realmSet$couponType(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.couponTypeColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.couponTypeColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.couponTypeColumn);
            } else {
                proxyState.g().d(columnInfo.couponTypeColumn, value);
            }
        }
    }

    @Override
    public String realmGet$couponUrl() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.couponUrlColumn);
    }

    @Override
    public void realmSet$couponUrl(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.couponUrlColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.couponUrlColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.couponUrlColumn);
            } else {
                proxyState.g().d(columnInfo.couponUrlColumn, value);
            }
        }
    }

    @Override
    public String realmGet$image() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.imageColumn);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.imageColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.imageColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.imageColumn);
            } else {
                proxyState.g().d(columnInfo.imageColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$voteValue() {
        proxyState.f().s();
        // voteValue and totalVotes are int fields kept in long columns, like redemptionCount, and
        // they narrow on read in the same way.
        return (int) proxyState.g().P(columnInfo.voteValueColumn);
    }

    @Override
    public void realmSet$voteValue(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.voteValueColumn, row.m0(), (long) value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.voteValueColumn, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalVotes() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.totalVotesColumn);
    }

    @Override
    public void realmSet$totalVotes(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.totalVotesColumn, row.m0(), (long) value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.totalVotesColumn, (long) value);
        }
    }

    @Override
    public String realmGet$couponCode() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.couponCodeColumn);
    }

    @Override
    public void realmSet$couponCode(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.couponCodeColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.couponCodeColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.couponCodeColumn);
            } else {
                proxyState.g().d(columnInfo.couponCodeColumn, value);
            }
        }
    }

    @Override
    public boolean realmGet$mobileVerificationRequired() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.mobileVerificationRequiredColumn);
    }

    /**
     * Same two-branch shape as the other scalars, with A on the table path and D on the row. There
     * is no null case, because the field is a primitive boolean.
     */
    @Override
    public void realmSet$mobileVerificationRequired(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().A(columnInfo.mobileVerificationRequiredColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.mobileVerificationRequiredColumn, value);
        }
    }

    /**
     * Mirrors realmGet$store for the user link column and returns null under the same test.
     */
    @Override
    public User realmGet$user() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.userColumn)) {
            return null;
        }
        return proxyState.f().I(User.class, proxyState.g().w(columnInfo.userColumn), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$store for the user link, including the early return when proxyState.e()
     * contains "user". createOrUpdateUsingJsonObject adds "user" to its exclude list whenever the
     * JSON has that key.
     */
    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm)proxyState.f();
        if (proxyState.i()) {
            if (proxyState.d()) {
                if (proxyState.e().contains("user")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.O0(value);
                }
                Row row = proxyState.g();
                if (value == null) {
                    row.W(columnInfo.userColumn);
                } else {
                    proxyState.c(value);
                    row.g().D(columnInfo.userColumn, row.m0(), ((RealmObjectProxy)value).realmGet$proxyState().g().m0(), true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.userColumn);
            } else {
                proxyState.c(value);
                proxyState.g().i(columnInfo.userColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$storesCoupons() {
        proxyState.f().s();
        // The eight long counters are read with P and cast to long, which changes nothing, so
        // their full range round-trips, unlike the int fields.
        return (long) proxyState.g().P(columnInfo.storesCouponsColumn);
    }

    @Override
    public void realmSet$storesCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.storesCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.storesCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$allCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.allCouponsColumn);
    }

    @Override
    public void realmSet$allCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.allCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.allCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$categoryCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.categoryCouponsColumn);
    }

    @Override
    public void realmSet$categoryCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.categoryCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.categoryCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$userCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.userCouponsColumn);
    }

    @Override
    public void realmSet$userCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.userCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.userCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$searchCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.searchCouponsColumn);
    }

    @Override
    public void realmSet$searchCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.searchCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.searchCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$festivalCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.festivalCouponsColumn);
    }

    @Override
    public void realmSet$festivalCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.festivalCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.festivalCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$detailsCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.detailsCouponsColumn);
    }

    @Override
    public void realmSet$detailsCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.detailsCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.detailsCouponsColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$deepLinkCoupons() {
        proxyState.f().s();
        return (long) proxyState.g().P(columnInfo.deepLinkCouponsColumn);
    }

    @Override
    public void realmSet$deepLinkCoupons(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.g().E(columnInfo.deepLinkCouponsColumn, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.deepLinkCouponsColumn, value);
        }
    }

    @Override
    public String realmGet$festivalPermalink() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.festivalPermalinkColumn);
    }

    /**
     * The last two string setters follow realmSet$title exactly; a null permalink is accepted here
     * and by both JSON readers.
     */
    @Override
    public void realmSet$festivalPermalink(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.festivalPermalinkColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.festivalPermalinkColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.festivalPermalinkColumn);
            } else {
                proxyState.g().d(columnInfo.festivalPermalinkColumn, value);
            }
        }
    }

    @Override
    public String realmGet$categoryPermalink() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.categoryPermalinkColumn);
    }

    @Override
    public void realmSet$categoryPermalink(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.g().F(columnInfo.categoryPermalinkColumn, row.m0(), true);
                } else {
                    row.g().G(columnInfo.categoryPermalinkColumn, row.m0(), value, true);
                }
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.categoryPermalinkColumn);
            } else {
                proxyState.g().d(columnInfo.categoryPermalinkColumn, value);
            }
        }
    }

    /**
     * Returns the live state object itself, not a copy. The link setters, copyOrUpdate and the
     * insert paths reach another proxy's row and realm through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects, with entries in the same order as the fields of
     * CouponsColumnInfo. id is the only entry whose first boolean flag is true, and the second
     * flag is false everywhere. The third flag is true for each INTEGER and BOOLEAN entry and
     * false for each STRING entry. Apart from id, whose null createOrUpdateUsingJsonObject passes
     * on, the flagged entries are exactly the fields for which the JSON readers throw on null. The
     * two links are added with builder.a and a target class name instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Coupons", false, 27, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "redemptionCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "discount", RealmFieldType.STRING, false, false, false);
        builder.b("", "expiry_date", RealmFieldType.STRING, false, false, false);
        builder.b("", "expiryDateInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "store", RealmFieldType.OBJECT, "Store");
        builder.b("", "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "couponType", RealmFieldType.STRING, false, false, false);
        builder.b("", "couponUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "image", RealmFieldType.STRING, false, false, false);
        builder.b("", "voteValue", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalVotes", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "couponCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobileVerificationRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "user", RealmFieldType.OBJECT, "User");
        builder.b("", "storesCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "categoryCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "searchCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "festivalCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "detailsCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "deepLinkCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "festivalPermalink", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryPermalink", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Hands out the single instance built at class initialisation; no new description is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new CouponsColumnInfo on every call and resolves each key from the given schema;
     * nothing is cached here.
     */
    public static CouponsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the column info constructor and createExpectedObjectSchemaInfo
     * use for the schema.
     */
    public static String getSimpleClassName() {
        return "Coupons";
    }

    /**
     * Applies a JSONObject to a managed coupon. With update true and a non-null id, an existing
     * row with that id is reused; otherwise a new object is created with the JSON id, and a JSON
     * without an "id" key is rejected. Each key present in the JSON is then written through the
     * setters in field order. Absent keys are not touched, so a partial JSON on an existing row
     * changes only the listed fields. A null for a non-nullable field throws only after earlier
     * fields have been written.
     */
    public static Coupons createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only "store" and "user" can be added, hence the capacity of 2. The list is filled only
        // on the creation path and handed to realm.T0 with the new object.
        final List<String> excludeFields = new ArrayList<String>(2);
        Coupons obj = null;
        if (update) {
            // The table and primary key column are fetched only when update is true; the creation
            // path below does not use them.
            Table table = realm.d1(Coupons.class);
            long pkColumnIndex = ((CouponsColumnInfo) realm.b0().f(Coupons.class)).idColumn;
            // -1 means no row. It stays -1 when the JSON id is null, so {"id": null} with update
            // true skips the lookup and falls through to creation. With {"id": 7} and an existing
            // row whose id is 7, rowIndex becomes that row's index and the new proxy is bound to
            // it.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled just before the proxy is constructed. The finally block
                // calls objectContext.a() even if construction throws, so no stale context is left
                // behind for the next proxy built from BaseRealm.y.get().
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Coupons.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_coupons_CouponsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null only when update is false or no row matched, and only then is a new
        // object made.
        if (obj == null) {
            if (json.has("store")) {
                excludeFields.add("store");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            // A present but null id is passed on as a null key. Only a missing key throws, and it
            // does so before any other field of the JSON has been read.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_galroro_network_model_coupons_CouponsRealmProxy) realm.T0(Coupons.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_coupons_CouponsRealmProxy) realm.T0(Coupons.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // First non-nullable field. A JSON null throws here after title and description have
        // already been written to obj; for example, {"id":1,"title":"A","redemptionCount":null}
        // leaves title set on the object when the exception is raised.
        if (json.has("redemptionCount")) {
            if (json.isNull("redemptionCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionCount' to null.");
            } else {
                obj.realmSet$redemptionCount((int) json.getInt("redemptionCount"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                obj.realmSet$discount(null);
            } else {
                obj.realmSet$discount((String) json.getString("discount"));
            }
        }
        if (json.has("expiry_date")) {
            if (json.isNull("expiry_date")) {
                obj.realmSet$expiry_date(null);
            } else {
                obj.realmSet$expiry_date((String) json.getString("expiry_date"));
            }
        }
        if (json.has("expiryDateInMillis")) {
            if (json.isNull("expiryDateInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDateInMillis' to null.");
            } else {
                obj.realmSet$expiryDateInMillis((long) json.getLong("expiryDateInMillis"));
            }
        }
        // A nested store object is converted first by the Store proxy with the same update flag,
        // then linked. A JSON null is handed to realmSet$store as null.
        if (json.has("store")) {
            if (json.isNull("store")) {
                obj.realmSet$store(null);
            } else {
                Store storeObj = com_galroro_network_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("store"), update);
                obj.realmSet$store(storeObj);
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                obj.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("couponType")) {
            if (json.isNull("couponType")) {
                obj.realmSet$couponType(null);
            } else {
                obj.realmSet$couponType((String) json.getString("couponType"));
            }
        }
        if (json.has("couponUrl")) {
            if (json.isNull("couponUrl")) {
                obj.realmSet$couponUrl(null);
            } else {
                obj.realmSet$couponUrl((String) json.getString("couponUrl"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                obj.realmSet$voteValue((int) json.getInt("voteValue"));
            }
        }
        if (json.has("totalVotes")) {
            if (json.isNull("totalVotes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalVotes' to null.");
            } else {
                obj.realmSet$totalVotes((int) json.getInt("totalVotes"));
            }
        }
        if (json.has("couponCode")) {
            if (json.isNull("couponCode")) {
                obj.realmSet$couponCode(null);
            } else {
                obj.realmSet$couponCode((String) json.getString("couponCode"));
            }
        }
        if (json.has("mobileVerificationRequired")) {
            if (json.isNull("mobileVerificationRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileVerificationRequired' to null.");
            } else {
                obj.realmSet$mobileVerificationRequired((boolean) json.getBoolean("mobileVerificationRequired"));
            }
        }
        // Same pattern for user: the nested object is converted by the User proxy's JSON reader
        // before being linked.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        // From here on each numeric key is non-nullable, so a null in any of the eight counters
        // aborts the import with every field above already applied.
        if (json.has("storesCoupons")) {
            if (json.isNull("storesCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storesCoupons' to null.");
            } else {
                obj.realmSet$storesCoupons((long) json.getLong("storesCoupons"));
            }
        }
        if (json.has("allCoupons")) {
            if (json.isNull("allCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allCoupons' to null.");
            } else {
                obj.realmSet$allCoupons((long) json.getLong("allCoupons"));
            }
        }
        if (json.has("categoryCoupons")) {
            if (json.isNull("categoryCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryCoupons' to null.");
            } else {
                obj.realmSet$categoryCoupons((long) json.getLong("categoryCoupons"));
            }
        }
        if (json.has("userCoupons")) {
            if (json.isNull("userCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCoupons' to null.");
            } else {
                obj.realmSet$userCoupons((long) json.getLong("userCoupons"));
            }
        }
        if (json.has("searchCoupons")) {
            if (json.isNull("searchCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchCoupons' to null.");
            } else {
                obj.realmSet$searchCoupons((long) json.getLong("searchCoupons"));
            }
        }
        if (json.has("festivalCoupons")) {
            if (json.isNull("festivalCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'festivalCoupons' to null.");
            } else {
                obj.realmSet$festivalCoupons((long) json.getLong("festivalCoupons"));
            }
        }
        if (json.has("detailsCoupons")) {
            if (json.isNull("detailsCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'detailsCoupons' to null.");
            } else {
                obj.realmSet$detailsCoupons((long) json.getLong("detailsCoupons"));
            }
        }
        if (json.has("deepLinkCoupons")) {
            if (json.isNull("deepLinkCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deepLinkCoupons' to null.");
            } else {
                obj.realmSet$deepLinkCoupons((long) json.getLong("deepLinkCoupons"));
            }
        }
        if (json.has("festivalPermalink")) {
            if (json.isNull("festivalPermalink")) {
                obj.realmSet$festivalPermalink(null);
            } else {
                obj.realmSet$festivalPermalink((String) json.getString("festivalPermalink"));
            }
        }
        if (json.has("categoryPermalink")) {
            if (json.isNull("categoryPermalink")) {
                obj.realmSet$categoryPermalink(null);
            } else {
                obj.realmSet$categoryPermalink((String) json.getString("categoryPermalink"));
            }
        }
        // Returns either the proxy bound to the matched row or the object that realm.T0 returned;
        // obj is never null here, since a missing id throws earlier.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged Coupons, passes it to realm.O0
     * at the end, and returns what that call returns. Unlike createOrUpdateUsingJsonObject, it
     * takes no update flag, does no id lookup and builds no exclude list. Keys may come in any
     * order. A repeated key overwrites the earlier value on obj.
     */
    @SuppressWarnings("cast")
    public static Coupons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Coupons, not this proxy, so every realmSet$ call below runs Coupons' own
        // implementation rather than the row-writing setters above.
        final Coupons obj = new Coupons();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so a caller that catches the
                // exception finds the reader already past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // reader.nextInt() throws NumberFormatException for a number that does not fit
                    // an int, such as 3000000000, so an oversized id fails here instead of being
                    // truncated.
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id has been read, because the null branch throws
                // first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("redemptionCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionCount' to null.");
                } else {
                    obj.realmSet$redemptionCount((int) reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$discount(null);
                } else {
                    obj.realmSet$discount((String) reader.nextString());
                }
            } else if (name.equals("expiry_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiry_date(null);
                } else {
                    obj.realmSet$expiry_date((String) reader.nextString());
                }
            } else if (name.equals("expiryDateInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDateInMillis' to null.");
                } else {
                    obj.realmSet$expiryDateInMillis((long) reader.nextLong());
                }
            } else if (name.equals("store")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$store(null);
                } else {
                    // The nested store is read from the same reader, which consumes its whole
                    // object. The resulting Store is set on obj before the loop resumes with the
                    // next key.
                    Store storeObj = com_galroro_network_model_StoreRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$store(storeObj);
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                } else {
                    obj.realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("couponType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$couponType(null);
                } else {
                    obj.realmSet$couponType((String) reader.nextString());
                }
            } else if (name.equals("couponUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$couponUrl(null);
                } else {
                    obj.realmSet$couponUrl((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("voteValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    obj.realmSet$voteValue((int) reader.nextInt());
                }
            } else if (name.equals("totalVotes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalVotes' to null.");
                } else {
                    obj.realmSet$totalVotes((int) reader.nextInt());
                }
            } else if (name.equals("couponCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$couponCode(null);
                } else {
                    obj.realmSet$couponCode((String) reader.nextString());
                }
            } else if (name.equals("mobileVerificationRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileVerificationRequired' to null.");
                } else {
                    obj.realmSet$mobileVerificationRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("storesCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storesCoupons' to null.");
                } else {
                    // The counters use nextLong, so values beyond int range, such as 3000000000,
                    // are accepted for them.
                    obj.realmSet$storesCoupons((long) reader.nextLong());
                }
            } else if (name.equals("allCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allCoupons' to null.");
                } else {
                    obj.realmSet$allCoupons((long) reader.nextLong());
                }
            } else if (name.equals("categoryCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryCoupons' to null.");
                } else {
                    obj.realmSet$categoryCoupons((long) reader.nextLong());
                }
            } else if (name.equals("userCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCoupons' to null.");
                } else {
                    obj.realmSet$userCoupons((long) reader.nextLong());
                }
            } else if (name.equals("searchCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'searchCoupons' to null.");
                } else {
                    obj.realmSet$searchCoupons((long) reader.nextLong());
                }
            } else if (name.equals("festivalCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'festivalCoupons' to null.");
                } else {
                    obj.realmSet$festivalCoupons((long) reader.nextLong());
                }
            } else if (name.equals("detailsCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'detailsCoupons' to null.");
                } else {
                    obj.realmSet$detailsCoupons((long) reader.nextLong());
                }
            } else if (name.equals("deepLinkCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deepLinkCoupons' to null.");
                } else {
                    obj.realmSet$deepLinkCoupons((long) reader.nextLong());
                }
            } else if (name.equals("festivalPermalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$festivalPermalink(null);
                } else {
                    obj.realmSet$festivalPermalink((String) reader.nextString());
                }
            } else if (name.equals("categoryPermalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryPermalink(null);
                } else {
                    obj.realmSet$categoryPermalink((String) reader.nextString());
                }
            } else {
                // Any key this class does not know, including a nested object or array, is skipped
                // as a single value, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a JSON without an id is read to its end before being
        // rejected: {"title":"A"} consumes both tokens and then throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // realm.O0 receives the fully populated unmanaged object; callers get the value it
        // returns, not obj itself.
        return realm.O0(obj);
    }

    /**
     * Binds a new proxy to the given realm and row. objectContext.g(...) is called with them and
     * the Coupons column info right before construction, and objectContext.a() right after.
     * realm$injectObjectContext reads its values from the same BaseRealm.y.get() object.
     */
    static com_galroro_network_model_coupons_CouponsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(otherRealm, row, otherRealm.b0().f(Coupons.class), false, Collections.<String>emptyList());
        com_galroro_network_model_coupons_CouponsRealmProxy obj = new com_galroro_network_model_coupons_CouponsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed coupon for object. A non-frozen proxy whose realm has the same path as
     * realm is returned as is, while one whose realm's d field differs from realm.d throws
     * instead. Otherwise the cache is consulted first. Then, when update is true, the id is looked
     * up: a match yields a proxy on that row, which update() fills. No match, or update false,
     * goes to copy().
     */
    public static Coupons copyOrUpdate(Realm realm, CouponsColumnInfo columnInfo, Coupons object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Typed as BaseRealm. When it is null, the object skips both checks below and is
            // handled like an unmanaged one.
            final BaseRealm realmSharedRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (realmSharedRealm != null) {
                // This comparison runs before the path check, so an object whose realm has a
                // different d is rejected even when both realms share a path.
                if (realmSharedRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already stored here, so no copy is made and
                // the very same instance is returned.
                if (realmSharedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Checked after the proxy tests, so a cycle through Store or User back to this coupon
        // resolves to the proxy made earlier in the same call chain.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Coupons) cachedRealmObject;
        }

        Coupons realmObject = null;
        // canUpdate turns false when no row has the id, but update itself is still passed to copy,
        // so linked Store and User objects keep update semantics.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(Coupons.class);
            long pkColumnIndex = columnInfo.idColumn;
            // realmGet$id returns a primitive int, so the lookup always runs. With id 42, a row
            // whose id is 42 gives its index, and no such row gives -1.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_coupons_CouponsRealmProxy();
                    // Cached before update() runs, so a link inside update that leads back to
                    // object gets this proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // update returns the proxy it was given, so this branch returns realmObject.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. All scalar fields, id included, are staged on an
     * OsObjectBuilder, and the value of builder.Y0() is wrapped by newProxyInstance. Only after
     * that are the store and user links set, through the new proxy's own setters. A cache hit at
     * the start returns the earlier result without touching the table.
     */
    public static Coupons copy(Realm realm, CouponsColumnInfo columnInfo, Coupons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Coupons) cachedRealmObject;
        }

        Table table = realm.d1(Coupons.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idColumn, newObject.realmGet$id());
        builder.W0(columnInfo.titleColumn, newObject.realmGet$title());
        builder.W0(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.P0(columnInfo.redemptionCountColumn, newObject.realmGet$redemptionCount());
        builder.W0(columnInfo.discountColumn, newObject.realmGet$discount());
        builder.W0(columnInfo.expiryDateColumn, newObject.realmGet$expiry_date());
        // The builder call follows the getter type: P0 for the int getters, Q0 for the long ones,
        // W0 for strings and L0 for the boolean. update uses the same mapping, so both lists
        // change together when a field's type does.
        builder.Q0(columnInfo.expiryDateInMillisColumn, newObject.realmGet$expiryDateInMillis());
        builder.W0(columnInfo.shareUrlColumn, newObject.realmGet$shareUrl());
        builder.W0(columnInfo.couponTypeColumn, newObject.realmGet$couponType());
        builder.W0(columnInfo.couponUrlColumn, newObject.realmGet$couponUrl());
        builder.W0(columnInfo.imageColumn, newObject.realmGet$image());
        builder.P0(columnInfo.voteValueColumn, newObject.realmGet$voteValue());
        builder.P0(columnInfo.totalVotesColumn, newObject.realmGet$totalVotes());
        builder.W0(columnInfo.couponCodeColumn, newObject.realmGet$couponCode());
        builder.L0(columnInfo.mobileVerificationRequiredColumn, newObject.realmGet$mobileVerificationRequired());
        builder.Q0(columnInfo.storesCouponsColumn, newObject.realmGet$storesCoupons());
        builder.Q0(columnInfo.allCouponsColumn, newObject.realmGet$allCoupons());
        builder.Q0(columnInfo.categoryCouponsColumn, newObject.realmGet$categoryCoupons());
        builder.Q0(columnInfo.userCouponsColumn, newObject.realmGet$userCoupons());
        builder.Q0(columnInfo.searchCouponsColumn, newObject.realmGet$searchCoupons());
        builder.Q0(columnInfo.festivalCouponsColumn, newObject.realmGet$festivalCoupons());
        builder.Q0(columnInfo.detailsCouponsColumn, newObject.realmGet$detailsCoupons());
        builder.Q0(columnInfo.deepLinkCouponsColumn, newObject.realmGet$deepLinkCoupons());
        builder.W0(columnInfo.festivalPermalinkColumn, newObject.realmGet$festivalPermalink());
        builder.W0(columnInfo.categoryPermalinkColumn, newObject.realmGet$categoryPermalink());

        com_galroro_network_model_coupons_CouponsRealmProxy realmObject = newProxyInstance(realm, builder.Y0());
        // Cached before the links are followed, so a Store or User that leads back to newObject
        // resolves to this proxy instead of recursing without end.
        cache.put(newObject, realmObject);

        Store storeObj = newObject.realmGet$store();
        if (storeObj == null) {
            realmObject.realmSet$store(null);
        } else {
            // A Store already converted during this call is linked directly. Otherwise the Store
            // proxy's copyOrUpdate converts it, passing along the same update flag, cache and
            // flags.
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                realmObject.realmSet$store(cachestore);
            } else {
                realmObject.realmSet$store(com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (io.realm.StoreColumnInfo) realm.b0().f(Store.class), storeObj, update, cache, flags));
            }
        }

        // Same three cases for user: null, already cached, or converted by the User proxy's
        // copyOrUpdate.
        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            realmObject.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObject.realmSet$user(cacheuser);
            } else {
                realmObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes one coupon straight into native columns and returns its row index. A non-frozen proxy
     * that already belongs to a realm with this path returns its own row index and writes nothing.
     * Otherwise the id is looked up: a missing row is created with the id, and a found one is
     * passed to Table.I. The object is cached before its links are followed. Store and User
     * targets are inserted recursively unless the cache already holds their row index.
     */
    public static long insert(Realm realm, Coupons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.b0().f(Coupons.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        // Autoboxing an int never gives null, so primaryKeyValue is always non-null and the lookup
        // always runs.
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey sets the id as part of creating the row, so no later column
            // write is needed for it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.I(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Null strings are skipped, not written; insertOrUpdate writes nativeSetNull in the same
        // case.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }

        // Primitive fields have no null case and are written unconditionally, so a coupon with
        // redemptionCount 0 still stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColumn, rowIndex, object.realmGet$redemptionCount(), false);

        String realmGet$discount = object.realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
        }

        String realmGet$expiry_date = object.realmGet$expiry_date();
        if (realmGet$expiry_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumn, rowIndex, realmGet$expiry_date, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColumn, rowIndex, object.realmGet$expiryDateInMillis(), false);

        Store storeObj = object.realmGet$store();
        if (storeObj != null) {
            // A row index already in the cache is reused, so a Store shared by several coupons in
            // one call is inserted once. Otherwise StoreRealmProxy.insert adds it and its index is
            // taken from the return value.
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
            }
            // nativeSetLink runs only for a non-null store. A null store leaves the link column
            // untouched here, whereas insertOrUpdate nullifies it.
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
        }

        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumn, rowIndex, realmGet$shareUrl, false);
        }

        String realmGet$couponType = object.realmGet$couponType();
        if (realmGet$couponType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColumn, rowIndex, realmGet$couponType, false);
        }

        String realmGet$couponUrl = object.realmGet$couponUrl();
        if (realmGet$couponUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColumn, rowIndex, realmGet$couponUrl, false);
        }

        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumn, rowIndex, object.realmGet$totalVotes(), false);

        String realmGet$couponCode = object.realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColumn, rowIndex, realmGet$couponCode, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColumn, rowIndex, object.realmGet$mobileVerificationRequired(), false);

        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColumn, rowIndex, object.realmGet$storesCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColumn, rowIndex, object.realmGet$allCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColumn, rowIndex, object.realmGet$categoryCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColumn, rowIndex, object.realmGet$userCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColumn, rowIndex, object.realmGet$searchCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColumn, rowIndex, object.realmGet$festivalCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColumn, rowIndex, object.realmGet$detailsCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColumn, rowIndex, object.realmGet$deepLinkCoupons(), false);

        String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
        if (realmGet$festivalPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColumn, rowIndex, realmGet$festivalPermalink, false);
        }

        String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
        if (realmGet$categoryPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColumn, rowIndex, realmGet$categoryPermalink, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer, the column info and the primary key
     * column are resolved once for the whole iterator. Each element is cast to Coupons, so the
     * iterator must yield only Coupons. Objects already in the cache, whether repeats in the
     * iterator or entries from an earlier call sharing the map, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.b0().f(Coupons.class);
        long pkColumnIndex = columnInfo.idColumn;
        Coupons object = null;
        while (objects.hasNext()) {
            object = (Coupons) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike single insert, a managed object of this realm is not returned; only its own
            // row index is recorded in the cache, and the loop moves on.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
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
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColumn, rowIndex, object.realmGet$redemptionCount(), false);

            String realmGet$discount = object.realmGet$discount();
            if (realmGet$discount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
            }

            String realmGet$expiry_date = object.realmGet$expiry_date();
            if (realmGet$expiry_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumn, rowIndex, realmGet$expiry_date, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColumn, rowIndex, object.realmGet$expiryDateInMillis(), false);

            Store storeObj = object.realmGet$store();
            if (storeObj != null) {
                Long cachestore = cache.get(storeObj);
                if (cachestore == null) {
                    cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
            }

            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumn, rowIndex, realmGet$shareUrl, false);
            }

            String realmGet$couponType = object.realmGet$couponType();
            if (realmGet$couponType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColumn, rowIndex, realmGet$couponType, false);
            }

            String realmGet$couponUrl = object.realmGet$couponUrl();
            if (realmGet$couponUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColumn, rowIndex, realmGet$couponUrl, false);
            }

            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumn, rowIndex, object.realmGet$totalVotes(), false);

            String realmGet$couponCode = object.realmGet$couponCode();
            if (realmGet$couponCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColumn, rowIndex, realmGet$couponCode, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColumn, rowIndex, object.realmGet$mobileVerificationRequired(), false);

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColumn, rowIndex, object.realmGet$storesCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColumn, rowIndex, object.realmGet$allCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColumn, rowIndex, object.realmGet$categoryCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColumn, rowIndex, object.realmGet$userCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColumn, rowIndex, object.realmGet$searchCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColumn, rowIndex, object.realmGet$festivalCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColumn, rowIndex, object.realmGet$detailsCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColumn, rowIndex, object.realmGet$deepLinkCoupons(), false);

            String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
            if (realmGet$festivalPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColumn, rowIndex, realmGet$festivalPermalink, false);
            }

            String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
            if (realmGet$categoryPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColumn, rowIndex, realmGet$categoryPermalink, false);
            }

        }
    }

    /**
     * Same as insert except in three ways. An existing row with the id is reused directly, without
     * Table.I; a null string is written with nativeSetNull; and a null store or user is cleared
     * with nativeNullifyLink. Every column therefore ends up matching object: a coupon with a null
     * title, written over a row whose title is set, leaves the title null, while the insert path
     * writes nothing for a null title.
     */
    public static long insertOrUpdate(Realm realm, Coupons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.b0().f(Coupons.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing row is created; a found row is reused as it stands, and each of its
        // columns is overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            // The explicit null keeps an earlier title from surviving the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColumn, rowIndex, object.realmGet$redemptionCount(), false);

        String realmGet$discount = object.realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountColumn, rowIndex, false);
        }

        String realmGet$expiry_date = object.realmGet$expiry_date();
        if (realmGet$expiry_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumn, rowIndex, realmGet$expiry_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColumn, rowIndex, object.realmGet$expiryDateInMillis(), false);

        Store storeObj = object.realmGet$store();
        if (storeObj != null) {
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                // Linked objects go through the Store proxy's insertOrUpdate, not insert, so they
                // follow the same overwrite rules.
                cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
        } else {
            // Unlike insert, a null store removes any link the row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColumn, rowIndex);
        }

        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumn, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColumn, rowIndex, false);
        }

        String realmGet$couponType = object.realmGet$couponType();
        if (realmGet$couponType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColumn, rowIndex, realmGet$couponType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeColumn, rowIndex, false);
        }

        String realmGet$couponUrl = object.realmGet$couponUrl();
        if (realmGet$couponUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColumn, rowIndex, realmGet$couponUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponUrlColumn, rowIndex, false);
        }

        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumn, rowIndex, object.realmGet$totalVotes(), false);

        String realmGet$couponCode = object.realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColumn, rowIndex, realmGet$couponCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColumn, rowIndex, object.realmGet$mobileVerificationRequired(), false);

        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColumn, rowIndex, object.realmGet$storesCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColumn, rowIndex, object.realmGet$allCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColumn, rowIndex, object.realmGet$categoryCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColumn, rowIndex, object.realmGet$userCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColumn, rowIndex, object.realmGet$searchCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColumn, rowIndex, object.realmGet$festivalCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColumn, rowIndex, object.realmGet$detailsCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColumn, rowIndex, object.realmGet$deepLinkCoupons(), false);

        String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
        if (realmGet$festivalPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColumn, rowIndex, realmGet$festivalPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.festivalPermalinkColumn, rowIndex, false);
        }

        String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
        if (realmGet$categoryPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColumn, rowIndex, realmGet$categoryPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryPermalinkColumn, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps. The table lookups are hoisted
     * out of the loop, and cached objects are skipped as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.b0().f(Coupons.class);
        long pkColumnIndex = columnInfo.idColumn;
        Coupons object = null;
        while (objects.hasNext()) {
            object = (Coupons) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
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
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColumn, rowIndex, object.realmGet$redemptionCount(), false);

            String realmGet$discount = object.realmGet$discount();
            if (realmGet$discount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountColumn, rowIndex, false);
            }

            String realmGet$expiry_date = object.realmGet$expiry_date();
            if (realmGet$expiry_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumn, rowIndex, realmGet$expiry_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColumn, rowIndex, object.realmGet$expiryDateInMillis(), false);

            Store storeObj = object.realmGet$store();
            if (storeObj != null) {
                Long cachestore = cache.get(storeObj);
                if (cachestore == null) {
                    cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColumn, rowIndex);
            }

            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumn, rowIndex, realmGet$shareUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColumn, rowIndex, false);
            }

            String realmGet$couponType = object.realmGet$couponType();
            if (realmGet$couponType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColumn, rowIndex, realmGet$couponType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeColumn, rowIndex, false);
            }

            String realmGet$couponUrl = object.realmGet$couponUrl();
            if (realmGet$couponUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColumn, rowIndex, realmGet$couponUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couponUrlColumn, rowIndex, false);
            }

            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumn, rowIndex, object.realmGet$totalVotes(), false);

            String realmGet$couponCode = object.realmGet$couponCode();
            if (realmGet$couponCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColumn, rowIndex, realmGet$couponCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColumn, rowIndex, object.realmGet$mobileVerificationRequired(), false);

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColumn, rowIndex, object.realmGet$storesCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColumn, rowIndex, object.realmGet$allCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColumn, rowIndex, object.realmGet$categoryCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColumn, rowIndex, object.realmGet$userCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColumn, rowIndex, object.realmGet$searchCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColumn, rowIndex, object.realmGet$festivalCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColumn, rowIndex, object.realmGet$detailsCoupons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColumn, rowIndex, object.realmGet$deepLinkCoupons(), false);

            String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
            if (realmGet$festivalPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColumn, rowIndex, realmGet$festivalPermalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.festivalPermalinkColumn, rowIndex, false);
            }

            String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
            if (realmGet$categoryPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColumn, rowIndex, realmGet$categoryPermalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryPermalinkColumn, rowIndex, false);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed coupon, down to maxDepth levels of links. A null
     * input, or currentDepth above maxDepth, gives null. The cache maps each managed object to its
     * copy and to the shallowest depth at which that copy was filled. With maxDepth 1, this coupon
     * is copied at depth 0, its store and user are requested at depth 1, and any request at depth
     * 2 returns null.
     */
    public static Coupons createDetachedCopy(Coupons realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Coupons unmanagedObject;
        if (cachedObject == null) {
            // A fresh copy is cached with its depth before its fields are filled, so a link that
            // leads back here during the store or user copy finds it in the cache.
            unmanagedObject = new Coupons();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a coupon first copied at depth 2 has minDepth 2. Met again at depth 1,
            // it is refilled and minDepth becomes 1; met later at depth 3, the existing copy is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Coupons)cachedObject.object;
            }
            unmanagedObject = (Coupons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        // unmanagedObject is a plain Coupons, so these calls use Coupons' own setters and not the
        // proxy's realmSet$id, which never writes.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$redemptionCount(realmObject.realmGet$redemptionCount());
        unmanagedObject.realmSet$discount(realmObject.realmGet$discount());
        unmanagedObject.realmSet$expiry_date(realmObject.realmGet$expiry_date());
        unmanagedObject.realmSet$expiryDateInMillis(realmObject.realmGet$expiryDateInMillis());
        // Deep copy of store
        unmanagedObject.realmSet$store(com_galroro_network_model_StoreRealmProxy.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        unmanagedObject.realmSet$couponType(realmObject.realmGet$couponType());
        unmanagedObject.realmSet$couponUrl(realmObject.realmGet$couponUrl());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$voteValue(realmObject.realmGet$voteValue());
        unmanagedObject.realmSet$totalVotes(realmObject.realmGet$totalVotes());
        unmanagedObject.realmSet$couponCode(realmObject.realmGet$couponCode());
        unmanagedObject.realmSet$mobileVerificationRequired(realmObject.realmGet$mobileVerificationRequired());
        // Deep copy of user
        unmanagedObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$storesCoupons(realmObject.realmGet$storesCoupons());
        unmanagedObject.realmSet$allCoupons(realmObject.realmGet$allCoupons());
        unmanagedObject.realmSet$categoryCoupons(realmObject.realmGet$categoryCoupons());
        unmanagedObject.realmSet$userCoupons(realmObject.realmGet$userCoupons());
        unmanagedObject.realmSet$searchCoupons(realmObject.realmGet$searchCoupons());
        unmanagedObject.realmSet$festivalCoupons(realmObject.realmGet$festivalCoupons());
        unmanagedObject.realmSet$detailsCoupons(realmObject.realmGet$detailsCoupons());
        unmanagedObject.realmSet$deepLinkCoupons(realmObject.realmGet$deepLinkCoupons());
        unmanagedObject.realmSet$festivalPermalink(realmObject.realmGet$festivalPermalink());
        unmanagedObject.realmSet$categoryPermalink(realmObject.realmGet$categoryPermalink());
        return unmanagedObject;
    }

    /**
     * Stages every field of newObject, scalars and both links, on one OsObjectBuilder for the
     * Coupons table, and calls builder.Z0() once at the end. It then returns realmObject, the
     * proxy that copyOrUpdate bound to the row whose id matched. Linked objects not in the cache
     * are converted by their proxies' copyOrUpdate with update fixed to true.
     */
    static Coupons update(Realm realm, CouponsColumnInfo columnInfo, Coupons realmObject, Coupons newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(Coupons.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idColumn, newObject.realmGet$id());
        builder.W0(columnInfo.titleColumn, newObject.realmGet$title());
        builder.W0(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.P0(columnInfo.redemptionCountColumn, newObject.realmGet$redemptionCount());
        builder.W0(columnInfo.discountColumn, newObject.realmGet$discount());
        builder.W0(columnInfo.expiryDateColumn, newObject.realmGet$expiry_date());
        builder.Q0(columnInfo.expiryDateInMillisColumn, newObject.realmGet$expiryDateInMillis());

        // Add "object reference" fields
        Store storeObj = newObject.realmGet$store();
        // A null store goes to builder.T0. A present one goes to builder.U0, either as the managed
        // Store already in the cache or as one converted by the Store proxy.
        if (storeObj == null) {
            builder.T0(columnInfo.storeColumn);
        } else {
            Store cachestore = (Store) cache.get(storeObj);
            // Cache hits here are Stores already converted earlier in the same copyOrUpdate chain,
            // including ones reached through other coupons.
            if (cachestore != null) {
                builder.U0(columnInfo.storeColumn, cachestore);
            } else {
                builder.U0(columnInfo.storeColumn,
                        com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (io.realm.StoreColumnInfo) realm.b0().f(Store.class), storeObj, true, cache, flags));
            }
        }

        builder.W0(columnInfo.shareUrlColumn, newObject.realmGet$shareUrl());
        builder.W0(columnInfo.couponTypeColumn, newObject.realmGet$couponType());
        builder.W0(columnInfo.couponUrlColumn, newObject.realmGet$couponUrl());
        builder.W0(columnInfo.imageColumn, newObject.realmGet$image());
        builder.P0(columnInfo.voteValueColumn, newObject.realmGet$voteValue());
        builder.P0(columnInfo.totalVotesColumn, newObject.realmGet$totalVotes());
        builder.W0(columnInfo.couponCodeColumn, newObject.realmGet$couponCode());
        builder.L0(columnInfo.mobileVerificationRequiredColumn, newObject.realmGet$mobileVerificationRequired());

        // Add "object reference" fields
        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.T0(columnInfo.userColumn);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.U0(columnInfo.userColumn, cacheuser);
            } else {
                builder.U0(columnInfo.userColumn,
                        com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, true, cache, flags));
            }
        }

        builder.Q0(columnInfo.storesCouponsColumn, newObject.realmGet$storesCoupons());
        builder.Q0(columnInfo.allCouponsColumn, newObject.realmGet$allCoupons());
        builder.Q0(columnInfo.categoryCouponsColumn, newObject.realmGet$categoryCoupons());
        builder.Q0(columnInfo.userCouponsColumn, newObject.realmGet$userCoupons());
        builder.Q0(columnInfo.searchCouponsColumn, newObject.realmGet$searchCoupons());
        builder.Q0(columnInfo.festivalCouponsColumn, newObject.realmGet$festivalCoupons());
        builder.Q0(columnInfo.detailsCouponsColumn, newObject.realmGet$detailsCoupons());
        builder.Q0(columnInfo.deepLinkCouponsColumn, newObject.realmGet$deepLinkCoupons());
        builder.W0(columnInfo.festivalPermalinkColumn, newObject.realmGet$festivalPermalink());
        builder.W0(columnInfo.categoryPermalinkColumn, newObject.realmGet$categoryPermalink());

        // Called once, after every field, links included, has been staged; nothing is staged after
        // it.
        builder.Z0();
        return realmObject;
    }

    @Override
    public String toString() {
        // Reads through the proxy's getters, so it first checks RealmObject.isValid and returns
        // "Invalid object" instead of reading a row that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Coupons = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionCount:");
        stringBuilder.append(realmGet$redemptionCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiry_date:");
        stringBuilder.append(realmGet$expiry_date() != null ? realmGet$expiry_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDateInMillis:");
        stringBuilder.append(realmGet$expiryDateInMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        // Links print only as "Store", "User" or "null", never their contents, so the output never
        // recurses into linked objects. Each nullable string getter is called twice, once for the
        // test and once for the value. For id 5 and a null title, the text starts "Coupons =
        // proxy[{id:5},{title:null},".
        stringBuilder.append(realmGet$store() != null ? "Store" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponType:");
        stringBuilder.append(realmGet$couponType() != null ? realmGet$couponType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponUrl:");
        stringBuilder.append(realmGet$couponUrl() != null ? realmGet$couponUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voteValue:");
        stringBuilder.append(realmGet$voteValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalVotes:");
        stringBuilder.append(realmGet$totalVotes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponCode:");
        stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileVerificationRequired:");
        stringBuilder.append(realmGet$mobileVerificationRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storesCoupons:");
        stringBuilder.append(realmGet$storesCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allCoupons:");
        stringBuilder.append(realmGet$allCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryCoupons:");
        stringBuilder.append(realmGet$categoryCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCoupons:");
        stringBuilder.append(realmGet$userCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchCoupons:");
        stringBuilder.append(realmGet$searchCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{festivalCoupons:");
        stringBuilder.append(realmGet$festivalCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailsCoupons:");
        stringBuilder.append(realmGet$detailsCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkCoupons:");
        stringBuilder.append(realmGet$deepLinkCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{festivalPermalink:");
        stringBuilder.append(realmGet$festivalPermalink() != null ? realmGet$festivalPermalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryPermalink:");
        stringBuilder.append(realmGet$categoryPermalink() != null ? realmGet$categoryPermalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from the realm path, the value proxyState.g().g().p() returns, and the row
     * index, combined with the usual 17 and 31 scheme. A null path or table name contributes 0.
     * Two proxies on the same row of the same file therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by XOR of its high and low 32 bits: index 5 gives 5 ^ 0 = 5,
        // while 4294967297, with high word 1 and low word 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
