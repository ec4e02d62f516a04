/*
 * Row item for a job intention list: binds two TextViews from item_job_intent and fills them from
 * one intention bean per bind. The job name is set directly, and four detail fields are normalized
 * and handed to FormatTextUtils together.
 */
package com.garrenex.zhxl.constants;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.ResumeIntentionListBean;
import com.garrenex.zhxl.utils.FormatTextUtils;

/**
 * 求职意向
 */

public class JobItentItem implements AdapterItem<ResumeIntentionListBean.ResumeintentionListBean> {

    @BindView(R.id.jobNameTv)
    TextView jobNameTv;

    @BindView(R.id.jobInfoTv)
    TextView jobInfoTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_job_intent;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void handleData(ResumeIntentionListBean.ResumeintentionListBean resumeintentionListBean, int position) {
        // Set as it is, so a null job name shows as empty text.
        jobNameTv.setText(resumeintentionListBean.getJOB());
        // Each of the four fields becomes "" when null or empty, so FormatTextUtils always gets
        // four non-null strings in this order: industry, city, salary, job nature.
        String hyxz=TextUtils.isEmpty(resumeintentionListBean.getHYXZ_NAME()) ?"":resumeintentionListBean.getHYXZ_NAME();
        String city=TextUtils.isEmpty(resumeintentionListBean.getGZDD_NAME()) ?"":resumeintentionListBean.getGZDD_NAME();
        String salary=TextUtils.isEmpty(resumeintentionListBean.getSALARY_NAME()) ?"":resumeintentionListBean.getSALARY_NAME();
        String jobNature=TextUtils.isEmpty(resumeintentionListBean.getGZXZ_NAME()) ?"":resumeintentionListBean.getGZXZ_NAME();
        FormatTextUtils.formatText(jobInfoTv,hyxz,city,salary,jobNature);
    }

    @Override
    public void setViews() {

    }
}
