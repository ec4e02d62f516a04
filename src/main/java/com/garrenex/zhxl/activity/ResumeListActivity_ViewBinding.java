/*
 * Binds a ResumeListActivity to its layout with Butterknife. The constructor looks up the search
 * view, the three filter labels and the resume list by id and stores them in the activity's
 * fields. It also sends clicks on each label to the activity's single onClick through debouncing
 * listeners. unbind nulls those fields and detaches the three click listeners, and a binding can
 * be cleared only once.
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

public class ResumeListActivity_ViewBinding implements Unbinder {

    private ResumeListActivity target;
    private View workExpClickView;
    private View salaryRangeClickView;
    private View academicClickView;

    @UiThread
    public ResumeListActivity_ViewBinding(ResumeListActivity activity) {
        // The decor view is the search root, so every bound id must exist in the activity's
        // layout.
        this(activity,activity.getWindow().getDecorView());
    }
    @UiThread
    public ResumeListActivity_ViewBinding(ResumeListActivity target, View view) {
        this.target = target;
        target.searchView = Utils.findRequiredViewAsType(view, R.id.searchView, "field 'searchView'", SearchView.class);
        // When the id is missing, a required lookup fails with an exception naming the field and
        // method, instead of leaving a null field.
        View view1 = Utils.findRequiredView(view, R.id.workExpTv, "field 'workExpTv' and method 'onClick'");
        target.workExpTv = Utils.castView(view1, R.id.workExpTv, "field 'workExpTv'", TextView.class);
        // Each clickable label is also kept here, because unbind clears the activity's fields
        // before it detaches the listeners.
        workExpClickView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.salaryRangeTv, "field 'salaryRangeTv' and method 'onClick'");
        target.salaryRangeTv = Utils.castView(view1, R.id.salaryRangeTv, "field 'salaryRangeTv'", TextView.class);
        salaryRangeClickView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.academicTv, "field 'academicTv' and method 'onClick'");
        target.academicTv = Utils.castView(view1, R.id.academicTv, "field 'academicTv'", TextView.class);
        academicClickView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.resumeListRcv = Utils.findRequiredViewAsType(view, R.id.resumeListRcv, "field 'resumeListRcv'", RecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        ResumeListActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchView = null;
        target.workExpTv = null;
        target.salaryRangeTv = null;
        target.academicTv = null;
        target.resumeListRcv = null;
        workExpClickView.setOnClickListener(null);
        workExpClickView=null;
        salaryRangeClickView.setOnClickListener(null);
        salaryRangeClickView=null;
        academicClickView.setOnClickListener(null);
        academicClickView=null;
    }
}
