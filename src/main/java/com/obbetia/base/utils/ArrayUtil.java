package com.obbetia.base.utils;

import java.util.Collection;

public class ArrayUtil {
    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
