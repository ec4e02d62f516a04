/*
 * Binds the title text view and toolbar of InteractionActivity and sends clicks on the back view
 * to its onClick. The constructor fills the activity's fields and attaches a listener. unbind
 * reverses both steps and may run only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class InteractionActivity_ViewBinding implements Unbinder {
    private InteractionActivity target;

    /**
     * The back view is kept here so that unbind can remove the click listener it was given.
     */
    private View view2131296337;

    @UiThread
    public InteractionActivity_ViewBinding(InteractionActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteractionActivity_ViewBinding(final InteractionActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // findRequiredView throws if the layout has no back view, so a changed layout fails at
        // bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296337 = view;
        // The debouncing listener drops a repeated tap in the same frame, so one fast double tap
        // calls onClick once.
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
        InteractionActivity target = this.target;
        // A second call to unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mToolBar = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
    }
}
