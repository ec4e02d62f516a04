/*
 * Attaches ConversationActivity's list, save button, reply field and department label to its
 * fields. Taps on tv_save and iv_back go to onClick, and editor actions from et_content go to
 * onEditorAction. unbind nulls the four fields, removes each of the three listeners, and throws if
 * it is called again.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View view2131297310;
  private View view2131299176;
  private View view2131296857;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // tv_save is both the mTvSave field and a tap source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_content gets an editor-action listener instead of a tap listener. The boolean from
    // target.onEditorAction is passed back so the field knows whether the action was consumed.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onEditorAction'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    view2131296857 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // The department label has no handler, so a type-checked lookup is enough.
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // Once target is nulled, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvSave = null;
    target.mEtContent = null;
    target.mTvDeptName = null;

    // Each view is detached with the same kind of listener it was given. The reply field is cast
    // back to TextView because its stored field is typed as View.
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
    ((TextView) view2131296857).setOnEditorActionListener(null);
    view2131296857 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
