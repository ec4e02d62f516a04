/*
 * Builds a three-tab ViewPager of repair fragments with matching titles. The pencil starts
 * WriteAcccptedActivity with request code 10000. A successful result is forwarded to every
 * fragment the support FragmentManager currently holds.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabLayoutFragmentAdapter;
import com.garrenex.zhxl.fragment.RepairHaveAccceptedFragment;
import com.garrenex.zhxl.fragment.RepairHaveFrozenFragment;
import com.garrenex.zhxl.fragment.RepairPendingFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 物业报修: the user's repair requests in three tabs (pending N, accepted B, done Y). The pencil opens the request form;
 * the tabs reload when a request was saved.
 */
public class RepairsActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repairs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("物业报修");
        // The fragments are listed in the same order as the tab titles on the next line; their
        // positions pair them up.
        List<Fragment> fragments = Arrays.asList(RepairPendingFragment.newInstance(1), RepairHaveFrozenFragment.newInstance(""),
                RepairHaveAccceptedFragment.newInstance("acccepted"));
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), Arrays.asList("待受理", "已受理", "已办结"), fragments));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.back, R.id.iv_write})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else {
            // This request code must equal the value checked in onActivityResult.
            startActivityForResult(new Intent(this, WriteAcccptedActivity.class), 10000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            // The result arrives at the activity because the activity started the form, so
            // fragments only see it when it is forwarded here. Only fragments already added to the
            // manager receive it.
            for (Fragment f : getSupportFragmentManager().getFragments()) f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
