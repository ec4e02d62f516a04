/*
 * Connects TakingReleaseFragment to its layout: the constructor finds each view in source, casts
 * it into the matching fragment field, and gives the six clickable views a
 * DebouncingOnClickListener that forwards to the fragment's onClick. unbind undoes that, clearing
 * the fields and listeners, and may be called only once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

/**
 * The view7f fields keep the clickable views so unbind can take their listeners off again.
 */
public class TakingReleaseFragment_ViewBinding implements Unbinder {
    private TakingReleaseFragment target;

    private View view7f090b68;
    private View view7f090b2e;
    private View view7f090bbf;
    private View view7f0905b8;
    private View view7f090051;
    private View view7f090470;

    @UiThread
    public TakingReleaseFragment_ViewBinding(final TakingReleaseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source, and the text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        view7f090b68 = view;
        // DebouncingOnClickListener drops quick repeat clicks before they reach onClick, which
        // guards save against a double submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_place, "field 'mTvPlace' and method 'onClick'");
        target.mTvPlace = Utils.castView(view, R.id.tv_place, "field 'mTvPlace'", TextView.class);
        view7f090b2e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onClick'");
        target.mTvStreet = Utils.castView(view, R.id.tv_street, "field 'mTvStreet'", TextView.class);
        view7f090bbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The image list, grid and comment box get no click handler, so they need no stored view
        // field.
        target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
        target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.ll_images, "field 'mLlImages' and method 'onClick'");
        target.mLlImages = Utils.castView(view, R.id.ll_images, "field 'mLlImages'", LinearLayout.class);
        view7f0905b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        // Back and iv_list only trigger onClick and have no fragment field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_list, "method 'onClick'");
        view7f090470 = view;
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
        TakingReleaseFragment target = this.target;
        // A second unbind finds target null and throws, because it is cleared just below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSave = null;
        target.mTvPlace = null;
        target.mTvStreet = null;
        target.mRvImages = null;
        target.mGvImages = null;
        target.mLlImages = null;
        target.mEtComment = null;

        // Taking the listeners off stops these views from keeping the fragment reachable after
        // unbind.
        view7f090b68.setOnClickListener(null);
        view7f090b68 = null;
        view7f090b2e.setOnClickListener(null);
        view7f090b2e = null;
        view7f090bbf.setOnClickListener(null);
        view7f090bbf = null;
        view7f0905b8.setOnClickListener(null);
        view7f0905b8 = null;
        view7f090051.setOnClickListener(null);
        view7f090051 = null;
        view7f090470.setOnClickListener(null);
        view7f090470 = null;
    }
}
