/*
 * Shows a back button and a tab bar over a two-page ViewPager: a monthly report page and a case
 * notice page. initView reads the "role" extra before building the pager adapter, because the
 * inner adapter's constructor passes mRole to CaseNoticeFragment. It then links the TabLayout to
 * the pager and adds divider lines between the tabs.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.CaseNoticeFragment;
import com.garrenex.zhxl.fragment.MonthReportFragment;

import java.util.ArrayList;

public class SuperviseNoticeActivity extends BaseActivity {
    @BindView(R.id.notice_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.notice_viewPager)
    ViewPager viewPager;

    private String mRole;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supervise_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Must be read before the adapter is built; if the extra is absent, null is handed to the
        // fragment.
        mRole = getIntent().getStringExtra("role");
        viewPager.setAdapter(new SuperviseNoticePagerAdapter(getSupportFragmentManager()));
        //TabLayout为ViewPager绑定对应的Adapter
        tabLayout.setupWithViewPager(viewPager);
        // 设置tab之间分割线(通知公告使用)
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.sp_exposure_select));

    }
    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * A non-static inner class so its constructor can read the enclosing activity's mRole.
     */
    public class SuperviseNoticePagerAdapter extends FragmentPagerAdapter {
        /**
         * Both fragments are created up front in the constructor; their order must match the
         * titles in getPageTitle.
         */
        private ArrayList<Fragment> lstFragment = new ArrayList<>();

        public SuperviseNoticePagerAdapter(FragmentManager fm) {
            super(fm);
            lstFragment.add(MonthReportFragment.newInstance("ZXYB"));
            lstFragment.add(CaseNoticeFragment.newInstance(mRole));

        }

        @Override
        public Fragment getItem(int position) {
            return lstFragment.get(position);
        }

        @Override
        public int getCount() {
            return lstFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "中心月报";
                case 1:
                    return "督察通报";
                default:
                    return "";
            }
        }
    }
}
