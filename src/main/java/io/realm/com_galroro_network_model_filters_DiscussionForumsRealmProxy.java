/*
 * Binds the DiscussionForums model to a Realm table with four columns: permalink, name, isDefault
 * and forumType. The error messages name permalink as the primary key. Each proxy reads and writes
 * its row through proxyState and the column indices in DiscussionForumsColumnInfo.
 * realm$injectObjectContext fills both from a context that the static factories store on
 * BaseRealm.y just before constructing the proxy and clear right after. The static methods bring
 * data in: copy and copyOrUpdate use OsObjectBuilder, the two JSON readers parse input, and insert
 * and insertOrUpdate write through native Table calls keyed by a permalink lookup.
 * createDetachedCopy moves data back out into a plain DiscussionForums.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.filters.DiscussionForums;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Managed subclass of DiscussionForums whose getters and setters go to the bound row. Its identity
 * in equals and hashCode is the realm path, table name and row index, not the field values.
 */
public class com_galroro_network_model_filters_DiscussionForumsRealmProxy extends DiscussionForums
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the four fields, resolved by name against the
   * "DiscussionForums" object schema. The accessors and insert paths use these stored indices
   * rather than column names.
   */
  static final class DiscussionForumsColumnInfo extends ColumnInfo {
    long permalinkIndex;
    long nameIndex;
    long isDefaultIndex;
    long forumTypeIndex;

    DiscussionForumsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 passed to super matches the four addColumnDetails calls below and the field count
      // given in createExpectedObjectSchemaInfo.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DiscussionForums");
      this.permalinkIndex = addColumnDetails("permalink", "permalink", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
      this.forumTypeIndex = addColumnDetails("forumType", "forumType", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DiscussionForumsColumnInfo src = (DiscussionForumsColumnInfo) rawSrc;
      final DiscussionForumsColumnInfo dst = (DiscussionForumsColumnInfo) rawDst;
      dst.permalinkIndex = src.permalinkIndex;
      dst.nameIndex = src.nameIndex;
      dst.isDefaultIndex = src.isDefaultIndex;
      dst.forumTypeIndex = src.forumTypeIndex;
    }
  }

  private static final String NO_ALIAS = "";

  /**
   * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * This field and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * and hashCode dereference them.
   */
  private DiscussionForumsColumnInfo columnInfo;
  private ProxyState<DiscussionForums> proxyState;

  /**
   * Dereferences proxyState, so realm$injectObjectContext must have run by this point. This is why
   * each factory in this class stores a context on BaseRealm.y before invoking this constructor.
   */
  com_galroro_network_model_filters_DiscussionForumsRealmProxy() {
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
    this.columnInfo = (DiscussionForumsColumnInfo) context.c();
    this.proxyState = new ProxyState<DiscussionForums>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public String realmGet$permalink() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.permalinkIndex);
  }

  @Override
  public void realmSet$permalink(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().s();
    throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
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
  public boolean realmGet$isDefault() {
    proxyState.f().s();
    return (boolean) proxyState.g().O(columnInfo.isDefaultIndex);
  }

  @Override
  public void realmSet$isDefault(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().A(columnInfo.isDefaultIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().D(columnInfo.isDefaultIndex, value);
    }
  }

  @Override
  public String realmGet$forumType() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.forumTypeIndex);
  }

  @Override
  public void realmSet$forumType(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.forumTypeIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.forumTypeIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.forumTypeIndex);
      } else {
        proxyState.g().d(columnInfo.forumTypeIndex, value);
      }
    }
  }

  /**
   * Declares the four properties in the same order as DiscussionForumsColumnInfo. permalink is the
   * only one whose first flag is true, and isDefault is the only BOOLEAN. The 4 in the Builder
   * call matches the number of b(...) calls.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiscussionForums", false, 4, 0);
    builder.b("", "permalink", RealmFieldType.STRING, true, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "forumType", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static DiscussionForumsColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
    return new DiscussionForumsColumnInfo(schemaInfo);
  }

  /**
   * Returns the same model name used for the schema lookup in DiscussionForumsColumnInfo and in
   * createExpectedObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "DiscussionForums";
  }

  /**
   * Loads an OsObjectBuilder with every field of newObject, including a null name or forumType,
   * and calls Z0. permalink is written too, but it equals the value copyOrUpdate used to find the
   * row. The returned value is realmObject, the proxy already bound to that row.
   */
  static DiscussionForums update(Realm realm, DiscussionForumsColumnInfo columnInfo,
      DiscussionForums realmObject, DiscussionForums newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.d1(DiscussionForums.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
    builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
    builder.L0(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());
    builder.W0(columnInfo.forumTypeIndex, newObject.realmGet$forumType());
    builder.Z0();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().g().p();
    long rowIndex = proxyState.g().m0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its halves. For example, index 4294967297 has
    // high half 1 and low half 1, so it folds to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_galroro_network_model_filters_DiscussionForumsRealmProxy aDiscussionForums = (com_galroro_network_model_filters_DiscussionForumsRealmProxy)o;

    BaseRealm otherRealm = aDiscussionForums.proxyState.f();
    BaseRealm thisRealm = proxyState.f();
    String otherRealmPath = otherRealm.getPath();
    String realmPath = thisRealm.getPath();
    // Null-safe comparison: two null paths count as equal, while one null and one non-null path
    // count as different.
    if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
    if (otherRealm.y0() != thisRealm.y0()) return false;
    if (!otherRealm.i.getVersionID().equals(thisRealm.i.getVersionID())) return false;

    String tableName = proxyState.g().g().p();
    String otherTableName = aDiscussionForums.proxyState.g().g().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().m0() != aDiscussionForums.proxyState.g().m0()) return false;

    return true;
  }

  /**
   * Creates a new row from newObject's four fields through builder.Y0 and returns a proxy for it.
   * The cache is checked first and filled afterwards, so a source object met twice in one copy
   * gets only one row.
   */
  public static DiscussionForums copy(Realm realm, DiscussionForumsColumnInfo columnInfo, DiscussionForums newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DiscussionForums) cachedRealmObject;
    }

    Table table = realm.d1(DiscussionForums.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
    builder.W0(columnInfo.nameIndex, newObject.realmGet$name());
    builder.L0(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());
    builder.W0(columnInfo.forumTypeIndex, newObject.realmGet$forumType());

    // The row from Y0 already holds the permalink set above, and newProxyInstance binds a new
    // proxy to it.
    com_galroro_network_model_filters_DiscussionForumsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Stores realm, row and this model's column info in the shared context, then constructs the
   * proxy so realm$injectObjectContext can pick them up. realmContext.a() is called once the proxy
   * exists.
   */
  static com_galroro_network_model_filters_DiscussionForumsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    realmContext.g(realm, row, realm.b0().f(DiscussionForums.class), false, Collections.<String> emptyList());
    com_galroro_network_model_filters_DiscussionForumsRealmProxy obj = new com_galroro_network_model_filters_DiscussionForumsRealmProxy();
    realmContext.a();
    return obj;
  }

  public static DiscussionForums copyOrUpdate(Realm realm, DiscussionForumsColumnInfo columnInfo,
      DiscussionForums object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and go through copy or update like an unmanaged object.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().f() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().f();
        // The d fields of both realms must be equal, or the copy is refused with
        // IllegalArgumentException.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in this realm, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    Object realmObject = cache.get(object);
    if (realmObject != null) {
      return (DiscussionForums) realmObject;
    }

    com_galroro_network_model_filters_DiscussionForumsRealmProxy realmObjectCopy = null;
    // canUpdate starts as update and drops to false when no row has this permalink, which sends
    // the call to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d1(DiscussionForums.class);
      long pkColumnIndex = columnInfo.permalinkIndex;
      String value = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$permalink();
      long rowIndex = Long.MIN_VALUE;
      // A null permalink is looked up with table.d and a non-null one with table.e, and the result
      // is compared to Table.NO_MATCH below.
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Binds the proxy to the found row by setting the context before construction. The
          // finally runs realmContext.a() even if the constructor throws. The cache entry lets
          // later references to object resolve to this proxy.
          realmContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new com_galroro_network_model_filters_DiscussionForumsRealmProxy();
          cache.put(object, realmObjectCopy);
        } finally {
          realmContext.a();
        }
      }
    }

    // Mind the argument order: update receives the found proxy as realmObject and the caller's
    // object as newObject.
    return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a plain DiscussionForums holding the managed object's four values. The cache maps each
   * source to its copy and the depth it was made at. A source met again at an equal or deeper
   * depth returns the cached copy, while one met at a shallower depth is refilled and its depth
   * lowered. For example, if a copy was cached at depth 2 and is met at depth 1, 1 >= 2 is false,
   * so its depth becomes 1 and its fields are copied again. If it is met at depth 3 instead, it is
   * returned as is.
   */
  public static DiscussionForums createDetachedCopy(DiscussionForums realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past maxDepth, for example currentDepth 3 with maxDepth 2, and also for a null
    // input.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }

    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DiscussionForums unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DiscussionForums();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DiscussionForums) cachedObject.b;
      } else {
        unmanagedObject = (DiscussionForums) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // The cast requires realmObject to be a RealmObjectProxy; a plain DiscussionForums would throw
    // ClassCastException here.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
    com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) unmanagedObject;
    com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface realmSource = (com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
    unmanagedCopy.realmSet$forumType(realmSource.realmGet$forumType());

    return unmanagedObject;
  }

  /**
   * With update true, a row whose permalink matches the JSON is reused. Otherwise realm.T0 creates
   * a row with the JSON permalink, and the key must then be present. After that only keys present
   * in json are written, so absent keys keep a reused row's current values.
   */
  public static DiscussionForums createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.emptyList();
    com_galroro_network_model_filters_DiscussionForumsRealmProxy obj = null;
    if (update) {
      Table table = realm.d1(DiscussionForums.class);
      DiscussionForumsColumnInfo columnInfo = (DiscussionForumsColumnInfo) realm.b0().f(DiscussionForums.class);
      long pkColumnIndex = columnInfo.permalinkIndex;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent, so with update true a json without
      // permalink is looked up as a null key.
      if (json.isNull("permalink")) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, json.getString("permalink"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        try {
          objectContext.g(realm, table.s(rowIndex), realm.b0().f(DiscussionForums.class), false, Collections.<String> emptyList());
          obj = new com_galroro_network_model_filters_DiscussionForumsRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }

    if (obj == null) {
      // has, unlike isNull, tells an absent key apart from an explicit null. An explicit null
      // creates a row with a null key, while an absent key throws.
      if (json.has("permalink")) {
        if (json.isNull("permalink")) {
          obj = (com_galroro_network_model_filters_DiscussionForumsRealmProxy) realm.T0(DiscussionForums.class, null, true, excludeFields);
        } else {
          obj = (com_galroro_network_model_filters_DiscussionForumsRealmProxy) realm.T0(DiscussionForums.class, json.getString("permalink"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
      }
    }

    if (json.has("name")) {
      if (json.isNull("name")) {
        ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    // isDefault rejects null, but an absent isDefault key is allowed and leaves the column as it
    // was.
    if (json.has("isDefault")) {
      if (json.isNull("isDefault")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
      } else {
        ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) obj).realmSet$isDefault((boolean) json.getBoolean("isDefault"));
      }
    }
    if (json.has("forumType")) {
      if (json.isNull("forumType")) {
        ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) obj).realmSet$forumType(null);
      } else {
        ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) obj).realmSet$forumType((String) json.getString("forumType"));
      }
    }
    return obj;
  }

  /**
   * Parses one JSON object into an unmanaged DiscussionForums, then returns the result of realm.O0
   * on it. Unknown keys are skipped. If a key repeats, the later value wins, because each
   * occurrence calls the setter again.
   */
  public static DiscussionForums createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    DiscussionForums obj = new DiscussionForums();

    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("permalink")) {
        // A null value is still consumed with skipValue before moving on; otherwise the reader
        // would stay on the null token and the next nextName would fail.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$permalink((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$permalink(null);
        }
        // Set for a null permalink too; only a missing key fails the check after endObject.
        jsonHasPrimaryKey = true;
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name(null);
        }
      } else if (name.equals("isDefault")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isDefault((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          // Throws after consuming the null, so the rest of the object is left unread and realm.O0
          // is not reached.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
        }
      } else if (name.equals("forumType")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$forumType((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$forumType(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, because permalink may come after the other
    // keys.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
    }
    return realm.O0(obj);
  }

  /**
   * Writes object into its permalink row with native Table calls, records the row index in cache
   * and returns it. A managed, non-frozen object from the same realm path is not rewritten: its
   * own row index is returned and cache is left unchanged.
   */
  public static long insert(Realm realm, DiscussionForums object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy aObject = (RealmObjectProxy) object;
      if (aObject.realmGet$proxyState().f() != null && aObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return aObject.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(DiscussionForums.class);
    long tableNativePtr = table.getNativePtr();
    DiscussionForumsColumnInfo columnInfo = (DiscussionForumsColumnInfo) realm.b0().f(DiscussionForums.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$permalink();
    // A null primary key is searched for as null rather than as a string.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // With no match, createRowWithPrimaryKey creates the row already holding the key. On a match,
    // this method passes the key to Table.I, while insertOrUpdate has no such branch and reuses
    // the row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.I(primaryKeyValue);
    }
    // Cached before the field writes, keyed by the source object.
    cache.put(object, rowIndex);
    String realmGet$name = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$name();
    // A null name or forumType is skipped rather than written as null; insertOrUpdate writes the
    // null instead.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    // isDefault is a primitive and is written whether or not the other fields are null.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$isDefault(), false);
    String realmGet$forumType = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$forumType();
    if (realmGet$forumType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
    }
    return rowIndex;
  }

  /**
   * Follows the same steps as the single insert for each object, with the table, native pointer,
   * column info and key index looked up once before the loop. Objects already in cache are
   * skipped, so an object repeated in the iterator is written once. Same-realm managed objects
   * only have their existing row index recorded in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.d1(DiscussionForums.class);
    long tableNativePtr = table.getNativePtr();
    DiscussionForumsColumnInfo columnInfo = (DiscussionForumsColumnInfo) realm.b0().f(DiscussionForums.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    DiscussionForums object = null;
    while (objects.hasNext()) {
      // Each element is cast to DiscussionForums, so an iterator holding other models throws
      // ClassCastException.
      object = (DiscussionForums) objects.next();
      if(cache.containsKey(object)) {
          continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy aObject = (RealmObjectProxy) object;
        if (aObject.realmGet$proxyState().f() != null && aObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
          cache.put(object, aObject.realmGet$proxyState().g().m0());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$permalink();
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
      String realmGet$name = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$isDefault(), false);
      String realmGet$forumType = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$forumType();
      if (realmGet$forumType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
      }
    }
  }

  /**
   * Works like insert, except that a row found by permalink is reused and overwritten. Every
   * column is written, with nativeSetNull for a null name or forumType so earlier values are
   * cleared.
   */
  public static long insertOrUpdate(Realm realm, DiscussionForums object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy aObject = (RealmObjectProxy) object;
      if (aObject.realmGet$proxyState().f() != null && aObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return aObject.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(DiscussionForums.class);
    long tableNativePtr = table.getNativePtr();
    DiscussionForumsColumnInfo columnInfo = (DiscussionForumsColumnInfo) realm.b0().f(DiscussionForums.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$permalink();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only the no-match case creates a row; otherwise the found rowIndex is used as is.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$name = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // Clears the column when the source value is null, where insert would leave the old value in
      // place.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$isDefault(), false);
    String realmGet$forumType = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$forumType();
    if (realmGet$forumType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache checks and same-realm skips as the batch
   * insert and with the table and column lookups done once before the loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.d1(DiscussionForums.class);
    long tableNativePtr = table.getNativePtr();
    DiscussionForumsColumnInfo columnInfo = (DiscussionForumsColumnInfo) realm.b0().f(DiscussionForums.class);
    long pkColumnIndex = columnInfo.permalinkIndex;
    DiscussionForums object = null;
    while (objects.hasNext()) {
      object = (DiscussionForums) objects.next();
      // Skips objects already in cache, including ones written earlier in this same loop.
      if(cache.containsKey(object)) {
          continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy aObject = (RealmObjectProxy) object;
        if (aObject.realmGet$proxyState().f() != null && aObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
          cache.put(object, aObject.realmGet$proxyState().g().m0());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$permalink();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$name = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      // Written on every pass, since the boolean has no null state to skip.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$isDefault(), false);
      String realmGet$forumType = ((com_galroro_network_model_filters_DiscussionForumsRealmProxyInterface) object).realmGet$forumType();
      if (realmGet$forumType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, realmGet$forumType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.forumTypeIndex, rowIndex, false);
      }
    }
  }
}
