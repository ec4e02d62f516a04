/*
 * Connects one questionnaire item to its inflated row. It fills the target's title field and its
 * eight-button option array, and sends clicks from each of the eight option buttons to the
 * target's onClick. The constructor must run before the target's fields are used, and unbind
 * undoes both the fields and the listeners. The held button references exist only so that unbind
 * can detach those listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AddQuestionnaireActivity$QuestionnaireItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddQuestionnaireActivity.QuestionnaireItemView target;

  /**
   * Kept only so unbind can remove the click listener from the first option button; the seven
   * fields below do the same for the other buttons.
   */
  private View viewRbOption1;

  private View viewRbOption2;

  private View viewRbOption3;

  private View viewRbOption4;

  private View viewRbOption5;

  private View viewRbOption6;

  private View viewRbOption7;

  private View viewRbOption8;

  @UiThread
  public AddQuestionnaireActivity$QuestionnaireItemView_ViewBinding(
      final AddQuestionnaireActivity.QuestionnaireItemView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source or the view has another type, so a
    // layout missing any bound id fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_option1, "method 'onClick'");
    viewRbOption1 = view;
    // The debouncing listener forwards the clicked view itself, so the target can tell which
    // option was pressed from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option2, "method 'onClick'");
    viewRbOption2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option3, "method 'onClick'");
    viewRbOption3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option4, "method 'onClick'");
    viewRbOption4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option5, "method 'onClick'");
    viewRbOption5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option6, "method 'onClick'");
    viewRbOption6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option7, "method 'onClick'");
    viewRbOption7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_option8, "method 'onClick'");
    viewRbOption8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same eight ids are looked up again, now typed as RadioButton. Required lookups never
    // yield null, so the array keeps all eight in argument order: index 0 is rb_option1 and index
    // 7 is rb_option8, the mapping the target's onClick relies on.
    target.rbOptions = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_option1, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option2, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option3, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option4, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option5, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option6, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option7, "field 'rbOptions'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_option8, "field 'rbOptions'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuestionnaireActivity.QuestionnaireItemView target = this.target;
    // Calling unbind twice fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rbOptions = null;

    // Listeners are detached so the buttons no longer hold a reference to the target.
    viewRbOption1.setOnClickListener(null);
    viewRbOption1 = null;
    viewRbOption2.setOnClickListener(null);
    viewRbOption2 = null;
    viewRbOption3.setOnClickListener(null);
    viewRbOption3 = null;
    viewRbOption4.setOnClickListener(null);
    viewRbOption4 = null;
    viewRbOption5.setOnClickListener(null);
    viewRbOption5 = null;
    viewRbOption6.setOnClickListener(null);
    viewRbOption6 = null;
    viewRbOption7.setOnClickListener(null);
    viewRbOption7 = null;
    viewRbOption8.setOnClickListener(null);
    viewRbOption8 = null;
  }
}
