/*
 * Shows a fixed layout whose only behaviour is that tapping the back view finishes the activity,
 * wired by ButterKnife.bind in onCreate.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class LeaveOverStayActivity extends BaseActivity {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leave_overstay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
