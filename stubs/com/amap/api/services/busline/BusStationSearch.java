// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus stop search; answered
// through SearchAnswer: the stations whose name holds the query, each with the lines that stop there.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchAnswer;

public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }

    private final BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) {
        this.query = query;
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) { this.listener = listener; }

    static BusStationItem item(SearchAnswer.Station s) {
        return new BusStationItem(s.id, s.name, s.point());
    }

    public void searchBusStationAsyn() {
        final OnBusStationSearchListener l = listener;
        final BusStationResult result = new BusStationResult(query);
        String q = query.query == null ? "" : query.query.trim();
        for (SearchAnswer.Station s : SearchAnswer.stations()) {
            if (q.isEmpty() || !s.name.contains(q)) continue;
            BusStationItem item = item(s);
            for (SearchAnswer.Line line : SearchAnswer.lines()) if (line.stops().contains(s)) item.getBusLineItems().add(BusLineSearch.item(line));
            result.getBusStations().add(item);
        }
        if (l != null) SearchAnswer.post(() -> l.onBusStationSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
