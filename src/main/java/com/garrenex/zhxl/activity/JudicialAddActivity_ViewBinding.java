/*
 * Connects JudicialAddActivity's annotated fields to views in a view tree and routes clicks on six
 * of them to its onClick. The constructor looks up each required view by id and casts it to the
 * field's type. For each clickable view it also keeps a reference and attaches a debouncing
 * listener that calls target.onClick. unbind() undoes this: it may run only once, clears the
 * fields, and detaches and drops the listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JudicialAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a second call.
   */
  private JudicialAddActivity target;

  /**
   * These are kept only so unbind() can remove their listeners; each is the same view that was
   * assigned to the matching target field.
   */
  private View ivBackView;
  private View tvSaveView;
  private View etJflxView;
  private View etZlxView;
  private View ivSwitchView;
  private View etSfsView;

  @UiThread
  public JudicialAddActivity_ViewBinding(JudicialAddActivity target) {
    // Searches the activity window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialAddActivity_ViewBinding(final JudicialAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener passes the clicked view to target.onClick, which picks its branch by id.
    // DebouncingOnClickListener also ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler need no stored reference; findRequiredViewAsType finds and
    // casts them in one step.
    target.mEtDsr = Utils.findRequiredViewAsType(source, R.id.et_dsr, "field 'mEtDsr'", EditText.class);
    target.mEtJtzz = Utils.findRequiredViewAsType(source, R.id.et_jtzz, "field 'mEtJtzz'", EditText.class);
    target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'mEtLxdh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_jflx, "field 'mEtJflx' and method 'onClick'");
    target.mEtJflx = Utils.castView(view, R.id.et_jflx, "field 'mEtJflx'", EditText.class);
    etJflxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zlx, "field 'mEtZlx' and method 'onClick'");
    target.mEtZlx = Utils.castView(view, R.id.et_zlx, "field 'mEtZlx'", EditText.class);
    etZlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtJfnr = Utils.findRequiredViewAsType(source, R.id.et_jfnr, "field 'mEtJfnr'", EditText.class);
    target.mEtHjwdzrbm = Utils.findRequiredViewAsType(source, R.id.et_hjwdzrbm, "field 'mEtHjwdzrbm'", EditText.class);
    target.mEtHjwdzrrlxfs = Utils.findRequiredViewAsType(source, R.id.et_hjwdzrrlxfs, "field 'mEtHjwdzrrlxfs'", EditText.class);
    target.mEtHjsx = Utils.findRequiredViewAsType(source, R.id.et_hjsx, "field 'mEtHjsx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
    target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'mEtBz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_sfs, "field 'mEtSfs' and method 'onClick'");
    target.mEtSfs = Utils.castView(view, R.id.et_sfs, "field 'mEtSfs'", EditText.class);
    etSfsView = view;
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
    JudicialAddActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.mTvSave = null;
    target.mEtDsr = null;
    target.mEtJtzz = null;
    target.mEtLxdh = null;
    target.mEtJflx = null;
    target.mEtZlx = null;
    target.mEtJfnr = null;
    target.mEtHjwdzrbm = null;
    target.mEtHjwdzrrlxfs = null;
    target.mEtHjsx = null;
    target.mIvSwitch = null;
    target.mEtBz = null;
    target.mEtSfs = null;

    // Each listener is removed before its view reference is dropped, so none of the views keeps a
    // listener that calls back into target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etJflxView.setOnClickListener(null);
    etJflxView = null;
    etZlxView.setOnClickListener(null);
    etZlxView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    etSfsView.setOnClickListener(null);
    etSfsView = null;
  }
}
