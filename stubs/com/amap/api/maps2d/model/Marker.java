// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.model.Marker): a marker held by the map's list.
package com.amap.api.maps2d.model;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private final MarkerOptions options;
    private LatLng position;
    private String title, snippet;
    private int pixelX = -1, pixelY = -1;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker; owner is the map's marker list. */
    public Marker(List<Marker> owner, MarkerOptions options) { this.owner = owner; this.options = options; }

    public void remove() { owner.remove(this); infoWindowShown = false; }
    public void setPosition(LatLng p) { position = p; }
    public void setTitle(String t) { title = t; }
    public void setSnippet(String s) { snippet = s; }
    public void setPositionByPixels(int x, int y) { pixelX = x; pixelY = y; }
    public void showInfoWindow() { infoWindowShown = true; }
}
