/*
 * Form for adding or editing a 专干信息 entry with a filing date and content, built on
 * DatedFormActivity's helpers. onCreate picks the title from editing(), hands the date field to
 * dateField and prefills the content when editing. Every bound click goes to the inherited
 * clicked(). save checks both fields, adds content to the inherited params() and posts them with
 * the inherited saving callback.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.Map;

/**
 * 专干信息 form of a street ("streetId") or community ("comId"): the filing date and the content. With
 * "id" (and "time", "content") an existing entry is edited.
 */
public class GroupOfFormActivity extends DatedFormActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_tbrq)
    EditText mEtTbrq;
    @BindView(R.id.et_content)
    EditText mEtContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_zgxx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(editing() ? "编辑专干信息" : "添加专干信息");
        dateField(mEtTbrq);
        // Only the content is prefilled here; the date field is set up by dateField.
        if (editing()) mEtContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick({R.id.iv_back, R.id.et_tbrq, R.id.tv_save})
    void onClick(View view) {
        clicked(view);
    }

    @Override
    protected void save() {
        // The date is checked first, so with both fields empty only the date message appears.
        if (TextUtils.isEmpty(mEtTbrq.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "填报日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtContent.getText())) {
            SnackBarUtils.showSnackBar(mTvSave, "专干信息内容不能为空");
            return;
        }
        // params() supplies the base fields; content is added on top before posting.
        Map<String, String> params = params();
        params.put("content", mEtContent.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVEZGINFO, params, saving(mTvSave));
    }
}
