/*
 * Binds the car_name TextView of a list row into the row holder's tvText field and clears that
 * field again on unbind. The holder's constructor triggers this through ButterKnife.bind.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SearchLineListMoreActivity$TravelMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SearchLineListMoreActivity.TravelMainAdapter.MyViewHolder target;

    @UiThread
    public SearchLineListMoreActivity$TravelMainAdapter$MyViewHolder_ViewBinding(SearchLineListMoreActivity.TravelMainAdapter.MyViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the row layout has no car_name view or that view is not
        // a TextView.
        target.tvText = (TextView) Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvText'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        SearchLineListMoreActivity.TravelMainAdapter.MyViewHolder target = this.target;
        // Because target is nulled on the first unbind, a second call throws instead of clearing
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvText = null;
    }
}
