/*
 * Connects UnitedFrontAddActivity to its layout through ButterKnife. The constructor stores
 * fifteen required views in the activity's fields and attaches click listeners to six more views.
 * Three of those listeners forward to onClick and three to onOptionClick, and both methods switch
 * on the view id. The six clickable views are kept in fields so unbind can detach their listeners
 * and then drop every reference; unbind works once, and a second call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontAddActivity_ViewBinding implements Unbinder {
    private UnitedFrontAddActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners, since the activity keeps
     * no fields for them.
     */
    private View ivBackView;
    private View tvSaveView;
    private View tvSelectView;
    private View llSexView;
    private View llMzView;
    private View llCsnyView;

    @UiThread
    public UnitedFrontAddActivity_ViewBinding(UnitedFrontAddActivity target) {
        // Uses the whole window's decor view as the search root, so the content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnitedFrontAddActivity_ViewBinding(final UnitedFrontAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // or the view is not of the given type, and a failure stops binding partway.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
        target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
        target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
        target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
        target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtXl = Utils.findRequiredViewAsType(source, R.id.et_xl, "field 'mEtXl'", EditText.class);
        target.mEtZzmm = Utils.findRequiredViewAsType(source, R.id.et_zzmm, "field 'mEtZzmm'", EditText.class);
        target.mEtZc = Utils.findRequiredViewAsType(source, R.id.et_zc, "field 'mEtZc'", EditText.class);
        target.mEtZzap = Utils.findRequiredViewAsType(source, R.id.et_zzap, "field 'mEtZzap'", EditText.class);
        target.mEtDwzw = Utils.findRequiredViewAsType(source, R.id.et_dwzw, "field 'mEtDwzw'", EditText.class);
        target.mEtLxdq = Utils.findRequiredViewAsType(source, R.id.et_lxdq, "field 'mEtLxdq'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtSsfw = Utils.findRequiredViewAsType(source, R.id.et_ssfw, "field 'mEtSsfw'", EditText.class);
        target.mEtLb = Utils.findRequiredViewAsType(source, R.id.et_lb, "field 'mEtLb'", EditText.class);
        // findRequiredView only checks that the view is present, since the listener needs just a
        // View.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // Clicks are debounced by ButterKnife's DebouncingOnClickListener, and the tapped view is
        // passed on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views route to onOptionClick, which opens the matching picker.
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onOptionClick'");
        llSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mz, "method 'onOptionClick'");
        llMzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_csny, "method 'onOptionClick'");
        llCsnyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitedFrontAddActivity target = this.target;
        // Reading and clearing target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the layout's views.
        target.mRoot = null;
        target.mFsv = null;
        target.mTvXb = null;
        target.mTvMz = null;
        target.mTvCsny = null;
        target.mEtName = null;
        target.mEtXl = null;
        target.mEtZzmm = null;
        target.mEtZc = null;
        target.mEtZzap = null;
        target.mEtDwzw = null;
        target.mEtLxdq = null;
        target.mEtPhone = null;
        target.mEtSsfw = null;
        target.mEtLb = null;

        // Removing each listener keeps the views from still holding the activity through the
        // anonymous classes that capture target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        llSexView.setOnClickListener(null);
        llSexView = null;
        llMzView.setOnClickListener(null);
        llMzView = null;
        llCsnyView.setOnClickListener(null);
        llCsnyView = null;
    }
}
