/*
 * Connects the four row views of a StatisticsAdapter.MyViewHolder by id under the source view,
 * checking each against its field type, and clears them on unbind. The binding keeps its target
 * until unbind nulls it, so a second unbind throws IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class StatisticsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private StatisticsAdapter.MyViewHolder target;

    @UiThread
    public StatisticsAdapter$MyViewHolder_ViewBinding(StatisticsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw when the row is bound.
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRank = null;
        target.mTvName = null;
        target.mTvCount = null;
        target.mIvRank = null;
    }
}
