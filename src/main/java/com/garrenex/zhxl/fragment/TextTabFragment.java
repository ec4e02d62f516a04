/*
 * Hosts a bottom tab bar whose clicks swap child fragments inside sub_content, with one child
 * visible at a time. ButterKnife binds the tab views and strings in onCreateView. After that, any
 * children the child manager already holds are recovered and the home tab is selected.
 * switchFrgment is the single path for a change: it resets tab styling, hides every known child,
 * lazily creates or shows the requested one, highlights its tab and notifies the optional
 * listener. Activity results reaching this fragment are passed on to every child.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.MainActivity;

import java.util.List;

public class TextTabFragment extends BaseFragment {

    /**
     * Tab labels are filled from string resources when ButterKnife.bind runs. mItemHome and
     * mItemMe become the newInstance arguments of the home and me children.
     */
    @BindString(R.string.home) String mItemHome;
    @BindString(R.string.circle) String mItemCircle;
    @BindString(R.string.interaction) String mItemInteraction;
    @BindString(R.string.me) String mItemMe;

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView, so switchFrgment and resetTabState must only run while the view exists.
     */
    @BindView(R.id.imgHome)
    ImageView imgHome;

    @BindView(R.id.imgService)
    ImageView imgService;

    @BindView(R.id.imgNews)
    ImageView imgNews;

    @BindView(R.id.imgMe)
    ImageView imgMe;

    @BindView(R.id.tbxHome)
    TextView tbxHome;

    @BindView(R.id.tbxService)
    TextView tbxService;

    @BindView(R.id.tbxNews)
    TextView tbxNews;

    @BindView(R.id.tbxMe)
    TextView tbxMe;

    @BindView(R.id.tab_home)
    ConstraintLayout tab_home;

    @BindView(R.id.tab_service)
    ConstraintLayout tab_service;

    @BindView(R.id.tab_news)
    ConstraintLayout tab_news;

    @BindView(R.id.tab_me)
    ConstraintLayout tab_me;

    LinearLayout mLLMe;
    private OnTabChangedListener mOnTabChangedListener;
    private Unbinder mUnbinder;

    /**
     * Each child stays null until its tab is first selected or restoreChildFragments finds it. A
     * non-null field means the child is already in the child manager and is shown, not added
     * again.
     */
    private NewHomeFragment mHomeFragment;
    private ServiceFragment mServiceFragment;
    private MeFragment mMeFragment;
    private NewsFragment mNewsFragment;

    public static TextTabFragment newInstance(String type) {
        TextTabFragment fragment = new TextTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment, container, false);
        // Binding must come before setDefaultFragment because switchFrgment writes to the bound
        // image and text views.
        mUnbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if(bundle != null){
            String name = bundle.getString("type");
            TextUtils.isEmpty(name);
        }
        // After a recreation the child manager already holds the old children; without recovering
        // them here, switchFrgment would add a second copy of each on top.
        restoreChildFragments();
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
        imgHome.setImageResource(R.drawable.ic_home_selected1);
        tbxHome.setTextColor(getResources().getColor(R.color.tab_on_color));
    }

    private void restoreChildFragments() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        // Children are matched by class, so if two of the same class are present, the last one in
        // the list is kept.
        for (Fragment f : fragments) {
            if (f instanceof NewHomeFragment) {
                mHomeFragment = (NewHomeFragment) f;
            } else if (f instanceof ServiceFragment) {
                mServiceFragment = (ServiceFragment) f;
            } else if (f instanceof NewsFragment) {
                mNewsFragment = (NewsFragment) f;
            } else if (f instanceof MeFragment) {
                mMeFragment = (MeFragment) f;
            }
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_news, R.id.tab_me})
    @Nullable
    public void onClick(View view) {
        MainActivity activity = (MainActivity) getActivity();

        // tab_home maps to index 0, tab_news to 2 and tab_me to 3. tab_service has no click
        // listener, so index 1 is reached only by calling switchFrgment directly.
        switch (view.getId()) {
            case R.id.tab_home:
                switchFrgment(0);
                break;
            case R.id.tab_news:
                switchFrgment(2);
                break;
            case R.id.tab_me:
                switchFrgment(3);
                break;
        }
    }

    /**
     * Example: with no children yet, switchFrgment(3) adds a MeFragment. A later switchFrgment(0)
     * hides it and adds the home child, and switchFrgment(3) again hides home and shows the
     * existing MeFragment. An index outside 0 to 3 hides every child and shows none.
     */
    public void switchFrgment(int i) {

        resetTabState();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every existing child is hidden first, so only the one chosen below is visible after the
        // commit.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }

        if (mServiceFragment != null) {
            transaction.hide(mServiceFragment);
        }

        if (mNewsFragment != null) {
            transaction.hide(mNewsFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
        switch (i) {
            case 0:
                imgHome.setImageResource(R.drawable.ic_home_selected1);
                tbxHome.setTextColor(getResources().getColor(R.color.tab_on_color));
                if (mHomeFragment == null) {
                    mHomeFragment = NewHomeFragment.newInstance(mItemHome);
                    transaction.add(R.id.sub_content, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                // The listener runs before the commit, and commits are applied asynchronously, so
                // a newly created child may not be attached yet when it is passed.
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(0, mHomeFragment);
                }
                break;
            case 1:
                imgService.setImageResource(R.drawable.icon_tab_service_on);
                tbxService.setTextColor(getResources().getColor(R.color.tab_on_color));

                if (mServiceFragment == null) {
                    mServiceFragment = ServiceFragment.newInstance("服务中心");
                    transaction.add(R.id.sub_content, mServiceFragment);
                } else {
                    transaction.show(mServiceFragment);
                }

                if (mOnTabChangedListener != null) {
                    // The position reported is not always the index: index 1 reports 4 and index 2
                    // reports 5, while 0 and 3 report themselves.
                    mOnTabChangedListener.onTabChanged(4, mServiceFragment);
                }
                break;
            case 2:
                imgNews.setImageResource(R.drawable.ic_zx_selected);
                tbxNews.setTextColor(getResources().getColor(R.color.tab_on_color));


                if (mNewsFragment == null) {
                    mNewsFragment = NewsFragment.newInstance("资讯");
                    transaction.add(R.id.sub_content, mNewsFragment);
                } else {
                    transaction.show(mNewsFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(5, mNewsFragment);
                }
                break;
            case 3:
                imgMe.setImageResource(R.drawable.ic_me_selected1);
                tbxMe.setTextColor(getResources().getColor(R.color.tab_on_color));

                if (mMeFragment == null) {
                    mMeFragment = MeFragment.newInstance(mItemMe);
                    transaction.add(R.id.sub_content, mMeFragment);
                } else {
                    transaction.show(mMeFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(3, mMeFragment);
                }
                break;
        }

        // Lets the switch go through even after state has been saved, at the cost that this change
        // can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();


    }

    private void resetTabState() {

        imgHome.setImageResource(R.drawable.ic_home_unselect);
        tbxHome.setTextColor(getResources().getColor(R.color.tab_normal_color));

        imgNews.setImageResource(R.drawable.ic_zx_unselect);
        tbxNews.setTextColor(getResources().getColor(R.color.tab_normal_color));

        imgMe.setImageResource(R.drawable.ic_me_unselect);
        tbxMe.setTextColor(getResources().getColor(R.color.tab_normal_color));

    }

    private int getColor(int colorId) {
        return ContextCompat.getColor(getActivity(), colorId);
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after use because a second unbind on the same binding throws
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
        // Every child receives the result, not only the one that started the request, so each
        // child must check the request code itself.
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
