package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

/**
 * Pager of fragments whose tab titles come from a parallel array (title i belongs to fragment i).
 */
public class TabFragmentAdapter extends TabLayoutFragmentAdapter {
    public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm, Arrays.asList(titles), fragments);
    }
}
