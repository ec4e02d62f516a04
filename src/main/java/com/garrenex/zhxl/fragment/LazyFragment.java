package com.garrenex.zhxl.fragment;

import android.support.v4.app.Fragment;

/**
 * Fragment for a ViewPager page that loads its data only once it is shown: mIsVisible follows
 * setUserVisibleHint, and each time the page becomes visible lazyLoad() runs (subclasses check
 * that their views are ready and also call it from onCreateView).
 */
public abstract class LazyFragment extends Fragment {
    protected boolean mIsVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
