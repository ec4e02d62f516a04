// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): a camera move, computed from the map.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(AMap map);
}
