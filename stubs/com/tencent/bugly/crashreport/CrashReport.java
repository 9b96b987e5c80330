// Stand-in for Bugly (com.tencent.bugly.crashreport.CrashReport): no crash reporting service; calls are no-ops.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) { }
    public static void setDeviceId(Context context, String deviceId) { }
    public static void setDeviceModel(Context context, String model) { }
    public static void postCatchedException(Throwable t) { }
}
