package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.AttendTabFragment;

/**
 * 云考勤: hosts the attendance tabs (打卡, 申请, 统计, 更多). Callers pass the user's Participation as
 * "participation"; the tab fragments read it from this activity's intent and call its progress dialog.
 */
public class AttendActivity extends BaseActivity {
    @BindView(R.id.fl_attend)
    FrameLayout mFlAttend;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_attend, AttendTabFragment.newInstance(getString(R.string.dk))).commit();
        }
    }
}
