/*
 * Wires PersonJobsActivity's ButterKnife-annotated fields and click handler: the constructor looks
 * up each view in source, assigns the fields, and routes clicks on the three filter labels and the
 * back button to target.onClick. The filter labels and the back button are also stored in fields
 * so unbind can detach their listeners. unbind clears the fields and listeners and then nulls
 * target, so a second call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonJobsActivity_ViewBinding implements Unbinder {
    private PersonJobsActivity target;

    private View view2131299519;
    private View view2131298346;
    private View view2131296276;
    private View view2131296337;

    @UiThread
    public PersonJobsActivity_ViewBinding(PersonJobsActivity target) {
        // Searches from the window's decor view, so every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonJobsActivity_ViewBinding(final PersonJobsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the view is missing or
        // of the wrong type.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.workExpTv, "field 'workExpTv' and method 'onClick'");
        target.workExpTv = Utils.castView(view, R.id.workExpTv, "field 'workExpTv'", TextView.class);
        view2131299519 = view;
        // A ButterKnife listener that suppresses rapid repeat clicks, so a quick double tap does
        // not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.salaryRangeTv, "field 'salaryRangeTv' and method 'onClick'");
        target.salaryRangeTv = Utils.castView(view, R.id.salaryRangeTv, "field 'salaryRangeTv'", TextView.class);
        view2131298346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.academicTV, "field 'academicTv' and method 'onClick'");
        target.academicTv = Utils.castView(view, R.id.academicTV, "field 'academicTv'", TextView.class);
        view2131296276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field; only its view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296337 = view;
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
        PersonJobsActivity target = this.target;
        // Guards against unbinding twice; target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.recyclerView = null;
        target.workExpTv = null;
        target.salaryRangeTv = null;
        target.academicTv = null;

        // Detaching the listeners drops their references to the activity held by the views.
        view2131299519.setOnClickListener(null);
        view2131299519 = null;
        view2131298346.setOnClickListener(null);
        view2131298346 = null;
        view2131296276.setOnClickListener(null);
        view2131296276 = null;
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
    }
}
