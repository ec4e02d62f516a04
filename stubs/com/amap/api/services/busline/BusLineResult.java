// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus lines found.
package com.amap.api.services.busline;

import java.util.ArrayList;
import java.util.List;

public class BusLineResult {
    private final List<BusLineItem> busLines = new ArrayList<>();
    private final BusLineQuery query;

    BusLineResult(BusLineQuery query) { this.query = query; }

    public BusLineQuery getQuery() { return query; }

    public List<BusLineItem> getBusLines() { return busLines; }
}
