/*
 * Generated ButterKnife binding for AttendStaticFragment. The constructor looks up the ten text
 * views in the inflated layout and assigns them to the fragment's fields, then attaches debounced
 * click listeners to ll_time and iv_back that forward to the fragment's onClick. unbind reverses
 * all of this and may succeed only once per binding.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendStaticFragment_ViewBinding implements Unbinder {
    @UiThread
    public AttendStaticFragment_ViewBinding(final AttendStaticFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or is not a TextView; the quoted field name
        // is used in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        target.mTvCq = Utils.findRequiredViewAsType(source, R.id.tv_cq, "field 'mTvCq'", TextView.class);
        target.mTvCd = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'mTvCd'", TextView.class);
        target.mTvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'mTvZt'", TextView.class);
        target.mTvQk = Utils.findRequiredViewAsType(source, R.id.tv_qk, "field 'mTvQk'", TextView.class);
        target.mTvKg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'mTvKg'", TextView.class);
        target.mTvWq = Utils.findRequiredViewAsType(source, R.id.tv_wq, "field 'mTvWq'", TextView.class);
        // The clickable views are kept in fields only so that unbind can remove their listeners,
        // because the fragment holds no reference to them.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        mLlTimeView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap on ll_time
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        mIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AttendStaticFragment target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of running
        // again on already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvName = null;
        target.mTvGroup = null;
        target.mTvCq = null;
        target.mTvCd = null;
        target.mTvZt = null;
        target.mTvQk = null;
        target.mTvKg = null;
        target.mTvWq = null;

        // Removing the listeners drops the anonymous listeners' hold on the fragment that this
        // binding captured.
        mLlTimeView.setOnClickListener(null);
        mLlTimeView = null;
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
    }

    private AttendStaticFragment target;

    private View mLlTimeView;

    private View mIvBackView;
}
