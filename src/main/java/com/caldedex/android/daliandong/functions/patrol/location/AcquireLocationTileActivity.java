/*
 * Shows a map centred on a given point with a marker on it. In editable mode it returns the camera
 * centre and zoom the user settles on to the calling activity. actionStart and the parseResult
 * methods share one set of extra keys: a caller starts the screen with one and reads the result
 * Intent with the others. The MapView receives the activity's lifecycle calls, as the map library
 * requires.
 */
package com.caldedex.android.daliandong.functions.patrol.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;

/**
 * A map at a point: shows it, or (editable) lets the user pick the map centre and zoom, returned as the result.
 */
public class AcquireLocationTileActivity extends BaseTileActivity<ViewModel> {
    /**
     * These keys are used both for the launch extras and for the result Intent.
     */
    private static final String EDITABLE = "editable", TITLE = "title", LNG = "lng", LAT = "lat", ZOOM = "zoom";

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_confirm)
    TextView confirmTv;

    public static void actionStart(Activity activity, boolean editable, String title, double lng, double lat, float zoom, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AcquireLocationTileActivity.class).putExtra(EDITABLE, editable)
                .putExtra(TITLE, title).putExtra(LNG, lng).putExtra(LAT, lat).putExtra(ZOOM, zoom), requestCode);
    }

    /**
     * Each parser returns 0 when the extra is missing, e.g. for an Intent this screen did not
     * produce.
     */
    public static double parseResultLatitude(Intent data) {
        return data.getDoubleExtra(LAT, 0);
    }

    public static double parseResultLongitude(Intent data) {
        return data.getDoubleExtra(LNG, 0);
    }

    public static float parseResultZoom(Intent data) {
        return data.getFloatExtra(ZOOM, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acquire_location;
    }

    @Override
    protected Class<ViewModel> getViewModelClazz() {
        return null;
    }

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        // Views must be bound before the title and confirm button are set below.
        ButterKnife.bind(this);
        Intent in = getIntent();
        String title = in.getStringExtra(TITLE);
        titleTv.setText(title == null ? "选择坐标" : title);
        // The confirm button is the only way to return a position, and it appears only in editable
        // mode.
        confirmTv.setVisibility(in.getBooleanExtra(EDITABLE, false) ? View.VISIBLE : View.GONE);
        // The MapView must get onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        LatLng point = new LatLng(in.getDoubleExtra(LAT, 0), in.getDoubleExtra(LNG, 0));
        AMap map = mapView.getMap();
        // A missing zoom extra defaults to 12. The marker stays on the starting point while the
        // user pans.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, in.getFloatExtra(ZOOM, 12)));
        map.addMarker(new MarkerOptions().position(point));
    }

    @OnClick({R.id.backImg, R.id.tv_confirm})
    void onClick(View view) {
        // Back and confirm both close the screen. Only confirm sets RESULT_OK with the camera
        // centre, so pressing back leaves the default cancelled result.
        if (view.getId() == R.id.tv_confirm) {
            CameraPosition camera = mapView.getMap().getCameraPosition();
            setResult(RESULT_OK, new Intent().putExtra(LAT, camera.target.latitude).putExtra(LNG, camera.target.longitude)
                    .putExtra(ZOOM, camera.zoom));
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
