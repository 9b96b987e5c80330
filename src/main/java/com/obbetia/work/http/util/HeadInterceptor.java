/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed JSON, platform and app-version
 * headers plus the cached access token. It adds device version, model and IMEI headers only when
 * the cached policy flag is non-empty, then passes the request down the chain.
 */
package com.obbetia.work.http.util;

import android.text.TextUtils;

import com.obbetia.base.utils.SystemUtils;
import com.obbetia.network.core.utils.RequestUtils;
import com.obbetia.work.app.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A missing token comes back as null here, and the header below then sends an empty string
        // instead of leaving accessToken out.
        String accessToken = BaseApplication.getACache().getAsString("user_token");
        Request.Builder builder = chain.request()
                .newBuilder();
        builder
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "PROJECT")//客户端类型
                .addHeader("version", "V1.0")
                .addHeader("appVersionName", "1.0.1.9") //设置app版本
                .addHeader("appVersionCode", "20")  //设置app build 版本号
                .addHeader("deviceSystemType", "ANDROID")  //设备系统类型
                .addHeader("accessToken", accessToken == null ? "" : accessToken); //设置token

        //隐私政策标记存在时附加设备信息
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("is_first_show_policy"))) {
            // Runs when is_first_show_policy holds any non-empty value in the cache, not only
            // "true".
            builder
                    .addHeader("deviceSystemVersion", SystemUtils.getSystemVersion())//设备系统版本
                    .addHeader("deviceModel", SystemUtils.getSystemModel())
                    .addHeader("imeiNo", SystemUtils.getIMEI(BaseApplication.getInstance()));
        }

        Request build = builder.build();
        RequestUtils.getRequest(build);
        return chain.proceed(build);
    }

}
