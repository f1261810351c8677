/*
 * Maps the ReputationActivityType model, which has a single integer points column, onto Realm
 * storage through a proxy subclass that reads and writes that column through its ProxyState and
 * the column index held in ReputationActivityTypeColumnInfo. Static helpers build the expected
 * schema and column info, create objects from a JSONObject or a JsonReader stream, copy unmanaged
 * objects in through an OsObjectBuilder, insert rows directly through Table.nativeSetLong, and
 * make unmanaged copies bounded by depth. newProxyInstance fills the shared RealmObjectContext
 * before constructing a proxy, and realm$injectObjectContext reads its column info and state back
 * from that same context. Identity in hashCode and equals rests on realm path, table name and row,
 * not on the points value.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_ReputationActivityTypeRealmProxy extends com.galroro.network.model.ReputationActivityType
    implements RealmObjectProxy {
  /**
   * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo receives this
   * same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo;
  private ProxyState<com.galroro.network.model.ReputationActivityType> proxyState;
  private static final String NO_ALIAS = "";

  com_galroro_network_model_ReputationActivityTypeRealmProxy() {
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    // Once proxyState is set, later calls return early and keep the existing state instead of
    // replacing it with whatever the context holds now.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
    // The cast holds only if the context was filled with column info for this class, as
    // newProxyInstance does before it builds a proxy.
    this.columnInfo = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) context.c();

    this.proxyState = new ProxyState<com.galroro.network.model.ReputationActivityType>(this);
    this.proxyState.r(context.e());
    this.proxyState.s(context.f());
    this.proxyState.o(context.b());
    this.proxyState.q(context.d());
  }

  @Override
  public int realmGet$points() {
    proxyState.f().s();
    // The cast narrows the stored value to int; points is declared as a Java int, so values
    // written by the setters fit without loss.
    return (int) proxyState.g().P(columnInfo.pointsIndex);
  }

  @Override
  public void realmSet$points(int value) {
    // The proxy state chooses between two write paths, and the first can return without writing
    // anything.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().E(columnInfo.pointsIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.pointsIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The class name string must stay the same as the one in getSimpleClassName and in the column
    // info lookup, or the column index cannot be found by name.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReputationActivityType", false, 1, 0);
    builder.b("", "points", RealmFieldType.INTEGER, false, false, true);
    return builder.d();
  }

  public static com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static String getSimpleClassName() {
    return "ReputationActivityType";
  }

  public static com.galroro.network.model.ReputationActivityType createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // The update flag is ignored: an object is created whichever way it is set, and a missing
    // "points" key leaves that object's points value as it was created.
    com.galroro.network.model.ReputationActivityType obj = realm.U0(com.galroro.network.model.ReputationActivityType.class, true, Collections.<String>emptyList());
    if (json.has("points")) {
      // An explicit JSON null is rejected because points is a primitive int; JSONObject.getInt
      // throws JSONException when the value cannot be read as an int.
      if (json.isNull("points")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
      }
      obj.realmSet$points((int) json.getInt("points"));
    }
    return obj;
  }

  public static com.galroro.network.model.ReputationActivityType createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    // The stream is read into an unmanaged object first and handed to the realm only after
    // endObject, so a failure midway leaves nothing behind in the realm.
    com.galroro.network.model.ReputationActivityType obj = new com.galroro.network.model.ReputationActivityType();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("points")) {
        // skipValue consumes the null token before the throw, so the reader is not left on it;
        // nextInt throws NumberFormatException for a value such as 1.5.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
        } else {
          obj.realmSet$points((int) reader.nextInt());
        }
      } else {
        // Unknown keys are skipped, so extra fields in the JSON are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.N0(obj);
  }

  public static com.galroro.network.model.ReputationActivityType copyOrUpdate(Realm realm,
      com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo,
      com.galroro.network.model.ReputationActivityType object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().f() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
        // Realms whose d fields differ are treated as belonging to other threads and raise the
        // exception; proxies from a realm with the same path are returned unchanged, with no copy
        // made.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    // A hit means this object was already copied during the current operation, so an object
    // reached twice in one graph maps to one managed copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.galroro.network.model.ReputationActivityType) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static com.galroro.network.model.ReputationActivityType copy(Realm realm,
      com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo,
      com.galroro.network.model.ReputationActivityType newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (com.galroro.network.model.ReputationActivityType) realmObjectProxy;
    }

    // The builder collects values against column indexes; the row is created only when the built
    // proxy is requested below.
    OsObjectBuilder builder = new OsObjectBuilder(realm.d1(com.galroro.network.model.ReputationActivityType.class), flags);

    builder.P0(columnInfo.pointsIndex, newObject.realmGet$points());

    com_galroro_network_model_ReputationActivityTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
    // The copy is cached before returning so copyOrUpdate finds it on any later visit to the same
    // source object.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static long insert(Realm realm, com.galroro.network.model.ReputationActivityType object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy targetProxy = (RealmObjectProxy) object;
      // An object already managed by a realm with this path gets no new row; its existing row is
      // returned instead.
      if (targetProxy.realmGet$proxyState().f() != null && targetProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return targetProxy.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(com.galroro.network.model.ReputationActivityType.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.b0().f(com.galroro.network.model.ReputationActivityType.class);
    // The new row is cached before the value is written, keyed by the source object, so later
    // lookups resolve to this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.d1(com.galroro.network.model.ReputationActivityType.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.b0().f(com.galroro.network.model.ReputationActivityType.class);
    com.galroro.network.model.ReputationActivityType object = null;
    while (objects.hasNext()) {
      object = (com.galroro.network.model.ReputationActivityType) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // yields one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy targetProxy = (RealmObjectProxy) object;
          if (targetProxy.realmGet$proxyState().f() != null && targetProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            // A managed object from a realm with the same path is recorded in the cache against
            // its existing row and given no new one.
            cache.put(object, targetProxy.realmGet$proxyState().g().m0());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
      }
    }
  }

  /**
   * No existing row is looked up here: an unmanaged object always gets a fresh row, exactly as in
   * insert.
   */
  public static long insertOrUpdate(Realm realm, com.galroro.network.model.ReputationActivityType object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy targetProxy = (RealmObjectProxy) object;
      if (targetProxy.realmGet$proxyState().f() != null && targetProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return targetProxy.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(com.galroro.network.model.ReputationActivityType.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.b0().f(com.galroro.network.model.ReputationActivityType.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
    return rowIndex;
  }

  /**
   * Apart from its name this behaves like the batch insert above; no row is matched or
   * overwritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.d1(com.galroro.network.model.ReputationActivityType.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo columnInfo = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.b0().f(com.galroro.network.model.ReputationActivityType.class);
    com.galroro.network.model.ReputationActivityType object = null;
    while (objects.hasNext()) {
      object = (com.galroro.network.model.ReputationActivityType) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy targetProxy = (RealmObjectProxy) object;
          if (targetProxy.realmGet$proxyState().f() != null && targetProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            cache.put(object, targetProxy.realmGet$proxyState().g().m0());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
      }
    }
  }

  public static com.galroro.network.model.ReputationActivityType createDetachedCopy(com.galroro.network.model.ReputationActivityType realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // With maxDepth 0, the top object at depth 0 is copied, and anything reached at depth 1 yields
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.galroro.network.model.ReputationActivityType unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.galroro.network.model.ReputationActivityType();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (com.galroro.network.model.ReputationActivityType) cachedObject.b;
      }
      unmanagedObject = (com.galroro.network.model.ReputationActivityType) cachedObject.b;
      // Reset the minimum depth.
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
    unmanagedObject.realmSet$points(realmObject.realmGet$points());
    return unmanagedObject;
  }

  static com_galroro_network_model_ReputationActivityTypeRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
    // The context is filled before construction and cleared by a() after it, so the new proxy
    // takes this realm, row and column info when realm$injectObjectContext reads the context.
    objectContext.g(realm, row, realm.b0().f(com.galroro.network.model.ReputationActivityType.class), false, Collections.<String>emptyList());
    com_galroro_network_model_ReputationActivityTypeRealmProxy obj = new com_galroro_network_model_ReputationActivityTypeRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public String toString() {
    // An invalid object is reported by this fixed string, without reading points.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For points 5 the result is "ReputationActivityType = proxy[{points:5}]".
    StringBuilder stringBuilder = new StringBuilder("ReputationActivityType = proxy[");
    stringBuilder.append("{points:");
    stringBuilder.append(realmGet$points());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash uses realm path, table name and row index only, matching the fields equals
    // compares, so equal proxies hash alike whatever their points.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().g().p();
    long rowIndex = proxyState.g().m0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The high 32 bits are folded into the low: row index 5 gives 5, and 4294967297 (2^32 + 1)
    // gives 4294967296 after the XOR, which the int cast turns into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal; a plain unmanaged
    // ReputationActivityType never is.
    if (o == null || getClass() != o.getClass()) return false;

    com_galroro_network_model_ReputationActivityTypeRealmProxy aReputationActivityType = (com_galroro_network_model_ReputationActivityTypeRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aReputationActivityType.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies for the same row are unequal if the realms differ on y0() or carry different version
    // IDs.
    if (realm.y0() != otherRealm.y0()) return false;
    if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

    String tableName = proxyState.g().g().p();
    String otherTableName = aReputationActivityType.proxyState.g().g().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The final check is the row; two separate rows holding the same points value are still
    // unequal.
    if (proxyState.g().m0() != aReputationActivityType.proxyState.g().m0()) return false;

    return true;
  }

  /**
   * Holds the column index for points, resolved once from the schema and read by every accessor
   * and insert path.
   */
  static final class ReputationActivityTypeColumnInfo extends io.realm.internal.ColumnInfo {
    long pointsIndex;

    ReputationActivityTypeColumnInfo(OsSchemaInfo schemaInfo) {
      // The 1 matches the single column declared in createExpectedObjectSchemaInfo.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReputationActivityType");
      // The column index is looked up in the schema by the field name "points".
      this.pointsIndex = a("points", "points", objectSchemaInfo);
    }

    @Override
    protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo src_ = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) src;
      final com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo dst_ = (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) dst;
      dst_.pointsIndex = src_.pointsIndex;
    }
  }
}
