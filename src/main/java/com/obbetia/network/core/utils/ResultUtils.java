package com.obbetia.network.core.utils;

import com.obbetia.network.core.bean.BaseBeans;

public class ResultUtils {
    /** The code the server sends with a successful answer. */
    public static final String SUCCESS_CODE = "SYS000000";

    /**
     * True only for a non-null answer whose code is "SYS000000". It shows nothing itself: the
     * screens decide whether to show the message of a failed answer.
     */
    public static boolean getResult(BaseBeans<?> beans) {
        return beans != null && SUCCESS_CODE.equals(beans.getCode());
    }
}
