/*
 * Connects SearchLocationActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it, stores it in the activity's non-private fields and wires the
 * back view to the activity's onClick. unbind undoes all of it.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;
import com.garrenex.zhxl.widget.SideBar;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  private SearchLocationActivity target;

  private View backView;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // A missing id makes the lookup fail with a message naming the field. The view is also kept in
    // backView, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives right after another, then forwards the
    // rest to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.mFlCountry = Utils.findRequiredViewAsType(source, R.id.fl_country, "field 'mFlCountry'", FrameLayout.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mLLNoData1 = Utils.findRequiredViewAsType(source, R.id.ll_no_data1, "field 'mLLNoData1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationActivity target = this.target;
    // A second unbind fails at once, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mIvBack = null;
    target.sortListView = null;
    target.mClearEditText = null;
    target.sideBar = null;
    target.mFlCountry = null;
    target.mLLNoData = null;
    target.mLLNoData1 = null;

    // Removing the listener drops the reference the back view holds to the activity through the
    // click handler.
    backView.setOnClickListener(null);
    backView = null;
  }
}
