/*
 * Converts the map SDK's LatLng into the search SDK's LatLonPoint, passing latitude then
 * longitude.
 */
package com.garrenex.zhxl.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapServicesUtil {
    /** 地图坐标转成搜索服务用的坐标 */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
}
