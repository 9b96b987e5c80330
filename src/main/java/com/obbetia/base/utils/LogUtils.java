package com.obbetia.base.utils;

import android.util.Log;

import com.obbetia.base.BaseInit;

/**
 * Logcat output that only appears when the app was initialised with debug on (BaseInit).
 */
public class LogUtils {

    public static void e(String tag, Object msg) {
        if (BaseInit.debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, Object msg) {
        if (BaseInit.debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
