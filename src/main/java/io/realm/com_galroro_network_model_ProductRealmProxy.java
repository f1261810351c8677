/*
 * Backs the Product model with rows of a Realm table. ProductColumnInfo resolves a column index
 * for each field from the schema that createExpectedObjectSchemaInfo declares, and every
 * overridden getter and setter reads or writes one column of the row held in proxyState. Static
 * helpers move data between forms: JSON objects and streams become Product instances, copy builds
 * a managed copy through an OsObjectBuilder, the insert methods write plain objects straight into
 * native rows and record row keys in a caller's cache, and createDetachedCopy rebuilds a plain
 * Product. newProxyInstance fills the context from BaseRealm.y.get() before constructing a proxy,
 * and realm$injectObjectContext reads it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Product;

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
 * Subclassing Product lets a proxy stand wherever a Product is expected, while its overridden
 * accessors send every field read and write to the database row held in proxyState instead of to
 * the inherited Product fields.
 */
public class com_galroro_network_model_ProductRealmProxy extends Product
        implements RealmObjectProxy {

    /**
     * Holds one column index per Product field, resolved once from the schema; accessors and the
     * insert helpers address columns only through these fields. A new model field needs an index
     * field here, a line in the constructor and a line in copy, or its column is never read or
     * written.
     */
    static final class ProductColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long changePercentageIndex;
        long priceIndex;
        long permalinkIndex;
        long imageUrlIndex;
        long denominationIndex;
        long howToRedeemIndex;
        long validityIndex;
        long quantityTypeIndex;
        long quantityIndex;
        long allowedToAddIndex;
        long cartCountIndex;

        ProductColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed up matches the thirteen addColumnDetails calls below; change both
            // together when a field is added or removed.
            super(13);
            // The object schema is looked up under "Product", the same class name
            // getSimpleClassName returns and createExpectedObjectSchemaInfo declares. Each
            // addColumnDetails call pairs a Java field name with a column name, identical here,
            // and returns the index stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Product");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.changePercentageIndex = addColumnDetails("changePercentage", "changePercentage", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.permalinkIndex = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.denominationIndex = addColumnDetails("denomination", "denomination", objectSchemaInfo);
            this.howToRedeemIndex = addColumnDetails("howToRedeem", "howToRedeem", objectSchemaInfo);
            this.validityIndex = addColumnDetails("validity", "validity", objectSchemaInfo);
            this.quantityTypeIndex = addColumnDetails("quantityType", "quantityType", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.allowedToAddIndex = addColumnDetails("allowedToAdd", "allowedToAdd", objectSchemaInfo);
            this.cartCountIndex = addColumnDetails("cartCount", "cartCount", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to ProductColumnInfo, so passing column info of another model
         * class throws ClassCastException. Every index in dst is overwritten with the one from
         * src, field by field; an index left out here would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductColumnInfo src = (ProductColumnInfo) rawSrc;
            final ProductColumnInfo dst = (ProductColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.changePercentageIndex = src.changePercentageIndex;
            dst.priceIndex = src.priceIndex;
            dst.permalinkIndex = src.permalinkIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.denominationIndex = src.denominationIndex;
            dst.howToRedeemIndex = src.howToRedeemIndex;
            dst.validityIndex = src.validityIndex;
            dst.quantityTypeIndex = src.quantityTypeIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.allowedToAddIndex = src.allowedToAddIndex;
            dst.cartCountIndex = src.cartCountIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so all
     * callers share this one schema instance rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; the accessors dereference columnInfo and
     * proxyState without a null check, so both must be injected before the first field access.
     */
    private ProductColumnInfo columnInfo;
    private ProxyState<Product> proxyState;

    /**
     * Package-private; newProxyInstance constructs proxies here after it has filled the context
     * that realm$injectObjectContext reads.
     */
    com_galroro_network_model_ProductRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls return here, so once injected a proxy keeps the column info and
        // ProxyState from its first injection.
        if (this.proxyState != null) {
            return;
        }

        // The context's c() is cast to ProductColumnInfo. This holds when the context was filled
        // by newProxyInstance, which passes realm.b0().f(Product.class) as the column info; a
        // context filled for another model class fails the cast with ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (ProductColumnInfo) context.c();
        // The ProxyState is created for this proxy first, then four more values from the same
        // context are passed to it in a fixed pairing of getter to setter; reordering the pairs
        // would hand ProxyState the wrong values.
        this.proxyState = new ProxyState<Product>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every getter here, this calls proxyState.f().s() before reading, then reads the column
     * at the index cached in columnInfo from the row returned by proxyState.g().
     */
    @Override
    public int realmGet$id() {
        proxyState.f().s();
        // P's result is narrowed with an int cast, matching the int that realmSet$id writes to the
        // same column.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Setters take one of two paths chosen by proxyState.i(). If it is true, the value is
        // written only when proxyState.d() is also true, and otherwise the call returns and the
        // assignment is dropped without any error. If i() is false, f().s() runs and the value
        // goes straight onto the row. Every setter below follows this pattern.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // On this path the write goes through the row's table, g(), addressed by column index
            // and the row key m0(), with a trailing true argument.
            row.g().E(columnInfo.idIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            // Integer columns are written with k on the direct path and with E on the table path
            // above; the same two calls serve price, denomination, quantity and cartCount.
            proxyState.g().k(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().s();
        // May return null, because the setter below and both JSON readers are able to store null
        // in this column; callers must handle a null name.
        return proxyState.g().e0(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value goes through F, which takes no value argument, and a non-null one
            // through G; the direct path splits the same way between s and d. Every String setter
            // uses this split.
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
    public double realmGet$changePercentage() {
        proxyState.f().s();
        // Read with u and written by the setter below with B or j0; the JSON readers reject null
        // here, so a number is expected back.
        return proxyState.g().u(columnInfo.changePercentageIndex);
    }

    @Override
    public void realmSet$changePercentage(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Double writes on the table path use B with the same row key and trailing true as the
            // integer setters.
            row.g().B(columnInfo.changePercentageIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().j0(columnInfo.changePercentageIndex, value);
        }
    }

    @Override
    public int realmGet$price() {
        proxyState.f().s();
        // Same read as id: the int cast matches the int values the price setter and both JSON
        // readers store.
        return (int) proxyState.g().P(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.priceIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.priceIndex, value);
        }
    }

    @Override
    public String realmGet$permalink() {
        proxyState.f().s();
        // permalink shares the nullable String handling of name, so a null return is expected here
        // too.
        return proxyState.g().e0(columnInfo.permalinkIndex);
    }

    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.permalinkIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.permalinkIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.permalinkIndex);
            } else {
                proxyState.g().d(columnInfo.permalinkIndex, value);
            }
        }
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.f().s();
        // imageUrl is read with e0 like the other String columns and may be null.
        return proxyState.g().e0(columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.imageUrlIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.imageUrlIndex, row.m0(), value, true);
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

    @Override
    public int realmGet$denomination() {
        proxyState.f().s();
        // denomination is stored in an integer column and narrowed to int on read, as with id and
        // price.
        return (int) proxyState.g().P(columnInfo.denominationIndex);
    }

    @Override
    public void realmSet$denomination(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.denominationIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.denominationIndex, value);
        }
    }

    @Override
    public String realmGet$howToRedeem() {
        proxyState.f().s();
        // howToRedeem can hold null; the JSON readers map a JSON null to a null value here instead
        // of throwing.
        return proxyState.g().e0(columnInfo.howToRedeemIndex);
    }

    @Override
    public void realmSet$howToRedeem(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.howToRedeemIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.howToRedeemIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.howToRedeemIndex);
            } else {
                proxyState.g().d(columnInfo.howToRedeemIndex, value);
            }
        }
    }

    @Override
    public String realmGet$validity() {
        proxyState.f().s();
        // validity is read as a String and may be null, like the other text columns.
        return proxyState.g().e0(columnInfo.validityIndex);
    }

    @Override
    public void realmSet$validity(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.validityIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.validityIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.validityIndex);
            } else {
                proxyState.g().d(columnInfo.validityIndex, value);
            }
        }
    }

    @Override
    public String realmGet$quantityType() {
        proxyState.f().s();
        // quantityType is a nullable String column, separate from the integer quantity column read
        // below.
        return proxyState.g().e0(columnInfo.quantityTypeIndex);
    }

    @Override
    public void realmSet$quantityType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.quantityTypeIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.quantityTypeIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.quantityTypeIndex);
            } else {
                proxyState.g().d(columnInfo.quantityTypeIndex, value);
            }
        }
    }

    @Override
    public int realmGet$quantity() {
        proxyState.f().s();
        // quantity uses the integer read path; the JSON readers throw rather than store null into
        // it.
        return (int) proxyState.g().P(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.quantityIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.quantityIndex, value);
        }
    }

    @Override
    public boolean realmGet$allowedToAdd() {
        proxyState.f().s();
        // The boolean column is read with O and written by the setter below with A on the table
        // path or D on the direct path.
        return proxyState.g().O(columnInfo.allowedToAddIndex);
    }

    @Override
    public void realmSet$allowedToAdd(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().A(columnInfo.allowedToAddIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.allowedToAddIndex, value);
        }
    }

    @Override
    public int realmGet$cartCount() {
        proxyState.f().s();
        // cartCount uses the same integer read and int cast as the other integer columns.
        return (int) proxyState.g().P(columnInfo.cartCountIndex);
    }

    @Override
    public void realmSet$cartCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().E(columnInfo.cartCountIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().k(columnInfo.cartCountIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 passed to the builder matches the thirteen b(...) calls below. The fields are
        // declared in the same order as the addColumnDetails calls in ProductColumnInfo; keep the
        // two lists in step when editing either.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Product", false, 13, 0);
        // The seven fields declared with a final true argument are exactly those whose JSON null
        // both readers reject with IllegalArgumentException; the six String fields carry false
        // there and accept null.
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "changePercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "price", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "permalink", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "denomination", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "howToRedeem", RealmFieldType.STRING, false, false, false);
        builder.b("", "validity", RealmFieldType.STRING, false, false, false);
        builder.b("", "quantityType", RealmFieldType.STRING, false, false, false);
        builder.b("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allowedToAdd", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cartCount", RealmFieldType.INTEGER, false, false, true);
        // The finished schema built by d() is what expectedObjectSchemaInfo keeps for the life of
        // the class.
        return builder.d();
    }

    /**
     * Returns the shared instance built at class load rather than a fresh schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new ProductColumnInfo on each call, resolving indexes from the schema passed in.
     */
    public static ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used to look up and declare the Product schema above.
     */
    public static String getSimpleClassName() {
        return "Product";
    }

    /**
     * Reads only the keys present in json; a missing key leaves that column as the newly created
     * object holds it, while a present key overwrites it.
     */
    public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list is passed, so no field is left out when U0 creates the object.
        final List<String> excludeFields = Collections.emptyList();
        // The managed object is created before any key is checked, so an exception thrown partway
        // leaves it with only the fields applied up to that point.
        final Product obj = realm.U0(Product.class, true, excludeFields);
        if (json.has("id")) {
            // For the seven non-nullable fields an explicit JSON null throws
            // IllegalArgumentException instead of storing a value; for String fields the same case
            // stores null.
            if (json.isNull("id")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt coerces a numeric string, so {"id": "42"} sets 42, while a non-numeric
                // value such as "abc" throws JSONException.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                // getString coerces non-string values to text, so {"name": 7} stores "7".
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("changePercentage")) {
            if (json.isNull("changePercentage")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'changePercentage' to null.");
            } else {
                // getDouble accepts integers and numeric strings, so {"changePercentage": 3}
                // stores 3.0.
                obj.realmSet$changePercentage((double) json.getDouble("changePercentage"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("permalink")) {
            if (json.isNull("permalink")) {
                obj.realmSet$permalink(null);
            } else {
                obj.realmSet$permalink((String) json.getString("permalink"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("denomination")) {
            if (json.isNull("denomination")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'denomination' to null.");
            } else {
                obj.realmSet$denomination((int) json.getInt("denomination"));
            }
        }
        if (json.has("howToRedeem")) {
            if (json.isNull("howToRedeem")) {
                obj.realmSet$howToRedeem(null);
            } else {
                obj.realmSet$howToRedeem((String) json.getString("howToRedeem"));
            }
        }
        if (json.has("validity")) {
            if (json.isNull("validity")) {
                obj.realmSet$validity(null);
            } else {
                obj.realmSet$validity((String) json.getString("validity"));
            }
        }
        if (json.has("quantityType")) {
            if (json.isNull("quantityType")) {
                obj.realmSet$quantityType(null);
            } else {
                obj.realmSet$quantityType((String) json.getString("quantityType"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'quantity' to null.");
            } else {
                obj.realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("allowedToAdd")) {
            if (json.isNull("allowedToAdd")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'allowedToAdd' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case and
                // throws JSONException for other values.
                obj.realmSet$allowedToAdd((boolean) json.getBoolean("allowedToAdd"));
            }
        }
        if (json.has("cartCount")) {
            if (json.isNull("cartCount")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'cartCount' to null.");
            } else {
                obj.realmSet$cartCount((int) json.getInt("cartCount"));
            }
        }
        // The returned object is the managed one created by U0, not a detached copy.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Product createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain Product first and only hands it to realm.N0 after the whole JSON object
        // has been read, so a parse error never reaches N0.
        final Product obj = new Product();
        reader.beginObject();
        // Keys are handled in stream order; if a key appears twice, the later value overwrites the
        // earlier one because each branch just calls the setter again.
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt parses a quoted number as well, so "7" gives 7, but 2.5 cannot be
                    // represented as an int and throws NumberFormatException.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("changePercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'changePercentage' to null.");
                } else {
                    // nextDouble accepts both integer and decimal literals, so 5 becomes 5.0.
                    obj.realmSet$changePercentage((double) reader.nextDouble());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'price' to null.");
                } else {
                    obj.realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("permalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                } else {
                    obj.realmSet$permalink((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                } else {
                    obj.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("denomination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'denomination' to null.");
                } else {
                    obj.realmSet$denomination((int) reader.nextInt());
                }
            } else if (name.equals("howToRedeem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$howToRedeem(null);
                } else {
                    obj.realmSet$howToRedeem((String) reader.nextString());
                }
            } else if (name.equals("validity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$validity(null);
                } else {
                    obj.realmSet$validity((String) reader.nextString());
                }
            } else if (name.equals("quantityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$quantityType(null);
                } else {
                    obj.realmSet$quantityType((String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'quantity' to null.");
                } else {
                    obj.realmSet$quantity((int) reader.nextInt());
                }
            } else if (name.equals("allowedToAdd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'allowedToAdd' to null.");
                } else {
                    // nextBoolean accepts only a boolean token; a string such as "true" makes it
                    // throw IllegalStateException.
                    obj.realmSet$allowedToAdd((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cartCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'cartCount' to null.");
                } else {
                    obj.realmSet$cartCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with skipValue, which also steps over nested objects
                // and arrays, so extra fields in the payload do not break reading.
                reader.skipValue();
            }
        }
        // endObject must follow the loop to consume the closing brace before the reader is used
        // again.
        reader.endObject();
        // The caller receives whatever N0 returns for the filled object, not obj itself.
        return realm.N0(obj);
    }

    public static Product copyOrUpdate(Realm realm, ProductColumnInfo columnInfo, Product object, boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to non-frozen proxies that already have a realm; plain Product
        // objects and frozen proxies skip it and are copied below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            // Objects may only be copied between Realm instances of the same thread
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned unchanged with no
            // copy, for example a Product read from this realm and passed back in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache maps each source object to the managed copy already made for it, so an object
        // reached twice within one operation is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }
        // Anything not returned above is copied into a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Product copy(Realm realm, ProductColumnInfo columnInfo, Product newObject, boolean update,
                               Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache itself as well, since it is public and may be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }
        final Table table = realm.d1(Product.class);
        // The builder gathers all column values first; the row is created only when Y0 is called
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values come from newObject's realmGet$ methods, so the source can be a plain Product or
        // a proxy of another realm.
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.M0(columnInfo.changePercentageIndex, newObject.realmGet$changePercentage());
        builder.P0(columnInfo.priceIndex, newObject.realmGet$price());
        builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
        builder.W0(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());
        builder.P0(columnInfo.denominationIndex, newObject.realmGet$denomination());
        builder.W0(columnInfo.howToRedeemIndex, newObject.realmGet$howToRedeem());
        builder.W0(columnInfo.validityIndex, newObject.realmGet$validity());
        builder.W0(columnInfo.quantityTypeIndex, newObject.realmGet$quantityType());
        builder.P0(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.L0(columnInfo.allowedToAddIndex, newObject.realmGet$allowedToAdd());
        builder.P0(columnInfo.cartCountIndex, newObject.realmGet$cartCount());
        // The row from Y0 is wrapped through newProxyInstance so the returned copy is injected
        // like any other proxy.
        com_galroro_network_model_ProductRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
        // The copy is cached under the source object before returning, so later lookups for the
        // same source get this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, Product object, Map<RealmModel, Long> cache) {
        // A live proxy of a realm at the same path already has a row, so its row key is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        // The table and column info are looked up on each call; the iterator overload below looks
        // them up once for the whole batch.
        final Table table = realm.d1(Product.class);
        final long tableNativePtr = table.getNativePtr();
        final ProductColumnInfo columnInfo = (ProductColumnInfo) realm.b0().f(Product.class);
        // A fresh row is created on each call, so inserting the same plain object twice in
        // separate calls yields two rows.
        final long rowIndex = OsObject.createRow(table);
        // The row key is cached before the columns are written, mapping the source object to its
        // row.
        cache.put(object, rowIndex);
        // Primitive columns are written unconditionally, so a plain Product never set by the
        // caller stores its Java default, such as 0 or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        // A null String is skipped rather than written, leaving that column as createRow left it.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.changePercentageIndex, rowIndex, object.realmGet$changePercentage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        String realmGet$permalink = object.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.denominationIndex, rowIndex, object.realmGet$denomination(), false);
        String realmGet$howToRedeem = object.realmGet$howToRedeem();
        if (realmGet$howToRedeem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
        }
        String realmGet$validity = object.realmGet$validity();
        if (realmGet$validity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityIndex, rowIndex, realmGet$validity, false);
        }
        String realmGet$quantityType = object.realmGet$quantityType();
        if (realmGet$quantityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityTypeIndex, rowIndex, realmGet$quantityType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        // The boolean goes through nativeSetBoolean with the same trailing false argument as the
        // other native writes.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToAddIndex, rowIndex, object.realmGet$allowedToAdd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cartCountIndex, rowIndex, object.realmGet$cartCount(), false);
        return rowIndex;
    }

    public static void insert(Realm realm,
                              Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        // The table pointer and column info are resolved once before the loop and reused for every
        // object in the batch.
        final Table table = realm.d1(Product.class);
        final long tableNativePtr = table.getNativePtr();
        final ProductColumnInfo columnInfo = (ProductColumnInfo) realm.b0().f(Product.class);
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding a, b, a creates
            // two rows and the second a is ignored.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live proxies of a realm at the same path record their existing row key in the cache
            // instead of getting a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            // Each remaining object gets a new row, cached before its columns are written.
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            // As in the single-object insert, null Strings are skipped and their columns are left
            // untouched.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.changePercentageIndex, rowIndex, object.realmGet$changePercentage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
            String realmGet$permalink = object.realmGet$permalink();
            if (realmGet$permalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.denominationIndex, rowIndex, object.realmGet$denomination(), false);
            String realmGet$howToRedeem = object.realmGet$howToRedeem();
            if (realmGet$howToRedeem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
            }
            String realmGet$validity = object.realmGet$validity();
            if (realmGet$validity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityIndex, rowIndex, realmGet$validity, false);
            }
            String realmGet$quantityType = object.realmGet$quantityType();
            if (realmGet$quantityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quantityTypeIndex, rowIndex, realmGet$quantityType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToAddIndex, rowIndex, object.realmGet$allowedToAdd(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cartCountIndex, rowIndex, object.realmGet$cartCount(), false);
        }
    }

    /**
     * Follows the same flow as the single-object insert, including creating a new row, but writes
     * null String values explicitly instead of skipping them.
     */
    public static long insertOrUpdate(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        final Table table = realm.d1(Product.class);
        final long tableNativePtr = table.getNativePtr();
        final ProductColumnInfo columnInfo = (ProductColumnInfo) realm.b0().f(Product.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull stores an explicit null when the source value is null, so the column
            // never keeps an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.changePercentageIndex, rowIndex, object.realmGet$changePercentage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        String realmGet$permalink = object.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permalinkIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.denominationIndex, rowIndex, object.realmGet$denomination(), false);
        String realmGet$howToRedeem = object.realmGet$howToRedeem();
        if (realmGet$howToRedeem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, false);
        }
        String realmGet$validity = object.realmGet$validity();
        if (realmGet$validity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityIndex, rowIndex, realmGet$validity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityIndex, rowIndex, false);
        }
        String realmGet$quantityType = object.realmGet$quantityType();
        if (realmGet$quantityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityTypeIndex, rowIndex, realmGet$quantityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToAddIndex, rowIndex, object.realmGet$allowedToAdd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cartCountIndex, rowIndex, object.realmGet$cartCount(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm,
                                      Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        // The batch form resolves the table and column info once, like the iterator insert, and
        // differs only in the explicit null writes.
        final Table table = realm.d1(Product.class);
        final long tableNativePtr = table.getNativePtr();
        final ProductColumnInfo columnInfo = (ProductColumnInfo) realm.b0().f(Product.class);
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            // Objects already cached are skipped, so duplicates in the iterator produce a single
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                // Null String values are written as nulls here, the same rule as in the
                // single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.changePercentageIndex, rowIndex, object.realmGet$changePercentage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
            String realmGet$permalink = object.realmGet$permalink();
            if (realmGet$permalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.permalinkIndex, rowIndex, realmGet$permalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.permalinkIndex, rowIndex, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.denominationIndex, rowIndex, object.realmGet$denomination(), false);
            String realmGet$howToRedeem = object.realmGet$howToRedeem();
            if (realmGet$howToRedeem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, false);
            }
            String realmGet$validity = object.realmGet$validity();
            if (realmGet$validity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityIndex, rowIndex, realmGet$validity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validityIndex, rowIndex, false);
            }
            String realmGet$quantityType = object.realmGet$quantityType();
            if (realmGet$quantityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quantityTypeIndex, rowIndex, realmGet$quantityType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedToAddIndex, rowIndex, object.realmGet$allowedToAdd(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cartCountIndex, rowIndex, object.realmGet$cartCount(), false);
        }
    }

    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or once the depth limit is exceeded; with currentDepth 3
        // and maxDepth 2 the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and records the smallest depth at which
        // it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Product unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Product();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as is; first seen at
            // depth 1 and reached again at depth 2, the depth-1 copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (Product)cachedObject.object;
            }
            // Reaching an object at a shallower depth than before reuses the same plain object,
            // lowers minDepth and copies the fields again below.
            unmanagedObject = (Product) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source must be a managed object
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Each field is copied through the source's getters into plain setters; the schema has
        // only scalar and String fields, so no nested copies are made.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$changePercentage(realmObject.realmGet$changePercentage());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$denomination(realmObject.realmGet$denomination());
        unmanagedObject.realmSet$howToRedeem(realmObject.realmGet$howToRedeem());
        unmanagedObject.realmSet$validity(realmObject.realmGet$validity());
        unmanagedObject.realmSet$quantityType(realmObject.realmGet$quantityType());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$allowedToAdd(realmObject.realmGet$allowedToAdd());
        unmanagedObject.realmSet$cartCount(realmObject.realmGet$cartCount());
        // The result is a plain Product, independent of the source's row.
        return unmanagedObject;
    }

    /**
     * Creates the proxy for an existing row by filling the context first, so injection sees this
     * realm, row and column info.
     */
    static com_galroro_network_model_ProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // The column info passed here is realm.b0().f(Product.class), which is what
        // realm$injectObjectContext casts to ProductColumnInfo.
        context.g(realm, row, realm.b0().f(Product.class), false, Collections.<String>emptyList());
        com_galroro_network_model_ProductRealmProxy obj = new com_galroro_network_model_ProductRealmProxy();
        // a() runs after the constructor returns, once the new proxy has been built with the
        // values set by g().
        context.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without touching the realm.
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so a proxy never equals a plain Product,
        // even one with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_galroro_network_model_ProductRealmProxy aProduct = (com_galroro_network_model_ProductRealmProxy)o;

        // Despite the names, otherRealm is this proxy's realm and thisRealm the argument's; every
        // check below is symmetric, so the result does not depend on the swap.
        final BaseRealm otherRealm = proxyState.f();
        final BaseRealm thisRealm = aProduct.proxyState.f();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        // Realm paths are compared null-safely; proxies from realms at different paths are never
        // equal.
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        // The y0() results of the two realms must match as well as their paths.
        if (otherRealm.y0() != thisRealm.y0()) return false;
        // Two proxies of the same row seen through realms at different version IDs compare
        // unequal.
        if (!otherRealm.i.getVersionID().equals(thisRealm.i.getVersionID())) { return false; }

        String tableName = proxyState.g().g().p();
        String otherTableName = aProduct.proxyState.g().g().p();
        // Table names are compared null-safely before row keys, since a row key identifies a row
        // only within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies share path, table and row key; field values are never compared.
        if (proxyState.g().m0() != aProduct.proxyState.g().m0()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the path, table name and row key. equals checks these and more, so equal
        // proxies always hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        // Combines the parts with the usual 17 and 31 multipliers; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded by xoring its halves; a key of 5 contributes 5, and
        // 4294967296 gives 4294967297, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Validity is checked before any getter runs, so an invalid proxy prints "Invalid object"
        // instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Product = proxy[{id:3},{name:null},...], with each field wrapped in
        // braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null String is printed as the text null; non-null Strings are appended without quotes.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changePercentage:");
        stringBuilder.append(realmGet$changePercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permalink:");
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{denomination:");
        stringBuilder.append(realmGet$denomination());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{howToRedeem:");
        stringBuilder.append(realmGet$howToRedeem() != null ? realmGet$howToRedeem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validity:");
        stringBuilder.append(realmGet$validity() != null ? realmGet$validity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityType:");
        stringBuilder.append(realmGet$quantityType() != null ? realmGet$quantityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedToAdd:");
        // Booleans are appended as true or false through StringBuilder's boolean overload.
        stringBuilder.append(realmGet$allowedToAdd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartCount:");
        stringBuilder.append(realmGet$cartCount());
        stringBuilder.append("}");
        // The closing bracket ends the list opened by the "Product = proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
