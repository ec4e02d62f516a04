/*
 * Lets the user pick a start and an end point, asks the AMap route search for bus routes between
 * them, and lists each returned path. The start comes from a single device location fix started in
 * initView or from SelectLocationActivity results. The end comes from those results, and the swap
 * button exchanges the two. Coordinates are held as strings in lat0/lon0 and lat1/lon1. Each mode
 * button parses them in loadData and starts an asynchronous bus query, whose answer arrives in
 * onBusRouteSearched and becomes the list rows. Tapping a row opens BusRouteActivity with the
 * stored result, the row position and the last mode.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.entity.Travel;
import com.garrenex.zhxl.overlay.AMapServicesUtil;
import com.garrenex.zhxl.overlay.AMapUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLineActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_walk)
    TextView mTvWalk;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_recy)
    TextView mTvRecy;
    private PathsAdapter mPathAdapter;
    /**
     * Temporaries used only by the swap button to hold the old start text and coordinates while
     * start and end trade places.
     */
    private String oldStartText = "";
    private String oldLat0 = "";
    private String oldLon0 = "";
    /**
     * Decimal-degree strings, empty until filled by the location fix, a picker result or a swap.
     * An empty lat0 is what still lets a location fix fill the start.
     */
    private String lat0 = "";
    private String lon0 = "";
    private String lat1 = "";
    private String lon1 = "";
    private List<Travel> mListTj = new ArrayList<>();
    /**
     * The bus mode of the last query started from a tab click, handed to BusRouteActivity when a
     * row is tapped.
     */
    private int mode;
    /**
     * The walk tab's original text color, used to reset whichever tabs are not selected.
     */
    private int mColor;
    /**
     * The last search result that had at least one path; list row positions index into its path
     * list.
     */
    private BusRouteResult mRouteResult;
    /**
     * Taken from the "location" extra, shown in the header and passed on as "city" to the picker
     * and to BusRouteActivity.
     */
    private String location;
    private AMapLocationClient locationClient = null;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_line;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views starting with mTvWalk's
        // color.
        ButterKnife.bind(this);

        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client on teardown; nulling it makes a repeated destroy skip the
        // release.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    // 默认的定位参数
    private AMapLocationClientOption getDefaultOption(){
        // Builds options for a single high-accuracy fix with a reverse-geocoded address and no
        // cached location.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(true);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This setter is static, so the protocol applies to the location client class as a whole,
        // not just to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    private void initView() {
        // Read before any tab is recolored, so it holds the layout's default color.
        mColor = mTvWalk.getCurrentTextColor();
        location = getIntent().getStringExtra("location");
        mTvLocation.setText(location);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setNestedScrollingEnabled(false);
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        //设置定位回调监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null fix, or a fix with a nonzero error code, is only logged and leaves the
                // start untouched.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // With a non-empty "type" extra, or once a start point is set, fixes are
                        // ignored and the start is not filled from the device location.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")) || !TextUtils.isEmpty(lat0)) {
                        } else {
                            mTvStart.setText("我的位置");
                                // String.valueOf gives the same decimal text that loadData later
                                // parses back with Double.parseDouble.
                                lat0 = String.valueOf(aMapLocation.getLatitude());
                                lon0 = String.valueOf(aMapLocation.getLongitude());
                            Log.e("ok",aMapLocation.getAddress());
                        }
                    } else {
                        Log.e("errorInfo",aMapLocation.getErrorInfo());
                    }
                }else {
                    Log.e("no","定位失败");
                }
            }
        });
        // Without a "type" extra, the single fix fills the start only if no start point is set at
        // the moment it arrives.
        locationClient.startLocation();


    }


    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_search, R.id.tv_walk,R.id.tv_time, R.id.tv_recy, R.id.iv_change, R.id.ll_start, R.id.ll_end})
    void onClick(View view) {
        Intent intent;
        // The title view is wired to this handler but falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_start:
                // Start and end pickers share request code 100; onActivityResult tells them apart
                // by the result's "type" extra, not by the code.
                intent = new Intent(this, SelectLocationActivity.class);
                intent.putExtra("location", "start");
                intent.putExtra("city", location);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_end:
                intent = new Intent(this, SelectLocationActivity.class);
                intent.putExtra("location", "end");
                intent.putExtra("city", location);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_change:
                // Three-step swap through the old fields. Example: with start (a, b) and end (c,
                // d), lat0/lon0 become c, d and lat1/lon1 become a, b.
                oldLat0 = lat0;
                oldLon0 = lon0;
                lat0 = lat1;
                lon0 = lon1;
                lat1 = oldLat0;
                lon1 = oldLon0;
                // The displayed names are swapped the same way, so the labels keep matching the
                // swapped coordinates.
                oldStartText = mTvStart.getText().toString();
                mTvStart.setText("" + mTvEnd.getText());
                mTvEnd.setText("" + oldStartText);
                Log.i("Latchange", "" + lat0 + "  " + lat1 + "  " + lon0 + "   " + lon1 + "  " + mTvStart.getText() + "   " + mTvEnd.getText());
                break;
            case R.id.tv_search:
                // The guard checks only the displayed names; the search runs only when both are
                // non-empty.
                if (TextUtils.isEmpty(mTvEnd.getText()) || TextUtils.isEmpty(mTvStart.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "起点或终点字段不能为空");
                    return;
                }
                // The search button behaves exactly like the walk tab: it highlights walk, resets
                // the other two tabs to mColor and queries with mode 3.
                mTvWalk.setTextColor(ContextCompat.getColor(this, R.color.color_cf2525));
                mTvTime.setTextColor(mColor);
                mTvRecy.setTextColor(mColor);
                loadData(3);
                // Recorded so a later row tap opens BusRouteActivity with the mode of this query.
                mode = 3;
                break;
            case R.id.tv_walk:
                if (TextUtils.isEmpty(mTvEnd.getText()) || TextUtils.isEmpty(mTvStart.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "起点或终点字段不能为空");
                    return;
                }
                mTvWalk.setTextColor(ContextCompat.getColor(this, R.color.color_cf2525));
                mTvTime.setTextColor(mColor);
                mTvRecy.setTextColor(mColor);
                loadData(3);
                mode = 3;
                break;
            case R.id.tv_time:
                if (TextUtils.isEmpty(mTvEnd.getText()) || TextUtils.isEmpty(mTvStart.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "起点或终点字段不能为空");
                    return;
                }
                // The tab clicked gets the highlight color and the other two are reset, so only
                // one tab is highlighted at a time.
                mTvTime.setTextColor(ContextCompat.getColor(this, R.color.color_cf2525));
                mTvWalk.setTextColor(mColor);
                mTvRecy.setTextColor(mColor);
                loadData(0);
                mode = 0;
                break;
            case R.id.tv_recy:
                if (TextUtils.isEmpty(mTvEnd.getText()) || TextUtils.isEmpty(mTvStart.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "起点或终点字段不能为空");
                    return;
                }
                mTvRecy.setTextColor(ContextCompat.getColor(this, R.color.color_cf2525));
                mTvWalk.setTextColor(mColor);
                mTvTime.setTextColor(mColor);
                loadData(2);
                mode = 2;
                break;
            default:
                break;

        }
    }

    // busMode 为高德公交查询模式
    private void loadData(int busMode) {
        // Hides the list until onBusRouteSearched decides what to show for this query.
        Log.i("latlon", "" + lat0 + "   " + lon0 + "  " + lat1 + "   " + lon1);
        mRv.setVisibility(View.GONE);
        // Both points come from the string fields, so the values set by the fix, the picker or the
        // swap are what get searched.
        LatLng mStartPoint = new LatLng(Double.parseDouble(lat0), Double.parseDouble(lon0));
        LatLng mEndPoint = new LatLng(Double.parseDouble(lat1), Double.parseDouble(lon1));

        // A fresh RouteSearch is made per query with this activity as listener, so each answer
        // comes back through onBusRouteSearched.
        RouteSearch mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(
                AMapServicesUtil.convertToLatLonPoint(mStartPoint), AMapServicesUtil.convertToLatLonPoint(mEndPoint));
        RouteSearch.BusRouteQuery mBusQuery = new RouteSearch.BusRouteQuery(mFromAndTo, busMode, "0427", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        mRouteSearch.calculateBusRouteAsyn(mBusQuery);// 异步路径规划公交模式
    }

    /**
     * 返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 100 are handled; cancelled pickers leave both points
        // as they were.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Type "0" sets the start from the lat0/lon0 extras and type "1" sets the end from
            // lat1/lon1. Any other type changes nothing but is still logged.
            if (data.getStringExtra("type").equals("0")) {
                mTvStart.setText("" + data.getStringExtra("name"));
                lat0 = data.getStringExtra("lat0");
                lon0 = data.getStringExtra("lon0");
            } else if (data.getStringExtra("type").equals("1")) {
                mTvEnd.setText("" + data.getStringExtra("name"));
                lat1 = data.getStringExtra("lat1");
                lon1 = data.getStringExtra("lon1");
            }
            Log.i("latcLon", "" + lat0 + "  " + lat1 + "  " + lon0 + "   " + lon1);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        // A failed search, null result or null path list leaves the list hidden from loadData and
        // shows a message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && busRouteResult != null && busRouteResult.getPaths() != null) {
            // An empty path list hides both the list and the no-data view and shows a message
            // instead.
            if (busRouteResult.getPaths().size() > 0) {
                mRouteResult = busRouteResult;
                // One Travel is built per BusPath in the same order, so a row's position is also
                // that path's index in mRouteResult.
                List<Travel> travels = new ArrayList<>();
                for (BusPath busPath : mRouteResult.getPaths()) {
                    Travel travel = new Travel();
                    travel.setStationName(AMapUtil.getBusPathTitle(busPath));
                    travel.setArrive(AMapUtil.getBusPathDestion(busPath));
                    travels.add(travel);
                }
                // Each successful search gets a new adapter that replaces the previous one on the
                // list.
                mPathAdapter = new PathsAdapter();
                mPathAdapter.setData(travels);
                mRv.setAdapter(mPathAdapter);
                mPathAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // mRouteResult and mode are read when the row is tapped, so they reflect
                        // the latest search and tab.
                        BusRouteActivity.start(SelectLineActivity.this, mRouteResult, position, location, mode);
                    }
                });
                mRv.setVisibility(View.VISIBLE);
                mLLNoData.setVisibility(View.GONE);
            } else {
                mRv.setVisibility(View.GONE);
                mLLNoData.setVisibility(View.GONE);
                SnackBarUtils.showSnackBar(mRv, "找不到这两个站点间线路");
            }


        } else {
            SnackBarUtils.showSnackBar(mRv, "线路查询失败");
        }
    }

    /**
     * Only bus queries are issued here, so the drive, walk and ride callbacks of the listener
     * interface do nothing.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Shows one row per Travel, with the path title in tvCar and the arrival text in tvContent.
     */
    class PathsAdapter extends BaseRecyclerViewAdapter {

        private List<Travel> mList = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder takes the click listener held at the moment it is created, so the
            // listener must be set before rows are made.
            return new PathsAdapter.MyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_main_line, parent, false), mOnItemClickListener);
        }

        /**
         * Clears the list held so far, then keeps the given list by reference without copying it,
         * and redraws every row.
         */
        public void setData(List<Travel> mList) {
            this.mList.clear();
            this.mList = mList;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PathsAdapter.MyViewHolder myViewHolder = (PathsAdapter.MyViewHolder) holder;
            myViewHolder.tvCar.setText(mList.get(position).getStationName());
            myViewHolder.tvContent.setText(mList.get(position).getArrive());

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList == null ? 0 : mList.size();
        }

        class MyViewHolder extends OnItemClickViewHolder {

            @BindView(R.id.bus_path_title)
            TextView tvCar;
            @BindView(R.id.path_content)
            TextView tvContent;


            /**
             * ButterKnife fills tvCar and tvContent from the row view; the listener goes to the
             * base holder, which reports row clicks.
             */
            public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
                super(view, onItemClickListener, null);
                ButterKnife.bind(this, view);
            }
        }
    }
}
