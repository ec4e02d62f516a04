/*
 * Binds UnitedFrontLeadActivity's list, title, refresh layout, no-data layout and year icon by id,
 * and routes iv_back clicks through a debouncing listener to its onClick. unbind clears those
 * fields and the listener and may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UnitedFrontLeadActivity_ViewBinding implements Unbinder {
    private UnitedFrontLeadActivity target;

    private View ivBackView;

    @UiThread
    public UnitedFrontLeadActivity_ViewBinding(UnitedFrontLeadActivity target) {
        // Using the decor view as the root means ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnitedFrontLeadActivity_ViewBinding(final UnitedFrontLeadActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text appears in the message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        target.mIvYear = Utils.findRequiredViewAsType(source, R.id.iv_year, "field 'mIvYear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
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
        UnitedFrontLeadActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mTvTitle = null;
        target.mSrl = null;
        target.mLlNoData = null;
        target.mIvYear = null;

        // Dropping the listener releases the activity captured by the anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
