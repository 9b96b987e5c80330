/*
 * Wraps a CWApi service proxy built from the Retrofit instance that NetworkSDK supplies and
 * exposes it through getApi.
 */
package com.obbetia.work.http;

import com.obbetia.network.NetworkSDK;

public class CWHttp {

    private final CWApi cwApi;

    public static CWHttp getInstance() {
        return new CWHttp();
    }

    private CWHttp() {
        cwApi = NetworkSDK.getRetrofit().create(CWApi.class);
    }

    private static class SingletonHolder {
        static CWHttp INSTANCE = new CWHttp();
    }

    public CWApi getApi() {
        return cwApi;
    }
}
