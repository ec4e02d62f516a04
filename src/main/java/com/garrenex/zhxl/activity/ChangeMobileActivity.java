/*
 * Moves the user's account to a new mobile number, checked with an SMS code. init masks the stored
 * old number for display. Tapping the send area requests a code for the typed new number, and a
 * successful send starts a 60-second countdown that disables the send area until it ends. Tapping
 * OK checks the inputs and posts userId, old number, code and new number. On success it saves the
 * new number locally and closes the screen after two seconds. Every request shows a progress
 * dialog that each callback path hides.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.garrenex.zhxl.utils.VerificationUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeMobileActivity extends BaseActivity {

    @BindView(R.id.et_new_phone)
    EditText mEtNewPhone;
    @BindView(R.id.et_yanzheng)
    EditText mEtYanZheng;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.et_old_phone)
    TextView mEtOldPhone;
    @BindView(R.id.ll_duan)
    LinearLayout mLlDuan;
    @BindView(R.id.tv_duan)
    TextView mTvDuan;
    /**
     * Holds the trimmed stored number; it stays null when nothing is stored, and that null is what
     * resetMobile then sends as mobileNo.
     */
    private String mOldPhoneStr;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }
    /**
     * Masks the middle digits, so "13812345678" is shown as "138****5678"; the stored number must
     * have at least seven characters, or substring(7) throws.
     */
    private void init(){
        if (!TextUtils.isEmpty(SPUtil.getString("mobileNo"))){
            mOldPhoneStr = SPUtil.getString("mobileNo").trim();
            mEtOldPhone.setText("原手机号码：" + mOldPhoneStr.substring(0,3) + "****" + (mOldPhoneStr.substring(7,mOldPhoneStr.length()) ));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.ll_duan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_duan:
                // A code is requested only for a non-empty new number; its format is not checked
                // until OK is tapped.
                if (TextUtils.isEmpty(mEtNewPhone.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"请输入手机号码");
                    return;
                }
                showDialog("正在发送");
                Map<String,String> mTelParams = new HashMap<>();
                mTelParams.put("mobileNo", mEtNewPhone.getText().toString());
                getCode(mTelParams);
                break;
            case R.id.tv_ok:
                // Checks run in order (old number, new number, code, then new-number format), and
                // the first failure shows its message and stops.
                if (TextUtils.isEmpty(mEtOldPhone.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"旧手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEtNewPhone.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"新手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEtYanZheng.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"验证码不能为空");
                    return;
                }
                if (!VerificationUtil.isValidTelNumber(mEtNewPhone.getText().toString())){
                    SnackBarUtils.showSnackBar(mToolBar,"新手机号格式错误");
                    return;
                }
                showDialog("正在提交...");
                Map<String,String> params = new HashMap<>();
                params.put("userId",SPUtil.getString("userId"));
                // The old number comes from the stored value in mOldPhoneStr, not from the masked
                // text on screen.
                params.put("mobileNo",mOldPhoneStr);
                params.put("pinCode",mEtYanZheng.getText().toString());
                params.put("newMobileNo",mEtNewPhone.getText().toString());
                resetMobile(params);
                break;
        }
    }

    private void resetMobile(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.CHANGE_MOBILE, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()){
                    SnackBarUtils.showSnackBar(mToolBar,"新手机号码绑定完成");
                    // The new number is stored locally only after the server confirms the change,
                    // so later visits mask the new number.
                    SPUtil.setString("mobileNo",mEtNewPhone.getText().toString());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },2000L);
                }else {
                    SnackBarUtils.showSnackBar(mToolBar,response.getMsg());
                }
                // The dialog is hidden on success and failure, and onError hides it too, so it
                // cannot stay open after a reply.
                hideDialog();
            }
            @Override
            public void onError(int mErrorCode) {
                SnackBarUtils.showSnackBar(mToolBar,"网络连接失败");
                hideDialog();
            }
        });
    }

    private void getCode(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.PIN_CODE, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()){
                    // The countdown starts only when the server reports the code was sent, so a
                    // failed send leaves the send area enabled.
                    mTimer.start();
                    SnackBarUtils.showSnackBar(mToolBar,"发送成功");
                }else {
                    SnackBarUtils.showSnackBar(mToolBar,response.getMsg());
                }
                hideDialog();
            }
            @Override
            public void onError(int mErrorCode) {
                SnackBarUtils.showSnackBar(mToolBar,"网络连接失败");
                hideDialog();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from updating the send views after this activity is
        // destroyed.
        mTimer.cancel();
        super.onDestroy();
    }
    //短信验证码重发倒计时
    CountDownTimer mTimer = new CountDownTimer(60000L,1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds left, rounded down: with 45,300 ms remaining it reads
            // "重新发送45".
            mTvDuan.setText("重新发送" + (millisUntilFinished/1000L));
            // The send area is disabled again on every tick, and it is enabled only in onFinish
            // once the 60 seconds are up.
            mLlDuan.setEnabled(false);
        }
        @Override
        public void onFinish() {
            mLlDuan.setEnabled(true);
            mTvDuan.setText("发送验证码");
        }
    };
}
