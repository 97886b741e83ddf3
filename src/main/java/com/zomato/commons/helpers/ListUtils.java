package com.zomato.commons.helpers;

import java.util.List;

public class ListUtils {
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
