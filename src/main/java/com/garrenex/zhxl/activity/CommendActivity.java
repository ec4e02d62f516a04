/*
 * Shows three list fragments as tabs in a ViewPager linked to a TabLayout, plus a write button
 * that opens CommendOrComplaintsActivity. initView builds the fragment and title lists and a new
 * adapter. It runs once after ButterKnife binds the views in onCreate, and again when the writing
 * screen returns RESULT_OK for request code 10000, so the tabs are rebuilt and their fragments
 * created afresh.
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
import com.garrenex.zhxl.fragment.HaveAccceptedFragment;
import com.garrenex.zhxl.fragment.HaveFrozenFragment;
import com.garrenex.zhxl.fragment.PendingFragment;

import java.util.ArrayList;
import java.util.List;

public class CommendActivity extends BaseActivity {


    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Fragments and titles are added in matching order in initView and handed together to
     * TabLayoutFragmentAdapter, so the two lists must keep the same length and order.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repairs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses mTvTitle, mViewPager and mTabLayout.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back, R.id.iv_write})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_write:
                Intent intent = new Intent(this, CommendOrComplaintsActivity.class);
                // 10000 is the request code onActivityResult checks before rebuilding the tabs.
                startActivityForResult(intent, 10000);
                break;
        }
    }


    private void initView() {
        mTvTitle.setText("表彰投诉");
        // Clearing first lets initView run again after a result without appending a second set of
        // three fragments and titles.
        mFragments.clear();
        mTabTitles.clear();
        mFragments.add(PendingFragment.newInstance(2));

        mFragments.add(HaveAccceptedFragment.newInstance("acccepted"));
        mFragments.add(HaveFrozenFragment.newInstance(""));
        mTabTitles.add("待受理");
        mTabTitles.add("已受理");
        mTabTitles.add("已办结");
        TabLayoutFragmentAdapter repairmFragmentAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), mTabTitles, mFragments);
        mViewPager.setAdapter(repairmFragmentAdapter);
        // setupWithViewPager takes the tab labels from the pager's adapter, so the adapter has to
        // be set first.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return rebuilds the tabs; a cancel or back press leaves them as they
        // are.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            initView();
        }
    }
}
