/*
 * Displays one leave record entirely from intent extras set by the list screen and makes no
 * request of its own. loadData runs once, after binding in onCreate, and fills the name, type,
 * start and end times, total days, status and leave reason. It shows the rejection-reason row only
 * for rejected records. Back finishes the activity.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class MyLeaveDetailyActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_sum_day)
    TextView mTvSumDay;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.ll_bh_reason)
    LinearLayout mLlBhReason;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_bh_reason)
    TextView mTvBhReason;
    @BindView(R.id.v_bh_reason)
    View mVBhReason;
    @BindView(R.id.v_status)
    View mVStatus;

    @OnClick(R.id.back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before loadData writes to them.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        mTvName.setText(getIntent().getStringExtra("name"));
        mTvType.setText(getIntent().getStringExtra("type"));
        // With no half-day part the date gets a trailing space; otherwise the date is followed by
        // a space and that part.
        if (TextUtils.isEmpty(getIntent().getStringExtra("leaveStartNoon"))){
            mTvStartTime.setText(getIntent().getStringExtra("start_time")+" ");
        }else {
            mTvStartTime.setText(getIntent().getStringExtra("start_time")+" "+getIntent().getStringExtra("leaveStartNoon"));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("leaveEndNoon"))){
            mTvEndTime.setText(getIntent().getStringExtra("end_time")+" ");
        }else {
            mTvEndTime.setText(getIntent().getStringExtra("end_time")+" "+getIntent().getStringExtra("leaveEndNoon"));
        }

        // A missing or empty total shows as 0天; a total of 3 shows as 3天.
        if (TextUtils.isEmpty(getIntent().getStringExtra("total"))) {
            mTvSumDay.setText("0天");
        } else {
            mTvSumDay.setText(getIntent().getStringExtra("total") + "天");
        }
        mTvStatus.setText(getIntent().getStringExtra("statusName"));
        // The reason row appears only when the status name contains 驳回 (rejected). The list screen
        // passes the text null for a missing status name, which fails this check and hides the
        // row.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("statusName")) && getIntent().getStringExtra("statusName").contains("驳回")) {
            mTvBhReason.setVisibility(View.VISIBLE);
            mLlBhReason.setVisibility(View.VISIBLE);
            // Concatenation yields the text null when the extra is absent.
            mTvBhReason.setText("" + getIntent().getStringExtra("reason"));
        } else {
            mLlBhReason.setVisibility(View.GONE);
            mTvBhReason.setVisibility(View.GONE);
        }
        // result carries the reason entered for the leave request, not the review outcome.
        mTvResult.setText(getIntent().getStringExtra("result"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_leave_detaily;
    }
}
