/*
 * Connects the tv_content text and the iv_background image of an
 * InteractionItemAdapter.MyViewHolder row to its fields by id, and unbind disconnects them. The
 * image view goes into a field named tvIvBackground; the lookup's type check makes construction
 * fail if the view with that id is not an ImageView. A second unbind call throws.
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

public class InteractionItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InteractionItemAdapter.MyViewHolder target;

  @UiThread
  public InteractionItemAdapter$MyViewHolder_ViewBinding(InteractionItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'tvIvBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvIvBackground = null;
  }
}
