/*
 * Row item for a job posting list: binds seven TextViews from item_com_jobs and fills them from
 * one JobListBean per bind. setViews does nothing, so all display work happens in handleData.
 */
package com.garrenex.zhxl.constants;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.RecruitPositionListBean;

/**
 * 企业招聘职位
 *
 */

public class CompanyJobItem implements AdapterItem<RecruitPositionListBean.JobListBean> {

    @BindView(R.id.positionTv)
    TextView positionTv;

    @BindView(R.id.timeTv)
    TextView timeTv;

    @BindView(R.id.salaryTv)
    TextView salaryTv;

    @BindView(R.id.locateTv)
    TextView locateTv;

    @BindView(R.id.workExpTv)
    TextView workExpTv;

    @BindView(R.id.academicTv)
    TextView academicTv;

    @BindView(R.id.jobNatureTv)
    TextView jobNatureTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_com_jobs;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void handleData(RecruitPositionListBean.JobListBean jobListBean, int position) {
        // Name, time and location go to setText as they are, so a null field shows as empty text.
        positionTv.setText(jobListBean.getNAME());
        timeTv.setText(jobListBean.getCREATE_TIME());
        locateTv.setText(jobListBean.getGZDD());
        // Concatenating with "" turns the value into a String; a null field becomes the text
        // "null".
        salaryTv.setText(jobListBean.getSALARY_NAME()+"");
        workExpTv.setText(jobListBean.getGZJY_NAME()+"");
        academicTv.setText(jobListBean.getXL_NAME()+"");
        jobNatureTv.setText(jobListBean.getGZXZ_NAME()+"");
    }

    @Override
    public void setViews() {

    }
}
