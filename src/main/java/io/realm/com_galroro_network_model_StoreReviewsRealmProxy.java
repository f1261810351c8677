/*
 * Binds the StoreReviews model to a Realm table: each proxy instance wraps one row and sends every
 * field read and write to that row through column keys held in StoreReviewsColumnInfo. Static
 * helpers move data into the table by several routes: JSON objects, streamed JSON, copying an
 * object graph, and the insert and insertOrUpdate paths that write through native table calls.
 * createDetachedCopy moves data back out into plain unmanaged objects. Linked User and Store
 * objects are passed to the matching helpers of their own proxy classes, and a cache map shared
 * across those calls lets a source object that is met again reuse its earlier result. A proxy must
 * get its Realm, row and column info from BaseRealm.objectContext before its constructor body
 * runs, so every place in this file that constructs one sets that context first and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;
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
 * Proxy subclass of StoreReviews that overrides each field accessor, so values are read from and
 * written to the wrapped row instead of Java fields. equals and hashCode compare row identity, not
 * field values.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_StoreReviewsRealmProxy extends StoreReviews
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 14 StoreReviews columns, found by property name
     * in the live schema. The accessors and static helpers address columns only through these
     * looked-up keys, never by position.
     */
    static final class StoreReviewsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. The update and insert paths search it with
         * findFirstString, or with findFirstNull when the key is null, to decide whether a row
         * already exists.
         */
        long permalinkColumn;
        long averageRatingColumn;
        long titleColumn;
        long contentHtmlColumn;
        long createdAtInMillisColumn;
        long userColumn;
        long voteValueColumn;
        long productAndServicePricingRatingColumn;
        long chanceOfFuturePurchaseRatingColumn;
        long shippingAndPackagingRatingColumn;
        long customerServiceRatingColumn;
        long returnsAndReplacementPolicyRatingColumn;
        long easeOfUseRatingColumn;
        long storeColumn;

        /**
         * Looks up every column of the "StoreReviews" object schema once. addColumnDetails records
         * each Java name against its stored name, which is the same here, and returns the key kept
         * in the matching field.
         */
        StoreReviewsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 14 matches the fourteen addColumnDetails calls below. A property added
            // to the model needs a field, a call here, a line in copy, and this count kept in
            // step.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreReviews");
            this.permalinkColumn = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.averageRatingColumn = addColumnDetails("averageRating", "averageRating", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentHtmlColumn = addColumnDetails("contentHtml", "contentHtml", objectSchemaInfo);
            this.createdAtInMillisColumn = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.userColumn = addColumnDetails("user", "user", objectSchemaInfo);
            this.voteValueColumn = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.productAndServicePricingRatingColumn = addColumnDetails("productAndServicePricingRating", "productAndServicePricingRating", objectSchemaInfo);
            this.chanceOfFuturePurchaseRatingColumn = addColumnDetails("chanceOfFuturePurchaseRating", "chanceOfFuturePurchaseRating", objectSchemaInfo);
            this.shippingAndPackagingRatingColumn = addColumnDetails("shippingAndPackagingRating", "shippingAndPackagingRating", objectSchemaInfo);
            this.customerServiceRatingColumn = addColumnDetails("customerServiceRating", "customerServiceRating", objectSchemaInfo);
            this.returnsAndReplacementPolicyRatingColumn = addColumnDetails("returnsAndReplacementPolicyRating", "returnsAndReplacementPolicyRating", objectSchemaInfo);
            this.easeOfUseRatingColumn = addColumnDetails("easeOfUseRating", "easeOfUseRating", objectSchemaInfo);
            this.storeColumn = addColumnDetails("store", "store", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst so an existing ColumnInfo can be refreshed in place.
         * Both arguments must be StoreReviewsColumnInfo or the casts throw ClassCastException, and
         * a field left out here would keep its old key in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StoreReviewsColumnInfo srcInfo = (StoreReviewsColumnInfo) src;
            final StoreReviewsColumnInfo dstInfo = (StoreReviewsColumnInfo) dst;
            dstInfo.permalinkColumn = srcInfo.permalinkColumn;
            dstInfo.averageRatingColumn = srcInfo.averageRatingColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.contentHtmlColumn = srcInfo.contentHtmlColumn;
            dstInfo.createdAtInMillisColumn = srcInfo.createdAtInMillisColumn;
            dstInfo.userColumn = srcInfo.userColumn;
            dstInfo.voteValueColumn = srcInfo.voteValueColumn;
            dstInfo.productAndServicePricingRatingColumn = srcInfo.productAndServicePricingRatingColumn;
            dstInfo.chanceOfFuturePurchaseRatingColumn = srcInfo.chanceOfFuturePurchaseRatingColumn;
            dstInfo.shippingAndPackagingRatingColumn = srcInfo.shippingAndPackagingRatingColumn;
            dstInfo.customerServiceRatingColumn = srcInfo.customerServiceRatingColumn;
            dstInfo.returnsAndReplacementPolicyRatingColumn = srcInfo.returnsAndReplacementPolicyRatingColumn;
            dstInfo.easeOfUseRatingColumn = srcInfo.easeOfUseRatingColumn;
            dstInfo.storeColumn = srcInfo.storeColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then shared; it describes the schema this model
     * expects, and getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info. Every accessor reads its
     * column key from it, so it must describe the StoreReviews table of the Realm this proxy
     * belongs to.
     */
    private StoreReviewsColumnInfo columnInfo;
    /**
     * Carries the Realm instance, the row, the default-value flag and the excluded field names for
     * this proxy. It stays null until realm$injectObjectContext runs and is non-null afterwards,
     * which is what makes that method do nothing on a second call.
     */
    private ProxyState<StoreReviews> proxyState;

    /**
     * The body assumes proxyState is already set, since it calls setConstructionFinished on it.
     * The field has no initializer, so a value stored while the superclass constructor ran
     * survives into this body. Until this call the realmSet$ methods take their under-construction
     * branch; afterwards they use the managed branch.
     */
    com_galroro_network_model_StoreReviewsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending BaseRealm.objectContext into this proxy: column info, Realm, row, whether
     * default values may be written, and which fields to skip. Callers in this file set the
     * context right before constructing a proxy and clear it right after, so the values read here
     * are the ones meant for this object.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the already bound state untouched instead of rebinding the proxy to
        // whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StoreReviewsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<StoreReviews>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. Like every getter here, it runs checkIfValid
     * first, so an unusable Realm instance fails there before the row is read.
     */
    @Override
    public String realmGet$permalink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.permalinkColumn);
    }

    @Override
    public float realmGet$averageRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.averageRatingColumn);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public String realmGet$contentHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentHtmlColumn);
    }

    @Override
    public long realmGet$createdAtInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtInMillisColumn);
    }

    /**
     * A null link gives null. Otherwise realm.get turns the linked row's key into a User object,
     * with acceptDefaultValue false and an empty exclusion list, so no default values are written
     * into the existing User row while it is wrapped.
     */
    @Override
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userColumn), false, Collections.<String>emptyList());
    }

    /**
     * Values are stored as 64-bit integers and narrowed to int here. Java keeps the low 32 bits,
     * so a stored 4294967301 would read back as 5. The same cast applies to the six rating getters
     * below.
     */
    @Override
    public int realmGet$voteValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.voteValueColumn);
    }

    @Override
    public int realmGet$productAndServicePricingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productAndServicePricingRatingColumn);
    }

    @Override
    public int realmGet$chanceOfFuturePurchaseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chanceOfFuturePurchaseRatingColumn);
    }

    @Override
    public int realmGet$shippingAndPackagingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shippingAndPackagingRatingColumn);
    }

    @Override
    public int realmGet$customerServiceRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerServiceRatingColumn);
    }

    @Override
    public int realmGet$returnsAndReplacementPolicyRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.returnsAndReplacementPolicyRatingColumn);
    }

    @Override
    public int realmGet$easeOfUseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.easeOfUseRatingColumn);
    }

    /**
     * Same shape as realmGet$user, for the Store link: null link gives null, otherwise the linked
     * row is wrapped with defaults off.
     */
    @Override
    public Store realmGet$store() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storeColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Store.class, proxyState.getRow$realm().getLink(columnInfo.storeColumn), false, Collections.<String>emptyList());
    }

    /**
     * Stores nothing while the object is under construction. In this file the key reaches the row
     * through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. On a finished
     * proxy it checks the Realm and then throws RealmException, so a managed object's key cannot
     * be changed through this setter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$permalink(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key may only be set while the object is being constructed
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'permalink' cannot be changed after object was created.");
        }
    }

    /**
     * Two paths, also followed by the scalar setters below. During construction the value goes to
     * the table with the default flag set, and only if the context allows defaults. After
     * construction it goes through the row after a validity check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$averageRating(float value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies that wrap rows which already exist are built with acceptDefaultValue false
            // (see createOrUpdateUsingJsonObject, newProxyInstance and copyOrUpdate). Dropping the
            // value here keeps anything assigned during construction from overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an ordinary
            // assignment.
            row.getTable().setFloat(columnInfo.averageRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.averageRatingColumn, value);
        }
    }

    /**
     * Null is written as an explicit null, which the schema allows because title is declared not
     * required. The non-nullable scalar setters have no null branch since their Java types are
     * primitive.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$contentHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentHtmlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentHtmlColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentHtmlColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.contentHtmlColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$createdAtInMillis(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtInMillisColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdAtInMillisColumn, value);
        }
    }

    /**
     * Follows the scalar setters, except that a link target must be a row in this same Realm, so
     * an unmanaged value is copied in first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$user(User value) {
        // The cast runs before either branch. A proxy whose instance is another BaseRealm subclass
        // therefore throws ClassCastException here, even when value is null.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Names in excludeFields are about to be set by the caller, as
            // createOrUpdateUsingJsonObject does for user and store. Writing a default here would
            // only create an extra object that is replaced right away.
            if (proxyState.getExcludeFields$realm().contains("user")) return;
            // copyToRealm turns an unmanaged default into a managed row so that its object key can
            // be stored. Values that are already managed are linked as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColumn);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // Realm before its key is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the link. The User row it pointed to is left in its own table.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The int is widened to long for storage, so every int value comes back exactly through the
     * narrowing cast in the getter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$voteValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.voteValueColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.voteValueColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$productAndServicePricingRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productAndServicePricingRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.productAndServicePricingRatingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$chanceOfFuturePurchaseRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chanceOfFuturePurchaseRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.chanceOfFuturePurchaseRatingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$shippingAndPackagingRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shippingAndPackagingRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shippingAndPackagingRatingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$customerServiceRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerServiceRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.customerServiceRatingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$returnsAndReplacementPolicyRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.returnsAndReplacementPolicyRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.returnsAndReplacementPolicyRatingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$easeOfUseRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.easeOfUseRatingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.easeOfUseRatingColumn, value);
        }
    }

    /**
     * Mirrors realmSet$user for the Store link, including the copy of an unmanaged value and the
     * "store" exclusion check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$store(Store value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("store")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.storeColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.storeColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.storeColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this class expects: fourteen persisted properties, twelve plain ones and
     * two links, with permalink as the primary key.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two arguments size the builder for 14 persisted and 0 computed properties,
        // matching the fourteen add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreReviews", false, 14, 0);
        // The flags after the type are primary key, indexed and required. permalink is the primary
        // key yet not required, so a null key is allowed; that is why every lookup switches to
        // findFirstNull when the value is null.
        builder.addPersistedProperty("", "permalink", RealmFieldType.STRING, true, false, false);
        // Required, matching the primitive float field; both JSON paths reject an explicit null
        // for it.
        builder.addPersistedProperty("", "averageRating", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentHtml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        // Link to the User table. Link properties take no required flag, and the getter and
        // setters here handle a null user.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "voteValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productAndServicePricingRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chanceOfFuturePurchaseRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shippingAndPackagingRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customerServiceRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "returnsAndReplacementPolicyRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "easeOfUseRating", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "store", RealmFieldType.OBJECT, "Store");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialized, the same object on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from the given schema. Its keys belong to that schema, which is
     * why copyOrUpdate and the insert paths take column info from the target Realm's schema.
     */
    public static StoreReviewsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreReviewsColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, matching the name passed to getObjectSchemaInfo and to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "StoreReviews";
    }

    /**
     * Builds or updates a managed StoreReviews from a JSONObject. With update true, an existing
     * row with the same permalink is wrapped and its fields overwritten; otherwise, or when no row
     * matches, a new row is created with that key. Only keys present in the JSON are written, so
     * fields that are absent keep the row's current or default values. A nested user or store goes
     * to the same method of its own proxy class with the same update flag.
     */
    @SuppressWarnings("cast")
    public static StoreReviews createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                             boolean update)
        throws JSONException {
        // Capacity 2 fits the two link names that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_galroro_network_model_StoreReviewsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StoreReviews.class);
            final StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
            long pkColumnIndex = columnInfo.permalinkColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for an absent key. Update
            // mode without a permalink therefore searches for the row whose key is null.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("permalink"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setters run during construction cannot
                    // overwrite the values of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StoreReviews.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_StoreReviewsRealmProxy();
                } finally {
                    // Clearing in finally means a failed construction does not leave this row in
                    // the context for the next proxy that reads it.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links that the JSON will set are excluded, so createObjectInternal does not build
            // default User or Store objects that would be replaced at once.
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("store")) {
                excludeFields.add("store");
            }
            // When creating, the key must be present, and an explicit null creates a row with a
            // null key. The key goes to createObjectInternal because it has to be in place as the
            // row is created.
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    obj = (io.realm.com_galroro_network_model_StoreReviewsRealmProxy) realm.createObjectInternal(StoreReviews.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_StoreReviewsRealmProxy) realm.createObjectInternal(StoreReviews.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                // Reached when no existing row was used, because update is false or nothing
                // matched, and the JSON has no permalink name.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }

        // JSON numbers are read as double and narrowed to float, which keeps about seven
        // significant digits; 4.123456789 is stored as roughly 4.123457.
        if (json.has("averageRating")) {
            if (json.isNull("averageRating")) {
                // Non-nullable fields throw on an explicit null. By then the row already exists
                // and earlier fields may have been written to it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'averageRating' to null.");
            } else {
                obj.realmSet$averageRating((float) json.getDouble("averageRating"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("contentHtml")) {
            if (json.isNull("contentHtml")) {
                obj.realmSet$contentHtml(null);
            } else {
                obj.realmSet$contentHtml(json.getString("contentHtml"));
            }
        }
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                obj.realmSet$createdAtInMillis(json.getLong("createdAtInMillis"));
            }
        }
        // The nested user JSON goes through the User proxy with the same update flag, so it
        // follows the same create-or-update rule. The managed object it returns is then linked
        // through the managed setter.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                // getInt takes numeric values. A value that cannot be read as an int makes
                // org.json throw JSONException, which this method declares.
                obj.realmSet$voteValue(json.getInt("voteValue"));
            }
        }
        if (json.has("productAndServicePricingRating")) {
            if (json.isNull("productAndServicePricingRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productAndServicePricingRating' to null.");
            } else {
                obj.realmSet$productAndServicePricingRating(json.getInt("productAndServicePricingRating"));
            }
        }
        if (json.has("chanceOfFuturePurchaseRating")) {
            if (json.isNull("chanceOfFuturePurchaseRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chanceOfFuturePurchaseRating' to null.");
            } else {
                obj.realmSet$chanceOfFuturePurchaseRating(json.getInt("chanceOfFuturePurchaseRating"));
            }
        }
        if (json.has("shippingAndPackagingRating")) {
            if (json.isNull("shippingAndPackagingRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAndPackagingRating' to null.");
            } else {
                obj.realmSet$shippingAndPackagingRating(json.getInt("shippingAndPackagingRating"));
            }
        }
        if (json.has("customerServiceRating")) {
            if (json.isNull("customerServiceRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerServiceRating' to null.");
            } else {
                obj.realmSet$customerServiceRating(json.getInt("customerServiceRating"));
            }
        }
        if (json.has("returnsAndReplacementPolicyRating")) {
            if (json.isNull("returnsAndReplacementPolicyRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'returnsAndReplacementPolicyRating' to null.");
            } else {
                obj.realmSet$returnsAndReplacementPolicyRating(json.getInt("returnsAndReplacementPolicyRating"));
            }
        }
        if (json.has("easeOfUseRating")) {
            if (json.isNull("easeOfUseRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'easeOfUseRating' to null.");
            } else {
                obj.realmSet$easeOfUseRating(json.getInt("easeOfUseRating"));
            }
        }
        if (json.has("store")) {
            if (json.isNull("store")) {
                obj.realmSet$store(null);
            } else {
                Store storeObj = com_galroro_network_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("store"), update);
                obj.realmSet$store(storeObj);
            }
        }
        // obj is non-null here: either an existing row was wrapped or a new one was created,
        // because the missing-key case has already thrown.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged StoreReviews, then copies it into
     * the Realm in one step at the end. This object's row is therefore not created if reading
     * fails part way. There is no update mode on this path.
     */
    @SuppressWarnings("cast")
    public static StoreReviews createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below go to the model's own
        // methods rather than to this class's row-backed ones.
        final StoreReviews obj = new StoreReviews();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                // peek chooses between reading a string and consuming the null token; an explicit
                // null permalink still counts as present.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
                // Set whatever the value was, so only a missing name fails the check after the
                // loop.
                hasPrimaryKey = true;
            } else if (name.equals("averageRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader just
                    // past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averageRating' to null.");
                } else {
                    obj.realmSet$averageRating((float) reader.nextDouble());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("contentHtml")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentHtml(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentHtml(null);
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    obj.realmSet$createdAtInMillis(reader.nextLong());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // The nested call reads the whole user object from the same stream, leaving
                    // the reader at the next name of this object.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("voteValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    obj.realmSet$voteValue(reader.nextInt());
                }
            } else if (name.equals("productAndServicePricingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productAndServicePricingRating' to null.");
                } else {
                    obj.realmSet$productAndServicePricingRating(reader.nextInt());
                }
            } else if (name.equals("chanceOfFuturePurchaseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chanceOfFuturePurchaseRating' to null.");
                } else {
                    obj.realmSet$chanceOfFuturePurchaseRating(reader.nextInt());
                }
            } else if (name.equals("shippingAndPackagingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAndPackagingRating' to null.");
                } else {
                    obj.realmSet$shippingAndPackagingRating(reader.nextInt());
                }
            } else if (name.equals("customerServiceRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerServiceRating' to null.");
                } else {
                    obj.realmSet$customerServiceRating(reader.nextInt());
                }
            } else if (name.equals("returnsAndReplacementPolicyRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'returnsAndReplacementPolicyRating' to null.");
                } else {
                    obj.realmSet$returnsAndReplacementPolicyRating(reader.nextInt());
                }
            } else if (name.equals("easeOfUseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'easeOfUseRating' to null.");
                } else {
                    obj.realmSet$easeOfUseRating(reader.nextInt());
                }
            } else if (name.equals("store")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$store(null);
                } else {
                    Store storeObj = com_galroro_network_model_StoreRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$store(storeObj);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included,
                // so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read and closed, so a missing key is
        // reported after endObject succeeds.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // The return value is the managed copy produced by copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled in, the constructor pulls it in
     * through realm$injectObjectContext, and the context is then cleared.
     */
    static com_galroro_network_model_StoreReviewsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Takes the StoreReviews column info from the Realm's own schema, so the proxy's column
        // keys match the file it reads.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StoreReviews.class), false, Collections.<String>emptyList());
        com_galroro_network_model_StoreReviewsRealmProxy obj = new com_galroro_network_model_StoreReviewsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed StoreReviews for object. A managed object of the same Realm file comes
     * back unchanged. With update true, a row already holding object's permalink is overwritten by
     * update; otherwise copy inserts a new row. cache maps source objects to results, so a source
     * met again during a recursive copy resolves to the same managed object.
     */
    public static StoreReviews copyOrUpdate(Realm realm, StoreReviewsColumnInfo columnInfo, StoreReviews object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object held by a Realm instance on another thread is refused before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means object already lives here, so it is returned without
                // copying. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is checked before any lookup, so a cycle back to an object already being copied
        // returns its copy in progress.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreReviews) cachedRealmObject;
        }

        StoreReviews realmObject = null;
        boolean canUpdate = update;
        // In update mode the primary key decides between overwriting and creating: a null
        // permalink is matched against a row with a null key, any other value by string equality.
        if (canUpdate) {
            Table table = realm.getTable(StoreReviews.class);
            long pkColumnIndex = columnInfo.permalinkColumn;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$permalink();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No match turns the call into a plain copy. update is still passed down, so
                // linked objects keep update behavior.
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with defaults off and cached before update runs,
                    // so links that lead back here reuse this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_StoreReviewsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars go in first through one builder, then the row is
     * wrapped and cached, then links are set one at a time through the proxy's setters.
     */
    public static StoreReviews copy(Realm realm, StoreReviewsColumnInfo columnInfo, StoreReviews newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreReviews) cachedRealmObject;
        }

        Table table = realm.getTable(StoreReviews.class);
        // flags pass unchanged to this builder and to the nested copyOrUpdate calls below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.permalinkColumn, newObject.realmGet$permalink());
        // Each add only records a value against a column key; the row is made by the
        // createNewObject call after the last add.
        builder.addFloat(columnInfo.averageRatingColumn, newObject.realmGet$averageRating());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.contentHtmlColumn, newObject.realmGet$contentHtml());
        builder.addInteger(columnInfo.createdAtInMillisColumn, newObject.realmGet$createdAtInMillis());
        builder.addInteger(columnInfo.voteValueColumn, newObject.realmGet$voteValue());
        builder.addInteger(columnInfo.productAndServicePricingRatingColumn, newObject.realmGet$productAndServicePricingRating());
        builder.addInteger(columnInfo.chanceOfFuturePurchaseRatingColumn, newObject.realmGet$chanceOfFuturePurchaseRating());
        builder.addInteger(columnInfo.shippingAndPackagingRatingColumn, newObject.realmGet$shippingAndPackagingRating());
        builder.addInteger(columnInfo.customerServiceRatingColumn, newObject.realmGet$customerServiceRating());
        builder.addInteger(columnInfo.returnsAndReplacementPolicyRatingColumn, newObject.realmGet$returnsAndReplacementPolicyRating());
        builder.addInteger(columnInfo.easeOfUseRatingColumn, newObject.realmGet$easeOfUseRating());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made with defaults off, so the fields just written are not overwritten
        // while it is constructed.
        com_galroro_network_model_StoreReviewsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        User userObj = newObject.realmGet$user();
        // Links are set through the managed setters, since construction finished inside
        // newProxyInstance; null clears the link.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A linked user already in cache, for example one reached earlier in the same graph,
            // is linked directly instead of being copied again.
            User cacheUser = (User) cache.get(userObj);
            if (cacheUser != null) {
                realmObjectCopy.realmSet$user(cacheUser);
            } else {
                com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo userColumnInfo = (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
                // Otherwise the User proxy decides whether to return a managed object as is,
                // update one, or copy, using the same update flag and the shared cache.
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, userColumnInfo, userObj, update, cache, flags));
            }
        }

        Store storeObj = newObject.realmGet$store();
        if (storeObj == null) {
            realmObjectCopy.realmSet$store(null);
        } else {
            Store cacheStore = (Store) cache.get(storeObj);
            if (cacheStore != null) {
                realmObjectCopy.realmSet$store(cacheStore);
            } else {
                // Same handling as for user, with Store's column info from the schema and the
                // Store proxy's copyOrUpdate.
                io.realm.StoreColumnInfo storeColumnInfo = (io.realm.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
                realmObjectCopy.realmSet$store(com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, storeColumnInfo, storeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object and its linked objects straight through native table calls, without
     * creating proxies, and returns the row key. A managed object of this same Realm file is not
     * written again; its existing key is returned.
     */
    public static long insert(Realm realm, StoreReviews object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnIndex = columnInfo.permalinkColumn;
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        // A null permalink is looked up with findFirstNull, since the primary key column allows
        // null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // For insert, an existing row with this key is an error:
            // throwDuplicatePrimaryKeyException raises a primary key exception, so the writes
            // below are not reached.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new key before links are followed lets a linked object that points back to
        // this one find this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false writes these as ordinary values, not defaults.
        Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, object.realmGet$averageRating(), false);
        String realmGet$title = object.realmGet$title();
        // On a freshly created row, a null title is simply not written. insertOrUpdate writes the
        // null explicitly instead, because its row may hold old data.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$contentHtml = object.realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

        User userObj = object.realmGet$user();
        if (userObj != null) {
            // A linked user already written in this pass is reused by its key. Otherwise the User
            // proxy's insert writes it and returns the key to link.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, object.realmGet$productAndServicePricingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, object.realmGet$chanceOfFuturePurchaseRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, object.realmGet$shippingAndPackagingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, object.realmGet$customerServiceRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, object.realmGet$returnsAndReplacementPolicyRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, object.realmGet$easeOfUseRating(), false);

        Store storeObj = object.realmGet$store();
        if (storeObj != null) {
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
        }
        // The returned value is the row key, which callers such as linking objects store as a link
        // target.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are fetched once for the whole
     * iterator, and each element then goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnIndex = columnInfo.permalinkColumn;
        StoreReviews object = null;
        while (objects.hasNext()) {
            object = (StoreReviews) objects.next();
            // Elements that already have an entry in cache are skipped, so an object met again is
            // not written twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this Realm file is recorded with its existing key and
                    // not rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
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
                    // As in the single insert, a key already in the table stops the batch with an
                    // exception. Rows written for earlier elements are not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, object.realmGet$averageRating(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                String realmGet$contentHtml = object.realmGet$contentHtml();
                if (realmGet$contentHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

                User userObj = object.realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, object.realmGet$productAndServicePricingRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, object.realmGet$chanceOfFuturePurchaseRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, object.realmGet$shippingAndPackagingRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, object.realmGet$customerServiceRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, object.realmGet$returnsAndReplacementPolicyRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, object.realmGet$easeOfUseRating(), false);

                Store storeObj = object.realmGet$store();
                if (storeObj != null) {
                    Long cachestore = cache.get(storeObj);
                    if (cachestore == null) {
                        cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same permalink is overwritten instead of
     * raising an error. Every column other than the key is written, nulls and cleared links
     * included, so none of the row's earlier field values remain.
     */
    public static long insertOrUpdate(Realm realm, StoreReviews object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnIndex = columnInfo.permalinkColumn;
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a match is reused, which is where this method differs
        // from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, as in insert, so a link back to this object reuses the
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, object.realmGet$averageRating(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            // The row may be an existing one holding an old title, so null has to be written
            // explicitly to clear it.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$contentHtml = object.realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // Linked users also go through insertOrUpdate, so the whole linked graph is
                // written with the same create-or-overwrite rule.
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        } else {
            // A null link is cleared, which removes any link the existing row held. The User row
            // that was linked is not deleted here.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, object.realmGet$productAndServicePricingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, object.realmGet$chanceOfFuturePurchaseRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, object.realmGet$shippingAndPackagingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, object.realmGet$customerServiceRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, object.realmGet$returnsAndReplacementPolicyRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, object.realmGet$easeOfUseRating(), false);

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
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-element steps. Elements already in cache are
     * skipped, and managed objects of this file are recorded by their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnIndex = columnInfo.permalinkColumn;
        StoreReviews object = null;
        while (objects.hasNext()) {
            object = (StoreReviews) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$permalink();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A matched row is overwritten field by field below. If two distinct elements
                // share a permalink, the first creates the row and the second overwrites it, so
                // the later values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColumn, rowIndex, object.realmGet$averageRating(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                String realmGet$contentHtml = object.realmGet$contentHtml();
                if (realmGet$contentHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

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
                Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColumn, rowIndex, object.realmGet$productAndServicePricingRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColumn, rowIndex, object.realmGet$chanceOfFuturePurchaseRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColumn, rowIndex, object.realmGet$shippingAndPackagingRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColumn, rowIndex, object.realmGet$customerServiceRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColumn, rowIndex, object.realmGet$returnsAndReplacementPolicyRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColumn, rowIndex, object.realmGet$easeOfUseRating(), false);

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
            }
        }
    }

    /**
     * Copies a managed StoreReviews into plain unmanaged objects, following links down to
     * maxDepth. Called at currentDepth 2 with maxDepth 1, it returns null at once. At currentDepth
     * 0 it copies the scalars and asks the User and Store proxies for copies at depth 1. cache
     * maps each managed object to its copy and the shallowest depth it was seen at, which keeps
     * shared and cyclic links pointing at one copy.
     */
    public static StoreReviews createDetachedCopy(StoreReviews realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past the limit gives null, which leaves the parent's link empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreReviews unmanagedObject;
        if (cachedObject == null) {
            // Not seen yet: create a new unmanaged object and remember it
            unmanagedObject = new StoreReviews();
            // The copy is cached before its links are followed, so a cycle leading back to this
            // object returns this same copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one: its links already reach at least
                // as deep as they could from here, so the cached copy is returned unchanged.
                return (StoreReviews)cachedObject.object;
            }
            // Seen before only deeper: the same copy is refilled from here and the smaller depth
            // is recorded. For example, with maxDepth 2, an object first reached at depth 2 has
            // its links cut off; reached again at depth 1, its user and store are now copied at
            // depth 2.
            unmanagedObject = (StoreReviews)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are read through the managed getters, each of which checks the Realm first, and
        // are written into the unmanaged object's own fields.
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
        unmanagedObject.realmSet$averageRating(realmObject.realmGet$averageRating());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$contentHtml(realmObject.realmGet$contentHtml());
        unmanagedObject.realmSet$createdAtInMillis(realmObject.realmGet$createdAtInMillis());

        // Deep copy of user
        unmanagedObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
        // Primitive values are copied by value, so later changes to the managed row do not show in
        // the detached copy.
        unmanagedObject.realmSet$voteValue(realmObject.realmGet$voteValue());
        unmanagedObject.realmSet$productAndServicePricingRating(realmObject.realmGet$productAndServicePricingRating());
        unmanagedObject.realmSet$chanceOfFuturePurchaseRating(realmObject.realmGet$chanceOfFuturePurchaseRating());
        unmanagedObject.realmSet$shippingAndPackagingRating(realmObject.realmGet$shippingAndPackagingRating());
        unmanagedObject.realmSet$customerServiceRating(realmObject.realmGet$customerServiceRating());
        unmanagedObject.realmSet$returnsAndReplacementPolicyRating(realmObject.realmGet$returnsAndReplacementPolicyRating());
        unmanagedObject.realmSet$easeOfUseRating(realmObject.realmGet$easeOfUseRating());

        // Deep copy of store
        unmanagedObject.realmSet$store(com_galroro_network_model_StoreRealmProxy.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, links included, in one
     * builder write, and returns realmObject. Nested links are resolved from cache or through
     * copyOrUpdate with update forced to true.
     */
    static StoreReviews update(Realm realm, StoreReviewsColumnInfo columnInfo, StoreReviews realmObject, StoreReviews newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(StoreReviews.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The permalink is added like any other value. copyOrUpdate matched realmObject by this
        // same value, so the stored key stays the same.
        builder.addString(columnInfo.permalinkColumn, newObject.realmGet$permalink());
        builder.addFloat(columnInfo.averageRatingColumn, newObject.realmGet$averageRating());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.contentHtmlColumn, newObject.realmGet$contentHtml());
        builder.addInteger(columnInfo.createdAtInMillisColumn, newObject.realmGet$createdAtInMillis());

        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            // addNull records a null for the link, so an existing link is cleared when the builder
            // writes.
            builder.addNull(columnInfo.userColumn);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColumn, cacheuser);
            } else {
                com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo userColumnInfo = (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
                // update is passed as true here no matter what the outer caller asked for, because
                // this method is only reached from copyOrUpdate in update mode.
                builder.addObject(columnInfo.userColumn, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, userColumnInfo, userObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.voteValueColumn, newObject.realmGet$voteValue());
        builder.addInteger(columnInfo.productAndServicePricingRatingColumn, newObject.realmGet$productAndServicePricingRating());
        builder.addInteger(columnInfo.chanceOfFuturePurchaseRatingColumn, newObject.realmGet$chanceOfFuturePurchaseRating());
        builder.addInteger(columnInfo.shippingAndPackagingRatingColumn, newObject.realmGet$shippingAndPackagingRating());
        builder.addInteger(columnInfo.customerServiceRatingColumn, newObject.realmGet$customerServiceRating());
        builder.addInteger(columnInfo.returnsAndReplacementPolicyRatingColumn, newObject.realmGet$returnsAndReplacementPolicyRating());
        builder.addInteger(columnInfo.easeOfUseRatingColumn, newObject.realmGet$easeOfUseRating());

        Store storeObj = newObject.realmGet$store();
        if (storeObj == null) {
            builder.addNull(columnInfo.storeColumn);
        } else {
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                builder.addObject(columnInfo.storeColumn, cachestore);
            } else {
                io.realm.StoreColumnInfo storeColumnInfo = (io.realm.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
                builder.addObject(columnInfo.storeColumn, com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, storeColumnInfo, storeObj, true, cache, flags));
            }
        }

        // None of the add calls above touches the row; this single call writes all the recorded
        // values into the existing object.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes a valid proxy as "StoreReviews = proxy[" followed by one {name:value} group per
     * field, separated by commas. Links show only their type name or null, so related objects are
     * not expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, is described without reading
        // any of its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreReviews = proxy[");
        stringBuilder.append("{permalink:");
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averageRating:");
        stringBuilder.append(realmGet$averageRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentHtml:");
        stringBuilder.append(realmGet$contentHtml() != null ? realmGet$contentHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtInMillis:");
        stringBuilder.append(realmGet$createdAtInMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Only whether a user is linked is shown, never its contents, so a link cycle cannot make
        // this method recurse.
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voteValue:");
        stringBuilder.append(realmGet$voteValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productAndServicePricingRating:");
        stringBuilder.append(realmGet$productAndServicePricingRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chanceOfFuturePurchaseRating:");
        stringBuilder.append(realmGet$chanceOfFuturePurchaseRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAndPackagingRating:");
        stringBuilder.append(realmGet$shippingAndPackagingRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerServiceRating:");
        stringBuilder.append(realmGet$customerServiceRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnsAndReplacementPolicyRating:");
        stringBuilder.append(realmGet$returnsAndReplacementPolicyRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{easeOfUseRating:");
        stringBuilder.append(realmGet$easeOfUseRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        stringBuilder.append(realmGet$store() != null ? "Store" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so the other helpers can reach this object's Realm and row key, as the
     * link setters here do with their argument.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and row key only, so proxies for the same row hash alike
     * even when read at different Realm versions. equals checks more than this, but equal objects
     * always share these three inputs, so equal objects have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half: key 5 stays 5, while key
        // 4294967298 (2^32 + 2) gives 2^32 + 3, whose int cast is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row key in the same table of the same
     * file, read at the same Realm version. Field values are never compared, so two rows with
     * identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged StoreReviews never equals a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_StoreReviewsRealmProxy aStoreReviews = (com_galroro_network_model_StoreReviewsRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aStoreReviews.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A proxy read at an older version is unequal to one for the same row at a newer version,
        // judged both by the version number and by the shared Realm's version ID.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStoreReviews.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last; the earlier checks make sure they are compared within
        // one file, table and version.
        if (proxyState.getRow$realm().getObjectKey() != aStoreReviews.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
