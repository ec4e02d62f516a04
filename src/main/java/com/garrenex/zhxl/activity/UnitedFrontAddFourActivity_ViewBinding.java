/*
 * Binds the views of a UnitedFrontAddFourActivity layout into the activity's seventeen bound
 * fields and wires up six clickable views, then undoes both on unbind. iv_back, tv_save and
 * tv_select forward to target.onClick. ll_sex, ll_mz and ll_csny forward to target.onOptionClick,
 * and the activity tells the views apart by their ids. Each clickable view is held in its own
 * field so unbind can detach its listener. The constructor must run first, and unbind at most
 * once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontAddFourActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null so that a second call can be
   * detected.
   */
  private UnitedFrontAddFourActivity target;

  private View viewIvBack;

  private View viewTvSave;

  /**
   * Kept only for unbind, like the other view fields; this view's click reaches onClick, which
   * starts the person list.
   */
  private View viewTvSelect;

  private View viewLlSex;

  private View viewLlMz;

  private View viewLlCsny;

  @UiThread
  public UnitedFrontAddFourActivity_ViewBinding(UnitedFrontAddFourActivity target) {
    // Looks the views up under the window's decor view, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontAddFourActivity_ViewBinding(final UnitedFrontAddFourActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is of another class, and
    // the quoted text names the field in the message. A layout lacking any one of these ids
    // therefore fails the whole bind.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mEtSq = Utils.findRequiredViewAsType(source, R.id.et_sq, "field 'mEtSq'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtdz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'mEtdz'", EditText.class);
    target.mEtWhcd = Utils.findRequiredViewAsType(source, R.id.et_whcd, "field 'mEtWhcd'", EditText.class);
    target.mEtCyqk = Utils.findRequiredViewAsType(source, R.id.et_cyqk, "field 'mEtCyqk'", EditText.class);
    target.mEtNsr = Utils.findRequiredViewAsType(source, R.id.et_nsr, "field 'mEtNsr'", EditText.class);
    target.mEtHyzk = Utils.findRequiredViewAsType(source, R.id.et_hyzk, "field 'mEtHyzk'", EditText.class);
    target.mEtStqk = Utils.findRequiredViewAsType(source, R.id.et_stqk, "field 'mEtStqk'", EditText.class);
    target.mEtZfqk = Utils.findRequiredViewAsType(source, R.id.et_zfqk, "field 'mEtZfqk'", EditText.class);
    target.mEtLcd = Utils.findRequiredViewAsType(source, R.id.et_lcd, "field 'mEtLcd'", EditText.class);
    target.mEtLrd = Utils.findRequiredViewAsType(source, R.id.et_lrd, "field 'mEtLrd'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable runs,
    // which keeps a double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three option rows share onOptionClick, which picks the picker to show by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onOptionClick'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mz, "method 'onOptionClick'");
    viewLlMz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_csny, "method 'onOptionClick'");
    viewLlCsny = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontAddFourActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to the views; any later code that
    // touches them sees null.
    target.mRoot = null;
    target.mFsv = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mEtSq = null;
    target.mEtName = null;
    target.mEtdz = null;
    target.mEtWhcd = null;
    target.mEtCyqk = null;
    target.mEtNsr = null;
    target.mEtHyzk = null;
    target.mEtStqk = null;
    target.mEtZfqk = null;
    target.mEtLcd = null;
    target.mEtLrd = null;
    target.mEtPhone = null;

    // Detaching each listener frees the anonymous listener, and with it the reference to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlMz.setOnClickListener(null);
    viewLlMz = null;
    viewLlCsny.setOnClickListener(null);
    viewLlCsny = null;
  }
}
