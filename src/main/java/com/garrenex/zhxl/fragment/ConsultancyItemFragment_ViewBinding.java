/*
 * Finds the views of ConsultancyItemFragment in its inflated layout, stores them in the fragment's
 * fields and routes taps on the edit, list and back buttons to its onClick. unbind undoes this
 * once: it clears the fragment's fields and the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ConsultancyItemFragment_ViewBinding implements Unbinder {

    @UiThread
    public ConsultancyItemFragment_ViewBinding(final ConsultancyItemFragment target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws with the quoted field or method name if the id is missing
        // from the layout or the view has the wrong type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = view;
        // The clickable views are also kept here so unbind can remove their listeners.
        editView = view;
        // DebouncingOnClickListener ignores further taps on any bound view until the main thread
        // has run the reset posted after the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        listView = Utils.findRequiredView(source, R.id.iv_list, "method 'onClick'");
        listView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultancyItemFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check above turns a second unbind into
        // an exception.
        this.target = null;
        target.mRv = null;
        target.mTvEdit = null;
        target.mEtComment = null;
        editView.setOnClickListener(null);
        editView = null;
        listView.setOnClickListener(null);
        listView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    private ConsultancyItemFragment target;

    private View editView;

    private View listView;

    private View backView;
}
