/*
 * Shows leave requests awaiting a decision and already decided, in two tabs, each a
 * WaitApprovalFragment created with a status string. onCreate builds the fragments and titles in
 * matching order, sets them on the ViewPager adapter and links the tabs.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabLayoutFragmentAdapter;
import com.garrenex.zhxl.fragment.WaitApprovalFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 请假审批: leave requests of the units the user approves for, pending (status "0") and decided
 * (status "1"); the tab fragments call this activity's progress dialog.
 */
public class LeaveApprovalActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leave_approval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Status "0" backs the 待审批 tab and "1" the 已审批 tab; fragments and titles are paired by
        // index.
        List<Fragment> fragments = Arrays.asList(WaitApprovalFragment.newInstance("0"), WaitApprovalFragment.newInstance("1"));
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), Arrays.asList("待审批", "已审批"), fragments));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
