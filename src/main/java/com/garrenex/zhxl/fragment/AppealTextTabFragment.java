/*
 * Hosts a four-tab bottom bar and swaps the matching child fragment into R.id.sub_content. Clicks
 * on the tab containers go through onClick to switchFrgment. That method first greys out every tab
 * in resetTabState, then hides each child it knows about, then shows or adds the chosen one, so
 * each tab's fragment is kept alive and reused rather than replaced. The views must be bound in
 * onCreateView before any switch, because switchFrgment sets the bound icons and labels; the home
 * tab is selected there by default. An optional listener is told which fragment became visible,
 * and activity results are passed down to every child.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

public class AppealTextTabFragment extends BaseFragment {
    @Nullable
    @OnClick({R.id.tab_home, R.id.tab_service, R.id.tab_news, R.id.tab_me})
    public void onClick(View view) {

        final MainActivity context = (MainActivity) getActivity();
        switch (view.getId()) {
            case R.id.tab_me:
                switchFrgment(3);
                break;
            case R.id.tab_news:
                switchFrgment(2);
                break;
            case R.id.tab_service:
                switchFrgment(1);
                break;
            case R.id.tab_home:
                switchFrgment(0);
                break;
            default:
                break;
        }
    }

    @BindString(R.string.home)
    String mItemHome;
    @BindString(R.string.circle)
    String mItemCircle;
    @BindString(R.string.interaction)
    String mItemInteraction;
    @BindString(R.string.me)
    String mItemMe;
    @BindView(R.id.imgHome)
    ImageView imgHome;
    @BindView(R.id.tbxHome)
    TextView tbxHome;
    @BindView(R.id.imgService)
    ImageView imgService;
    @BindView(R.id.tbxService)
    TextView tbxService;
    @BindView(R.id.imgNews)
    ImageView imgNews;
    @BindView(R.id.tbxNews)
    TextView tbxNews;
    @BindView(R.id.imgMe)
    ImageView imgMe;
    @BindView(R.id.tbxMe)
    TextView tbxMe;


    LinearLayout mLLMe;
    @BindView(R.id.tab_home)
    ConstraintLayout tab_home;
    @BindView(R.id.tab_service)
    ConstraintLayout tab_service;
    @BindView(R.id.tab_news)
    ConstraintLayout tab_news;
    @BindView(R.id.tab_me)
    ConstraintLayout tab_me;

    private StaticHomeFragment mHomeFragment;
    private ServiceFragment mServiceFragment;
    private NewsFragment mNewsFragment;
    private MeFragment mMeFragment;

    /**
     * Optional observer; while it is null, tab changes are not reported. It is set by
     * setOnTabChangedListener and read in switchFrgment.
     */
    private OnTabChangedListener mOnTabChangedListener;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null when
     * no view is bound.
     */
    private Unbinder mUnbinder;

    public AppealTextTabFragment() {
    }


    /**
     * Stores subPageType in the arguments under the "type" key, which onCreateView reads back.
     */
    public static AppealTextTabFragment newInstance(String subPageType) {

        Bundle args = new Bundle();
        args.putString("type", subPageType);
        AppealTextTabFragment fragment = new AppealTextTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.tab_fragment, container, false);
        // Binding must happen before setDefaultFragment, because switching tabs sets images and
        // colours on the bound views.
        mUnbinder = ButterKnife.bind(this, mRootView);
        Bundle args = getArguments();
        if (args != null) {
            String type = args.getString("type");
            if (!TextUtils.isEmpty(type)) {

            }
        }
        //设置默认fragment
        setDefaultFragment();
        return mRootView;
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        mOnTabChangedListener = listener;
    }

    /**
     * 设置默认的fragment
     */
    private void setDefaultFragment() {

        switchFrgment(0);
        imgHome.setImageResource(R.drawable.icon_tab_index_on);
        tbxHome.setTextColor(getResources().getColor(R.color.tab_on_color));

    }

    public void switchFrgment(int newFragmentId) {


        // Every tab first goes back to its normal icon and colour, so only the chosen one ends up
        // highlighted. An id outside 0 to 3 leaves all four unhighlighted and every tracked child
        // hidden.
        resetTabState();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Children restored by the child fragment manager are picked up so they are reused.
        List<Fragment> restored = fm.getFragments();
        if (restored != null) {
            // The first restored child of each type fills its field only while that field is still
            // null. A fragment the system recreated after a configuration change or process
            // restart is therefore shown again, instead of a second copy being added on top of it.
            for (Fragment f : restored) {
                if (mHomeFragment == null && f instanceof StaticHomeFragment) {
                    mHomeFragment = (StaticHomeFragment) f;
                } else if (mServiceFragment == null && f instanceof ServiceFragment) {
                    mServiceFragment = (ServiceFragment) f;
                } else if (mNewsFragment == null && f instanceof NewsFragment) {
                    mNewsFragment = (NewsFragment) f;
                } else if (mMeFragment == null && f instanceof MeFragment) {
                    mMeFragment = (MeFragment) f;
                }
            }
        }

        // All four tracked children are hidden in the same transaction that shows or adds the new
        // one, so after the commit only the chosen one is visible among them.
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (mServiceFragment != null) {
            ft.hide(mServiceFragment);
        }
        if (mNewsFragment != null) {
            ft.hide(mNewsFragment);
        }
        if (mMeFragment != null) {
            ft.hide(mMeFragment);
        }

        switch (newFragmentId) {


            case 0:
                imgHome.setImageResource(R.drawable.icon_tab_index_on);
                tbxHome.setTextColor(getResources().getColor(R.color.tab_on_color));
                // The first visit to a tab creates and adds its fragment; later visits only show
                // it again, keeping its view and state from the last time.
                if (mHomeFragment == null) {
                    mHomeFragment = mHomeFragment.newInstance(mItemHome);
                    ft.add(R.id.sub_content, mHomeFragment);
                } else {
                    ft.show(mHomeFragment);
                }
                // The listener is called before the transaction commits, so the fragment passed in
                // may not be attached or visible yet.
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(0, mHomeFragment);
                }
                break;
            case 1:
                imgService.setImageResource(R.drawable.icon_tab_service_on);
                tbxService.setTextColor(getResources().getColor(R.color.tab_on_color));
                if (mServiceFragment == null) {
                    mServiceFragment = mServiceFragment.newInstance("服务中心");
                    ft.add(R.id.sub_content, mServiceFragment);
                } else {
                    ft.show(mServiceFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(4, mServiceFragment);
                }
                break;
            case 2:
                imgNews.setImageResource(R.drawable.icon_tab_news_on);
                tbxNews.setTextColor(getResources().getColor(R.color.tab_on_color));
                if (mNewsFragment == null) {
                    mNewsFragment = mNewsFragment.newInstance("资讯");
                    ft.add(R.id.sub_content, mNewsFragment);
                } else {
                    ft.show(mNewsFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(5, mNewsFragment);
                }
                break;
            case 3:
                imgMe.setImageResource(R.drawable.icon_tab_mine_on);
                tbxMe.setTextColor(getResources().getColor(R.color.tab_on_color));
                if (mMeFragment == null) {
                    mMeFragment = mMeFragment.newInstance(mItemMe);
                    ft.add(R.id.sub_content, mMeFragment);
                } else {
                    ft.show(mMeFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(3, mMeFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets a switch go through even after the host has saved its
        // state, at the cost that such a switch can be lost if the fragment is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 重置所有tab状态
     */
    private void resetTabState() {
        // Only appearance changes here; which child fragment is visible is decided afterwards by
        // switchFrgment.
        imgHome.setImageResource(R.drawable.icon_tab_index_normal);
        tbxHome.setTextColor(getResources().getColor(R.color.tab_normal_color));

        imgService.setImageResource(R.drawable.icon_tab_service_normal);
        tbxService.setTextColor(getResources().getColor(R.color.tab_normal_color));
        imgNews.setImageResource(R.drawable.icon_tab_news_normal);
        tbxNews.setTextColor(getResources().getColor(R.color.tab_normal_color));
        imgMe.setImageResource(R.drawable.icon_tab_mine_normal);
        tbxMe.setTextColor(getResources().getColor(R.color.tab_normal_color));
    }

    private int getColor(int color) {
        return ContextCompat.getColor(getActivity(), color);
    }

    /**
     * Callback for the host; it receives the id that switchFrgment passes together with the
     * fragment that was shown or just added.
     */
    public interface OnTabChangedListener {
        void onTabChanged(int newFragmentId, Fragment fragment);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views so this fragment does not keep the destroyed view
        // hierarchy alive. Resetting the field to null makes a second onDestroyView skip unbind,
        // which would otherwise throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each child fragment, hidden or visible, receives the same result, so a child must check
        // the request code itself to decide whether the result applies to it.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
