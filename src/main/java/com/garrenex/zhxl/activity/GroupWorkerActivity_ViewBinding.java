/*
 * Attaches GroupWorkerActivity's views and click handling to a view tree, then detaches them
 * again. The constructor looks up each id, failing with the quoted field description if a view is
 * missing or has the wrong type. It stores each view in the activity's fields and routes the three
 * clickable views to target.onClick through DebouncingOnClickListener. unbind clears the fields
 * and listeners and may succeed only once.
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

public class GroupWorkerActivity_ViewBinding implements Unbinder {
    private GroupWorkerActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners even for a view that has
     * no field.
     */
    private View keywordsClickView;
    private View addClickView;
    private View backClickView;

    @UiThread
    public GroupWorkerActivity_ViewBinding(GroupWorkerActivity target) {
        // Uses the window's decor view, so the content view must already be set for the lookups to
        // succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupWorkerActivity_ViewBinding(final GroupWorkerActivity target, final View view) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mSrl = Utils.findRequiredViewAsType(view, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mLlNoData = Utils.findRequiredViewAsType(view, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        // et_keywords is both a field and a click source: it is found once, then cast for the
        // field and given the listener.
        View view1 = Utils.findRequiredView(view, R.id.et_keywords, "field 'mEt' and method 'onClick'");
        target.mEt = Utils.castView(view1, R.id.et_keywords, "field 'mEt'", EditText.class);
        keywordsClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(view2, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        addClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back button is bound only for clicks, so no activity field is set for it.
        View view3 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupWorkerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a second unbind call hits the check above
        // and throws.
        this.target = null;
        target.mRv = null;
        target.mTvTitle = null;
        target.mSrl = null;
        target.mLlNoData = null;
        target.mEt = null;
        target.mIvAdd = null;
        keywordsClickView.setOnClickListener(null);
        keywordsClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
