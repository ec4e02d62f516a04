/*
 * Shows the user agreement and privacy policy screen: it sets a fixed title, fills the body from
 * R.string.read_msg with four leading tab characters as an indent, and closes when the back icon
 * is tapped.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class ReadMsgActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_read_msg;
    }

    private void initView() {
        mTvTitle.setText("《用户协议》及《隐私政策》");
        // The tabs are prepended only once, so they indent just the first line of the body.
        mTv.setText("\t\t\t\t" + getText(R.string.read_msg));
    }

    @OnClick(R.id.back)
    void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

}
