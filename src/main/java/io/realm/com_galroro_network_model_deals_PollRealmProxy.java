/*
 * Maps the Poll model onto a Realm table. It resolves six column indices, serves each getter and
 * setter from the row held in a ProxyState, and builds Poll data from JSON, from other Poll
 * objects, as raw native rows, or as detached unmanaged copies. PollColumnInfo holds the indices.
 * newProxyInstance places them in the thread's BaseRealm.objectContext, and
 * realm$injectObjectContext copies them into the proxy's fields. Each copy, insert and detach path
 * walks the questions list into the matching Question proxy method and passes its cache map along,
 * so a Question met twice maps to one row or one object. Each getter, and each setter outside the
 * proxyState.i() branch, calls s() on proxyState.f() before it touches the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Question;
import com.galroro.network.model.deals.Poll;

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

/**
 * Poll subclass whose accessors read and write a table row instead of plain Java fields. Within
 * this file, new instances are built only by newProxyInstance, and only for a row that copy has
 * just created.
 */
public class com_galroro_network_model_deals_PollRealmProxy extends Poll
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the six Poll fields, found by name in the Poll schema.
     * Getters, setters and the static writers pass these longs to the row and native table calls,
     * so every field added to Poll needs an index here.
     */
    static final class PollColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long nameColumnIndex;
        long questionsColumnIndex;
        long totalVotesColumnIndex;
        long approvedColumnIndex;
        long expiryDateColumnIndex;

        PollColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Poll");
            // Both name arguments are the same for every field. The long that is returned becomes
            // the index every accessor uses for that field.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.questionsColumnIndex = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.totalVotesColumnIndex = addColumnDetails("totalVotes", "totalVotes", objectSchemaInfo);
            this.approvedColumnIndex = addColumnDetails("approved", "approved", objectSchemaInfo);
            this.expiryDateColumnIndex = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst. Both arguments must be PollColumnInfo or the
         * casts throw ClassCastException. A field added to the class must also be copied here, or
         * dst keeps its old index for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PollColumnInfo src = (PollColumnInfo) rawSrc;
            final PollColumnInfo dst = (PollColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.questionsColumnIndex = src.questionsColumnIndex;
            dst.totalVotesColumnIndex = src.totalVotesColumnIndex;
            dst.approvedColumnIndex = src.approvedColumnIndex;
            dst.expiryDateColumnIndex = src.expiryDateColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences both this field
     * and proxyState, so that method must run before any field is read or written.
     */
    private PollColumnInfo columnInfo;
    private ProxyState<Poll> proxyState;
    /**
     * Lazily built wrapper for the questions column. After the first realmGet$questions call it is
     * reused, so every later call on this proxy returns the same RealmList instance.
     */
    private RealmList<Question> questionsRealmList;

    com_galroro_network_model_deals_PollRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body only once per proxy: a later call sees a non-null proxyState and returns, so
     * the first context read wins. The values come from whatever the current thread's
     * BaseRealm.objectContext holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Poll's column info, which is what
        // newProxyInstance passes.
        this.columnInfo = (PollColumnInfo) context.c();
        this.proxyState = new ProxyState<Poll>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Nullable Integer column. When l() is true for the id index, the getter returns null.
     * Otherwise the long from P() is cast to int, so a stored value beyond int range would lose
     * its high bits.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.f().s();
        if (proxyState.g().l(columnInfo.idColumnIndex)) {
            return null;
        }
        return (int) proxyState.g().P(columnInfo.idColumnIndex);
    }

    /**
     * Two write paths. When proxyState.i() is true, the value goes through the row's g() table
     * with row.m0() and a trailing true. Otherwise s() runs first and the value goes directly to
     * the row. Null goes to F or s, and a non-null value goes to E or k as intValue().
     */
    public void realmSet$id(Integer value) {
        if (proxyState.i()) {
            // Inside the i() branch, a false d() drops the write silently: no exception, and the
            // row keeps its old value.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.idColumnIndex, row.m0(), true);
            } else {
                row.g().E(columnInfo.idColumnIndex, row.m0(), value.intValue(), true);
            }
            return;
        }
        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.idColumnIndex);
        } else {
            proxyState.g().k(columnInfo.idColumnIndex, value.intValue());
        }
    }

    /**
     * Returns whatever e0 yields for the name column. There is no separate null test here, unlike
     * realmGet$id.
     */
    public String realmGet$name() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.nameColumnIndex);
    }

    /**
     * Same two-path shape as realmSet$id, with G and d carrying the String in place of E and k.
     */
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.nameColumnIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.nameColumnIndex, row.m0(), value, true);
            }
            return;
        }
        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.nameColumnIndex);
        } else {
            proxyState.g().d(columnInfo.nameColumnIndex, value);
        }
    }

    /**
     * On the first call, Q() supplies the OsList for the questions column, which is wrapped with
     * Question.class and proxyState.f(). Later calls skip Q() and return the cached wrapper.
     */
    public RealmList<Question> realmGet$questions() {
        proxyState.f().s();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.questionsColumnIndex);
            questionsRealmList = new RealmList<Question>(Question.class, osList, proxyState.f());
            return questionsRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value, in order. A null value runs J() and
     * returns without appending, and an empty value takes the same J() path with nothing to add.
     */
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When proxyState.e() contains the field name "questions", the setter stops before any
            // element is converted or written.
            if (proxyState.e().contains("questions")) {
                return;
            }
            // Only in the i() branch, an unmanaged incoming list is rebuilt before the loops below
            // cast each element to RealmObjectProxy. Null items, and items RealmObject.isManaged
            // reports as managed, are kept as they are; every other item is replaced by
            // realm.N0(item). The cast to Realm requires proxyState.f() to be a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.questionsColumnIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes rewrite in place. With 3 stored links and a 3-element value, U(i, rowIndex)
        // overwrites positions 0 to 2 and J() never runs. Any other size, such as 3 stored and 2
        // given, calls J() and then appends each element's row index with k.
        if (value != null && objects == osList.X()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c runs on every element before its row index is read. Each element
                // must be a non-null RealmObjectProxy, because realmGet$proxyState().g().m0() on
                // it supplies the long stored in the list.
                proxyState.c(linkedObject);

                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0();
                osList.U(i, rowIndex);
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);

                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0();
                osList.k(rowIndex);
            }
        }
    }

    /**
     * Non-nullable int column: no null test, and the long from P() is cast straight to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalVotes() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.totalVotesColumnIndex);
    }

    /**
     * Primitive field, so unlike realmSet$id there is no null branch. E receives the int in the
     * i() path and k receives it otherwise.
     */
    public void realmSet$totalVotes(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().E(columnInfo.totalVotesColumnIndex, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().k(columnInfo.totalVotesColumnIndex, value);
    }

    /**
     * Boolean column read with O. The matching setter below uses A in the i() path and D
     * otherwise.
     */
    public boolean realmGet$approved() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.approvedColumnIndex);
    }

    public void realmSet$approved(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.g().A(columnInfo.approvedColumnIndex, row.m0(), value, true);
            return;
        }
        proxyState.f().s();
        proxyState.g().D(columnInfo.approvedColumnIndex, value);
    }

    /**
     * Stored as a STRING column in the schema below, so expiryDate carries text, not a date type,
     * in both directions.
     */
    public String realmGet$expiryDate() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.expiryDateColumnIndex);
    }

    /**
     * Null handling matches realmSet$name: F or s for null, and G or d for a value.
     */
    public void realmSet$expiryDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.expiryDateColumnIndex, row.m0(), true);
            } else {
                row.g().G(columnInfo.expiryDateColumnIndex, row.m0(), value, true);
            }
            return;
        }
        proxyState.f().s();
        if (value == null) {
            proxyState.g().s(columnInfo.expiryDateColumnIndex);
        } else {
            proxyState.g().d(columnInfo.expiryDateColumnIndex, value);
        }
    }

    /**
     * Declares the Poll type with five b entries and one a entry; the a entry names "Question" as
     * the target of the questions list. The last boolean argument is true only for totalVotes and
     * approved, the two primitive fields whose JSON readers throw on null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Poll", false, 6, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "questions", RealmFieldType.LIST, "Question");
        builder.b("", "totalVotes", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "approved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "expiryDate", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh PollColumnInfo, resolving all six indices against the given
     * schemaInfo.
     */
    public static PollColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollColumnInfo(schemaInfo);
    }

    /**
     * Same literal used for the schema lookup in PollColumnInfo and in the builder above.
     */
    public static String getSimpleClassName() {
        return "Poll";
    }

    /**
     * Creates an object through realm.U0 and then applies only the keys present in json; absent
     * keys keep whatever U0 produced. A JSON null for totalVotes or approved throws
     * IllegalArgumentException after earlier keys were already written. For id, name, questions
     * and expiryDate, a JSON null stores null. The update flag is used only when forwarding nested
     * questions to the Question proxy.
     */
    @SuppressWarnings("cast")
    public static Poll createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        // The field name joins the exclude list handed to U0 only when json has the key, and the
        // list is then filled below from the array.
        if (json.has("questions")) {
            excludeFields.add("questions");
        }
        final Poll obj = realm.U0(Poll.class, true, excludeFields);

        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getInt accepts any value it can read as an int. A value it cannot read as an int
                // throws JSONException and stops the remaining keys.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                obj.realmSet$questions(null);
            } else {
                // Clears the list first, then appends one Question per array element in array
                // order. An empty array therefore leaves the list empty, and an element that is
                // not a JSON object makes getJSONObject throw.
                obj.realmGet$questions()
                    .clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    Question item = com_galroro_network_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$questions()
                        .add(item);
                }
            }
        }
        if (json.has("totalVotes")) {
            if (json.isNull("totalVotes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalVotes' to null.");
            } else {
                obj.realmSet$totalVotes((int) json.getInt("totalVotes"));
            }
        }
        if (json.has("approved")) {
            if (json.isNull("approved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
            } else {
                obj.realmSet$approved((boolean) json.getBoolean("approved"));
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                obj.realmSet$expiryDate(null);
            } else {
                obj.realmSet$expiryDate((String) json.getString("expiryDate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new Poll built with its no-argument constructor, then passes
     * that Poll to realm.N0 and returns the result. For a null token, skipValue consumes it before
     * the field is set to null or, for totalVotes and approved, before IllegalArgumentException is
     * thrown; after such a throw, endObject is never reached.
     */
    @SuppressWarnings("cast")
    public static Poll createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Poll, not this proxy, so the realmSet calls below dispatch to Poll's own
        // setters.
        final Poll obj = new Poll();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$questions(null);
                } else {
                    // An empty RealmList is set first so the appends below have a list to go into.
                    // Each array element is parsed by the Question proxy from the same reader,
                    // which must be positioned at that element.
                    obj.realmSet$questions(new RealmList<Question>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Question item = com_galroro_network_model_QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$questions()
                            .add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalVotes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalVotes' to null.");
                } else {
                    obj.realmSet$totalVotes((int) reader.nextInt());
                }
            } else if (name.equals("approved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
                } else {
                    obj.realmSet$approved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiryDate(null);
                } else {
                    obj.realmSet$expiryDate((String) reader.nextString());
                }
            } else {
                // Keys other than the six fields are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result of realm.N0, not obj itself, is what callers receive.
        return realm.N0(obj);
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same path as realm.
     * Otherwise cache is consulted, and on a miss copy builds a new row. Frozen objects and plain
     * Poll objects skip the first checks and always reach the cache lookup or copy.
     */
    public static Poll copyOrUpdate(Realm realm, PollColumnInfo columnInfo, Poll object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                // The thread check runs before the path check, so a proxy from a realm on another
                // thread is rejected even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (Poll) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached copy if newObject was already copied in this pass. The five scalar fields
     * are gathered by the builder before Y0 creates the row. questions is linked afterwards
     * through realmObjectCopy's own list.
     */
    public static Poll copy(Realm realm, PollColumnInfo columnInfo, Poll newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Poll) cachedRealmObject;
        }

        Table table = realm.d1(Poll.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.W0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.P0(columnInfo.totalVotesColumnIndex, newObject.realmGet$totalVotes());
        builder.L0(columnInfo.approvedColumnIndex, newObject.realmGet$approved());
        builder.W0(columnInfo.expiryDateColumnIndex, newObject.realmGet$expiryDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.Y0();
        com_galroro_network_model_deals_PollRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<Question> questionsList = newObject.realmGet$questions();
        if (questionsList != null) {
            RealmList<Question> questionsRealmList = realmObjectCopy.realmGet$questions();
            // The new row's list is cleared before the appends, so it holds exactly
            // questionsList's items in order. A null questionsList leaves the new list untouched.
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                // Each item is looked up in cache first, so a Question already copied in this pass
                // is linked again rather than copied twice. A miss goes through the Question
                // proxy's copyOrUpdate with the same cache and flags.
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(com_galroro_network_model_QuestionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_QuestionRealmProxy.QuestionColumnInfo) realm.b0().f(Question.class), questionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one row for object and returns its row index, writing values straight to the native
     * table. A proxy already in a realm with the same path only returns its existing m0() index;
     * unlike copyOrUpdate, there is no thread check. Null id, name and expiryDate are skipped
     * rather than written.
     */
    public static long insert(Realm realm, Poll object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Poll.class);
        long tableNativePtr = table.getNativePtr();
        PollColumnInfo columnInfo = (PollColumnInfo) realm.b0().f(Poll.class);
        long rowIndex = OsObject.createRow(table);
        // object is cached before its fields and links are written, so any lookup of it during the
        // questions walk finds rowIndex.
        cache.put(object, rowIndex);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }

        RealmList<Question> realmGet$questions = object.realmGet$questions();
        if (realmGet$questions != null) {
            // The OsList is opened on the new row's questions column. Each Question contributes
            // one row index, taken from cache when present and otherwise from the Question proxy's
            // insert.
            OsList questionsOsList = new OsList(table.s(rowIndex), columnInfo.questionsColumnIndex);
            for (Question questionsItem : realmGet$questions) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = com_galroro_network_model_QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                questionsOsList.k(cacheItemIndexquestions);
            }
        }

        // totalVotes and approved are always written because they cannot be null; the int
        // totalVotes widens to long for nativeSetLong.
        long realmGet$totalVotes = object.realmGet$totalVotes();
        Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumnIndex, rowIndex, realmGet$totalVotes, false);
        boolean realmGet$approved = object.realmGet$approved();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColumnIndex, rowIndex, realmGet$approved, false);
        String realmGet$expiryDate = object.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumnIndex, rowIndex, realmGet$expiryDate, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that null id, name and expiryDate are written explicitly with
     * nativeSetNull and nested Questions go through insertOrUpdate. Like insert, it creates a
     * fresh row with OsObject.createRow for any object not already held by a same-path realm.
     */
    public static long insertOrUpdate(Realm realm, Poll object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        Table table = realm.d1(Poll.class);
        long tableNativePtr = table.getNativePtr();
        PollColumnInfo columnInfo = (PollColumnInfo) realm.b0().f(Poll.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }

        OsList questionsOsList = new OsList(table.s(rowIndex), columnInfo.questionsColumnIndex);
        RealmList<Question> realmGet$questions = object.realmGet$questions();
        // With 2 questions and an X() of 0 on the new row's list, the sizes differ, so J() runs
        // and both row indices are appended with k. A null list also runs J() and adds nothing.
        if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.X()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objectCount = realmGet$questions.size();
            for (int i = 0; i < objectCount; i++) {
                Question questionsItem = realmGet$questions.get(i);
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.U(i, cacheItemIndexquestions);
            }
        } else {
            questionsOsList.J();
            if (realmGet$questions != null) {
                for (Question questionsItem : realmGet$questions) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.k(cacheItemIndexquestions);
                }
            }
        }

        long realmGet$totalVotes = object.realmGet$totalVotes();
        Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumnIndex, rowIndex, realmGet$totalVotes, false);
        boolean realmGet$approved = object.realmGet$approved();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColumnIndex, rowIndex, realmGet$approved, false);
        String realmGet$expiryDate = object.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumnIndex, rowIndex, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. An object already in cache is skipped; a same-path proxy only records
     * its existing row index; every other object gets a new row. Each element is cast to Poll, so
     * any other model type in the iterator throws ClassCastException. Nothing is returned, and
     * callers read the row indices from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once before the loop and shared by
        // every object in the batch.
        Table table = realm.d1(Poll.class);
        long tableNativePtr = table.getNativePtr();
        PollColumnInfo columnInfo = (PollColumnInfo) realm.b0().f(Poll.class);
        Poll object = null;
        while (objects.hasNext()) {
            object = (Poll) objects.next();
            // A Poll that appears twice in the iterator is written once: the second time, cache
            // already holds it, so it keeps its first row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets later links to this proxy reuse its row
                    // instead of creating another.
                    cache.put(object, proxy.realmGet$proxyState().g().m0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Integer realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            }

            RealmList<Question> realmGet$questions = object.realmGet$questions();
            if (realmGet$questions != null) {
                OsList questionsOsList = new OsList(table.s(rowIndex), columnInfo.questionsColumnIndex);
                for (Question questionsItem : realmGet$questions) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = com_galroro_network_model_QuestionRealmProxy.insert(realm, questionsItem, cache);
                    }
                    questionsOsList.k(cacheItemIndexquestions);
                }
            }

            long realmGet$totalVotes = object.realmGet$totalVotes();
            Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumnIndex, rowIndex, realmGet$totalVotes, false);
            boolean realmGet$approved = object.realmGet$approved();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColumnIndex, rowIndex, realmGet$approved, false);
            String realmGet$expiryDate = object.realmGet$expiryDate();
            if (realmGet$expiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumnIndex, rowIndex, realmGet$expiryDate, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skips as the batch insert.
     * Nulls are written with nativeSetNull, and nested Questions go through insertOrUpdate,
     * including the in-place path when list sizes match.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d1(Poll.class);
        long tableNativePtr = table.getNativePtr();
        PollColumnInfo columnInfo = (PollColumnInfo) realm.b0().f(Poll.class);
        Poll object = null;
        while (objects.hasNext()) {
            object = (Poll) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().g().m0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Integer realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }

            OsList questionsOsList = new OsList(table.s(rowIndex), columnInfo.questionsColumnIndex);
            RealmList<Question> realmGet$questions = object.realmGet$questions();
            if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.X()) {
                // For lists of equal lengths, set each element directly instead of clearing the list.
                int objectCount = realmGet$questions.size();
                for (int i = 0; i < objectCount; i++) {
                    Question questionsItem = realmGet$questions.get(i);
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.U(i, cacheItemIndexquestions);
                }
            } else {
                questionsOsList.J();
                if (realmGet$questions != null) {
                    for (Question questionsItem : realmGet$questions) {
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                        }
                        questionsOsList.k(cacheItemIndexquestions);
                    }
                }
            }

            long realmGet$totalVotes = object.realmGet$totalVotes();
            Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColumnIndex, rowIndex, realmGet$totalVotes, false);
            boolean realmGet$approved = object.realmGet$approved();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColumnIndex, rowIndex, realmGet$approved, false);
            String realmGet$expiryDate = object.realmGet$expiryDate();
            if (realmGet$expiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColumnIndex, rowIndex, realmGet$expiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Poll that mirrors realmObject down to maxDepth, and returns null for a
     * null input or when currentDepth exceeds maxDepth. cache records each copy with the smallest
     * depth it was reached at, so an object reached again at a shallower depth has its copy
     * refilled and its list can go deeper. Example: with maxDepth 1, a Poll at depth 0 gets a
     * questions list whose items are copied at depth 1.
     */
    public static Poll createDetachedCopy(Poll realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Poll unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Poll();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Poll) cachedObject.object;
            }
            unmanagedObject = (Poll) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            // At the depth limit questions becomes null. Below the limit, an empty managed list
            // yields an empty RealmList, so the two cases stay distinguishable.
            unmanagedObject.realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = realmObject.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            unmanagedObject.realmSet$questions(unmanagedquestionsList);
            // Every Question is detached at one level deeper than this Poll and shares the same
            // cache, so a Question reached twice reuses one unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = com_galroro_network_model_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }

        unmanagedObject.realmSet$totalVotes(realmObject.realmGet$totalVotes());
        unmanagedObject.realmSet$approved(realmObject.realmGet$approved());
        unmanagedObject.realmSet$expiryDate(realmObject.realmGet$expiryDate());

        return unmanagedObject;
    }

    /**
     * Package-private factory that copy uses to wrap a row it has just created. The Poll column
     * info passed to g() comes from otherRealm's b0(), so otherRealm's schema must include Poll.
     */
    static com_galroro_network_model_deals_PollRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Set the object context so the proxy constructor can pick it up, then clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(otherRealm, row, otherRealm.b0().f(Poll.class), false, Collections.emptyList());
        com_galroro_network_model_deals_PollRealmProxy proxy = new com_galroro_network_model_deals_PollRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * An invalid proxy prints "Invalid object" without reading any column. Otherwise the fields
     * print in schema order, nulls print as the text null, and questions shows only its size, for
     * example Poll =
     * proxy[{id:7},{name:null},{questions:RealmList<Question>[2]},{totalVotes:0},{approved:true},{expiryDate:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Poll = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalVotes:");
        stringBuilder.append(realmGet$totalVotes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(realmGet$approved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the live ProxyState, which is null before realm$injectObjectContext. copyOrUpdate,
     * insert and the list setter read other proxies' realm and row through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name from p() and row index with the 17/31 scheme. The long index
     * is folded by XOR of its high and low halves, so index 5 contributes 5. Equal proxies always
     * hash alike, because equals compares every input used here.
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
     * Two proxies are equal only if they share class, realm path, y0() value, sharedRealm version
     * ID, table name and row index. The same row seen at two different versions therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_deals_PollRealmProxy aPoll = (com_galroro_network_model_deals_PollRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aPoll.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aPoll.proxyState.g().g().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().m0() != aPoll.proxyState.g().m0()) return false;

        return true;
    }
}
