/*
 * Shows InteractionTabFragment inside frame_content and acts as its tab-change listener. When tab
 * 1, 2 or 3 is reported, it keeps the first fragment passed for that index and hides the toolbar.
 * Back closes the activity.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.fragment.ConsultancyItemFragment;
import com.garrenex.zhxl.fragment.InteractionTabFragment;
import com.garrenex.zhxl.fragment.QuestionnaireFragment;
import com.garrenex.zhxl.fragment.SuggestItemFragment;
import com.garrenex.zhxl.fragment.TakingReleaseFragment;
import com.garrenex.zhxl.fragment.TextTabFragment;

public class InteractionActivity extends BaseActivity implements InteractionTabFragment.OnTabChangedListener {
    @BindView(R.id.toolbar)
    Toolbar          mToolBar;
    @BindView(R.id.tv_title)
    TextView         mTvTitle;
    private InteractionTabFragment mInteractionTabFragment;
    private ConsultancyItemFragment        mConsultancyItemFragment;
    private SuggestItemFragment      mSuggestItemFragment;
    private QuestionnaireFragment    mQuestionnaireFragment;
    private TakingReleaseFragment mTakeReleaseFragment;
    private TextTabFragment.OnTabChangedListener mOnTabChangedListener;
    int mTabChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The tab fragment is created with a null argument, and this activity registers itself
        // before the replace transaction is committed.
        mInteractionTabFragment = InteractionTabFragment.newInstance(null);
        mInteractionTabFragment.setOnTabChangedListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mInteractionTabFragment).commit();
    }

    @OnClick({R.id.back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A new binding is made and unbound at once, which sets the bound view fields to null
        // after the activity is destroyed.
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_interaction;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The passed fragment must match the type for its index, or the cast throws. Only the first
     * fragment seen for each index is kept. Any index outside 1–3 updates mTabChanged alone and
     * leaves the toolbar as it is.
     */
    @Override
    public void onTabChanged(int index, Fragment fragment) {
        mTabChanged = index;
        switch (mTabChanged) {
            case 1:
                if (mConsultancyItemFragment == null) {
                    mConsultancyItemFragment = (ConsultancyItemFragment) fragment;
                }
                mToolBar.setVisibility(View.GONE);
                break;
            case 2:
                if (mSuggestItemFragment == null) {
                    mSuggestItemFragment = (SuggestItemFragment) fragment;
                }
                mToolBar.setVisibility(View.GONE);
                break;
            case 3:
                if (mQuestionnaireFragment == null) {
                    mQuestionnaireFragment = (QuestionnaireFragment) fragment;
                }
                mToolBar.setVisibility(View.GONE);
                break;
        }
    }
}
