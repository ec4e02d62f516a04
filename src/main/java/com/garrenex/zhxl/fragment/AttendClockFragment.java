/*
 * Drives the attendance clock screen for one day. A single high-accuracy AMap location is taken
 * first. Then one request fetches the pending count that switches the mDaiBan icon, and another
 * fetches the day's attendance status that picks one of two list adapters. Row taps open
 * AttendSqbkActivity, restart location, or submit a sign record through dkClick or updateDkClick,
 * with an early-leave confirm dialog while the relevant end time is still ahead. The last
 * location, the chosen day in time, and the per-tap isOut and timeCs are fields shared by all
 * these callbacks. Each successful location schedules another one 60 seconds later, and a Handler
 * pushes HH:mm:ss to the active adapter every second.
 */
package com.garrenex.zhxl.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.AttendSqbkActivity;
import com.garrenex.zhxl.activity.AttendWaitDetalActivity;
import com.garrenex.zhxl.adapter.AttendClockItemdapter;
import com.garrenex.zhxl.adapter.AttendClockKqYbItemdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AttendStatus;
import com.garrenex.zhxl.entity.response.AttendStatusResponse;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.WaitCheckCountResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.SystemUtil;
import com.garrenex.zhxl.widget.CustomDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 类型 Fragment
 * 功能描述:  考勤打卡
 */
public class AttendClockFragment extends Fragment implements AMapLocationListener {
    /**
     * Created anew in onCreateView after any earlier client is released, and destroyed in
     * onDestroy. Every later location request goes through this same client.
     */
    private AMapLocationClient mLocationClient;
    /**
     * One options object is reused by every initLocation call, so the mode and the once-only flag
     * are set again each time before the options are handed to the client.
     */
    private AMapLocationClientOption mLocationOption;
    /**
     * Host activity, cast in onAttach. It supplies the loading dialog through showDialog and
     * hideDialog, and it is the context for adapters, intents and the location client.
     */
    private AttendActivity mActivity;
    /**
     * Latitude from the last successful location; it stays 0.0 until onLocationChanged first
     * succeeds. It is read when an adapter is built and when a sign request is sent, where it goes
     * out as the kqwd value.
     */
    private double mLat;
    /**
     * Longitude paired with mLat; every sign request sends it as the kqjd value.
     */
    private double mLon;
    /**
     * AOI name of the last location, null before the first result. An empty value makes dkClick
     * and updateDkClick start another location request. It is also the sign place sent whenever
     * isOut is empty or Y.
     */
    private String address;

    /**
     * These views are bound by ButterKnife in onCreateView, and the network callbacks write them,
     * so they are only usable after that bind. mLlNoData and mRv are always shown one at a time,
     * never together.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    /**
     * The same id is also a click target in onClick. initData sets this image to ic_show_msg or
     * ic_no_msg from the pending count.
     */
    @BindView(R.id.ll_daiban)
    ImageView mDaiBan;
    /**
     * Holds whichever of adapter or adapter1 setClockData built last.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Shows the chosen day as yyyy.MM.dd. It is also the anchor view for the snackbars that report
     * whether location services are on.
     */
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_group_label)
    TextView mTvGroupLabel;

    /**
     * Factory that stores the given string under the key type in the fragment arguments before
     * returning the new instance.
     */
    public static AttendClockFragment newInstance(String type) {
        AttendClockFragment attendClockFragment = new AttendClockFragment();

        Bundle args = new Bundle();
        args.putString("type", type);
        attendClockFragment.setArguments(args);
        return attendClockFragment;
    }

    /**
     * Runs before onCreateView, so mActivity is already set by the time the location client and
     * the adapters are built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AttendActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (AttendActivity) context;
    }

    // 时间选择器
    private TimePickerView mPvTime;
    private Timer timer = new Timer();
    /**
     * Day format with dashes, used for the reqDate sent by initData and for the bkdate extra
     * passed to AttendSqbkActivity.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day chosen in the picker or returned from AttendSqbkActivity, in yyyy-MM-dd form. Empty or
     * null means today; initData and onBkClick fall back to today through TextUtils.isEmpty.
     */
    private String time = "";
    /**
     * Adapter for type bb. setClockData sets adapter1 to null whenever it builds this one, so at
     * most one of the two is non-null. mRunnable and updateDkClick use that rule to pick the
     * active list.
     */
    private AttendClockItemdapter adapter;
    /**
     * Adapter for type bbzb. It is built with adapter set to null, which mirrors the rule on
     * adapter.
     */
    private AttendClockKqYbItemdapter adapter1;
    /**
     * Holds Y or N from the last distance check, or empty for type bbzb. dkClick and updateDkClick
     * use it to choose the sign place and the isOut value. The confirm-dialog buttons read it when
     * pressed.
     */
    private String isOut = "";
    /**
     * Scheduled time string for the tapped row, taken from Time1 to Time4 by row position. A
     * position outside 0 to 3 leaves the previous value in place.
     */
    private String timeCs = "";
    /**
     * Obtained on first need in buildNotification on Android O and later, then reused.
     */
    private NotificationManager notificationManager = null;
    /**
     * Set once the notification channel exists. Repeated buildNotification calls from initLocation
     * therefore create the channel only once per fragment instance.
     */
    private boolean isCreateChannel = false;
    /**
     * Visible name of the notification channel; the channel id itself is the package name.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";

    /**
     * Runs on each view creation, which can happen more than once for one fragment instance. The
     * receiver is registered here and unregistered in onDestroyView, and the location client is
     * rebuilt here each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend_clock, container, false);
        getArguments().getString("type");
        ButterKnife.bind(this, view);
        // Listens only for the action.Receiver action, which mBroadcastReceiver handles.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.Receiver");
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        // A client left over from an earlier view is released, with its background notification
        // removed, before a new client replaces it. Only the new client is then left delivering
        // results to this listener.
        if (mLocationClient != null) {
            mLocationClient.disableBackgroundLocation(true);
            mLocationClient.onDestroy();
        }
        // mActivity must already be set by onAttach. initLocation below needs both this client and
        // mLocationOption to exist.
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationOption = new AMapLocationClientOption();
        // 获取位置信息
        initLocation();
        // Must run after ButterKnife.bind because it writes mTvTime. It also builds mPvTime, which
        // onClick needs for ll_time.
        initView();
        return view;
    }

    /**
     * 接收activity传来的数据
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Reacts only to action.Receiver with msg equal to pass, by requesting a new location and
        // reloading. If that location succeeds, onLocationChanged calls initData once more.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("robin", "on receive action=" + intent.getAction());
            if (intent.getAction().equals("action.Receiver")) {
                String message = intent.getStringExtra("msg");
                // Any msg other than pass is ignored.
                if (message.equals("pass")) {
                    initLocation();
                    initData();
                }
            }
        }
    };

    /**
     * Configures and starts one high-accuracy location request; the result arrives in
     * onLocationChanged. Background location is enabled with notification id 2001 and a
     * notification from buildNotification, and onDestroy turns it off again. Called at view
     * creation, on the pass broadcast, by mRunnable1, after a successful sign, and when a sign
     * request sees an empty address.
     */
    private void initLocation() {
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位一次
        mLocationOption.setOnceLocation(true);
        //设置参数
        mLocationClient.setLocationOption(mLocationOption);
        // 开启后台定位
        mLocationClient.enableBackgroundLocation(2001, buildNotification());
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Sends two independent requests. The first returns the pending count that sets the mDaiBan
     * icon; the second returns the status for the chosen day, which fills the screen. The loading
     * dialog opened here is closed only by the status callback.
     */
    private void initData() {
        mActivity.showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // Posts the user id stored in SPUtil. The reply is acted on only when flag is true;
        // otherwise the icon is left as it was.
        HttpUtil.post(this, ServerAddress.WAITCHECKBKCOUNT, map, new ResultCallback<WaitCheckCountResponse>() {
            @Override
            public void onDataReceived(WaitCheckCountResponse data) {
                if (data.isFlag()) {
                    // data.getData() is parsed as an integer: for example 3 shows ic_show_msg and
                    // 0 shows ic_no_msg.
                    if (Integer.parseInt(data.getData()) > 0) {
                        mDaiBan.setImageResource(R.drawable.ic_show_msg);
                    } else {
                        mDaiBan.setImageResource(R.drawable.ic_no_msg);
                    }
                }
            }
        });
        Map<String, String> attendMap = new HashMap<>();
        attendMap.put("userId", SPUtil.getString("userId"));
        // Uses today's date when no day has been chosen, and the stored time otherwise.
        attendMap.put("reqDate", TextUtils.isEmpty(time) ? sdf.format(new Date()) : time);
        // The status reply drives the rest of the screen. Pblx and IsKq are compared by exact
        // string equality.
        HttpUtil.post(this, ServerAddress.ATTEND_STATUS, attendMap, new ResultCallback<AttendStatusResponse>() {
            @Override
            public void onDataReceived(AttendStatusResponse data) {
                // The dialog is hidden before any branch, so it closes even when pblx matches
                // neither case below.
                mActivity.hideDialog();
                // No status for the day: the list is hidden, and the empty view shows the server
                // message, the stored nickname and an empty group name.
                if (data.getData() == null) {
                    mLlNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    mTvEmpty.setText("" + data.getMsg());
                    mTvName.setText(SPUtil.getString("nickname"));
                    mTvGroup.setText("");
                    mTvGroupLabel.setText("考勤组:");
                } else {
                    // The first pblx value uses type bbzb when IsKq is Y. With IsKq N, the empty
                    // view shows the group name instead. The second pblx value uses type bb. Any
                    // other pblx or IsKq value leaves the list and empty view as they were.
                    if (data.getData().getPblx().equals("白班值班")) {
                        // IsKq N shows the empty view with the group name and the server message,
                        // without building a list.
                        if (data.getData().getIsKq().equals("N")) {
                            mLlNoData.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                            mTvEmpty.setText("" + data.getMsg());
                            mTvName.setText(SPUtil.getString("nickname"));
                            mTvGroup.setText("" + data.getData().getName());
                            mTvGroupLabel.setText("考勤组:");
                        } else if (data.getData().getIsKq().equals("Y")) {
                            setClockData(data, "bbzb");
                        }
                    } else if (data.getData().getPblx().equals("白班")) {
                        setClockData(data, "bb");
                    }
                }
            }
        });
    }

    /**
     * Fills the header and builds the list for type bb or type bbzb. Any other type skips adapter
     * setup but still applies the visibility rules below. Both adapters get the same four
     * callbacks: onBkClick opens AttendSqbkActivity, onDkClick signs, onResetClick restarts
     * location, and onChangeClick updates a sign. Type bb checks the distance against Kqfw; type
     * bbzb sends an empty isOut. When flag is false, only the visibility rules and the server
     * message apply.
     */
    private void setClockData(final AttendStatusResponse data, String type) {
        if (data.isFlag()) {
            final AttendStatus attendStatus = data.getData();
            mTvName.setText(SPUtil.getString("nickname"));
            // An empty or null group name shows a fixed fallback text instead.
            if (TextUtils.isEmpty(attendStatus.getName())) {
                mTvGroup.setText("无");
            } else {
                mTvGroup.setText(attendStatus.getName());
            }
            mTvGroupLabel.setText("考勤组:");
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            if (type.equals("bb")) {
                // Clearing the other adapter keeps at most one of them non-null, which mRunnable
                // and updateDkClick rely on to pick the active list.
                adapter1 = null;
                // mLat, mLon and address are passed with their current values. A later location
                // reaches the list only when setClockData runs again through initData.
                adapter = new AttendClockItemdapter(mActivity, mLat, mLon, address);
                adapter.setListener(new AttendClockItemdapter.onItemClickListener() {
                    @Override
                    public void onBkClick(int position) {
                        // Opens AttendSqbkActivity for the tapped row. ydkcs is one-based, so
                        // position 2 sends 3. bkdate falls back to today when no day has been
                        // chosen.
                        Intent intent = new Intent(mActivity, AttendSqbkActivity.class);
                        intent.putExtra("pblx", data.getData().getPblx());  // 方案类型
                        intent.putExtra("daytimes", String.valueOf(data.getData().getDaytimes()));  // 当天打卡次数
                        intent.putExtra("ydkcs", String.valueOf((position + 1)));  // 第几次打卡
                        intent.putExtra("bkdate", TextUtils.isEmpty(time) ? sdf.format(new Date()) : time);  // 打卡时间
                        // Request code 100 is the case onActivityResult handles, by reloading with
                        // the returned date.
                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onDkClick(int position) {
                        // 判断位置信息是否开启
                        if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                            // Location services are on. The request below uses whatever location
                            // the fields hold now, without waiting for a new one.
                            SnackBarUtils.showSnackBar(mTvTime, "已开启定位");
                            // Kqwd is passed as the latitude and Kqjd as the longitude of the
                            // configured sign point. Both must parse as doubles, or parseDouble
                            // throws NumberFormatException.
                            LatLng latLng = new LatLng(Double.parseDouble(data.getData().getKqwd()), Double.parseDouble(data.getData().getKqjd()));
                            // Current position from the last location result; it is 0.0, 0.0
                            // before the first one.
                            LatLng mLatLng = new LatLng(mLat, mLon);
                            com.mabeijianxi.smallvideorecord2.Log.i("lonlat", Double.parseDouble(data.getData().getKqjd()) + "  " + Double.parseDouble(data.getData().getKqwd()) + "  " + mLon + "   " + mLat);
                            //两个点位之间的距离：单位m;
                            float distance = AMapUtils.calculateLineDistance(latLng, mLatLng);
                            // The straight-line distance in metres is compared with Kqfw. For
                            // example, 350.5 against 300 gives Y, 120 against 300 gives N, and an
                            // exactly equal distance also gives N.
                            if (Double.parseDouble(String.valueOf(distance)) > Double.parseDouble(data.getData().getKqfw())) {
                                isOut = "Y";
                            } else {
                                isOut = "N";
                            }
                            // Maps row position 0 to 3 onto Time1 to Time4.
                            switch (position) {
                                case 0:
                                    timeCs = data.getData().getTime1();
                                    break;
                                case 1:
                                    timeCs = data.getData().getTime2();
                                    break;
                                case 2:
                                    timeCs = data.getData().getTime3();
                                    break;
                                case 3:
                                    timeCs = data.getData().getTime4();
                                    break;
                            }
                            // This local HH:mm formatter shadows the sdf field. nowTime therefore
                            // holds only hour and minute, such as 17:10, which is the same shape
                            // getTimeCompareSize parses.
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            String nowTime = sdf.format(new Date());
                            // Only Daytimes 2 or 4 lead to a request; any other value submits
                            // nothing after the snackbar. Within each case, Kydk 2 compares now
                            // with Time2, and for Daytimes 4, Kydk 4 compares now with Time4. Any
                            // other Kydk value submits at once.
                            if (data.getData().getDaytimes() == 2) {   // 如果全天打卡两次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    // A result of 1 means Time2 is still later than now: for
                                    // example, now 16:40 against Time2 17:30. At 17:30 or later
                                    // the result is 0 and the request goes out directly.
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2()); // 当前时间是否小于第二个结束时间
                                    if (result == 1) {   // 如果小于
                                        // Early-leave confirm: OK dismisses the dialog and
                                        // submits, while cancel only dismisses it. The same dialog
                                        // block repeats in every branch that gets a result of 1.
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // mLon, mLat, address, isOut and timeCs are read
                                                // when OK is pressed, not when the dialog opened.
                                                dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {    // 如果大于
                                        dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                    }
                                } else {    // 不可以打卡2次  1个结束打卡时间
                                    // A Kydk other than 2 needs no end-time check here, so the
                                    // request goes out at once.
                                    dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                }
                            } else if (data.getData().getDaytimes() == 4) {    // 如果全天打卡4次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                    }
                                } else if (data.getData().getKydk() == 4) {    // 可以打卡4次  4个结束打卡时间
                                    // With four allowed signs, the last end time, Time4, decides.
                                    // For example, Time4 18:00 with now 17:10 gives 1 and shows
                                    // the dialog, while now 18:05 gives 0 and submits at once.
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime4());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                    }
                                } else {    // 不可以打卡4次  1个结束打卡时间
                                    dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                }
                            }
                        } else {
                            // Location services are off: nothing is sent and the fields are left
                            // unchanged.
                            SnackBarUtils.showSnackBar(mTvTime, "未开启定位");
                        }
                    }

                    @Override
                    public void onResetClick(int position) {
                        if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                            SnackBarUtils.showSnackBar(mTvTime, "已开启定位");
                            // Starts one more location with the existing options. Its result
                            // refreshes the fields and reloads the screen through
                            // onLocationChanged.
                            mLocationClient.startLocation();
                        } else {
                            SnackBarUtils.showSnackBar(mTvTime, "未开启定位");
                        }
                    }

                    @Override
                    public void onChangeClick(int position) {
                        // Uses the same distance, time and early-leave logic as onDkClick, but
                        // every path calls updateDkClick with attendStatus and the row position so
                        // that row's sign time can be rewritten on success. Unlike onDkClick, it
                        // shows no snackbar, and with location services off it does nothing at
                        // all.
                        if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                            LatLng latLng = new LatLng(Double.parseDouble(data.getData().getKqwd()), Double.parseDouble(data.getData().getKqjd()));
                            LatLng mLatLng = new LatLng(mLat, mLon);
                            com.mabeijianxi.smallvideorecord2.Log.i("lonlat", Double.parseDouble(data.getData().getKqjd()) + "  " + Double.parseDouble(data.getData().getKqwd()) + "  " + mLon + "   " + mLat);
                            //两个点位之间的距离：单位m;
                            float distance = AMapUtils.calculateLineDistance(latLng, mLatLng);
                            if (Double.parseDouble(String.valueOf(distance)) > Double.parseDouble(data.getData().getKqfw())) {
                                isOut = "Y";
                            } else {
                                isOut = "N";
                            }
                            switch (position) {
                                case 0:
                                    timeCs = data.getData().getTime1();
                                    break;
                                case 1:
                                    timeCs = data.getData().getTime2();
                                    break;
                                case 2:
                                    timeCs = data.getData().getTime3();
                                    break;
                                case 3:
                                    timeCs = data.getData().getTime4();
                                    break;
                            }
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            String nowTime = sdf.format(new Date());
                            if (data.getData().getDaytimes() == 2) {   // 如果全天打卡两次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2()); // 当前时间是否小于第二个结束时间
                                    if (result == 1) {   // 如果小于
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // position is the tapped row; on success
                                                // updateDkClick writes the returned message into
                                                // that row of attendStatus.
                                                updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {    // 如果大于
                                        updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                    }
                                } else {    // 不可以打卡2次  1个结束打卡时间
                                    updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                }
                            } else if (data.getData().getDaytimes() == 4) {    // 如果全天打卡4次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                    }
                                } else if (data.getData().getKydk() == 4) {    // 可以打卡4次  4个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime4());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                    }
                                } else {    // 不可以打卡4次  1个结束打卡时间
                                    updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                }
                            }
                        }
                    }
                });
                // Turns off nested scrolling for the list and declares its size fixed, then
                // attaches this type's adapter.
                mRv.setNestedScrollingEnabled(false);
                mRv.setHasFixedSize(true);
                mRv.setLayoutManager(manager);
                mRv.setAdapter(adapter);
                // The rows come from attendStatus; the visibility rule below reads its ListSign
                // list.
                adapter.setData(attendStatus);
                // Starts the per-second clock tick that passes the current time to the active
                // adapter through setTimeData.
                mHandler.post(mRunnable);
            } else if (type.equals("bbzb")) {
                // Mirror of the bb branch: adapter is cleared so that adapter1 becomes the active
                // list.
                adapter = null;
                adapter1 = new AttendClockKqYbItemdapter(mActivity, mLat, mLon, address);
                adapter1.setListener(new AttendClockKqYbItemdapter.onItemClickListener() {
                    @Override
                    public void onBkClick(int position) {
                        Intent intent = new Intent(mActivity, AttendSqbkActivity.class);
                        intent.putExtra("pblx", data.getData().getPblx());  // 方案类型
                        intent.putExtra("daytimes", String.valueOf(data.getData().getDaytimes()));  // 当天打卡次数
                        intent.putExtra("ydkcs", String.valueOf((position + 1)));  // 第几次打卡
                        intent.putExtra("bkdate", TextUtils.isEmpty(time) ? sdf.format(new Date()) : time);  // 打卡时间
                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onDkClick(int position) {
                        // 判断位置信息是否开启
                        if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                            SnackBarUtils.showSnackBar(mTvTime, "已开启定位");
                            // Type bbzb skips the distance check. An empty isOut makes dkClick
                            // send the device address as the sign place and an empty isOut.
                            isOut = "";
                            switch (position) {
                                case 0:
                                    timeCs = data.getData().getTime1();
                                    break;
                                case 1:
                                    timeCs = data.getData().getTime2();
                                    break;
                                case 2:
                                    timeCs = data.getData().getTime3();
                                    break;
                                case 3:
                                    timeCs = data.getData().getTime4();
                                    break;
                            }
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            String nowTime = sdf.format(new Date());
                            // Same Daytimes and Kydk branching as in the bb listener, here
                            // submitting through dkClick.
                            if (data.getData().getDaytimes() == 2) {   // 如果全天打卡两次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2()); // 当前时间是否小于第二个结束时间
                                    if (result == 1) {   // 如果小于
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {    // 如果大于
                                        dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                    }
                                } else {    // 不可以打卡2次  1个结束打卡时间
                                    dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                }
                            } else if (data.getData().getDaytimes() == 4) {    // 如果全天打卡4次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                    }
                                } else if (data.getData().getKydk() == 4) {    // 可以打卡4次  4个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime4());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                    }
                                } else {    // 不可以打卡4次  1个结束打卡时间
                                    dkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx());
                                }
                            }
                        } else {
                            SnackBarUtils.showSnackBar(mTvTime, "未开启定位");
                        }
                    }

                    @Override
                    public void onResetClick(int position) {
                        if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                            SnackBarUtils.showSnackBar(mTvTime, "已开启定位");
                            mLocationClient.startLocation();
                        } else {
                            SnackBarUtils.showSnackBar(mTvTime, "未开启定位");
                        }
                    }

                    @Override
                    public void onChangeClick(int position) {
                        if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                            // isOut is empty here as well, so the update sends the device address
                            // and an empty isOut.
                            isOut = "";
                            switch (position) {
                                case 0:
                                    timeCs = data.getData().getTime1();
                                    break;
                                case 1:
                                    timeCs = data.getData().getTime2();
                                    break;
                                case 2:
                                    timeCs = data.getData().getTime3();
                                    break;
                                case 3:
                                    timeCs = data.getData().getTime4();
                                    break;
                            }
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            String nowTime = sdf.format(new Date());
                            if (data.getData().getDaytimes() == 2) {   // 如果全天打卡两次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2()); // 当前时间是否小于第二个结束时间
                                    if (result == 1) {   // 如果小于
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {    // 如果大于
                                        updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                    }
                                } else {    // 不可以打卡2次  1个结束打卡时间
                                    updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                }
                            } else if (data.getData().getDaytimes() == 4) {    // 如果全天打卡4次
                                if (data.getData().getKydk() == 2) {   // 可以打卡2次  2个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime2());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                    }
                                } else if (data.getData().getKydk() == 4) {    // 可以打卡4次  4个结束打卡时间
                                    int result = getTimeCompareSize(nowTime, data.getData().getTime4());
                                    if (result == 1) {
                                        final CustomDialog dialog = new CustomDialog(getActivity());
                                        dialog.setContentView(R.layout.dialog_vip);
                                        dialog.show();
                                        final TextView tv_title = dialog.findViewById(R.id.tv_title);
                                        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
                                        final TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                                        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                        tv_cancel.setText("取消");
                                        tv_ok.setText("确定");
                                        tv_title.setText("温馨提示");
                                        tv_title1.setText("是否确定要早退");
                                        tv_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                        address, data.getData().getKqdd(), isOut,
                                                        String.valueOf(data.getData().getKydk()), timeCs,
                                                        String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                            }
                                        });
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                                address, data.getData().getKqdd(), isOut,
                                                String.valueOf(data.getData().getKydk()), timeCs,
                                                String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                    }
                                } else {    // 不可以打卡4次  1个结束打卡时间
                                    updateDkClick(String.valueOf(mLon), String.valueOf(mLat),
                                            address, data.getData().getKqdd(), isOut,
                                            String.valueOf(data.getData().getKydk()), timeCs,
                                            String.valueOf(data.getData().getDaytimes()), data.getData().getPblx(), attendStatus, position);
                                }
                            }
                        }
                    }
                });
                // Same list setup as the bb branch, with adapter1 attached instead.
                mRv.setNestedScrollingEnabled(false);
                mRv.setHasFixedSize(true);
                mRv.setLayoutManager(manager);
                mRv.setAdapter(adapter1);
                adapter1.setData(attendStatus);
                mHandler.post(mRunnable);
            }
            // An empty ListSign list swaps the list for the empty view and writes the header text
            // again; otherwise the list is shown and the empty view hidden.
            if (data.getData() == null || data.getData().getListSign().size() == 0) {
                mRv.setVisibility(View.GONE);
                mLlNoData.setVisibility(View.VISIBLE);
                mTvName.setText(SPUtil.getString("nickname"));
                if (TextUtils.isEmpty(attendStatus.getName())) {
                    mTvGroup.setText("无");
                } else {
                    mTvGroup.setText(attendStatus.getName());
                }
                mTvGroupLabel.setText("考勤组:");
            } else {
                mRv.setVisibility(View.VISIBLE);
                mLlNoData.setVisibility(View.GONE);
            }
        } else {
            // When flag is false, the same visibility rule runs, and then the server message
            // appears in a snackbar.
            if (data.getData() == null || data.getData().getListSign().size() == 0) {
                mRv.setVisibility(View.GONE);
                mLlNoData.setVisibility(View.VISIBLE);
                mTvName.setText(SPUtil.getString("nickname"));
                if (TextUtils.isEmpty(data.getData().getName())) {
                    mTvGroup.setText("无");
                } else {
                    mTvGroup.setText(data.getData().getName());
                }
                mTvGroupLabel.setText("考勤组:");
            } else {
                mRv.setVisibility(View.VISIBLE);
                mLlNoData.setVisibility(View.GONE);
            }
            SnackBarUtils.showSnackBar(mRv, data.getMsg());
        }
    }

    /**
     * Shows today in mTvTime and builds the day picker. Picking a day stores it in time and
     * reloads through initData.
     */
    private void initView() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 here is January; this is the earliest day the picker
        // allows.
        startDate.set(2013, 0, 23);    // 起始时间
        Calendar endDate = Calendar.getInstance();
        // The latest day the picker allows is today. Setting only year, month and day keeps the
        // current time of day in endDate.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));  // 当前时间

        // Two formats for one picked day: dots for the label and dashes for the value stored in
        // time and sent as reqDate.
        final DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        final DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

        // The label starts at today even before any day is picked, which matches an empty time
        // meaning today.
        mTvTime.setText(dateFormat.format(new Date()));

        //时间选择器
        mPvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvTime.setText(dateFormat.format(date));
                time = dateFormat1.format(date);
                // Reloads the status for the picked day, and fetches the pending count again as
                // well.
                initData();
            }
        }).setTitleText("选择时间")//标题文字
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * ll_daiban opens AttendWaitDetalActivity, ll_time shows the picker built in initView, and
     * iv_back closes the host activity.
     */
    @OnClick({R.id.iv_back, R.id.ll_daiban, R.id.ll_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_daiban:
                startActivity(new Intent(getActivity(), AttendWaitDetalActivity.class));
                break;
            case R.id.ll_time:  // 输入选择时间
                mPvTime.show(view);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * 计时器
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 1000 ms until onDestroy removes it. Each tick sends the current time to
     * whichever adapter is non-null, and sends nothing while both are null.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Uppercase "HH" in SimpleDateFormat is the 0 to 23 hour field.
            DateFormat df = new SimpleDateFormat("HH:mm:ss");
            if (adapter == null && adapter1 != null) {
                adapter1.setTimeData(df.format(new Date()));
            } else if (adapter != null && adapter1 == null) {
                adapter.setTimeData(df.format(new Date()));
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Receives each location result. Only a non-null result with error code 0 updates mLat, mLon
     * and address, reloads, and schedules mRunnable1. A failed result keeps the old values and
     * schedules nothing, so the one-minute cycle stops until initLocation is called again from
     * elsewhere.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                //获取纬度
                mLat = aMapLocation.getLatitude();
                //获取经度
                mLon = aMapLocation.getLongitude();
                // 获取AOI名称
                address = aMapLocation.getAoiName();
                // The reload rebuilds the adapters through setClockData, so they pick up the new
                // location.
                initData();
                // 60 * 1000 ms is one minute. mRunnable1 then calls initLocation, whose result
                // comes back here, which forms the repeat cycle.
                mHandler1.postDelayed(mRunnable1, 60 * 1000);
            }
        }
    }

    /**
     * Handles the return from AttendSqbkActivity, which was started with request code 100.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 100:
                // The returned date becomes the chosen day. A missing extra gives null, which
                // initData treats like empty and so falls back to today.
                time = data.getStringExtra("date");
                initData();
                break;
        }
    }

    /**
     * Handler for the one-minute location repeat; onDestroy removes its pending mRunnable1.
     */
    private Handler mHandler1 = new Handler();
    private Runnable mRunnable1 = new Runnable() {
        @Override
        public void run() {
            initLocation();
        }
    };

    /**
     * Parses both HH:mm strings on the same epoch day and returns 1 only when endTime is strictly
     * later than startTime, and 0 otherwise. For example, 08:30 and 17:30 give 1, 17:30 and 17:30
     * give 0, and 18:00 and 17:30 give 0. A string that fails to parse rethrows ParseException
     * unchecked through sneakyThrow.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        int result = 0;
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = df.parse(startTime);
            Date date2 = df.parse(endTime);
            if (date2.getTime() > date1.getTime() && date2.getTime() > date1.getTime()) {
                result = 1;  //结束时间大
            }
        } catch (ParseException e) {
            // 不捕获，原样抛出
            throw sneakyThrow(e);
        }
        return result;
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
        // site, so the checked exception is thrown as is without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which the compiler
        // treats as ending that path.
        throw (T) thrown;
    }

    /**
     * 普通打卡
     */
    private void dkClick(String lon, String lat, String address, String kqdd, String out, String kydk, String timeCs, String maxTimes, String pblx) {
        // Posts one sign record to SAVESIGNINFO with the loading dialog open. An empty address
        // only starts a new location request; this request still goes out with the values passed
        // in. On success, a snackbar confirms, then a new location request and a reload follow.
        // When that location succeeds, onLocationChanged reloads once more.
        if (TextUtils.isEmpty(address)) {
            initLocation();
        }
        mActivity.showDialog("正在加载");
        Map<String, String> mapDk = new HashMap<>();
        mapDk.put("userId", SPUtil.getString("userId"));
        mapDk.put("kqjd", String.valueOf(lon));
        mapDk.put("kqwd", String.valueOf(lat));
        // Sign place: an out value that is empty, null or Y sends the device address, while N
        // sends the configured kqdd. Any other out value leaves kqdd unset.
        if (TextUtils.isEmpty(out) || out.equals("") || out.equals("Y")) {
            mapDk.put("kqdd", address);
        } else if (out.equals("N")) {
            mapDk.put("kqdd", kqdd);
        }
        // isOut is sent as empty for an empty or null out, and passed through unchanged for N or
        // Y.
        if (TextUtils.isEmpty(out)) {
            mapDk.put("isOut", "");
        } else if (out.equals("N") || out.equals("Y")) {
            mapDk.put("isOut", out);
        }
        // kqcs gets Kydk, kqtime gets the row's Time value and maxtime gets Daytimes, all as
        // strings.
        mapDk.put("kqcs", kydk);
        mapDk.put("kqtime", timeCs);
        mapDk.put("maxtime", maxTimes);
        mapDk.put("pblx", pblx);
        HttpUtil.post(this, ServerAddress.SAVESIGNINFO, mapDk, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                mActivity.hideDialog();
                // Only flag decides the snackbar text; the server message is not shown here.
                if (data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "打卡成功");
                    initLocation();
                    initData();
                } else {
                    SnackBarUtils.showSnackBar(mRv, "打卡失败");
                }
            }
        });
    }

    /**
     * 更新打卡状态
     */
    private void updateDkClick(String lon, String lat, String address, String kqdd, String out, String kydk, String timeCs, String maxTimes, String pblx, final AttendStatus attendStatus, final int position) {
        // Sends the same request as dkClick. On success it also writes the reply message into the
        // sign time of row position in attendStatus and redraws the active list. Unlike dkClick,
        // it does not start a new location after success.
        if (TextUtils.isEmpty(address)) {
            initLocation();
        }
        mActivity.showDialog("正在加载");
        Map<String, String> mapDk = new HashMap<>();
        mapDk.put("userId", SPUtil.getString("userId"));
        mapDk.put("kqjd", String.valueOf(lon));
        mapDk.put("kqwd", String.valueOf(lat));
        // Same sign-place and isOut rules as in dkClick.
        if (TextUtils.isEmpty(out) || out.equals("") || out.equals("Y")) {
            mapDk.put("kqdd", address);
        } else if (out.equals("N")) {
            mapDk.put("kqdd", kqdd);
        }
        if (TextUtils.isEmpty(out)) {
            mapDk.put("isOut", "");
        } else if (out.equals("N") || out.equals("Y")) {
            mapDk.put("isOut", out);
        }
        mapDk.put("kqcs", kydk);
        mapDk.put("kqtime", timeCs);
        mapDk.put("maxtime", maxTimes);
        mapDk.put("pblx", pblx);
        HttpUtil.post(this, ServerAddress.SAVESIGNINFO, mapDk, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                mActivity.hideDialog();
                if (data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "更新打卡成功");
                    // data.getMsg() becomes the new sign time. position must be a valid index into
                    // ListSign, or get throws IndexOutOfBoundsException.
                    attendStatus.getListSign().get(position).setSignTime(data.getMsg());
                    initData();
                    // Redraws whichever adapter is non-null, using the same at-most-one rule as
                    // mRunnable.
                    if (adapter == null && adapter1 != null) {
                        adapter1.notifyDataSetChanged();
                    } else if (adapter != null && adapter1 == null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    SnackBarUtils.showSnackBar(mRv, "更新打卡失败");
                }
            }
        });
    }

    /**
     * Releases the location client and cancels timer. It also removes the pending callbacks of
     * both Handler loops, so neither fires after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        // Passing true also removes the background-location notification.
        mLocationClient.disableBackgroundLocation(true);
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        timer.cancel();
        mHandler.removeCallbacks(mRunnable);
        mHandler1.removeCallbacks(mRunnable1);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; each new view registers the receiver again.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }


    /**
     * 后台定位
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {
        // Builds the notification the location client shows while background location is enabled.
        Notification.Builder builder = null;
        // Android O and later require a channel for the notification; older versions use the
        // builder without one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            if (null == notificationManager) {
                // Obtained once and kept in the field for later calls.
                notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name serves as the channel id, so every call uses the same id.
            String channelId = getActivity().getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);  //是否启用通知灯
                notificationChannel.setLightColor(Color.BLUE); //通知灯颜色
                notificationChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(mActivity.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mActivity.getApplicationContext());
        }
        // Both paths set the small icon, the title, the text and the current time as the shown
        // timestamp.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("智慧兴隆")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }
}
