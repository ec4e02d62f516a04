/*
 * Shows one law firm in two tabs, its lawyers and its introduction, titled with the firm name.
 * onCreate reads the extras, builds the two fragments in the same order as the tab labels, and
 * gives both lists to TabLayoutFragmentAdapter before linking the TabLayout to the ViewPager.
 */
package com.garrenex.zhxl.activity;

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
import com.garrenex.zhxl.fragment.LawyerFragment;
import com.garrenex.zhxl.fragment.OfficeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One law firm (extras "id", "classname" = its name, "introduction"): its lawyers and its
 * introduction, one tab each.
 */
public class LawActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_law;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String introduction = getIntent().getStringExtra("introduction");
        String name = getIntent().getStringExtra("classname");
        mTvTitle.setText(name);
        // Each fragment appears under the label at the same index in the title list, so the two
        // lists must stay in step.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LawyerFragment.newInstance(introduction, getIntent().getStringExtra("id")));
        fragments.add(OfficeFragment.newInstance(introduction, name));
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), Arrays.asList("律师", "律所简介"), fragments));
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
