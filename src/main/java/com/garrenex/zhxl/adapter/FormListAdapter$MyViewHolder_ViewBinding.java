/*
 * Connects a form row holder to its views and to its edit tap. The constructor looks up each
 * display view on the holder, finds the edit icon and gives it a click listener that calls the
 * holder's onClick. Unbind clears every field, removes that listener and refuses a second call.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class FormListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FormListAdapter.MyViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set on the edit icon.
   */
  private View view2131297348;

  @UiThread
  public FormListAdapter$MyViewHolder_ViewBinding(final FormListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when the inflated layout has no view with that id, so
    // one holder can serve both row layouts.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivPhone = Utils.findOptionalViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPlace = Utils.findOptionalViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.llPlace = Utils.findOptionalViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTvCommunity = Utils.findOptionalViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.tvRelation = Utils.findOptionalViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvIdNo = Utils.findOptionalViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    // The edit icon is required, so a layout without iv_edit makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view2131297348 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.ivPhone = null;
    target.tvPlace = null;
    target.llPlace = null;
    target.tvName = null;
    target.mTvCommunity = null;
    target.tvRelation = null;
    target.tvIdNo = null;
    target.ivEdit = null;

    // Detaching the listener stops it from calling onClick on a holder whose bindings are cleared.
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
  }
}
