// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): a marker on the map, at a position or
// pinned to a screen pixel.
package com.amap.api.maps.model;

import android.graphics.Point;

public final class Marker {
    private final Runnable onChange;
    private final LatLng position;
    private final String title;
    private final float anchorU, anchorV;
    private BitmapDescriptor icon;
    private Point pixel;
    private float zIndex;

    public Marker(MarkerOptions o, Runnable onChange) {
        this.onChange = onChange;
        position = o.position;
        title = o.title;
        icon = o.icon;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
    }

    public String getTitle() { return title; }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    /** The screen pixel it is pinned to, or null when it follows its position. */
    public Point getPixel() { return pixel; }

    public float getAnchorU() { return anchorU; }

    public float getAnchorV() { return anchorV; }

    public float getZIndex() { return zIndex; }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
        onChange.run();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }
}
