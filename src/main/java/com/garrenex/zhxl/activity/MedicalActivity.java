/*
 * Builds a three-tab screen of introduction, experts and address pages. It creates one fragment
 * per page from the Intent extras "className", "introduction" and "id", pairs each with a tab
 * title, and hands both lists to a pager adapter that the tab strip follows. The back control and
 * the home link are handled in onClick.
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
import com.garrenex.zhxl.fragment.AddressFragment;
import com.garrenex.zhxl.fragment.IntroFragment;
import com.garrenex.zhxl.fragment.IntroduceFragment;

import java.util.ArrayList;
import java.util.List;

public class MedicalActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Parallel lists: the title at index i labels the fragment at index i, so items must be added
     * to both in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {


        String className = getIntent().getStringExtra("className");
        String introduction = getIntent().getStringExtra("introduction");
        String id = getIntent().getStringExtra("id");


        // The title is a fixed string whatever className holds; className only reaches the first
        // fragment.
        mTvTitle.setText("智慧医疗");

        mFragments.add(IntroFragment.newInstance(introduction, className));
        // The introduction text and the id both go to the second page, and the id alone to the
        // third.
        mFragments.add(IntroduceFragment.newInstance(introduction, id));
        mFragments.add(AddressFragment.newInstance(id));

        mTabTitles.add("简介");
        mTabTitles.add("专家");
        mTabTitles.add("地址");

        TabLayoutFragmentAdapter adapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), mTabTitles, mFragments);
        mViewPager.setAdapter(adapter);
        // Linking the tab strip to the pager creates one tab per adapter page and keeps the
        // selected tab and the shown page in step.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @OnClick({R.id.back, R.id.tv_back_home})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back behaves like the system back key.
                onBackPressed();
                break;
            case R.id.tv_back_home:
                // Starts MainActivity without finishing, so this screen stays on the back stack
                // beneath it.
                startActivity(new Intent(this, MainActivity.class));

                break;
            default:
                break;
        }
    }
}
