/*
 * Maps the PriceAlerts model, made of an integer primary key id, a double dropPrice and a link to
 * a Product, onto a Realm table, and backs each managed instance with one row of it. A proxy gets
 * its column indexes and row from realm$injectObjectContext, which reads a thread-local object
 * context that the static factories fill just before constructing a proxy and clear right after.
 * Getters and setters then read and write that row through the cached column indexes. Link writes
 * to product pass through the Product proxy's own factories. The static methods build or find rows
 * from JSON objects, JSON streams, unmanaged objects or iterators, matching existing rows by id,
 * while createDetachedCopy goes the other way and yields unmanaged copies down to a depth limit.
 * Caches keyed by the source object keep an object from being written twice in one call tree when
 * links are shared or cyclic.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.PriceAlerts;
import com.galroro.network.model.Product;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_PriceAlertsRealmProxy extends PriceAlerts
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands back this same
     * instance each time. Its three columns must keep the same names that PriceAlertsColumnInfo
     * looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState both stay null until realm$injectObjectContext runs. Every
     * accessor dereferences proxyState, so an instance that was never injected throws
     * NullPointerException on first use.
     */
    private PriceAlertsColumnInfo columnInfo;
    private ProxyState<PriceAlerts> proxyState;

    /**
     * Holds the table column index of each persisted field, looked up by field name in the
     * PriceAlerts schema. Accessors use these indexes instead of names.
     */
    static final class PriceAlertsColumnInfo extends ColumnInfo {
        long idIndex;
        long dropPriceIndex;
        long productIndex;

        PriceAlertsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below and the field count given to
            // the schema builder.
            super(3);
            OsObjectSchemaInfo info = schemaInfo.b("PriceAlerts");
            this.idIndex = addColumnDetails("id", "id", info);
            this.dropPriceIndex = addColumnDetails("dropPrice", "dropPrice", info);
            this.productIndex = addColumnDetails("product", "product", info);
        }

        /**
         * Copies all three indexes from src into dst. Both arguments must really be
         * PriceAlertsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final PriceAlertsColumnInfo srcInfo = (PriceAlertsColumnInfo) src;
            final PriceAlertsColumnInfo dstInfo = (PriceAlertsColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.dropPriceIndex = srcInfo.dropPriceIndex;
            dstInfo.productIndex = srcInfo.productIndex;
        }
    }

    com_galroro_network_model_PriceAlertsRealmProxy() {
        proxyState.p();
    }

    /**
     * The early return makes injection happen at most once, so a proxy stays bound to the first
     * row it was given. Otherwise it takes the column info and four further values from the
     * thread-local context into a fresh ProxyState, so the context must already be filled by the
     * caller.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (PriceAlertsColumnInfo) context.c();

        this.proxyState = new ProxyState<PriceAlerts>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The id is stored in an integer column and read back as a long, then narrowed with a cast to
     * int.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    /**
     * The id is the primary key and never changes through this setter. When proxyState.i() is
     * false the call throws, and when it is true the call silently does nothing.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public double realmGet$dropPrice() {
        proxyState.f().s();
        return proxyState.g().u(columnInfo.dropPriceIndex);
    }

    /**
     * There are two write paths. When proxyState.i() holds, the value is written only if
     * proxyState.d() also holds, through the table with this row's index. Otherwise it is written
     * directly on the row.
     */
    @Override
    public void realmSet$dropPrice(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.g().B(columnInfo.dropPriceIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().j0(columnInfo.dropPriceIndex, value);
    }

    /**
     * A null link in this row yields null. Otherwise the realm builds a Product for the linked row
     * index, with an empty excluded-field list.
     */
    @Override
    public Product realmGet$product() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.productIndex)) {
            return null;
        }
        return proxyState.f().I(Product.class, proxyState.g().w(columnInfo.productIndex), false, Collections.<String> emptyList());
    }

    /**
     * Setting null clears the link. Any other value is stored as a link to that Product's row
     * index, so the Product must be backed by a row before the link is written.
     */
    @Override
    public void realmSet$product(Product value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When "product" appears in the list from proxyState.e(), the value is ignored and the
            // link is left as it was.
            if (proxyState.e().contains("product")) {
                return;
            }
            // an unmanaged link target is copied into the Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.productIndex);
                return;
            }
            proxyState.c(value);
            // The link stores the target's row index, which is why an unmanaged value had to be
            // copied in first; after that copy it is a RealmObjectProxy and the cast holds.
            row.g().D(columnInfo.productIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            return;
        }

        // This path does not copy the value into the realm, so a non-null value must already be a
        // RealmObjectProxy for the cast below to succeed.
        proxyState.f().s();
        if (value == null) {
            proxyState.g().W(columnInfo.productIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().i(columnInfo.productIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
    }

    /**
     * Declares id as INTEGER, dropPrice as DOUBLE and product as an OBJECT link that targets the
     * Product class, using the same names that PriceAlertsColumnInfo later resolves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PriceAlerts", false, 3, 0);
        builder.b(NO_ALIAS, "id", RealmFieldType.INTEGER, true, true, true);
        builder.b(NO_ALIAS, "dropPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.a(NO_ALIAS, "product", RealmFieldType.OBJECT, "Product");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PriceAlertsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PriceAlertsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PriceAlerts";
    }

    /**
     * Turns a JSON object into a managed PriceAlerts. With update set, an existing row whose id
     * matches is reused; otherwise a new row is created with the JSON id as primary key. For
     * example, {"id":7,"dropPrice":9.5} with row 7 present binds to row 7, sets dropPrice to 9.5
     * and leaves product untouched because the key is absent.
     */
    public static PriceAlerts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(1);
        io.realm.com_galroro_network_model_PriceAlertsRealmProxy obj = null;
        if (update) {
            final Table table = realm.d1(PriceAlerts.class);
            final long pkColumnIndex = ((PriceAlertsColumnInfo) realm.b0().f(PriceAlerts.class)).idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true for a missing key, so an absent id leaves rowIndex at
            // -1 and falls through to the creation branch, which then throws.
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(PriceAlerts.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_PriceAlertsRealmProxy();
                } finally {
                    // Clearing the context in finally means that a failing constructor cannot
                    // leave a stale row behind for the next proxy built on this thread.
                    objectContext.a();
                }
            }
        }

        if (obj == null) {
            // When the JSON carries product, that field is excluded from creation because it is
            // set further down from the nested object.
            if (json.has("product")) {
                excludeFields.add("product");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_galroro_network_model_PriceAlertsRealmProxy) realm.T0(PriceAlerts.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_PriceAlertsRealmProxy) realm.T0(PriceAlerts.class, (Integer) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // A missing dropPrice key leaves the field at whatever creation gave it, but an explicit
        // null is rejected.
        if (json.has("dropPrice")) {
            if (json.isNull("dropPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dropPrice' to null.");
            } else {
                obj.realmSet$dropPrice((double) json.getDouble("dropPrice"));
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                obj.realmSet$product(null);
            } else {
                // The nested object goes through Product's own JSON factory with the same update
                // flag, and the result becomes the link.
                obj.realmSet$product(com_galroro_network_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PriceAlerts createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PriceAlerts obj = new PriceAlerts();
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("dropPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dropPrice' to null.");
                } else {
                    obj.realmSet$dropPrice((double) reader.nextDouble());
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$product(null);
                } else {
                    // The nested product is read from the same reader, which must be positioned at
                    // its object start; this is what peek just confirmed is not NULL.
                    obj.realmSet$product(com_galroro_network_model_ProductRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O0(obj);
    }

    /**
     * Fills the thread-local context with the realm, the row and this class's column info,
     * constructs the proxy, then clears the context. Construction has to happen between those two
     * steps so injection reads this row.
     */
    static com_galroro_network_model_PriceAlertsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(PriceAlerts.class), false, Collections.<String> emptyList());
        io.realm.com_galroro_network_model_PriceAlertsRealmProxy obj = new io.realm.com_galroro_network_model_PriceAlertsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * An object that is a non-frozen proxy already in a realm with the same path is returned as
     * is. If its realm's d field differs from this realm's, the call throws instead. Otherwise,
     * with update set, a row whose id matches is bound and refreshed through update, and when no
     * row matches it falls back to copy. For example, update true with id 3 absent gives canUpdate
     * false, so copy inserts a new row.
     */
    public static PriceAlerts copyOrUpdate(Realm realm, PriceAlertsColumnInfo columnInfo, PriceAlerts object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // A source already copied earlier in this call tree returns its existing copy, which keeps
        // shared or cyclic links from producing duplicate rows.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceAlerts) cachedRealmObject;
        }

        PriceAlerts realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.d1(PriceAlerts.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_PriceAlertsRealmProxy();
                    // The source is cached before update runs so that links reaching back to it
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes id and dropPrice through an OsObjectBuilder, creates the row, and wraps that row in a
     * proxy. The product link is set afterwards on the managed copy.
     */
    public static PriceAlerts copy(Realm realm, PriceAlertsColumnInfo columnInfo, PriceAlerts newObject, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PriceAlerts) cachedRealmObject;
        }

        final Table table = realm.d1(PriceAlerts.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.M0(columnInfo.dropPriceIndex, newObject.realmGet$dropPrice());

        com_galroro_network_model_PriceAlertsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        // Caching before the product is handled lets a cycle from product back to this object end
        // at the cache instead of recursing.
        cache.put(newObject, realmObjectCopy);

        final Product product = newObject.realmGet$product();
        if (product == null) {
            realmObjectCopy.realmSet$product(null);
        } else {
            final Product cachedproduct = (Product) cache.get(product);
            if (cachedproduct != null) {
                realmObjectCopy.realmSet$product(cachedproduct);
            } else {
                // An uncached Product is copied or updated through its own proxy using the same
                // update flag and cache.
                realmObjectCopy.realmSet$product(com_galroro_network_model_ProductRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ProductRealmProxy.ProductColumnInfo) realm.b0().f(Product.class), product, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight into the native table without building proxies and returns the row index. An
     * object already managed in this realm just returns its own row.
     */
    public static long insert(Realm realm, PriceAlerts object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(PriceAlerts.class);
        long tableNativePtr = table.getNativePtr();
        PriceAlertsColumnInfo columnInfo = (PriceAlertsColumnInfo) realm.b0().f(PriceAlerts.class);
        long pkColumnIndex = columnInfo.idIndex;
        // realmGet$id returns an int, so the autoboxed primaryKeyValue is never null and the
        // lookup always runs.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.I(primaryKeyValue);
        }
        // The object is cached before its product is inserted so that a link from the product back
        // to it reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.dropPriceIndex, rowIndex, object.realmGet$dropPrice(), false);

        Product product = object.realmGet$product();
        // A null product writes nothing to the link column; insertOrUpdate clears it instead.
        if (product != null) {
            Long cacheproduct = cache.get(product);
            if (cacheproduct == null) {
                cacheproduct = com_galroro_network_model_ProductRealmProxy.insert(realm, product, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, but fetches the table, native pointer
     * and column info only once. Elements already in the cache are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.d1(PriceAlerts.class);
        long tableNativePtr = table.getNativePtr();
        PriceAlertsColumnInfo columnInfo = (PriceAlertsColumnInfo) realm.b0().f(PriceAlerts.class);
        long pkColumnIndex = columnInfo.idIndex;
        PriceAlerts object = null;
        while (objects.hasNext()) {
            object = (PriceAlerts) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        // An element already managed in this realm is recorded under its own row
                        // index and not written again.
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.I(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.dropPriceIndex, rowIndex, object.realmGet$dropPrice(), false);

                Product product = object.realmGet$product();
                if (product != null) {
                    Long cacheproduct = cache.get(product);
                    if (cacheproduct == null) {
                        cacheproduct = com_galroro_network_model_ProductRealmProxy.insert(realm, product, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row whose id matches is written over, and a null product clears the link.
     * For example, if id 4 exists with a linked product and the object's product is null, the row
     * keeps id 4, gets the new dropPrice and loses its link.
     */
    public static long insertOrUpdate(Realm realm, PriceAlerts object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(PriceAlerts.class);
        long tableNativePtr = table.getNativePtr();
        PriceAlertsColumnInfo columnInfo = (PriceAlertsColumnInfo) realm.b0().f(PriceAlerts.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.dropPriceIndex, rowIndex, object.realmGet$dropPrice(), false);

        Product product = object.realmGet$product();
        if (product != null) {
            Long cacheproduct = cache.get(product);
            if (cacheproduct == null) {
                // Linked products are upserted too, so the whole graph follows the same update
                // rule.
                cacheproduct = com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, product, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it resolves the table and column info once and skips elements
     * that are already cached, with each remaining element upserted the same way.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.d1(PriceAlerts.class);
        long tableNativePtr = table.getNativePtr();
        PriceAlertsColumnInfo columnInfo = (PriceAlertsColumnInfo) realm.b0().f(PriceAlerts.class);
        long pkColumnIndex = columnInfo.idIndex;
        PriceAlerts object = null;
        while (objects.hasNext()) {
            object = (PriceAlerts) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().m0());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.dropPriceIndex, rowIndex, object.realmGet$dropPrice(), false);

                Product product = object.realmGet$product();
                if (product != null) {
                    Long cacheproduct = cache.get(product);
                    if (cacheproduct == null) {
                        cacheproduct = com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, product, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged PriceAlerts, following links until depth passes
     * maxDepth, where it returns null. With maxDepth 1, the root at depth 0 and its product at
     * depth 1 are copied, but the product's own links at depth 2 come back null.
     */
    public static PriceAlerts createDetachedCopy(PriceAlerts realmObject, int currentDepth, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final PriceAlerts unmanagedObject;
        if (cachedObject == null) {

            unmanagedObject = new PriceAlerts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // An object seen before at the same or a shallower depth is returned as cached. If it
            // is now reached at a shallower depth, its cached copy is kept, the depth is lowered,
            // and the fields are filled again so its links get more levels. For example, first
            // seen at depth 2 and then at depth 1, it is refilled with depth 1.
            if (currentDepth >= cachedObject.a) {
                return (PriceAlerts) cachedObject.b;
            } else {

                unmanagedObject = (PriceAlerts) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id((realmObject.realmGet$id()));
        unmanagedObject.realmSet$dropPrice(realmObject.realmGet$dropPrice());

        int nextDepth = currentDepth + 1;
        // The product is copied one level deeper with the same cache, so shared products map to
        // one unmanaged instance.
        unmanagedObject.realmSet$product(com_galroro_network_model_ProductRealmProxy.createDetachedCopy(((com.galroro.network.model.PriceAlerts) realmObject).realmGet$product(), (nextDepth), maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Refreshes an existing row: it writes every field, including the product link, into a builder
     * and commits it with builder.Z0. It returns realmObject, the proxy the caller already bound
     * to that row.
     */
    static PriceAlerts update(Realm realm, PriceAlertsColumnInfo columnInfo, PriceAlerts realmObject, PriceAlerts newObject, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.d1(PriceAlerts.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.M0(columnInfo.dropPriceIndex, newObject.realmGet$dropPrice());

        Product product = newObject.realmGet$product();
        // A null product clears the link; otherwise a cached copy is reused or the product is
        // upserted with update forced to true.
        if (product == null) {
            builder.T0(columnInfo.productIndex);
        } else {
            Product cacheproduct = (Product) cache.get(product);
            if (cacheproduct != null) {
                builder.U0(columnInfo.productIndex, cacheproduct);
            } else {
                builder.U0(columnInfo.productIndex, com_galroro_network_model_ProductRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ProductRealmProxy.ProductColumnInfo) realm.b0().f(Product.class), product, true, cache, flags));
            }
        }

        builder.Z0();
        return realmObject;
    }

    /**
     * The product shows only as "Product" or "null" so that linked objects are not expanded. For
     * example, id 2 with dropPrice 9.5 and no product gives PriceAlerts =
     * proxy[{id:2},{dropPrice:9.5},{product:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PriceAlerts = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dropPrice:");
        stringBuilder.append(realmGet$dropPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? "Product" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, which are three of the values equals
     * compares, so proxies that are equal hash the same. The row index folds its high 32 bits into
     * its low ones; for row 5 the term is 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_PriceAlertsRealmProxy aPriceAlerts = (com_galroro_network_model_PriceAlertsRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aPriceAlerts.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName1 = proxyState.g().g().p();
        String tableName2 = aPriceAlerts.proxyState.g().g().p();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.g().m0() != aPriceAlerts.proxyState.g().m0()) return false;

        return true;
    }
}
