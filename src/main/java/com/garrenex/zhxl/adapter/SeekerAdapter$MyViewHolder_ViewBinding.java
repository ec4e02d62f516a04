/*
 * Connects each view field of a SeekerAdapter.MyViewHolder to its view in the row layout, and
 * later clears those fields. The constructor finds seven views by id under the source view and
 * fills the holder's fields. unbind releases the holder and nulls every field. Because unbind
 * first clears target, a second call finds null and throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SeekerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SeekerAdapter.MyViewHolder target;

    @UiThread
    public SeekerAdapter$MyViewHolder_ViewBinding(SeekerAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing under source or the view is not
        // of the given class, so a layout change surfaces here at bind time.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvGongZhong = Utils.findRequiredViewAsType(source, R.id.tv_gongzhong, "field 'mTvGongZhong'", TextView.class);
        target.mTvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'mTvJianJie'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mRlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'mRlPerson'", RelativeLayout.class);
        // The iv_phone view is looked up as a LinearLayout to match the field's declared type.
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeekerAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws rather than clearing
        // twice.
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvGongZhong = null;
        target.mTvJianJie = null;
        target.mIvIcon = null;
        target.mRlPerson = null;
        target.mIvPhone = null;
    }
}
