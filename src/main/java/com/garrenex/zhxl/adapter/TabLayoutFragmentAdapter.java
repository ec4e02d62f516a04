/*
 * Serves fragments and their tab titles by index from two caller lists, kept as given. The page
 * count comes from the fragment list alone.
 */
package com.garrenex.zhxl.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments for a TabLayout; tab title i belongs to fragment i.
 */
public class TabLayoutFragmentAdapter extends FragmentPagerAdapter {
    private final List<String> tabTitles;
    private final List<Fragment> fragments;

    public TabLayoutFragmentAdapter(FragmentManager fm, List<String> tabTitles, List<Fragment> fragments) {
        super(fm);
        this.tabTitles = tabTitles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles needs at least as many entries as fragments, or this lookup throws
        // IndexOutOfBoundsException.
        return tabTitles.get(position);
    }
}
