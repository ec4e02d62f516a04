/*
 * Renders one ReportItemBean as a function tile: Glide loads its shortcut icon into the image, and
 * the description fills the label. bindViews must run before handleData, because it captures the
 * Context Glide needs and binds both views.
 */
package com.caldedex.android.daliandong.functions.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.network.vo.ReportItemBean;

public class FunctionAdapterItem implements AdapterItem<ReportItemBean> {
    @BindView(R.id.funcImg)
    ImageView funcImg;

    @BindView(R.id.funcNameTv)
    TextView funcNameTv;

    private Context mContext;

    @Override
    public int getLayoutResId() {
        return R.layout.item_function_recycler_view;
    }

    @Override
    public void bindViews(View itemView) {
        // Kept so handleData can give Glide a Context without holding a reference to an Activity.
        mContext = itemView.getContext();
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(ReportItemBean reportMessage, int position) {
        // The launcher icon shows while the image loads.
        Glide.with(mContext).load(reportMessage.getShortcutIcon()).placeholder(R.mipmap.ic_launcher_round).into(funcImg);
        funcNameTv.setText(reportMessage.getDescription());
    }
}
