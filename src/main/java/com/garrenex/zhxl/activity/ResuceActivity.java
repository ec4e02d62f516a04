/*
 * Shows an emergency-alarm screen on an AMap map: once location services are on, it takes one
 * high-accuracy fix, centres the camera there and keeps a marker fixed at the screen centre. Each
 * fix or camera stop updates the shared coordinates and starts a POI search, whose first hit
 * becomes the address and the marker's label. The normal and one-key buttons first post those
 * coordinates to the server. Depending on the reply and the stored login state, they then open the
 * dialer, the detail form or a prompt. A broadcast whose data is "119" triggers callPhone, which
 * saves the alarm with phone, coordinates and address and then closes the screen.
 */
package com.garrenex.zhxl.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garrenex.zhxl.PhoneStateReceive;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.SystemUtil;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 紧急救援
 */
public class ResuceActivity extends BaseActivity implements AMapLocationListener,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {

    private final String TAG = SelectMapPointActivity.class.getSimpleName();

    /**
     * The MapView must receive each lifecycle call (create, resume, pause, save state, destroy),
     * and the matching activity methods below forward them.
     */
    private MapView mMapView;

    @BindView(R.id.tv_call)
    TextView mTvCall;

    @BindView(R.id.tv_auto_call)
    TextView mTvAutoCall;

    @BindView(R.id.tv_may_call)
    TextView mTvMayCall;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.rl_poi_detail)
    RelativeLayout mRlPoiDetail;

    @BindView(R.id.tv_zysx)
    TextView mTvZysx;

    private ImageView mIvBack;
    /**
     * Registered in initView and unregistered in onDestroy; it is the path by which an incoming
     * "119" message reaches callPhone.
     */
    private PhoneStateReceive mReceiver;
    private UiSettings mUiSettings;
    /**
     * Created only in setUpMap, so it stays null when the map is never set up (location left off);
     * onDestroy checks for that.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Built once in initView and reused by every searchPoi call; only the PoiSearch wrapped around
     * it is recreated.
     */
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    /**
     * Added once the map has loaded and set up; it is null before that, so onPoiSearched must
     * check it.
     */
    private Marker mLocationMarker;
    private AMap mAMap;
    private Handler mHandler = new Handler();
    /**
     * Shared by the buttons, callPhone and the detail intents; together with the longitude it
     * stays 0.0 until the first fix or camera stop, so a press before then sends 0.0 for both.
     */
    private double mLocatinLat;
    private double mLocationLon;
    /**
     * Title of the nearest POI; it is sent as empty text until a search returns a result.
     */
    private String mAddress = "";
    /**
     * Written only by getCallLogState and kept between its calls.
     */
    private boolean isLink=false;
    /**
     * Set by the map-loaded listener; initMap reads it to decide whether to set up the map now or
     * wait for loading.
     */
    private boolean mMapLoaded = false;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_resuce_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView reads them, and the MapView must get onCreate before
        // getMap is used.
        ButterKnife.bind(this);
        mMapView = findViewById(R.id.map_route);
        mMapView.onCreate(savedInstanceState);
        initView();
        //判断是否有gps
        if (SystemUtil.isLocationProviderEnabled(this)) {
            initMap();
        } else {
            // Back and outside touches cannot dismiss this dialog. Cancel closes the screen, and
            // settings starts request 10, which onActivityResult handles.
            new android.app.AlertDialog.Builder(this)
                    .setTitle("当前功能需要打开定位功能")
                    .setMessage("请在设置-连接-定位服务，开启定位功能")
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent setting = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(setting, 10);
                }
            }).setCancelable(false).show();
        }
    }

    /**
     * Checks only the GPS provider, unlike the SystemUtil check used in onCreate and
     * onActivityResult.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void initView() {
        // Page size 1 starting at page 0 means each search returns at most one POI, the one used
        // as the address.
        mQuery = new PoiSearch.Query("", "", "0427");
        mQuery.setPageSize(1);
        mQuery.setPageNum(0);
        mAMap = mMapView.getMap();
        mAMap.setOnCameraChangeListener(this);
        // This listener only records that loading finished; initMap, called after initView, may
        // install a listener that also sets up the map.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mMapLoaded = true;
            }
        });
        mTvCall.setEnabled(true);
        mTvAutoCall.setEnabled(true);
        // An empty userId means the user is not logged in, so the "my alarms" button is hidden.
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
            mTvMayCall.setVisibility(View.GONE);
        } else {
            mTvMayCall.setVisibility(View.VISIBLE);
        }
        mIvBack=findViewById(R.id.back);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mTvZysx.setText("*注意：1、有效报警，可获得50-200元综治案件奖励，报警产生的流量费予以报销（流量费用需审核通过才予以报销）。虚假报警，承担相应法律责任。\n" +
                "\n" +
                "2、本软件仅适用于辽宁省盘锦市兴隆台区，为保证数据精准度，请打开手机GPS定位。\n");
        // Logged-in users get the stored mobile number prefilled; others must type it, since both
        // alarm paths stop when the field is empty.
        if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
            mEtPhone.setText(SPUtil.getString("mobileNo"));
        }
        // A broadcast whose "data" extra equals "119" starts callPhone; other values are only
        // logged.
        mReceiver = new PhoneStateReceive(){
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String msg = intent.getStringExtra("data");
                Log.e("接收到的数据是", msg);
                if (msg.equals("119")){
                    callPhone();
                }

            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MAIN");
        // From Android 13 the export flag can be passed; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * 地图初始化
     */
    private void initMap() {
        // If the map already loaded before location was confirmed, for example after returning
        // from settings, setup runs at once. Otherwise it waits for the load callback, so the
        // camera and projection used by addMarkerInScreenCenter are ready.
        if (mMapLoaded) {
            mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
            setUpMap();
            addMarkerInScreenCenter();
            return;
        }
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mMapLoaded = true;
                mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
                setUpMap();
                addMarkerInScreenCenter();
            }
        });

    }

    private void setUpMap() {
        // Transparent fill and stroke hide the accuracy circle around the location dot.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoPosition(2);
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        mLocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationListener(this);
        // One-shot mode: the client delivers a single fix to onLocationChanged and stops, so later
        // coordinate changes come only from camera moves.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Buttons are enabled again on each resume; callPhone disables them only on success, right
        // before finishing.
        mTvCall.setEnabled(true);
        mTvAutoCall.setEnabled(true);
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView always creates and registers the receiver, so unregistering it here balances
        // that registration.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a valid fix; failed fixes are ignored and the coordinates keep their
        // previous values.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // Zoom 18 gives a close street view. Because the marker sits at the screen centre, it
            // now marks the fix.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude()), 18));
            mLocatinLat = aMapLocation.getLatitude();
            mLocationLon = aMapLocation.getLongitude();
            searchPoi(new LatLonPoint(mLocatinLat,mLocationLon));
        }
    }

    /**
     * 自定义MarkerView
     */
    private View getMyView(String title) {
        //加载marker View
        View view = getLayoutInflater().inflate(R.layout.item_resuce_map, null);
        // Inflated without a parent; onPoiSearched renders this view into the marker bitmap
        // through BitmapDescriptorFactory.fromView.
        TextView name=view.findViewById(R.id.tv_name);
        name.setText(title);
        return view;
    }

    /**
     * The two alarm buttons post the same coordinates to REPATE_CALL. The reply's flag decides
     * between continuing directly and asking for repeat-alarm confirmation first.
     */
    @OnClick({R.id.tv_call, R.id.tv_auto_call, R.id.tv_may_call})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:                        //常规报警
                Map<String, String> map = new HashMap<>();
                map.put("emeWd", String.valueOf(mLocatinLat));    //纬度
                map.put("emeJd", String.valueOf(mLocationLon));   //经度
                HttpUtil.post(this, ServerAddress.REPATE_CALL, map, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse response) {
                        // A false flag leads to showDialog3, which asks whether to continue a
                        // repeated alarm. ACTION_DIAL only opens the dialer with 119 filled in;
                        // the user still places the call.
                        if (response.isFlag()) {
                        if (!TextUtils.isEmpty(mEtPhone.getText())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 119));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                    } else {
                        SnackBarUtils.showSnackBar(mTvCall, "请输入电话号码");
                    }

                } else{
                    showDialog3();

                }
            }

            @Override
            public void onError ( int errorCode){
                SnackBarUtils.showSnackBar(mTvCall, "网络连接失败");
            }
        });
                break;
            case R.id.tv_auto_call:                   //一键报警
                Map<String, String> map1 = new HashMap<>();
                map1.put("emeWd", String.valueOf(mLocatinLat));    //纬度
                map1.put("emeJd", String.valueOf(mLocationLon));   //经度
                HttpUtil.post(this, ServerAddress.REPATE_CALL, map1, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse response) {
                        // Login and real-name checks run only after the server reply, so the
                        // request is sent even for users then sent to log in (showDialog) or
                        // verify (showDialog1); "isReal" must be exactly "Y" to pass.
                        if (SPUtil.getString("userId").equals("")) {
                            showDialog();
                        } else if (!SPUtil.getString("isReal").equals("Y")) {
                            showDialog1();
                        } else {
                            if (response.isFlag()) {
                                if (!TextUtils.isEmpty(mEtPhone.getText())) {
                                    // The extras "moblie", "wd", "jd" and "address" are passed as
                                    // strings, so the receiving screen must read these exact keys.
                                    Intent intent = new Intent(ResuceActivity.this, ResuceInfoActivity.class);
                                    intent.putExtra("moblie", mEtPhone.getText().toString());
                                    intent.putExtra("wd", String.valueOf(mLocatinLat));
                                    intent.putExtra("jd", String.valueOf(mLocationLon));
                                    intent.putExtra("address", mAddress);
                                    startActivity(intent);
                                } else {
                                    SnackBarUtils.showSnackBar(mTvCall, "请输入电话号码");
                                }
                            } else {
                                showDialog4();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        SnackBarUtils.showSnackBar(mTvCall, "网络连接失败");
                    }
                });
                break;
            case R.id.tv_may_call:                   //我的报警
                startActivity(new Intent(this, MyResuceActivity.class));
                break;
        }
    }


    /**
     * 一键电话
     */
    private void callPhone() {
        Map<String, String> map = new HashMap<>();
        // userId is added only when logged in, so an anonymous alarm is saved without it.
        if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
            map.put("userId", SPUtil.getString("userId"));
        }
        map.put("emeType", "100");
        map.put("callPhone", mEtPhone.getText().toString());
        map.put("emeWd", String.valueOf(mLocatinLat));    //纬度
        map.put("emeJd", String.valueOf(mLocationLon));   //经度
        map.put("emeAddress", mAddress);   //地址
        HttpUtil.post(ResuceActivity.this, ServerAddress.SAVEINFO, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // hideDialog runs before the flag check, so it happens on both server outcomes but
                // not on a network error.
                hideDialog();
                if (response.isFlag()) {
                    // Both buttons are disabled before finish, so a second press cannot start
                    // another request while the screen closes.
                    mTvCall.setEnabled(false);
                    mTvAutoCall.setEnabled(false);
                    SnackBarUtils.showSnackBar(mTvCall, "一键报警成功");
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mTvCall, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mTvCall, "网络连接失败");
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any code other than success leaves mAddress and the marker unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<PoiItem> list = poiResult.getPois();
            // no POI found near the point: keep the previous address
            if (list == null || list.isEmpty()) {
                return;
            }
            // With page size 1 and distance sorting, this is the nearest POI within 1000 m of the
            // searched point.
            mAddress = list.get(0).getTitle();
            if (mLocationMarker != null) {
                // Replaces the marker's default icon with a bitmap of the address label.
                mLocationMarker.setIcon(BitmapDescriptorFactory.fromView(getMyView(mAddress)));
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Shown when no userId is stored; OK opens LoginActivity on top of this screen, and cancel
     * just closes the dialog.
     */
    public void showDialog() {

        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_vip);

        dialog.show();

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                Intent intent = new Intent(ResuceActivity.this, LoginActivity.class);
                startActivity(intent);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Shown for a logged-in user whose "isReal" is not "Y"; OK opens EditUserActivity.
     */
    public void showDialog1() {

        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_vip);

        dialog.show();

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未实名认证，请先实名认证再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                Intent intent = new Intent(ResuceActivity.this, EditUserActivity.class);
                startActivity(intent);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Follows a false flag on the normal path. "继续" repeats the dialer step, including the
     * empty-phone check, and only the second text shows because the title view is hidden.
     */
    public void showDialog3() {

        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_vip_tip);

        dialog.show();

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("继续");
        tv_title.setText("重复报警，是否继续");
        tv_title1.setText("重复报警，是否继续");
        tv_title.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(mEtPhone.getText())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 119));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    SnackBarUtils.showSnackBar(mTvCall, "请输入电话号码");
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Counterpart for the one-key path: after confirmation it opens ResuceInfoActivity with the
     * same extras as the direct path.
     */
    public void showDialog4() {

        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_vip_tip);

        dialog.show();

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        View line=dialog.findViewById(R.id.line);
        tv_cancel.setText("取消");
        tv_ok.setText("继续");
        tv_title.setText("重复报警，是否继续");
        tv_title1.setText("重复报警，是否继续");
        tv_title.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(mEtPhone.getText())) {
                    Intent intent = new Intent(ResuceActivity.this, ResuceInfoActivity.class);
                    intent.putExtra("moblie", mEtPhone.getText().toString());
                    intent.putExtra("wd", String.valueOf(mLocatinLat));
                    intent.putExtra("jd", String.valueOf(mLocationLon));
                    intent.putExtra("address", mAddress);
                    startActivity(intent);
                    Log.i("phone1",""+mEtPhone.getText());
                } else {
                    SnackBarUtils.showSnackBar(mTvCall, "请输入电话号码");
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Reads outgoing-call rows (type 2) for the fixed number and reports whether the last matching
     * row had a non-zero duration.
     */
    private boolean getCallLogState(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // On Android 6 and later, without READ_CALL_LOG nothing is read and the previous
            // isLink is returned.
            if (checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                Cursor  cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI,new String[]{CallLog.Calls.NUMBER,
                        CallLog.Calls.TYPE,CallLog.Calls.DURATION},CallLog.Calls.NUMBER+"=? and "+ CallLog.Calls.TYPE+"= ?",
                        new String[]{"13000000000","2"},null);
                // Each row overwrites isLink, so only the last row counts, and with no rows the
                // old value stays. Example: durations 30 then 0 give false.
                while (cursor.moveToNext()) {
                    long duration = cursor.getLong(cursor
                            .getColumnIndex(CallLog.Calls.DURATION));
                    if (duration > 0) {
                        isLink=true;
                    }else{
                        isLink = false;
                    }
                }
            }
        }else{
            Cursor  cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI,new String[]{CallLog.Calls.NUMBER,
                    CallLog.Calls.TYPE,CallLog.Calls.DURATION},CallLog.Calls.NUMBER+"=? and "+ CallLog.Calls.TYPE+"= ?",
                    new String[]{"13000000000","2"},null);
            while (cursor.moveToNext()) {
                long duration = cursor.getLong(cursor
                        .getColumnIndex(CallLog.Calls.DURATION));
                if (duration > 0) {
                    isLink=true;
                }else{
                    isLink = false;
                }
            }
        }
        return isLink;
    }
    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
     Log.i("requestCode",""+requestCode);
        // Request 10 is the location-settings screen. Returning repeats the onCreate check, so the
        // dialog reappears until location is on or the user cancels.
        if (requestCode == 10) {
            //判断是否有gps
            if (SystemUtil.isLocationProviderEnabled(this)) {
                initMap();
            } else {
                new android.app.AlertDialog.Builder(this)
                        .setTitle("当前功能需要打开定位功能")
                        .setMessage("请在设置-连接-定位服务，开启定位功能")
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent setting = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(setting, 10);
                    }
                }).setCancelable(false).show();
            }
        }
    }

    private void addMarkerInScreenCenter () {
        // The camera target is converted to screen pixels, and setPositionByPixels pins the marker
        // to that spot so it stays at the centre while the map pans.
        LatLng latLng = mAMap.getCameraPosition().target;
        Point screenPosition = mAMap.getProjection().toScreenLocation(latLng);
        // An anchor of 0.5/0.5 centres the icon on the point. The marker keeps its default icon
        // until onPoiSearched swaps in the label view.
        mLocationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5F, 0.5F));
        mLocationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        mLocationMarker.setZIndex(1);
    }

    @Override
    public void onCameraChange (CameraPosition cameraPosition){
    }

    @Override
    public void onCameraChangeFinish (CameraPosition cameraPosition){
        // Rounds to six decimals. Example: 41.1234567 × 1000000 = 41123456.7, rounded to 41123457,
        // divided back gives 41.123457.
        mLocatinLat = Math.round(cameraPosition.target.latitude * 1000000) / 1000000.0;
        mLocationLon = Math.round(cameraPosition.target.longitude * 1000000) / 1000000.0;
        // Each camera stop starts a new search, so the address follows the point under the centre
        // marker.
        searchPoi(new LatLonPoint(mLocatinLat,mLocationLon));
    }

    @Override
    public void onPointerCaptureChanged ( boolean hasCapture){

    }

    /**
     * 开始POI搜索
     */
    private void searchPoi (LatLonPoint centerPoint){
        // A new PoiSearch is made for each call with the shared query; its results arrive
        // asynchronously in onPoiSearched, in the order the searches complete.
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(this);
        // Limits the search to a 1000 m radius around the point; the true argument sorts the
        // results by distance.
        mPoiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000, true));
        mPoiSearch.searchPOIAsyn();
    }
}
