/*
 * Shows three fixed camera sites as map markers and in a drop-down list, and opens a live RTSP
 * stream for the chosen site. Map setup waits until the map reports it has loaded; then the
 * markers are added and the camera is fitted. A tap on a marker, or on an item in the popup list,
 * maps the site's display name to a short place code that openLive uses. openLive first checks the
 * current clock time against two viewing windows, then starts RtspPlayerActivity with that site's
 * stream URL. The MapView's lifecycle is forwarded from the activity's own callbacks.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnlineLiveAdapter;
import com.garrenex.zhxl.entity.OnlineLive;
import com.garrenex.zhxl.utils.DateUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 在线直播
 */

public class OnlineLiveActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnMapLoadedListener {


    public static final int PERMISSON_REQUESTCODE = 0x00AB;

    /**
     * Obtained from mMapView in onCreate; it is null before that point.
     */
    private AMap mAMap;
    @BindView(R.id.map_route)
    MapView mMapView;
    @BindView(R.id.iv_point)
    ImageView mIvPoint;
  @BindView(R.id.iv_switching)
  ImageView mIvSwitching;
    @BindView(R.id.rv)
    RecyclerView mRv;
  @BindView(R.id.ll_text)
  LinearLayout mLlText;
    /**
     * Backs the popup adapter; initPopupwindow clears and refills it each time the popup opens.
     */
    private List<OnlineLive> list = new ArrayList<>();
    private OnlineLiveAdapter adapter;
    /**
     * Built on the first popup open and reused after that.
     */
    private PopupWindow mPwMenu;
    private int count;
  @BindView(R.id.tv_title)
  TextView mTvTitle;

    private UiSettings mUiSettings;

    /**
     * 创建Activity时回调的方法
     *
     * @param savedInstanceState 保存Activity销毁前状态的bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The MapView needs the saved bundle before getMap is called; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);// 必须调用，创建地图
        // 初始化地图控制器对象
        mAMap = mMapView.getMap();
        // Markers and the camera fit are set up only once the map has finished loading.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
                setUpMap();

            }
        });
      mTvTitle.setText(getIntent().getStringExtra("title"));

    }

    private void setUpMap() {
        mUiSettings = mAMap.getUiSettings();

        mAMap.setOnMarkerClickListener(this);
        mAMap.setTrafficEnabled(true);//实时路况
        // The marker titles set below also act as lookup keys in onMarkerClick, so each title
        // string must match exactly.
        LatLng marker1 = new LatLng(41.124415, 122.075070);
        LatLng marker2 = new LatLng(41.140888, 122.072975);
        LatLng marker3 = new LatLng(41.124769, 122.045977);
        BitmapDescriptor bitMap = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory
                        .decodeResource(this.getResources(),
                                R.drawable.ic_camera));
        // Each icon is drawn from an inflated item_map view that shows the site name, rather than
        // from a bitmap resource.
        mAMap.addMarker(new MarkerOptions()
                .position(marker1)
                .icon(BitmapDescriptorFactory
                        .fromView(getMyView("水游城")))
                .title("水游城"));
        mAMap.addMarker(new MarkerOptions()
                .position(marker2)
                .icon(BitmapDescriptorFactory
                        .fromView(getMyView("新宇宾馆")))
                .title("新宇宾馆"));
        mAMap.addMarker(new MarkerOptions()
                .position(marker3)
                .icon(BitmapDescriptorFactory
                        .fromView(getMyView("天成家园")))
                .title("天成家园"));
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(marker1);
        builder.include(marker2);
        builder.include(marker3);
        // Moves the camera so all three points are in view, with 160 pixels of padding.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 160));
    }

    protected View getMyView(String name) {
        // Inflated with no parent because the view is only rendered into a marker icon, never
        // attached to the screen.
        View inflate = getLayoutInflater().inflate(R.layout.item_map, null);
        ((TextView) inflate.findViewById(R.id.tv_name)).setText(name);
        return inflate;
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTitle().equals("新宇宾馆")) {
            openLive("xybg");
        } else if (marker.getTitle().equals("天成家园")) {
            openLive("tcjy");
        } else if (marker.getTitle().equals("水游城")) {
            openLive("syc");
        }

        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_online_live;
    }

    private void openLive(String place) {


        // The current time as HH:mm is tested against each window. For example, 07:45 falls in
        // 07:30-08:30 and the method continues, while 12:00 matches neither window and only shows
        // the opening-hours snackbar.
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        if (!DateUtil.isInTime("07:30-08:30",time.toString())&&!DateUtil.isInTime("17:30-18:30",time.toString())){
          SnackBarUtils.showSnackBar(mRv,"开放时间:7:30-8:30 17:30-18:30");
          return;
        }

            Intent intent = null;
            intent = new Intent(OnlineLiveActivity.this, RtspPlayerActivity.class);
            // Each place code selects a fixed stream address, which is passed under the
            // "extra_url" key.
            switch (place) {
                case "tcjy":
                    intent.putExtra("extra_url", "rtsp://203.0.113.10:556/realplay://002776:MAIN:TCP?cnid=2&pnid=1&auth=50&redirect=0&transcode=0");
                    break;
                case "xybg":
                    intent.putExtra("extra_url", "rtsp://203.0.113.10:556/realplay://002783:MAIN:TCP?cnid=2&pnid=1&auth=50&redirect=0&transcode=0");
                    break;
                case "syc":
                    intent.putExtra("extra_url", "rtsp://203.0.113.10:556/realplay://002758:MAIN:TCP?cnid=2&pnid=1&auth=50&redirect=0&transcode=0");
                    break;
            }
            startActivity(intent);


    }
    /**
     * 所有点击事件
     */
    @OnClick({R.id.iv_back, R.id.iv_point, R.id.iv_switching})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_point:
                // The popup opens below mIvPoint and the arrow turns down while it shows; the
                // dismiss listener sets it back to up.
                initPopupwindow();
                mPwMenu.showAsDropDown(mIvPoint);
                if (null != mPwMenu && mPwMenu.isShowing()) {
                    mIvPoint.setImageResource(R.drawable.ic_down_arrow);
                }
                break;
            case R.id.iv_switching:
              // Toggles the map and the text panel so exactly one of them is visible.
              if(mMapView.getVisibility()==View.VISIBLE){
                mMapView.setVisibility(View.GONE);
                mLlText.setVisibility(View.VISIBLE);
              }else {
                mMapView.setVisibility(View.VISIBLE);
                mLlText.setVisibility(View.GONE);
              }
            default:
                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    public void initPopupwindow() {
        View inflate = getLayoutInflater().inflate(R.layout.pop_recycler_map, null);
        if (mPwMenu == null) {
            // Full width and 200dp tall. Because the field is only set once, later calls reuse the
            // first popup.
            mPwMenu = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(200.0F), false);
        }
        // The transparent background, outside-touchable and focusable settings together let a tap
        // outside the popup close it.
        mPwMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwMenu.setOutsideTouchable(true);
        mPwMenu.setFocusable(true);
        mPwMenu.setAnimationStyle(R.style.timepopwindow_anim_style);//设置动画
        mPwMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvPoint.setImageResource(R.drawable.ic_up_arrow);
            }
        });

        //重新填充弹窗列表
        list.clear();
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new OnlineLiveAdapter(this);
        list.add(new OnlineLive("新宇宾馆", "覆盖范围：公园街 向海大道  兴油街  泰山路", "", "限时观看30秒"));
        list.add(new OnlineLive("天成家园", "覆盖范围：辽河南路 兴隆台大街  石油大街", "", "限时观看30秒"));
        list.add(new OnlineLive("水游城", "覆盖范围： 石油大街", "", "限时观看30秒"));
        adapter.setData(list);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Uses the same name-to-code mapping as onMarkerClick; the two mappings must stay in sync.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPwMenu.dismiss();
                mIvPoint.setImageResource(R.drawable.ic_up_arrow);
                if (list.get(position).getPlace().equals("新宇宾馆")) {
                    openLive("xybg");
                } else if (list.get(position).getPlace().equals("天成家园")) {
                    openLive("tcjy");
                } else if (list.get(position).getPlace().equals("水游城")) {
                    openLive("syc");
                }

            }
        });

    }

    @Override
    public void onMapLoaded() {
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
        mMapView.onDestroy();
    }
}
