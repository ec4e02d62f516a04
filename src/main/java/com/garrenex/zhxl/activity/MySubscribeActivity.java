/*
 * Builds a two-tab pager of the open and finished appointment fragments. It passes every activity
 * result to each fragment the support FragmentManager holds, because detail screens started for a
 * result come back to this activity.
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
import com.garrenex.zhxl.fragment.SubscribeNFragment;
import com.garrenex.zhxl.fragment.SubscribeYFragment;

import java.util.Arrays;

/**
 * 我的预约: the user's open and finished appointments in two tabs. The tabs start their detail screens from this
 * activity, so their results are handed on to them.
 */
public class MySubscribeActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("我的预约");
        // Each tab's fragment gets its own int, 0 for the open list and 1 for the finished one,
        // paired by index with the two titles.
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), Arrays.asList("未完成", "已完成"),
                Arrays.asList(SubscribeNFragment.newInstance(0), SubscribeYFragment.newInstance(1))));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives every result with its request code unchanged, so each
        // fragment has to filter by requestCode itself.
        for (Fragment f : getSupportFragmentManager().getFragments()) f.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.back)
    void onClick(View view) {
        finish();
    }
}
