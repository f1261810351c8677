/*
 * Maps the Tickets model onto a table with five columns: an integer id used as the primary key,
 * two integer lists, a boolean and an integer. TicketsColumnInfo resolves each column index from
 * the schema once, and each proxy instance reads and writes its own row through those indexes via
 * its ProxyState, caching the two list wrappers after first use. The static methods move data in
 * the other direction. insert and insertOrUpdate write plain objects straight into table rows,
 * while copy, update and copyOrUpdate go through OsObjectBuilder. The JSON methods parse input
 * into rows, and createDetachedCopy turns a row back into a plain Tickets. The thread's
 * RealmObjectContext from BaseRealm.y is filled before a proxy is constructed and released by a()
 * right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Tickets;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_TicketsRealmProxy extends com.galroro.network.model.Tickets
        implements RealmObjectProxy {

    /**
     * Holds the table column index for each of the five Tickets fields, looked up by name in the
     * "Tickets" schema; every getter, setter and static writer uses these indexes rather than
     * field names.
     */
    static final class TicketsColumnInfo extends ColumnInfo {
        long idIndex;
        long numbersIndex;
        long selectedNumbersIndex;
        long bannedIndex;
        long gameIdIndex;

        TicketsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Tickets");
            // Each lookup passes the same name twice, so renaming a model field means changing
            // both strings here and the matching name in createExpectedObjectSchemaInfo.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.numbersIndex = this.a("numbers", "numbers", objectSchemaInfo);
            this.selectedNumbersIndex = this.a("selectedNumbers", "selectedNumbers", objectSchemaInfo);
            this.bannedIndex = this.a("banned", "banned", objectSchemaInfo);
            this.gameIdIndex = this.a("gameId", "gameId", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from src into dst; both arguments are cast to TicketsColumnInfo,
         * so any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TicketsColumnInfo src = (TicketsColumnInfo) rawSrc;
            final TicketsColumnInfo dst = (TicketsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.numbersIndex = src.numbersIndex;
            dst.selectedNumbersIndex = src.selectedNumbersIndex;
            dst.bannedIndex = src.bannedIndex;
            dst.gameIdIndex = src.gameIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * NO_ALIAS is a compile-time constant, so it already holds its value when this static
     * initialiser calls createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null until then; the cast there requires the
     * context to hold a TicketsColumnInfo.
     */
    private TicketsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy used
     * before injection throws NullPointerException.
     */
    private ProxyState<Tickets> proxyState;
    /**
     * Lazily built wrapper for the numbers column, reused by every later realmGet$numbers call on
     * this instance.
     */
    private RealmList<Integer> numbersRealmList;
    private RealmList<Integer> selectedNumbersRealmList;

    com_galroro_network_model_TicketsRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must have set it before
        // this line runs, otherwise construction throws NullPointerException.
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the state and column info from the first injection
        // are kept.
        if (this.proxyState != null) {
            return;
        }
        // Takes the column info and four state values from the thread's context, which
        // copyOrUpdate, newProxyInstance and createOrUpdateUsingJsonObject fill just before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        this.columnInfo = (TicketsColumnInfo) context.c();

        this.proxyState = new ProxyState<Tickets>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$id() {
        proxyState.f().s();
        // Reads the column as a long and narrows it to int, so a stored value outside int range
        // would wrap.
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() is true the call is silently ignored; otherwise it always ends in a
        // RealmException, so a row's id can never be changed through the proxy.
        if (proxyState.i()) {
            // Primary key field 'id' cannot be changed after object was created.
            return;
        }

        proxyState.f().s();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Integer> realmGet$numbers() {
        proxyState.f().s();
        // use the cached value if available
        if (numbersRealmList != null) {
            return numbersRealmList;
        } else {
            // The first call wraps the row's numbers column in an OsList and a RealmList tied to
            // proxyState.f(); since the wrapper is cached, every caller shares one list instance.
            OsList osList = proxyState.g().y(columnInfo.numbersIndex, RealmFieldType.INTEGER_LIST);
            numbersRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.f());
            return numbersRealmList;
        }
    }

    @Override
    public void realmSet$numbers(RealmList<Integer> value) {
        // With proxyState.i() true, the write goes ahead only when proxyState.d() is true and
        // "numbers" is not in proxyState.e(); every other combination returns without touching the
        // column.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("numbers")) {
                return;
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().y(columnInfo.numbersIndex, RealmFieldType.INTEGER_LIST);
        // J() runs before the null check, so a null argument still gets that step and then adds no
        // elements.
        osList.J();
        if (value == null) {
            return;
        }

        // Elements are appended in iteration order: null takes h(), anything else is widened to
        // long and passed to g(); for [3, null, 7] the calls are g(3), h(), g(7).
        for (Iterator<Integer> it = value.iterator(); it.hasNext();) {
            Integer linkedObject = it.next();
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.g((long) linkedObject);
            }
        }
    }

    @Override
    public RealmList<Integer> realmGet$selectedNumbers() {
        proxyState.f().s();
        // use the cached value if available
        if (selectedNumbersRealmList != null) {
            return selectedNumbersRealmList;
        } else {
            // Same lazy caching as realmGet$numbers, but over the selectedNumbers column with its
            // own cached field.
            OsList osList = proxyState.g().y(columnInfo.selectedNumbersIndex, RealmFieldType.INTEGER_LIST);
            selectedNumbersRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.f());
            return selectedNumbersRealmList;
        }
    }

    @Override
    public void realmSet$selectedNumbers(RealmList<Integer> value) {
        // Same gate as realmSet$numbers, keyed on "selectedNumbers" instead.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("selectedNumbers")) {
                return;
            }
        }

        proxyState.f().s();
        OsList osList = proxyState.g().y(columnInfo.selectedNumbersIndex, RealmFieldType.INTEGER_LIST);
        osList.J();
        if (value == null) {
            return;
        }

        // Same element handling as realmSet$numbers: null goes through h(), other values are
        // widened to long and go through g(), and order is kept.
        for (Iterator<Integer> it = value.iterator(); it.hasNext();) {
            Integer linkedObject = it.next();
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.g((long) linkedObject);
            }
        }
    }

    @Override
    public boolean realmGet$banned() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.bannedIndex);
    }

    @Override
    public void realmSet$banned(boolean value) {
        // When proxyState.i() is true, the value is written only if proxyState.d() is true, via
        // the row's g().A with the row's m0() and a trailing true; the normal path calls
        // proxyState.f().s() first and writes via the row's D().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.g().A(columnInfo.bannedIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().D(columnInfo.bannedIndex, value);
    }

    @Override
    public int realmGet$gameId() {
        proxyState.f().s();
        // Like the id getter, the stored long is narrowed to int.
        return (int) proxyState.g().P(columnInfo.gameIdIndex);
    }

    @Override
    public void realmSet$gameId(int value) {
        // Same split as realmSet$banned, writing through the row's g().E on the first path and the
        // row's k() on the normal path.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.g().E(columnInfo.gameIdIndex, row.m0(), value, true);
            return;
        }

        proxyState.f().s();
        proxyState.g().k(columnInfo.gameIdIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static helpers read this to compare the object's realm path with the target realm's
        // and to take its row index.
        return proxyState;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object short-circuits here, before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tickets = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numbers:");
        // Lists appear by size only; a full result looks like Tickets =
        // proxy[{id:4},{numbers:RealmList<Integer>[3]},{selectedNumbers:RealmList<Integer>[0]},{banned:false},{gameId:9}].
        stringBuilder.append("RealmList<Integer>[").append(realmGet$numbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedNumbers:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$selectedNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banned:");
        stringBuilder.append(realmGet$banned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameId:");
        stringBuilder.append(realmGet$gameId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, the table name and the row index, not from field
        // values; a null path or table name contributes 0.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves: row 5 gives 5, while row
        // 4294967299 (high word 1, low word 3) gives 1 ^ 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain Tickets holding the same
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_TicketsRealmProxy aTickets = (com_galroro_network_model_TicketsRealmProxy) o;

        BaseRealm otherRealm = aTickets.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, but one null and one non-null do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Beyond the path, both realms must agree on y0() and on i.getVersionID(), so the same row
        // reached through realms whose versions differ is not equal.
        if (thisRealm.y0() != otherRealm.y0()) return false;
        if (!thisRealm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aTickets.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares the row index m0() of each proxy's row.
        if (proxyState.g().m0() != aTickets.proxyState.g().m0()) return false;

        return true;
    }

    /**
     * Writes a plain Tickets into its row directly, without OsObjectBuilder, and returns the row
     * index. An object that is already a non-frozen proxy whose realm has this realm's path is not
     * written at all; its current row index is returned instead.
     */
    public static long insert(Realm realm, Tickets object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.b0().f(Tickets.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // No match creates the row with this id. A match instead passes the key to Table.I, and
        // the code only goes on to write that row if Table.I returns normally.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.I(primaryKeyValue);
        }
        // Recorded before the lists are written, so the caller's map already links this object to
        // its row if a later step throws.
        cache.put(object, rowIndex);
        RealmList<Integer> realmGet$numbers = object.realmGet$numbers();
        // A null list leaves the column untouched; otherwise elements are appended to the row's
        // list with no J() call first, unlike insertOrUpdate.
        if (realmGet$numbers != null) {
            OsList numbersOsList = new OsList(table.s(rowIndex), columnInfo.numbersIndex);
            for (Integer numbersItem : realmGet$numbers) {
                if (numbersItem == null) {
                    numbersOsList.h();
                } else {
                    numbersOsList.g(numbersItem.longValue());
                }
            }
        }

        RealmList<Integer> realmGet$selectedNumbers = object.realmGet$selectedNumbers();
        if (realmGet$selectedNumbers != null) {
            OsList selectedNumbersOsList = new OsList(table.s(rowIndex), columnInfo.selectedNumbersIndex);
            for (Integer selectedNumbersItem : realmGet$selectedNumbers) {
                if (selectedNumbersItem == null) {
                    selectedNumbersOsList.h();
                } else {
                    selectedNumbersOsList.g(selectedNumbersItem.longValue());
                }
            }
        }
        // Both scalars are primitives, so they are always written from the object's values and
        // have no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedIndex, rowIndex, object.realmGet$banned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, object.realmGet$gameId(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object, resolving the table, column info and
     * key index once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.b0().f(Tickets.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Tickets object = (Tickets) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped, so a repeated object is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                // A proxy already stored in this realm only records its row index and is not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.I(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<Integer> realmGet$numbers = object.realmGet$numbers();
            if (realmGet$numbers != null) {
                OsList numbersOsList = new OsList(table.s(rowIndex), columnInfo.numbersIndex);
                for (Integer numbersItem : realmGet$numbers) {
                    if (numbersItem == null) {
                        numbersOsList.h();
                    } else {
                        numbersOsList.g(numbersItem.longValue());
                    }
                }
            }

            RealmList<Integer> realmGet$selectedNumbers = object.realmGet$selectedNumbers();
            if (realmGet$selectedNumbers != null) {
                OsList selectedNumbersOsList = new OsList(table.s(rowIndex), columnInfo.selectedNumbersIndex);
                for (Integer selectedNumbersItem : realmGet$selectedNumbers) {
                    if (selectedNumbersItem == null) {
                        selectedNumbersOsList.h();
                    } else {
                        selectedNumbersOsList.g(selectedNumbersItem.longValue());
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedIndex, rowIndex, object.realmGet$banned(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, object.realmGet$gameId(), false);
        }
    }

    /**
     * Same lookup as insert, but an existing row with this id is reused without the Table.I call,
     * and both list columns go through J() before new elements are added.
     */
    public static long insertOrUpdate(Realm realm, Tickets object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.b0().f(Tickets.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        OsList numbersOsList = new OsList(table.s(rowIndex), columnInfo.numbersIndex);
        // J() runs before the null check, so a null list on the object still passes through J()
        // and then gets no elements; the same holds for selectedNumbers below.
        numbersOsList.J();
        RealmList<Integer> realmGet$numbers = object.realmGet$numbers();
        if (realmGet$numbers != null) {
            for (Integer numbersItem : realmGet$numbers) {
                if (numbersItem == null) {
                    numbersOsList.h();
                } else {
                    numbersOsList.g(numbersItem.longValue());
                }
            }
        }

        OsList selectedNumbersOsList = new OsList(table.s(rowIndex), columnInfo.selectedNumbersIndex);
        selectedNumbersOsList.J();
        RealmList<Integer> realmGet$selectedNumbers = object.realmGet$selectedNumbers();
        if (realmGet$selectedNumbers != null) {
            for (Integer selectedNumbersItem : realmGet$selectedNumbers) {
                if (selectedNumbersItem == null) {
                    selectedNumbersOsList.h();
                } else {
                    selectedNumbersOsList.g(selectedNumbersItem.longValue());
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedIndex, rowIndex, object.realmGet$banned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, object.realmGet$gameId(), false);
        return rowIndex;
    }

    /**
     * Per-object steps match the single insertOrUpdate. The table, column info and key index are
     * resolved once, and cached or same-realm objects are skipped as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.b0().f(Tickets.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Tickets object = (Tickets) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            OsList numbersOsList = new OsList(table.s(rowIndex), columnInfo.numbersIndex);
            numbersOsList.J();
            RealmList<Integer> realmGet$numbers = object.realmGet$numbers();
            if (realmGet$numbers != null) {
                for (Integer numbersItem : realmGet$numbers) {
                    if (numbersItem == null) {
                        numbersOsList.h();
                    } else {
                        numbersOsList.g(numbersItem.longValue());
                    }
                }
            }

            OsList selectedNumbersOsList = new OsList(table.s(rowIndex), columnInfo.selectedNumbersIndex);
            selectedNumbersOsList.J();
            RealmList<Integer> realmGet$selectedNumbers = object.realmGet$selectedNumbers();
            if (realmGet$selectedNumbers != null) {
                for (Integer selectedNumbersItem : realmGet$selectedNumbers) {
                    if (selectedNumbersItem == null) {
                        selectedNumbersOsList.h();
                    } else {
                        selectedNumbersOsList.g(selectedNumbersItem.longValue());
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedIndex, rowIndex, object.realmGet$banned(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, object.realmGet$gameId(), false);
        }
    }

    /**
     * Builds a plain Tickets from a managed one, using cache to track the shallowest depth at
     * which each source was copied. Returns null for a null source or when currentDepth exceeds
     * maxDepth, e.g. depth 3 with maxDepth 2.
     */
    public static Tickets createDetachedCopy(Tickets realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tickets unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tickets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. One cached deeper
            // is refilled and its depth lowered: cached at 3 and reached again at 1, the copy is
            // refilled and its stored depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (Tickets) cachedObject.b;
            }
            unmanagedObject = (Tickets) cachedObject.b;
            cachedObject.a = currentDepth; // Update cache data with newer object.
        }
        // The cast requires realmObject to be a proxy; passing a plain Tickets throws
        // ClassCastException.
        final Realm temporaryReference = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        //noinspection unchecked
        unmanagedObject.realmSet$numbers(new RealmList<Integer>());
        // Fills the fresh RealmList set just above by addAll from the managed list, so the copy
        // holds a separate list object; selectedNumbers is handled the same way.
        unmanagedObject.realmGet$numbers().addAll(realmObject.realmGet$numbers());
        //noinspection unchecked
        unmanagedObject.realmSet$selectedNumbers(new RealmList<Integer>());
        unmanagedObject.realmGet$selectedNumbers().addAll(realmObject.realmGet$selectedNumbers());
        unmanagedObject.realmSet$banned(realmObject.realmGet$banned());
        unmanagedObject.realmSet$gameId(realmObject.realmGet$gameId());
        return unmanagedObject;
    }

    /**
     * With update set and a non-null "id" in json, an existing row with that id becomes the
     * target. Otherwise a new object is created through realm.T0 with the id from json. Lists and
     * scalars present in json are then applied to whichever object was chosen.
     */
    public static Tickets createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_galroro_network_model_TicketsRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(Tickets.class);
            long pkColumnIndex = ((TicketsColumnInfo) realm.b0().f(Tickets.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    // The proxy is constructed while the context holds this row and column info,
                    // and the finally block calls a() even if construction throws.
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(Tickets.class),
                            false, Collections.<String>emptyList());
                    obj = new io.realm.com_galroro_network_model_TicketsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Lists present in json are collected in excludeFields, which is sized for these two
            // list fields, and passed to T0 together with the id.
            if (json.has("numbers")) {
                excludeFields.add("numbers");
            }
            if (json.has("selectedNumbers")) {
                excludeFields.add("selectedNumbers");
            }
            // This key check runs before T0 is called, so JSON without "id" fails with
            // IllegalArgumentException before any object is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_galroro_network_model_TicketsRealmProxy) realm.T0(Tickets.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_galroro_network_model_TicketsRealmProxy) realm.T0(Tickets.class, json.getInt("id"), true, excludeFields);
            }
        }
        final Tickets objProxy = obj;
        // Both lists are always handed to ProxyUtils.c with the json, the field name and the
        // update flag.
        ProxyUtils.c(realm, objProxy.realmGet$numbers(), json, "numbers", update);
        ProxyUtils.c(realm, objProxy.realmGet$selectedNumbers(), json, "selectedNumbers", update);
        // A missing banned or gameId key leaves that field untouched. A key present with JSON null
        // throws IllegalArgumentException, after the lists above have already been applied.
        if (json.has("banned")) {
            if (json.isNull("banned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'banned' to null.");
            } else {
                objProxy.realmSet$banned((boolean) json.getBoolean("banned"));
            }
        }
        if (json.has("gameId")) {
            if (json.isNull("gameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameId' to null.");
            } else {
                objProxy.realmSet$gameId((int) json.getInt("gameId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into a plain Tickets. It hands the object to realm.O0
     * only after the whole object has been read and an id has been seen.
     */
    public static Tickets createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        Tickets obj = new Tickets();
        final Tickets objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, leaving the reader positioned
                // after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Only reached after a successful read, because the null branch has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("numbers")) {
                objProxy.realmSet$numbers((RealmList<Integer>) ProxyUtils.b(Integer.class, reader));
            } else if (name.equals("selectedNumbers")) {
                objProxy.realmSet$selectedNumbers((RealmList<Integer>) ProxyUtils.b(Integer.class, reader));
            } else if (name.equals("banned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'banned' to null.");
                } else {
                    objProxy.realmSet$banned((boolean) reader.nextBoolean());
                }
            } else if (name.equals("gameId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameId' to null.");
                } else {
                    objProxy.realmSet$gameId((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped, so {"id":5,"extra":1} sets id to 5, ignores extra,
                // and leaves the other fields as new Tickets() set them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is detected only after endObject, so the whole object has been consumed
        // before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O0(obj);
    }

    /**
     * Returns the single instance built during class initialisation, so every call gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the five properties in the same order TicketsColumnInfo looks them up; id is
        // the only property whose first boolean argument is true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Tickets", false, 5, 0);
        builder.b(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.c(NO_ALIAS, "numbers", RealmFieldType.INTEGER_LIST, false);
        builder.c(NO_ALIAS, "selectedNumbers", RealmFieldType.INTEGER_LIST, false);
        builder.b(NO_ALIAS, "banned", RealmFieldType.BOOLEAN, false, false, true);
        builder.b(NO_ALIAS, "gameId", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Resolves all five indexes against the given schema through the TicketsColumnInfo
     * constructor.
     */
    public static TicketsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Tickets";
    }

    /**
     * Overwrites realmObject's row with all five values from newObject through one
     * OsObjectBuilder, then returns the existing proxy rather than a new one.
     */
    static Tickets update(Realm realm, TicketsColumnInfo columnInfo, Tickets realmObject, Tickets newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(Tickets.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        //Add value for each field
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.R0(columnInfo.numbersIndex, newObject.realmGet$numbers());
        builder.R0(columnInfo.selectedNumbersIndex, newObject.realmGet$selectedNumbers());
        builder.L0(columnInfo.bannedIndex, newObject.realmGet$banned());
        builder.P0(columnInfo.gameIdIndex, newObject.realmGet$gameId());
        // Z0() is called once, after every field has been added to the builder.
        builder.Z0();

        return realmObject;
    }

    /**
     * Returns a proxy for object in this realm. A proxy already in this realm is returned as is,
     * an existing row with the same id is updated when update is set, and anything else is copied
     * into a new row.
     */
    public static Tickets copyOrUpdate(Realm realm, TicketsColumnInfo columnInfo, Tickets object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (otherRealm != null) {
                // A proxy whose realm's d differs from this realm's d is refused with
                // IllegalArgumentException; one whose realm has the same path is returned
                // unchanged.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache lets an object already handled in the same call chain map to one proxy instead
        // of being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tickets) cachedRealmObject;
        }

        io.realm.com_galroro_network_model_TicketsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(Tickets.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks the row up by id; NO_MATCH turns the request into a plain copy even though
            // update was true.
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_TicketsRealmProxy();
                    // Cached before update runs, so later lookups of this object in the same map
                    // get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the thread's context with the row and the Tickets column info, constructs the proxy,
     * then calls a(). realm$injectObjectContext takes its column info and state from this context.
     */
    static com_galroro_network_model_TicketsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.y.get();
        context.g(realm, row, realm.b0().f(Tickets.class), false, Collections.<String>emptyList());
        io.realm.com_galroro_network_model_TicketsRealmProxy obj = new io.realm.com_galroro_network_model_TicketsRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Creates a new row from newObject's five values and returns a proxy on it, or returns the
     * proxy already cached for newObject.
     */
    public static Tickets copy(Realm realm, TicketsColumnInfo columnInfo, Tickets newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tickets) cachedRealmObject;
        }

        Table table = realm.d1(Tickets.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        //Add value for each field
        builder.P0(columnInfo.idIndex, newObject.realmGet$id());
        builder.R0(columnInfo.numbersIndex, newObject.realmGet$numbers());
        builder.R0(columnInfo.selectedNumbersIndex, newObject.realmGet$selectedNumbers());
        builder.L0(columnInfo.bannedIndex, newObject.realmGet$banned());
        builder.P0(columnInfo.gameIdIndex, newObject.realmGet$gameId());

        // Y0() yields the Row handed to newProxyInstance, and the result is cached under newObject
        // so repeat copies of it return the same proxy.
        com_galroro_network_model_TicketsRealmProxy insertedObject = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, insertedObject);

        return insertedObject;
    }
}
