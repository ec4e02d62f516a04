/*
 * A screen whose only behaviour is closing itself when the back view is tapped; ButterKnife binds
 * that click after the base class's onCreate.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class IssueSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_issue;
    }

    /**
     * Only the back id finishes the activity; any other id reaching this handler is ignored.
     */
    @OnClick(R.id.back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
