/*
 * Displays a read-only summary of a booked appointment, built entirely from intent extras with no
 * request to the server. The title is fixed to "预约成功", and the back-home button opens
 * MainActivity.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * The booked appointment, as WantAppointmentActivity hands it over ("classname", "time", "timestart", "timeend",
 * "idNo", "phone"), with a way back to the home screen.
 */
public class AppointmentFinishActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_shixiang)
    TextView mTvShiXiang;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_sq_card)
    TextView mTvSqCard;
    @BindView(R.id.tv_sq_phone)
    TextView mTvSqPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appointment_finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent in = getIntent();
        mTvTitle.setText("预约成功");
        mTvShiXiang.setText(in.getStringExtra("classname"));
        // Joins the day and the two ends of the slot; for example a time of "X" with timestart
        // "09:00" and timeend "10:00" shows "X  09:00 -10:00". A missing extra appears as "null".
        mTvTime.setText(in.getStringExtra("time") + "  " + in.getStringExtra("timestart") + " -" + in.getStringExtra("timeend"));
        mTvSqCard.setText(in.getStringExtra("idNo"));
        mTvSqPhone.setText(in.getStringExtra("phone"));
    }

    @OnClick({R.id.iv_back, R.id.tv_back_home})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back_home:
                // MainActivity is opened without finishing this screen and without any intent
                // flags.
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }
}
