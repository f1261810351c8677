// Stand-in for io.realm.RealmQuery (Realm Java): conditions on the stored objects of one model class, named
// by field (or dotted link path), joined by AND, tested against the rows of the in-memory store (RealmStore).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Collects each condition as a field path with a test. On every matches() call it scans a copy of
 * the store's rows and keeps a row when each condition holds for at least one value its path
 * reaches, instead of running a native query as Realm does.
 */
public class RealmQuery<E> {
    /** One condition: a field path and a test of each value the path reaches (any value may match). */
    interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> paths = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        RealmStore.info(clazz);
    }

    /**
     * Only checks that the path exists. A value whose type does not fit the field makes the
     * condition never match, whereas Realm throws IllegalArgumentException for such a type
     * mismatch.
     */
    private RealmQuery<E> add(String fieldName, Condition condition) {
        RealmStore.checkPath(clazz, fieldName);
        paths.add(fieldName);
        conditions.add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                return value == null ? field == null : value.equals(field);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                return value == null ? field == null : value.equals(field);
            }
        });
    }

    private RealmQuery<E> equalNumber(String fieldName, final Number value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                if (value == null || field == null) {
                    return value == field;
                }
                return field instanceof Number && compare((Number) field, value) == 0;
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return greaterThanNumber(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return greaterThanNumber(fieldName, value);
    }

    private RealmQuery<E> greaterThanNumber(String fieldName, final Number value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                return field instanceof Number && compare((Number) field, value) > 0;
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                return field instanceof String && value != null && fold((String) field, casing).contains(fold(value, casing));
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                return field instanceof String && value != null && fold((String) field, casing).startsWith(fold(value, casing));
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object field) {
                return field != null;
            }
        });
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, null, Sort.ASCENDING);
    }

    /** The stand-in's queries run at once, so the results come back loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> rows = matches();
        return rows.isEmpty() ? null : rows.get(0);
    }

    Class<E> getClazz() {
        return clazz;
    }

    Realm getRealm() {
        return realm;
    }

    /** The stored rows that meet every condition, in the order they were stored. */
    @SuppressWarnings("unchecked")
    List<E> matches() {
        List<E> result = new ArrayList<>();
        for (RealmObject row : realm.store().rows(clazz)) {
            if (accepts(row)) {
                result.add((E) row);
            }
        }
        return result;
    }

    private boolean accepts(Object row) {
        for (int i = 0; i < conditions.size(); i++) {
            boolean any = false;
            for (Object value : RealmStore.values(row, paths.get(i))) {
                if (conditions.get(i).test(value)) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    static int compare(Number a, Number b) {
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }

    private static String fold(String value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }
}
