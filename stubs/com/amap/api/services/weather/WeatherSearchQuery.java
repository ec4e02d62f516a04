// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a weather search.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;

    public WeatherSearchQuery(String city, int type) {
    }
}
