/*
 * Looks up every view that the detail activity's fields need inside one root view and stores each
 * into the activity. It also wires eleven of those views so that a click is forwarded to the
 * activity's single onClick method. All lookups run at once in the constructor. Binding stops with
 * an exception that names the field when an id is absent or has the wrong type. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners later.
 * unbind nulls every activity field and clears those listeners, and it may succeed only once per
 * binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

/**
 * Implements Unbinder so that whoever created the binding can release it once the views are gone.
 * Beyond the activity, it keeps only the views that were given listeners.
 */
public class DisabledDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses it both as the activity to
   * clear and as the flag that detects a repeated call.
   */
  private DisabledDetailInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. It is set right after the listener
   * is attached in the constructor.
   */
  private View view2131558523;

  /**
   * Same role as the field above, for the view found under the next title id. There is one such
   * field for each of the eleven clickable views.
   */
  private View view2131558576;

  private View view2131558584;

  private View view2131558592;

  private View view2131558600;

  private View view2131558608;

  private View view2131558616;

  private View view2131558624;

  private View view2131558632;

  private View view2131558640;

  private View view2131558648;

  /**
   * Searches the activity's whole window decor view. The activity must already have set its
   * content view, otherwise the first required lookup throws.
   */
  @UiThread
  public DisabledDetailInfoActivity_ViewBinding(DisabledDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the same lookups work on any hierarchy that contains every id
   * below. Marked UiThread because it reads the view tree and attaches listeners.
   */
  @UiThread
  public DisabledDetailInfoActivity_ViewBinding(final DisabledDetailInfoActivity target,
      View source) {
    // Recorded first, before any lookup, because unbind reads this field later.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. Its value is
    // copied into a dedicated field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when no view with
    // the id exists under source. A layout without this id therefore fails here, not later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not. The view is fetched untyped first because the same instance also receives the listener.
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    // Saved so unbind can clear the listener. Without that, the listener, which captures target,
    // would keep the activity reachable through the view.
    view2131558523 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable from the
    // previous click has been posted back to the main thread. A rapid double tap on these views
    // therefore produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view calls this same method and passes itself as v. The activity can tell
        // the eleven sources apart only through v, for example by its id.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check of the two calls above in one
    // step. It is used for views that need a field but no listener.
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAddress'", TextView.class);
    // These fields are plain View, so no cast is involved and any widget with this id satisfies
    // the binding.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    // Each group from here on follows one pattern: a container, a clickable title row wired to
    // onClick, a TextView whose id ends in _select, then that group's other TextViews.
    target.mLlSbxx = Utils.findRequiredViewAsType(source, R.id.ll_sbxx, "field 'mLlSbxx'", LinearLayout.class);
    // Same fetch, cast, store and listen sequence as the back view. The description names both the
    // field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_sbxx_title, "field 'mLlSbxxTitle' and method 'onClick'");
    target.mLlSbxxTitle = Utils.castView(view, R.id.ll_sbxx_title, "field 'mLlSbxxTitle'", LinearLayout.class);
    // Second of the eleven retained views. unbind releases it in the same order in which it was
    // set here.
    view2131558576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSbxxSelect = Utils.findRequiredViewAsType(source, R.id.tv_sbxx_select, "field 'mTvSbxxSelect'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'mTvSex1'", TextView.class);
    target.mTvHkxz1 = Utils.findRequiredViewAsType(source, R.id.tv_hkxz1, "field 'mTvHkxz1'", TextView.class);
    target.mTvCsrq1 = Utils.findRequiredViewAsType(source, R.id.tv_csrq1, "field 'mTvCsrq1'", TextView.class);
    target.mTvSfzh1 = Utils.findRequiredViewAsType(source, R.id.tv_sfzh1, "field 'mTvSfzh1'", TextView.class);
    target.mTvMz1 = Utils.findRequiredViewAsType(source, R.id.tv_mz1, "field 'mTvMz1'", TextView.class);
    target.mTvLxfs1 = Utils.findRequiredViewAsType(source, R.id.tv_lxfs1, "field 'mTvLxfs1'", TextView.class);
    target.mTvCjlb1 = Utils.findRequiredViewAsType(source, R.id.tv_cjlb1, "field 'mTvCjlb1'", TextView.class);
    target.mTvCjdj1 = Utils.findRequiredViewAsType(source, R.id.tv_cjdj1, "field 'mTvCjdj1'", TextView.class);
    target.mTvCjzh1 = Utils.findRequiredViewAsType(source, R.id.tv_cjzh1, "field 'mTvCjzh1'", TextView.class);
    target.mTvDbbyh1 = Utils.findRequiredViewAsType(source, R.id.tv_dbbyh1, "field 'mTvDbbyh1'", TextView.class);
    target.mTvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'mTvAddress1'", TextView.class);
    target.mTvSqly1 = Utils.findRequiredViewAsType(source, R.id.tv_sqly1, "field 'mTvSqly1'", TextView.class);
    // If any id from here down is missing, the exception leaves the constructor at that point.
    // Activity fields assigned before the failure keep their views, and later ones stay unset.
    target.mLlJbxx = Utils.findRequiredViewAsType(source, R.id.ll_jbxx, "field 'mLlJbxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jbxx_title, "field 'mLlJbxxTitle' and method 'onClick'");
    target.mLlJbxxTitle = Utils.castView(view, R.id.ll_jbxx_title, "field 'mLlJbxxTitle'", LinearLayout.class);
    view2131558584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvJbxxSelect = Utils.findRequiredViewAsType(source, R.id.tv_jbxx_select, "field 'mTvJbxxSelect'", TextView.class);
    target.mTvHyzk2 = Utils.findRequiredViewAsType(source, R.id.tv_hyzk2, "field 'mTvHyzk2'", TextView.class);
    target.mTvLxrxm2 = Utils.findRequiredViewAsType(source, R.id.tv_lxrxm2, "field 'mTvLxrxm2'", TextView.class);
    // These ids have an underscore before the suffix, while the field names do not. Only this call
    // ties the id to the field, so a rename on either side must be matched here.
    target.mTvBrdhgh = Utils.findRequiredViewAsType(source, R.id.tv_brdh_gh, "field 'mTvBrdhgh'", TextView.class);
    target.mTvBrdhsj = Utils.findRequiredViewAsType(source, R.id.tv_brdh_sj, "field 'mTvBrdhsj'", TextView.class);
    target.mTvSfjlyfly2 = Utils.findRequiredViewAsType(source, R.id.tv_sfjlyfly2, "field 'mTvSfjlyfly2'", TextView.class);
    target.mTvRjyjz2 = Utils.findRequiredViewAsType(source, R.id.tv_rjyjz2, "field 'mTvRjyjz2'", TextView.class);
    // Container for the next group. It is fetched typed, with no listener, like the other
    // containers.
    target.mLlJjzf = Utils.findRequiredViewAsType(source, R.id.ll_jjzf, "field 'mLlJjzf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jjzf_title, "field 'mLlJjzfTitle' and method 'onClick'");
    target.mLlJjzfTitle = Utils.castView(view, R.id.ll_jjzf_title, "field 'mLlJjzfTitle'", LinearLayout.class);
    view2131558592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvJjzfSelect = Utils.findRequiredViewAsType(source, R.id.tv_jjzf_select, "field 'mTvJjzfSelect'", TextView.class);
    target.mTvJtsrzk3 = Utils.findRequiredViewAsType(source, R.id.tv_jtsrzk3, "field 'mTvJtsrzk3'", TextView.class);
    target.mTvJtzfqk3 = Utils.findRequiredViewAsType(source, R.id.tv_jtzfqk3, "field 'mTvJtzfqk3'", TextView.class);
    target.mTvPkjdlkzk3 = Utils.findRequiredViewAsType(source, R.id.tv_pkjdlkzk3, "field 'mTvPkjdlkzk3'", TextView.class);
    target.mTvJtzfzk3 = Utils.findRequiredViewAsType(source, R.id.tv_jtzfzk3, "field 'mTvJtzfzk3'", TextView.class);
    target.mLlJy = Utils.findRequiredViewAsType(source, R.id.ll_jy, "field 'mLlJy'", LinearLayout.class);
    // The title row again goes through the scratch variable. That lets one lookup serve the field,
    // the retained field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_jy_title, "field 'mLlJyTitle' and method 'onClick'");
    target.mLlJyTitle = Utils.castView(view, R.id.ll_jy_title, "field 'mLlJyTitle'", LinearLayout.class);
    view2131558600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvJySelect = Utils.findRequiredViewAsType(source, R.id.tv_jy_select, "field 'mTvJySelect'", TextView.class);
    target.mTvSfsz4 = Utils.findRequiredViewAsType(source, R.id.tv_sfsz4, "field 'mTvSfsz4'", TextView.class);
    target.mTvSjycd4 = Utils.findRequiredViewAsType(source, R.id.tv_sjycd4, "field 'mTvSjycd4'", TextView.class);
    target.mTvJdxxpt = Utils.findRequiredViewAsType(source, R.id.tv_jdxx_pt, "field 'mTvJdxxpt'", TextView.class);
    target.mTvJdxxts = Utils.findRequiredViewAsType(source, R.id.tv_jdxx_ts, "field 'mTvJdxxts'", TextView.class);
    target.mTvWrxyy4 = Utils.findRequiredViewAsType(source, R.id.tv_wrxyy4, "field 'mTvWrxyy4'", TextView.class);
    target.mLlJyfp1 = Utils.findRequiredViewAsType(source, R.id.ll_jyfp1, "field 'mLlJyfp1'", LinearLayout.class);
    // From this group on, the field names carry a digit, but the lookup sequence is unchanged.
    view = Utils.findRequiredView(source, R.id.ll_jyfp1_title, "field 'mLlJyfp1Title' and method 'onClick'");
    target.mLlJyfp1Title = Utils.castView(view, R.id.ll_jyfp1_title, "field 'mLlJyfp1Title'", LinearLayout.class);
    view2131558608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvJyfp1Select = Utils.findRequiredViewAsType(source, R.id.tv_jyfp1_select, "field 'mTvJyfp1Select'", TextView.class);
    target.mTvSfjy5 = Utils.findRequiredViewAsType(source, R.id.tv_sfjy5, "field 'mTvSfjy5'", TextView.class);
    target.mTvCjrjyxs5 = Utils.findRequiredViewAsType(source, R.id.tv_cjrjyxs5, "field 'mTvCjrjyxs5'", TextView.class);
    target.mTvWjyzyshly5 = Utils.findRequiredViewAsType(source, R.id.tv_wjyzyshly5, "field 'mTvWjyzyshly5'", TextView.class);
    target.mTvWjyzyyy5 = Utils.findRequiredViewAsType(source, R.id.tv_wjyzyyy5, "field 'mTvWjyzyyy5'", TextView.class);
    target.mTvDtgxndnddjyfpbf5 = Utils.findRequiredViewAsType(source, R.id.tv_dtgxndnddjyfpbf5, "field 'mTvDtgxndnddjyfpbf5'", TextView.class);
    target.mTvMqjyfpxq5 = Utils.findRequiredViewAsType(source, R.id.tv_mqjyfpxq5, "field 'mTvMqjyfpxq5'", TextView.class);
    target.mLlJyfp2 = Utils.findRequiredViewAsType(source, R.id.ll_jyfp2, "field 'mLlJyfp2'", LinearLayout.class);
    // This title row is wired exactly like the others, so its clicks reach the same onClick method
    // as every other title row.
    view = Utils.findRequiredView(source, R.id.ll_jyfp2_title, "field 'mLlJyfp2Title' and method 'onClick'");
    target.mLlJyfp2Title = Utils.castView(view, R.id.ll_jyfp2_title, "field 'mLlJyfp2Title'", LinearLayout.class);
    view2131558616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvJyfp2Select = Utils.findRequiredViewAsType(source, R.id.tv_jyfp2_select, "field 'mTvJyfp2Select'", TextView.class);
    target.mTvSfcjzgshbx5 = Utils.findRequiredViewAsType(source, R.id.tv_sfcjzgshbx5, "field 'mTvSfcjzgshbx5'", TextView.class);
    target.mTvSfcjcxjmyllbx5 = Utils.findRequiredViewAsType(source, R.id.tv_sfcjcxjmyllbx5, "field 'mTvSfcjcxjmyllbx5'", TextView.class);
    target.mTvSfxsjmybjfbt5 = Utils.findRequiredViewAsType(source, R.id.tv_sfxsjmybjfbt5, "field 'mTvSfxsjmybjfbt5'", TextView.class);
    target.mTvSfcjylbx5 = Utils.findRequiredViewAsType(source, R.id.tv_sfcjylbx5, "field 'mTvSfcjylbx5'", TextView.class);
    target.mTvSfxsylbxjfbt5 = Utils.findRequiredViewAsType(source, R.id.tv_sfxsylbxjfbt5, "field 'mTvSfxsylbxjfbt5'", TextView.class);
    target.mTvDtgxndnshjz5 = Utils.findRequiredViewAsType(source, R.id.tv_dtgxndnshjz5, "field 'mTvDtgxndnshjz5'", TextView.class);
    target.mTvDtgxndnshfl5 = Utils.findRequiredViewAsType(source, R.id.tv_dtgxndnshfl5, "field 'mTvDtgxndnshfl5'", TextView.class);
    target.mTvSfxstyfw5 = Utils.findRequiredViewAsType(source, R.id.tv_sfxstyfw5, "field 'mTvSfxstyfw5'", TextView.class);
    target.mTvMqtyfwxq5 = Utils.findRequiredViewAsType(source, R.id.tv_mqtyfwxq5, "field 'mTvMqtyfwxq5'", TextView.class);
    target.mLlJbylkf = Utils.findRequiredViewAsType(source, R.id.ll_jbylkf, "field 'mLlJbylkf'", LinearLayout.class);
    // The description string is used only in error messages. A wrong string would mislabel the
    // failure but would not change the binding.
    view = Utils.findRequiredView(source, R.id.ll_jbylkf_title, "field 'mLlJbylkfTitle' and method 'onClick'");
    target.mLlJbylkfTitle = Utils.castView(view, R.id.ll_jbylkf_title, "field 'mLlJbylkfTitle'", LinearLayout.class);
    view2131558624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvJbylkfSelect = Utils.findRequiredViewAsType(source, R.id.tv_jbylkf_select, "field 'mTvJbylkfSelect'", TextView.class);
    target.mTvGrjtqdysfwxy6 = Utils.findRequiredViewAsType(source, R.id.tv_grjtqdysfwxy6, "field 'mTvGrjtqdysfwxy6'", TextView.class);
    target.mTvSfhyqtjb6 = Utils.findRequiredViewAsType(source, R.id.tv_sfhyqtjb6, "field 'mTvSfhyqtjb6'", TextView.class);
    target.mTvGqlznsfyjzzl6 = Utils.findRequiredViewAsType(source, R.id.tv_gqlznsfyjzzl6, "field 'mTvGqlznsfyjzzl6'", TextView.class);
    target.mTvWjzzlyy6 = Utils.findRequiredViewAsType(source, R.id.tv_wjzzlyy6, "field 'mTvWjzzlyy6'", TextView.class);
    target.mTvSfddsyyxfw6 = Utils.findRequiredViewAsType(source, R.id.tv_sfddsyyxfw6, "field 'mTvSfddsyyxfw6'", TextView.class);
    target.mTvWddkffwdyy6 = Utils.findRequiredViewAsType(source, R.id.tv_wddkffwdyy6, "field 'mTvWddkffwdyy6'", TextView.class);
    target.mTvSfxyyxfw6 = Utils.findRequiredViewAsType(source, R.id.tv_sfxyyxfw6, "field 'mTvSfxyyxfw6'", TextView.class);
    target.mLlWza = Utils.findRequiredViewAsType(source, R.id.ll_wza, "field 'mLlWza'", LinearLayout.class);
    // The retained fields hold these views only for listener removal. Code that needs the views
    // reads them from the activity fields.
    view = Utils.findRequiredView(source, R.id.ll_wza_title, "field 'mLlWzaTitle' and method 'onClick'");
    target.mLlWzaTitle = Utils.castView(view, R.id.ll_wza_title, "field 'mLlWzaTitle'", LinearLayout.class);
    view2131558632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWzaSelect = Utils.findRequiredViewAsType(source, R.id.tv_wza_select, "field 'mTvWzaSelect'", TextView.class);
    target.mTvSfjxgwzagz7 = Utils.findRequiredViewAsType(source, R.id.tv_sfjxgwzagz7, "field 'mTvSfjxgwzagz7'", TextView.class);
    target.mTvYnxwzagzxq7 = Utils.findRequiredViewAsType(source, R.id.tv_ynxwzagzxq7, "field 'mTvYnxwzagzxq7'", TextView.class);
    // This field is named mLl_whty, unlike its siblings. The description string and unbind both
    // use that exact name.
    target.mLl_whty = Utils.findRequiredViewAsType(source, R.id.ll_whty, "field 'mLl_whty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_whty_title, "field 'mLlWhtyTitle' and method 'onClick'");
    target.mLlWhtyTitle = Utils.castView(view, R.id.ll_whty_title, "field 'mLlWhtyTitle'", LinearLayout.class);
    view2131558640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWhtySelect = Utils.findRequiredViewAsType(source, R.id.tv_whty_select, "field 'mTvWhtySelect'", TextView.class);
    target.mTvSfjccjwhtyhd8 = Utils.findRequiredViewAsType(source, R.id.tv_sfjccjwhtyhd8, "field 'mTvSfjccjwhtyhd8'", TextView.class);
    target.mTvBnjccjtywhhdyy8 = Utils.findRequiredViewAsType(source, R.id.tv_bnjccjtywhhdyy8, "field 'mTvBnjccjtywhhdyy8'", TextView.class);
    target.mLlShzp = Utils.findRequiredViewAsType(source, R.id.ll_shzp, "field 'mLlShzp'", LinearLayout.class);
    // Last of the eleven clickable views, stored in the final retained field.
    view = Utils.findRequiredView(source, R.id.ll_shzp_title, "field 'mLlShzpTitle' and method 'onClick'");
    target.mLlShzpTitle = Utils.castView(view, R.id.ll_shzp_title, "field 'mLlShzpTitle'", LinearLayout.class);
    view2131558648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvShzpSelect = Utils.findRequiredViewAsType(source, R.id.tv_shzp_select, "field 'mTvShzpSelect'", TextView.class);
    // Last lookup. The photo ImageView gets no listener, so there is no retained field for it, and
    // unbind only nulls the activity's reference.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, since only this
   * version clears the activity fields and the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled just below, while the activity is still needed
    // to clear its view fields.
    DisabledDetailInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a caller that releases the
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so the binding drops its activity reference and any later call
    // fails the check above.
    this.target = null;

    // Nulling each field stops the activity from holding the views after this point. Any use of a
    // field after unbind then fails with NullPointerException instead of touching an old view.
    target.ivBack = null;
    target.mLlNoData = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvAddress = null;
    // Plain View fields are cleared the same way as the typed ones.
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.view8 = null;
    target.view9 = null;
    target.view10 = null;
    target.mLlSbxx = null;
    target.mLlSbxxTitle = null;
    target.mTvSbxxSelect = null;
    target.mTvName1 = null;
    target.mTvSex1 = null;
    target.mTvHkxz1 = null;
    target.mTvCsrq1 = null;
    target.mTvSfzh1 = null;
    target.mTvMz1 = null;
    target.mTvLxfs1 = null;
    target.mTvCjlb1 = null;
    target.mTvCjdj1 = null;
    target.mTvCjzh1 = null;
    target.mTvDbbyh1 = null;
    target.mTvAddress1 = null;
    target.mTvSqly1 = null;
    target.mLlJbxx = null;
    target.mLlJbxxTitle = null;
    target.mTvJbxxSelect = null;
    target.mTvHyzk2 = null;
    target.mTvLxrxm2 = null;
    target.mTvBrdhgh = null;
    target.mTvBrdhsj = null;
    target.mTvSfjlyfly2 = null;
    target.mTvRjyjz2 = null;
    target.mLlJjzf = null;
    target.mLlJjzfTitle = null;
    target.mTvJjzfSelect = null;
    target.mTvJtsrzk3 = null;
    target.mTvJtzfqk3 = null;
    target.mTvPkjdlkzk3 = null;
    target.mTvJtzfzk3 = null;
    target.mLlJy = null;
    target.mLlJyTitle = null;
    target.mTvJySelect = null;
    target.mTvSfsz4 = null;
    target.mTvSjycd4 = null;
    target.mTvJdxxpt = null;
    target.mTvJdxxts = null;
    target.mTvWrxyy4 = null;
    target.mLlJyfp1 = null;
    target.mLlJyfp1Title = null;
    target.mTvJyfp1Select = null;
    target.mTvSfjy5 = null;
    target.mTvCjrjyxs5 = null;
    target.mTvWjyzyshly5 = null;
    target.mTvWjyzyyy5 = null;
    target.mTvDtgxndnddjyfpbf5 = null;
    target.mTvMqjyfpxq5 = null;
    target.mLlJyfp2 = null;
    target.mLlJyfp2Title = null;
    target.mTvJyfp2Select = null;
    target.mTvSfcjzgshbx5 = null;
    target.mTvSfcjcxjmyllbx5 = null;
    target.mTvSfxsjmybjfbt5 = null;
    target.mTvSfcjylbx5 = null;
    target.mTvSfxsylbxjfbt5 = null;
    target.mTvDtgxndnshjz5 = null;
    target.mTvDtgxndnshfl5 = null;
    target.mTvSfxstyfw5 = null;
    target.mTvMqtyfwxq5 = null;
    target.mLlJbylkf = null;
    target.mLlJbylkfTitle = null;
    target.mTvJbylkfSelect = null;
    target.mTvGrjtqdysfwxy6 = null;
    target.mTvSfhyqtjb6 = null;
    target.mTvGqlznsfyjzzl6 = null;
    target.mTvWjzzlyy6 = null;
    target.mTvSfddsyyxfw6 = null;
    target.mTvWddkffwdyy6 = null;
    target.mTvSfxyyxfw6 = null;
    target.mLlWza = null;
    target.mLlWzaTitle = null;
    target.mTvWzaSelect = null;
    target.mTvSfjxgwzagz7 = null;
    target.mTvYnxwzagzxq7 = null;
    target.mLl_whty = null;
    target.mLlWhtyTitle = null;
    target.mTvWhtySelect = null;
    target.mTvSfjccjwhtyhd8 = null;
    target.mTvBnjccjtywhhdyy8 = null;
    target.mLlShzp = null;
    target.mLlShzpTitle = null;
    target.mTvShzpSelect = null;
    // Last activity field. After this line the activity holds none of the references assigned by
    // the constructor.
    target.mIvPhoto = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the target captured in the constructor. Nulling the field next stops this binding from
    // holding the view.
    view2131558523.setOnClickListener(null);
    view2131558523 = null;
    // The remaining views are released in the order their listeners were attached. Each is
    // non-null here because a binding exists only after its constructor finished every assignment.
    view2131558576.setOnClickListener(null);
    view2131558576 = null;
    view2131558584.setOnClickListener(null);
    view2131558584 = null;
    view2131558592.setOnClickListener(null);
    view2131558592 = null;
    view2131558600.setOnClickListener(null);
    view2131558600 = null;
    view2131558608.setOnClickListener(null);
    view2131558608 = null;
    view2131558616.setOnClickListener(null);
    view2131558616 = null;
    view2131558624.setOnClickListener(null);
    view2131558624 = null;
    view2131558632.setOnClickListener(null);
    view2131558632 = null;
    view2131558640.setOnClickListener(null);
    view2131558640 = null;
    // Last of the eleven. After this the binding holds nothing, and binding again needs a new
    // instance.
    view2131558648.setOnClickListener(null);
    view2131558648 = null;
  }
}
