/*
 * Final confirmation screen of the hospital booking flow. initView fills the labels from intent
 * extras and from values stored through SPUtil. Pressing next runs saveData, which posts those
 * values to the SAVE_HOSPITAL address. On success it shows a message and, after a 2000 ms delay on
 * mHandler, opens StepFiveOfHospitalActivity with a summary. onDestroy clears the handler so that
 * the delayed step cannot run after the screen is gone.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

public class StepSixOfHospitalActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_reg_type)
    TextView mTvRegType;
    @BindView(R.id.tv_id_no)
    TextView mTvIdNo;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Handler created on the main thread that holds the delayed navigation. It is emptied in
     * onDestroy.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_six_of_hospital;
    }

    public void initView() {

        // ID number and nickname come from stored preferences, not from the intent.
        mTvIdNo.setText(SPUtil.getString("idNo"));
        mTvNickname.setText(SPUtil.getString("nickname"));

        // Hospital, registration type, department and date are display strings handed in by the
        // previous step.
        mTvHospital.setText(getIntent().getStringExtra("hospital"));
        mTvRegType.setText(getIntent().getStringExtra("regType"));
        mTvDept.setText(getIntent().getStringExtra("dept"));

        mTvDate.setText(getIntent().getStringExtra("date"));

        // The toolbar title repeats the hospital name.
        mTvTitle.setText(getIntent().getStringExtra("hospital"));
    }

    @OnClick({R.id.iv_back, R.id.tv_back_home, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back_home:
                // Starts MainActivity without finishing this screen.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_next:
                saveData();

                break;
            default:
                break;
        }
    }

    /**
     * The request mixes intent extras, which carry ids such as mRegTypeId and mHostpitalId with
     * the keys spelled as they stand, with the user's stored idNo, mobileNo and userId.
     */
    public void saveData() {
        showDialog("正在保存...");
        Map<String, String> param = new HashMap<>();
        param.put("clientType", "1");
        param.put("hospResTypeCode", getIntent().getStringExtra("mRegTypeId"));
        param.put("hospId", getIntent().getStringExtra("mHostpitalId"));
        param.put("departId", getIntent().getStringExtra("mDepartId"));
        param.put("idNo", SPUtil.getString("idNo"));
        param.put("mobileNo", SPUtil.getString("mobileNo"));
        param.put("appDate", getIntent().getStringExtra("mTvToday"));
        param.put("slotId", getIntent().getStringExtra("mPeroidId"));
        param.put("userId", SPUtil.getString("userId"));

        HttpUtil.post(this, ServerAddress.SAVE_HOSPITAL, param, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                hideDialog();

            }

            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mToolBar, "预约信息填写提交成功");
                    // The success message is shown first, and navigation waits 2000 ms on
                    // mHandler.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(StepSixOfHospitalActivity.this, StepFiveOfHospitalActivity.class);
                            intent.putExtra("hospital", getIntent().getStringExtra("hospital"));
                            intent.putExtra("dept", mTvDept.getText().toString());
                            intent.putExtra("regType", mTvRegType.getText().toString());
                            // The date extra joins the day and the period name with a space. For
                            // example, "X" and "Y" become "X Y".
                            intent.putExtra("date", getIntent().getStringExtra("mTvToday") + " " + getIntent().getStringExtra("mPeroidName"));
                            startActivity(intent);
                        }
                    }, 2000);

                } else {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks with a null token cancels the pending 2000 ms navigation if the
        // screen is destroyed first.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
