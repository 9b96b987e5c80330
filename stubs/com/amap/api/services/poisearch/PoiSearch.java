// Stand-in for AMap search SDK (com.amap.api.services.poisearch.PoiSearch): there is no map server
// here; the places that exist are a setting, POIS (a test or the start command fills it). A search
// matches the keyword against each place's title, address and province/city/district names (and the
// city, when limited to it), pages the matches, and answers the listener on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PoiSearch {
    /** Setting: the known places, searched here and reverse-geocoded by GeocodeSearch. */
    public static final List<PoiItem> POIS = new CopyOnWriteArrayList<>();

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20, pageNum;
        private boolean cityLimit;

        public Query(String query, String category, String city) { this.query = query; this.category = category; this.city = city; }
        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }
        public void setCityLimit(boolean limit) { cityLimit = limit; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener l) { listener = l; }

    public void searchPOIAsyn() {
        final Query q = query;
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItem> matches = new ArrayList<>();
            String key = q.query == null ? "" : q.query.trim();
            for (PoiItem p : POIS) {
                if (key.isEmpty()) break;
                if (q.cityLimit && q.city != null && !q.city.isEmpty() && !q.city.equals(p.getCityName())) continue;
                if (contains(p.getTitle(), key) || contains(p.getSnippet(), key) || contains(p.getProvinceName(), key)
                        || contains(p.getCityName(), key) || contains(p.getAdName(), key)) matches.add(p);
            }
            int from = Math.min(matches.size(), q.pageNum * q.pageSize), to = Math.min(matches.size(), from + q.pageSize);
            if (l != null) l.onPoiSearched(new PoiResult(q, new ArrayList<>(matches.subList(from, to))), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean contains(String s, String key) { return s != null && s.contains(key); }
}
