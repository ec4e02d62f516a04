// Stand-in for the AMap location SDK (com.amap.api.location; needs AMap's key and servers): receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
