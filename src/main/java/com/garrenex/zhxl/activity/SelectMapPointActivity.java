/*
 * Whenever the camera stops, onCameraChangeFinish stores the centre in mLat/mLon and asks for the
 * first POI of type "0427" near it. A successful, non-empty reply writes that POI's title into the
 * address view. onCreate calls the same handler once with the initial camera, so coordinates and
 * address are set before any move. OK returns the last stored centre and the address text; back
 * closes without a result.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garrenex.zhxl.R;

/**
 * Picks a point on the map: the map's centre, named by the nearest place found around it. Returns "lat", "lon" and
 * "address".
 */
public class SelectMapPointActivity extends BaseActivity implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.map_route)
    MapView mMapView;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Centre of the last finished camera move; set in onCreate from the initial camera position.
     */
    private double mLat, mLon;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_map_point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mMapView.getMap().setOnCameraChangeListener(this);
        // Fills the coordinates and address for the starting view without waiting for a move.
        onCameraChangeFinish(mMapView.getMap().getCameraPosition());
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        mLat = position.target.latitude;
        mLon = position.target.longitude;
        PoiSearch.Query query = new PoiSearch.Query("", "", "0427");
        query.setPageSize(1);
        PoiSearch search = new PoiSearch(this, query);
        search.setOnPoiSearchListener(this);
        // Within 1000 m, sorted by distance, so the single result is the closest match.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLat, mLon), 1000, true));
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failed or empty search keeps the earlier address, which can then name a place near a
        // previous centre while mLat/mLon already hold the new one.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result.getPois() != null && !result.getPois().isEmpty()) {
            mTvAddress.setText(result.getPois().get(0).getTitle());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @OnClick({R.id.iv_back, R.id.tv_ok})
    void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            // Coordinates are stored as doubles; the address is whatever the view shows, and may
            // be empty if no search has succeeded yet.
            setResult(RESULT_OK, new Intent().putExtra("lat", mLat).putExtra("lon", mLon).putExtra("address", mTvAddress.getText().toString()));
        }
        // Both buttons close the screen; only OK sets a result.
        finish();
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
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
