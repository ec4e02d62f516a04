/*
 * Attaches UnitedFrontDetailThreeActivity's view fields to views found by id, routes iv_back
 * clicks to its onClick, and unbind reverses both. Every lookup is required, so the layout must
 * already hold each id before the constructor runs. unbind may run only once, and it leaves every
 * field null and the back button without a listener.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontDetailThreeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is caught.
     */
    private UnitedFrontDetailThreeActivity target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View ivBackView;

    @UiThread
    public UnitedFrontDetailThreeActivity_ViewBinding(UnitedFrontDetailThreeActivity target) {
        // Using the decor view as the root means ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnitedFrontDetailThreeActivity_ViewBinding(final UnitedFrontDetailThreeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
        target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
        target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
        target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
        target.mTvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'mTvZz'", TextView.class);
        target.mTvWhcd = Utils.findRequiredViewAsType(source, R.id.tv_whcd, "field 'mTvWhcd'", TextView.class);
        target.mTvCyqk = Utils.findRequiredViewAsType(source, R.id.tv_cyqk, "field 'mTvCyqk'", TextView.class);
        target.mTvNsr = Utils.findRequiredViewAsType(source, R.id.tv_nsr, "field 'mTvNsr'", TextView.class);
        target.mTvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'mTvHyzk'", TextView.class);
        // The id, not the field name, decides which view is found; this field reads from tv_stqk.
        target.mTvStzk = Utils.findRequiredViewAsType(source, R.id.tv_stqk, "field 'mTvStzk'", TextView.class);
        target.mTvZfqk = Utils.findRequiredViewAsType(source, R.id.tv_zfqk, "field 'mTvZfqk'", TextView.class);
        target.mTvTdqk = Utils.findRequiredViewAsType(source, R.id.tv_tdqk, "field 'mTvTdqk'", TextView.class);
        target.mTvYlbx = Utils.findRequiredViewAsType(source, R.id.tv_ylbx, "field 'mTvYlbx'", TextView.class);
        target.mTvYlbz = Utils.findRequiredViewAsType(source, R.id.tv_ylbz, "field 'mTvYlbz'", TextView.class);
        target.mTvdb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'mTvdb'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // This is a plain lookup because the view is only used as a click source; the text names
        // the bound method if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener ignores clicks that arrive before its reset is posted back to
        // the main thread, so a fast double tap on back calls onClick once.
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
        UnitedFrontDetailThreeActivity target = this.target;
        // target is cleared just below, so any second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoot = null;
        target.mFsv = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvXb = null;
        target.mTvMz = null;
        target.mTvCsny = null;
        target.mTvZz = null;
        target.mTvWhcd = null;
        target.mTvCyqk = null;
        target.mTvNsr = null;
        target.mTvHyzk = null;
        target.mTvStzk = null;
        target.mTvZfqk = null;
        target.mTvTdqk = null;
        target.mTvYlbx = null;
        target.mTvYlbz = null;
        target.mTvdb = null;
        target.mTvPhone = null;

        // Removing the listener releases the activity that the anonymous listener captured from
        // the final parameter.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
