/*
 * Links PlayOfOrganizationCommunityActivity's annotated fields and click handler to views under a
 * root view. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. It also attaches debouncing click listeners that send et_keywords, iv_add and
 * iv_back taps to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayOfOrganizationCommunityActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PlayOfOrganizationCommunityActivity target;

    /**
     * Holds the et_keywords view so unbind can detach its listener.
     */
    private View view7f09028c;

    /**
     * Holds the iv_add view for the same purpose.
     */
    private View view7f090417;

    /**
     * Holds the iv_back view, which has no field of its own.
     */
    private View view7f09041e;

    @UiThread
    public PlayOfOrganizationCommunityActivity_ViewBinding(PlayOfOrganizationCommunityActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayOfOrganizationCommunityActivity_ViewBinding(final PlayOfOrganizationCommunityActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_keywords, "field 'mEt' and method 'onClick'");
        target.mEt = Utils.castView(view, R.id.et_keywords, "field 'mEt'", EditText.class);
        view7f09028c = view;
        // The debouncing listener collapses rapid repeated taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        view7f090417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlKeywords = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKeywords'", LinearLayout.class);
        // iv_back is bound only for clicks, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f09041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayOfOrganizationCommunityActivity target = this.target;
        // A second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
        target.mLLNoData = null;
        target.mTvTitle = null;
        target.mEt = null;
        target.mIvAdd = null;
        target.mLlKeywords = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
    }
}
