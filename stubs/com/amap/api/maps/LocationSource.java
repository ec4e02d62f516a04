// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): the app's positions for the map's own dot.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
