/*
 * Maps the Festivals model onto a table of four string columns (permalink, name, image and
 * dateInfo), with permalink as the primary key. FestivalsColumnInfo looks up each column's index
 * in the schema, and every instance getter and setter reads or writes the row held by proxyState
 * at those indexes. The static methods bring data in three ways: from a JSONObject or a JsonReader
 * stream, by copying an object through OsObjectBuilder (copyOrUpdate, copy, update), or by writing
 * rows directly with native Table calls (insert, insertOrUpdate). Where a new proxy wraps an
 * existing row, the object context from BaseRealm.y.get() is filled first and cleared with a()
 * afterwards, because realm$injectObjectContext takes columnInfo and the proxy state from that
 * context. createDetachedCopy goes the other way and copies a row's values into a plain Festivals.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Festivals;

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
 * Proxy subclass of Festivals whose overridden accessors go to a table row instead of the fields
 * of the plain model.
 */
public class com_galroro_network_model_FestivalsRealmProxy extends Festivals
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the four properties, so accessors index the row by number
   * rather than by property name.
   */
  static final class FestivalsColumnInfo extends ColumnInfo {
    long permalinkIndex;
    long nameIndex;
    long imageIndex;
    long dateInfoIndex;

    /**
     * super(4) sizes the info for four columns; each a(...) call pairs a property name with the
     * matching column name in the "Festivals" schema entry.
     */
    FestivalsColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Festivals");
      this.permalinkIndex = a("permalink", "permalink", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.imageIndex = a("image", "image", objectSchemaInfo);
      this.dateInfoIndex = a("dateInfo", "dateInfo", objectSchemaInfo);
    }

    /**
     * Copies all four indexes from src into dst; both arguments must really be
     * FestivalsColumnInfo, otherwise the casts throw ClassCastException.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final FestivalsColumnInfo src1 = (FestivalsColumnInfo) src;
      final FestivalsColumnInfo dst1 = (FestivalsColumnInfo) dst;
      dst1.permalinkIndex = src1.permalinkIndex;
      dst1.nameIndex = src1.nameIndex;
      dst1.imageIndex = src1.imageIndex;
      dst1.dateInfoIndex = src1.dateInfoIndex;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out unchanged
   * by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; until then the accessors below have no column indexes
   * to use.
   */
  private com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo columnInfo;
  private ProxyState<Festivals> proxyState;

  com_galroro_network_model_FestivalsRealmProxy() {
    proxyState.p();
  }

  /**
   * Runs its body at most once per instance: once proxyState exists, later calls return at once,
   * so the context captured first is never replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // Reads the same context object that createOrUpdateUsingJsonObject, copyOrUpdate and
    // newProxyInstance fill just before they construct a proxy, so this must run while that
    // context is still set.
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    this.columnInfo = (com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo) realmContext.c();
    this.proxyState = new ProxyState<Festivals>(this);
    proxyState.r(realmContext.e());
    proxyState.s(realmContext.f());
    proxyState.o(realmContext.b());
    proxyState.q(realmContext.d());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each getter first calls f().s() and then reads the string at this property's column index from
   * the row returned by proxyState.g().
   */
  @Override
  public String realmGet$permalink() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.permalinkIndex);
  }

  /**
   * If i() is true the new value is dropped without effect; in every other case this throws after
   * f().s(), whatever the value (null included), so the key of an existing row stays fixed.
   */
  @Override
  public void realmSet$permalink(String value) {
    if (proxyState.i()) {
      return;
    }

    // This is a primary key. It can only be changed when it has not been embedded into Realm.
    proxyState.f().s();
    throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.nameIndex);
  }

  /**
   * Two paths: when i() is true the write goes through the row's table via F (null) or G (value),
   * keyed by row.m0(), and only if d() also holds; otherwise the value is written to the row
   * directly.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      // When d() is false the value is ignored entirely, and no exception is raised.
      if (!proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.nameIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.nameIndex, row.m0(), value, true);
      }
      return;
    }

    // f().s() runs before the write, just as it does in every getter; a null value goes through
    // s(index) rather than d(index, value).
    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.nameIndex);
      return;
    }
    proxyState.g().d(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$image() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.imageIndex);
  }

  /**
   * Same two-path logic as realmSet$name, applied to imageIndex.
   */
  @Override
  public void realmSet$image(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.imageIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.imageIndex, row.m0(), value, true);
      }
      return;
    }

    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.imageIndex);
      return;
    }
    proxyState.g().d(columnInfo.imageIndex, value);
  }

  @Override
  public String realmGet$dateInfo() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.dateInfoIndex);
  }

  /**
   * Same two-path logic as realmSet$name, applied to dateInfoIndex.
   */
  @Override
  public void realmSet$dateInfo(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = this.proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.dateInfoIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.dateInfoIndex, row.m0(), value, true);
      }
      return;
    }

    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.dateInfoIndex);
      return;
    }
    proxyState.g().d(columnInfo.dateInfoIndex, value);
  }

  /**
   * Declares the "Festivals" class with four STRING properties; permalink differs from the other
   * three only in its first boolean argument.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Festivals", false, 4, 0);
    builder.b("", "permalink", RealmFieldType.STRING, true, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "image", RealmFieldType.STRING, false, false, false);
    builder.b("", "dateInfo", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Festivals";
  }

  /**
   * Looks up an existing row by primary key when update is true; otherwise it creates a new row.
   * It then copies only the keys that the JSON actually contains, so {"permalink":"a","name":null}
   * sets name to null and leaves image and dateInfo as they were.
   */
  public static Festivals createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    List<String> excludeFields = Collections.emptyList();
    Festivals obj = null;
    if (update) {
      Table table = realm.d1(Festivals.class);
      // The primary-key index comes from the realm's own column info for Festivals, not from any
      // instance.
      long pkColumnIndex = ((com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo) realm.b0().f(Festivals.class)).permalinkIndex;
      long rowIndex = -1L;
      // A JSON null key is looked up with d(pkColumnIndex) and a string key with e(...); both give
      // -1 when no row matches, and a missing key also takes the null branch here.
      if (json.isNull("permalink")) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, json.getString("permalink"));
      }
      if (rowIndex != -1L) {
        // The context is filled with the found row before the proxy is constructed, and the
        // finally block clears it even if construction throws, so no later proxy picks up this
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        try {
          objectContext.g(realm, table.s(rowIndex), realm.b0().f(Festivals.class), false, Collections.<String> emptyList());
          obj = new com_galroro_network_model_FestivalsRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    // Reached when update is false or no row matched; a row is then created with the JSON key
    // (possibly null), and a JSON object without "permalink" at all is rejected.
    if (obj == null) {
      if (json.has("permalink")) {
        if (json.isNull("permalink")) {
          obj = (com_galroro_network_model_FestivalsRealmProxy) realm.T0(Festivals.class, null, true, excludeFields);
        } else {
          obj = (com_galroro_network_model_FestivalsRealmProxy) realm.T0(Festivals.class, json.getString("permalink"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
      }
    }

    final com_galroro_network_model_FestivalsRealmProxyInterface objProxy = (com_galroro_network_model_FestivalsRealmProxyInterface) obj;
    // For each field, has() decides whether the field is touched at all and isNull() chooses
    // between null and the value; getString also turns a non-string value such as 5 into "5".
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("image")) {
      if (json.isNull("image")) {
        objProxy.realmSet$image(null);
      } else {
        objProxy.realmSet$image((String) json.getString("image"));
      }
    }
    if (json.has("dateInfo")) {
      if (json.isNull("dateInfo")) {
        objProxy.realmSet$dateInfo(null);
      } else {
        objProxy.realmSet$dateInfo((String) json.getString("dateInfo"));
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged Festivals and then passes it to realm.O0. Unknown
   * keys are skipped, so {"permalink":null,"x":1} yields a Festivals with a null permalink.
   */
  @SuppressWarnings("cast")
  public static Festivals createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Festivals obj = new Festivals();
    final com_galroro_network_model_FestivalsRealmProxyInterface objProxy = (com_galroro_network_model_FestivalsRealmProxyInterface) obj;
    reader.beginObject();
    boolean hasPermalink = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("permalink")) {
        // A JSON null is consumed with skipValue before the field is set, so the reader stays
        // lined up on the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$permalink((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$permalink(null);
        }
        // This flag only records that the key appeared; a null value still counts, so only a fully
        // absent key fails the check below.
        hasPermalink = true;
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("image")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$image((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$image(null);
        }
      } else if (name.equals("dateInfo")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$dateInfo((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$dateInfo(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check waits until endObject, so the whole object is consumed before the exception is
    // thrown.
    if (!hasPermalink) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
    }
    // The object is built in full before this call, so O0 receives all four values at once.
    return realm.O0(obj);
  }

  /**
   * Wraps an existing row in a new proxy: fill the context, construct, then clear the context with
   * a().
   */
  static com_galroro_network_model_FestivalsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
    objectContext.g(realm, row, realm.b0().f(Festivals.class), false, Collections.<String> emptyList());
    com_galroro_network_model_FestivalsRealmProxy obj = new com_galroro_network_model_FestivalsRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns a managed Festivals for object. A live proxy from the same realm path comes back as
   * is; an entry already in cache is reused; with update set, a row with the same permalink is
   * overwritten through update(); in every other case copy() creates a new row.
   */
  public static Festivals copyOrUpdate(Realm realm, FestivalsColumnInfo columnInfo, Festivals object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block even when they are proxies, so they are always copied rather
    // than returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().f() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
        // A proxy whose realm field d differs from this realm's d is rejected before the paths are
        // compared.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
    // The cache maps each source object to its managed proxy, so an object met twice in one
    // operation gives the same result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Festivals) cachedRealmObject;
    }

    com_galroro_network_model_FestivalsRealmProxy realmObjectCopy = null;
    boolean canUpdate = update;
    // If the key lookup finds nothing, canUpdate becomes false and the call falls through to
    // copy(), which creates a new row with this key.
    if (canUpdate) {
      Table table = realm.d1(Festivals.class);
      long pkColumnIndex = columnInfo.permalinkIndex;
      String value = object.realmGet$permalink();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new com_galroro_network_model_FestivalsRealmProxy();
          // The proxy is cached before update() runs, so a later lookup of the same source object
          // finds this row.
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding all four values of newObject through OsObjectBuilder; Y0() gives the
   * row that newProxyInstance wraps, and the source-to-proxy pair is cached.
   */
  public static Festivals copy(Realm realm, FestivalsColumnInfo columnInfo, Festivals newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Festivals) cachedRealmObject;
    }

    Table table = realm.d1(Festivals.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
    builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
    builder.W0(columnInfo.imageIndex, newObject.realmGet$image());
    builder.W0(columnInfo.dateInfoIndex, newObject.realmGet$dateInfo());

    com_galroro_network_model_FestivalsRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes one object into the table with native calls and returns its row index. A live proxy
   * from the same realm path only gives back its own m0() and writes nothing.
   */
  public static long insert(Realm realm, Festivals object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(Festivals.class);
    long tableNativePtr = table.getNativePtr();
    FestivalsColumnInfo columnInfo = (FestivalsColumnInfo) realm.b0().f(Festivals.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    String primaryKeyValue = object.realmGet$permalink();
    long rowIndex = -1L;
    // The lookup uses the native find for a null key and the string find otherwise; -1 means no
    // row has this permalink yet.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // With no match, a new row is created with the key; with a match, the key is passed to Table.I
    // and the code goes on to the field writes.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.I(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Only non-null values are written here, so a null name, image or dateInfo leaves the row's
    // current value in place, unlike insertOrUpdate, which writes nulls.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$image = object.realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
    }
    String realmGet$dateInfo = object.realmGet$dateInfo();
    if (realmGet$dateInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateInfoIndex, rowIndex, realmGet$dateInfo, false);
    }
    return rowIndex;
  }

  /**
   * Same per-object logic as the single insert, with the table, pointer and column info fetched
   * once for the whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d1(Festivals.class);
    long tableNativePtr = table.getNativePtr();
    FestivalsColumnInfo columnInfo = (FestivalsColumnInfo) realm.b0().f(Festivals.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    Festivals object = null;
    while (objects.hasNext()) {
      object = (Festivals) objects.next();
      // Objects already in cache are skipped, so an object that appears twice in the iterator is
      // written once; a same-realm proxy only records its m0().
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().g().m0());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.I(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$dateInfo = object.realmGet$dateInfo();
        if (realmGet$dateInfo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateInfoIndex, rowIndex, realmGet$dateInfo, false);
        }
      }
    }
  }

  /**
   * Like insert, but every field is written, nulls included, so the stored row always ends up
   * matching the object.
   */
  public static long insertOrUpdate(Realm realm, Festivals object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(Festivals.class);
    long tableNativePtr = table.getNativePtr();
    FestivalsColumnInfo columnInfo = (FestivalsColumnInfo) realm.b0().f(Festivals.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    String primaryKeyValue = object.realmGet$permalink();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // An existing row with this key is reused as it is; there is no separate branch for a match
    // here.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // A null value clears the column with nativeSetNull instead of leaving the old value, which is
    // how this differs from insert.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$image = object.realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
    }
    String realmGet$dateInfo = object.realmGet$dateInfo();
    if (realmGet$dateInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateInfoIndex, rowIndex, realmGet$dateInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateInfoIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Iterator form of insertOrUpdate; it skips cached objects and same-realm proxies just as the
   * insert loop does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.d1(Festivals.class);
    long tableNativePtr = table.getNativePtr();
    FestivalsColumnInfo columnInfo = (FestivalsColumnInfo) realm.b0().f(Festivals.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    Festivals object = null;
    while (objects.hasNext()) {
      object = (Festivals) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().g().m0());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        String realmGet$dateInfo = object.realmGet$dateInfo();
        if (realmGet$dateInfo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateInfoIndex, rowIndex, realmGet$dateInfo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateInfoIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed Festivals into a plain one, stopping below maxDepth: with maxDepth 2, a call
   * at currentDepth 3 returns null. A null realmObject also returns null.
   */
  public static Festivals createDetachedCopy(Festivals realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Each cache entry stores the depth it was reached at (a) and the copy (b), so a row reached
    // again through a path as deep or deeper reuses the earlier copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Festivals unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Festivals();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {

      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Reached at a shallower depth than before: the same copy is reused, its recorded depth is
        // lowered, and its fields are copied again below.
        return (Festivals) cachedObject.b;
      } else {
        unmanagedObject = (Festivals) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    com_galroro_network_model_FestivalsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_FestivalsRealmProxyInterface) unmanagedObject;
    com_galroro_network_model_FestivalsRealmProxyInterface realmSource = (com_galroro_network_model_FestivalsRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();


    // Deep copy of permalink
    unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());

    // Deep copy of name
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    // Deep copy of image
    unmanagedCopy.realmSet$image(realmSource.realmGet$image());

    // Deep copy of dateInfo
    unmanagedCopy.realmSet$dateInfo(realmSource.realmGet$dateInfo());

    return unmanagedObject;
  }

  /**
   * Writes all four values of newObject onto the existing row through an OsObjectBuilder, with
   * Z0() applying them, and returns the proxy passed in as realmObject.
   */
  static Festivals update(Realm realm, FestivalsColumnInfo columnInfo, Festivals realmObject, Festivals newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.d1(Festivals.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
    builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
    builder.W0(columnInfo.imageIndex, newObject.realmGet$image());
    builder.W0(columnInfo.dateInfoIndex, newObject.realmGet$dateInfo());

    // This method wraps no new proxy, so realmObject stays the handle the caller already cached.
    builder.Z0();
    return realmObject;
  }

  /**
   * Two proxies are equal only if they share class, realm path, y0() result, version ID, table
   * name and row value m0(); unmanaged Festivals objects are never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_galroro_network_model_FestivalsRealmProxy aFestivals = (com_galroro_network_model_FestivalsRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aFestivals.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The path is compared in a null-safe way: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.y0() != otherRealm.y0()) return false;
    if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

    String tableName = proxyState.g().g().p();
    String otherTableName = aFestivals.proxyState.g().g().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Even if every realm check matches, different m0() values mean different rows.
    if (proxyState.g().m0() != aFestivals.proxyState.g().m0()) return false;

    return true;
  }

  /**
   * Combines path, table name and row value with the 17/31 scheme; equals checks everything used
   * here, so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().g().p();
    long rowIndex = proxyState.g().m0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int: rowIndex 5 adds 5, while rowIndex 4294967296 (2^32) adds 1,
    // since the high half is xored into the low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Gives "Invalid object" when RealmObject.isValid fails, so none of the getters run in that
   * case.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like Festivals = proxy[{permalink:a},{name:null},{image:b},{dateInfo:c}]; each
    // getter is called twice, once for the null test and once for the text.
    StringBuilder stringBuilder = new StringBuilder("Festivals = proxy[");
    stringBuilder.append("{permalink:");
    stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateInfo:");
    stringBuilder.append(realmGet$dateInfo() != null ? realmGet$dateInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
