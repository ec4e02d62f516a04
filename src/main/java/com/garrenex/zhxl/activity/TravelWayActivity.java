/*
 * onCreate shows a default city name and starts a single location fix using the application
 * context. The listener stores the coordinates and replaces the city text when the fix names a
 * city. Each click reads the displayed text as "location" at that moment, so a tap before a fix
 * arrives passes the default city with lat/lon still 0. Only the line search receives the
 * coordinates.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.garrenex.zhxl.R;

/**
 * 智慧出行: locates the user once, then offers the line search (SearchLineListActivity, nearest stop by "lat"/"lon"),
 * the station search (TravelWaySearchActivity) and route planning (SelectLineActivity), each told the "location".
 */
public class TravelWayActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    private AMapLocationClient mLocationClient;
    /**
     * Stay 0 until a fix succeeds.
     */
    private double mLat, mLon;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_travel_way;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("智慧出行");
        mTvLocation.setText("盘锦市");
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        // The application context keeps the client from holding this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener((AMapLocation location) -> {
            // A null or failed fix leaves the default city and zero coordinates.
            if (location == null || location.getErrorCode() != 0) return;
            mLat = location.getLatitude();
            mLon = location.getLongitude();
            // An empty city keeps the text already shown.
            if (!TextUtils.isEmpty(location.getCity())) mTvLocation.setText(location.getCity());
        });
        mLocationClient.startLocation();
    }

    @OnClick({R.id.iv_back, R.id.ll_line, R.id.ll_station, R.id.ll_route})
    void onClick(View view) {
        String location = mTvLocation.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_line:
                startActivity(new Intent(this, SearchLineListActivity.class).putExtra("location", location).putExtra("lat", mLat).putExtra("lon", mLon));
                break;
            case R.id.ll_station:
                startActivity(new Intent(this, TravelWaySearchActivity.class).putExtra("location", location));
                break;
            case R.id.ll_route:
                startActivity(new Intent(this, SelectLineActivity.class).putExtra("location", location));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The client is released before the activity's own teardown.
        mLocationClient.onDestroy();
        super.onDestroy();
    }
}
