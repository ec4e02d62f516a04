// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus line search by name;
// answered through SearchAnswer: the lines whose number (1路, 12路) holds the query, each with its stops.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchAnswer;

public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) { this.listener = listener; }

    static BusLineItem item(SearchAnswer.Line line) {
        BusLineItem item = new BusLineItem(line.id, line.fullName());
        for (SearchAnswer.Station s : line.stops()) item.getBusStations().add(BusStationSearch.item(s));
        return item;
    }

    public void searchBusLineAsyn() {
        final OnBusLineSearchListener l = listener;
        final BusLineResult result = new BusLineResult(query);
        String q = query.query == null ? "" : query.query.trim();
        for (SearchAnswer.Line line : SearchAnswer.lines()) if (!q.isEmpty() && line.name.contains(q)) result.getBusLines().add(item(line));
        if (l != null) SearchAnswer.post(() -> l.onBusLineSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
