/*
 * Shows a map with the traffic layer on and supplies its own location fixes to it. The map calls
 * activate when the my-location layer is enabled in initMap, which creates an AMap location client
 * in high-accuracy mode that reports back to onLocationChanged. Each successful fix moves the
 * location dot, shows and keeps the address and street, and writes the coordinates into
 * PublicVariable. Lifecycle callbacks are forwarded to MapView and start or stop the client.
 * Tapping the confirm view returns the kept address and street to the caller with RESULT_OK and
 * closes the screen.
 */
package com.raltaro.wisdomcity.ui.activity.map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.raltaro.wisdomcity.R;
import com.raltaro.wisdomcity.base.BaseActivity;
import com.raltaro.wisdomcity.utils.PublicVariable;
import com.raltaro.wisdomcity.view.CommonNavigationBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MapLocationActivity extends BaseActivity implements AMapLocationListener, LocationSource {
    private AMap aMap;
    /**
     * Callback from the map that draws the location dot; activate stores it and deactivate clears
     * it to null.
     */
    LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and set back to null by deactivate, so every lifecycle method has
     * to null-check it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private MapView mapView;
    private CommonNavigationBar commonNavigationBar;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvModify)
    TextView tvModify;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Both start empty, so confirming before any fix with a non-empty address or street returns
     * empty strings.
     */
    private String eventAddress = "";
    private String street = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);
        ButterKnife.bind(this);
        commonNavigationBar = findViewById(R.id.commonNavigationBar);
        commonNavigationBar.tv_title.setText("选择地点");
        commonNavigationBar.iv_left.setImageResource(R.drawable.icon_back);
        commonNavigationBar.iv_left.setOnClickListener(this);

        mapView = (MapView) findViewById(R.id.map);
        // MapView must receive the saved state in onCreate before getMap is used; the other
        // lifecycle methods below forward to it in turn.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();
        //开启交通图
        aMap.setTrafficEnabled(true);
        //普通地图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onInitView() {
        super.onInitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the client is still null because activate has not run, so nothing
        // starts here; on later resumes this restarts the client that onPause stopped.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
        // Runs on every resume, so the GPS dialog comes back each time the user returns with GPS
        // still off.
        initGPS();
        // Enabling the my-location layer here is what makes the map call activate and create the
        // client.
        initMap();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void initMap() {
        //设置定位监听
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式
        aMap.setMyLocationType(1);
    }

    /**
     * 判断GPS是否打开
     */
    private void initGPS() {
        LocationManager statusOfGPS = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so the dialog appears even if network location is
        // enabled.
        if (!(statusOfGPS.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MapLocationActivity.this);
            builder.setTitle("提示：");
            builder.setMessage("为了更好的为您服务，请打开您的GPS!");
            // Cannot be cancelled, so the settings button is the only way to close it; when the
            // user comes back, onResume checks GPS again.
            builder.setCancelable(false);
            builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });
            builder.show();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded; any other code is logged and changes
            // nothing on screen.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                // An empty or null address leaves the previous one in place, so a later fix
                // without an address does not clear the label or the returned value.
                if (amapLocation.getAddress() != null && !"".equals(amapLocation.getAddress())) {
                    tvAddress.setText(amapLocation.getAddress());
                    eventAddress = amapLocation.getAddress();
                }

                if (amapLocation.getStreet() != null && !"".equals(amapLocation.getStreet())) {
                    street = amapLocation.getStreet();
                }


                //定位类型
                int locationType = amapLocation.getLocationType();
                // Global coordinates are overwritten on every successful fix as decimal strings,
                // e.g. a latitude of 30.5 becomes "30.5".
                PublicVariable.latitude = String.valueOf(amapLocation.getLatitude());
                PublicVariable.longitude = String.valueOf(amapLocation.getLongitude());
                //精度
                float accuracy = amapLocation.getAccuracy();

                //可在其中解析amapLocation获取相应内容。
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                String time = df.format(date);//定位时间
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is replaced on every call, but the client is built only when none exists,
        // so repeated activations reuse it.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // The client is released and nulled, so the next activate builds a fresh one with the
            // same options.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (mlocationClient != null) {
            // Releases the client when the map never called deactivate; the field is not nulled
            // here.
            mlocationClient.onDestroy();
        }
    }

    @OnClick({R.id.tvModify, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvModify:

                break;
            case R.id.tvSure:
                // The incoming intent is reused as the result, so any extras the caller sent come
                // back along with address and street.
                Intent intent = getIntent();
                intent.putExtra("address", eventAddress);
                intent.putExtra("street", street);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
