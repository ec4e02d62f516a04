/*
 * Shows per-day office check-in records for the host check-in screen, with a date picker driving
 * the query. onAttach keeps the host activity, and onCreateView builds the list and the picker.
 * Each picked day is formatted and posted together with the user and organisation, and the reply
 * replaces the adapter's rows. lazyLoad only gets past its checks once the view exists and the
 * fragment is visible.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CheckInActivity;
import com.garrenex.zhxl.adapter.CheckInDeptAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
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
import java.util.Map;

/**
 * @description: 办公地点考勤fragment
 */
public class CheckInDeptFragment extends LazyFragment {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    View mEmptyView;
    private TimePickerView mPvTime;
    private CheckInDeptAdapter mCheckInDeptAdapter;
    /**
     * Day-level format shared by the display and the request, so the text shown in mTvTime is
     * exactly what is sent.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd");
    private CheckInActivity mActivity;
    private boolean mLoadonce = false;
    /**
     * Set only after the views are bound, so lazyLoad never runs ahead of them.
     */
    private boolean mPrepared = false;

    public static CheckInDeptFragment newInstance() {
        return new CheckInDeptFragment();
    }

    private void initData(String date) {
        Map<String, String> params = new HashMap<>();
        // The user id comes from stored preferences and the organisation code from the host's
        // current participation, so both must be set before a date is picked.
        params.put("userId", SPUtil.getString("userId"));
        params.put("orgCode", mActivity.getParticipation().getOrgCode());
        params.put("date", date);
        HttpUtil.post(this, ServerAddress.SIGN_DEPT_LIST, params, new ResultCallback<SignDataResponse>() {
            @Override
            public void onDataReceived(SignDataResponse response) {
                if (response.isFlag()) {
                    mCheckInDeptAdapter.setData(response.getData());
                } else {
                    // A refused reply empties the list rather than leaving the previous day's
                    // rows, and shows the server's message.
                    mCheckInDeptAdapter.setData(new ArrayList<>());
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be CheckInActivity; any other activity makes this cast throw.
        mActivity = (CheckInActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_dept, container, false);
        ButterKnife.bind(this, view);
        initView();
        mPrepared = true;
        lazyLoad();
        return view;
    }

    private void initView() {
        // Uses the activity kept in onAttach as context, so onAttach must have run first.
        mCheckInDeptAdapter = new CheckInDeptAdapter(mActivity);
        mRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mRv.setAdapter(mCheckInDeptAdapter);
        // 控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January. With no end bound the picker keeps its
        // own default end year.
        startDate.set(2013, 0, 23);
        Calendar endDate = null;
        // 时间选择器
        mPvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvTime.setText(mSdf.format(date));
                // Reads back the formatted text so the request date matches what is displayed.
                initData(mTvTime.getText().toString());
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .isCenterLabel(false).setDividerColor(Color.DKGRAY).setContentSize(21).setDate(selectedDate)
                .setRangDate(startDate, endDate).setBackgroundId(0x00FFFFFF).setDecorView(null).build();
    }

    @OnClick(R.id.tv_time)
    void onTimeClick(View view) {
        // The picker is built in initView, so this handler depends on onCreateView having run.
        mPvTime.show(view);
    }

    @Override
    protected void lazyLoad() {
        // mIsVisible comes from LazyFragment; both flags must hold before anything else runs.
        if (!mPrepared || !mIsVisible) {
            return;
        }
        if (!mLoadonce) {
            mLoadonce = true;
        }
    }

}
