/*
 * Binds one task entry of the detail list to its name and a checkbox that shows whether the task
 * is done.
 */
package com.caldedex.android.daliandong.functions.main.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.network.vo.UserSelectBean;

public class ProgressDetailItem implements AdapterItem<UserSelectBean.DataBean> {


    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.typesLayout)
    LinearLayout typesLayout;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_progress_detail_item;
    }

    @Override
    public void bindViews(View itemView) {
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setViews() {

    }


    @Override
    public void handleData(UserSelectBean.DataBean obj, int position) {
        titleTv.setText(obj.getNAME());
        // Set on every bind so recycled rows drop the previous state; DONE of 1 or more checks the
        // box, while 0 or less leaves it unchecked.
        checkbox.setChecked(obj.getDONE()>0);
    }
}
