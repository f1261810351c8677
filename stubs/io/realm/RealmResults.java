// Stand-in for io.realm.RealmResults (Realm Java): the live result of a RealmQuery. It runs its query again
// whenever the store has changed since it last looked, so it always lists what the store holds now.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(Realm realm, RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> rows() {
        RealmStore store = realm.store();
        synchronized (store) {
            long version = store.version();
            if (rows == null || version != seenVersion) {
                List<E> found = query.matches();
                if (sortField != null) {
                    Collections.sort(found, comparator(sortField, sortOrder));
                }
                rows = found;
                seenVersion = version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are when iteration starts, so deleting while iterating skips none. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /** Null values come first in ascending order, as in Realm. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.checkPath(query.getClazz(), fieldName);
        return new RealmResults<>(realm, query, fieldName, sortOrder);
    }

    /** Deletes every object in the results from the Realm; true when there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<E> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        for (E row : current) {
            realm.deleteRow((RealmObject) row);
        }
        return true;
    }

    private static <E> Comparator<E> comparator(final String fieldName, final Sort sortOrder) {
        return new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int result = compareValues(first(a), first(b));
                return sortOrder == Sort.DESCENDING ? -result : result;
            }

            private Object first(E row) {
                List<Object> values = RealmStore.values(row, fieldName);
                return values.isEmpty() ? null : values.get(0);
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return RealmQuery.compare((Number) a, (Number) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }
}
