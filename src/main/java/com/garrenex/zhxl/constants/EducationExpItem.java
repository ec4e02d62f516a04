/*
 * Row item for an education history list: binds three TextViews from item_education_exp and fills
 * them from one education bean per bind. The school name is set directly, the dates are joined
 * into one range, and degree and major go through FormatTextUtils.
 */
package com.garrenex.zhxl.constants;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.ResumeEducationListBean;
import com.garrenex.zhxl.utils.FormatTextUtils;

/**
 *
 * 教育经历
 */

public class EducationExpItem implements AdapterItem<ResumeEducationListBean.ResumeeducationListBean> {

    @BindView(R.id.schoolNameTv)
    TextView schoolNameTv;

    @BindView(R.id.schoolTimeTv)
    TextView schoolTimeTv;

    @BindView(R.id.majorInfoTv)
    TextView majorInfoTv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_education_exp;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void handleData(ResumeEducationListBean.ResumeeducationListBean resumeeducationListBean, int position) {
        // Null or empty values are turned into "" before formatting, so FormatTextUtils never gets
        // null for these two.
        String zy=TextUtils.isEmpty(resumeeducationListBean.getZY()) ?"":resumeeducationListBean.getZY();
        String xlZy= TextUtils.isEmpty(resumeeducationListBean.getXL_NAME()) ?"":(resumeeducationListBean.getXL_NAME());
        schoolNameTv.setText(resumeeducationListBean.getSCHOOL_NAME());
        // For example START_TIME "2015.09" and END_TIME "2019.06" give "2015.09 - 2019.06"; a null
        // date prints as "null".
        schoolTimeTv.setText(String.format("%s - %s",resumeeducationListBean.getSTART_TIME(),resumeeducationListBean.getEND_TIME()));
        FormatTextUtils.formatText(majorInfoTv,xlZy,zy);
    }

    @Override
    public void setViews() {

    }
}
