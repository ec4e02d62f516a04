// Stand-in for the AMap location SDK (com.amap.api.location; needs AMap's key and servers): reports this machine's
// position, read from the system property zhxl.location ("lat,lng"; by default a fixed point in Panjin), on the
// main thread, once or every interval until stopped, with the address and street of the nearest place the search
// stand-in knows (com.amap.api.services.core.SearchAnswer) within 1 km. A malformed setting gives a fix with error
// code 1.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchAnswer;

public class AMapLocationClient {
    private static final String POSITION_PROPERTY = "zhxl.location";
    private static final String DEFAULT_POSITION = "41.119990,122.070714";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(currentLocation());
            if (!option.onceLocation) handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        String setting = System.getProperty(POSITION_PROPERTY, DEFAULT_POSITION);
        try {
            String[] parts = setting.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(10f);
            location.setLocationType(1);
            SearchAnswer.Place near = SearchAnswer.nearestPlace(new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000);
            if (near != null) location.setAddress(near.district + near.address, near.street);
        } catch (RuntimeException e) {
            location.setError(1, POSITION_PROPERTY + " must be \"lat,lng\", was \"" + setting + "\"");
        }
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() { handler.removeCallbacks(report); }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }
}
