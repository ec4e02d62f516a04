// Stand-in for the AMap 3D map SDK (com.amap.api.maps; native renderer): the map's state behind a MapView —
// camera, markers, own-position dot — with its listeners; the view draws markers, no tiles.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.397451), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    OnMapLoadedListener loadedListener;
    OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled, locatedOnce;
    private int myLocationType = 1;
    Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    int width() { return view.getWidth(); }

    int height() { return view.getHeight(); }

    float density() { return view.getResources().getDisplayMetrics().density; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() { return projection; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(this);
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void setMapType(int type) {
    }

    /**
     * Ignored here, unlike AMap, which overlays live traffic on the map when enabled.
     */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        view.notifyLoadedIfLaidOut();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /**
     * Only the type is kept here; AMap also applies the style's colours and icon to the position
     * dot.
     */
    public void setMyLocationStyle(MyLocationStyle style) { myLocationType = style.getMyLocationType(); }

    public void setMyLocationType(int type) { myLocationType = type; }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        activateLocation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) activateLocation();
        else if (locationSource != null) locationSource.deactivate();
    }

    private void activateLocation() {
        if (!myLocationEnabled || locationSource == null) return;
        locationSource.activate(location -> {
            myLocation = location;
            view.invalidate();
            if (myLocationType == 1 && !locatedOnce && location != null) {
                locatedOnce = true;
                moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17));
            }
        });
    }

    void destroy() {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        markers.clear();
    }
}
