/*
 * Shows a screen with a back arrow and one row that opens LeaveOverStayActivity. Both views are
 * bound with ButterKnife in onCreate and handled in one onClick that dispatches on the view id.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * @function:流动留宿申请功能
 */
public class OverStayLeaveActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        // The layout must provide iv_back and rl, the two ids bound for clicks.
        return R.layout.activity_overstay_leave;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl})
    void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //流动留宿申请功能
            case R.id.rl:
                // Starts the screen with no extras and no flags, so pressing back from it returns
                // here.
                intent = new Intent(this, LeaveOverStayActivity.class);
                startActivity(intent);
                break;
        }
    }
}
