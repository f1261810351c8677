/*
 * Maps Topic objects to and from a Realm table with three columns: permalink and title as strings,
 * and voteValue as an integer. TopicColumnInfo looks up the column keys from the schema. The
 * static copy, insert and JSON methods use those keys to write rows, while each proxy instance
 * reads and writes one row through its ProxyState. copyOrUpdate and the insert methods first check
 * whether an object already lives in the same Realm file and reuse it, recording written objects
 * in a caller-supplied map. newProxyInstance must fill the object context before constructing a
 * proxy, because realm$injectObjectContext builds the proxy's state from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.Topic;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_deals_TopicRealmProxy extends Topic
        implements RealmObjectProxy {

    // Column keys of the "Topic" table.
    static final class TopicColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up once, by property name, from the "Topic" schema in the
         * constructor; every getter, setter and insert path then addresses columns only through
         * these keys.
         */
        long permalinkColKey;
        long titleColKey;
        long voteValueColKey;

        TopicColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 3 passed to the superclass matches the three keys looked up below and the
            // property count of 3 declared in createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("Topic");
            this.permalinkColKey = a("permalink", "permalink", objectSchemaInfo);
            this.titleColKey = a("title", "title", objectSchemaInfo);
            this.voteValueColKey = a("voteValue", "voteValue", objectSchemaInfo);
        }

        /**
         * Copies all three keys from source to target, so after the call the target addresses the
         * same columns as the source. Both arguments are cast to TopicColumnInfo, so passing any
         * other ColumnInfo subtype throws ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void b(ColumnInfo source, ColumnInfo target) {
            TopicColumnInfo sourceInfo = (TopicColumnInfo) source;
            TopicColumnInfo targetInfo = (TopicColumnInfo) target;
            targetInfo.permalinkColKey = sourceInfo.permalinkColKey;
            targetInfo.titleColKey = sourceInfo.titleColKey;
            targetInfo.voteValueColKey = sourceInfo.voteValueColKey;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Set together with proxyState in realm$injectObjectContext; both are null until that method
     * has run.
     */
    private TopicColumnInfo columnInfo;
    private ProxyState<Topic> proxyState;

    com_galroro_network_model_deals_TopicRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Reuses the proxy already created for this topic if the map holds one, so an object reached
     * twice during one copy gives one row. Otherwise it passes all three field values with their
     * column keys to a builder and wraps the row from Y0 in a new proxy. The new proxy is put into
     * the map under the source topic.
     */
    public static Topic copy(Realm realm, TopicColumnInfo columnInfo, Topic topic, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(topic);
        if (realmObjectProxy != null) {
            return (Topic) realmObjectProxy;
        }
        Table table = realm.d1(Topic.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.W0(columnInfo.permalinkColKey, topic.realmGet$permalink());
        osObjectBuilder.W0(columnInfo.titleColKey, topic.realmGet$title());
        osObjectBuilder.P0(columnInfo.voteValueColKey, topic.realmGet$voteValue());
        com_galroro_network_model_deals_TopicRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.Y0());
        map.put(topic, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * A live (not frozen) managed topic from a Realm with a different d throws. One from the same
     * file path is returned unchanged with nothing copied. A managed topic from another path, a
     * frozen one, or an unmanaged one falls through to the map lookup and then to copy.
     */
    public static Topic copyOrUpdate(Realm realm, TopicColumnInfo columnInfo, Topic topic, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((topic instanceof RealmObjectProxy) && !RealmObject.isFrozen(topic)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) topic;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().f();
                if (objectRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (objectRealm.getPath().equals(realm.getPath())) {
                    return topic;
                }
            }
        }
        io.realm.BaseRealm.y.get();
        RealmObjectProxy realmObjectProxy2 = map.get(topic);
        return realmObjectProxy2 != null ? (Topic) realmObjectProxy2 : copy(realm, columnInfo, topic, update, map, set);
    }

    public static TopicColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TopicColumnInfo(osSchemaInfo);
    }

    /**
     * The map lets a topic reached again be reused instead of copied twice. Example: with maxDepth
     * 0, a call at currentDepth 1 returns null. A topic cached at minDepth 2 and met again at
     * depth 1 reuses the same detached object, lowers minDepth to 1 and refills its fields. Met
     * again at depth 3, it is returned as cached without refilling.
     */
    public static Topic createDetachedCopy(Topic topic, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Topic detachedCopy;
        if (currentDepth > maxDepth || topic == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(topic);
        if (cacheData == null) {
            detachedCopy = new Topic();
            map.put(topic, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Topic) cacheData.object;
        } else {
            detachedCopy = (Topic) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) topic).realmGet$proxyState().f();
        // All three fields are plain values with no links, so the depth limits only decide whether
        // a copy is made at all, not how much of it is filled.
        detachedCopy.realmSet$permalink(topic.realmGet$permalink());
        detachedCopy.realmSet$title(topic.realmGet$title());
        detachedCopy.realmSet$voteValue(topic.realmGet$voteValue());
        return detachedCopy;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the schema this proxy expects: table "Topic" with 3 persisted properties and 0
        // of the second count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Topic", false, 3, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("", "permalink", realmFieldType, false, false, false);
        builder.b("", "title", realmFieldType, false, false, false);
        // voteValue differs from the two string properties only in its last flag, set to true
        // here. The JSON readers below match this: they accept null for the strings but reject
        // null for voteValue.
        builder.b("", "voteValue", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * The object is created by U0 before any key is read, so it already exists when a null
     * voteValue throws below. A key absent from the JSON leaves that field untouched. A key
     * present with JSON null sets a string field to null.
     */
    public static Topic createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        Topic topic = realm.U0(Topic.class, true, Collections.emptyList());
        if (jSONObject.has("permalink")) {
            if (jSONObject.isNull("permalink")) {
                topic.realmSet$permalink(null);
            } else {
                topic.realmSet$permalink(jSONObject.getString("permalink"));
            }
        }
        if (jSONObject.has("title")) {
            if (jSONObject.isNull("title")) {
                topic.realmSet$title(null);
            } else {
                topic.realmSet$title(jSONObject.getString("title"));
            }
        }
        if (jSONObject.has("voteValue")) {
            if (jSONObject.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            }
            // getInt also accepts numeric strings such as "7" and throws JSONException when the
            // value cannot be read as an int.
            topic.realmSet$voteValue(jSONObject.getInt("voteValue"));
        }
        return topic;
    }

    /**
     * Builds an unmanaged Topic from the stream and only hands it to realm.N0 after the whole
     * object has been read, so a failure midway passes nothing to N0. Keys other than the three
     * fields are skipped, and the last occurrence of a repeated key wins.
     */
    public static Topic createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Topic topic = new Topic();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("permalink")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    topic.realmSet$permalink(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    topic.realmSet$permalink(null);
                }
            } else if (nextName.equals("title")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    topic.realmSet$title(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    topic.realmSet$title(null);
                }
            } else if (!nextName.equals("voteValue")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                // The null token is consumed before throwing, so the reader stays positioned after
                // this value.
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                topic.realmSet$voteValue(jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        return realm.N0(topic);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "Topic";
    }

    /**
     * A live managed topic already stored in a Realm at the same path is not written again; its
     * existing object key is returned. In every other case a new row is created. Null strings are
     * left unset here, unlike insertOrUpdate, which writes null explicitly. This single-object
     * form does not check the map before writing; it only records the new key.
     */
    public static long insert(Realm realm, Topic topic, Map<RealmModel, Long> map) {
        if ((topic instanceof RealmObjectProxy) && !RealmObject.isFrozen(topic)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) topic;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Topic.class);
        long nativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.b0().f(Topic.class);
        long createRow = OsObject.createRow(table);
        // The topic is mapped to its row before the fields are written, so the map already holds
        // the key if a native write fails.
        map.put(topic, createRow);
        String realmGet$permalink = topic.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(nativePtr, columnInfo.permalinkColKey, createRow, realmGet$permalink, false);
        }
        String realmGet$title = topic.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, createRow, realmGet$title, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.voteValueColKey, createRow, topic.realmGet$voteValue(), false);
        return createRow;
    }

    /**
     * With no primary key declared in the expected schema, this always creates a new row just like
     * insert. The only difference is that null permalink or title values are written as explicit
     * nulls.
     */
    public static long insertOrUpdate(Realm realm, Topic topic, Map<RealmModel, Long> map) {
        if ((topic instanceof RealmObjectProxy) && !RealmObject.isFrozen(topic)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) topic;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Topic.class);
        long nativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.b0().f(Topic.class);
        long createRow = OsObject.createRow(table);
        map.put(topic, createRow);
        String realmGet$permalink = topic.realmGet$permalink();
        if (realmGet$permalink != null) {
            Table.nativeSetString(nativePtr, columnInfo.permalinkColKey, createRow, realmGet$permalink, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.permalinkColKey, createRow, false);
        }
        String realmGet$title = topic.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, createRow, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, createRow, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.voteValueColKey, createRow, topic.realmGet$voteValue(), false);
        return createRow;
    }

    static com_galroro_network_model_deals_TopicRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        // The context is filled before the constructor runs, because realm$injectObjectContext
        // reads this same context to build proxyState. a() is called once construction is done.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(baseRealm, row, baseRealm.b0().f(Topic.class), false, Collections.emptyList());
        com_galroro_network_model_deals_TopicRealmProxy proxy = new com_galroro_network_model_deals_TopicRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_galroro_network_model_deals_TopicRealmProxy other = (com_galroro_network_model_deals_TopicRealmProxy) obj;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (realm.y0() != otherRealm.y0() || !realm.i.getVersionID().equals(otherRealm.i.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().g().p();
        String otherTableName = other.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.g().m0() == other.proxyState.g().m0();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String path = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().g().p();
        // 527 is 17 times 31. Example: path and table name both null with objectKey 5 gives
        // (527*31 + 0)*31 + 5 = 506452. A key of 0x100000002 folds its high half into its low
        // half: 0x100000002 ^ 0x1 = 0x100000003, which is cast to int as 3.
        long objectKey = this.proxyState.g().m0();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // The null check makes this run once per instance; later calls keep the first context even
        // if the shared context has since changed.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
            this.columnInfo = (TopicColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.r(objectContext.e());
            this.proxyState.s(objectContext.f());
            this.proxyState.o(objectContext.b());
            this.proxyState.q(objectContext.d());
        }
    }

    @Override // com.galroro.network.model.deals.Topic
    public String realmGet$permalink() {
        // s() is called on the Realm before every read; the getters below follow the same order.
        this.proxyState.f().s();
        return this.proxyState.g().e0(this.columnInfo.permalinkColKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.galroro.network.model.deals.Topic
    public String realmGet$title() {
        this.proxyState.f().s();
        return this.proxyState.g().e0(this.columnInfo.titleColKey);
    }

    @Override // com.galroro.network.model.deals.Topic
    public int realmGet$voteValue() {
        this.proxyState.f().s();
        // The stored value is read as a wider number and narrowed with a cast. Every writer in
        // this class stores it from an int, so the cast does not change such values.
        return (int) this.proxyState.g().P(this.columnInfo.voteValueColKey);
    }

    @Override // com.galroro.network.model.deals.Topic
    public void realmSet$permalink(String str) {
        // When i() holds, the write happens only if d() also holds, and it goes through the row's
        // table using the row's object key. Otherwise the call is silently ignored. In the other
        // branch, s() is called on the Realm first and the row is written directly, with null
        // routed to s() on the row rather than d().
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (str == null) {
                    row.g().F(this.columnInfo.permalinkColKey, row.m0(), true);
                } else {
                    row.g().G(this.columnInfo.permalinkColKey, row.m0(), str, true);
                }
            }
        } else {
            this.proxyState.f().s();
            if (str == null) {
                this.proxyState.g().s(this.columnInfo.permalinkColKey);
            } else {
                this.proxyState.g().d(this.columnInfo.permalinkColKey, str);
            }
        }
    }

    @Override // com.galroro.network.model.deals.Topic
    public void realmSet$title(String str) {
        // Same two-branch flow as realmSet$permalink, applied to the title column.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (str == null) {
                    row.g().F(this.columnInfo.titleColKey, row.m0(), true);
                } else {
                    row.g().G(this.columnInfo.titleColKey, row.m0(), str, true);
                }
            }
        } else {
            this.proxyState.f().s();
            if (str == null) {
                this.proxyState.g().s(this.columnInfo.titleColKey);
            } else {
                this.proxyState.g().d(this.columnInfo.titleColKey, str);
            }
        }
    }

    @Override // com.galroro.network.model.deals.Topic
    public void realmSet$voteValue(int i) {
        // Same two-branch flow as the string setters, but there is no null branch because
        // voteValue is a primitive int.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.g().E(this.columnInfo.voteValueColKey, row.m0(), i, true);
            }
        } else {
            this.proxyState.f().s();
            this.proxyState.g().k(this.columnInfo.voteValueColKey, i);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // An invalid object gets a fixed text instead of being read, since every getter reads from
        // its row. A valid one prints like Topic =
        // proxy[{permalink:null},{title:Deals},{voteValue:3}], with null strings shown as the word
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Topic = proxy[");
        sb.append("{permalink:");
        String str = "null";
        // The getter is called twice, once for the null test and once for the value, so each read
        // goes to the row again.
        sb.append(realmGet$permalink() != null ? realmGet$permalink() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{voteValue:");
        sb.append(realmGet$voteValue());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Table, native pointer and column info are fetched once before the loop. Topics already in
     * the map are skipped, so a repeated instance yields one row. Unmanaged or frozen topics
     * always get a new row. Managed topics from the same Realm path are only mapped to their
     * existing object key. Managed topics from any other Realm get a new row filled from their
     * current values.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.d1(Topic.class);
        long nativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.b0().f(Topic.class);
        while (iterator.hasNext()) {
            Topic topic = (Topic) iterator.next();
            if (!map.containsKey(topic)) {
                if (!(topic instanceof RealmObjectProxy) || RealmObject.isFrozen(topic)) {
                    long createRow = OsObject.createRow(table);
                    map.put(topic, createRow);
                    String realmGet$permalink = topic.realmGet$permalink();
                    if (realmGet$permalink != null) {
                        Table.nativeSetString(nativePtr, columnInfo.permalinkColKey, createRow, realmGet$permalink, false);
                    }
                    String realmGet$title = topic.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(nativePtr, columnInfo.titleColKey, createRow, realmGet$title, false);
                    }
                    Table.nativeSetLong(nativePtr, columnInfo.voteValueColKey, createRow, topic.realmGet$voteValue(), false);
                } else {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) topic;
                    if (realmObjectProxy.realmGet$proxyState().f() == null || !realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        long createRow2 = OsObject.createRow(table);
                        map.put(topic, createRow2);
                        String realmGet$permalink2 = topic.realmGet$permalink();
                        if (realmGet$permalink2 != null) {
                            Table.nativeSetString(nativePtr, columnInfo.permalinkColKey, createRow2, realmGet$permalink2, false);
                        }
                        String realmGet$title2 = topic.realmGet$title();
                        if (realmGet$title2 != null) {
                            Table.nativeSetString(nativePtr, columnInfo.titleColKey, createRow2, realmGet$title2, false);
                        }
                        Table.nativeSetLong(nativePtr, columnInfo.voteValueColKey, createRow2, topic.realmGet$voteValue(), false);
                    } else {
                        map.put(topic, realmObjectProxy.realmGet$proxyState().g().m0());
                    }
                }
            }
        }
    }

    /**
     * Follows the same per-topic decisions as the bulk insert above. The only difference is that
     * null permalink or title values are written as explicit nulls instead of being left unset.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.d1(Topic.class);
        long nativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.b0().f(Topic.class);
        while (iterator.hasNext()) {
            Topic topic = (Topic) iterator.next();
            if (!map.containsKey(topic)) {
                if (!(topic instanceof RealmObjectProxy) || RealmObject.isFrozen(topic)) {
                    long createRow = OsObject.createRow(table);
                    map.put(topic, createRow);
                    String realmGet$permalink = topic.realmGet$permalink();
                    if (realmGet$permalink != null) {
                        Table.nativeSetString(nativePtr, columnInfo.permalinkColKey, createRow, realmGet$permalink, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.permalinkColKey, createRow, false);
                    }
                    String realmGet$title = topic.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(nativePtr, columnInfo.titleColKey, createRow, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.titleColKey, createRow, false);
                    }
                    Table.nativeSetLong(nativePtr, columnInfo.voteValueColKey, createRow, topic.realmGet$voteValue(), false);
                } else {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) topic;
                    if (realmObjectProxy.realmGet$proxyState().f() == null || !realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        long createRow2 = OsObject.createRow(table);
                        map.put(topic, createRow2);
                        String realmGet$permalink2 = topic.realmGet$permalink();
                        if (realmGet$permalink2 != null) {
                            Table.nativeSetString(nativePtr, columnInfo.permalinkColKey, createRow2, realmGet$permalink2, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.permalinkColKey, createRow2, false);
                        }
                        String realmGet$title2 = topic.realmGet$title();
                        if (realmGet$title2 != null) {
                            Table.nativeSetString(nativePtr, columnInfo.titleColKey, createRow2, realmGet$title2, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, createRow2, false);
                        }
                        Table.nativeSetLong(nativePtr, columnInfo.voteValueColKey, createRow2, topic.realmGet$voteValue(), false);
                    } else {
                        map.put(topic, realmObjectProxy.realmGet$proxyState().g().m0());
                    }
                }
            }
        }
    }
}
