/*
 * Shows the appointment chosen on the previous screen, read from intent extras, and on tv_next
 * posts it to the server. On success it opens AppointmentFinishActivity with the same values.
 * initView runs once, from onCreate. saveData shows a progress dialog, and each callback path
 * hides it.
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
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 意向预约
 */
public class WantAppointmentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_shixiang)
    TextView mTvShiXiang;
    @BindView(R.id.tv_sq_card)
    TextView mTvSqCard;
    @BindView(R.id.tv_sq_phone)
    TextView mTvSqPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    /**
     * Filled from intent extras whose keys must match those set by WantActivity.
     */
    private String mIdNo;
    private String mSlotId;
    private String mId;
    private String mPhone;
    private String mTime;
    private String mClassName;
    private String mTimeStart;
    private String mTimeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which writes into the bound text views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appointment_next;
    }

    public void initView() {
        mIdNo = getIntent().getStringExtra("idNo");
        mSlotId = getIntent().getStringExtra("mSlotId");
        mId = getIntent().getStringExtra("id");
        mPhone = getIntent().getStringExtra("mobileNo");
        mTime = getIntent().getStringExtra("time");
        mClassName = getIntent().getStringExtra("classname");
        mTimeStart = getIntent().getStringExtra("timestart");
        mTimeEnd = getIntent().getStringExtra("timeend");

        // For date D, start S and end E the text is "D  S -E". A missing extra shows as "null", as
        // Java string concatenation does.
        mTvTime.setText(mTime + "  " + mTimeStart + " -" + mTimeEnd);
        mTvSqCard.setText(mIdNo);
        mTvSqPhone.setText(mPhone);
        mTvTitle.setText(mClassName);
        // The class name is used both as the title and as the matter shown.
        mTvShiXiang.setText(mClassName);
    }

    /**
     * 提交预约信息
     */
    public void saveData() {
        showDialog("正在保存...");
        Map<String, String> map = new HashMap<>();
        // userId comes from stored preferences; every other value comes from the extras read in
        // initView.
        map.put("userId", SPUtil.getString("userId"));
        map.put("busiId", mId);
        map.put("idNo", mIdNo);
        map.put("mobileNo", mPhone);
        map.put("appDate", mTime);
        map.put("slotId", mSlotId);
        HttpUtil.post(this, ServerAddress.MAKEAPPOINTMENT, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, "预约信息填写提交成功");
                    // The finish screen gets the phone under "phone", not "mobileNo". This screen
                    // is not finished, so it stays in the back stack.
                    Intent intent = new Intent(WantAppointmentActivity.this, AppointmentFinishActivity.class);
                    intent.putExtra("time", mTime);
                    intent.putExtra("idNo", mIdNo);
                    intent.putExtra("phone", mPhone);
                    intent.putExtra("classname", mClassName);
                    intent.putExtra("timestart", mTimeStart);
                    intent.putExtra("timeend", mTimeEnd);
                    startActivity(intent);
                    // The dialog is hidden only after the next screen is launched.
                    hideDialog();
                } else {
                    SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                    hideDialog();
                }
            }

            @Override
            public void onError(int errorCode) {
                // A network error keeps the user here with the entered data, so tv_next can be
                // tried again.
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
                hideDialog();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_back_home})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                saveData();
                break;
            case R.id.tv_back_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                break;
        }
    }
}
