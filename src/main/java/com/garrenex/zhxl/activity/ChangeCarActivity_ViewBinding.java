/*
 * Connects ChangeCarActivity's views to its fields and sends clicks and text edits back to the
 * activity, with unbind undoing all of it. The constructor finds each view by id under a root
 * view, casts it and stores it on the target. It also keeps its own reference to each view that
 * gets a listener, and to each text watcher, so that unbind can detach them later. Clicks on the
 * submit button, car type text, three clear icons and back view all reach target.onClick. The
 * three edit texts forward only onTextChanged. unbind may run once per binding; a second call
 * throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ChangeCarActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
	 * were already cleared.
	 */
	private ChangeCarActivity target;

	/**
	 * These View references repeat the views held in the target's fields. They are kept here
	 * because unbind nulls the target fields before it removes the listeners, and because the back
	 * view has no target field at all.
	 */
	private View mBtnSubmitView;
	private View mEtCarNumberView;
	/**
	 * The watcher object is kept so that the same instance can later be passed to
	 * removeTextChangedListener; a new watcher would not match and would stay attached.
	 */
	private TextWatcher mEtCarNumberTextWatcher;
	private View mEtVinView;
	private TextWatcher mEtVinTextWatcher;
	private View mEtMagView;
	private TextWatcher mEtMagTextWatcher;
	private View mTvCarTypeView;
	private View mIvClearCarNumberView;
	private View mIvClearCarVinView;
	private View mIvClearCarMagView;
	private View mBackView;

	@UiThread
	public ChangeCarActivity_ViewBinding(ChangeCarActivity target) {
		// Searches from the window's decor view, so the activity must have set its content view
		// before this runs, or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangeCarActivity_ViewBinding(final ChangeCarActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view is not a Toolbar; the
		// quoted text only names the field in that error message.
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
		// Lookup and cast are split so that the raw view can both fill the typed field and take
		// the click listener.
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
		target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
		mBtnSubmitView = view;
		// The debouncing listener filters rapid repeated clicks before calling doClick, so a quick
		// double tap on any bound control reaches target.onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.et_car_number, "field 'mEtCarNumber' and method 'onTextChanged'");
		target.mEtCarNumber = Utils.castView(view, R.id.et_car_number, "field 'mEtCarNumber'", EditText.class);
		mEtCarNumberView = view;
		// Only onTextChanged is forwarded; the other two callbacks are empty. The target handler
		// gets the text and change range but not the view, and all three edit texts call the same
		// method.
		mEtCarNumberTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onTextChanged(s, start, before, count);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(mEtCarNumberTextWatcher);
		// Same pattern as the car number field: find, cast, keep the view and attach a watcher
		// that forwards onTextChanged.
		view = Utils.findRequiredView(source, R.id.et_vin, "field 'mEtVin' and method 'onTextChanged'");
		target.mEtVin = Utils.castView(view, R.id.et_vin, "field 'mEtVin'", EditText.class);
		mEtVinView = view;
		mEtVinTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onTextChanged(s, start, before, count);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(mEtVinTextWatcher);
		view = Utils.findRequiredView(source, R.id.et_mag, "field 'mEtMag' and method 'onTextChanged'");
		target.mEtMag = Utils.castView(view, R.id.et_mag, "field 'mEtMag'", EditText.class);
		mEtMagView = view;
		mEtMagTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onTextChanged(s, start, before, count);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(mEtMagTextWatcher);
		view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType' and method 'onClick'");
		target.mTvCarType = Utils.castView(view, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
		mTvCarTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_clear_car_number, "field 'mIvClearCarNumber' and method 'onClick'");
		target.mIvClearCarNumber = Utils.castView(view, R.id.iv_clear_car_number, "field 'mIvClearCarNumber'", ImageView.class);
		mIvClearCarNumberView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_clear_car_vin, "field 'mIvClearCarVin' and method 'onClick'");
		target.mIvClearCarVin = Utils.castView(view, R.id.iv_clear_car_vin, "field 'mIvClearCarVin'", ImageView.class);
		mIvClearCarVinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_clear_car_mag, "field 'mIvClearCarMag' and method 'onClick'");
		target.mIvClearCarMag = Utils.castView(view, R.id.iv_clear_car_mag, "field 'mIvClearCarMag'", ImageView.class);
		mIvClearCarMagView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The back view is bound only for its click and has no field on the target.
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		mBackView = view;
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
		ChangeCarActivity target = this.target;
		// A second unbind finds target already null and fails here instead of calling methods on
		// null views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so that any later call is seen as a repeat.
		this.target = null;

		// Nulling the fields stops the activity from holding views after the binding ends.
		target.mToolBar = null;
		target.mBtnSubmit = null;
		target.mEtCarNumber = null;
		target.mEtVin = null;
		target.mEtMag = null;
		target.mTvCarType = null;
		target.mIvClearCarNumber = null;
		target.mIvClearCarVin = null;
		target.mIvClearCarMag = null;

		// Listeners are detached so the views stop holding the anonymous listener objects, which
		// reference the target activity.
		mBtnSubmitView.setOnClickListener(null);
		mBtnSubmitView = null;
		((TextView) mEtCarNumberView).removeTextChangedListener(mEtCarNumberTextWatcher);
		// Removed first with the stored watcher, then both references are dropped.
		mEtCarNumberTextWatcher = null;
		mEtCarNumberView = null;
		((TextView) mEtVinView).removeTextChangedListener(mEtVinTextWatcher);
		mEtVinTextWatcher = null;
		mEtVinView = null;
		((TextView) mEtMagView).removeTextChangedListener(mEtMagTextWatcher);
		mEtMagTextWatcher = null;
		mEtMagView = null;
		mTvCarTypeView.setOnClickListener(null);
		mTvCarTypeView = null;
		mIvClearCarNumberView.setOnClickListener(null);
		mIvClearCarNumberView = null;
		mIvClearCarVinView.setOnClickListener(null);
		mIvClearCarVinView = null;
		mIvClearCarMagView.setOnClickListener(null);
		mIvClearCarMagView = null;
		mBackView.setOnClickListener(null);
		mBackView = null;
	}
}
