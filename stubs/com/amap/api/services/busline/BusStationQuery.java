// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a bus stop search.
package com.amap.api.services.busline;

public class BusStationQuery {
    final String query;

    public BusStationQuery(String query, String city) {
        this.query = query;
    }

    public String getQueryString() { return query; }
}
