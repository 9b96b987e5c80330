package com.obbetia.network;

import android.app.Application;
import android.text.TextUtils;

import com.obbetia.network.core.NetworkInterface;
import com.obbetia.network.settings.NetworkSettings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit: OkHttp with the app's header interceptor and a logging interceptor,
 * Gson for bodies and RxJava (1) observables for calls. The root URL is the app's
 * providerRootUrl() when that is non-empty, else the default given to init; it is read on every
 * getRetrofit(), so a root URL stored later takes effect for the next API proxy.
 */
public class NetworkSDK {
    private static final long TIMEOUT_SECONDS = 30;
    /** Response bodies longer than this are not printed. */
    private static final long MAX_LOG_BODY = 256 * 1024;

    private static String defaultRootUrl;
    private static NetworkInterface networkInterface;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    /**
     * The application and debug switch are taken for the callers' form; whether the printed logs
     * show is decided by the logger behind the NetworkInterface.
     */
    public static void init(Application app, boolean isDebug, String rootUrl, NetworkInterface anInterface) {
        defaultRootUrl = rootUrl;
        networkInterface = anInterface;
        okHttpClient = null;
        retrofit = null;
    }

    public static NetworkInterface getNetworkInterface() {
        return networkInterface;
    }

    public static synchronized Retrofit getRetrofit() {
        if (networkInterface == null) {
            throw new IllegalStateException("NetworkSDK.init has not been called");
        }
        String rootUrl = rootUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(rootUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(rootUrl)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** providerRootUrl() when non-empty, else the default; always ending in "/" as Retrofit needs. */
    private static String rootUrl() {
        String url = networkInterface.providerRootUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            url = defaultRootUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    private static OkHttpClient client() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            Interceptor headers = networkInterface.providerHeaderInterceptor();
            if (headers != null) {
                builder.addInterceptor(headers);
            }
            builder.addInterceptor(new LogInterceptor());
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Prints each response (status, time, then headers and body as NetworkSettings says) through
     * printLog, or a JSON body through printJson when the response body format flag is on. The
     * request itself is printed by RequestUtils.getRequest from the header interceptor.
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.nanoTime();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                networkInterface.printLog("<-- HTTP FAILED " + request.url() + ": " + e);
                throw e;
            }
            long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            StringBuilder sb = new StringBuilder();
            sb.append("<-- ").append(response.code()).append(' ').append(response.message())
                    .append(' ').append(request.url()).append(" (").append(ms).append("ms)");
            if (NetworkSettings.IS_RESPONSE_HEADERS_SHOW) {
                sb.append('\n').append(response.headers().toString().trim());
            }
            String body = null;
            ResponseBody responseBody = response.body();
            if (NetworkSettings.IS_RESPONSE_BODY_SHOW && responseBody != null && isText(responseBody.contentType())) {
                body = response.peekBody(MAX_LOG_BODY).string();
            }
            if (body != null && NetworkSettings.IS_RESPONSE_BODY_FORMAT && looksLikeJson(body)) {
                networkInterface.printLog(sb.toString());
                networkInterface.printJson(body);
            } else {
                if (body != null) {
                    sb.append('\n').append(body);
                }
                networkInterface.printLog(sb.toString());
            }
            return response;
        }

        private static boolean isText(MediaType type) {
            if (type == null) {
                return true;
            }
            String subtype = type.subtype().toLowerCase();
            return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml") || subtype.contains("form");
        }

        private static boolean looksLikeJson(String text) {
            String t = text.trim();
            return t.startsWith("{") || t.startsWith("[");
        }
    }
}
