// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): how the own position is shown; type 1
// (LOCATE) also moves the camera to the first fix.
package com.amap.api.maps.model;

public class MyLocationStyle {
    int type = 1;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }

    public int getMyLocationType() { return type; }

    public MyLocationStyle radiusFillColor(int color) { return this; }

    public MyLocationStyle strokeColor(int color) { return this; }
}
