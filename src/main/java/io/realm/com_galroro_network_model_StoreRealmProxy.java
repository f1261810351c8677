/*
 * Backs the Store model with a row in a Realm table whose primary key is permalink. A subclass
 * overrides every realmGet$/realmSet$ accessor so reads and writes go straight to the row's
 * columns through ProxyState, after a validity check on the owning Realm. StoreColumnInfo resolves
 * each field's column key by name, and the static helpers use those keys in four ways: to create
 * or update rows from JSON, to copy unmanaged Store objects in, to bulk insert them with native
 * setters, and to copy managed rows back out as plain Store objects. Proxies are built only
 * through a thread-local object context that callers fill just before `new` and clear right after,
 * because the constructor and realm$injectObjectContext take their realm, row and settings from
 * it. A cache map passed through the copy and insert helpers makes a source object that appears
 * more than once map to the same row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Store;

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

public class com_galroro_network_model_StoreRealmProxy extends Store
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy's Realm, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with them, so they must describe
     * the same table the row in proxyState belongs to.
     */
    private StoreColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and the constructor body already calls it, so the object
     * context must be prepared before any proxy of this class is created.
     */
    private ProxyState<Store> proxyState;


    /**
     * Maps each persisted Store field to the column key it has in the opened schema. Keys are
     * looked up by property name, so they do not depend on the position of a column in the table.
     */
    static final class StoreColumnInfo extends ColumnInfo {
        long idColumn;
        long nameColumn;
        long imageColumn;
        long permalinkColumn;
        long recommendationCountColumn;
        long isCurrentUserRecommendColumn;
        long averageRatingColumn;
        long isCheckedColumn;
        long approvedMerchantReviewsCountColumn;
        long productAndServicePricingRatingColumn;
        long customerServiceRatingColumn;
        long chanceOfFuturePurchaseRatingColumn;
        long shippingAndPackagingRatingColumn;
        long returnsAndReplacementPolicyRatingColumn;
        long easeOfUseRatingColumn;
        long isPopularColumn;

        StoreColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 here matches the count of addColumnDetails calls below. Adding a field to
            // Store needs a new key field, a new call here and a new line in copyColumnInfoFrom.
            super(16);
            // The schema name "Store" is the same name given to the builder in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Store");
            // Each call passes the Java field name and the stored property name, identical for
            // every field here. It returns the key that the Row and Table calls in this class
            // later receive.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageColumn = addColumnDetails("image", "image", objectSchemaInfo);
            this.permalinkColumn = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.recommendationCountColumn = addColumnDetails("recommendationCount", "recommendationCount", objectSchemaInfo);
            this.isCurrentUserRecommendColumn = addColumnDetails("isCurrentUserRecommend", "isCurrentUserRecommend", objectSchemaInfo);
            this.averageRatingColumn = addColumnDetails("averageRating", "averageRating", objectSchemaInfo);
            this.isCheckedColumn = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            this.approvedMerchantReviewsCountColumn = addColumnDetails("approvedMerchantReviewsCount", "approvedMerchantReviewsCount", objectSchemaInfo);
            this.productAndServicePricingRatingColumn = addColumnDetails("productAndServicePricingRating", "productAndServicePricingRating", objectSchemaInfo);
            this.customerServiceRatingColumn = addColumnDetails("customerServiceRating", "customerServiceRating", objectSchemaInfo);
            this.chanceOfFuturePurchaseRatingColumn = addColumnDetails("chanceOfFuturePurchaseRating", "chanceOfFuturePurchaseRating", objectSchemaInfo);
            this.shippingAndPackagingRatingColumn = addColumnDetails("shippingAndPackagingRating", "shippingAndPackagingRating", objectSchemaInfo);
            this.returnsAndReplacementPolicyRatingColumn = addColumnDetails("returnsAndReplacementPolicyRating", "returnsAndReplacementPolicyRating", objectSchemaInfo);
            this.easeOfUseRatingColumn = addColumnDetails("easeOfUseRating", "easeOfUseRating", objectSchemaInfo);
            this.isPopularColumn = addColumnDetails("isPopular", "isPopular", objectSchemaInfo);
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to StoreColumnInfo, so this works only between column infos
            // of this model; any other ColumnInfo subclass raises ClassCastException.
            final StoreColumnInfo src_ = (StoreColumnInfo) src;
            final StoreColumnInfo dst_ = (StoreColumnInfo) dst;
            // Copies all 16 keys by value, so an existing info object can be refreshed in place
            // with keys from another schema. A field left out here would keep its old key.
            dst_.idColumn = src_.idColumn;
            dst_.nameColumn = src_.nameColumn;
            dst_.imageColumn = src_.imageColumn;
            dst_.permalinkColumn = src_.permalinkColumn;
            dst_.recommendationCountColumn = src_.recommendationCountColumn;
            dst_.isCurrentUserRecommendColumn = src_.isCurrentUserRecommendColumn;
            dst_.averageRatingColumn = src_.averageRatingColumn;
            dst_.isCheckedColumn = src_.isCheckedColumn;
            dst_.approvedMerchantReviewsCountColumn = src_.approvedMerchantReviewsCountColumn;
            dst_.productAndServicePricingRatingColumn = src_.productAndServicePricingRatingColumn;
            dst_.customerServiceRatingColumn = src_.customerServiceRatingColumn;
            dst_.chanceOfFuturePurchaseRatingColumn = src_.chanceOfFuturePurchaseRatingColumn;
            dst_.shippingAndPackagingRatingColumn = src_.shippingAndPackagingRatingColumn;
            dst_.returnsAndReplacementPolicyRatingColumn = src_.returnsAndReplacementPolicyRatingColumn;
            dst_.easeOfUseRatingColumn = src_.easeOfUseRatingColumn;
            dst_.isPopularColumn = src_.isPopularColumn;
        }
    }

    /**
     * Built once when the class is initialised by createExpectedObjectSchemaInfo, and returned as
     * the same instance by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private and takes no arguments. It works only when realm$injectObjectContext has
     * already filled proxyState from the thread-local object context, which is why each `new` of
     * this class in this file directly follows an objectContext.set call. Marking construction
     * finished switches the setters from their default-value branch to normal row writes.
     */
    com_galroro_network_model_StoreRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder that the caller fills just before construction.
        // Reading it here ties the proxy to that realm, row, column info, default-value setting
        // and exclude list.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries Store's column info, as every objectContext.set
        // call in this file provides.
        this.columnInfo = (StoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Store>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The Realm is validated before the row is touched, so an unusable Realm is reported
        // instead of a value being read through its row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits. Values
        // written through realmSet$id always fit, but a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is still under construction, a write is applied only if the context
        // allowed default values; otherwise it is dropped and the row keeps what it holds. The
        // lookups in this file and newProxyInstance pass false, so assignments during construction
        // leave an existing row untouched.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key rather than through the Row. The
            // final true flags the value as a default.
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), (long) value, true);
            return;
        }
        // After construction, writes check the Realm and then go through the row itself. Realm
        // accepts this only inside a write transaction, which the caller must hold.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, (long) value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null name is stored as a column null, which the schema allows because name is
            // declared not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same rule holds: null clears the column instead of storing any
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColumn);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // image is nullable as well, so null takes the setNull branch both during and after
            // construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColumn, value);
    }

    @Override
    public String realmGet$permalink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.permalinkColumn);
    }

    @Override
    public void realmSet$permalink(String value) {
        // Unlike the other setters, this branch ignores acceptDefaultValue entirely, so no value
        // passed during construction reaches the key column.
        if (proxyState.isUnderConstruction()) {
            // the primary key is fixed when the object is created, so nothing is set here
            return;
        }

        // Primary Key recreate is not allowed.
        proxyState.getRealm$realm().checkIfValid();
        // Every call on a constructed proxy ends here, even one passing the current value.
        // checkIfValid runs first, so an invalid Realm reports that error instead.
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$recommendationCount() {
        proxyState.getRealm$realm().checkIfValid();
        // recommendationCount is a long field, so the stored 64-bit value comes back whole, unlike
        // id and approvedMerchantReviewsCount.
        return (long) proxyState.getRow$realm().getLong(columnInfo.recommendationCountColumn);
    }

    @Override
    public void realmSet$recommendationCount(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The long is passed through unchanged; this field has no narrowing on either side.
            row.getTable().setLong(columnInfo.recommendationCountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recommendationCountColumn, value);
    }

    @Override
    public boolean realmGet$isCurrentUserRecommend() {
        proxyState.getRealm$realm().checkIfValid();
        // Booleans are read without a null check because the schema declares
        // isCurrentUserRecommend required.
        return proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserRecommendColumn);
    }

    @Override
    public void realmSet$isCurrentUserRecommend(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch is needed: the primitive argument cannot be null and the column is
            // required.
            row.getTable().setBoolean(columnInfo.isCurrentUserRecommendColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserRecommendColumn, value);
    }

    @Override
    public String realmGet$averageRating() {
        proxyState.getRealm$realm().checkIfValid();
        // averageRating is stored as a nullable string, not a number, so callers get the saved
        // text or null.
        return proxyState.getRow$realm().getString(columnInfo.averageRatingColumn);
    }

    @Override
    public void realmSet$averageRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null rating clears the column, as for every string field of this model.
            if (value == null) {
                row.getTable().setNull(columnInfo.averageRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.averageRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.averageRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.averageRatingColumn, value);
    }

    @Override
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColumn);
    }

    @Override
    public void realmSet$isChecked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The flag lives in the row, so every proxy of the same stored Store sees the value
            // written here.
            row.getTable().setBoolean(columnInfo.isCheckedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColumn, value);
    }

    @Override
    public int realmGet$approvedMerchantReviewsCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as id. The int setter only ever writes values in int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.approvedMerchantReviewsCountColumn);
    }

    @Override
    public void realmSet$approvedMerchantReviewsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the integer column, so no value is lost on the way
            // in.
            row.getTable().setLong(columnInfo.approvedMerchantReviewsCountColumn, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.approvedMerchantReviewsCountColumn, (long) value);
    }

    @Override
    public String realmGet$productAndServicePricingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productAndServicePricingRatingColumn);
    }

    @Override
    public void realmSet$productAndServicePricingRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productAndServicePricingRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productAndServicePricingRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productAndServicePricingRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productAndServicePricingRatingColumn, value);
    }

    @Override
    public String realmGet$customerServiceRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerServiceRatingColumn);
    }

    @Override
    public void realmSet$customerServiceRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerServiceRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerServiceRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerServiceRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerServiceRatingColumn, value);
    }

    @Override
    public String realmGet$chanceOfFuturePurchaseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chanceOfFuturePurchaseRatingColumn);
    }

    @Override
    public void realmSet$chanceOfFuturePurchaseRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chanceOfFuturePurchaseRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.chanceOfFuturePurchaseRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chanceOfFuturePurchaseRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chanceOfFuturePurchaseRatingColumn, value);
    }

    @Override
    public String realmGet$shippingAndPackagingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingAndPackagingRatingColumn);
    }

    @Override
    public void realmSet$shippingAndPackagingRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingAndPackagingRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shippingAndPackagingRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingAndPackagingRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingAndPackagingRatingColumn, value);
    }

    @Override
    public String realmGet$returnsAndReplacementPolicyRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.returnsAndReplacementPolicyRatingColumn);
    }

    @Override
    public void realmSet$returnsAndReplacementPolicyRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnsAndReplacementPolicyRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.returnsAndReplacementPolicyRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnsAndReplacementPolicyRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.returnsAndReplacementPolicyRatingColumn, value);
    }

    @Override
    public String realmGet$easeOfUseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.easeOfUseRatingColumn);
    }

    @Override
    public void realmSet$easeOfUseRating(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.easeOfUseRatingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.easeOfUseRatingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.easeOfUseRatingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.easeOfUseRatingColumn, value);
    }

    @Override
    public boolean realmGet$isPopular() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPopularColumn);
    }

    @Override
    public void realmSet$isPopular(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPopularColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPopularColumn, value);
    }

    /**
     * Describes the table Store is expected to have: 16 persisted properties and 0 computed ones,
     * in the same order as StoreColumnInfo. Integer and boolean fields are marked required and
     * strings are not, which is why the JSON readers reject null for the former and store null for
     * the latter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Store", false, 16, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        // permalink is the only property flagged as primary key and none is indexed. As a nullable
        // string key, null counts as one key value, so at most one row can have a null permalink.
        builder.addPersistedProperty("", "permalink", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "recommendationCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isCurrentUserRecommend", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "averageRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "approvedMerchantReviewsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productAndServicePricingRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerServiceRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chanceOfFuturePurchaseRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingAndPackagingRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "returnsAndReplacementPolicyRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "easeOfUseRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are resolved against the schema passed in, so the result fits only Realms opened with
     * that schema.
     */
    public static StoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreColumnInfo(schemaInfo);
    }

    /**
     * "Store" is the table's schema name, the same one used by StoreColumnInfo and the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "Store";
    }

    /**
     * Creates or updates a managed Store from an org.json object inside the caller's write
     * transaction. With update true it first looks for a row with the same permalink, a null
     * permalink matching the row whose key is null. Otherwise, or when nothing matches, it creates
     * a row keyed by permalink. Keys absent from the JSON leave their field untouched, so a
     * partial object changes only the fields it names.
     */
    @SuppressWarnings("cast")
    public static Store createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclude list: no field is skipped when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        Store obj = null;
        if (update) {
            Table table = realm.getTable(Store.class);
            StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
            long pkColumnKey = columnInfo.permalinkColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update true, an object
            // without permalink therefore looks up the row with a null key, and if one exists it
            // is updated instead of reaching the missing-key error below.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("permalink"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The existing row is wrapped by filling the thread-local context, constructing
                // and clearing in finally. A failed construction therefore does not leave the
                // context pointing at this row for the next proxy on the thread.
                final BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction-time assignments from
                    // overwriting stored values before the JSON is applied.
                    objContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Store.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_StoreRealmProxy();
                } finally {
                    objContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched. Then the key must be present,
        // and createObjectInternal makes a new row with it, null included; unlike the lookup above
        // it passes true for the third argument.
        if (obj == null) {
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    obj = (io.realm.com_galroro_network_model_StoreRealmProxy) realm.createObjectInternal(Store.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_StoreRealmProxy) realm.createObjectInternal(Store.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                // A new row cannot be made without its primary key, so an object lacking permalink
                // fails here. With update true this happens only when no row with a null key
                // exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // Non-nullable fields follow one rule: absent leaves the field alone, explicit null throws
        // IllegalArgumentException, and any other value goes through the proxy setter. Fields are
        // applied in this order, so when one throws, those before it are already written to the
        // row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // JSONObject.getInt coerces its value: a numeric string "42" becomes 42 and 42.9
                // becomes 42. A value that cannot be read as a number throws JSONException.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        // Nullable strings map an explicit JSON null to a column null instead of throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                // getString coerces non-string values to text, so a JSON number 4 would be stored
                // as "4".
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        // getLong keeps values beyond int range whole, matching the long field.
        if (json.has("recommendationCount")) {
            if (json.isNull("recommendationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recommendationCount' to null.");
            } else {
                obj.realmSet$recommendationCount((long) json.getLong("recommendationCount"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean, leaving
        // earlier fields already written.
        if (json.has("isCurrentUserRecommend")) {
            if (json.isNull("isCurrentUserRecommend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserRecommend' to null.");
            } else {
                obj.realmSet$isCurrentUserRecommend((boolean) json.getBoolean("isCurrentUserRecommend"));
            }
        }
        if (json.has("averageRating")) {
            if (json.isNull("averageRating")) {
                obj.realmSet$averageRating(null);
            } else {
                obj.realmSet$averageRating((String) json.getString("averageRating"));
            }
        }
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                obj.realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        if (json.has("approvedMerchantReviewsCount")) {
            if (json.isNull("approvedMerchantReviewsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approvedMerchantReviewsCount' to null.");
            } else {
                obj.realmSet$approvedMerchantReviewsCount((int) json.getInt("approvedMerchantReviewsCount"));
            }
        }
        if (json.has("productAndServicePricingRating")) {
            if (json.isNull("productAndServicePricingRating")) {
                obj.realmSet$productAndServicePricingRating(null);
            } else {
                obj.realmSet$productAndServicePricingRating((String) json.getString("productAndServicePricingRating"));
            }
        }
        if (json.has("customerServiceRating")) {
            if (json.isNull("customerServiceRating")) {
                obj.realmSet$customerServiceRating(null);
            } else {
                obj.realmSet$customerServiceRating((String) json.getString("customerServiceRating"));
            }
        }
        if (json.has("chanceOfFuturePurchaseRating")) {
            if (json.isNull("chanceOfFuturePurchaseRating")) {
                obj.realmSet$chanceOfFuturePurchaseRating(null);
            } else {
                obj.realmSet$chanceOfFuturePurchaseRating((String) json.getString("chanceOfFuturePurchaseRating"));
            }
        }
        if (json.has("shippingAndPackagingRating")) {
            if (json.isNull("shippingAndPackagingRating")) {
                obj.realmSet$shippingAndPackagingRating(null);
            } else {
                obj.realmSet$shippingAndPackagingRating((String) json.getString("shippingAndPackagingRating"));
            }
        }
        if (json.has("returnsAndReplacementPolicyRating")) {
            if (json.isNull("returnsAndReplacementPolicyRating")) {
                obj.realmSet$returnsAndReplacementPolicyRating(null);
            } else {
                obj.realmSet$returnsAndReplacementPolicyRating((String) json.getString("returnsAndReplacementPolicyRating"));
            }
        }
        if (json.has("easeOfUseRating")) {
            if (json.isNull("easeOfUseRating")) {
                obj.realmSet$easeOfUseRating(null);
            } else {
                obj.realmSet$easeOfUseRating((String) json.getString("easeOfUseRating"));
            }
        }
        if (json.has("isPopular")) {
            if (json.isNull("isPopular")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
            } else {
                obj.realmSet$isPopular((boolean) json.getBoolean("isPopular"));
            }
        }
        // The result is the managed proxy, existing or new, with every field named in the JSON
        // applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Store, then hands it to copyToRealm.
     * Unlike the JSONObject path it does no lookup of an existing row itself. Keys may come in any
     * order, and a repeated key overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static Store createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set as soon as the permalink key is seen, even with a null value, so the check after the
        // loop rejects only objects that lack the key entirely.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Store, not a proxy, so each realmSet$ call below reaches Store's own
        // setters rather than the overrides in this class. That is why setting permalink here does
        // not throw.
        Store obj = new Store();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands past the
                    // value; the exception still ends the whole read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the literal is not a
                    // number or cannot be represented exactly as an int, such as 3.5 or
                    // 3000000000.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For a nullable string the field is set first and the null token skipped
                    // after, since no exception follows.
                    obj.realmSet$name(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$image(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("permalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null permalink is accepted and counted as present, so copyToRealm receives
                    // an object whose key is null.
                    obj.realmSet$permalink(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$permalink((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("recommendationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recommendationCount' to null.");
                } else {
                    // nextLong accepts the full 64-bit range, matching the long field.
                    obj.realmSet$recommendationCount((long) reader.nextLong());
                }
            } else if (name.equals("isCurrentUserRecommend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserRecommend' to null.");
                } else {
                    obj.realmSet$isCurrentUserRecommend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("averageRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$averageRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$averageRating((String) reader.nextString());
                }
            } else if (name.equals("isChecked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    obj.realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("approvedMerchantReviewsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approvedMerchantReviewsCount' to null.");
                } else {
                    obj.realmSet$approvedMerchantReviewsCount((int) reader.nextInt());
                }
            } else if (name.equals("productAndServicePricingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$productAndServicePricingRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$productAndServicePricingRating((String) reader.nextString());
                }
            } else if (name.equals("customerServiceRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$customerServiceRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$customerServiceRating((String) reader.nextString());
                }
            } else if (name.equals("chanceOfFuturePurchaseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$chanceOfFuturePurchaseRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$chanceOfFuturePurchaseRating((String) reader.nextString());
                }
            } else if (name.equals("shippingAndPackagingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$shippingAndPackagingRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$shippingAndPackagingRating((String) reader.nextString());
                }
            } else if (name.equals("returnsAndReplacementPolicyRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$returnsAndReplacementPolicyRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$returnsAndReplacementPolicyRating((String) reader.nextString());
                }
            } else if (name.equals("easeOfUseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.realmSet$easeOfUseRating(null);
                    reader.skipValue();
                } else {
                    obj.realmSet$easeOfUseRating((String) reader.nextString());
                }
            } else if (name.equals("isPopular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
                } else {
                    obj.realmSet$isPopular((boolean) reader.nextBoolean());
                }
            } else {
                // Names outside the model are skipped along with their whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported after
        // every other field was parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // The unmanaged object is not returned; the managed copy from copyToRealm is.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row of otherRealm in a proxy by filling the thread-local context,
     * constructing and clearing it. copy uses it right after the builder creates a row.
     */
    static com_galroro_network_model_StoreRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from otherRealm's own schema, so the proxy's keys match the Realm that
        // owns the row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Store.class), false, Collections.<String> emptyList());
        com_galroro_network_model_StoreRealmProxy obj = new com_galroro_network_model_StoreRealmProxy();
        // Clearing right after construction keeps the context from being picked up by an unrelated
        // later proxy on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Store for object in realm. A managed, unfrozen object from a Realm on
     * another thread is rejected, and one already in this Realm file is returned as is. Otherwise
     * update true with a matching permalink overwrites that row through update, and every other
     * case creates a new row through copy.
     */
    public static Store copyOrUpdate(Realm realm, StoreColumnInfo columnInfo, Store object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a same-file object from another
            // thread is rejected, not returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives here, so nothing is
            // copied. Managed objects from another file on this thread fall through and are
            // copied; frozen ones skip both checks.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds source objects already handled in this call tree, so a Store reached
        // twice maps to one managed object instead of two rows.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (Store) realmObject;
        }

        com_galroro_network_model_StoreRealmProxy realmObjectCopy = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this permalink,
        // so the method falls back to creating one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Store.class);
            long pkColumnKey = columnInfo.permalinkColumn;
            long rowIndex = Table.NO_MATCH;
            // A null permalink is looked up with findFirstNull, so it can match the single row
            // whose key is null.
            Object value = object.realmGet$permalink();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false: the proxy wraps an existing row whose values must
                    // survive until update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_galroro_network_model_StoreRealmProxy();
                    // Cached before update runs, so a later visit to the same source object reuses
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            // Reached when update was false or no row matched, so a new row is created from
            // object's values.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. All 16 fields, the primary
     * key among them, go to one OsObjectBuilder, and the row is created from them in one call.
     */
    public static Store copy(Realm realm, StoreColumnInfo columnInfo, Store newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Store) realmObject;
        }

        Table table = realm.getTable(Store.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        // permalink goes in with the rest so the new row has its key from the start;
        // realmSet$permalink on the resulting proxy would throw.
        builder.addString(columnInfo.permalinkColumn, newObject.realmGet$permalink());
        builder.addInteger(columnInfo.recommendationCountColumn, newObject.realmGet$recommendationCount());
        builder.addBoolean(columnInfo.isCurrentUserRecommendColumn, newObject.realmGet$isCurrentUserRecommend());
        builder.addString(columnInfo.averageRatingColumn, newObject.realmGet$averageRating());
        builder.addBoolean(columnInfo.isCheckedColumn, newObject.realmGet$isChecked());
        builder.addInteger(columnInfo.approvedMerchantReviewsCountColumn, newObject.realmGet$approvedMerchantReviewsCount());
        builder.addString(columnInfo.productAndServicePricingRatingColumn, newObject.realmGet$productAndServicePricingRating());
        builder.addString(columnInfo.customerServiceRatingColumn, newObject.realmGet$customerServiceRating());
        builder.addString(columnInfo.chanceOfFuturePurchaseRatingColumn, newObject.realmGet$chanceOfFuturePurchaseRating());
        builder.addString(columnInfo.shippingAndPackagingRatingColumn, newObject.realmGet$shippingAndPackagingRating());
        builder.addString(columnInfo.returnsAndReplacementPolicyRatingColumn, newObject.realmGet$returnsAndReplacementPolicyRating());
        builder.addString(columnInfo.easeOfUseRatingColumn, newObject.realmGet$easeOfUseRating());
        builder.addBoolean(columnInfo.isPopularColumn, newObject.realmGet$isPopular());

        // createNewObject writes the row, and newProxyInstance wraps it for this realm.
        com_galroro_network_model_StoreRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy lets a repeat of newObject in the same call tree return it instead
        // of creating a second row with the same key.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into realm as a new row without building proxies, returning the row's key and
     * recording it in cache. A managed, unfrozen object already in this Realm file is not written
     * again; its existing key is returned.
     */
    public static long insert(Realm realm, Store object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColumn;
        long rowIndex = Table.NO_MATCH;
        // The key is checked before any write. A null permalink matches a row with a null key
        // through nativeFindFirstNull.
        String primaryKeyValue = object.realmGet$permalink();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key leads to a new row. A key already present is handed to
        // throwDuplicatePrimaryKeyException instead of being written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so later references to the same object
        // in this run find it.
        cache.put(object, rowIndex);
        // The final false writes each value as an ordinary value rather than a default; the int
        // getter is widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        // Null strings are skipped rather than written, since the row was just created and has no
        // earlier text to clear.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColumn, rowIndex, object.realmGet$recommendationCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColumn, rowIndex, object.realmGet$isCurrentUserRecommend(), false);
        String realmGet$averageRating = object.realmGet$averageRating();
        if (realmGet$averageRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, realmGet$averageRating, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColumn, rowIndex, object.realmGet$isChecked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColumn, rowIndex, object.realmGet$approvedMerchantReviewsCount(), false);
        String realmGet$productAndServicePricingRating = object.realmGet$productAndServicePricingRating();
        if (realmGet$productAndServicePricingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, realmGet$productAndServicePricingRating, false);
        }
        String realmGet$customerServiceRating = object.realmGet$customerServiceRating();
        if (realmGet$customerServiceRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, realmGet$customerServiceRating, false);
        }
        String realmGet$chanceOfFuturePurchaseRating = object.realmGet$chanceOfFuturePurchaseRating();
        if (realmGet$chanceOfFuturePurchaseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
        }
        String realmGet$shippingAndPackagingRating = object.realmGet$shippingAndPackagingRating();
        if (realmGet$shippingAndPackagingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, realmGet$shippingAndPackagingRating, false);
        }
        String realmGet$returnsAndReplacementPolicyRating = object.realmGet$returnsAndReplacementPolicyRating();
        if (realmGet$returnsAndReplacementPolicyRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
        }
        String realmGet$easeOfUseRating = object.realmGet$easeOfUseRating();
        if (realmGet$easeOfUseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, realmGet$easeOfUseRating, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColumn, rowIndex, object.realmGet$isPopular(), false);
        // rowIndex holds the key returned by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in cache are skipped, managed objects already in this
     * Realm only have their key recorded, and every other object gets a new row, with a duplicate
     * permalink handed to throwDuplicatePrimaryKeyException. Table, pointer and column info are
     * fetched once for the whole batch, and keys reach the caller only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColumn;
        long rowIndex = Table.NO_MATCH;
        // primaryKeyValue and rowIndex are reused across iterations; each object assigns both
        // before they are read.
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            Store object = (Store) objects.next();
            // An object appearing twice in the iterator is written once, and one already inserted
            // by an earlier call sharing this cache is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            // The shortcut requires an unfrozen object, so a frozen object from this very Realm
            // still goes through the key lookup below.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            primaryKeyValue = object.realmGet$permalink();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the column writes, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColumn, rowIndex, object.realmGet$recommendationCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColumn, rowIndex, object.realmGet$isCurrentUserRecommend(), false);
            String realmGet$averageRating = object.realmGet$averageRating();
            if (realmGet$averageRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, realmGet$averageRating, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColumn, rowIndex, object.realmGet$isChecked(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColumn, rowIndex, object.realmGet$approvedMerchantReviewsCount(), false);
            String realmGet$productAndServicePricingRating = object.realmGet$productAndServicePricingRating();
            if (realmGet$productAndServicePricingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, realmGet$productAndServicePricingRating, false);
            }
            String realmGet$customerServiceRating = object.realmGet$customerServiceRating();
            if (realmGet$customerServiceRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, realmGet$customerServiceRating, false);
            }
            String realmGet$chanceOfFuturePurchaseRating = object.realmGet$chanceOfFuturePurchaseRating();
            if (realmGet$chanceOfFuturePurchaseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
            }
            String realmGet$shippingAndPackagingRating = object.realmGet$shippingAndPackagingRating();
            if (realmGet$shippingAndPackagingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, realmGet$shippingAndPackagingRating, false);
            }
            String realmGet$returnsAndReplacementPolicyRating = object.realmGet$returnsAndReplacementPolicyRating();
            if (realmGet$returnsAndReplacementPolicyRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
            }
            String realmGet$easeOfUseRating = object.realmGet$easeOfUseRating();
            if (realmGet$easeOfUseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, realmGet$easeOfUseRating, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColumn, rowIndex, object.realmGet$isPopular(), false);
        }
    }

    /**
     * Like insert, but a row with the same permalink is overwritten instead of rejected, so two
     * calls with the same object leave one row holding the latest values.
     */
    public static long insertOrUpdate(Realm realm, Store object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$permalink();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row keeps its key and is written over field by field; no duplicate check is
        // made.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Required columns are written unconditionally, so an existing row takes every integer and
        // boolean from object.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null string is written as an explicit null because the row may
            // already exist. A stored name "A" with an incoming null name therefore ends as null
            // instead of staying "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColumn, rowIndex, object.realmGet$recommendationCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColumn, rowIndex, object.realmGet$isCurrentUserRecommend(), false);
        String realmGet$averageRating = object.realmGet$averageRating();
        if (realmGet$averageRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, realmGet$averageRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColumn, rowIndex, object.realmGet$isChecked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColumn, rowIndex, object.realmGet$approvedMerchantReviewsCount(), false);
        String realmGet$productAndServicePricingRating = object.realmGet$productAndServicePricingRating();
        if (realmGet$productAndServicePricingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, realmGet$productAndServicePricingRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, false);
        }
        String realmGet$customerServiceRating = object.realmGet$customerServiceRating();
        if (realmGet$customerServiceRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, realmGet$customerServiceRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, false);
        }
        String realmGet$chanceOfFuturePurchaseRating = object.realmGet$chanceOfFuturePurchaseRating();
        if (realmGet$chanceOfFuturePurchaseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, false);
        }
        String realmGet$shippingAndPackagingRating = object.realmGet$shippingAndPackagingRating();
        if (realmGet$shippingAndPackagingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, realmGet$shippingAndPackagingRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, false);
        }
        String realmGet$returnsAndReplacementPolicyRating = object.realmGet$returnsAndReplacementPolicyRating();
        if (realmGet$returnsAndReplacementPolicyRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, false);
        }
        String realmGet$easeOfUseRating = object.realmGet$easeOfUseRating();
        if (realmGet$easeOfUseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, realmGet$easeOfUseRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColumn, rowIndex, object.realmGet$isPopular(), false);
        // Returns the key of the row that was overwritten or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert.
     * Each remaining object either overwrites the row holding its permalink or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            Store object = (Store) objects.next();
            // An object already in the cache is not written again, so within one batch its first
            // write stands.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            primaryKeyValue = object.realmGet$permalink();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A missing permalink creates the row; a present one falls through to overwriting its
            // columns.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                // Nulls are written explicitly here too, clearing old text on reused rows.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColumn, rowIndex, object.realmGet$recommendationCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColumn, rowIndex, object.realmGet$isCurrentUserRecommend(), false);
            String realmGet$averageRating = object.realmGet$averageRating();
            if (realmGet$averageRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, realmGet$averageRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColumn, rowIndex, object.realmGet$isChecked(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColumn, rowIndex, object.realmGet$approvedMerchantReviewsCount(), false);
            String realmGet$productAndServicePricingRating = object.realmGet$productAndServicePricingRating();
            if (realmGet$productAndServicePricingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, realmGet$productAndServicePricingRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, false);
            }
            String realmGet$customerServiceRating = object.realmGet$customerServiceRating();
            if (realmGet$customerServiceRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, realmGet$customerServiceRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, false);
            }
            String realmGet$chanceOfFuturePurchaseRating = object.realmGet$chanceOfFuturePurchaseRating();
            if (realmGet$chanceOfFuturePurchaseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, false);
            }
            String realmGet$shippingAndPackagingRating = object.realmGet$shippingAndPackagingRating();
            if (realmGet$shippingAndPackagingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, realmGet$shippingAndPackagingRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, false);
            }
            String realmGet$returnsAndReplacementPolicyRating = object.realmGet$returnsAndReplacementPolicyRating();
            if (realmGet$returnsAndReplacementPolicyRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, false);
            }
            String realmGet$easeOfUseRating = object.realmGet$easeOfUseRating();
            if (realmGet$easeOfUseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, realmGet$easeOfUseRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColumn, rowIndex, object.realmGet$isPopular(), false);
        }
    }

    /**
     * Copies a managed Store into a plain Store with no link to the Realm. Returns null for a null
     * input or once currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0 copies and a
     * call at depth 1 returns null. Store has no object references, so depth only decides whether
     * this one object is copied.
     */
    public static Store createDetachedCopy(Store realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Store unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Store();
            // The copy is cached with the depth it was first reached at before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the earlier copy is returned
                // without reading the row again.
                return (Store)cachedObject.object;
            }
            // Reached at a smaller depth than before, such as cached at 3 and now seen at 1. The
            // same copy is refilled and minDepth lowered to 1, so later visits at depth 1 or more
            // reuse it.
            unmanagedObject = (Store)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Values are read through the proxy getters, which check the Realm, and written with
        // Store's own setters on the plain object. That is why permalink can be copied here
        // without the primary key error.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
        unmanagedObject.realmSet$recommendationCount(realmObject.realmGet$recommendationCount());
        unmanagedObject.realmSet$isCurrentUserRecommend(realmObject.realmGet$isCurrentUserRecommend());
        unmanagedObject.realmSet$averageRating(realmObject.realmGet$averageRating());
        unmanagedObject.realmSet$isChecked(realmObject.realmGet$isChecked());
        unmanagedObject.realmSet$approvedMerchantReviewsCount(realmObject.realmGet$approvedMerchantReviewsCount());
        unmanagedObject.realmSet$productAndServicePricingRating(realmObject.realmGet$productAndServicePricingRating());
        unmanagedObject.realmSet$customerServiceRating(realmObject.realmGet$customerServiceRating());
        unmanagedObject.realmSet$chanceOfFuturePurchaseRating(realmObject.realmGet$chanceOfFuturePurchaseRating());
        unmanagedObject.realmSet$shippingAndPackagingRating(realmObject.realmGet$shippingAndPackagingRating());
        unmanagedObject.realmSet$returnsAndReplacementPolicyRating(realmObject.realmGet$returnsAndReplacementPolicyRating());
        unmanagedObject.realmSet$easeOfUseRating(realmObject.realmGet$easeOfUseRating());
        unmanagedObject.realmSet$isPopular(realmObject.realmGet$isPopular());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing row that copyOrUpdate found, and returns
     * realmObject, the proxy copyOrUpdate created for that row. Nullable strings that are null in
     * newObject are passed as null, so they clear the stored text.
     */
    static Store update(Realm realm, StoreColumnInfo columnInfo, Store realmObject, Store newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Store.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        // permalink is passed along with the other columns; it equals the key copyOrUpdate
        // matched, so the stored key stays the same.
        builder.addString(columnInfo.permalinkColumn, newObject.realmGet$permalink());
        builder.addInteger(columnInfo.recommendationCountColumn, newObject.realmGet$recommendationCount());
        builder.addBoolean(columnInfo.isCurrentUserRecommendColumn, newObject.realmGet$isCurrentUserRecommend());
        builder.addString(columnInfo.averageRatingColumn, newObject.realmGet$averageRating());
        builder.addBoolean(columnInfo.isCheckedColumn, newObject.realmGet$isChecked());
        builder.addInteger(columnInfo.approvedMerchantReviewsCountColumn, newObject.realmGet$approvedMerchantReviewsCount());
        builder.addString(columnInfo.productAndServicePricingRatingColumn, newObject.realmGet$productAndServicePricingRating());
        builder.addString(columnInfo.customerServiceRatingColumn, newObject.realmGet$customerServiceRating());
        builder.addString(columnInfo.chanceOfFuturePurchaseRatingColumn, newObject.realmGet$chanceOfFuturePurchaseRating());
        builder.addString(columnInfo.shippingAndPackagingRatingColumn, newObject.realmGet$shippingAndPackagingRating());
        builder.addString(columnInfo.returnsAndReplacementPolicyRatingColumn, newObject.realmGet$returnsAndReplacementPolicyRating());
        builder.addString(columnInfo.easeOfUseRatingColumn, newObject.realmGet$easeOfUseRating());
        builder.addBoolean(columnInfo.isPopularColumn, newObject.realmGet$isPopular());

        // updateExistingObject applies the collected values to the row; the caller's flags were
        // given to the builder when it was created.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns null for a proxy whose context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike. It reads proxyState directly and so needs an injected proxy.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Seed 17 and multiplier 31 combine the parts in order; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5 ^ 0 = 5, while 4294967297, with high
        // half 1 and low half 1, folds to 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class from Realms with the same path, the same frozen
     * state and the same version, pointing at the same table and object key. Two proxies of one
     * row read at different versions are therefore unequal, though their hashCode values agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so a plain Store is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_galroro_network_model_StoreRealmProxy aStore = (com_galroro_network_model_StoreRealmProxy)o;

        BaseRealm otherRealm = aStore.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one not as
        // different.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version ID separates snapshots of the same file, so proxies of one row from two
        // versions differ here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStore.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table; with all earlier checks passed, a
        // matching key means the same stored Store.
        if (proxyState.getRow$realm().getObjectKey() != aStore.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
