/*
 * Connects the annotated view fields of SearchLineListMoreActivity to views found under a root
 * view, and sends back-button clicks to the activity's onClick. unbind reverses both steps, so the
 * activity no longer holds the views after it runs.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class SearchLineListMoreActivity_ViewBinding implements Unbinder {
    private View backClickView;
    private SearchLineListMoreActivity target;

    @UiThread
    public SearchLineListMoreActivity_ViewBinding(SearchLineListMoreActivity activity) {
        // This form searches the whole window, starting from its decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchLineListMoreActivity_ViewBinding(final SearchLineListMoreActivity target, View source) {
        this.target = target;
        // The back view is looked up once and used both for the ivBack field and as the click
        // target; it is kept so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
        this.backClickView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each required lookup throws if its id is missing from the layout or the view has a
        // different type.
        target.mToolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvLocation = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mRv = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLLNoData = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        target.mEtEdit = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'mEtEdit'", ClearEditText.class);
        target.mTvMore = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        SearchLineListMoreActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvLocation = null;
        target.mRv = null;
        target.mLLNoData = null;
        target.mEtEdit = null;
        target.mTvMore = null;
        // Removing the listener means the back view no longer refers, through the click closure,
        // to the activity.
        this.backClickView.setOnClickListener((View.OnClickListener) null);
        this.backClickView = null;
    }
}
