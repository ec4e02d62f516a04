// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a bus line search.
package com.amap.api.services.busline;

public class BusLineQuery {
    public enum SearchType { BY_LINE_NAME }

    final String query;

    public BusLineQuery(String query, SearchType type, String city) {
        this.query = query;
    }

    public String getQueryString() { return query; }
}
