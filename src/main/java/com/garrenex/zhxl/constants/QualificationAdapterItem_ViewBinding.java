/*
 * ButterKnife binding for QualificationAdapterItem: the constructor looks up the three @BindView
 * views by ID, each required and type-checked, and stores them in the item; unbind nulls them.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class QualificationAdapterItem_ViewBinding implements Unbinder {
  private QualificationAdapterItem target;

  @UiThread
  public QualificationAdapterItem_ViewBinding(QualificationAdapterItem target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes the lookup throw with the field named from
    // the quoted text.
    target.comCerValTimeTv = Utils.findRequiredViewAsType(source, R.id.comCerValTimeTv, "field 'comCerValTimeTv'", TextView.class);
    target.cerPhotoLl = Utils.findRequiredViewAsType(source, R.id.cerPhotoLl, "field 'cerPhotoLl'", LinearLayout.class);
    target.cerPhotoImg = Utils.findRequiredViewAsType(source, R.id.cerPhotoImg, "field 'cerPhotoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationAdapterItem target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comCerValTimeTv = null;
    target.cerPhotoLl = null;
    target.cerPhotoImg = null;
  }
}
