/*
 * Binds MyLeaveDetailyActivity's back button, labels, rows and two plain views by id in one
 * constructor pass. The back button is also routed to the activity's onClick. unbind reverses
 * this: it nulls every field, detaches the click listener and throws if called a second time.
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

public class MyLeaveDetailyActivity_ViewBinding implements Unbinder {
	private MyLeaveDetailyActivity target;

	/**
	 * Kept only so unbind can remove the back button's listener, which captures the activity.
	 */
	private View view2131624337;

	@UiThread
	public MyLeaveDetailyActivity_ViewBinding(MyLeaveDetailyActivity target) {
		// Looks up views under the window's decor view, so the activity's layout must be in place
		// before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyLeaveDetailyActivity_ViewBinding(final MyLeaveDetailyActivity target, View source) {
		this.target = target;

		View view;
		// The back view serves as both ivBack and the click source. It is looked up once and then
		// cast, so a missing id or a view that is not an ImageView fails with this description.
		view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
		view2131624337 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
		target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
		target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
		target.mTvSumDay = Utils.findRequiredViewAsType(source, R.id.tv_sum_day, "field 'mTvSumDay'", TextView.class);
		target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
		target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
		target.mLlBhReason = Utils.findRequiredViewAsType(source, R.id.ll_bh_reason, "field 'mLlBhReason'", LinearLayout.class);
		target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
		target.mTvBhReason = Utils.findRequiredViewAsType(source, R.id.tv_bh_reason, "field 'mTvBhReason'", TextView.class);
		// These two are kept as plain View, so the lookup checks only that the id is present, not
		// the view's type.
		target.mVBhReason = Utils.findRequiredView(source, R.id.v_bh_reason, "field 'mVBhReason'");
		target.mVStatus = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus'");
	}

	@Override
	@CallSuper
	public void unbind() {
		MyLeaveDetailyActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before clearing the fields means a repeated unbind hits the exception
		// above.
		this.target = null;

		target.ivBack = null;
		target.mTvName = null;
		target.mTvType = null;
		target.mTvStartTime = null;
		target.mTvEndTime = null;
		target.mTvSumDay = null;
		target.mTvResult = null;
		target.mLlStatus = null;
		target.mLlBhReason = null;
		target.mTvStatus = null;
		target.mTvBhReason = null;
		target.mVBhReason = null;
		target.mVStatus = null;

		// The listener is removed before the field is dropped, since after that no reference to
		// the back view remains here.
		view2131624337.setOnClickListener(null);
		view2131624337 = null;
	}
}
