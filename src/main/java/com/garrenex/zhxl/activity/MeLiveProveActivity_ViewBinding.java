/*
 * Binds the views of MeLiveProveActivity. The constructor finds each required view under a root
 * view, stores it in the activity's @BindView fields, and routes taps on the back button to the
 * activity's onClick. unbind clears those fields and the listener. ButterKnife.bind(this) in the
 * activity reaches this class by its name, so the fields here must match the activity's
 * annotations. Build it on the UI thread, and call unbind only once.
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

public class MeLiveProveActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is caught.
     */
    private MeLiveProveActivity target;

    /**
     * The back button is kept so unbind can detach the listener set below.
     */
    private View backView;

    @UiThread
    public MeLiveProveActivity_ViewBinding(MeLiveProveActivity target) {
        // Searches from the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeLiveProveActivity_ViewBinding(final MeLiveProveActivity target, View source) {
        this.target = target;

        View view;
        // Throws, with the field name in its message, if the id is missing from the layout or the
        // view is of another class.
        target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
        target.mTvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'mTvShenhe'", TextView.class);
        target.mTvBoHui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'mTvBoHui'", TextView.class);
        target.mLlBoHui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'mLlBoHui'", LinearLayout.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // All five grids are required, so the layout must contain every one of these ids.
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
        target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
        target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
        target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
        target.mSlData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mSlData'", ScrollView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap finishes the activity once.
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
        MeLiveProveActivity target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvtitle = null;
        target.mTvShenhe = null;
        target.mTvBoHui = null;
        target.mLlBoHui = null;
        target.mLlBtn = null;
        target.mRv = null;
        target.mRv1 = null;
        target.mRv2 = null;
        target.mRv3 = null;
        target.mRv4 = null;
        target.mSlData = null;
        target.mLLNoData = null;

        // Detaching the listener releases its captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
