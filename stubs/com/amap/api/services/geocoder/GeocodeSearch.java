// Stand-in for AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): reverse geocoding
// from the places setting (PoiSearch.POIS): the nearest place within the query radius gives the
// address (province + city + district + its address, else its title); with none in range the
// address is empty (no formatted address). Answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException { }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener l) { listener = l; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint at = query.getPoint();
            PoiItem best = null;
            float bestDist = query.getRadius();
            float[] d = new float[1];
            for (PoiItem p : PoiSearch.POIS) {
                LatLonPoint pt = p.getLatLonPoint();
                if (pt == null) continue;
                Location.distanceBetween(at.getLatitude(), at.getLongitude(), pt.getLatitude(), pt.getLongitude(), d);
                if (d[0] <= bestDist) { bestDist = d[0]; best = p; }
            }
            RegeocodeAddress address = best == null ? new RegeocodeAddress(null, null)
                    : new RegeocodeAddress(best.getProvinceName(), nz(best.getProvinceName()) + nz(best.getCityName()) + nz(best.getAdName())
                        + (best.getSnippet() != null && !best.getSnippet().isEmpty() ? best.getSnippet() : nz(best.getTitle())));
            if (l != null) l.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static String nz(String s) { return s == null ? "" : s; }
}
