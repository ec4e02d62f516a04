/*
 * Renders one training-experience entry of a resume into the item_train_exp row: the training
 * name, a start–end period and one certificate picture. handleData needs bindViews to have run
 * first on the inflated root, because it writes into the views bound there and passes the Context
 * stored there to Picasso.
 */
package com.garrenex.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.job.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.job.R2;
import com.garrenex.zhxl.entity.ResumeTrainListBean;
import com.squareup.picasso.Picasso;

/**
 * @Description: 培训经历 Item
 */
public class TrainExpItem implements AdapterItem<ResumeTrainListBean.ResumetrainingListBean> {

    @BindView(R2.id.cerPhotoImg)
    ImageView cerPhotoImg;
    @BindView(R2.id.train_name_tv)
    TextView trainNameTv;
    @BindView(R2.id.train_time_tv)
    TextView trainTimeTv;

    /**
     * Set in bindViews from the row root. It stays null until then, and handleData hands it to
     * Picasso.with for every image load.
     */
    private Context context;

    @Override
    public int getLayoutResId() {
        return R.layout.item_train_exp;
    }

    @Override
    public void bindViews(View root) {
        ButterKnife.bind(this, root);
        context = root.getContext();
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(ResumeTrainListBean.ResumetrainingListBean trainListBean, int position) {
        trainNameTv.setText(trainListBean.getNAME());
        // Start and end are joined with " - ". A missing value is printed by String.format as
        // "null", so a start of "2019.01" with a null end shows "2019.01 - null".
        trainTimeTv.setText(String.format("%s - %s", trainListBean.getSTART_TIME(), trainListBean.getEND_TIME()));
        // Only the first certificate is used. With a null or empty list the image view shows the
        // default round drawable.
        if (trainListBean.getZsList() != null && trainListBean.getZsList().size() > 0) {
            // If the first certificate has no picture URL (null or empty), the same default
            // drawable is loaded as when there are no certificates at all.
            if (TextUtils.isEmpty(trainListBean.getZsList().get(0).getZS_PIC())) {
                Picasso.with(context).load(R.drawable.aio_image_default_round).into(cerPhotoImg);
            } else {
                Picasso.with(context).load(trainListBean.getZsList().get(0).getZS_PIC()).into(cerPhotoImg);
            }
        } else {
            Picasso.with(context).load(R.drawable.aio_image_default_round).into(cerPhotoImg);
        }
    }
}
