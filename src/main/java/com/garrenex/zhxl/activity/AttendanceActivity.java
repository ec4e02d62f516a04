package com.garrenex.zhxl.activity;

import android.os.Bundle;

/**
 * 考勤申请 (legacy module router, for a user without attendance rights or whose request was rejected):
 * attendance comes with membership of a unit, so this is the unit-joining flow from its first step
 * (region, then unit, then department).
 */
public class AttendanceActivity extends JoinComPanyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("type", getIntent().getIntExtra("type", 1));
        super.onCreate(savedInstanceState);
    }
}
