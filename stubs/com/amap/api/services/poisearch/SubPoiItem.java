// Stand-in for AMap search SDK (com.amap.api.services.poisearch.SubPoiItem): a part of a POI (gate, building).
package com.amap.api.services.poisearch;

public class SubPoiItem {
    private final String title, subName, snippet;
    public SubPoiItem(String title, String subName, String snippet) { this.title = title; this.subName = subName; this.snippet = snippet; }
    public String getTitle() { return title; }
    public String getSubName() { return subName; }
    public String getSnippet() { return snippet; }
}
