/*
 * Shows a title and body text handed over by the launching intent, and closes when the back icon
 * is tapped.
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

public class ServerContentDetailyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before initData, because mTvTitle and mTvContent stay null until
        // ButterKnife fills them from the layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Both texts come only from the intent extras "title" and "content"; nothing is loaded or
        // saved here.
        mTvTitle.setText(intent.getStringExtra("title"));
        mTvContent.setText(intent.getStringExtra("content"));
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_server_content_detaily;
    }
}
