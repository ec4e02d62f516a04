/*
 * Connects MySubscribeItemActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back icon and btn_cancel to its onClick. The constructor looks up every
 * view and fails if an id is missing or a view has the wrong type. unbind later sets each field
 * back to null and removes the two click listeners. The instance holds its target only until
 * unbind, which may be called once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

/**
 * Implements Unbinder, so a single unbind call releases all the bindings.
 */
public class MySubscribeItemActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone, and a second
     * unbind is refused.
     */
    private MySubscribeItemActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners later.
     */
    private View view2131296337;
    private View view2131296451;

    @UiThread
    public MySubscribeItemActivity_ViewBinding(MySubscribeItemActivity target) {
        // Uses the window's decor view as the root, so each id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySubscribeItemActivity_ViewBinding(final MySubscribeItemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if R.id.back is not in
        // the layout; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
        view2131296337 = view;
        // The debouncing listener ignores further clicks until the current click's re-enable step
        // has run on the main thread, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click binding are looked up and cast in one step; each must exist and have
        // the declared type.
        target.mLYuYue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'mLYuYue'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvManInfo = Utils.findRequiredViewAsType(source, R.id.tv_man_info, "field 'mTvManInfo'", TextView.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
        target.mTvCard1 = Utils.findRequiredViewAsType(source, R.id.tv_card1, "field 'mTvCard1'", TextView.class);
        target.mLLAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLLAddress'", LinearLayout.class);
        target.mLLNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLLNotice'", LinearLayout.class);
        target.mLLPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLLPhone'", LinearLayout.class);
        // The cancel button is wired the same way as the back icon, so both clicks reach the one
        // onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'mLlCancel'", LinearLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mTvMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile1, "field 'mTvMobile1'", TextView.class);
        target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
        target.mTvCardNotice = Utils.findRequiredViewAsType(source, R.id.tv_card_notice, "field 'mTvCardNotice'", TextView.class);
        target.mLClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'mLClass'", LinearLayout.class);
        target.mLDepart = Utils.findRequiredViewAsType(source, R.id.ll_depart, "field 'mLDepart'", LinearLayout.class);
        target.mLHostipal = Utils.findRequiredViewAsType(source, R.id.ll_hostipal, "field 'mLHostipal'", LinearLayout.class);
        target.mTvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'mTvDepart'", TextView.class);
        target.mTvHostipal = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHostipal'", TextView.class);
        target.mLZhengwu = Utils.findRequiredViewAsType(source, R.id.ll_zhengwu, "field 'mLZhengwu'", LinearLayout.class);
        target.mLYiYuan = Utils.findRequiredViewAsType(source, R.id.ll_yiyuan, "field 'mLYiYuan'", LinearLayout.class);
        target.mTvHospTime = Utils.findRequiredViewAsType(source, R.id.tv_hosptime, "field 'mTvHospTime'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        target.mTvYuYue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'mTvYuYue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySubscribeItemActivity target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity no longer holds its views after
        // unbinding.
        target.ivBack = null;
        target.mLYuYue = null;
        target.mTvTime = null;
        target.mTvManInfo = null;
        target.mTvName1 = null;
        target.mTvCard1 = null;
        target.mLLAddress = null;
        target.mLLNotice = null;
        target.mLLPhone = null;
        target.mBtnCancel = null;
        target.mLlCancel = null;
        target.mToolBar = null;
        target.mTvMobile1 = null;
        target.mTvClass = null;
        target.mTvAddress = null;
        target.mTvTel = null;
        target.mTvCardNotice = null;
        target.mLClass = null;
        target.mLDepart = null;
        target.mLHostipal = null;
        target.mTvDepart = null;
        target.mTvHostipal = null;
        target.mLZhengwu = null;
        target.mLYiYuan = null;
        target.mTvHospTime = null;
        target.mTvName = null;
        target.mTvCard = null;
        target.mTvType = null;
        target.mLLNoData = null;
        target.mTvYuYue = null;

        // The listeners are removed from the kept views so clicks no longer reach the activity.
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
    }
}
