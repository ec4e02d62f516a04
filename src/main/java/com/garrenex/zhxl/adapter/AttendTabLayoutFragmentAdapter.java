/*
 * Supplies one fragment per page to a ViewPager and gives each tab its title from a parallel list
 * of strings. The page count comes from the title list, so the fragment list must hold at least as
 * many entries. getTabView builds a custom tab view that shows only the title.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;

import java.util.List;

public class AttendTabLayoutFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position, in parallel with mTabList.
     */
    private List<Fragment> mFragments;
    private List<String> mTabList;
    private LinearLayout mTabView;
    private TextView mTabText;
    private ImageView mTabIcon;
    private int[] mTabImgs;
    private Context mContext;

    public AttendTabLayoutFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    public AttendTabLayoutFragmentAdapter(FragmentManager fm, List<String> tabList, List<Fragment> mFragments) {
        super(fm);
        // With the one-argument constructor both lists stay null.
        this.mTabList = tabList;
        this.mFragments = mFragments;
    }

    public AttendTabLayoutFragmentAdapter(FragmentManager fm, List<String> tabList, Context context, List<Fragment> mFragments, int[] mTabImgs) {
        super(fm);
        this.mTabList = tabList;
        this.mContext = context;
        this.mFragments = mFragments;
        this.mTabImgs = mTabImgs;
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not from the fragments.
        return mTabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabList.get(position);
    }

    /**
     * Each tab shows its own title from the tab list, centred. The view is inflated with no parent,
     * so the root layout parameters from the XML are not applied.
     */
    public View getTabView(int position) {

        // Inflated with the application context, not mContext.
        View view = LayoutInflater.from(MyApplication.applicationContext).inflate(R.layout.tab_selector, null);
        TextView tvTabTitle = (TextView) view.findViewById(R.id.tv_tab_title);
        tvTabTitle.setText(mTabList.get(position));
        tvTabTitle.setGravity(Gravity.CENTER);
        return view;
    }
}
