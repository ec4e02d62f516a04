// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): camera moves to a position and zoom, a
// camera position, or the largest zoom (at most 19) that fits a box with padding (centre only while the map has
// no size).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map) { return position; }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map) {
                CameraPosition c = map.getCameraPosition();
                return new CameraPosition(target, zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(AMap map) {
                CameraPosition c = map.getCameraPosition();
                double[] sw = Projection.mercator(bounds.southwest), ne = Projection.mercator(bounds.northeast);
                LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                float zoom = c.zoom;
                int w = map.width() - 2 * padding, h = map.height() - 2 * padding;
                if (w > 0 && h > 0) {
                    double dx = Math.max(1e-9, ne[0] - sw[0]), dy = Math.max(1e-9, sw[1] - ne[1]);
                    double fit = Math.min(w / dx, h / dy) / Projection.worldSize(0, map.density());
                    zoom = (float) Math.min(19, Math.log(fit) / Math.log(2));
                }
                return new CameraPosition(center, zoom, c.tilt, c.bearing);
            }
        };
    }
}
