// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus line search;
// answered through SearchAnswer (success, no lines).
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchAnswer;

public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) { this.listener = listener; }

    public void searchBusLineAsyn() {
        final OnBusLineSearchListener l = listener;
        if (l != null) SearchAnswer.post(() -> l.onBusLineSearched(new BusLineResult(), AMapException.CODE_AMAP_SUCCESS));
    }
}
