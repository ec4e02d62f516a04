// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): Web Mercator between positions and
// screen pixels for the map view's size and camera (256 dp tiles, zoom z: 2^z tiles around the world).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** x and y in 0..1 over the world. */
    static double[] mercator(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return new double[]{(p.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom, map.density());
        double[] p = mercator(latLng), c = mercator(camera.target);
        return new Point((int) Math.round(map.width() / 2.0 + (p[0] - c[0]) * size),
                (int) Math.round(map.height() / 2.0 + (p[1] - c[1]) * size));
    }
}
