/*
 * Gets a single position fix. Each startOnce call makes its own AMap client set to locate once.
 * The client is destroyed inside its own callback, before the listener hears the result.
 */
package com.caldedex.android.daliandong.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.garrenex.zhxl.MyApplication;

/** One-off position fixes from the AMap location client. */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public interface LocationListener {
        void onLocationSucceed(double lat, double lng);

        void onLocationFailed(int errCode);
    }

    public static LocationHelper get() {
        return INSTANCE;
    }

    public void startOnce(LocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(MyApplication.applicationContext);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(location -> {
            client.onDestroy();
            // Error code 0 means success. A null location is reported as code -1, so the listener
            // always gets a number.
            if (location != null && location.getErrorCode() == 0) {
                listener.onLocationSucceed(location.getLatitude(), location.getLongitude());
            } else {
                listener.onLocationFailed(location == null ? -1 : location.getErrorCode());
            }
        });
        client.startLocation();
    }
}
