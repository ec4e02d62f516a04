/*
 * Fills one resume row with the job title, salary, photo and name, plus a summary line that
 * FormatTextUtils builds from sex, work experience and education. bindViews must run before
 * handleData, which needs its Context for Glide and its ButterKnife fields.
 */
package com.garrenex.zhxl.constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.ResumesBean;
import com.garrenex.zhxl.utils.FormatTextUtils;

public class ResumesAdapterItem implements AdapterItem<ResumesBean.ResumeListBean> {


    @BindView(R.id.basicInfoTv)
    TextView basicInfoTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.photoImg)
    ImageView photoImg;
    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.salaryTv)
    TextView salaryTv;
    private Context context;

    public void bindViews(View root) {

        context = root.getContext();
        ButterKnife.bind(this, root);
    }

    public void setViews() {

    }


    public void handleData(ResumesBean.ResumeListBean resumeListBean, int position) {

        positionTv.setText(resumeListBean.getJOB());
        salaryTv.setText(resumeListBean.getSALARY_NAME());
        // The launcher icon shows while the photo loads.
        Glide.with(context).load(resumeListBean.getHEAD_ICON()).placeholder(R.mipmap.ic_launcher).into(photoImg);
        nameTv.setText(resumeListBean.getREAL_NAME());
        // TextUtils.isEmpty is true for null and for "", so each of the three parts reaches
        // FormatTextUtils as a non-null string, which is empty when the value is missing.
        FormatTextUtils.formatText(basicInfoTv, TextUtils.isEmpty(resumeListBean.getSEX()) ? "" : resumeListBean.getSEX(), TextUtils.isEmpty(resumeListBean.getGZJY_NAME()) ? "" : resumeListBean.getGZJY_NAME(), TextUtils.isEmpty(resumeListBean.getXL_NAME()) ? "" : resumeListBean.getXL_NAME());
    }

    public int getLayoutResId() {

        return R.layout.item_resume_list;
    }
}
