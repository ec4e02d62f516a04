// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus stops found.
package com.amap.api.services.busline;

import java.util.ArrayList;
import java.util.List;

public class BusStationResult {
    private final List<BusStationItem> busStations = new ArrayList<>();
    private final BusStationQuery query;

    BusStationResult(BusStationQuery query) { this.query = query; }

    public BusStationQuery getQuery() { return query; }

    public List<BusStationItem> getBusStations() { return busStations; }
}
