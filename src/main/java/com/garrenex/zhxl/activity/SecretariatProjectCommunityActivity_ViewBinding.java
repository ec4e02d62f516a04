/*
 * Connects SecretariatProjectCommunityActivity's annotated fields to views found by id in the
 * given root view and routes clicks on et_keywords, iv_add and iv_back to the activity's onClick.
 * The constructor binds everything at once, and unbind later clears the fields and the click
 * listeners; a second unbind throws.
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

public class SecretariatProjectCommunityActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private SecretariatProjectCommunityActivity target;

    /**
     * References kept only so unbind can remove their click listeners.
     */
    private View view7f090417;
    private View view7f09041e;
    private View view7f09028c;

    @UiThread
    public SecretariatProjectCommunityActivity_ViewBinding(SecretariatProjectCommunityActivity target) {
        // With no root given, the activity's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecretariatProjectCommunityActivity_ViewBinding(final SecretariatProjectCommunityActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is missing or the view has another
        // type.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // et_keywords is both bound to mEt and given a click handler, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.et_keywords, "field 'mEt' and method 'onClick'");
        target.mEt = Utils.castView(view, R.id.et_keywords, "field 'mEt'", EditText.class);
        view7f09028c = view;
        // The debouncing listener collapses rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlKeywords = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKeywords'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        view7f090417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_back has no field; it is only wired to onClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f09041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecretariatProjectCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind hits the check above.
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
        target.mLLNoData = null;
        target.mTvTitle = null;
        target.mEt = null;
        target.mLlKeywords = null;
        target.mIvAdd = null;

        // Removing listeners stops these views from holding the activity through their click
        // callbacks.
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
    }
}
