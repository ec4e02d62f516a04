/*
 * Generated ButterKnife binding for AttendTabFragment. For each of the four tab ids it finds the
 * view, casts it into the matching ImageView field, keeps the raw view and sets a debounced click
 * listener that calls the fragment's onClick. It then reads the four tab label strings from
 * resources into the fragment's string fields. unbind clears the icon fields and removes the
 * listeners, but leaves the string fields set.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendTabFragment_ViewBinding implements Unbinder {
    @UiThread
    public AttendTabFragment_ViewBinding(final AttendTabFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // so that a missing-id error says which bindings needed it; castView throws if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_dk, "field 'mTvDk' and method 'onClick'");
        target.mTvDk = Utils.castView(view, R.id.tv_dk, "field 'mTvDk'", ImageView.class);
        mDkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sq, "field 'mTvSq' and method 'onClick'");
        target.mTvSq = Utils.castView(view, R.id.tv_sq, "field 'mTvSq'", ImageView.class);
        mSqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tj, "field 'mTvTj' and method 'onClick'");
        target.mTvTj = Utils.castView(view, R.id.tv_tj, "field 'mTvTj'", ImageView.class);
        mTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", ImageView.class);
        mMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The labels are resolved through the inflated view's context, so they follow that
        // context's resource configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mItemDk = res.getString(R.string.dk);
        target.mItemSq = res.getString(R.string.sq);
        target.mItemMore = res.getString(R.string.more);
        target.mItemTj = res.getString(R.string.tj);
    }

    @CallSuper
    @Override
    public void unbind() {
        AttendTabFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of dereferencing listener
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDk = null;
        target.mTvSq = null;
        target.mTvTj = null;
        target.mTvMore = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into a fragment whose fields are now null.
        mDkView.setOnClickListener(null);
        mDkView = null;
        mSqView.setOnClickListener(null);
        mSqView = null;
        mTjView.setOnClickListener(null);
        mTjView = null;
        mMoreView.setOnClickListener(null);
        mMoreView = null;
    }

    private AttendTabFragment target;

    private View mDkView;

    private View mSqView;

    private View mTjView;

    private View mMoreView;
}
