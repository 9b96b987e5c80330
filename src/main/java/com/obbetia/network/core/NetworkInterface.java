package com.obbetia.network.core;

import okhttp3.Interceptor;

/**
 * What the app hands the network SDK: its header interceptor, an optional root URL that overrides
 * the default, and where request/response logs go.
 */
public interface NetworkInterface {
    /** Interceptor that adds the app's headers to every request. */
    Interceptor providerHeaderInterceptor();

    /** Root URL to use instead of the default; null or "" keeps the default. */
    String providerRootUrl();

    void printLog(String msg);

    void printJson(Object parameters);

    void printJson(String rlt);

    /** Text form of an object, for logs. */
    String objToStr(Object data);

    /** Content type of form posts, e.g. "application/x-www-form-urlencoded;charset=UTF-8". */
    String provideParse();
}
