// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): on-map controls, which the stand-in map
// does not draw.
package com.amap.api.maps;

public class UiSettings {
    public void setLogoPosition(int position) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
