/*
 * Reads the className and id extras once and hands them, together with the work extra, to the two
 * tab fragments it builds. TabLayoutFragmentAdapter pairs the title list and the fragment list by
 * index, and the TabLayout takes its tabs from the pager. The two buttons either go back or start
 * MainActivity.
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
import com.garrenex.zhxl.fragment.UserFragment;
import com.garrenex.zhxl.fragment.WorkFragment;

import java.util.Arrays;
import java.util.List;

/**
 * One business of the online appointment (网上预约), from the "className", "id" and "work" (guide page) extras: a tab
 * with its guide and a tab with the user notice, each with a button on to booking (WantActivity).
 */
public class ManageActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String className = getIntent().getStringExtra("className");
        String id = getIntent().getStringExtra("id");
        mTvTitle.setText(className);
        // Order matters: index 0 is the guide fragment and index 1 the notice fragment, matching
        // the two titles on the next line.
        List<Fragment> fragments = Arrays.asList(WorkFragment.newInstance(className, id, getIntent().getStringExtra("work")),
                UserFragment.newInstance(className, id));
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), Arrays.asList("办事指南", "用户须知"), fragments));
        // Called after the adapter is set, because setupWithViewPager builds its tabs from the
        // pager's adapter and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.back, R.id.tv_back_home})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else {
            // Any click other than back is the home button, which starts MainActivity with a plain
            // intent and does not finish this activity.
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
