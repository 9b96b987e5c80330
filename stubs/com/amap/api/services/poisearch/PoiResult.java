// Stand-in for AMap search SDK (com.amap.api.services.poisearch.PoiResult).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final List<SuggestionCity> suggestionCities = new ArrayList<>();

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) { this.query = query; this.pois = pois; }
    public PoiSearch.Query getQuery() { return query; }
    public ArrayList<PoiItem> getPois() { return pois; }
    /**
     * Always empty here, unlike the SDK, which returns server-suggested cities.
     */
    public List<SuggestionCity> getSearchSuggestionCitys() { return suggestionCities; }
}
