// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.LocationSource): the app supplies locations to the map.
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener { void onLocationChanged(Location location); }
    void activate(OnLocationChangedListener listener);
    void deactivate();
}
