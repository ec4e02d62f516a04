/*
 * Renders one work-experience entry of a resume into the item_work_exp row: company name, a
 * start–end period, a summary line built from position, industry and salary, and the duty text.
 * bindViews must run once on the row root before handleData, which writes each entry into the
 * bound views.
 */
package com.garrenex.job.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.job.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.job.R2;
import com.garrenex.zhxl.entity.ResumeWorkListBean;
import com.garrenex.zhxl.utils.FormatTextUtils;

/**
 * @Description: 工作经历 Item
 */
public class WorkExpItem implements AdapterItem<ResumeWorkListBean.ResumeworkListBean> {

    @BindView(R2.id.comName_tv)
    TextView comNameTv;
    @BindView(R2.id.work_time_tv)
    TextView workTimeTv;
    @BindView(R2.id.work_info_tv)
    TextView workInfoTv;
    @BindView(R2.id.duty_tv)
    TextView dutyTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_work_exp;
    }

    @Override
    public void bindViews(View root) {
        ButterKnife.bind(this, root);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(ResumeWorkListBean.ResumeworkListBean workListBean, int position) {
        comNameTv.setText(workListBean.getCOMPANY_NAME());
        // As in the training row, a null start or end time is printed as "null" between the " - "
        // separator.
        workTimeTv.setText(String.format("%s - %s", workListBean.getSTART_TIME(), workListBean.getEND_TIME()));
        // Position, industry and salary are each turned into "" when null or empty, so formatText
        // never receives null from this method. For example, a null salary arrives as "".
        String zw = TextUtils.isEmpty(workListBean.getZW()) ? "" : workListBean.getZW();
        String hy = TextUtils.isEmpty(workListBean.getHYXZ_NAME()) ? "" : workListBean.getHYXZ_NAME();
        String sa = !TextUtils.isEmpty(workListBean.getSALARY()) ? workListBean.getSALARY() : "";
        FormatTextUtils.formatText(workInfoTv, zw, hy, sa);
        dutyTv.setText(workListBean.getWORK_CONTENT());
    }
}
