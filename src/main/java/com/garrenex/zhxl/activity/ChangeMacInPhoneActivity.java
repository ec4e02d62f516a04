/*
 * Lets the signed-in user see the MAC address the server has bound to their account and replace it
 * with a new one. When the screen opens, initView posts the stored userId to the bound-MAC
 * endpoint and shows the old address only if the reply says one is bound. Tapping the save button
 * cleans up the typed address, checks it, and posts it with the userId to the change endpoint. On
 * success a two-second delayed task opens MainActivity and closes this screen, and onDestroy
 * cancels that task if the activity goes away first.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseMacResponse;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.DeviceUtil;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.HashMap;
import java.util.Map;

public class ChangeMacInPhoneActivity extends BaseActivity {

    @BindView(R.id.et_mac)
    EditText mEtMac;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_old_mac)
    TextView mTvOldMac;
    @BindView(R.id.tv_mac_info)
    TextView mTvMacInfo;
    /**
     * Runs the delayed jump to MainActivity after a successful change, and onDestroy clears its
     * queue.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        // 获取当前 MAC
        DeviceUtil.getWifiMac();
        mTvTitle.setText("变更MAC");
        mTvNext.setText("保存修改");
        mTvInfo.setVisibility(View.GONE);

        // The bound-MAC lookup sends only the userId kept in SPUtil, so an empty stored id still
        // sends a request.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.ISBOUNDMAC, map, new ResultCallback<BaseMacResponse>() {
            @Override
            public void onDataReceived(BaseMacResponse baseMacResponse) {
                // The bound state is decided by matching the reply's message text exactly, not by
                // its flag; any other message hides both the label and the old address.
                if (baseMacResponse.getMsg().equals("该用户Mac地址已绑定")) {
                    mTvMacInfo.setVisibility(View.VISIBLE);
                    mTvOldMac.setVisibility(View.VISIBLE);
                    if (baseMacResponse.getData() != null)
                        mTvOldMac.setText(baseMacResponse.getData());
                } else {
                    mTvMacInfo.setVisibility(View.GONE);
                    mTvOldMac.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                UiHelper.hideInputMethod(mEtMac);
                // Separators are removed before checking, so "AA-BB:CC-DD" is sent as "AABBCCDD";
                // other characters, including spaces, are kept.
                String mac = mEtMac.getText().toString().replace("-", "").replace(":", "");
                // The dot check runs before the empty check, so "AA.BB" gets the dot message and
                // never reaches the server.
                if (mac.contains(".")) {
                    SnackBarUtils.showSnackBar(mEtMac, "MAC 地址不能包含字符 .");
                    return;
                } else if (TextUtils.isEmpty(mac)) {
                    SnackBarUtils.showSnackBar(mEtMac, "请输入 MAC 地址");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("userId", SPUtil.getString("userId"));
                map.put("newMac", mac);
                HttpUtil.post(this, ServerAddress.CHANGMAC, map, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse baseResponse) {
                        if (baseResponse.isFlag()) {
                            SnackBarUtils.showSnackBar(mEtMac, "修改绑定的MAC成功");
                            // The two-second delay leaves the success snackbar on screen before
                            // MainActivity starts and this screen finishes.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(ChangeMacInPhoneActivity.this, MainActivity.class));
                                    finish();
                                }
                            }, 2000L);
                        } else {
                            SnackBarUtils.showSnackBar(mEtMac, baseResponse.getMsg());
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Removing every pending callback stops the delayed task from starting MainActivity after
        // this activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_check_mac_in_phone;
    }
}
