package com.garrenex.zhxl.activity;

import android.support.v4.app.Fragment;

import com.garrenex.zhxl.fragment.UnitedFrontTwoFragment;

/** 少数民族常住人口 of a street: each community's count; a community opens its residents. */
public class UnitedFrontRowThreeActivity extends UnitedFrontHostActivity {
    @Override
    protected Fragment fragment(String id, String deptId) {
        return UnitedFrontTwoFragment.newInstance(id, deptId, "2019");
    }
}
