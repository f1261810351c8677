/*
 * Backs the Conversations model with a Realm table row: instances of this subclass read and write
 * the four columns conversationId, recipientUser, lastMessage and unreadConversation through a
 * ProxyState instead of plain fields. Static helpers build managed rows from a JSONObject, from a
 * streaming JsonReader, from unmanaged objects (copy, copyOrUpdate, update) and through direct
 * table calls (insert, insertOrUpdate), while createDetachedCopy goes the other way to unmanaged
 * objects. Nested RecipientUser and LastMessage values are handed to the matching static methods
 * of their own proxy classes, with an identity cache passed along so shared or cyclic references
 * resolve to one row. A proxy must be constructed only after a RealmObjectContext has been set on
 * BaseRealm.y, because realm$injectObjectContext reads its column info and row from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.RecipientUser;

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

@SuppressWarnings("all")
public class com_galroro_network_model_chat_ConversationsRealmProxy extends Conversations
    implements RealmObjectProxy {

  /**
   * Holds one long column value per model field, each looked up by field name in the
   * "Conversations" object schema. The count 4 passed to super matches the four fields, so a new
   * field needs a slot here, a lookup in the constructor and a line in b.
   */
  static final class ConversationsColumnInfo extends ColumnInfo {
    long conversationIdIndex;
    long recipientUserIndex;
    long lastMessageIndex;
    long unreadConversationIndex;

    ConversationsColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Conversations");
      this.conversationIdIndex = a("conversationId", "conversationId", objectSchemaInfo);
      this.recipientUserIndex = a("recipientUser", "recipientUser", objectSchemaInfo);
      this.lastMessageIndex = a("lastMessage", "lastMessage", objectSchemaInfo);
      this.unreadConversationIndex = a("unreadConversation", "unreadConversation", objectSchemaInfo);
    }

    /**
     * Copies all four column values from src to dst; both must be ConversationsColumnInfo or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final com_galroro_network_model_chat_ConversationsRealmProxy.ConversationsColumnInfo src_ = (com_galroro_network_model_chat_ConversationsRealmProxy.ConversationsColumnInfo) src;
      final com_galroro_network_model_chat_ConversationsRealmProxy.ConversationsColumnInfo dst_ = (com_galroro_network_model_chat_ConversationsRealmProxy.ConversationsColumnInfo) dst;
      dst_.conversationIdIndex = src_.conversationIdIndex;
      dst_.recipientUserIndex = src_.recipientUserIndex;
      dst_.lastMessageIndex = src_.lastMessageIndex;
      dst_.unreadConversationIndex = src_.unreadConversationIndex;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every getter, setter, hashCode
   * and toString dereferences them.
   */
  private ConversationsColumnInfo columnInfo;
  private ProxyState<Conversations> proxyState;

  com_galroro_network_model_chat_ConversationsRealmProxy() {
    proxyState.p();
  }

  /**
   * Does nothing if the state is already set. Otherwise the column info and the four other
   * ProxyState values come from the context stored in BaseRealm.y. The creators (newProxyInstance,
   * copyOrUpdate, createOrUpdateUsingJsonObject) set that context just before they call the
   * constructor.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    this.columnInfo = (com_galroro_network_model_chat_ConversationsRealmProxy.ConversationsColumnInfo) realmContext.c();
    this.proxyState = new ProxyState<Conversations>(this);
    proxyState.r(realmContext.e());
    proxyState.s(realmContext.f());
    proxyState.o(realmContext.b());
    proxyState.q(realmContext.d());
  }

  /**
   * Like every getter here, it calls s() on the realm from f() before reading, then reads the
   * string in the conversationId column of the row from g().
   */
  @Override
  public String realmGet$conversationId() {
    proxyState.f().s();
    return proxyState.g().e0(columnInfo.conversationIdIndex);
  }

  /**
   * conversationId is the primary key, so this method never writes. When i() is true it returns
   * silently; otherwise, after the same s() call the getters make, it always throws
   * RealmException.
   */
  @Override
  public void realmSet$conversationId(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().s();
    throw new RealmException("Primary key field 'conversationId' cannot be changed after object was created.");
  }

  /**
   * Returns null when c0 is true for the recipientUser column. Otherwise it passes the
   * RecipientUser class and the key that w reads from that column to the realm's I.
   */
  @Override
  public RecipientUser realmGet$recipientUser() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.recipientUserIndex)) {
      return null;
    }
    return proxyState.f().I(RecipientUser.class, proxyState.g().w(columnInfo.recipientUserIndex), false, Collections.<String>emptyList());
  }

  /**
   * i() picks between two paths. In the first, nothing happens when d() is false or e() contains
   * "recipientUser"; an unmanaged value is replaced by what realm.O0 returns for it, then null
   * clears the column with W and any other value is linked through the table's D with both row
   * keys. In the second, after s(), null clears with W and any other value goes through c and is
   * linked by its row key. Both paths cast the value to RealmObjectProxy, so in the second path it
   * must already be a proxy.
   */
  @Override
  public void realmSet$recipientUser(RecipientUser value) {
    final Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("recipientUser")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.O0(value);
      }

      final Row row = proxyState.g();
      final Row $row = row;
      if (value == null) {
        $row.W(columnInfo.recipientUserIndex);
        return;
      }
      proxyState.c(value);
      row.g().D(columnInfo.recipientUserIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      return;
    }
    proxyState.f().s();
      if (value == null) {
        proxyState.g().W(columnInfo.recipientUserIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().i(columnInfo.recipientUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  /**
   * Same shape as realmGet$recipientUser, using the lastMessage column and the LastMessage class.
   */
  @Override
  public LastMessage realmGet$lastMessage() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.lastMessageIndex)) {
      return null;
    }
    return proxyState.f().I(LastMessage.class, proxyState.g().w(columnInfo.lastMessageIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$recipientUser, using the lastMessage column and "lastMessage" as the name
   * checked in e().
   */
  @Override
  public void realmSet$lastMessage(LastMessage value) {
    final Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("lastMessage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.O0(value);
      }

      final Row row = proxyState.g();
      final Row $row = row;
      if (value == null) {
        $row.W(columnInfo.lastMessageIndex);
        return;
      }
      proxyState.c(value);
      row.g().D(columnInfo.lastMessageIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
      return;
    }
    proxyState.f().s();
      if (value == null) {
        proxyState.g().W(columnInfo.lastMessageIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().i(columnInfo.lastMessageIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
  }

  @Override
  public boolean realmGet$unreadConversation() {
    proxyState.f().s();
    return proxyState.g().O(columnInfo.unreadConversationIndex);
  }

  /**
   * Under i(), the value is written only when d() is true, through the table's A with this row's
   * key; unlike the link setters, there is no e() check. Otherwise it is written to the row after
   * s(). A primitive boolean cannot be null, so there is no null branch.
   */
  @Override
  public void realmSet$unreadConversation(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.g().A(columnInfo.unreadConversationIndex, row.m0(), value, true);
      return;
    }
    proxyState.f().s();
    proxyState.g().D(columnInfo.unreadConversationIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Declares the four properties in the same order as the column info: conversationId as STRING
   * and unreadConversation as BOOLEAN through b, and the two links as OBJECT through a, each
   * naming its target class.
   */
  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Conversations", false, 4, 0);
    builder.b("", "conversationId", RealmFieldType.STRING,
      true, false, false);
    builder.a("", "recipientUser", RealmFieldType.OBJECT,
      "RecipientUser");
    builder.a("", "lastMessage", RealmFieldType.OBJECT,
      "LastMessage");
    builder.b("", "unreadConversation", RealmFieldType.BOOLEAN,
      false, false, true);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The returned object is the same type that the static helpers below get by casting
   * realm.b0().f(Conversations.class) to ConversationsColumnInfo.
   */
  public static ConversationsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ConversationsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Conversations";
  }

  /**
   * With update true, the method looks up the row whose conversationId matches the JSON value;
   * JSONObject.isNull is true both for an explicit null and for a missing key, so both search for
   * a null key. Any result other than -1 is wrapped in a proxy. Otherwise T0 creates the object,
   * and conversationId must be present or IllegalArgumentException is thrown. Each field is
   * applied only if its key is present: a missing key keeps the stored value, an explicit null
   * clears a link, and null for unreadConversation throws.
   */
  public static Conversations createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Link names present in the JSON are collected here and passed to T0 only on the creation
    // path; the update path never reads this list.
    final List<String> excludeFields = new ArrayList<String>(2);
    com_galroro_network_model_chat_ConversationsRealmProxy obj = null;
    if (update) {
      Table table = realm.d1(Conversations.class);
      long pkColumnKey = ((ConversationsColumnInfo) realm.b0().f(Conversations.class)).conversationIdIndex;
      long rowIndex;
      if (json.isNull("conversationId")) {
        rowIndex = table.d(pkColumnKey);
      } else {
        rowIndex = table.e(pkColumnKey, json.getString("conversationId"));
      }
      if (rowIndex != -1L) {
        // The context must be in place before the constructor runs, because
        // realm$injectObjectContext reads it. a() is called in finally so it runs even if
        // construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        try {
          objectContext.g(realm, table.s(rowIndex), realm.b0().f(Conversations.class), false, Collections.<String>emptyList());
          obj = new com_galroro_network_model_chat_ConversationsRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      if (json.has("recipientUser")) {
        excludeFields.add("recipientUser");
      }
      if (json.has("lastMessage")) {
        excludeFields.add("lastMessage");
      }
      // Only presence is tested here, so an explicit null key reaches T0 as null.
      if (json.has("conversationId")) {
        if (json.isNull("conversationId")) {
          obj = (com_galroro_network_model_chat_ConversationsRealmProxy) realm.T0(Conversations.class, null, true, excludeFields);
        } else {
          obj = (com_galroro_network_model_chat_ConversationsRealmProxy) realm.T0(Conversations.class, json.getString("conversationId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
      }
    }
    // Example: {"conversationId":"c1","unreadConversation":true} with update true and a stored row
    // "c1" reuses that row, leaves both links as they were and sets unreadConversation to true.
    if (json.has("recipientUser")) {
      if (json.isNull("recipientUser")) {
        obj.realmSet$recipientUser(null);
      } else {
        // The nested object is built by the RecipientUser proxy's method of the same name, with
        // the same realm and update flag, and then linked.
        RecipientUser recipientUserObj = com_galroro_network_model_chat_RecipientUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipientUser"), update);
        obj.realmSet$recipientUser(recipientUserObj);
      }
    }
    if (json.has("lastMessage")) {
      if (json.isNull("lastMessage")) {
        obj.realmSet$lastMessage(null);
      } else {
        LastMessage lastMessageObj = com_galroro_network_model_chat_LastMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastMessage"), update);
        obj.realmSet$lastMessage(lastMessageObj);
      }
    }
    if (json.has("unreadConversation")) {
      if (json.isNull("unreadConversation")) {
        // Rejected because realmSet$unreadConversation takes a primitive boolean, which has no
        // null to store.
        throw new IllegalArgumentException("Trying to set non-nullable field 'unreadConversation' to null.");
      } else {
        obj.realmSet$unreadConversation((boolean) json.getBoolean("unreadConversation"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged Conversations and passes it to realm.O0 only after the
   * whole object is consumed. Keys may come in any order and unknown keys are skipped. Nested
   * objects are parsed by their own proxies' stream methods as they are met. conversationId counts
   * as seen even when null, so {"conversationId":null} passes the final check, while {} throws
   * IllegalArgumentException only after endObject.
   */
  @SuppressWarnings("cast")
  public static Conversations createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Conversations obj = new Conversations();
    boolean hasConversationId = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("conversationId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$conversationId(null);
        } else {
          obj.realmSet$conversationId((String) reader.nextString());
        }
        hasConversationId = true;
      } else if (name.equals("recipientUser")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$recipientUser(null);
        } else {
          RecipientUser recipientUserObj = com_galroro_network_model_chat_RecipientUserRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$recipientUser(recipientUserObj);
        }
      } else if (name.equals("lastMessage")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$lastMessage(null);
        } else {
          LastMessage lastMessageObj = com_galroro_network_model_chat_LastMessageRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$lastMessage(lastMessageObj);
        }
      } else if (name.equals("unreadConversation")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'unreadConversation' to null.");
        } else {
          obj.realmSet$unreadConversation((boolean) reader.nextBoolean());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (hasConversationId) {
      return realm.O0(obj);
    } else {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
    }
  }

  /**
   * A non-frozen proxy already attached to a realm is first checked: if its d differs from this
   * realm's d, it is rejected with IllegalArgumentException; if its path equals this realm's path,
   * it is returned unchanged. Next, the cache returns any object already copied in this pass. With
   * update true, a row matching the primary key (null included) is bound to a fresh proxy, cached
   * under the source object and overwritten by update. When no row matches (-1), copy creates one
   * instead.
   */
  public static Conversations copyOrUpdate(Realm realm, ConversationsColumnInfo columnInfo,
      Conversations object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
      if (cachedRealmObject.realmGet$proxyState().f() != null) {
        final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().f();
        if (realm$realm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Conversations) cachedRealmObject;
    }

    Conversations realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d1(Conversations.class);
      long pkColumnKey = columnInfo.conversationIdIndex;
      String value = object.realmGet$conversationId();
      long rowIndex = -1L;
      if (value == null) {
        rowIndex = table.d(pkColumnKey);
      } else {
        rowIndex = table.e(pkColumnKey, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          realmContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_galroro_network_model_chat_ConversationsRealmProxy();
          // Caching before update runs lets nested objects that point back to this source object
          // resolve to this proxy instead of recursing into it again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged source. Scalar columns go into an OsObjectBuilder, Y0
   * yields the row that becomes a proxy, and links are then set through that proxy's own setters.
   * A linked object already in the cache is reused; any other goes to its proxy's copyOrUpdate
   * with this call's update flag, so that flag reaches nested objects even when this row is new.
   */
  public static Conversations copy(Realm realm, ConversationsColumnInfo columnInfo, Conversations newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Conversations) cachedRealmObject;
    }

    Table table = realm.d1(Conversations.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);


    // Add all non-"object reference" fields
    builder.W0(columnInfo.conversationIdIndex, newObject.realmGet$conversationId());
    builder.L0(columnInfo.unreadConversationIndex, newObject.realmGet$unreadConversation());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is necessary for cyclic references to work.
    com_galroro_network_model_chat_ConversationsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RecipientUser recipientUserObj = newObject.realmGet$recipientUser();
    if (recipientUserObj == null) {
      realmObjectCopy.realmSet$recipientUser(null);
    } else {
      RecipientUser cacherecipientUser = (RecipientUser) cache.get(recipientUserObj);
      if (cacherecipientUser != null) {
        realmObjectCopy.realmSet$recipientUser(cacherecipientUser);
      }  else {
        realmObjectCopy.realmSet$recipientUser(com_galroro_network_model_chat_RecipientUserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_RecipientUserRealmProxy.RecipientUserColumnInfo) realm.b0().f(RecipientUser.class), recipientUserObj, update, cache, flags));
      }
    }

    LastMessage lastMessageObj = newObject.realmGet$lastMessage();
    if (lastMessageObj == null) {
      realmObjectCopy.realmSet$lastMessage(null);
    } else {
      LastMessage cachelastMessage = (LastMessage) cache.get(lastMessageObj);
      if (cachelastMessage != null) {
        realmObjectCopy.realmSet$lastMessage(cachelastMessage);
      }  else {
        realmObjectCopy.realmSet$lastMessage(com_galroro_network_model_chat_LastMessageRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_LastMessageRealmProxy.LastMessageColumnInfo) realm.b0().f(LastMessage.class), lastMessageObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object by direct table calls and returns its row key. An object already managed by
   * a realm at the same path just returns its own row key. Otherwise the row is found by primary
   * key, or created with that key when the search gives -1. The object is cached before links are
   * followed, so a nested object pointing back to it reuses this row key. Null links are left
   * alone, and the boolean is always written. Unlike insertOrUpdate, an existing row leads to
   * Table.I with the key.
   */
  public static long insert(Realm realm, Conversations object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
      if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(Conversations.class);
    long tableNativePtr = table.getNativePtr();
    ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.b0().f(Conversations.class);
    long pkColumnKey = columnInfo.conversationIdIndex;
    String primaryKeyValue = object.realmGet$conversationId();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.I(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    RecipientUser recipientUserObj = object.realmGet$recipientUser();
    if (recipientUserObj != null) {
      Long cacherecipientUser = cache.get(recipientUserObj);
      if (cacherecipientUser == null) {
        cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insert(realm, recipientUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserIndex, rowIndex, cacherecipientUser, false);
    }
    LastMessage lastMessageObj = object.realmGet$lastMessage();
    if (lastMessageObj != null) {
      Long cachelastMessage = cache.get(lastMessageObj);
      if (cachelastMessage == null) {
        cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insert(realm, lastMessageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cachelastMessage, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationIndex, rowIndex, object.realmGet$unreadConversation(), false);
    return rowIndex;
  }

  /**
   * Applies the single-object insert steps to each element, sharing one table, one column info and
   * one cache across the loop. Cached objects are skipped, including ones inserted earlier in the
   * run as nested links. A managed object from the same realm path is only recorded with its row
   * key. Every element must be a Conversations, or the cast throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.d1(Conversations.class);
    long tableNativePtr = table.getNativePtr();
    ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.b0().f(Conversations.class);
    long pkColumnKey = columnInfo.conversationIdIndex;
    Conversations object = null;
    while (objects.hasNext()) {
      object = (Conversations) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
          if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().g().m0());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$conversationId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.I(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RecipientUser recipientUserObj = object.realmGet$recipientUser();
        if (recipientUserObj != null) {
          Long cacherecipientUser = cache.get(recipientUserObj);
          if (cacherecipientUser == null) {
            cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insert(realm, recipientUserObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserIndex, rowIndex, cacherecipientUser, false);
        }
        LastMessage lastMessageObj = object.realmGet$lastMessage();
        if (lastMessageObj != null) {
          Long cachelastMessage = cache.get(lastMessageObj);
          if (cachelastMessage == null) {
            cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insert(realm, lastMessageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cachelastMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationIndex, rowIndex, object.realmGet$unreadConversation(), false);
      }
    }
  }

  /**
   * Like insert, but a row found by primary key is reused and overwritten, and a null link is
   * cleared with nativeNullifyLink, so the row ends up matching the object. Example: an object
   * with key "c1", lastMessage null and unreadConversation false, written over a row "c1" that
   * linked a message, leaves that row with no message link and false.
   */
  public static long insertOrUpdate(Realm realm, Conversations object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
      if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().g().m0();
      }
    }
    Table table = realm.d1(Conversations.class);
    long tableNativePtr = table.getNativePtr();
    ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.b0().f(Conversations.class);
    long pkColumnKey = columnInfo.conversationIdIndex;
    String primaryKeyValue = object.realmGet$conversationId();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    RecipientUser recipientUserObj = object.realmGet$recipientUser();
    if (recipientUserObj != null) {
      Long cacherecipientUser = cache.get(recipientUserObj);
      if (cacherecipientUser == null) {
        cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, recipientUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserIndex, rowIndex, cacherecipientUser, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientUserIndex, rowIndex);
    }
    LastMessage lastMessageObj = object.realmGet$lastMessage();
    if (lastMessageObj != null) {
      Long cachelastMessage = cache.get(lastMessageObj);
      if (cachelastMessage == null) {
        cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cachelastMessage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationIndex, rowIndex, object.realmGet$unreadConversation(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects are
   * passed over and managed objects from the same realm path are only recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.d1(Conversations.class);
    long tableNativePtr = table.getNativePtr();
    ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.b0().f(Conversations.class);
    long pkColumnKey = columnInfo.conversationIdIndex;
    Conversations object = null;
    while (objects.hasNext()) {
      object = (Conversations) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
          if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().g().m0());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$conversationId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RecipientUser recipientUserObj = object.realmGet$recipientUser();
        if (recipientUserObj != null) {
          Long cacherecipientUser = cache.get(recipientUserObj);
          if (cacherecipientUser == null) {
            cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, recipientUserObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserIndex, rowIndex, cacherecipientUser, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientUserIndex, rowIndex);
        }
        LastMessage lastMessageObj = object.realmGet$lastMessage();
        if (lastMessageObj != null) {
          Long cachelastMessage = cache.get(lastMessageObj);
          if (cachelastMessage == null) {
            cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, cachelastMessage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationIndex, rowIndex, object.realmGet$unreadConversation(), false);
      }
    }
  }

  /**
   * Builds unmanaged copies down to maxDepth and returns null beyond it. With maxDepth 0, the
   * result has conversationId and unreadConversation, but both links are null because their copies
   * are requested at depth 1. The cache stores each managed object's copy with the depth it was
   * made at, so an object reached twice yields one copy. A copy first made deeper is refilled at
   * the shallower depth, so its links get the larger remaining depth budget.
   */
  public static Conversations createDetachedCopy(Conversations realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Conversations standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new Conversations();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Conversations)cachedObject.b;
      }
      standaloneObject = (Conversations) cachedObject.b;
      // Recording the shallower depth makes any later visit at this depth or deeper return the
      // copy directly.
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

    standaloneObject.realmSet$conversationId(realmObject.realmGet$conversationId());

    // Deep copy of recipientUser
    standaloneObject.realmSet$recipientUser(com_galroro_network_model_chat_RecipientUserRealmProxy.createDetachedCopy(realmObject.realmGet$recipientUser(), currentDepth + 1, maxDepth, cache));

    // Deep copy of lastMessage
    standaloneObject.realmSet$lastMessage(com_galroro_network_model_chat_LastMessageRealmProxy.createDetachedCopy(realmObject.realmGet$lastMessage(), currentDepth + 1, maxDepth, cache));

    // Standard field, primitive types are always unmanaged
    standaloneObject.realmSet$unreadConversation(realmObject.realmGet$unreadConversation());

    return standaloneObject;
  }

  /**
   * Sets the thread's context to the given row and to this class's column info, constructs the
   * proxy, whose realm$injectObjectContext reads that context, and then calls a() on the context.
   * The proxy must be built between those two calls.
   */
  static com_galroro_network_model_chat_ConversationsRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    BaseRealm.RealmObjectContext realmContext = BaseRealm.y.get();
    realmContext.g(realm, row, realm.b0().f(Conversations.class), false, Collections.<String>emptyList());
    com_galroro_network_model_chat_ConversationsRealmProxy obj = new com_galroro_network_model_chat_ConversationsRealmProxy();
    realmContext.a();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject in one OsObjectBuilder
   * pass that Z0 finishes: the key column, both links (T0 for null, U0 for an object) and the
   * boolean. Linked objects not yet in the cache go through copyOrUpdate with update forced to
   * true, whatever the caller passed. Returns the proxy it was given.
   */
  static Conversations update(Realm realm, ConversationsColumnInfo columnInfo, Conversations realmObject,
      Conversations newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.d1(Conversations.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.W0(columnInfo.conversationIdIndex, newObject.realmGet$conversationId());

    RecipientUser recipientUserObj = newObject.realmGet$recipientUser();
    if (recipientUserObj == null) {
      builder.T0(columnInfo.recipientUserIndex);
    } else {
      RecipientUser cacherecipientUser = (RecipientUser) cache.get(recipientUserObj);
      if (cacherecipientUser != null) {
        builder.U0(columnInfo.recipientUserIndex, cacherecipientUser);
      } else {
        builder.U0(columnInfo.recipientUserIndex, com_galroro_network_model_chat_RecipientUserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_RecipientUserRealmProxy.RecipientUserColumnInfo) realm.b0().f(RecipientUser.class), recipientUserObj, true, cache, flags));
      }
    }

    LastMessage lastMessageObj = newObject.realmGet$lastMessage();
    if (lastMessageObj == null) {
      builder.T0(columnInfo.lastMessageIndex);
    } else {
      LastMessage cachelastMessage = (LastMessage) cache.get(lastMessageObj);
      if (cachelastMessage != null) {
        builder.U0(columnInfo.lastMessageIndex, cachelastMessage);
      } else {
        builder.U0(columnInfo.lastMessageIndex, com_galroro_network_model_chat_LastMessageRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_LastMessageRealmProxy.LastMessageColumnInfo) realm.b0().f(LastMessage.class), lastMessageObj, true, cache, flags));
      }
    }

    builder.L0(columnInfo.unreadConversationIndex, newObject.realmGet$unreadConversation());
    builder.Z0();
    return realmObject;
  }

  /**
   * Hashes the realm path, the table name and the row key with the 17/31 scheme, so two proxies
   * for the same row of the same realm file hash alike. The row key is folded to 32 bits by XOR of
   * its halves: a key of 5 contributes 5, and 4294967296 (1L << 32) contributes 1.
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

  /**
   * Returns "Invalid object" when RealmObject.isValid is false. Otherwise links show only their
   * class name or null, for example Conversations =
   * proxy[{conversationId:c1},{recipientUser:RecipientUser},{lastMessage:null},{unreadConversation:true}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Conversations = proxy[");
    stringBuilder.append("{conversationId:");
    stringBuilder.append(realmGet$conversationId() != null ? realmGet$conversationId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recipientUser:");
    stringBuilder.append(realmGet$recipientUser() != null ? "RecipientUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastMessage:");
    stringBuilder.append(realmGet$lastMessage() != null ? "LastMessage" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unreadConversation:");
    stringBuilder.append(realmGet$unreadConversation());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
