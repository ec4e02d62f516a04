/*
 * Lists the members of one unit who had one kind of attendance on one day. onCreate binds the
 * views and builds a year-month-day picker bounded from 1 January 2013 to now, then loads today;
 * each picked date calls load again. load posts the stored user id, the unit code from the intent
 * and the date. From the reply it keeps only the records that matches accepts for the intent's
 * "type" and hands them to the adapter in place of the old list. The no-data view follows whether
 * that filtered list is empty.
 */
package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.CheckInDeptAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SignData;
import com.garrenex.zhxl.entity.response.SignDataResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A unit's ("code") members of one day (today, or a picked date) with one kind of attendance ("type"):
 * 1 早到 (first punch on time), 2 旷工, 3 迟到, 4 早退; "title" names the kind.
 */
public class AttendanceStatisticsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * Used by both the first load and the picker, so the date shown and the date sent always share
     * the yyyy-MM-dd form.
     */
    private final SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd");
    private CheckInDeptAdapter mAdapter;
    private TimePickerView mPvTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mAdapter = new CheckInDeptAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        Calendar start = Calendar.getInstance();
        // Calendar months are zero-based, so (2013, 0, 1) is 1 January 2013, the earliest date the
        // picker offers; the latest is the moment the picker is built.
        start.set(2013, 0, 1);
        mPvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                load(mSdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY).setRangDate(start, Calendar.getInstance()).build();
        load(mSdf.format(new Date()));
    }

    private void load(String date) {
        // The label changes at once, before any reply, so it also shows a date whose load failed.
        mTvTime.setText(date);
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("orgCode", getIntent().getStringExtra("code"));
        params.put("date", date);
        HttpUtil.post(this, ServerAddress.SIGN_DEPT_LIST, params, new ResultCallback<SignDataResponse>() {
            @Override
            public void onDataReceived(SignDataResponse response) {
                List<SignData> list = new ArrayList<>();
                if (response.isFlag()) {
                    for (SignData d : response.getData()) {
                        if (matches(d, getIntent().getIntExtra("type", 0))) list.add(d);
                    }
                } else {
                    // On a refused reply the list stays empty, so the lines below clear the
                    // adapter and show the no-data view along with the message.
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
                mAdapter.setData(list);
                mLlNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Type 1 needs slot 1 marked 正常 with a first punch time, and type 2 needs the overall status
     * 旷工. Type 3 needs 迟到 in any of the four slots, and any other value, 0 included, needs 早退 in
     * any slot. Example: type 3 with slots {正常, 迟到, null, 正常} matches. Null slots never match,
     * because equals is called on the literal.
     */
    static boolean matches(SignData d, int type) {
        String[] slots = {d.getSignStatus1(), d.getSignStatus2(), d.getSignStatus3(), d.getSignStatus4()};
        switch (type) {
            case 1:
                return "正常".equals(d.getSignStatus1()) && d.getSignTime1() != null;
            case 2:
                return "旷工".equals(d.getSignStatus());
            default:
                for (String s : slots) {
                    if ((type == 3 ? "迟到" : "早退").equals(s)) return true;
                }
                return false;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_time})
    void onClick(View view) {
        if (view.getId() == R.id.tv_time) {
            mPvTime.show(view);
        } else {
            finish();
        }
    }
}
