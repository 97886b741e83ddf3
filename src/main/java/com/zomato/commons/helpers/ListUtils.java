package com.zomato.commons.helpers;

import java.util.List;

public class ListUtils {
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    // Other names callers use for the same check, on any collection.
    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isCollectionEmpty(java.util.Collection<?> collection) {
        return isEmpty(collection);
    }

    /**
     * Null for a missing list or an index out of range, instead of throwing.
     */
    public static <T> T getOrNull(int index, List<T> list) {
        return CollectionHelper.getOrNull(index, list);
    }

    public static <T> T getItemOrNull(int index, List<T> list) {
        return getOrNull(index, list);
    }

    public static <T> T getItemSafely(int index, List<T> list) {
        return getOrNull(index, list);
    }
}
