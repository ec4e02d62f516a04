// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): live weather search;
// answered through SearchAnswer (success, no live weather).
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchAnswer;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) { this.listener = listener; }

    public void searchWeatherAsyn() {
        final OnWeatherSearchListener l = listener;
        if (l != null) SearchAnswer.post(() -> l.onWeatherLiveSearched(new LocalWeatherLiveResult(null), AMapException.CODE_AMAP_SUCCESS));
    }
}
