/*
 * Hosts three child fragments in the sub_content container and swaps between them when a tab icon
 * is tapped. A click goes to onClick, which resets the three switchable icons, marks the tapped
 * one selected and calls switchFrgment. switchFrgment hides every known child, then adds or shows
 * the chosen one in one transaction and reports it to an optional OnTabChangedListener. Children
 * are created on first selection, cached in fields and recovered by tag from the child
 * FragmentManager. Activity results that reach this fragment are passed on to every child.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

public class InteractionTabFragment extends BaseFragment {

    /**
     * Tab icons bound from the layout; only mTvConsuly, mTvSuggest and mTvQuestion are switched
     * between plain and selected drawables.
     */
    @BindView(R.id.tv_take)
    ImageView mTvTake;
    @BindView(R.id.tv_consuly)
    ImageView mTvConsuly;
    @BindView(R.id.tv_suggest)
    ImageView mTvSuggest;
    @BindView(R.id.tv_question)
    ImageView mTvQuestion;

    /**
     * Labels from string resources, handed to each child's newInstance when that child is first
     * created.
     */
    @BindString(R.string.consuly)
    String mItemConsyly;
    @BindString(R.string.suggest)
    String mItemSuggest;
    @BindString(R.string.question)
    String mItemQuestion;

    /**
     * Child for tabs 0 and 1; null until first shown or found under the "consultancy" tag.
     */
    private ConsultancyItemFragment mConsultancyFragment;

    private SuggestItemFragment mSuggestItemFragment;

    private QuestionnaireFragment mQusetionnarieFragment;

    /**
     * Optional; setDefaultFragment runs inside onCreateView, so a listener set after the view is
     * created misses the default selection.
     */
    private OnTabChangedListener mOnTabChangedListener;

    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound views.
     */
    private Unbinder mUnbinder;

    public static InteractionTabFragment newInstance(String type) {
        InteractionTabFragment fragment = new InteractionTabFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding must come after inflating and before setDefaultFragment, because
        // setDefaultFragment writes to mTvConsuly.
        View view = inflater.inflate(R.layout.fragment_text_interaction_tab, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            TextUtils.isEmpty(args.getString("type"));
        }
        setDefaultFragment();
        return view;
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        mOnTabChangedListener = listener;
    }

    /**
     * Case 0 takes the same branch as case 1, so the consultancy child is shown and its icon
     * marked selected.
     */
    private void setDefaultFragment() {
        switchFrgment(0);
        mTvConsuly.setImageResource(R.drawable.ic_consuly_selected);
    }

    @Nullable
    @OnClick({R.id.tv_take, R.id.tv_consuly, R.id.tv_suggest, R.id.tv_question})
    void onClick(View v) {
        if (v.getId() != R.id.tv_ewm) {
            resetTabState();
        }
        // The reset above runs first, so exactly one icon ends up selected; tapping tv_suggest
        // leaves the other two plain and shows child 2. tv_take matches no case, so the shown
        // child does not change.
        switch (v.getId()) {
            case R.id.tv_consuly:
                mTvConsuly.setImageResource(R.drawable.ic_consuly_selected);
                switchFrgment(1);
                break;
            case R.id.tv_suggest:
                mTvSuggest.setImageResource(R.drawable.ic_suggest_selected);
                switchFrgment(2);
                break;
            case R.id.tv_question:
                mTvQuestion.setImageResource(R.drawable.ic_question_selected);
                switchFrgment(3);
                break;
            default:
                break;
        }
    }

    /**
     * 处理Fragment初始化和Fragment切换逻辑
     */
    private void switchFrgment(int type) {
        // The tag lookups recover children that the child FragmentManager re-created after the
        // fields started out null again, for example after recreation, so they are not added a
        // second time.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transcation = fm.beginTransaction();
        if (mConsultancyFragment == null) {
            mConsultancyFragment = (ConsultancyItemFragment) fm.findFragmentByTag("consultancy");
        }
        if (mSuggestItemFragment == null) {
            mSuggestItemFragment = (SuggestItemFragment) fm.findFragmentByTag("suggest");
        }
        if (mQusetionnarieFragment == null) {
            mQusetionnarieFragment = (QuestionnaireFragment) fm.findFragmentByTag("questionnaire");
        }
        // Every known child is hidden first, and the chosen one is shown again below in the same
        // transaction, so after commit only that child is visible.
        if (mConsultancyFragment != null) {
            transcation.hide(mConsultancyFragment);
        }
        if (mSuggestItemFragment != null) {
            transcation.hide(mSuggestItemFragment);
        }
        if (mQusetionnarieFragment != null) {
            transcation.hide(mQusetionnarieFragment);
        }
        switch (type) {
            // Both 0 and 1 report tab 1 to the listener, so the default selection looks the same
            // as tapping tv_consuly.
            case 0:
            case 1:
                // The first selection adds the child under its tag so later tag lookups find it;
                // later selections only show it.
                if (mConsultancyFragment == null) {
                    mConsultancyFragment = ConsultancyItemFragment.newInstance(mItemConsyly);
                    transcation.add(R.id.sub_content, mConsultancyFragment, "consultancy");
                } else {
                    transcation.show(mConsultancyFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(1, mConsultancyFragment);
                }
                break;
            case 2:
                if (mSuggestItemFragment == null) {
                    mSuggestItemFragment = SuggestItemFragment.newInstance(mItemSuggest);
                    transcation.add(R.id.sub_content, mSuggestItemFragment, "suggest");
                } else {
                    transcation.show(mSuggestItemFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(2, mSuggestItemFragment);
                }
                break;
            case 3:
                if (mQusetionnarieFragment == null) {
                    mQusetionnarieFragment = QuestionnaireFragment.newInstance(mItemQuestion);
                    transcation.add(R.id.sub_content, mQusetionnarieFragment, "questionnaire");
                } else {
                    transcation.show(mQusetionnarieFragment);
                }
                if (mOnTabChangedListener != null) {
                    mOnTabChangedListener.onTabChanged(3, mQusetionnarieFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the host state has been saved,
        // at the risk that the change is not kept if that state is restored.
        transcation.commitAllowingStateLoss();
    }

    /**
     * 恢复tab状态
     */
    private void resetTabState() {
        // Sets all three switchable icons back to their unselected drawables before onClick
        // highlights one.
        mTvConsuly.setImageResource(R.drawable.ic_consuly);
        mTvSuggest.setImageResource(R.drawable.ic_suggest);
        mTvQuestion.setImageResource(R.drawable.ic_question);
    }

    /**
     * Resolves a color through ContextCompat against the host activity, so it needs the fragment
     * to be attached.
     */
    private int getColor(int id) {
        return ContextCompat.getColor(getActivity(), id);
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep unbind from running twice; a second unbind would throw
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
        // Every child the manager holds gets the result, hidden ones included, so the child that
        // started the request receives it whichever tab is shown.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * type is 1, 2 or 3 and fragment is the child that was just shown.
     */
    public interface OnTabChangedListener {
        void onTabChanged(int type, Fragment fragment);
    }
}
