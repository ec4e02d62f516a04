/*
 * Shows one SelectListBean.ItemListBean in item_select. bindViews fills nameTv through ButterKnife
 * and must run before handleData, which writes the option's name and selected flag. setViews adds
 * nothing.
 */
package com.garrenex.zhxl.constants;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SelectListBean;

/**
 * One option of a filter popup: its name, drawn selected when the option is selected.
 */
public class SelectAdapterItem implements AdapterItem<SelectListBean.ItemListBean> {
    @BindView(R.id.tv_name)
    TextView nameTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_select;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void handleData(SelectListBean.ItemListBean bean, int position) {
        nameTv.setText(bean.getNAME());
        // The view's selected state follows the bean, so a state-dependent background or color in
        // the layout can mark the chosen option.
        nameTv.setSelected(bean.isSelected());
    }

    @Override
    public void setViews() {
    }
}
