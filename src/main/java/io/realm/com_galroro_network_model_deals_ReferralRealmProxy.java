/*
 * Maps the Referral model onto a table of five columns: one integer id and four nullable strings.
 * Proxy instances read and write their fields straight through a Row held in proxyState, using
 * column indices resolved once into ReferralColumnInfo. Static helpers move data the other way:
 * JSON objects and streams become Referral objects, and plain Referral objects are copied or
 * inserted as rows, with a caller's cache that stops one object from being written twice.
 * createDetachedCopy turns a stored object back into a plain Referral, and equals and hashCode
 * identify a proxy by database path, table name and row key rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.Referral;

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

public class com_galroro_network_model_deals_ReferralRealmProxy extends Referral
    implements RealmObjectProxy {

  /**
   * Holds the column index for each of the five persisted fields, filled from the "Referral"
   * object schema. Every getter, setter and insert path in this class reads these indices rather
   * than looking names up again.
   */
  static final class ReferralColumnInfo extends ColumnInfo {

    long idIndex;
    long referralTextIndex;
    long topicPermalinkIndex;
    long userIdIndex;
    long merchantPermalinkIndex;

    ReferralColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed to the superclass matches the five a(...) lookups below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Referral");

      // Both name arguments are the same literal. Each literal must stay identical to the property
      // name added in createExpectedObjectSchemaInfo, e.g. "merchant_permalink"; the Java field
      // name merchantPermalinkIndex does not have to match it.
      idIndex = a("id", "id", objectSchemaInfo);

      referralTextIndex = a("referralText", "referralText", objectSchemaInfo);

      topicPermalinkIndex = a("topic_permalink", "topic_permalink", objectSchemaInfo);

      userIdIndex = a("user_id", "user_id", objectSchemaInfo);

      merchantPermalinkIndex = a("merchant_permalink", "merchant_permalink", objectSchemaInfo);

    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo src_2 = ((com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) src);
      final com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo dst_2 = ((com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) dst);
      dst_2.idIndex = src_2.idIndex;
      dst_2.referralTextIndex = src_2.referralTextIndex;
      dst_2.topicPermalinkIndex = src_2.topicPermalinkIndex;
      dst_2.userIdIndex = src_2.userIdIndex;
      dst_2.merchantPermalinkIndex = src_2.merchantPermalinkIndex;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, by createExpectedObjectSchemaInfo below, and returned as the
   * same instance by every getExpectedObjectSchemaInfo call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext fills them. Every accessor dereferences
   * them, so a proxy must have its context injected before any getter or setter runs.
   */
  private com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo;
  private ProxyState<Referral> proxyState;

  com_galroro_network_model_deals_ReferralRealmProxy() {
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    // The null check makes injection happen at most once per instance; a later call keeps the
    // first context even if BaseRealm.y now holds different values.
    if (this.proxyState != null) {
      return;
    }
    // Every value injected here comes from the context object in BaseRealm.y, which
    // newProxyInstance calls g on just before constructing the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
    this.columnInfo = (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) context.c();
    this.proxyState = new ProxyState<Referral>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    // The column is read through P as a long and narrowed to int. Every id written by this class
    // starts as an int, so the narrowing returns such values unchanged.
    proxyState.f().s();
    return (int) proxyState.g().P(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(int value) {
    // Setters take one of two routes. When proxyState.i() is true, the write goes through the
    // row's g() with the row key m0(), and it is skipped without any error whenever proxyState.d()
    // is false, so the caller gets no signal that the value was dropped. Otherwise the write goes
    // straight to the row after proxyState.f().s().
    if (proxyState.i()) {
      if (!proxyState.d()) return;
        Row row = proxyState.g();
        row.g().E(columnInfo.idIndex, row.m0(), value, true);
        return;
    }

    // The same call precedes every getter; in setters it runs only in this direct branch, not in
    // the branch above.
    proxyState.f().s();
    proxyState.g().k(columnInfo.idIndex, value);
  }

  @Override
  public String realmGet$referralText() {
    // Returns whatever e0 gives for the column, which can be null, since all four string setters
    // are able to store null.
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.referralTextIndex);
  }

  @Override
  public void realmSet$referralText(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) return;
        Row row = proxyState.g();
        // A null value takes a separate call (F here, s in the direct branch) instead of being
        // passed as a string. The column allows it because its schema entry passes false as the
        // last flag, unlike id.
        if (value == null) {
          row.g().F(columnInfo.referralTextIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.referralTextIndex, row.m0(), value, true);
        }
        return;
    }

    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.referralTextIndex);
    } else {
      proxyState.g().d(columnInfo.referralTextIndex, value);
    }
  }

  @Override
  public String realmGet$topic_permalink() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.topicPermalinkIndex);
  }

  @Override
  public void realmSet$topic_permalink(String value) {
    // Same two-route write as realmSet$referralText, aimed at topicPermalinkIndex.
    if (proxyState.i()) {
      if (!proxyState.d()) return;
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.topicPermalinkIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.topicPermalinkIndex, row.m0(), value, true);
        }
        return;
    }

    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.topicPermalinkIndex);
    } else {
      proxyState.g().d(columnInfo.topicPermalinkIndex, value);
    }
  }

  @Override
  public String realmGet$user_id() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.userIdIndex);
  }

  @Override
  public void realmSet$user_id(String value) {
    // Same two-route write as realmSet$referralText, aimed at userIdIndex.
    if (proxyState.i()) {
      if (!proxyState.d()) return;
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.userIdIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.userIdIndex, row.m0(), value, true);
        }
        return;
    }

    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.userIdIndex);
    } else {
      proxyState.g().d(columnInfo.userIdIndex, value);
    }
  }

  @Override
  public String realmGet$merchant_permalink() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.merchantPermalinkIndex);
  }

  @Override
  public void realmSet$merchant_permalink(String value) {
    // Same two-route write as realmSet$referralText, aimed at merchantPermalinkIndex.
    if (proxyState.i()) {
      if (!proxyState.d()) return;
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.merchantPermalinkIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.merchantPermalinkIndex, row.m0(), value, true);
        }
        return;
    }

    proxyState.f().s();
    if (value == null) {
      proxyState.g().s(columnInfo.merchantPermalinkIndex);
    } else {
      proxyState.g().d(columnInfo.merchantPermalinkIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a fresh ReferralColumnInfo from the given schema; nothing here caches the
   * result.
   */
  public static com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
    return new com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo(schemaInfo);
  }

  /**
   * The returned name must equal the "Referral" used for the schema lookup in ReferralColumnInfo
   * and in createExpectedObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "Referral";
  }

  /**
   * Creates the object through realm.U0 with an empty exclude list, then applies only the keys
   * present in json. A missing key leaves that field as U0 produced it, while an explicit JSON
   * null clears a string field.
   */
  @SuppressWarnings("cast")
  public static Referral createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json,
      final boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    Referral obj = realm.U0(Referral.class, true, excludeFields);

    // id is the one non-nullable field. {"id": null} throws IllegalArgumentException after U0 has
    // already created the object, while an absent id is simply not set. A value that getInt cannot
    // turn into an int throws JSONException instead.
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");

      } else {
        obj.realmSet$id(json.getInt("id"));
      }
    }
    // For each string, {"referralText": null} writes null and {"referralText": "abc"} writes
    // "abc". The same pattern repeats for the three fields below.
    if (json.has("referralText")) {
      if (json.isNull("referralText")) {
        obj.realmSet$referralText(null);
      } else {
        obj.realmSet$referralText(json.getString("referralText"));
      }
    }
    if (json.has("topic_permalink")) {
      if (json.isNull("topic_permalink")) {
        obj.realmSet$topic_permalink(null);
      } else {
        obj.realmSet$topic_permalink(json.getString("topic_permalink"));
      }
    }
    if (json.has("user_id")) {
      if (json.isNull("user_id")) {
        obj.realmSet$user_id(null);
      } else {
        obj.realmSet$user_id(json.getString("user_id"));
      }
    }
    if (json.has("merchant_permalink")) {
      if (json.isNull("merchant_permalink")) {
        obj.realmSet$merchant_permalink(null);
      } else {
        obj.realmSet$merchant_permalink(json.getString("merchant_permalink"));
      }
    }
    return obj;
  }

  /**
   * Unlike the JSONObject variant, this fills a plain new Referral first. Only once the whole JSON
   * object has been read is it handed to realm.N0, and whatever N0 returns is returned.
   */
  @SuppressWarnings("cast")
  public static Referral createUsingJsonStream(final Realm realm, final JsonReader reader)
      throws IOException {
    final Referral obj = new Referral();
    reader.beginObject();
    // Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown names
    // have their whole value skipped, so the reader stays positioned on the next name. For
    // example, {"user_id":"u1","extra":[1,2],"id":4} sets user_id and id and ignores extra.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing. endObject and N0 are never reached in this
          // case.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id(reader.nextInt());
        }
      } else if (name.equals("referralText")) {
        // nextString is called only when the token is not NULL. A NULL token must still be
        // consumed with skipValue before the next nextName call.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$referralText(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$referralText(null);
        }
      } else if (name.equals("topic_permalink")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$topic_permalink(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$topic_permalink(null);
        }
      } else if (name.equals("user_id")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$user_id(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$user_id(null);
        }
      } else if (name.equals("merchant_permalink")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$merchant_permalink(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$merchant_permalink(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.N0(obj);
  }

  /**
   * Declares five persisted properties, matching the count 5 given to the Builder. The last
   * boolean of each b call is true only for the integer id, the field both JSON readers refuse to
   * set to null, and false for the four strings that accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Referral", false,  5, 0 );

    builder.b("", "id", RealmFieldType.INTEGER,  false, false,  true );

    builder.b("", "referralText", RealmFieldType.STRING,  false, false,  false );

    builder.b("", "topic_permalink", RealmFieldType.STRING,  false, false,  false );

    builder.b("", "user_id", RealmFieldType.STRING,  false, false,  false );

    builder.b("", "merchant_permalink", RealmFieldType.STRING,  false, false,  false );

    return builder.d();
  }

  /**
   * Returns a Referral for object. A non-frozen proxy whose Realm has the same d value and the
   * same path is returned as it is, while one whose Realm has a different d throws
   * IllegalArgumentException. Everything else is looked up in cache and, failing that, copied
   * through copy. Frozen proxies skip these checks.
   */
  public static Referral copyOrUpdate(final Realm realm, final com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo, final Referral object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy1 = (RealmObjectProxy) object;
      BaseRealm otherRealm_1 = realmObjectProxy1.realmGet$proxyState().f();
      if (otherRealm_1 != null) {
        // Checked before the path comparison, so a mismatch in d throws even when both paths are
        // equal.
        if (otherRealm_1.d != realm.d) {
          throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm_1.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context_1 = BaseRealm.y.get();
    // cache is keyed by the source object. If the same plain Referral appears twice in one copy
    // operation, the second occurrence returns the proxy made for the first instead of creating
    // another row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.galroro.network.model.deals.Referral) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds one new row from all five getter values at once through OsObjectBuilder with the
   * caller's flags. The row is wrapped with newProxyInstance and the pair is recorded in cache.
   */
  public static Referral copy(final Realm realm, final com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo, final Referral newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Referral) cachedRealmObject;
    }

    final Table table = realm.d1(Referral.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.P0(columnInfo.idIndex, newObject.realmGet$id());
    builder.W0(columnInfo.referralTextIndex, newObject.realmGet$referralText());
    builder.W0(columnInfo.topicPermalinkIndex, newObject.realmGet$topic_permalink());
    builder.W0(columnInfo.userIdIndex, newObject.realmGet$user_id());
    builder.W0(columnInfo.merchantPermalinkIndex, newObject.realmGet$merchant_permalink());

    Row row = builder.Y0();
    com_galroro_network_model_deals_ReferralRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recording the copy lets later lookups in copyOrUpdate and copy return it for the same source
    // object.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row with native setters and returns its row key. A non-frozen proxy on
   * the same path is not written; its existing row key is returned instead, and cache is left
   * untouched in that case.
   */
  public static long insert(final Realm realm, final Referral object, final Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
    }
    Table table = realm.d1(Referral.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo = (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.b0().f(Referral.class);
    long objKey = OsObject.createRow(table);
    // The new key goes into cache right after the row is created, so other insert calls sharing
    // this map treat object as already written.
    cache.put(object, objKey);
    // id is always written. A null string is skipped, so that column keeps whatever a freshly
    // created row holds rather than being set explicitly.
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
    String realmGet$referralText = object.realmGet$referralText();
    if (realmGet$referralText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, objKey, realmGet$referralText, false);
    }
    String realmGet$topic_permalink = object.realmGet$topic_permalink();
    if (realmGet$topic_permalink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.topicPermalinkIndex, objKey, realmGet$topic_permalink, false);
    }
    String realmGet$user_id = object.realmGet$user_id();
    if (realmGet$user_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$user_id, false);
    }
    String realmGet$merchant_permalink = object.realmGet$merchant_permalink();
    if (realmGet$merchant_permalink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.merchantPermalinkIndex, objKey, realmGet$merchant_permalink, false);
    }
    return objKey;
  }

  /**
   * Applies the same per-object logic as the single insert, with the table, native pointer and
   * column info fetched once for the whole iterator. Every element must be a Referral, or the cast
   * throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d1(Referral.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo = (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.b0().f(Referral.class);
    Referral object = null;
    while (objects.hasNext()) {
      object = (Referral) objects.next();
      // Objects already in cache, including duplicates met earlier in this same iterator, are
      // skipped, so each distinct object yields at most one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        // A non-frozen proxy on the same path contributes its existing row key to cache without
        // any field being written.
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
      String realmGet$referralText = object.realmGet$referralText();
      if (realmGet$referralText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, objKey, realmGet$referralText, false);
      }
      String realmGet$topic_permalink = object.realmGet$topic_permalink();
      if (realmGet$topic_permalink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.topicPermalinkIndex, objKey, realmGet$topic_permalink, false);
      }
      String realmGet$user_id = object.realmGet$user_id();
      if (realmGet$user_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$user_id, false);
      }
      String realmGet$merchant_permalink = object.realmGet$merchant_permalink();
      if (realmGet$merchant_permalink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.merchantPermalinkIndex, objKey, realmGet$merchant_permalink, false);
      }
    }
  }

  /**
   * Follows insert step by step and creates a new row for every object that is not a same-path
   * proxy. The only difference is that a null string is written as an explicit null through
   * nativeSetNull instead of being skipped.
   */
  public static long insertOrUpdate(final Realm realm, final Referral object, final Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().g().m0();
    }
    Table table = realm.d1(Referral.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo = (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.b0().f(Referral.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
    String realmGet$referralText = object.realmGet$referralText();
    if (realmGet$referralText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, objKey, realmGet$referralText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.referralTextIndex, objKey, false);
    }
    String realmGet$topic_permalink = object.realmGet$topic_permalink();
    if (realmGet$topic_permalink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.topicPermalinkIndex, objKey, realmGet$topic_permalink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.topicPermalinkIndex, objKey, false);
    }
    String realmGet$user_id = object.realmGet$user_id();
    if (realmGet$user_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$user_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
    }
    String realmGet$merchant_permalink = object.realmGet$merchant_permalink();
    if (realmGet$merchant_permalink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.merchantPermalinkIndex, objKey, realmGet$merchant_permalink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.merchantPermalinkIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache skips as the batch insert; here too null
   * strings become explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d1(Referral.class);
    long tableNativePtr = table.getNativePtr();
    com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo columnInfo = (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.b0().f(Referral.class);
    Referral object = null;
    while (objects.hasNext()) {
      object = (Referral) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().m0());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
      String realmGet$referralText = object.realmGet$referralText();
      if (realmGet$referralText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, objKey, realmGet$referralText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.referralTextIndex, objKey, false);
      }
      String realmGet$topic_permalink = object.realmGet$topic_permalink();
      if (realmGet$topic_permalink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.topicPermalinkIndex, objKey, realmGet$topic_permalink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.topicPermalinkIndex, objKey, false);
      }
      String realmGet$user_id = object.realmGet$user_id();
      if (realmGet$user_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$user_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
      }
      String realmGet$merchant_permalink = object.realmGet$merchant_permalink();
      if (realmGet$merchant_permalink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.merchantPermalinkIndex, objKey, realmGet$merchant_permalink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.merchantPermalinkIndex, objKey, false);
      }
    }
  }

  /**
   * Copies the five field values of a stored Referral into a plain new Referral. When currentDepth
   * exceeds maxDepth the result is null: with maxDepth 0, depth 0 copies and depth 1 returns null.
   * cache maps each source object to its copy and the shallowest depth it was seen at.
   */
  public static Referral createDetachedCopy(final Referral realmObject, final int currentDepth,
      final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Referral unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Referral();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an object first met at depth 2 is cached with minDepth 2. Met again at depth 3,
        // 3 >= 2 returns the same copy untouched. Met at depth 1, the copy is reused, minDepth
        // drops to 1, and its fields are written again below.
        return (Referral) cachedObject.object;
      } else {
        unmanagedObject = (Referral) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // The cast requires realmObject to be a proxy; a plain Referral reaching this line throws
    // ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$referralText(realmObject.realmGet$referralText());
    unmanagedObject.realmSet$topic_permalink(realmObject.realmGet$topic_permalink());
    unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
    unmanagedObject.realmSet$merchant_permalink(realmObject.realmGet$merchant_permalink());

    return unmanagedObject;
  }

  /**
   * The calls on context_1 run in the order g, constructor, a, and realm$injectObjectContext reads
   * its values from this same BaseRealm.y context, so the three steps must keep that order.
   */
  static com_galroro_network_model_deals_ReferralRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    BaseRealm.RealmObjectContext context_1 = BaseRealm.y.get();
    context_1.g(
        realm,
        row,
        realm.b0().f(Referral.class),
        false,
        Collections.<String>emptyList());
    com_galroro_network_model_deals_ReferralRealmProxy obj = new com_galroro_network_model_deals_ReferralRealmProxy();
    context_1.a();
    return obj;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when they point at the same row: same Realm path (both null
    // counts as a match), same y0() result, same version ID, same table name and same row key.
    // Field values are never compared, so two rows holding identical data are unequal.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_galroro_network_model_deals_ReferralRealmProxy other = (com_galroro_network_model_deals_ReferralRealmProxy) o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = other.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.y0() != otherRealm.y0()) {
      return false;
    }
    // Proxies of the same row whose realms report different version IDs compare unequal.
    if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().g().p();
    String otherTableName = other.proxyState.g().g().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return proxyState.g().m0() == other.proxyState.g().m0();
  }

  @Override
  public int hashCode() {
    // Hashes path, table name and row key, all of which equals also compares, so equal proxies get
    // equal hashes. The key is folded to 32 bits: for key 0x100000002, 0x100000002 ^ 0x1 gives
    // 0x100000003 and the int cast keeps 3.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().g().p();
    long objKey = proxyState.g().m0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints only "Invalid object", before any getter can run. A valid one with
    // id 7 and all strings null gives "Referral =
    // proxy[{id:7},{referralText:null},{topic_permalink:null},{user_id:null},{merchant_permalink:null}]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Referral = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referralText:");
    stringBuilder.append(realmGet$referralText() != null ? realmGet$referralText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{topic_permalink:");
    stringBuilder.append(realmGet$topic_permalink() != null ? realmGet$topic_permalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_id:");
    stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{merchant_permalink:");
    stringBuilder.append(realmGet$merchant_permalink() != null ? realmGet$merchant_permalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
