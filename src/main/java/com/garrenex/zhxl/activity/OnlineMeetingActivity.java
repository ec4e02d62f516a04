/*
 * Shows meetings in three tabs: not started, in progress and finished. Each tab holds an
 * OnlineMeetingFragment created with its tab index. initView builds the fragment and title lists
 * and attaches them to the ViewPager and TabLayout through TabLayoutFragmentAdapter. A result with
 * request code 1000 and RESULT_OK runs initView again to refresh the pages.
 */
package com.garrenex.zhxl.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.garrenex.zhxl.fragment.OnlineMeetingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上组会
 */

public class OnlineMeetingActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Stays parallel to mTabTitles: the fragment at index i is shown under the title at index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();


    /**
     * 创建Activity时回调的方法
     *
     * @param savedInstanceState 保存Activity销毁前状态的bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both lists are cleared first because onActivityResult calls this method again, and stale
        // entries would otherwise add extra tabs.
        mFragments.clear();
        mTabTitles.clear();
        // The index passed in matches the tab order below: 0 is not started, 1 is in progress and
        // 2 is finished.
        mFragments.add(OnlineMeetingFragment.newInstance(0));
        mFragments.add(OnlineMeetingFragment.newInstance(1));
        mFragments.add(OnlineMeetingFragment.newInstance(2));
        mTabTitles.add("未开始");
        mTabTitles.add("进行中");
        mTabTitles.add("已结束");
        // A new adapter is built on every call, so the pager always shows the freshly filled
        // lists.
        TabLayoutFragmentAdapter pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), mTabTitles, mFragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_online_meeting;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回刷新
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            initView();
        }
    }

    /**
     * 所有的点击事件置于其中
     */
    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
