/*
 * Binds an activity's form views to its fields and routes clicks on about twenty views to two
 * handlers, using the Butter Knife runtime. The constructor looks up each view by resource id in a
 * source view and writes it into a field of the target activity. Any view that takes clicks also
 * gets a debounced listener, and a reference to it is kept in a private field. unbind() undoes
 * both: it nulls the activity's fields, removes every listener it set, and can run only once per
 * binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

/**
 * Holds the activity until unbind() runs. That lets unbind() reach the activity's fields and check
 * whether it has already run, while the private view fields keep the clickable views whose
 * listeners must later be removed.
 */
public class FormOfDisabledActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null value means the bindings are
   * already gone and a second unbind() must fail.
   */
  private FormOfDisabledActivity target;

  /**
   * Searches the activity's whole window decor view. The layout must already be set on the
   * activity, or the first required lookup below throws.
   */
  @UiThread
  public FormOfDisabledActivity_ViewBinding(FormOfDisabledActivity target) {
    // Delegates to the two-argument constructor so both entry points do the same lookups and
    // listener wiring.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view named here is required. A missing id or a view of the wrong class makes the Utils
   * call throw, and the quoted description string names the field or method the lookup was for.
   */
  @UiThread
  public FormOfDisabledActivity_ViewBinding(FormOfDisabledActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It carries the found view from the lookup to the cast, the
    // saved reference and the listener.
    View view;
    // Views that only need a field and no click handling are found and cast in one step.
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mLlDisabled01 = Utils.findRequiredViewAsType(source, R.id.ll_disabled_01, "field 'mLlDisabled01'", LinearLayout.class);
    target.mLlTop01 = Utils.findRequiredViewAsType(source, R.id.ll_top_01, "field 'mLlTop01'", LinearLayout.class);
    target.mLlDisabled02 = Utils.findRequiredViewAsType(source, R.id.ll_disabled_02, "field 'mLlDisabled02'", LinearLayout.class);
    target.mLlTop02 = Utils.findRequiredViewAsType(source, R.id.ll_top_02, "field 'mLlTop02'", LinearLayout.class);
    target.mRlDisabled03 = Utils.findRequiredViewAsType(source, R.id.rl_disabled_03, "field 'mRlDisabled03'", RelativeLayout.class);
    target.mRlTop03 = Utils.findRequiredViewAsType(source, R.id.rl_top_03, "field 'mRlTop03'", RelativeLayout.class);
    target.mEtXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'mEtXm'", EditText.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mTvCjlb = Utils.findRequiredViewAsType(source, R.id.tv_cjlb, "field 'mTvCjlb'", TextView.class);
    target.mTvWhcd = Utils.findRequiredViewAsType(source, R.id.tv_whcd, "field 'mTvWhcd'", TextView.class);
    target.mTvZzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'mTvZzmm'", TextView.class);
    target.mEtYhtc = Utils.findRequiredViewAsType(source, R.id.et_yhtc, "field 'mEtYhtc'", EditText.class);
    target.mEtHyzk = Utils.findRequiredViewAsType(source, R.id.et_hyzk, "field 'mEtHyzk'", EditText.class);
    target.mTvHkxz = Utils.findRequiredViewAsType(source, R.id.tv_hkxz, "field 'mTvHkxz'", TextView.class);
    target.mEtSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'mEtSfzh'", EditText.class);
    target.mEtCjrzh = Utils.findRequiredViewAsType(source, R.id.et_cjrzh, "field 'mEtCjrzh'", EditText.class);
    target.mEtJtdz = Utils.findRequiredViewAsType(source, R.id.et_jtdz, "field 'mEtJtdz'", EditText.class);
    target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'mEtLxdh'", EditText.class);
    target.mTvLdnl = Utils.findRequiredViewAsType(source, R.id.tv_ldnl, "field 'mTvLdnl'", TextView.class);
    target.mTvJyxs = Utils.findRequiredViewAsType(source, R.id.tv_jyxs, "field 'mTvJyxs'", TextView.class);
    target.mEtZf = Utils.findRequiredViewAsType(source, R.id.et_zf, "field 'mEtZf'", EditText.class);
    target.mEtCczk = Utils.findRequiredViewAsType(source, R.id.et_cczk, "field 'mEtCczk'", EditText.class);
    target.mEtNsr = Utils.findRequiredViewAsType(source, R.id.et_nsr, "field 'mEtNsr'", EditText.class);
    target.mEtZyshly = Utils.findRequiredViewAsType(source, R.id.et_zyshly, "field 'mEtZyshly'", EditText.class);
    target.mEtLsjj = Utils.findRequiredViewAsType(source, R.id.et_lsjj, "field 'mEtLsjj'", EditText.class);
    target.mTvSfwb = Utils.findRequiredViewAsType(source, R.id.tv_sfwb, "field 'mTvSfwb'", TextView.class);
    target.mEtJzgy = Utils.findRequiredViewAsType(source, R.id.et_jzgy, "field 'mEtJzgy'", EditText.class);
    target.mEtDb = Utils.findRequiredViewAsType(source, R.id.et_db, "field 'mEtDb'", EditText.class);
    // This view is both assigned to a field and wired to onClick. The plain lookup comes first so
    // the same instance can be cast into the field and still be given the listener.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onClick'");
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    // The reference is kept here and not only in the activity's field, because unbind() nulls the
    // activity's field before it detaches listeners through these private fields.
    ivSaveView = view;
    // The debounced listener forwards the tap to target.onClick. The inner class reads the
    // constructor parameter target, not the field, so it still reaches the activity after unbind()
    // has cleared this.target, until its listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list, "field 'mivList' and method 'onClick'");
    target.mivList = Utils.castView(view, R.id.iv_list, "field 'mivList'", ImageView.class);
    ivListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same field-plus-onClick pattern applies to the select text view.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvWg only needs a field. Its clickable container ll_wg is bound right after with its own
    // handler.
    target.mTvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'mTvWg'", TextView.class);
    // ll_wg goes to onOptionClick, not onClick. From here on, the layout rows send taps to
    // onOptionClick, while the image buttons and the select text go to onClick.
    view = Utils.findRequiredView(source, R.id.ll_wg, "field 'mLLWg' and method 'onOptionClick'");
    target.mLLWg = Utils.castView(view, R.id.ll_wg, "field 'mLLWg'", LinearLayout.class);
    llWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    // iv_back, iv_plus_01 and iv_plus_02 have no field in the activity. The only reference to them
    // lives in this class, and it is what lets unbind() detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All these views share one handler, and each click passes the clicked view as p0. The
    // activity must therefore tell them apart from that view, presumably by its id.
    view = Utils.findRequiredView(source, R.id.iv_plus_01, "method 'onClick'");
    ivPlus01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_02, "method 'onClick'");
    ivPlus02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the constructor, each option row is bound to onOptionClick only,
    // with no field in the activity. Adding a row means one more lookup here, one more private
    // field, and one more pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.ll_xb, "method 'onOptionClick'");
    llXbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mz, "method 'onOptionClick'");
    llMzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_csny, "method 'onOptionClick'");
    llCsnyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cjlb, "method 'onOptionClick'");
    llCjlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_whcd, "method 'onOptionClick'");
    llWhcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zzmm, "method 'onOptionClick'");
    llZzmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hkxz, "method 'onOptionClick'");
    llHkxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ldnl, "method 'onOptionClick'");
    llLdnlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jyxs, "method 'onOptionClick'");
    llJyxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sfwb, "method 'onOptionClick'");
    llSfwbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormOfDisabledActivity target = this.target;
    // A null target means unbind() already ran. Throwing here makes a second call fail loudly
    // instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so even if a later step throws, a retry hits the
    // check above rather than running twice.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the views after
    // unbinding. Any code in the activity that still uses these fields afterwards will see null.
    target.mRv2 = null;
    target.mRoot = null;
    target.mFsv = null;
    target.mLlDisabled01 = null;
    target.mLlTop01 = null;
    target.mLlDisabled02 = null;
    target.mLlTop02 = null;
    target.mRlDisabled03 = null;
    target.mRlTop03 = null;
    target.mEtXm = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mTvCjlb = null;
    target.mTvWhcd = null;
    target.mTvZzmm = null;
    target.mEtYhtc = null;
    target.mEtHyzk = null;
    target.mTvHkxz = null;
    target.mEtSfzh = null;
    target.mEtCjrzh = null;
    target.mEtJtdz = null;
    target.mEtLxdh = null;
    target.mTvLdnl = null;
    target.mTvJyxs = null;
    target.mEtZf = null;
    target.mEtCczk = null;
    target.mEtNsr = null;
    target.mEtZyshly = null;
    target.mEtLsjj = null;
    target.mTvSfwb = null;
    target.mEtJzgy = null;
    target.mEtDb = null;
    target.mIvSave = null;
    target.mivList = null;
    target.mTvSelect = null;
    target.mTvWg = null;
    target.mLLWg = null;

    // Each listener is removed before its reference is dropped. The view then no longer holds a
    // listener that points back to the activity, and later taps reach neither handler.
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivListView.setOnClickListener(null);
    ivListView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    llWgView.setOnClickListener(null);
    llWgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPlus01View.setOnClickListener(null);
    ivPlus01View = null;
    ivPlus02View.setOnClickListener(null);
    ivPlus02View = null;
    llXbView.setOnClickListener(null);
    llXbView = null;
    llMzView.setOnClickListener(null);
    llMzView = null;
    llCsnyView.setOnClickListener(null);
    llCsnyView = null;
    llCjlbView.setOnClickListener(null);
    llCjlbView = null;
    llWhcdView.setOnClickListener(null);
    llWhcdView = null;
    llZzmmView.setOnClickListener(null);
    llZzmmView = null;
    llHkxzView.setOnClickListener(null);
    llHkxzView = null;
    llLdnlView.setOnClickListener(null);
    llLdnlView = null;
    llJyxsView.setOnClickListener(null);
    llJyxsView = null;
    llSfwbView.setOnClickListener(null);
    llSfwbView = null;
  }

  /**
   * Each clickable view found in the constructor has a matching private field here. unbind() needs
   * these to remove listeners, since four of the fields in the activity are nulled first and the
   * other views have no field there at all.
   */
  private View ivSaveView;

  private View ivListView;

  private View tvSelectView;

  private View llWgView;

  private View ivBackView;

  private View ivPlus01View;

  private View ivPlus02View;

  private View llXbView;

  private View llMzView;

  private View llCsnyView;

  private View llCjlbView;

  private View llWhcdView;

  private View llZzmmView;

  private View llHkxzView;

  private View llLdnlView;

  private View llJyxsView;

  /**
   * Last clickable row. It is set in the constructor and cleared at the end of unbind().
   */
  private View llSfwbView;
}
