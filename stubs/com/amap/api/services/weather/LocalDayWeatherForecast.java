// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): one day's forecast, which
// the app only names.
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
}
