/*
 * Shows patrol records as rows of title, type icons and a checkbox mirroring each item's selected
 * flag. Every row is built from RecordItem, whatever the item type. This adapter sets the checkbox
 * state on each bind but registers no click or change listener of its own.
 */
package com.caldedex.android.daliandong.functions.patrol.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.common.CommAdapter;
import com.caldedex.android.daliandong.network.vo.PatrolItemTypeHolder;
import com.caldedex.android.daliandong.utils.PatrolDateIconUtil;
import com.garrenex.zhxl.R;

import java.util.List;

public class PatrolRecordListAdapter<T extends PatrolItemTypeHolder> extends CommAdapter<T> {

    public PatrolRecordListAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    public AdapterItem createAdapterItem(Object itemType) {
        // itemType is ignored; all rows share the RecordItem layout.
        return new RecordItem();
    }

    class RecordItem implements AdapterItem<T> {


        @BindView(R.id.tv_title)
        TextView titleTv;

        @BindView(R.id.layout_types)
        LinearLayout typesLayout;

        @BindView(R.id.checkbox)
        CheckBox checkbox;


        @Override
        public int getLayoutResId() {
            return com.caldedex.android.daliandong.R.layout.layout_patrol_record_list_item;
        }

        @Override
        public void bindViews(View root) {
            ButterKnife.bind(this, root);
        }

        @Override
        public void setViews() {

        }

        @Override
        public void handleData(T bean, int position) {
            titleTv.setText(bean.getTitle());
            PatrolDateIconUtil.addCircleIcon(bean,typesLayout);
            // The checked state is set from the item on every bind, so a reused row never keeps
            // the tick of the item it showed before.
            checkbox.setChecked(bean.isSelected());
        }


    }
}
