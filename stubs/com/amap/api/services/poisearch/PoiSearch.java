// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): place search by keyword,
// around a point; answered through SearchAnswer: the places whose name or address holds the keyword (any place for
// none) within the bound's radius, nearest first when the bound asks for it, one page of the query's size (pages
// counted from 1; page 0 is the first too).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
        }

        public void setPageSize(int size) { pageSize = size; }

        public void setPageNum(int num) { pageNum = num; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            radius = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        List<SearchAnswer.Place> found = new ArrayList<>();
        for (SearchAnswer.Place p : SearchAnswer.places()) {
            if (!p.name.contains(query.keyword) && !p.address.contains(query.keyword)) continue;
            if (bound == null || SearchAnswer.distance(bound.center, p.point()) <= bound.radius) found.add(p);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, (a, b) -> Double.compare(SearchAnswer.distance(bound.center, a.point()), SearchAnswer.distance(bound.center, b.point())));
        }
        final ArrayList<PoiItem> page = new ArrayList<>();
        int first = Math.max(0, query.pageNum - 1) * query.pageSize;
        for (int i = first; i < found.size() && i < first + query.pageSize; i++) page.add(new PoiItem(found.get(i).name));
        if (l != null) SearchAnswer.post(() -> l.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS));
    }
}
