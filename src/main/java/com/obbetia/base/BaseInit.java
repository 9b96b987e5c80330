package com.obbetia.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds what the base module's helpers need from the app: the application context, the debug
 * switch, the app name and the source of the current access token. Set once by the application's
 * onCreate through init.
 */
public class BaseInit {
    public static Context appContext;
    public static boolean debug;
    public static String appName;
    public static BaseInterface baseInterface;

    /**
     * Gives the base module the token that downloads and image loads send as "accessToken".
     */
    public interface BaseInterface {
        String providerToken();
    }

    public static void init(Application application, boolean isDebug, String name, BaseInterface anInterface) {
        appContext = application;
        debug = isDebug;
        appName = name;
        baseInterface = anInterface;
    }
}
