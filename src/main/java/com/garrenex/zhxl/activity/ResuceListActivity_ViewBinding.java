/*
 * Connects a ResuceListActivity to its layout with Butterknife. The constructor finds the back
 * button, tab strip and pager by id, stores them in the activity's fields, and sends back-button
 * clicks to the activity's onClick through a debouncing listener. unbind reverses this and may run
 * only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ResuceListActivity_ViewBinding implements Unbinder {

    private ResuceListActivity target;
    private View ivBackView;

    @UiThread
    public ResuceListActivity_ViewBinding(ResuceListActivity activity) {
       // The window's decor view is the search root, so all three ids must be somewhere in the
       // activity's layout.
       this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public ResuceListActivity_ViewBinding(ResuceListActivity target, View view) {
        this.target = target;
        View view1 = Utils.findRequiredView(view, R.id.back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view1, R.id.back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can detach the listener, because the activity's ivBack field is
        // nulled first.
        ivBackView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResuceListActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        ivBackView.setOnClickListener(null);
        ivBackView=null;
    }
}
