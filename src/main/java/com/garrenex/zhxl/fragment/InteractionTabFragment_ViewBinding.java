/*
 * Connects InteractionTabFragment's four tab ImageViews and three label strings to the fragment's
 * fields for a given root view. Every tab click is routed to target.onClick through a
 * DebouncingOnClickListener. The clicked views are also kept in this object's own fields, so
 * unbind can detach their listeners after it has cleared the fragment's fields.
 */
package com.garrenex.zhxl.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class InteractionTabFragment_ViewBinding implements Unbinder {
  private InteractionTabFragment target;

  private View view2131299275;

  private View view2131298828;

  private View view2131299268;

  private View view2131299139;

  @UiThread
  public InteractionTabFragment_ViewBinding(final InteractionTabFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and names the field and method in its message;
    // castView then checks that the view is an ImageView. The same steps repeat for each tab.
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'mTvTake' and method 'onClick'");
    target.mTvTake = Utils.castView(view, R.id.tv_take, "field 'mTvTake'", ImageView.class);
    view2131299275 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // onClick, where its id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consuly, "field 'mTvConsuly' and method 'onClick'");
    target.mTvConsuly = Utils.castView(view, R.id.tv_consuly, "field 'mTvConsuly'", ImageView.class);
    view2131298828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suggest, "field 'mTvSuggest' and method 'onClick'");
    target.mTvSuggest = Utils.castView(view, R.id.tv_suggest, "field 'mTvSuggest'", ImageView.class);
    view2131299268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onClick'");
    target.mTvQuestion = Utils.castView(view, R.id.tv_question, "field 'mTvQuestion'", ImageView.class);
    view2131299139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The labels are read once from the source view's resources at bind time, and unbind leaves
    // them in place.
    Resources res = source.getContext().getResources();
    target.mItemConsyly = res.getString(R.string.consuly);
    target.mItemSuggest = res.getString(R.string.suggest);
    target.mItemQuestion = res.getString(R.string.question);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionTabFragment target = this.target;
    // target is nulled first, so a second unbind throws; InteractionTabFragment avoids this by
    // nulling its Unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTake = null;
    target.mTvConsuly = null;
    target.mTvSuggest = null;
    target.mTvQuestion = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    view2131299275.setOnClickListener(null);
    view2131299275 = null;
    view2131298828.setOnClickListener(null);
    view2131298828 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
    view2131299139.setOnClickListener(null);
    view2131299139 = null;
  }
}
