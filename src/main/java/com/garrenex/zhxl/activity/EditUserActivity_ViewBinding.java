/*
 * Wires EditUserActivity's view fields and listeners to a layout root, and undoes the wiring in
 * unbind. The constructor looks up each id under source, casts it and stores it in a target field.
 * Eight views forward clicks to target.onClick, and the phone field forwards editor actions to
 * target.onEditorAction. Views that carry a listener are also kept here, so unbind can detach
 * exactly those listeners after nulling the target's fields. unbind is valid only once per
 * binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EditUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are already cleared.
   */
  private EditUserActivity target;

  /**
   * Every view that gets a listener is stored so unbind can remove that listener later.
   */
  private View viewBack;
  private View viewPhone;
  private View viewLjrz;
  private View viewSave;
  private View viewRegion;
  private View viewStreet;
  private View viewLou;
  private View viewDanyuan;
  private View viewMenpaihao;

  @UiThread
  public EditUserActivity_ViewBinding(EditUserActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method that needed it in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops repeated clicks before forwarding, and onClick is shared by
    // every clickable view, so it must branch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // listener.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", EditText.class);
    // Unlike the name and card fields, the phone field is stored as a TextView, and the editor
    // listener is attached on that type.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onEditorAction'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", TextView.class);
    viewPhone = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The target's return value is passed back, so the target decides whether the editor
        // action is consumed.
        return target.onEditorAction(v, actionId, event);
      }
    });
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mIvSmrz = Utils.findRequiredViewAsType(source, R.id.iv_smrz, "field 'mIvSmrz'", ImageView.class);
    target.mTvLou = Utils.findRequiredViewAsType(source, R.id.tv_lou, "field 'mTvLou'", TextView.class);
    target.mTvDanYuan = Utils.findRequiredViewAsType(source, R.id.tv_danyuan, "field 'mTvDanYuan'", TextView.class);
    target.mTvMenPaiHao = Utils.findRequiredViewAsType(source, R.id.tv_menpaihao, "field 'mTvMenPaiHao'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvCard1 = Utils.findRequiredViewAsType(source, R.id.tv_card1, "field 'mTvCard1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ljrz, "field 'mIvLjrz' and method 'onClick'");
    target.mIvLjrz = Utils.castView(view, R.id.iv_ljrz, "field 'mIvLjrz'", ImageView.class);
    viewLjrz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'mEtFloor'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mEtRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'mEtRoom'", EditText.class);
    target.mLFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLFloor'", LinearLayout.class);
    target.mLUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'mLUnit'", LinearLayout.class);
    target.mLRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'mLRoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvnSave' and method 'onClick'");
    target.mTvnSave = Utils.castView(view, R.id.tv_save, "field 'mTvnSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // The five row containers from here on get only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_region, "method 'onClick'");
    viewRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street, "method 'onClick'");
    viewStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lou, "method 'onClick'");
    viewLou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_danyuan, "method 'onClick'");
    viewDanyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menpaihao, "method 'onClick'");
    viewMenpaihao = view;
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
    EditUserActivity target = this.target;
    // A second call throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a later call sees null and fails at the check
    // above.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbind.
    target.ivBack = null;
    target.mTvName = null;
    target.mTvCard = null;
    target.mEtPhone = null;
    target.mTvRegion = null;
    target.mTvStreet = null;
    target.mIvSmrz = null;
    target.mTvLou = null;
    target.mTvDanYuan = null;
    target.mTvMenPaiHao = null;
    target.mTvName1 = null;
    target.mTvCard1 = null;
    target.mIvLjrz = null;
    target.mEtFloor = null;
    target.mEtUnit = null;
    target.mEtRoom = null;
    target.mLFloor = null;
    target.mLUnit = null;
    target.mLRoom = null;
    target.mTvnSave = null;
    target.mToolBar = null;

    // Removing each listener drops the anonymous listener that still refers to the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    ((TextView) viewPhone).setOnEditorActionListener(null);
    viewPhone = null;
    viewLjrz.setOnClickListener(null);
    viewLjrz = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRegion.setOnClickListener(null);
    viewRegion = null;
    viewStreet.setOnClickListener(null);
    viewStreet = null;
    viewLou.setOnClickListener(null);
    viewLou = null;
    viewDanyuan.setOnClickListener(null);
    viewDanyuan = null;
    viewMenpaihao.setOnClickListener(null);
    viewMenpaihao = null;
  }
}
