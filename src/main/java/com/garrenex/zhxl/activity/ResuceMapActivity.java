/*
 * Shows one place on an AMap map. The coordinates and an address text arrive as intent extras; the
 * camera is centred on them, and a marker whose icon is a small inflated view carrying the address
 * is placed there. onCreate hides the detail panel and call text from the layout, wires the back
 * button to finish, and hands the saved state to the MapView before init asks it for the map. The
 * lifecycle overrides pass each activity callback on to the MapView.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.garrenex.zhxl.R;

public class ResuceMapActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    private RelativeLayout mFlDetaily;
    private TextView mTvMyCall;
    private ImageView mIvBack;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MapView mapView;
    private CameraUpdate mUpdata;
    private double wd;
    private double jd;
    String address;
    Marker marker;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_resuce_map;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.map_route);
        mFlDetaily = (RelativeLayout) findViewById(R.id.rl_poi_detail);
        mTvMyCall = (TextView) findViewById(R.id.tv_may_call);
        mTvMyCall.setVisibility(View.GONE);
        mFlDetaily.setVisibility(View.GONE);
        mIvBack = findViewById(R.id.back);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        // The "jd" and "wd" extras must be present as numeric strings, or parseDouble throws while
        // the activity is being created. Wherever a LatLng is built, wd goes in as latitude and jd
        // as longitude.
        jd = Double.parseDouble(getIntent().getStringExtra("jd"));
        wd = Double.parseDouble(getIntent().getStringExtra("wd"));
        address = getIntent().getStringExtra("address");
        // The map is set up only while aMap is still null, so the camera move and the marker
        // happen once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            // Zoom level 15, no tilt, and the view turned 30 degrees, centred on the passed point.
            mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(wd, jd), 15, 0, 30));
            aMap.moveCamera(mUpdata);//移动地图
            drawMarkers(address);
        }


    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /*绘制标记的方法*/
    public void drawMarkers(String address) {
        // The marker sits at the same wd/jd point the camera was moved to, shows the address as
        // its title, and can be dragged by the user.
        aMap.addMarker(new MarkerOptions().
                position(new LatLng(wd, jd)).
                title(address).
                icon(BitmapDescriptorFactory.fromView(getMyView(address))).
                draggable(true));
    }

    /*设置自定义覆盖物*/
    protected View getMyView(String address) {
        // Inflated without a parent because it is only rendered into a bitmap for the marker icon
        // and is never added to the screen.
        View v = getLayoutInflater().inflate(R.layout.item_resuce_map, null);
        TextView title = (TextView) v.findViewById(R.id.tv_name);
        title.setText(address);
        return v;
    }
}
