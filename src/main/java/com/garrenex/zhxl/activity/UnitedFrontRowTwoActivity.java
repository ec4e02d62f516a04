package com.garrenex.zhxl.activity;

import android.support.v4.app.Fragment;

import com.garrenex.zhxl.fragment.UnitedFrontOneFragment;

/** 少数民族常住人口汇总 of a street: its residents by nation. */
public class UnitedFrontRowTwoActivity extends UnitedFrontHostActivity {
    @Override
    protected Fragment fragment(String id, String deptId) {
        return UnitedFrontOneFragment.newInstance("2019", unit(id, deptId), "1");
    }
}
