// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a live weather answer;
// null live weather when none is known.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() { return live; }
}
