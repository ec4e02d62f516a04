/*
 * Form for adding a committee member: save checks that four text fields are filled and that at
 * least one of nine checkboxes is ticked, then posts them with the user id and the "comId" intent
 * extra to SAVENAMESDETAIL. Each checkbox becomes a "1" or "0" flag under its own key. On success
 * a message shows and, after two seconds, the activity returns RESULT_OK and finishes; on failure
 * the server's message is shown and the form stays open.
 */
package com.garrenex.zhxl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.PlayRegInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加委员信息的界面
 */
public class EssentialInformationOfAddDetailyActivity extends BaseActivity {
    //名字
    @BindView(R.id.et_name)
    EditText mEtName;
    //证件号码
    @BindView(R.id.et_zjhm)
    EditText mEtZjhm;
    //联系电话
    @BindView(R.id.et_lxdh)
    EditText mEtLxdh;
    //工作单位及职务
    @BindView(R.id.et_gzdwzw)
    EditText mEtGzdwzw;
    /**
     * The nine boxes map in order to proDdb, cityDdb, areaDdb, proRd, cityRd, areaRd, proZx,
     * cityZx and areaZx in save.
     */
    @BindView(R.id.ck_01)
    CheckBox mCk01;
    @BindView(R.id.ck_02)
    CheckBox mCk02;
    @BindView(R.id.ck_03)
    CheckBox mCk03;
    @BindView(R.id.ck_04)
    CheckBox mCk04;
    @BindView(R.id.ck_05)
    CheckBox mCk05;
    @BindView(R.id.ck_06)
    CheckBox mCk06;
    @BindView(R.id.ck_07)
    CheckBox mCk07;
    @BindView(R.id.ck_08)
    CheckBox mCk08;
    @BindView(R.id.ck_09)
    CheckBox mCk09;
    //返回
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created on the main thread, so the delayed finish in save runs there.
     */
    private Handler mHandler = new Handler();
    //标题栏
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_jbxx_zzb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Hides the keyboard before saving so it does not cover the result snackbar.
            case R.id.tv_add:
                hideKeyboard();
                save();
                break;
        }
    }

    private void save() {
        // Checks run in order and stop at the first failure, showing one message and sending
        // nothing; a field holding only spaces is not empty and passes.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtZjhm.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "证件号不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtLxdh.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "联系电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtGzdwzw.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "工作单位及职务不能为空");
            return;
        }
        // Rejects the form only when all nine boxes are unchecked.
        if (!mCk01.isChecked() && !mCk02.isChecked() && !mCk03.isChecked() && !mCk04.isChecked() &&
                !mCk05.isChecked() && !mCk06.isChecked() && !mCk07.isChecked() && !mCk08.isChecked()
                && !mCk09.isChecked()) {
            SnackBarUtils.showSnackBar(ivBack, "身份至少选择一项");
            return;
        }
        // The dialog appears only after validation passes, and the response callback hides it.
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("committeeName", "" + mEtName.getText().toString());
        map.put("committeeNumber", "" + mEtZjhm.getText().toString());
        map.put("committeeWorkDuties", "" + mEtGzdwzw.getText().toString());
        map.put("committeeTel", "" + mEtLxdh.getText().toString());
        // Every flag key is always sent; for example, with only ck_05 ticked, cityRd is "1" and
        // the other eight keys are "0".
        if (mCk01.isChecked()) {
            map.put("proDdb", "1");
        } else {
            map.put("proDdb", "0");
        }
        if (mCk02.isChecked()) {
            map.put("cityDdb", "1");
        } else {
            map.put("cityDdb", "0");
        }
        if (mCk03.isChecked()) {
            map.put("areaDdb", "1");
        } else {
            map.put("areaDdb", "0");
        }
        if (mCk04.isChecked()) {
            map.put("proRd", "1");
        } else {
            map.put("proRd", "0");
        }
        if (mCk05.isChecked()) {
            map.put("cityRd", "1");
        } else {
            map.put("cityRd", "0");
        }
        if (mCk06.isChecked()) {
            map.put("areaRd", "1");
        } else {
            map.put("areaRd", "0");
        }
        if (mCk07.isChecked()) {
            map.put("proZx", "1");
        } else {
            map.put("proZx", "0");
        }
        if (mCk08.isChecked()) {
            map.put("cityZx", "1");
        } else {
            map.put("cityZx", "0");
        }
        if (mCk09.isChecked()) {
            map.put("areaZx", "1");
        } else {
            map.put("areaZx", "0");
        }
        // If the extra is missing, the concatenation sends the text "null" as comId.
        map.put("comId", "" + getIntent().getStringExtra("comId"));
        HttpUtil.post(this, ServerAddress.SAVENAMESDETAIL, map, new ResultCallback<PlayRegInfoResponse>() {
            @Override
            public void onDataReceived(PlayRegInfoResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(ivBack, "保存成功");
                    // The 2000 ms delay keeps the success snackbar visible before the activity
                    // finishes.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            // Returns RESULT_OK with an empty intent, so the caller learns only
                            // that a save succeeded.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, 2000);
                } else {
                    // The form stays open with its input so the user can correct it and press add
                    // again.
                    SnackBarUtils.showSnackBar(ivBack, response.getMsg());
                }
            }
        });
    }


}
