/*
 * Sets up process-wide services when the Android process starts, in this order inside onCreate:
 * the database, LoadSir page states, crash reporting, push, logging and the network layer. The
 * static instance is assigned first because getACache and several init steps reach the application
 * through getInstance. Bugly, JPush and the face SDK run only when a non-empty
 * is_first_show_policy value is cached, so they stay off until that key is stored. initBugly and
 * initFaceSDK are public and flag-guarded, so they can be called again later and still do their
 * work at most once. SmartRefreshLayout defaults are installed when the class loads, before any
 * layout is inflated.
 */
package com.obbetia.work.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obbetia.base.BaseInit;
import com.obbetia.base.acache.ACache;
import com.obbetia.base.utils.SystemUtils;
import com.obbetia.logger.GLog;
import com.obbetia.network.NetworkSDK;
import com.obbetia.network.core.NetworkInterface;
import com.obbetia.work.R;
import com.obbetia.work.http.util.HeadInterceptor;
import com.obbetia.work.loadsircallback.EmptyCallback;
import com.obbetia.work.loadsircallback.ErrorCallback;
import com.obbetia.work.loadsircallback.LoadingCallback;
import com.obbetia.work.loadsircallback.MessageEmptyCallback;
import com.obbetia.work.loadsircallback.SearchEmptyCallback;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.logger.CommonNetworkLogger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.Interceptor;

public class BaseApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null before onCreate runs.
     */
    private static BaseApplication instance;
    /**
     * Done-flags that keep initBugly and initFaceSDK from doing their work more than once per
     * process, even when called repeatedly.
     */
    private boolean isInitBugly = false;
    private boolean isInitFaceSdk = false;
    /**
     * Created lazily by getACache and then reused for the life of the process.
     */
    private static ACache mACache;
    private static IWXAPI iwxapi;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before the calls below, which reach the application through getInstance or
        // getACache.
        instance = this;
        LiteOrmDBUtil.createCascadeDB(this);
        // Registers the page-state callbacks globally before any activity calls
        // LoadSir.getDefault().register, as BaseActivity.addEvent does.
        initLoadSir();
        initBugly();

        //jpush
        initJPush();
        initLogger();

        //network
        BaseInit.init(this, false, R.string.app_name + "", () -> getACache().getAsString("user_token"));
        initNetSDK();

    }

    public void initBugly() {
        // Runs only when is_first_show_policy has been cached and Bugly is not yet set up. On a
        // launch without that key nothing happens until a later call.
        if (!TextUtils.isEmpty(getACache().getAsString("is_first_show_policy")) && !isInitBugly) {
            // 初始化Bugly（设置第三个参数为true时，打开debug模式，可调试）
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            if (instance != null) {
                // 设置设备ID
                String IMEI = SystemUtils.getIMEI(instance);
                if (!TextUtils.isEmpty(IMEI)) {
                    CrashReport.setDeviceId(instance, IMEI);
                }
                //设备model
                String model = SystemUtils.getSystemModel();
                if (!TextUtils.isEmpty(model)) {
                    CrashReport.setDeviceModel(instance, model);
                }
            }
            isInitBugly = true;
        }
    }

    public void initJPush() {
        // Unlike initBugly, this method has no done-flag, so each call made while the key is
        // present calls JPushInterface.init again.
        if (TextUtils.isEmpty(getACache().getAsString("is_first_show_policy"))) {
            return;
        }
        JPushInterface.init(this);
    }

    private void initLogger() {
        GLog.initLogger(false, false, "W", true, true, object -> new Gson().toJson(object));
    }

    private void initNetSDK() {
        // The SDK calls these hooks on demand. providerHeaderInterceptor builds a new
        // HeadInterceptor on each call, and all logging goes through CommonNetworkLogger under the
        // HTTP tag.
        NetworkSDK.init(instance, false, "https://portal.example/", new NetworkInterface() {
            @Override
            public Interceptor providerHeaderInterceptor() {
                return new HeadInterceptor();
            }

            @Override
            public String providerRootUrl() {
                // The root URL is read from the cache at call time, so it follows whatever value
                // is currently stored under that key.
                return getACache().getAsString("https://portal.example/");
            }

            @Override
            public void printLog(String msg) {
                CommonNetworkLogger.getInstance().print("HTTP", msg);
            }

            @Override
            public void printJson(Object parameters) {
                CommonNetworkLogger.getInstance().json("HTTP", parameters);
            }

            @Override
            public void printJson(String rlt) {
                CommonNetworkLogger.getInstance().json("HTTP", rlt);
            }

            @Override
            public String objToStr(Object data) {
                return new Gson().toJson(data);
            }

            @Override
            public String provideParse() {
                return "application/x-www-form-urlencoded;charset=UTF-8";
            }
        });
    }

    public void initFaceSDK() {
        // Uses the same gating as initBugly: the cached policy key must be present, and the flag
        // is set only after initialize has been called.
        if (!TextUtils.isEmpty(getACache().getAsString("is_first_show_policy")) && !isInitFaceSdk) {
            FaceSDKManager.getInstance().initialize(getInstance(), "YOUR_FACE_LICENSE_ID", "idl-license.face-android");
            isInitFaceSdk = true;
        }
    }

    private void initLoadSir() {
        // LoadingCallback is the default, so a page registered with LoadSir starts in the loading
        // state until showSuccess is called. BaseActivity.addEvent calls showSuccess right away.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new SearchEmptyCallback())
                .addCallback(new MessageEmptyCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /**
     * Built on the first call from the application instance and shared afterwards, so it must be
     * called only after onCreate has set instance.
     */
    public static ACache getACache() {
        if (mACache == null) {
            mACache = ACache.get(getInstance());
        }
        return mACache;
    }


    static {
        // Runs at class load, before any SmartRefreshLayout exists. Every layout without its own
        // header or footer therefore gets a classic header and a classic footer with drawable size
        // 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
}
