/*
 * Renders one period's progress row: a title, a "done/total" ratio, a colored progress bar and a
 * percentage. It needs an Activity from its constructor so a tap on the row can open
 * ProgressDetailActivity. When total is zero, only the no-task label shows. Otherwise the bar is
 * recolored with the bean's color and filled to done out of total. Visibility is set explicitly in
 * both branches because recycled rows may arrive in the other state.
 */
package com.caldedex.android.daliandong.functions.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.functions.main.ProgressDetailActivity;
import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.network.vo.ProgressListBean;
import com.caldedex.android.daliandong.utils.DensityUtil;
import com.caldedex.android.daliandong.utils.ValueUtils;

public class ProgressAdapterItem implements AdapterItem<ProgressListBean> {

    @BindView(R.id.progressTitleTv)
    TextView progressTitleTv;

    @BindView(R.id.ratioTv)
    TextView ratioTv;

    @BindView(R.id.percentTv)
    TextView percentTv;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.noTaskTv)
    TextView noTaskTv;

    /**
     * Used only to start the detail screen from a row click.
     */
    private Activity mActivity;
    private View mItemView;
    @Override
    public int getLayoutResId() {
        return R.layout.item_progress_recycler_view;
    }

    @Override
    public void bindViews(View itemView) {
        // The root view is kept so handleData can attach the row-wide click listener.
        mItemView = itemView;
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setViews() {

    }

    public ProgressAdapterItem(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void handleData(ProgressListBean progressData, int position) {
        progressTitleTv.setText(progressData.getTitle());
        // Row i is the period i (day … year) of ProgressDetailActivity.
        mItemView.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, ProgressDetailActivity.class).putExtra("dataType", position)));
        // A zero total shows the no-task text instead of a bar with a zero maximum.
        if(progressData.getTotal()==0){
            ratioTv.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            percentTv.setVisibility(View.GONE);
            noTaskTv.setVisibility(View.VISIBLE);

        }else {
            // The cast requires the bar's progress drawable to be a layer list; any other drawable
            // throws ClassCastException here.
            LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            // A new rounded shape is built on each bind, so each row carries its own bean color;
            // the 5 dp radius is converted to pixels.
            GradientDrawable backgroundGradientDrawable = new GradientDrawable();
            backgroundGradientDrawable.setCornerRadius(DensityUtil.dp2px(5));
            backgroundGradientDrawable.setColor(progressData.getColor());

            // A horizontal ClipDrawable anchored at the start shows only the fraction set by the
            // bar's level; for example done 3 of total 4 draws the leftmost 75 percent.
            Drawable progressDrawableItem = new ClipDrawable(backgroundGradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
            progressDrawable.setDrawableByLayerId(android.R.id.progress, progressDrawableItem); //layer-list中progress的android:id
            // For example done 3 and total 4 displays "3/4".
            ratioTv.setText(progressData.getDone() + "/" + progressData.getTotal());
            // The max is set before the progress because setProgress clamps to the current max;
            // reversing them would cut a new larger value down to the old max.
            progressBar.setMax(progressData.getTotal());
            progressBar.setProgress(progressData.getDone());
            percentTv.setText(ValueUtils.getPercent(progressData.getDone(), progressData.getTotal()));
            ratioTv.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            percentTv.setVisibility(View.VISIBLE);
            noTaskTv.setVisibility(View.GONE);
        }
    }


}
