package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.AttendanceHomeFragment;

/**
 * 考勤 (legacy module router): the attendance home page for a user with attendance rights; the page reads
 * the Participation passed as "participation" from this activity's intent.
 */
public class AttendanceHomeActivity extends BaseActivity {
    @BindView(R.id.fl_attendance_home)
    FrameLayout mFlAttendanceHome;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attendance_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_attendance_home, AttendanceHomeFragment.newInstance(getString(R.string.more))).commit();
        }
    }
}
