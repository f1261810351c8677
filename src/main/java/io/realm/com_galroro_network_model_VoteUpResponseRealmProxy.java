/*
 * Maps the VoteUpResponse model onto a stored table with a boolean success column, a string
 * message column and two lists of Reaction links, topReactions and reacted. Each instance is a
 * managed proxy. Its getters and setters read and write the current row through a ProxyState that
 * realm$injectObjectContext builds from the object returned by BaseRealm.y.get(), so
 * newProxyInstance must fill that context before the constructor runs. Static helpers bring data
 * in from JSON objects, JSON streams and unmanaged objects (copy, copyOrUpdate, insert,
 * insertOrUpdate), passing one identity cache down to the Reaction proxy so that repeated items
 * map to one row. createDetachedCopy goes the other way and builds unmanaged objects up to a depth
 * limit, while equals and hashCode identify a proxy by file path, table name and row key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Reaction;
import com.galroro.network.model.VoteUpResponse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_VoteUpResponseRealmProxy extends VoteUpResponse
        implements RealmObjectProxy {

    /**
     * Holds the column keys for the four VoteUpResponse fields, looked up by name once from the
     * schema so that getters and setters can address columns by key instead of by name on every
     * call.
     */
    static final class VoteUpResponseColumnInfo extends ColumnInfo {
        long successIndex;
        long messageIndex;
        long topReactionsIndex;
        long reactedIndex;

        VoteUpResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below. Adding a field to the model
            // means raising it, adding a key field, a lookup here and a copy line in the method
            // below.
            super(4);
            // Every key comes from the "VoteUpResponse" entry of the supplied schema, and each
            // call passes the same field name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VoteUpResponse");
            this.successIndex = addColumnDetails("success", "success", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.topReactionsIndex = addColumnDetails("topReactions", "topReactions", objectSchemaInfo);
            this.reactedIndex = addColumnDetails("reacted", "reacted", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments must be
         * VoteUpResponseColumnInfo or the casts throw ClassCastException, and any key field added
         * above must also be copied here or dst keeps its old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final VoteUpResponseColumnInfo srcInfo = (VoteUpResponseColumnInfo) src;
            final VoteUpResponseColumnInfo dstInfo = (VoteUpResponseColumnInfo) dst;
            dstInfo.successIndex = srcInfo.successIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.topReactionsIndex = srcInfo.topReactionsIndex;
            dstInfo.reactedIndex = srcInfo.reactedIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences columnInfo and
     * proxyState, so both must be set before any getter or setter runs.
     */
    private VoteUpResponseColumnInfo columnInfo;
    private ProxyState<VoteUpResponse> proxyState;
    /**
     * Filled lazily by realmGet$topReactions and returned on later calls, so all callers of that
     * getter on one proxy share one RealmList; reactedRealmList does the same for reacted.
     */
    private RealmList<Reaction> topReactionsRealmList;
    private RealmList<Reaction> reactedRealmList;

    /**
     * Package-private, so proxies are made here through newProxyInstance, which fills the
     * BaseRealm.y context before calling this constructor.
     */
    com_galroro_network_model_VoteUpResponseRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance filled. The column info and all four values
        // passed into the new ProxyState come from this one object, so the proxy binds to whatever
        // realm and row the caller placed there.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (VoteUpResponseColumnInfo) context.c();
        this.proxyState = new ProxyState<VoteUpResponse>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$success() {
        // Reads the boolean straight from the current row with the key in columnInfo; the column
        // is a primitive boolean, so no null case exists here.
        proxyState.f().s();
        return (boolean) proxyState.g().O(columnInfo.successIndex);
    }

    @Override
    public void realmSet$success(boolean value) {
        // There are two write paths. When proxyState.i() holds, the write goes through the row's
        // table with the row key and a final true argument, and it is dropped when proxyState.d()
        // is false. Otherwise the value is written on the row itself after proxyState.f().s().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.successIndex, row.m0(), value, true);
        } else {
            proxyState.f().s();
            proxyState.g().D(columnInfo.successIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // A null value takes separate calls from a non-null one in both write paths, because
        // message may be null (both JSON readers accept a null message) and a null needs its own
        // write instead of a string value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.messageIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.messageIndex, row.m0(), value, true);
            }
        } else {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.messageIndex);
            } else {
                proxyState.g().d(columnInfo.messageIndex, value);
            }
        }
    }

    @Override
    public RealmList<Reaction> realmGet$topReactions() {
        // On the first call, the row's list for topReactions is wrapped in a RealmList for
        // Reaction with the proxy's realm and kept in topReactionsRealmList; later calls return
        // that same instance.
        proxyState.f().s();
        if (topReactionsRealmList != null) {
            return topReactionsRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.topReactionsIndex);
            topReactionsRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.f());
            return topReactionsRealmList;
        }
    }

    @Override
    public void realmSet$topReactions(RealmList<Reaction> value) {
        // Replaces the stored topReactions links with the elements of value, or leaves the stored
        // list empty when value is null.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            // When "topReactions" is among the names from proxyState.e(), the setter returns
            // before writing anything.
            if (proxyState.e().contains("topReactions")) {
                return;
            }
            // An unmanaged list is rebuilt into a fresh RealmList. Null and managed items are kept
            // as they are, and each other item is replaced by the result of realm.N0(item). The
            // caller's own list is not altered.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Reaction> original = value;
                value = new RealmList<Reaction>();
                for (Reaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.topReactionsIndex);
        // The links are written in one of two ways. With a list of equal length, slot i is
        // overwritten in place: stored [a, b, c] and value [d, e, f] become [d, e, f] through
        // three set calls. With any other length, or a null value, the list is cleared first and
        // value's items are appended in order, so value [d, e] over [a, b, c] ends as [d, e], and
        // null ends empty.
        if (value != null && value.size() == osList.X()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction linkedObject = value.get(i);
                // Each item is read as a RealmObjectProxy to get its row key, so every element
                // must be a proxy at this point, which the conversion above provides for unmanaged
                // input.
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    @Override
    public RealmList<Reaction> realmGet$reacted() {
        proxyState.f().s();
        if (reactedRealmList != null) {
            return reactedRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.reactedIndex);
            reactedRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.f());
            return reactedRealmList;
        }
    }

    @Override
    public void realmSet$reacted(RealmList<Reaction> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("reacted")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Reaction> original = value;
                value = new RealmList<Reaction>();
                for (Reaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.reactedIndex);
        if (value != null && value.size() == osList.X()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected VoteUpResponse table. success is BOOLEAN and message is STRING,
        // and the two differ only in the last flag (true for success, false for message);
        // topReactions and reacted are LIST columns linking to "Reaction".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VoteUpResponse", false, 4, 0);
        builder.b("", "success", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        builder.a("", "topReactions", RealmFieldType.LIST, "Reaction");
        builder.a("", "reacted", RealmFieldType.LIST, "Reaction");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VoteUpResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The constructor looks up all four column names in the "VoteUpResponse" entry of
        // schemaInfo.
        return new VoteUpResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VoteUpResponse";
    }

    @SuppressWarnings("cast")
    public static VoteUpResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects the names of the list fields that appear in json (at most two) and passes them
        // with the class when the object is created.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        if (json.has("topReactions")) {
            excludeFields.add("topReactions");
        }
        if (json.has("reacted")) {
            excludeFields.add("reacted");
        }
        VoteUpResponse obj = realm.U0(VoteUpResponse.class, true, excludeFields);

        if (json.has("success")) {
            // An explicit JSON null for success is rejected with IllegalArgumentException, because
            // the field is a primitive boolean; a missing key is simply skipped.
            if (json.isNull("success")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'success' to null.");
            } else {
                obj.realmSet$success((boolean) json.getBoolean("success"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("topReactions")) {
            if (json.isNull("topReactions")) {
                obj.realmSet$topReactions(null);
            } else {
                // Existing links are cleared first, then each array element is converted and
                // appended in array order, so an empty array leaves the list empty. Elements must
                // be JSON objects, or getJSONObject throws JSONException.
                obj.realmGet$topReactions().clear();
                JSONArray array = json.getJSONArray("topReactions");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the Reaction JSON conversion with the same realm
                    // and update flag.
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$topReactions().add(item);
                }
            }
        }
        if (json.has("reacted")) {
            if (json.isNull("reacted")) {
                obj.realmSet$reacted(null);
            } else {
                obj.realmGet$reacted().clear();
                JSONArray array = json.getJSONArray("reacted");
                for (int i = 0; i < array.length(); i++) {
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$reacted().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static VoteUpResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        VoteUpResponse obj = new VoteUpResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("success")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // already sits past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'success' to null.");
                } else {
                    obj.realmSet$success((boolean) reader.nextBoolean());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$message(null);
                } else {
                    obj.realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("topReactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topReactions(null);
                } else {
                    // A fresh list is set before the array is read, and each parsed Reaction is
                    // appended through the getter. The reader must be at an array, and each
                    // element is parsed by the Reaction stream reader on this same reader.
                    obj.realmSet$topReactions(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$topReactions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reacted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reacted(null);
                } else {
                    obj.realmSet$reacted(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$reacted().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the whole value keeps the reader aligned on the next name, even when
                // the unknown value is an object or an array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing reaches realm.N0 until the whole object has parsed; an exception in the middle
        // leaves only the unmanaged object behind.
        return realm.N0(obj);
    }

    /**
     * Puts realm, row, the VoteUpResponse column info, false and an empty name list into the
     * BaseRealm.y context, constructs the proxy so that realm$injectObjectContext reads them, and
     * then calls objectContext.a(). Building the proxy before the g call would bind it to whatever
     * the context held before.
     */
    static com_galroro_network_model_VoteUpResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(VoteUpResponse.class), false, Collections.<String>emptyList());
        com_galroro_network_model_VoteUpResponseRealmProxy proxyObject = new com_galroro_network_model_VoteUpResponseRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns object itself when it is an unfrozen proxy of a realm at the same path. It throws
     * when that realm's d field differs from this realm's. Otherwise it returns the copy already
     * cached for object or makes a new one through copy.
     */
    public static VoteUpResponse copyOrUpdate(Realm realm, VoteUpResponseColumnInfo columnInfo,
            VoteUpResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The check needs a non-null realm on the proxy state; unmanaged objects and frozen
        // proxies skip it and are always copied or taken from the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoteUpResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static VoteUpResponse copy(Realm realm, VoteUpResponseColumnInfo columnInfo,
            VoteUpResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy is also reached directly, and returning the cached proxy
        // keeps one row per source object within a single call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoteUpResponse) cachedRealmObject;
        }

        // Create the managed object for insertion into the realm
        Table table = realm.d1(VoteUpResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only success and message go into the builder; the two lists are filled afterwards
        // through the new proxy's RealmLists.
        builder.L0(columnInfo.successIndex, newObject.realmGet$success());
        builder.W0(columnInfo.messageIndex, newObject.realmGet$message());

        com_galroro_network_model_VoteUpResponseRealmProxy realmObject = newProxyInstance(realm, builder.Y0());
        // The proxy is cached before the lists are filled, so a Reaction copy that leads back to
        // newObject gets this proxy from the cache instead of starting a second copy.
        cache.put(newObject, realmObject);

        RealmList<Reaction> topReactionsList = newObject.realmGet$topReactions();
        if (topReactionsList != null) {
            RealmList<Reaction> topReactionsRealmList = realmObject.realmGet$topReactions();
            // The new list is cleared and rebuilt in source order, and a null source list leaves
            // it as created. Items already copied in this call are taken from the cache, so a
            // Reaction that appears twice is copied once and linked twice.
            topReactionsRealmList.clear();
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Reaction cache0 = (Reaction) cache.get(topReactionsItem);
                if (cache0 != null) {
                    topReactionsRealmList.add(cache0);
                } else {
                    // Uncached items go through the Reaction copyOrUpdate with that class's column
                    // info, the same update flag, the same cache and the same flags.
                    topReactionsRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.b0().f(Reaction.class), topReactionsItem, update, cache, flags));
                }
            }
        }

        RealmList<Reaction> reactedList = newObject.realmGet$reacted();
        if (reactedList != null) {
            RealmList<Reaction> reactedRealmList = realmObject.realmGet$reacted();
            reactedRealmList.clear();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction reactedItem = reactedList.get(i);
                Reaction cache1 = (Reaction) cache.get(reactedItem);
                if (cache1 != null) {
                    reactedRealmList.add(cache1);
                } else {
                    reactedRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.b0().f(Reaction.class), reactedItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls and returns its row key. An unfrozen
     * proxy of a realm at the same path is not written again; its existing row key is returned
     * instead.
     */
    public static long insert(Realm realm, VoteUpResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(VoteUpResponse.class);
        long tableNativePtr = table.getNativePtr();
        VoteUpResponseColumnInfo columnInfo = (VoteUpResponseColumnInfo) realm.b0()
                .f(VoteUpResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before the lists are written, so a Reaction insert that reaches this
        // object again finds its row key in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.successIndex, rowIndex, object.realmGet$success(), false);
        String realmGet$message = object.realmGet$message();
        // A null message gets no write here, unlike insertOrUpdate, which writes null explicitly.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }

        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        if (topReactionsList != null) {
            OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsIndex);
            // Each Reaction is looked up in the cache first, so one that is shared between both
            // lists or between several VoteUpResponse objects is inserted once and linked by the
            // same row key. A null list skips the column entirely.
            for (Reaction topReactionsItem : topReactionsList) {
                Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                if (cacheItemIndextopReactions == null) {
                    cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                }
                topReactionsOsList.k(cacheItemIndextopReactions);
            }
        }

        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null) {
            OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedIndex);
            for (Reaction reactedItem : reactedList) {
                Long cacheItemIndexreacted = cache.get(reactedItem);
                if (cacheItemIndexreacted == null) {
                    cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                }
                reactedOsList.k(cacheItemIndexreacted);
            }
        }
        return rowIndex;
    }

    /**
     * Same as insert, except that a null message is written explicitly, each link list is
     * reconciled against what the row already holds instead of only appended to, and Reaction
     * items go through the Reaction insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, VoteUpResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(VoteUpResponse.class);
        long tableNativePtr = table.getNativePtr();
        VoteUpResponseColumnInfo columnInfo = (VoteUpResponseColumnInfo) realm.b0()
                .f(VoteUpResponse.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.successIndex, rowIndex, object.realmGet$success(), false);
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }

        OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsIndex);
        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        // When the source has the same length as the stored list, the stored list is overwritten
        // slot by slot; otherwise it is cleared and refilled. An empty source over an empty stored
        // list counts as equal length and writes nothing, while a 2-item source over an empty
        // stored list takes the clear branch and appends 2 links.
        if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.X()) {
            // Lists of equal length: set each element in place.
            int objectCount = topReactionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                if (cacheItemIndextopReactions == null) {
                    cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                }
                topReactionsOsList.U(i, cacheItemIndextopReactions);
            }
        } else {
            // A null source also reaches this branch: the stored list is cleared and left empty.
            topReactionsOsList.J();
            if (topReactionsList != null) {
                for (Reaction topReactionsItem : topReactionsList) {
                    Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                    if (cacheItemIndextopReactions == null) {
                        cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.k(cacheItemIndextopReactions);
                }
            }
        }

        OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedIndex);
        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null && reactedList.size() == reactedOsList.X()) {
            // Lists of equal length: set each element in place.
            int objectCount = reactedList.size();
            for (int i = 0; i < objectCount; i++) {
                Reaction reactedItem = reactedList.get(i);
                Long cacheItemIndexreacted = cache.get(reactedItem);
                if (cacheItemIndexreacted == null) {
                    cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                }
                reactedOsList.U(i, cacheItemIndexreacted);
            }
        } else {
            reactedOsList.J();
            if (reactedList != null) {
                for (Reaction reactedItem : reactedList) {
                    Long cacheItemIndexreacted = cache.get(reactedItem);
                    if (cacheItemIndexreacted == null) {
                        cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.k(cacheItemIndexreacted);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * the whole iterator, and each element must be a VoteUpResponse or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.d1(VoteUpResponse.class);
        long tableNativePtr = table.getNativePtr();
        VoteUpResponseColumnInfo columnInfo = (VoteUpResponseColumnInfo) realm.b0()
                .f(VoteUpResponse.class);
        VoteUpResponse object = null;
        while (objects.hasNext()) {
            object = (VoteUpResponse) objects.next();
            // Objects already in the cache are skipped, whether they were written earlier in this
            // batch or as links of another object, so a repeated element yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                // A managed object from a realm at this path only has its existing row key cached,
                // so later links to it point at that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            // From here each element follows the single-object insert step by step, including
            // caching the row key before the Reaction lists are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successIndex, rowIndex, object.realmGet$success(), false);
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            }

            RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
            if (topReactionsList != null) {
                OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsIndex);
                for (Reaction topReactionsItem : topReactionsList) {
                    Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                    if (cacheItemIndextopReactions == null) {
                        cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.k(cacheItemIndextopReactions);
                }
            }

            RealmList<Reaction> reactedList = object.realmGet$reacted();
            if (reactedList != null) {
                OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedIndex);
                for (Reaction reactedItem : reactedList) {
                    Long cacheItemIndexreacted = cache.get(reactedItem);
                    if (cacheItemIndexreacted == null) {
                        cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                    }
                    reactedOsList.k(cacheItemIndexreacted);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert and the same
     * per-object writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.d1(VoteUpResponse.class);
        long tableNativePtr = table.getNativePtr();
        VoteUpResponseColumnInfo columnInfo = (VoteUpResponseColumnInfo) realm.b0()
                .f(VoteUpResponse.class);
        VoteUpResponse object = null;
        while (objects.hasNext()) {
            object = (VoteUpResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successIndex, rowIndex, object.realmGet$success(), false);
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }

            // For each object, each link list is overwritten in place when the lengths are equal;
            // otherwise it is cleared and refilled, and a null source leaves it empty.
            OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsIndex);
            RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
            if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.X()) {
                // Lists of equal length: set each element in place.
                int objectCount = topReactionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reaction topReactionsItem = topReactionsList.get(i);
                    Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                    if (cacheItemIndextopReactions == null) {
                        cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.U(i, cacheItemIndextopReactions);
                }
            } else {
                topReactionsOsList.J();
                if (topReactionsList != null) {
                    for (Reaction topReactionsItem : topReactionsList) {
                        Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                        if (cacheItemIndextopReactions == null) {
                            cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                        }
                        topReactionsOsList.k(cacheItemIndextopReactions);
                    }
                }
            }

            OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedIndex);
            RealmList<Reaction> reactedList = object.realmGet$reacted();
            if (reactedList != null && reactedList.size() == reactedOsList.X()) {
                // Lists of equal length: set each element in place.
                int objectCount = reactedList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reaction reactedItem = reactedList.get(i);
                    Long cacheItemIndexreacted = cache.get(reactedItem);
                    if (cacheItemIndexreacted == null) {
                        cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.U(i, cacheItemIndexreacted);
                }
            } else {
                reactedOsList.J();
                if (reactedList != null) {
                    for (Reaction reactedItem : reactedList) {
                        Long cacheItemIndexreacted = cache.get(reactedItem);
                        if (cacheItemIndexreacted == null) {
                            cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                        }
                        reactedOsList.k(cacheItemIndexreacted);
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject that descends into the Reaction lists down to
     * maxDepth. It returns null when realmObject is null or currentDepth already exceeds maxDepth.
     */
    public static VoteUpResponse createDetachedCopy(VoteUpResponse realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final VoteUpResponse unmanagedObject;
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied. Example: an object first copied at depth 2 and met again at depth 1 is refilled
        // with minDepth set to 1, so its lists go one level deeper. Met again at depth 3, the copy
        // from depth 2 is returned as it is.
        if (cachedObject == null) {
            unmanagedObject = new VoteUpResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VoteUpResponse) cachedObject.object;
            }
            unmanagedObject = (VoteUpResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Scalars are copied at every depth, including maxDepth.
        unmanagedObject.realmSet$success(realmObject.realmGet$success());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());

        // Deep copy of topReactions
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$topReactions(null);
        } else {
            RealmList<Reaction> managedtopReactionsList = realmObject.realmGet$topReactions();
            RealmList<Reaction> unmanagedtopReactionsList = new RealmList<Reaction>();
            unmanagedObject.realmSet$topReactions(unmanagedtopReactionsList);
            // Each element is copied one level deeper, and the same cache is passed to the
            // Reaction copy.
            int nextDepth = currentDepth + 1;
            int size = managedtopReactionsList.size();
            for (int i = 0; i < size; i++) {
                Reaction item = com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(managedtopReactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopReactionsList.add(item);
            }
        }

        // Deep copy of reacted
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$reacted(null);
        } else {
            RealmList<Reaction> managedreactedList = realmObject.realmGet$reacted();
            RealmList<Reaction> unmanagedreactedList = new RealmList<Reaction>();
            unmanagedObject.realmSet$reacted(unmanagedreactedList);
            int nextDepth = currentDepth + 1;
            int size = managedreactedList.size();
            for (int i = 0; i < size; i++) {
                Reaction item = com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(managedreactedList.get(i), nextDepth, maxDepth, cache);
                unmanagedreactedList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for an invalid proxy. Otherwise it prints the scalar values and
        // only the sizes of the link lists, e.g. VoteUpResponse =
        // proxy[{success:true},{message:null},{topReactions:RealmList<Reaction>[2]},{reacted:RealmList<Reaction>[0]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoteUpResponse = proxy[");
        stringBuilder.append("{success:");
        stringBuilder.append(realmGet$success());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        // A null message prints as the text null.
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topReactions:");
        stringBuilder.append("RealmList<Reaction>[").append(realmGet$topReactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reacted:");
        stringBuilder.append("RealmList<Reaction>[").append(realmGet$reacted().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the 17 and 31 scheme. equals compares
        // all three of these among its checks, so equal proxies get equal hashes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded by XOR of its two halves: key 5 adds 5, while 4294967299
        // (2^32 + 3) gives 3 XOR 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class and share the realm path, the
        // result of y0(), the version ID, the table name and the row key, so proxies of one row
        // read at different versions are not equal.
        if (this == o) return true;
        // getClass() is compared, so a plain unmanaged VoteUpResponse never equals a proxy, even
        // when its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_VoteUpResponseRealmProxy aVoteUpResponse = (com_galroro_network_model_VoteUpResponseRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aVoteUpResponse.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, and two null paths count as equal; table names below
        // follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aVoteUpResponse.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after checks that place both rows in the same file, version
        // and table.
        if (proxyState.g().m0() != aVoteUpResponse.proxyState.g().m0()) return false;

        return true;
    }
}
