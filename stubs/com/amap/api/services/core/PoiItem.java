// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a place found.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;

    public PoiItem(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }
}
