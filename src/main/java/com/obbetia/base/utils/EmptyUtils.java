package com.obbetia.base.utils;

public class EmptyUtils {
    /**
     * True for null, an empty text or text made only of whitespace.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
