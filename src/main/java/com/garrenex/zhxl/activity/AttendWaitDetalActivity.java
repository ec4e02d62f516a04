/*
 * Pairs two tab titles with two fragments in a ViewPager, and the TabLayout takes its tabs from
 * that pager. The pending list and the decided list are separate fragment classes.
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
import com.garrenex.zhxl.fragment.AttendWaitDetalFragment;
import com.garrenex.zhxl.fragment.AttendWaitDetalWithFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 待办: the make-up punch requests the user approves, pending ("待审批") and decided ("已审批").
 */
public class AttendWaitDetalActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attend_wait_detal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Each title is used both as a tab label and as its fragment's argument, so the title
        // order has to match the fragment order.
        List<String> titles = Arrays.asList("待审批", "已审批");
        List<Fragment> fragments = Arrays.<Fragment>asList(AttendWaitDetalFragment.newInstance(titles.get(0)),
                AttendWaitDetalWithFragment.newInstance(titles.get(1)));
        // The adapter gets the titles and fragments as two lists in the same order, so each title
        // lines up with the fragment at the same index.
        mViewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), titles, fragments));
        // setupWithViewPager builds the tabs from the adapter, so this has to come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
