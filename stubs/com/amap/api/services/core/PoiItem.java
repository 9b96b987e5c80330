// Stand-in for AMap search SDK (com.amap.api.services.core.PoiItem): a point of interest; tests build
// them for the PoiSearch.POIS setting.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiItem {
    private final String poiId, title, snippet;
    private final LatLonPoint point;
    private String provinceName, cityName, adName, businessArea;
    private List<SubPoiItem> subPois = new ArrayList<>();

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId; this.point = point; this.title = title; this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String s) { provinceName = s; }
    public String getCityName() { return cityName; }
    public void setCityName(String s) { cityName = s; }
    public String getAdName() { return adName; }
    public void setAdName(String s) { adName = s; }
    public String getBusinessArea() { return businessArea; }
    public void setBusinessArea(String s) { businessArea = s; }
    public List<SubPoiItem> getSubPois() { return subPois; }
    public void setSubPois(List<SubPoiItem> l) { subPois = l; }
}
