// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.CameraUpdateFactory).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(from -> position); }
    /**
     * Sets the zoom as given, without the SDK's clamping to the map's zoom range.
     */
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(from -> new CameraPosition(from.target, zoom, from.tilt, from.bearing)); }
    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(from -> new CameraPosition(target, from.zoom, from.tilt, from.bearing)); }
}
