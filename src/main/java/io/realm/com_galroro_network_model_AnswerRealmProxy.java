/*
 * Backs a persistent "Answer" record with a proxy subclass whose five accessor pairs read and
 * write a database row instead of Java fields. Each accessor uses the column keys in columnInfo
 * and the row held by proxyState. newProxyInstance fills the shared BaseRealm.y context before
 * construction, and realm$injectObjectContext copies that context into these two fields, so
 * accessors only work after injection. Static helpers describe the table schema, build rows from
 * JSON objects or streams, copy plain objects in through OsObjectBuilder, bulk-insert through
 * native setters and make detached copies. A per-call cache map stops one source object from being
 * written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Answer;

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

public class com_galroro_network_model_AnswerRealmProxy extends com.galroro.network.model.Answer
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, each resolved by name from the "Answer" object
     * schema so accessors can address columns without string lookups.
     */
    static final class AnswerColumnInfo extends ColumnInfo {
        long answerIndex;
        long idIndex;
        long countIndex;
        long percentageIndex;
        long isSelectedIndex;

        /**
         * The count passed to super matches the five columns registered below; adding a field
         * means raising it and registering the new column here.
         */
        AnswerColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Answer");
            this.answerIndex = this.a("answer", "answer", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.countIndex = this.a("count", "count", objectSchemaInfo);
            this.percentageIndex = this.a("percentage", "percentage", objectSchemaInfo);
            this.isSelectedIndex = this.a("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be AnswerColumnInfo or the casts
         * throw ClassCastException, and a new column key field must also be copied here or dst
         * keeps its old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AnswerColumnInfo srcInfo = (AnswerColumnInfo) src;
            final AnswerColumnInfo dstInfo = (AnswerColumnInfo) dst;
            dstInfo.answerIndex = srcInfo.answerIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.percentageIndex = srcInfo.percentageIndex;
            dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and read by every getter and setter to pick the
     * column.
     */
    private io.realm.AnswerColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor, hashCode, equals and
     * toString dereference it.
     */
    private ProxyState<com.galroro.network.model.Answer> proxyState;

    com_galroro_network_model_AnswerRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection one-shot, so a second call cannot replace the state
        // bound when the proxy was created.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever newProxyInstance stored in the shared context just before construction,
        // so this must run while that context is still filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (io.realm.AnswerColumnInfo) context.c();
        this.proxyState = new ProxyState<com.galroro.network.model.Answer>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$answer() {
        // proxyState.f().s() runs before every row read or write in these accessors, so no column
        // is touched without it.
        proxyState.f().s();
        return (java.lang.String) proxyState.g().e0(columnInfo.answerIndex);
    }

    @Override
    public void realmSet$answer(String value) {
        // Two write paths: when proxyState.i() is true the value goes through the row's table with
        // the row's m0() value and a trailing true flag, otherwise it is written on the row
        // itself.
        if (proxyState.i()) {
            // When i() is true but d() is false the setter returns without writing anything and
            // without throwing.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null string takes its own call (F on the table, s on the row below) rather than
            // being passed as a value.
            if (value == null) {
                row.g().F(columnInfo.answerIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.answerIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.answerIndex);
            return;
        }
        proxyState.g().d(columnInfo.answerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().s();
        // The column value is cast to int, so a stored value outside the int range keeps only its
        // low 32 bits.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    /**
     * Same two-path pattern as realmSet$answer, but there is no null branch because the value is a
     * primitive int.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.idIndex, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().k(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        proxyState.f().s();
        // Same read path as realmGet$id, using the count column instead.
        return (int) proxyState.g().P(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.countIndex, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().k(columnInfo.countIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$percentage() {
        proxyState.f().s();
        // Same read path as realmGet$answer; returns null when the percentage column holds a null.
        return (java.lang.String) proxyState.g().e0(columnInfo.percentageIndex);
    }

    /**
     * Mirrors realmSet$answer exactly, only against the percentage column.
     */
    @Override
    public void realmSet$percentage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.percentageIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.percentageIndex, row.m0(), value, true);
            }
            return;
        }

        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.percentageIndex);
            return;
        }
        proxyState.g().d(columnInfo.percentageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        proxyState.f().s();
        // Boolean read through O on the row, the boolean counterpart of the P call used for the
        // int fields.
        return (boolean) proxyState.g().O(columnInfo.isSelectedIndex);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Boolean column writes use A on the table and D on the row; the guard order matches
            // the other setters.
            row.g().A(columnInfo.isSelectedIndex, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().D(columnInfo.isSelectedIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Answer" table with five properties; the name must match getSimpleClassName
        // and the lookup in AnswerColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Answer", false, 5, 0);
        builder.b(NO_ALIAS, "answer", RealmFieldType.STRING, false, false, false);
        // The last flag is true for id, count and isSelected and false for the two strings,
        // matching the fields whose null JSON input is rejected below.
        builder.b(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "count", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "percentage", RealmFieldType.STRING, false, false, false);
        builder.b(NO_ALIAS, "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh AnswerColumnInfo each call, resolving the column keys again from the given
     * schema.
     */
    public static io.realm.AnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new io.realm.AnswerColumnInfo(schemaInfo);
    }

    /**
     * Creates a new object through realm.U0 first and then applies the JSON keys one by one; the
     * update argument is not read here.
     */
    public static Answer createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        Answer obj = realm.U0(Answer.class, true, excludeFields);
        // A key that is absent leaves that field as created, while a key present with JSON null
        // sets the string field to null.
        if (json.has("answer")) {
            if (json.isNull("answer")) {
                obj.realmSet$answer(null);
            } else {
                obj.realmSet$answer((String) json.getString("answer"));
            }
        }
        // For the int and boolean fields a JSON null throws IllegalArgumentException, and fields
        // written earlier stay written; with {"id": 3, "count": null} id becomes 3 and the count
        // step throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // json.getInt converts the JSON value to an int, and the extra int cast has no
                // further effect.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("percentage")) {
            if (json.isNull("percentage")) {
                obj.realmSet$percentage(null);
            } else {
                obj.realmSet$percentage((String) json.getString("percentage"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain new Answer from a streamed JSON object and hands it to realm.N0 only after the
     * whole object is read, so a thrown error leaves nothing passed on.
     */
    @SuppressWarnings("cast")
    public static Answer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Answer obj = new Answer();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("answer")) {
                // A JSON null is consumed with skipValue before the field is set to null, keeping
                // the reader aligned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$answer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$answer(null);
                }
            } else if (name.equals("id")) {
                // The null token is skipped before throwing, so the reader sits after the value
                // even though parsing stops.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    obj.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("percentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$percentage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$percentage(null);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                // Keys not matching any of the five fields are skipped; a repeated key overwrites
                // the earlier value, so the last one wins.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.N0(obj);
    }

    /**
     * Returns the input unchanged when it is already a non-frozen proxy tied to a realm with the
     * same path; otherwise reuses a copy from the cache or makes a new one.
     */
    public static Answer copyOrUpdate(Realm realm, io.realm.AnswerColumnInfo columnInfo, Answer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // A proxy whose realm has a different d value than the target realm is refused
                // with IllegalArgumentException before any path comparison.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        // The cache is keyed by the source object, so copying the same object twice in one
        // operation returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Answer copy(Realm realm, io.realm.AnswerColumnInfo columnInfo, Answer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }

        // All five values are staged in the builder and written together when Y0 runs, rather than
        // one setter at a time.
        Table table = realm.d1(Answer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.answerIndex, newObject.realmGet$answer());
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.P0(columnInfo.countIndex, newObject.realmGet$count());
        builder.W0(columnInfo.percentageIndex, newObject.realmGet$percentage());
        builder.L0(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());

        // The proxy is made over the row Y0 returns, so its accessors read the values just staged.
        com_galroro_network_model_AnswerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        // Caching after creation lets later references to newObject in the same operation reuse
        // this proxy instead of adding another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native setters and returns the new row index; the
     * same cache maps each object to its row.
     */
    public static long insert(Realm realm, Answer object, Map<RealmModel, Long> cache) {
        // An object that is already a non-frozen proxy on a realm with the same path is not
        // written again; its row's m0() value is returned in place of a new index.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Answer.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.AnswerColumnInfo columnInfo = (io.realm.AnswerColumnInfo) realm.b0().f(Answer.class);
        // The row is created and cached before any field is set, so the object maps to a row even
        // while its values are still being written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$answer = object.realmGet$answer();
        // A null string is skipped, so that column keeps whatever the freshly created row holds.
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        String realmGet$percentage = object.realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once and reused for every object in
     * the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Answer.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.AnswerColumnInfo columnInfo = (io.realm.AnswerColumnInfo) realm.b0().f(Answer.class);
        Answer object = null;
        while (objects.hasNext()) {
            object = (Answer) objects.next();
            // Objects already in the cache are skipped, so one object appearing twice in the
            // iterator gives one row.
            if(!cache.containsKey(object)) {
                // Managed objects of the same path only record their row's m0() value in the cache
                // and get no new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$answer = object.realmGet$answer();
                if (realmGet$answer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
                String realmGet$percentage = object.realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single-object insert, including creating a new row for each
     * unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, Answer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Answer.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.AnswerColumnInfo columnInfo = (io.realm.AnswerColumnInfo) realm.b0().f(Answer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$answer = object.realmGet$answer();
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
        String realmGet$percentage = object.realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * iterator insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Answer.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.AnswerColumnInfo columnInfo = (io.realm.AnswerColumnInfo) realm.b0().f(Answer.class);
        Answer object = null;
        while (objects.hasNext()) {
            object = (Answer) objects.next();
            // As in the iterator insert, a repeated object is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$answer = object.realmGet$answer();
                if (realmGet$answer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.realmGet$count(), false);
                String realmGet$percentage = object.realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
            }
        }
    }

    /**
     * Builds a plain Answer holding the source's current values; this type has no object links, so
     * maxDepth only decides whether anything is returned.
     */
    public static Answer createDetachedCopy(Answer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is no source; with maxDepth 0,
        // depth 0 copies and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry stores the depth at which its copy was made alongside the copy itself.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Answer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Answer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused; one first made at depth 2
            // and met again at depth 1 is refilled and its stored depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (Answer) cachedObject.b;
            }
            unmanagedObject = (Answer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy, so a plain Answer input throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$answer(realmObject.realmGet$answer());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());

        return unmanagedObject;
    }

    /**
     * The order matters: context.g stores realm, row and column info, the constructor runs, and
     * context.a comes only after it, so construction sees a filled context.
     */
    static com_galroro_network_model_AnswerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        context.g(realm, row, realm.b0().f(Answer.class), false, Collections.<String>emptyList());
        com_galroro_network_model_AnswerRealmProxy obj = new com_galroro_network_model_AnswerRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns null for a proxy whose context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row m0() value, the same identity values equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits: 5 stays 5, and 2^32 + 3 becomes 3 ^ 1 = 2. With
        // null path and table name and a value of 5, the result is 17, then 527, then 16337, then
        // 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if realm path, y0() value, version ID, table name and row m0()
     * value all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain Answer never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_galroro_network_model_AnswerRealmProxy aNswer = (com_galroro_network_model_AnswerRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aNswer.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        // Versions are compared through equals on the version IDs, so the same row read at two
        // versions is not equal.
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = this.proxyState.g().g().p();
        String otherTableName = aNswer.proxyState.g().g().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.g().m0() != aNswer.proxyState.g().m0()) return false;

        return true;
    }

    @Override
    public String toString() {
        // The validity check comes first so that an invalid object is printed without any column
        // reads.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces for example Answer =
        // proxy[{answer:Yes},{id:3},{count:10},{percentage:50%},{isSelected:false}], with null
        // strings printed as null.
        StringBuilder stringBuilder = new StringBuilder("Answer = proxy[");
        stringBuilder.append("{answer:");
        stringBuilder.append(realmGet$answer() != null ? realmGet$answer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Must stay equal to the table name used in createExpectedObjectSchemaInfo and
     * AnswerColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Answer";
    }
}
