/*
 * Shows a two-tab check-in screen with the user's own records first and the department's second,
 * using one fragment per tab in a ViewPager linked to a TabLayout. The Participation passed in the
 * starting intent is kept and exposed through getParticipation. The only click handled is back,
 * which closes the screen.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TabLayoutFragmentAdapter;
import com.garrenex.zhxl.entity.Participation;
import com.garrenex.zhxl.fragment.CheckInDeptFragment;
import com.garrenex.zhxl.fragment.CheckInFragment;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class CheckInActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    private Participation mParticipation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // This is null if the starting intent has no "participation" extra.
        mParticipation = (Participation) getIntent().getSerializableExtra("participation");

        // Clearing both lists first means another call still leaves two tabs, not four.
        mFragments.clear();
        mTabTitles.clear();
        mFragments.add(CheckInFragment.newInstance());
        mFragments.add(CheckInDeptFragment.newInstance());
        mTabTitles.add("我的");
        mTabTitles.add("部门");
        // Fragments and titles are matched by index, so the first fragment gets the first title;
        // the two lists must keep the same order and length.
        TabLayoutFragmentAdapter adapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(),
                mTabTitles, mFragments);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The TabLayout's first child is the strip that holds the tab views, and its dividers go
        // between tabs, not at the ends.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(CheckInActivity.this, R.drawable.tab_divider));
        // The 10 dp divider padding is converted to pixels for the current screen density.
        linearLayout.setDividerPadding(UiHelper.dp2px(10.0F));
    }

    public Participation getParticipation() {
        return mParticipation;
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in;
    }
}
