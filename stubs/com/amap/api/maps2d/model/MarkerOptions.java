// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.model.MarkerOptions).
package com.amap.api.maps2d.model;

public class MarkerOptions {
    boolean draggable;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;

    public MarkerOptions draggable(boolean d) { draggable = d; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
}
