/*
 * Shows the signed-in user's attendance punches for one day and lets them punch, update a punch or
 * request a make-up punch, tagging each punch with the device's latest location fix. onCreateView
 * starts a single location fix and builds the date picker. Each successful fix in
 * onLocationChanged stores latitude, longitude and area name, reloads the day through initData,
 * and schedules another fix 60 seconds later. initData fetches a pending-item count and the day's
 * attendance status, then builds the list adapter and its click handlers, which lead to dkClick,
 * updateDkClick or the make-up punch screen. The fields time, timeCs, mLat, mLon and address are
 * shared by these callbacks, and onDestroy stops location updates and removes the pending Handler
 * callbacks.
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
import android.support.annotation.Nullable;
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
import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.AttendSqbkActivity;
import com.garrenex.zhxl.activity.AttendWaitDetalActivity;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Implements AMapLocationListener so that initLocation can register the fragment itself, and every
 * fix arrives in onLocationChanged.
 */
public class AttendClockDayNightFragment extends Fragment implements AMapLocationListener {


    private Timer timer = new Timer();
    private AttendActivity mActivity;
    private TimePickerView mPvTime;
    /**
     * Produces the server's yyyy-MM-dd request date for today, used when no day has been picked.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the picked day as yyyy-MM-dd. An empty or null value means today, which is how
     * initData and the make-up punch launch decide which day to send.
     */
    private String time = "";
    /**
     * Holds the scheduled time of the most recently clicked punch slot. It is sent as kqtime, and
     * a click on a position outside 0 to 3 leaves the previous value in place.
     */
    private String timeCs = "";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.ll_daiban)
    ImageView mDaiBan;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_group_label)
    TextView mTvGroupLabel;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * These stay 0.0 until the first successful fix, so a punch made before then sends zero
     * coordinates.
     */
    private double mLat;
    private double mLon;
    /**
     * Holds the AOI name from the last fix and is null before any fix. An empty value makes the
     * punch methods request a new fix.
     */
    private String address;
    /**
     * Rebuilt on every successful status load. The one-second clock runnable and updateDkClick
     * both write into whichever adapter is current.
     */
    private AttendClockKqYbItemdapter adapter;

    private NotificationManager notificationManager = null;
    /**
     * Ensures the notification channel is created at most once for each fragment instance.
     */
    private boolean isCreateChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";

    /**
     * The type argument goes into the arguments Bundle, so it survives the fragment being
     * recreated by the system.
     */
    public static AttendClockDayNightFragment newInstance(String type) {
        AttendClockDayNightFragment fragment = new AttendClockDayNightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads location and data when another screen broadcasts "action.Receiver" with msg "pass".
     * It is registered only while the view exists, between onCreateView and onDestroyView.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {//创建内部类的广播接收者
        @Override
        public void onReceive(Context context, Intent intent) {//接收到广播所发生的操作
            Log.d("scott", "on receive action=" + intent.getAction());
            if (intent.getAction().equals("action.Receiver")) {
                if (intent.getStringExtra("msg").equals("pass")) {
                    initLocation();
                    initData();
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be hosted by AttendActivity, whose showDialog and
        // hideDialog initData relies on. Any other host throws ClassCastException here.
        mActivity = (AttendActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend_clock, container, false);
        String type = getArguments().getString("type");
        // Binding has to happen before initView, which writes into mTvTime, and before any
        // callback touches the bound views.
        ButterKnife.bind(this, view);
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction("action.Receiver");
        // Registered on the activity so it can be paired with the unregisterReceiver call in
        // onDestroyView.
        getActivity().registerReceiver(mBroadcastReceiver, itFilter);

        // The client field outlives the view, so when the view is recreated the previous client is
        // destroyed first. Otherwise two clients would deliver fixes to this listener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationOption = new AMapLocationClientOption();
        initLocation();
        initView();
        return view;
    }

    /**
     * Reapplies the option and listener on every call and starts one fix. It is called from
     * onCreateView, the broadcast, the 60-second runnable, a successful punch and a punch with no
     * address.
     */
    private void initLocation() {
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        // With one-shot mode the client stops after a single fix, so continued updates depend on
        // onLocationChanged rescheduling mRunnable1.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        // Runs location in the background under the foreground notification built below, using
        // notification id 2001.
        mLocationClient.enableBackgroundLocation(2001, buildNotification());
        mLocationClient.startLocation();
    }

    /**
     * Posts two independent requests. The first only sets the pending-items icon, and the second
     * drives the list and empty state and is the only one that hides the loading dialog.
     */
    private void initData() {
        mActivity.showDialog("正在加载");
        Map<String, String> wcbkcsMap = new HashMap<>();
        wcbkcsMap.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.WAITCHECKBKCOUNT, wcbkcsMap, new ResultCallback<WaitCheckCountResponse>() {
            @Override
            public void onDataReceived(WaitCheckCountResponse response) {
                if (response.isFlag()) {
                    // The count arrives as a string, so a non-numeric value would throw
                    // NumberFormatException here. Any positive count switches to the message icon,
                    // while zero or a negative count shows the no-message icon.
                    int count = Integer.parseInt(response.getData());
                    if (count > 0) {
                        mDaiBan.setImageResource(R.drawable.ic_show_msg);
                    } else {
                        mDaiBan.setImageResource(R.drawable.ic_no_msg);
                    }
                }
            }
        });
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SPUtil.getString("userId"));
        // For example, when time is empty and today is being shown, the request carries today's
        // date formatted yyyy-MM-dd. After a day is picked, it carries that picker value instead.
        paramsMap.put("reqDate", TextUtils.isEmpty(time) ? sdf.format(new Date()) : time);
        HttpUtil.post(this, ServerAddress.YB_DK, paramsMap, new ResultCallback<AttendStatusResponse>() {
            @Override
            public void onDataReceived(AttendStatusResponse data) {
                mActivity.hideDialog();
                // A null status body shows the empty panel with the server message and a blank
                // group name. The method returns early, so every later branch can treat getData()
                // as non-null.
                if (data.getData() == null) {
                    mLlNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    mTvEmpty.setText(data.getMsg() + "");
                    mTvName.setText(SPUtil.getString("nickname"));
                    mTvGroup.setText("");
                    mTvGroupLabel.setText("考勤组:");
                    return;
                }
                // The user is not in attendance for this day, so the empty panel is shown with the
                // group name, or "无" when there is none.
                if (data.getData().getIsKq().equals("N")) {
                    mLlNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    mTvEmpty.setText(data.getMsg() + "");
                    mTvName.setText(SPUtil.getString("nickname"));
                    if (TextUtils.isEmpty(data.getData().getName())) {
                        mTvGroup.setText("无");
                    } else {
                        mTvGroup.setText(data.getData().getName());
                    }
                    mTvGroupLabel.setText("考勤组:");
                    return;
                }
                // An isKq value other than "Y" or "N" changes nothing on screen, although the
                // loading dialog has already been hidden above.
                if (data.getData().getIsKq().equals("Y")) {
                    // A successful response builds a new adapter and list. A failed one only
                    // toggles visibility and shows the message.
                    if (data.isFlag()) {
                        AttendStatus attendStatus = data.getData();
                        mTvName.setText(SPUtil.getString("nickname"));
                        mTvGroup.setText(attendStatus.getName());
                        mTvGroupLabel.setText("考勤组:");
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                        // The adapter receives the coordinates and address as they are at this
                        // moment. A later fix reaches it only through the next initData call.
                        adapter = new AttendClockKqYbItemdapter(mActivity, mLat, mLon, address);
                        adapter.setListener(new AttendClockKqYbItemdapter.onItemClickListener() {
                            @Override
                            public void onBkClick(int p) {
                                Intent intent = new Intent(mActivity, AttendSqbkActivity.class);
                                intent.putExtra("pblx", data.getData().getPblx());
                                intent.putExtra("daytimes", data.getData().getDaytimes() + "");
                                // Slot positions are 0-based but the screen expects a 1-based
                                // count, so position 0 is sent as "1".
                                intent.putExtra("ydkcs", (p + 1) + "");
                                intent.putExtra("bkdate", TextUtils.isEmpty(time) ? sdf.format(new Date()) : time);
                                startActivityForResult(intent, 100);
                            }

                            @Override
                            public void onDkClick(int p) {
                                // Nothing is sent without an enabled location provider, so every
                                // request built below carries coordinates from a fix.
                                if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                                    SnackBarUtils.showSnackBar(mTvTime, "已开启定位");
                                    // Positions 0 to 3 map to time1 to time4.
                                    switch (p) {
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
                                        default:
                                            break;
                                    }
                                    // This local HH:mm formatter shadows the yyyy-MM-dd field sdf,
                                    // so the field stays unchanged for initData.
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    String date = sdf.format(new java.util.Date());
                                    // Only a last punch of the day is checked against its
                                    // scheduled time: kydk 2 for a two-punch day, and kydk 2 or 4
                                    // for a four-punch day. A daytimes value other than 2 or 4
                                    // sends nothing.
                                    if (data.getData().getDaytimes() == 2) {
                                        if (data.getData().getKydk() == 2) {
                                            // For example, with time2 "18:00" and the current time
                                            // "17:40", getTimeCompareSize returns 1 and a
                                            // confirmation dialog opens. At "18:00" or later it
                                            // returns 0 and the punch is sent at once.
                                            int result = getTimeCompareSize(date, data.getData().getTime2());
                                            if (result == 1) {

                                                ////////////////////////////////////////////////////////////////////////
                                                CustomDialog dialog = new CustomDialog(getActivity());
                                                dialog.setContentView(R.layout.dialog_vip);
                                                dialog.show();
                                                TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                                                TextView msg = (TextView) dialog.findViewById(R.id.tv_title1);
                                                TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
                                                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                                                cancel.setText("取消");
                                                ok.setText("确定");
                                                title.setText("温馨提示");
                                                msg.setText("是否确定要早退");
                                                // The confirm button reads the timeCs field when it
                                                // is pressed, not when the dialog was opened.
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                                    }
                                                });
                                                cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ///////////////////////////////////////////////////////////////////////
                                            } else {
                                                dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                            }
                                        } else {
                                            // For a punch that is not the last of the day, no
                                            // early-leave check applies.
                                            dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                        }
                                    } else if (data.getData().getDaytimes() == 4) {
                                        if (data.getData().getKydk() == 2) {
                                            int result = getTimeCompareSize(date, data.getData().getTime2());
                                            if (result == 1) {

                                                ////////////////////////////////////////////////////////////////////////
                                                CustomDialog dialog = new CustomDialog(getActivity());
                                                dialog.setContentView(R.layout.dialog_vip);
                                                dialog.show();
                                                TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                                                TextView msg = (TextView) dialog.findViewById(R.id.tv_title1);
                                                TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
                                                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                                                cancel.setText("取消");
                                                ok.setText("确定");
                                                title.setText("温馨提示");
                                                msg.setText("是否确定要早退");
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                                    }
                                                });
                                                cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ///////////////////////////////////////////////////////////////////////
                                            } else {
                                                dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                            }
                                        } else if (data.getData().getKydk() == 4) {
                                            // For example, with time4 "17:30" and the current time
                                            // "17:29", the result is 1 and confirmation is needed.
                                            int result = getTimeCompareSize(date, data.getData().getTime4());
                                            if (result == 1) {

                                                ////////////////////////////////////////////////////////////////////////
                                                CustomDialog dialog = new CustomDialog(getActivity());
                                                dialog.setContentView(R.layout.dialog_vip);
                                                dialog.show();
                                                TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                                                TextView msg = (TextView) dialog.findViewById(R.id.tv_title1);
                                                TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
                                                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                                                cancel.setText("取消");
                                                ok.setText("确定");
                                                title.setText("温馨提示");
                                                msg.setText("是否确定要早退");
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                                    }
                                                });
                                                cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ///////////////////////////////////////////////////////////////////////
                                            } else {
                                                dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                            }
                                        } else {
                                            dkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate());
                                        }
                                    }
                                } else {
                                    SnackBarUtils.showSnackBar(mTvTime, "未开启定位");
                                }
                            }

                            @Override
                            public void onResetClick(int p) {
                                if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                                    SnackBarUtils.showSnackBar(mTvTime, "已开启定位");

                                    mLocationClient.startLocation();


                                } else {
                                    SnackBarUtils.showSnackBar(mTvTime, "未开启定位");
                                }
                            }

                            @Override
                            public void onChangeClick(int p) {
                                // With location off, this handler shows no message and sends
                                // nothing.
                                if (SystemUtil.isLocationProviderEnabled(mActivity)) {
                                    switch (p) {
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
                                        default:
                                            break;
                                    }
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    String date = sdf.format(new java.util.Date());
                                    if (data.getData().getDaytimes() == 2) {
                                        if (data.getData().getKydk() == 2) {
                                            int result = getTimeCompareSize(date, data.getData().getTime2());
                                            if (result == 1) {

                                                ////////////////////////////////////////////////////////////////////////
                                                CustomDialog dialog = new CustomDialog(getActivity());
                                                dialog.setContentView(R.layout.dialog_vip);
                                                dialog.show();
                                                TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                                                TextView msg = (TextView) dialog.findViewById(R.id.tv_title1);
                                                TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
                                                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                                                cancel.setText("取消");
                                                ok.setText("确定");
                                                title.setText("温馨提示");
                                                msg.setText("是否确定要早退");
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        // The status object captured when the list was built
                                                        // is passed on, so the sign-time update goes into
                                                        // that instance.
                                                        updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                                    }
                                                });
                                                cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ///////////////////////////////////////////////////////////////////////
                                            } else {
                                                updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                            }
                                        } else {
                                            updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                        }
                                    } else if (data.getData().getDaytimes() == 4) {
                                        if (data.getData().getKydk() == 2) {
                                            int result = getTimeCompareSize(date, data.getData().getTime2());
                                            if (result == 1) {

                                                ////////////////////////////////////////////////////////////////////////
                                                CustomDialog dialog = new CustomDialog(getActivity());
                                                dialog.setContentView(R.layout.dialog_vip);
                                                dialog.show();
                                                TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                                                TextView msg = (TextView) dialog.findViewById(R.id.tv_title1);
                                                TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
                                                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                                                cancel.setText("取消");
                                                ok.setText("确定");
                                                title.setText("温馨提示");
                                                msg.setText("是否确定要早退");
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                                    }
                                                });
                                                cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ///////////////////////////////////////////////////////////////////////
                                            } else {
                                                updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                            }
                                        } else if (data.getData().getKydk() == 4) {
                                            int result = getTimeCompareSize(date, data.getData().getTime4());
                                            if (result == 1) {

                                                ////////////////////////////////////////////////////////////////////////
                                                CustomDialog dialog = new CustomDialog(getActivity());
                                                dialog.setContentView(R.layout.dialog_vip);
                                                dialog.show();
                                                TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                                                TextView msg = (TextView) dialog.findViewById(R.id.tv_title1);
                                                TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
                                                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                                                cancel.setText("取消");
                                                ok.setText("确定");
                                                title.setText("温馨提示");
                                                msg.setText("是否确定要早退");
                                                ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                                    }
                                                });
                                                cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ///////////////////////////////////////////////////////////////////////
                                            } else {
                                                updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                            }
                                        } else {
                                            updateDkClick(mLon + "", mLat + "", address, String.valueOf(data.getData().getKydk()), timeCs, data.getData().getPbdate(), attendStatus, p);
                                        }
                                    }
                                }
                            }
                        });
                        // The list sits inside an outer scrolling layout, so nested scrolling is
                        // turned off and the size is fixed to avoid extra layout passes.
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setHasFixedSize(true);
                        mRv.setLayoutManager(layoutManager);
                        mRv.setAdapter(adapter);
                        adapter.setData(attendStatus);
                        // Starts the clock runnable, which pushes the current HH:mm:ss into the
                        // adapter and reposts itself every 1000 ms. It is posted again on every
                        // successful load.
                        mHandler.post(mRunnable);
                        // Here getData() is non-null because of the earlier return, so the empty
                        // panel depends only on whether listSign has entries.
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
            }
        });

    }

    /**
     * The picker shows year, month and day only, up to today. The label uses yyyy.MM.dd, while the
     * value sent to the server uses yyyy-MM-dd.
     */
    private void initView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        // Setting the end date to today's year, month and day lets the picker select the current
        // day but nothing later.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        mTvTime.setText(sdf.format(new Date()));
        // The six flags select the picker wheels in the order year, month, day, hour, minute,
        // second.
        final boolean[] type = {true, true, true, false, false, false};
        mPvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // 这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                mTvTime.setText(sdf.format(date));
                // Storing the server format in time makes initData and the make-up punch launch
                // use the picked day instead of today.
                time = sdf1.format(date);
                initData();
            }
        })

                .setTitleText("选择时间")//标题文字
                .setType(type)//只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)//滚轮文字大小
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    @OnClick({
            R.id.iv_back,
            R.id.ll_daiban,
            R.id.ll_time
    })
    void onClick(View view) {
        // Handles the back button, the pending-items entry and the date selector, all bound
        // through ButterKnife.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_daiban:
                startActivity(new Intent(getActivity(), AttendWaitDetalActivity.class));
                break;
            case R.id.ll_time:
                // Anchoring the picker on the clicked view makes that view the v argument in
                // onTimeSelect.
                mPvTime.show(view);
                break;
        }
    }

    /**
     * Carries the delayed location refresh, and onDestroy removes its pending callback.
     */
    private Handler mHandler1 = new Handler();

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() != 0) {//定位失败
                return;
            }
            //定位成功回调信息，设置相关消息
            mLat = aMapLocation.getLatitude();
            mLon = aMapLocation.getLongitude();
            // The AOI name becomes kqdd in punch requests and is also passed to the adapter.
            address = aMapLocation.getAoiName();
            initData();
            // Each successful fix queues another initLocation 60000 ms later, which keeps one-shot
            // mode producing periodic updates.
            mHandler1.postDelayed(mRunnable1, 60000);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing "date" extra sets time to null, which TextUtils.isEmpty treats as empty, so
        // today is loaded.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 100 belongs to the make-up punch screen started from onBkClick.
            switch (requestCode) {
                case 100://补卡结果
                    time = data.getStringExtra("date");
                    initData();
                    break;
            }
        }
    }

    /**
     * 比较两个 HH:mm 格式的时间
     *
     * @param startTime 当前时间
     * @param endTime 比较的时间
     * @return endTime 晚于 startTime 时返回 1，否则返回 0
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        try {//格式化日期
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date minTime = sdf.parse(startTime);
            Date maxTime = sdf.parse(endTime);
            // Both operands parse against the same default day, so only hours and minutes are
            // compared. For example, ("09:00", "18:00") returns 1, while ("18:00", "18:00") and
            // ("18:30", "18:00") return 0.
            if (maxTime.getTime() > minTime.getTime() && maxTime.getTime() > minTime.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            // A ParseException from malformed input leaves this method unchanged, even though the
            // signature declares no checked exception.
            throw AttendClockDayNightFragment.<RuntimeException>rethrow(e);
        }
    }

    // 不经声明直接抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Posts a new punch to SAVEYBSIGNINFO. kqjd is longitude, kqwd is latitude and kqcs is the
     * server's punch number, not the list position.
     */
    private void dkClick(String lon, String lat, String address, String kydk, String atime, String pbdate) {
        mActivity.showDialog("正在加载");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SPUtil.getString("userId"));
        paramsMap.put("kqjd", String.valueOf(lon));
        paramsMap.put("kqwd", String.valueOf(lat));
        // The new fix arrives asynchronously, so this request still carries the empty or null
        // address. Only later requests benefit from the refreshed fix.
        if (TextUtils.isEmpty(address)) {
            initLocation();
        }
        paramsMap.put("kqdd", address);
        paramsMap.put("kqcs", kydk);
        paramsMap.put("kqtime", atime);
        paramsMap.put("pbdate", pbdate);
        HttpUtil.post(this, ServerAddress.SAVEYBSIGNINFO, paramsMap, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                mActivity.hideDialog();
                if (data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "打卡成功");
                    // After success a new fix is requested and the day is reloaded. The fix later
                    // triggers another reload through onLocationChanged.
                    initLocation();
                    initData();
                } else {
                    SnackBarUtils.showSnackBar(mRv, "打卡失败");
                }
            }
        });
    }

    /**
     * Posts to the same endpoint as dkClick. On success it also patches the local item before
     * reloading.
     */
    private void updateDkClick(String lon, String lat, String address, String kydk, String atime, String pbdate, AttendStatus attendStatus, int p) {
        mActivity.showDialog("正在加载");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SPUtil.getString("userId"));
        paramsMap.put("kqjd", String.valueOf(lon));
        paramsMap.put("kqwd", String.valueOf(lat));
        if (TextUtils.isEmpty(address)) {
            initLocation();
        }
        paramsMap.put("kqdd", address);
        paramsMap.put("kqcs", kydk);
        paramsMap.put("kqtime", atime);
        paramsMap.put("pbdate", pbdate);
        HttpUtil.post(this, ServerAddress.SAVEYBSIGNINFO, paramsMap, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                mActivity.hideDialog();
                if (data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "更新打卡成功");
                    // The response message is taken as the new sign time for slot p. Position p
                    // must be inside listSign, or get throws.
                    attendStatus.getListSign().get(p).setSignTime(data.getMsg());
                    // initData replaces the adapter once its response arrives, so
                    // notifyDataSetChanged only refreshes the adapter that is current until then.
                    initData();
                    adapter.notifyDataSetChanged();
                } else {
                    SnackBarUtils.showSnackBar(mRv, "更新打卡失败");
                }
            }
        });
    }

    private Handler mHandler = new Handler();
    /**
     * Relies on adapter being set, which holds because it is posted only after initData creates
     * the adapter.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            adapter.setTimeData(str);
            mHandler.postDelayed(this, 1000);//每秒执行一次runnable.
        }
    };
    /**
     * Queued 60 seconds after each successful fix. It starts one more fix, whose callback queues
     * the next run.
     */
    private Runnable mRunnable1 = new Runnable() {
        @Override
        public void run() {
            initLocation();
        }
    };

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so the receiver is removed whenever the
        // view is torn down.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 关闭定位并移除通知
        mLocationClient.disableBackgroundLocation(true);
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        timer.cancel();
        // Removing both runnables stops the clock ticks and the delayed location refresh from
        // firing into a destroyed fragment.
        mHandler.removeCallbacks(mRunnable);
        mHandler1.removeCallbacks(mRunnable1);
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    private Notification buildNotification() {

        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            if (null == notificationManager) {
                notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name serves as the channel id, and the same id is passed to the builder
            // so the notification posts to this channel.
            String channelId = getActivity().getPackageName();
            // The channel is created only on the first call in this fragment instance, and later
            // calls reuse it.
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//开启通知指示灯
                notificationChannel.setLightColor(Color.BLUE); //指示灯颜色
                notificationChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(mActivity.getApplicationContext(), channelId);
        } else {
            // Before Android O there are no channels, so the builder takes only a context.
            builder = new Notification.Builder(mActivity.getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("智慧兴隆")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }
}
