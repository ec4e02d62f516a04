// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a bus line.
package com.amap.api.services.busline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusLineItem implements Serializable {
    private String busLineId, busLineName;
    private final List<BusStationItem> busStations = new ArrayList<>();

    public BusLineItem() {
    }

    public BusLineItem(String busLineId, String busLineName) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
    }

    public String getBusLineId() { return busLineId; }

    public String getBusLineName() { return busLineName; }

    /** Its stops, in order. */
    public List<BusStationItem> getBusStations() { return busStations; }
}
