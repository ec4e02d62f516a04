/*
 * Hosts four attendance sub-pages in sub_content behind four icon tabs and shows one page at a
 * time. switchFrgment hides every known child, then either adds the chosen child on first use
 * under the tag attend_tab_N or shows it again. It also reports the position and child to an
 * optional listener. Child references are cached in fields and, while still null, recovered by tag
 * from the child fragment manager, so a recreated host reuses children the manager restored
 * instead of adding duplicates. onCreateView starts on position 0, and activity results received
 * here are passed on to every child.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrenex.zhxl.R;

import java.util.List;

/**
 * 导航-打卡
 */

public class AttendTabFragment extends BaseFragment {
    /**
     * resetTabState gives each of the four icons its plain drawable, and the selected state is
     * shown by swapping exactly one of them to its _selected drawable.
     */
    @BindView(R.id.tv_dk)
    ImageView mTvDk;
    @BindView(R.id.tv_sq)
    ImageView mTvSq;
    @BindView(R.id.tv_tj)
    ImageView mTvTj;
    @BindView(R.id.tv_more)
    ImageView mTvMore;

    /**
     * These labels are passed to each child's newInstance, so they must be bound before the first
     * switchFrgment call.
     */
    @BindString(R.string.dk)
    String mItemDk;
    @BindString(R.string.sq)
    String mItemSq;
    @BindString(R.string.more)
    String mItemMore;
    @BindString(R.string.tj)
    String mItemTj;

    /**
     * The positions map as 0 clock, 1 apply, 2 statistics and 3 more, with tags attend_tab_0 to
     * attend_tab_3. Each field stays null until its page is first shown or is found by tag.
     */
    private AttendFragment mClockFragment;
    private AttendSQFragment mSqFragment;
    private AttendStaticFragment mStaticFragment;
    private AttendanceHomeFragment mHomeFragment;

    private OnTabChangedListener mOnTabChangedListener;

    /**
     * Holds the binding so that onDestroyView can release it.
     */
    private Unbinder mUnbinder;

    public static AttendTabFragment newInstance(String tabText) {
        AttendTabFragment fragment = new AttendTabFragment();
        Bundle args = new Bundle();
        args.putString("type", tabText);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_attend_tab, container, false);
        // Must run before setDefaultFragment, which uses mTvDk and mItemDk.
        mUnbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            TextUtils.isEmpty(arguments.getString("type"));
        }
        setDefaultFragment();
        return view;
    }


    /**
     * A listener set after onCreateView misses the initial onTabChanged(0, ...) call from
     * setDefaultFragment and only hears later switches.
     */
    public void setOnTabChangedListener(OnTabChangedListener onTabChangedListener) {
        mOnTabChangedListener = onTabChangedListener;
    }

    /**
     * Position 0 is shown first, and its icon is marked selected without a reset, since every icon
     * still has its layout drawable.
     */
    private void setDefaultFragment() {
        switchFrgment(0);
        mTvDk.setImageResource(R.drawable.ic_dk_selected);
    }

    @Nullable
    @OnClick({R.id.tv_dk, R.id.tv_sq, R.id.tv_tj, R.id.tv_more})
    void onClick(View view) {
        if (view.getId() != R.id.tv_ewm) {
            resetTabState();
        }
        // For example, tapping tv_tj resets all icons, sets mTvTj to ic_tj_selected and calls
        // switchFrgment(2), which adds or shows the statistics child.
        switch (view.getId()) {
            case R.id.tv_dk:
                mTvDk.setImageResource(R.drawable.ic_dk_selected);
                switchFrgment(0);
                break;
            case R.id.tv_sq:
                mTvSq.setImageResource(R.drawable.ic_sq_selected);
                switchFrgment(1);
                break;
            case R.id.tv_tj:
                mTvTj.setImageResource(R.drawable.ic_tj_selected);
                switchFrgment(2);
                break;
            case R.id.tv_more:
                mTvMore.setImageResource(R.drawable.ic_attend_more_selected);
                switchFrgment(3);
                break;
        }
    }

    private void switchFrgment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The tag lookup only runs while a field is null, so a child the manager restored after
        // recreation is adopted instead of a second copy being added under the same tag.
        if (mClockFragment == null) mClockFragment = (AttendFragment) getChildFragmentManager().findFragmentByTag("attend_tab_0");
        if (mSqFragment == null) mSqFragment = (AttendSQFragment) getChildFragmentManager().findFragmentByTag("attend_tab_1");
        if (mStaticFragment == null) mStaticFragment = (AttendStaticFragment) getChildFragmentManager().findFragmentByTag("attend_tab_2");
        if (mHomeFragment == null) mHomeFragment = (AttendanceHomeFragment) getChildFragmentManager().findFragmentByTag("attend_tab_3");
        // Hiding every existing child first means only the child chosen below is visible once the
        // transaction commits.
        if (mClockFragment != null) transaction.hide(mClockFragment);
        if (mSqFragment != null) transaction.hide(mSqFragment);
        if (mStaticFragment != null) transaction.hide(mStaticFragment);
        if (mHomeFragment != null) transaction.hide(mHomeFragment);

        switch (position) {
            case 0://打卡

                // The first visit creates the child and adds it under its tag; later visits only
                // show the instance that was hidden above.
                if (mClockFragment == null) {
                    mClockFragment = AttendFragment.newInstance(mItemDk);
                    transaction.add(R.id.sub_content, mClockFragment, "attend_tab_0");
                } else transaction.show(mClockFragment);
                // The listener receives the instance that this transaction makes visible, which
                // may still be pending until the commit executes.
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(0, mClockFragment);
                }
                break;
            case 1://申请
                if (mSqFragment == null) {
                    mSqFragment = AttendSQFragment.newInstance(mItemSq);
                    transaction.add(R.id.sub_content, mSqFragment, "attend_tab_1");
                } else transaction.show(mSqFragment);
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(1, mSqFragment);
                }
                break;
            case 2://统计
                if (mStaticFragment == null) {
                    mStaticFragment = AttendStaticFragment.newInstance(mItemTj);
                    transaction.add(R.id.sub_content, mStaticFragment, "attend_tab_2");
                } else transaction.show(mStaticFragment);
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(2, mStaticFragment);
                }
                break;
            case 3://更多
                if (mHomeFragment == null) {
                    mHomeFragment = AttendanceHomeFragment.newInstance(mItemMore);
                    transaction.add(R.id.sub_content, mHomeFragment, "attend_tab_3");
                } else transaction.show(mHomeFragment);
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(3, mHomeFragment);
                }
                break;
        }
        // Allowing state loss lets a tab switch commit even after the host's state has been saved,
        // but that change may then be missing when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void resetTabState() {
        mTvDk.setImageResource(R.drawable.ic_dk);
        mTvSq.setImageResource(R.drawable.ic_sq);
        mTvTj.setImageResource(R.drawable.ic_tj);
        mTvMore.setImageResource(R.drawable.ic_attend_more);
    }

    private int getColor(int resId) {
        return ContextCompat.getColor(getActivity(), resId);
    }


    /**
     * Implemented by whoever calls setOnTabChangedListener; position is 0 to 3 in the same order
     * as the tabs.
     */
    public interface OnTabChangedListener {
        void onTabChanged(int position, Fragment fmt);
    }

    @Override
    public void onDestroyView() {
        // The null check plus the reset keep a repeated onDestroyView from calling unbind twice,
        // which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 将 onActivityResult 转发给所有子 Fragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list includes hidden children as well, and nothing filters by requestCode, so each
        // child must ignore results it did not request.
        List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
        if (childFragmentList != null) {
            for (Fragment childFragment : childFragmentList) {
                childFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
