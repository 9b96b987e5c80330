// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): there is no GPS or
// network locator here; the device's position is a setting (latitude/longitude/address below, set by
// a test or the start command). startLocation delivers it to the listener on the main looper; when
// unset, the listener gets a failed location with an error code, as the real SDK reports a failure.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Setting: the current position; null means no fix can be had. */
    public static volatile Double latitude, longitude;
    /** Setting: the address the locator reports with the position. */
    public static volatile String address;
    /** Error code reported when no position is set (the SDK's "location failed" code). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception { }

    /** Privacy consent calls: nothing to record here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { }
    public static void updatePrivacyAgree(Context context, boolean isAgree) { }

    public void setLocationListener(AMapLocationListener l) { listener = l; }
    public void setLocationOption(AMapLocationClientOption o) { option = o; }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            AMapLocationListener l = listener;
            if (l != null) l.onLocationChanged(currentLocation());
        });
    }

    public void stopLocation() { started = false; handler.removeCallbacksAndMessages(null); }
    public void onDestroy() { stopLocation(); listener = null; }

    static AMapLocation currentLocation() {
        AMapLocation loc = new AMapLocation("lbs");
        Double lat = latitude, lng = longitude;
        if (lat == null || lng == null) {
            loc.setErrorCode(ERROR_CODE_FAILURE_LOCATION);
            loc.setErrorInfo("location failed: no position available");
        } else {
            loc.setLatitude(lat);
            loc.setLongitude(lng);
            loc.setAddress(address);
            loc.setTime(System.currentTimeMillis());
        }
        return loc;
    }
}
