/*
 * Connects the activity's view fields to views found under a root view and routes clicks on
 * et_keywords and iv_back to the activity's onClick. The constructor looks up every required view,
 * failing when one is absent or of the wrong type, and keeps the two clickable views so unbind can
 * detach their listeners. unbind nulls the fields and may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EssentialInformationActivity_ViewBinding implements Unbinder {
    private EssentialInformationActivity target;

    private View backView;

    private View keywordsView;

    @UiThread
    public EssentialInformationActivity_ViewBinding(EssentialInformationActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EssentialInformationActivity_ViewBinding(final EssentialInformationActivity target,
                                                    View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'",
                RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
                TextView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'",
                SwipeRefreshLayout.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data,
                "field 'mLlNoData'", LinearLayout.class);
        // Found once and then cast, because the same view is both the mEt field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.et_keywords, "field 'mEt' and method 'onClick'");
        target.mEt = Utils.castView(view, R.id.et_keywords, "field 'mEt'", EditText.class);
        keywordsView = view;
        // The debouncing listener ignores a repeated click arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EssentialInformationActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mTvTitle = null;
        target.mSrl = null;
        target.mLlNoData = null;
        target.mEt = null;

        keywordsView.setOnClickListener(null);
        keywordsView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
