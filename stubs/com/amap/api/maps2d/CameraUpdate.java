// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.CameraUpdate): a change applied to the camera.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {
    interface Change { CameraPosition apply(CameraPosition from); }
    private final Change change;
    CameraUpdate(Change change) { this.change = change; }
    CameraPosition apply(CameraPosition from) { return change.apply(from); }
}
