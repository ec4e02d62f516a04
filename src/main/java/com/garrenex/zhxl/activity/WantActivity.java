/*
 * Lets the user pick a date and a time slot for one business item, fill in ID number and phone,
 * and then opens the confirmation screen with those values. initView prefills ID and phone from
 * stored preferences, sets the date to tomorrow and calls loadTime. loadTime posts the business id
 * and the date, then refills mRemainderList and the adapter. itemClick records the chosen slot, a
 * date picked in the picker reloads the slots, and tv_next checks the input before starting
 * WantAppointmentActivity. mSlotId is the shared selection state: each initView and each
 * successful load reset it to null, so a slot must be picked after the latest load before the user
 * can go on.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.adapter.WantAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Remainder;
import com.garrenex.zhxl.entity.response.RemainderResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.VerificationUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约详情界面
 */
public class WantActivity extends BaseActivity implements WantAdapter.onItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.et_sq_card)
    EditText mEtSqCard;
    @BindView(R.id.et_sq_phone)
    EditText mEtSqPhone;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_xuangze)
    RelativeLayout mRlXiala;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Built once in initTimePicker during onCreate; the ll_xuangze click shows it, so it must
     * exist before any click arrives.
     */
    private TimePickerView mTpwDate;
    /**
     * Starts as tomorrow and is replaced by each date picked in the picker.
     */
    private Date mCurrentDate;
    /**
     * Holds the slots behind the adapter. itemClick indexes it by adapter position, so loadTime
     * always fills the list and the adapter together.
     */
    private List<Remainder> mRemainderList = new ArrayList<>();
    private WantAdapter mAdapter;
    @BindDimen(R.dimen.dimen_1dp)
    int mImageSpacing;
    private String mClassName;
    private String mId;
    /**
     * Null means no slot is chosen; tv_next refuses to continue while it is null.
     */
    private String mSlotId;
    private String mResTimeStart;
    private String mResTimeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initTimePicker and initView, since both touch bound fields,
        // including mTvToday inside the picker callback.
        ButterKnife.bind(this);
        initTimePicker();
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appointment_a;
    }

    public void initView() {
        // Clears any earlier choice, because initView also runs on every resume.
        mSlotId = null;
        // On each resume the stored values are written back into the fields, replacing whatever
        // the user had typed.
        String idNo = SPUtil.getString("idNo");
        String mobileNo = SPUtil.getString("mobileNo");
        mEtSqCard.setText(idNo);
        mEtSqPhone.setText(mobileNo);
        mClassName = getIntent().getStringExtra("className");
        mId = getIntent().getStringExtra("id");
        mTvTitle.setText(mClassName);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // The default date is tomorrow. Calendar.add rolls over month and year ends, so the last
        // day of a month gives the first day of the next.
        c.add(Calendar.DATE, 1);
        mTvToday.setText(sdf.format(c.getTime()));

        // The displayed yyyy-MM-dd text is also the appDate value sent to the server.
        loadTime(mTvToday.getText().toString());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mAdapter = new WantAdapter(this);
        mAdapter.setListener(this);
        mRv.setLayoutManager(layoutManager);
        // initView runs again on each resume. The decoration is added only while no adapter is
        // set, which is the first call, so margins do not stack. A fresh adapter then replaces the
        // old one each time.
        if (mRv.getAdapter() == null) {
            mRv.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        }
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void itemClick(int position) {
        // The slot id and its start and end times are kept so tv_next can pass them on.
        mSlotId = mRemainderList.get(position).getId();
        mResTimeStart = mRemainderList.get(position).getResTimeStart();
        mResTimeEnd = mRemainderList.get(position).getResTimeEnd();
        // The adapter gets the clicked position, and then every item is redrawn.
        mAdapter.clearSelection(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化时间选择控件
     */
    private void initTimePicker() {
        // The initial picker date is tomorrow, matching what initView shows.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        mCurrentDate = c.getTime();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January. With no end bound the picker keeps its
        // own default end year.
        startDate.set(2015, 0, 23);
        Calendar endDate = null;
        //时间选择器
        mTpwDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Shows the picked date in yyyy-MM-dd and reloads the slots for it.
                mCurrentDate = date;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                mTvToday.setText(sdf.format(date));
                loadTime(mTvToday.getText().toString());
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(c)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00ffffff) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * 获取所选日期对应的时间段
     */
    public void loadTime(String time) {
        // The request carries the business id from the launching intent and the date text.
        Map<String, String> map = new HashMap<>();
        map.put("busiId", mId);
        map.put("appDate", time);
        HttpUtil.post(this, ServerAddress.REMAINDERBYID, map, new ResultCallback<RemainderResponse>() {
            @Override
            public void onDataReceived(RemainderResponse response) {
                // On success the list is replaced wholesale, and the slot and the adapter
                // selection (-1) are cleared, since old slots belong to another date. On a failure
                // flag the list is kept and the server's message is shown.
                if (response.isFlag()) {
                    mRemainderList.clear();
                    mRemainderList.addAll(response.getData());
                    mSlotId = null;
                    mAdapter.clearSelection(-1);
                    mAdapter.setData(mRemainderList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                // A network error leaves the current list and selection as they were.
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_xuangze, R.id.tv_next, R.id.tv_back_home})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_xuangze:
                mTpwDate.show(view);//弹出时间选择器
                break;
            case R.id.tv_next:
                // The checks run in order (empty ID, empty phone, ID format, phone format, no
                // slot); the first one that fails shows its message and stops.
                if (TextUtils.isEmpty(mEtSqCard.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "申请人身份证号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEtSqPhone.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "申请人手机号不能为空");
                    return;
                }
                //身份证校验开始
                new VerificationUtil.IdcardValidator();
                if (!VerificationUtil.IdcardValidator.isValidateIdcard(mEtSqCard.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "申请人身份证号码格式错误");
                    return;
                }
                //手机号码校验开始
                if (!VerificationUtil.isValidTelNumber(mEtSqPhone.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "申请人手机号格式错误");
                    return;
                }
                if (mSlotId == null) {
                    SnackBarUtils.showSnackBar(mToolBar, "预约时间不能为空");
                    return;
                }
                // These extra keys ("mSlotId", "classname", "mobileNo", "timestart", "timeend" and
                // so on) must match the keys WantAppointmentActivity reads.
                Intent intent = new Intent(this, WantAppointmentActivity.class);
                intent.putExtra("time", mTvToday.getText().toString());
                intent.putExtra("id", mId);
                intent.putExtra("mSlotId", mSlotId);
                intent.putExtra("idNo", mEtSqCard.getText().toString());
                intent.putExtra("classname", mClassName);
                intent.putExtra("mobileNo", mEtSqPhone.getText().toString());
                intent.putExtra("timestart", mResTimeStart);
                intent.putExtra("timeend", mResTimeEnd);
                startActivity(intent);
                break;
            case R.id.tv_back_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs initView on every resume, including the first one after onCreate, so the
        // prefill, the reset selection and the slot reload happen each time the screen returns.
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any dialog from BaseActivity when the screen stops and again when it is
        // destroyed.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialog();
    }
}
