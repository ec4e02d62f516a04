// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus stop search;
// answered through SearchAnswer (success, no stops).
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchAnswer;

public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }

    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) {
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) { this.listener = listener; }

    public void searchBusStationAsyn() {
        final OnBusStationSearchListener l = listener;
        if (l != null) SearchAnswer.post(() -> l.onBusStationSearched(new BusStationResult(), AMapException.CODE_AMAP_SUCCESS));
    }
}
