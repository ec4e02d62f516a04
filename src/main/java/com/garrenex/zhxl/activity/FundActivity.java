/*
 * Asks the user for an ID card number and, once it passes a check, opens EventsActivity with a
 * title and a URL built from ServerAddress.GJJCX, the entered number and the stored userId. init
 * prefills the field from the stored idNo value. onClick handles the back view and the login view,
 * and the login path goes through check, which shows a snackbar and returns false for an empty or
 * invalid number.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.VerificationUtil;

public class FundActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.et_identify)
    EditText mEtIdentify;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_gjj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Prefills only when SPUtil returns a non-null value for idNo.
        if(SPUtil.getString("idNo")!=null) {
            mEtIdentify.setText(SPUtil.getString("idNo"));
        }
    }

    @OnClick({R.id.back, R.id.tv_login})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_login:
                if (check()) {
                    //进入公积金页面
                    Log.i("url", ServerAddress.GJJCX+"&sfzh="+mEtIdentify.getText().toString().trim()+"&userId="+SPUtil.getString("userId"));
                    Intent intent = new Intent(FundActivity.this, EventsActivity.class);
                    intent.putExtra("title","公积金");
                    // Appends sfzh with the trimmed input and userId to ServerAddress.GJJCX; both
                    // are joined with '&', which assumes GJJCX already carries a query string.
                    intent.putExtra("url", ServerAddress.GJJCX+"&sfzh="+mEtIdentify.getText().toString().trim()+"&userId="+SPUtil.getString("userId"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 验证
     */
    private boolean check() {
        boolean res = false;
        // Emptiness is tested on the untrimmed text, so input of spaces alone goes on to the
        // validator.
        if(TextUtils.isEmpty(mEtIdentify.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack,"身份证号不能为空");
        } else {
            VerificationUtil.IdcardValidator validator = new VerificationUtil.IdcardValidator();
            // The static isValidateIdcard call decides the result; res becomes true only on this
            // path.
            if(!VerificationUtil.IdcardValidator.isValidateIdcard(mEtIdentify.getText().toString())) {
                SnackBarUtils.showSnackBar(ivBack,"身份证号码格式错误");
            } else {
                res = true;
            }
        }
        return res;
    }
}
