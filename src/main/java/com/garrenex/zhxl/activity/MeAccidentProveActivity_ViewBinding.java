/*
 * Binds the views of MeAccidentProveActivity. The constructor finds each required view under a
 * root view, stores it in the activity's fields, and routes taps on the back button to the
 * activity's onClick. unbind undoes all of this. A binding must be built on the UI thread, and
 * unbind may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MeAccidentProveActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private MeAccidentProveActivity target;

    /**
     * The back button is kept so unbind can remove the listener it was given.
     */
    private View backView;

    @UiThread
    public MeAccidentProveActivity_ViewBinding(MeAccidentProveActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeAccidentProveActivity_ViewBinding(final MeAccidentProveActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent from the layout or the view is
        // of another class.
        target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
        target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
        target.mTvJingguo = Utils.findRequiredViewAsType(source, R.id.tv_jingguo, "field 'mTvJingguo'", TextView.class);
        target.mTvBuwei = Utils.findRequiredViewAsType(source, R.id.tv_buwei, "field 'mTvBuwei'", TextView.class);
        target.mTvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'mTvShenhe'", TextView.class);
        target.mTvBoHui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'mTvBoHui'", TextView.class);
        target.mLlBoHui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'mLlBoHui'", LinearLayout.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSlData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mSlData'", ScrollView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap calls onClick once.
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
        MeAccidentProveActivity target = this.target;
        // A second call finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvtitle = null;
        target.mTvData = null;
        target.mTvJingguo = null;
        target.mTvBuwei = null;
        target.mTvShenhe = null;
        target.mTvBoHui = null;
        target.mLlBoHui = null;
        target.mLlBtn = null;
        target.mRv = null;
        target.mSlData = null;
        target.mLLNoData = null;

        // Removing the listener drops the captured reference to the old activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
