// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.model.MyLocationStyle): the location dot's style;
// the type decides whether a location moves the camera (0 = show the dot only).
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int type = 1, strokeColor, radiusFillColor;
    private BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }
    public int getMyLocationType() { return type; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
}
