/*
 * Fills a search-result row with start time, end time, distance and frequency. handleData only
 * writes to the views when the object is a PatrolBean.PatrolResultBean. For any other object, the
 * row keeps whatever text it already had.
 */
package com.caldedex.android.daliandong.functions.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.network.vo.PatrolBean;
import com.garrenex.zhxl.R;

public class PatrolSearchListIAdapter implements AdapterItem {

    @BindView(R.id.start_time)
    TextView startTime;

    @BindView(R.id.end_time)
    TextView endTime;

    @BindView(R.id.dintance)
    TextView dintance;

    @BindView(R.id.frequency)
    TextView frequency;

    @Override
    public int getLayoutResId() {
        return com.caldedex.android.daliandong.R.layout.item_patrol_list;
    }

    @Override
    public void bindViews(View root) {
        ButterKnife.bind(this, root);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object object, int position) {
        if (object instanceof PatrolBean.PatrolResultBean) {
            PatrolBean.PatrolResultBean patrolItem = (PatrolBean.PatrolResultBean) object;
            startTime.setText(patrolItem.getSTARTTIME());
            endTime.setText(patrolItem.getENDTIME());
            // Appends a metres unit label to the raw distance, so a distance of 1200 shows as
            // "1200 (米)".
            dintance.setText(patrolItem.getDISTANCE() + " (米)");
            frequency.setText(patrolItem.getFREQUENCY());
        }
    }
}
