/*
 * Binds MyLeaveActivity's list, refresh layout, empty view and date label by id. It routes clicks
 * on the date label and the back button to the activity's onClick, which tells them apart by view
 * id. unbind clears the fields and both listeners and may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyLeaveActivity_ViewBinding implements Unbinder {
	private MyLeaveActivity target;

	private View view2131624177;

	private View view2131624337;

	@UiThread
	public MyLeaveActivity_ViewBinding(MyLeaveActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyLeaveActivity_ViewBinding(final MyLeaveActivity target, View source) {
		this.target = target;

		View view;
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
		// The date label is both a field and a click source, so it is found once and then cast,
		// and the same view is kept for unbinding.
		view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
		target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
		view2131624177 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
		target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		view2131624337 = view;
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
		MyLeaveActivity target = this.target;
		// target is nulled first, so a repeated unbind throws here instead of touching cleared
		// views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRv = null;
		target.mTvTime = null;
		target.mLLNoData = null;
		target.mSrl = null;

		// Listeners are detached because each anonymous listener captures the activity.
		view2131624177.setOnClickListener(null);
		view2131624177 = null;
		view2131624337.setOnClickListener(null);
		view2131624337 = null;
	}
}
