/*
 * Binds MyComplaintDetailActivity's view fields to views found by id under a source view, passes
 * back-button clicks to the activity's onClick, and reads one dimension into mImageSpacing. The
 * constructor does every lookup in one pass. unbind later nulls each field and detaches the click
 * listener. The views must already exist when binding runs, and unbind may run only once.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyComplaintDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	private MyComplaintDetailActivity target;

	/**
	 * Holds the back view so unbind can detach its listener. The anonymous listener captures
	 * target, so leaving it attached would keep the activity reachable.
	 */
	private View view2131624339;

	@UiThread
	public MyComplaintDetailActivity_ViewBinding(MyComplaintDetailActivity target) {
		// Uses the window's decor view as the lookup root, so the activity's content must already
		// be set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyComplaintDetailActivity_ViewBinding(final MyComplaintDetailActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws, quoting the field description, if the id is absent or the
		// view is not of the given type.
		target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", RecyclerView.class);
		target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
		target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
		target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
		target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
		target.mLLAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLLAnswer'", LinearLayout.class);
		target.mTvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'mTvStates'", TextView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
		target.mSlData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mSlData'", ScrollView.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		view2131624339 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		Context context = source.getContext();
		Resources res = context.getResources();
		// getDimensionPixelSize converts the named dimension resource to whole pixels for the
		// current screen density.
		target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_1dp);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyComplaintDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvReply = null;
		target.mRvImages = null;
		target.mTvDepartment = null;
		target.mTvTip = null;
		target.mTvContent = null;
		target.mTvPlace = null;
		target.mLLAnswer = null;
		target.mTvStates = null;
		target.mTvTitle = null;
		target.mLLNoData = null;
		target.mSlData = null;

		view2131624339.setOnClickListener(null);
		view2131624339 = null;
	}
}
