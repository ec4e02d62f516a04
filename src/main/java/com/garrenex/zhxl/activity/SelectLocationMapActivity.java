/*
 * A one-shot location fix moves the camera to the user at zoom 17 and starts a nearby search
 * there; after that, every finished camera move searches again around the new centre. Each search
 * asks for a single POI near the centre, and its title overwrites the address field, so any text
 * the user typed is replaced whenever the map stops moving. The confirm button returns the trimmed
 * field text, or shows a prompt if the text is blank. The MapView's lifecycle is forwarded from
 * the activity's own callbacks, and the location client is released in onDestroy.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.utils.SnackBarUtils;

/**
 * Picks the place of a report on the map: the map centres on the user's position, the nearest
 * place to the map centre fills the address field (which the user may edit), and "确定" returns it
 * to the caller as the "location" extra.
 */
public class SelectLocationMapActivity extends BaseActivity implements AMapLocationListener,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.et_location)
    EditText mEtLocation;

    private AMap mAMap;
    private AMapLocationClient mLocationClient;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_location_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The MapView must receive onCreate with the saved state before getMap is called; resume,
        // pause, save and destroy are forwarded further below.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.setOnCameraChangeListener(this);
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Only one fix is taken, so onLocationChanged handles the user's position once per start
        // of the screen.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @OnClick({R.id.back, R.id.tv_sure})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                String location = mEtLocation.getText().toString().trim();
                // Blank text sets no result and keeps the screen open.
                if (TextUtils.isEmpty(location)) {
                    SnackBarUtils.showSnackBar(mEtLocation, "请选择投诉地点");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("location", location));
                finish();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means the fix succeeded; on failure the map stays where it was and nothing
        // is searched until the user moves it.
        if (location != null && location.getErrorCode() == 0) {
            LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 17));
            // The search is started directly here for the new position as well.
            searchNearby(here);
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // The target is the centre of the map after the move.
        searchNearby(position.target);
    }

    private void searchNearby(LatLng center) {
        // Empty keyword, type and city: the search is narrowed by the bound set below, not by
        // text.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // Page size 1 on page 0 asks for just the first result.
        query.setPageSize(1);
        query.setPageNum(0);
        PoiSearch search = new PoiSearch(this, query);
        // Within 500 m of the centre and sorted by distance, so that single result is the closest
        // POI.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), 500, true));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // When nothing is found, the field keeps its previous text.
        if (result != null && !result.getPois().isEmpty()) {
            mEtLocation.setText(result.getPois().get(0).getTitle());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client along with the map.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
    }
}
