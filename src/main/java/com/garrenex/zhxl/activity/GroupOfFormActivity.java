package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 专干信息 form of a street ("streetId") or community ("comId"): the filing date and the content. With
 * "id" (and "time", "content") an existing entry is edited.
 */
public class GroupOfFormActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_tbrq)
    EditText mEtTbrq;
    @BindView(R.id.et_content)
    EditText mEtContent;
    private TimePickerView mTpvTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_zgxx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mEtTbrq.setFocusable(false);
        mEtTbrq.setCursorVisible(false);
        boolean edit = !TextUtils.isEmpty(getIntent().getStringExtra("id"));
        mTvTitle.setText(edit ? "编辑专干信息" : "添加专干信息");
        mEtTbrq.setText(edit ? getIntent().getStringExtra("time") : new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        if (edit) mEtContent.setText(getIntent().getStringExtra("content"));
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEtTbrq.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(21).setRangDate(minDate, Calendar.getInstance()).build();
    }

    @OnClick({R.id.iv_back, R.id.et_tbrq, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_tbrq:
                hideKeyboard();
                mTpvTime.show();
                break;
            case R.id.tv_save:
                hideKeyboard();
                save();
                break;
        }
    }

    private void save() {
        if (TextUtils.isEmpty(mEtTbrq.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "填报日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtContent.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "专干信息内容不能为空");
            return;
        }
        mTvSave.setEnabled(false);
        showDialog("正在保存");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) params.put("id", getIntent().getStringExtra("id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("streetId"))) {
            params.put("streetId", getIntent().getStringExtra("streetId"));
        } else {
            params.put("comId", "" + getIntent().getStringExtra("comId"));
        }
        params.put("tbTime", mEtTbrq.getText().toString());
        params.put("content", mEtContent.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVEZGINFO, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvSave, "保存成功");
                    setResult(RESULT_OK);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    mTvSave.setEnabled(true);
                    SnackBarUtils.showSnackBar(mTvSave, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                mTvSave.setEnabled(true);
                SnackBarUtils.showSnackBar(mTvSave, "网络连接失败");
            }
        });
    }
}
