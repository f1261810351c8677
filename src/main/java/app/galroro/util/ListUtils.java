/*
 * Null-safe emptiness checks on collections, where null counts as empty, plus a factory for a new
 * mutable list.
 */
package app.galroro.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtils {

    /**
     * True for a collection with at least one element; null counts as empty.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * Null and an empty collection both give true here; hasItems and isNullOrEmpty are the same
     * two checks under other names.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return !isNotEmpty(collection);
    }

    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static <T> List<T> newList() {
        return new ArrayList<>();
    }
}
