// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.UiSettings): control switches, kept only as flags.
package com.amap.api.maps2d;

public class UiSettings {
    private boolean scrollGestures = true, scaleControls, myLocationButton;
    public void setScrollGesturesEnabled(boolean b) { scrollGestures = b; }
    public void setScaleControlsEnabled(boolean b) { scaleControls = b; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
}
