/*
 * Connects the party form activity to its layout. The constructor finds the form's text, edit,
 * grid and layout views under a source view and assigns them to the activity's fields. It routes
 * clicks from ten views through debouncing listeners: five go to onClick, and the ll_sex, ll_mz,
 * ll_xl, ll_csny and ll_rdsj rows go to onOptionClick. Last, it reads the image spacing in pixels.
 * unbind reverses this by nulling the fields and removing every listener, and works only once.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class FormOfPartyActivity_ViewBinding implements Unbinder {
  private FormOfPartyActivity target;

  /**
   * This and the nine fields below keep each clicked view, including those also stored in activity
   * fields, so unbind can detach its listener without reading the activity.
   */
  private View ivSaveView;

  private View ivListView;

  private View tvSelectView;

  private View llWgView;

  private View ivBackView;

  private View llSexView;

  private View llMzView;

  private View llXlView;

  private View llCsnyView;

  private View llRdsjView;

  @UiThread
  public FormOfPartyActivity_ViewBinding(FormOfPartyActivity target) {
    // Binding from the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormOfPartyActivity_ViewBinding(final FormOfPartyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from the source tree or the view is not of the given class, so a layout change fails
    // here at bind time rather than later.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mEtXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'mEtXm'", EditText.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mEtSzdzb = Utils.findRequiredViewAsType(source, R.id.et_szdzb, "field 'mEtSzdzb'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mTvRdsj = Utils.findRequiredViewAsType(source, R.id.tv_rdsj, "field 'mTvRdsj'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
    target.mEtJkzk = Utils.findRequiredViewAsType(source, R.id.et_jkzk, "field 'mEtJkzk'", TextView.class);
    target.mEtSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'mEtSfzh'", EditText.class);
    target.mEtDwzw = Utils.findRequiredViewAsType(source, R.id.et_dwzw, "field 'mEtDwzw'", EditText.class);
    target.mEtJtdz = Utils.findRequiredViewAsType(source, R.id.et_jtdz, "field 'mEtJtdz'", EditText.class);
    target.mEtDacl = Utils.findRequiredViewAsType(source, R.id.et_dacl, "field 'mEtDacl'", TextView.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtGddh = Utils.findRequiredViewAsType(source, R.id.et_gddh, "field 'mEtGddh'", EditText.class);
    target.mEtSjhm = Utils.findRequiredViewAsType(source, R.id.et_sjhm, "field 'mEtSjhm'", EditText.class);
    target.mEtQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", TextView.class);
    target.mEtWeChat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWeChat'", TextView.class);
    target.mEtGrjl = Utils.findRequiredViewAsType(source, R.id.et_grjl, "field 'mEtGrjl'", EditText.class);
    target.mEtBzcf = Utils.findRequiredViewAsType(source, R.id.et_bzcf, "field 'mEtBzcf'", EditText.class);
    // One lookup serves both the mIvSave field and the click handler, which is why the description
    // names both; the same pattern repeats for iv_list, tv_select and ll_wg.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onClick'");
    // castView only type-checks the view already found rather than searching the tree again.
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    ivSaveView = view;
    // The debouncing listener ignores clicks that come before the main thread has run a reset
    // posted after the last handled click; the flag is shared across these listeners, so a quick
    // tap on a second bound view in that window is ignored too.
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
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGvAvatar = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvAvatar'", NoScrollGridView.class);
    target.mTvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'mTvWg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wg, "field 'mLLWg' and method 'onClick'");
    target.mLLWg = Utils.castView(view, R.id.ll_wg, "field 'mLLWg'", LinearLayout.class);
    llWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is stored only here, not in an activity field, since only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five option rows below all call onOptionClick with the clicked view, so that one handler
    // must tell the rows apart from the view it receives, such as by its id.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onOptionClick'");
    llSexView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'onOptionClick'");
    llXlView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_rdsj, "method 'onOptionClick'");
    llRdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick(p0);
      }
    });

    // The spacing is read through the source view's context; getDimensionPixelSize scales the
    // dimension by screen density and rounds to whole pixels, for example 4dp at density 2.5 gives
    // 10.
    Context context = source.getContext();
    target.mImageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormOfPartyActivity target = this.target;
    // Reading and nulling target before clearing means a second unbind hits this check and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; mImageSpacing holds no view, so it keeps its value.
    target.mRoot = null;
    target.mFsv = null;
    target.mEtXm = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mEtSzdzb = null;
    target.mTvCsny = null;
    target.mTvRdsj = null;
    target.mTvXl = null;
    target.mEtJkzk = null;
    target.mEtSfzh = null;
    target.mEtDwzw = null;
    target.mEtJtdz = null;
    target.mEtDacl = null;
    target.mEtEmail = null;
    target.mEtGddh = null;
    target.mEtSjhm = null;
    target.mEtQq = null;
    target.mEtWeChat = null;
    target.mEtGrjl = null;
    target.mEtBzcf = null;
    target.mIvSave = null;
    target.mivList = null;
    target.mTvSelect = null;
    target.mGvAvatar = null;
    target.mTvWg = null;
    target.mLLWg = null;

    // Listeners are removed through the kept views because the back button and the five option
    // rows have no activity field to reach them by.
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
    llSexView.setOnClickListener(null);
    llSexView = null;
    llMzView.setOnClickListener(null);
    llMzView = null;
    llXlView.setOnClickListener(null);
    llXlView = null;
    llCsnyView.setOnClickListener(null);
    llCsnyView = null;
    llRdsjView.setOnClickListener(null);
    llRdsjView = null;
  }
}
