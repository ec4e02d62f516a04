/*
 * Finds ChangeComPanyActivity's views by id and stores them in its fields, and sends clicks on
 * iv_save, tv_save and iv_back to target.onClick through debouncing listeners. unbind nulls the
 * fields and removes those listeners; a second call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ChangeComPanyActivity_ViewBinding implements Unbinder {
	private ChangeComPanyActivity target;

	/**
	 * Kept so unbind can detach the listeners after the target fields are nulled; iv_back has no
	 * target field.
	 */
	private View mIvSaveView;
	private View mTvSaveView;
	private View mIvBackView;

	@UiThread
	public ChangeComPanyActivity_ViewBinding(ChangeComPanyActivity target) {
		// Uses the window's decor view as the search root, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangeComPanyActivity_ViewBinding(final ChangeComPanyActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the id is missing or the type differs, so the layout must
		// contain every bound id.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onClick'");
		target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
		mIvSaveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
		target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
		mTvSaveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
		target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
		// Bound only for its click, which makes the activity finish.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		mIvBackView = view;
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
		ChangeComPanyActivity target = this.target;
		// A repeated unbind fails here because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.mRv = null;
		target.mIvSave = null;
		target.mTvSave = null;
		target.mLLNoData = null;
		target.mSrl = null;

		// Removing the listeners stops the views from holding references to the activity.
		mIvSaveView.setOnClickListener(null);
		mIvSaveView = null;
		mTvSaveView.setOnClickListener(null);
		mTvSaveView = null;
		mIvBackView.setOnClickListener(null);
		mIvBackView = null;
	}
}
