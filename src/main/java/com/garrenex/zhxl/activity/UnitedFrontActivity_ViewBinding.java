/*
 * Connects UnitedFrontActivity to its layout through ButterKnife: the constructor looks up four
 * required views by id, stores them in the activity's fields, and routes clicks on the back icon
 * to the activity's onClick. unbind reverses both steps and can run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.PieChartOne;

public class UnitedFrontActivity_ViewBinding implements Unbinder {
    private UnitedFrontActivity target;

    private View ivBackView;

    @UiThread
    public UnitedFrontActivity_ViewBinding(UnitedFrontActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnitedFrontActivity_ViewBinding(final UnitedFrontActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // or the view has the wrong type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mPcPicture = Utils.findRequiredViewAsType(source, R.id.pc_picture, "field 'mPcPicture'", PieChartOne.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
        UnitedFrontActivity target = this.target;
        // Reading and clearing target first makes a second unbind fail here instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mTvTitle = null;
        target.mPcPicture = null;
        target.toolbar = null;

        // Detaching the listener stops the back icon from holding the activity through the
        // anonymous class that captures target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
