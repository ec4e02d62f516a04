/*
 * Hosts a three-entry icon tab bar that swaps child fragments inside sub_content, with one visible
 * at a time. After ButterKnife binds the icons and labels, earlier children are recovered only
 * when saved state exists, and the first entry is selected. A click resets all icons, highlights
 * the tapped one and calls switchFrgment. switchFrgment hides every known child, creates or shows
 * the chosen one and tells the optional listener. Unlike TextTabFragment, switchFrgment here
 * leaves the icons alone, so its callers set them.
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

public class TextTabLinkageFragment extends BaseFragment {

    /**
     * Each label is passed to its child's newInstance when that child is first created.
     */
    @BindString(R.string.oneself) String mItemOneself;
    @BindString(R.string.themselves) String mItemThemselves;
    @BindString(R.string.myself) String mItemMyself;

    @BindView(R.id.tv_home)
    ImageView mTvHome;

    @BindView(R.id.tv_discovery)
    ImageView mTvDiscovery;

    @BindView(R.id.tv_me)
    ImageView mTvMe;

    private OnTabChangedListener mOnTabChangedListener;

    private Unbinder mUnbinder;

    /**
     * Each field stays null until its child is created or recovered. Non-null means the child
     * already sits in the child manager.
     */
    private LinkageOfOneselfFragment mOneselfFragment;
    private LinkageOfThemselvesFragment mThemselvesFragment;
    private LinkageOfMyselfFragment mMyselfFragment;

    public static TextTabLinkageFragment newInstance(String type) {
        TextTabLinkageFragment fragment = new TextTabLinkageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_link_tab, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if(bundle != null){
            String name = bundle.getString("type");
            TextUtils.isEmpty(name);
        }
        // Fields are re-read from the child manager only after a state restore. Without this,
        // switchFrgment would add a second copy of each restored child.
        if (savedInstanceState != null) {
            restoreChildFragments();
        }
        setDefaultFragment();
        return view;
    }

    public void setOnTabChangedListener(OnTabChangedListener onTabChangedListener) {
        mOnTabChangedListener = onTabChangedListener;
    }

    /**
     * 设置默认加载Fragment
     */
    private void setDefaultFragment() {
        switchFrgment(0);
        // switchFrgment does not touch icons, so the default selection is highlighted here.
        mTvHome.setImageResource(R.drawable.ic_home_selected);
    }

    private void restoreChildFragments() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // A null list leaves every field null, so switchFrgment creates each child when it is
        // first needed.
        if (fragments == null) {
            return;
        }
        for (Fragment f : fragments) {
            if (f instanceof LinkageOfOneselfFragment) {
                mOneselfFragment = (LinkageOfOneselfFragment) f;
            } else if (f instanceof LinkageOfThemselvesFragment) {
                mThemselvesFragment = (LinkageOfThemselvesFragment) f;
            } else if (f instanceof LinkageOfMyselfFragment) {
                mMyselfFragment = (LinkageOfMyselfFragment) f;
            }
        }
    }

    @OnClick({R.id.tv_home, R.id.tv_discovery, R.id.tv_me})
    @Nullable
    void onClick(View view) {
        // tv_ewm is not among the three ids this handler is bound to, so the reset runs on every
        // click that reaches here.
        if (view.getId() != R.id.tv_ewm) {
            resetTabState();
        }
        // tv_home selects index 0, tv_discovery 1 and tv_me 3. The icon is set before the switch
        // because switchFrgment does not style tabs.
        switch (view.getId()) {
            case R.id.tv_home:
                mTvHome.setImageResource(R.drawable.ic_home_selected);
                switchFrgment(0);
                break;
            case R.id.tv_discovery:
                mTvDiscovery.setImageResource(R.drawable.ic_home_selected);
                switchFrgment(1);
                break;
            case R.id.tv_me:
                mTvMe.setImageResource(R.drawable.ic_me_selected);
                switchFrgment(3);
                break;
        }
    }

    /**
     * Example: with nothing created, switchFrgment(1) adds the second child, and a later
     * switchFrgment(0) hides it and adds the first. Index 2, or any value other than 0, 1 or 3,
     * hides every child and shows none.
     */
    private void switchFrgment(int i) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mOneselfFragment != null) {
            transaction.hide(mOneselfFragment);
        }
        if (mThemselvesFragment != null) {
            transaction.hide(mThemselvesFragment);
        }

        if (mMyselfFragment != null) {
            transaction.hide(mMyselfFragment);
        }
        switch (i) {
            case 0:
                if (mOneselfFragment == null) {
                    mOneselfFragment = LinkageOfOneselfFragment.newInstance(mItemOneself);
                    transaction.add(R.id.sub_content, mOneselfFragment);
                } else {
                    transaction.show(mOneselfFragment);
                }
                // This runs before the asynchronous commit, so a new child may not be attached
                // yet. Here the reported position always equals the index.
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(0, mOneselfFragment);
                }
                break;
            case 1:
                if (mThemselvesFragment == null) {
                    mThemselvesFragment = LinkageOfThemselvesFragment.newInstance(mItemThemselves);
                    transaction.add(R.id.sub_content, mThemselvesFragment);
                } else {
                    transaction.show(mThemselvesFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(1, mThemselvesFragment);
                }
                break;
            case 3:
                if (mMyselfFragment == null) {
                    mMyselfFragment = LinkageOfMyselfFragment.newInstance(mItemMyself);
                    transaction.add(R.id.sub_content, mMyselfFragment);
                } else {
                    transaction.show(mMyselfFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(3, mMyselfFragment);
                }
                break;
        }
        // Allows the switch after state has been saved, accepting that the change can be lost on a
        // later restore.
        transaction.commitAllowingStateLoss();
    }

    private void resetTabState() {
        mTvHome.setImageResource(R.drawable.ic_home);
        mTvDiscovery.setImageResource(R.drawable.ic_home);
        mTvMe.setImageResource(R.drawable.ic_me);
    }

    private int getColor(int colorId) {
        return ContextCompat.getColor(getActivity(), colorId);
    }

    @Override
    public void onDestroyView() {
        // Cleared after use because a second unbind on the same binding throws
        // IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child gets the result and must check the request code itself.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment mFragment : fragments) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public interface OnTabChangedListener {
        void onTabChanged(int position, Fragment fragment);
    }
}
