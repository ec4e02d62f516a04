/*
 * Shows two tabs, each a RecuseFragment. The first tab gets argument 0 and the second gets 1,
 * paired by list position with the titles "未救援" and "已救援".
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabLayoutFragmentAdapter;
import com.garrenex.zhxl.fragment.RecuseFragment;

import java.util.Arrays;

/** 119接警 for firefighters: the alarms not yet rescued and those rescued, in two tabs. */
public class ResuceListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_resuce_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The order of the title list and the fragment list must match, because the adapter pairs
        // them by index.
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), Arrays.asList("未救援", "已救援"),
                Arrays.asList(RecuseFragment.newInstance(0), RecuseFragment.newInstance(1))));
        // setupWithViewPager creates one tab per adapter page and labels it with that page's
        // title.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.back)
    void onClick(View view) {
        finish();
    }
}
