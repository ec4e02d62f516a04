/*
 * Shows patrol items as rows with a title, longitude, latitude, a row of type icons and three
 * buttons whose clicks go to an OnButtonClickListener. On each bind, handleData stores the row
 * position as the tag of every button. When a button is clicked, onClick reads that tag back and
 * fetches the item from mDatas, which comes from CommAdapter. It then passes the position and the
 * item to the listener. Every row is built from the same PatrolItem layout, whatever the item
 * type.
 */
package com.caldedex.android.daliandong.functions.patrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.common.CommAdapter;
import com.caldedex.android.daliandong.network.vo.PatrolItemTypeHolder;
import com.caldedex.android.daliandong.utils.PatrolDateIconUtil;
import com.garrenex.zhxl.R;

import java.util.List;

public class PatrolListAdapter<T extends PatrolItemTypeHolder> extends CommAdapter<T> {
    /**
     * May be null; each click branch checks it before forwarding, so with no listener the buttons
     * do nothing.
     */
    private OnButtonClickListener clickListener;

    public PatrolListAdapter(@Nullable List<T> data,OnButtonClickListener clickListener) {
        super(data);
        this.clickListener=clickListener;
    }

    @Override
    public AdapterItem createAdapterItem(Object itemType) {
        // itemType is ignored, so every row gets a PatrolItem.
        return new PatrolItem();
    }

    class PatrolItem implements AdapterItem<PatrolItemTypeHolder> {
        @BindView(R.id.tv_title)
        TextView titleTv;

        @BindView(R.id.layout_types)
        LinearLayout typeLayout;

        @BindView(R.id.tv_lng)
        TextView lngTv;

        @BindView(R.id.tv_lat)
        TextView latTv;

        @BindView(R.id.tv_view_location)
        TextView modifyLocationTv;

        @BindView(R.id.tv_modify_type)
        TextView modifyTypeBtn;

        @BindView(R.id.tv_delete)
        TextView deleteBtn;

        @Override
        public int getLayoutResId() {
            return com.caldedex.android.daliandong.R.layout.layout_patrol_list_item;
        }

        @Override
        public void bindViews(View root) {
            ButterKnife.bind(this, root);
        }

        @Override
        public void setViews() {

        }

        @Override
        public void handleData(PatrolItemTypeHolder bean, int position) {
            titleTv.setText(bean.getTitle());
            lngTv.setText(bean.getItemLng());
            latTv.setText(bean.getItemLat());
            // Row views are reused, so the click handler reads the position from this tag rather
            // than from a captured value, and it always points at the item bound last.
            modifyTypeBtn.setTag(position);
            deleteBtn.setTag(position);
            modifyLocationTv.setTag(position);
            PatrolDateIconUtil.addCircleIcon(bean,typeLayout);
            // The modify-type button is hidden on every bind but still keeps its space in the
            // layout.
            modifyTypeBtn.setVisibility(View.INVISIBLE);
        }

        @OnClick({R.id.tv_modify_type, R.id.tv_delete, R.id.tv_view_location})
        void onClick(View v) {
            // If the tag is missing or not an Integer, position stays 0 and the first item in
            // mDatas is reported. For example, a delete button bound for row 3 has tag 3, so
            // onDeletePatrol receives 3 and mDatas.get(3).
            int position = 0;
            Object tag = v.getTag();
            if (tag != null && tag instanceof Integer) {
                position = (Integer) tag;
            }
            int id = v.getId();
            if (id == com.caldedex.android.daliandong.R.id.tv_modify_type ) {
                if (clickListener!=null){
                    clickListener.onModifyType(position,mDatas.get(position));
                }
            } else if (id == com.caldedex.android.daliandong.R.id.tv_delete){
                if (clickListener!=null){
                    clickListener.onDeletePatrol(position,mDatas.get(position));
                }
            }else if (id==com.caldedex.android.daliandong.R.id.tv_view_location){
                if (clickListener!=null){
                    clickListener.onViewLocation(position,mDatas.get(position));
                }
            }
        }


    }

    /**
     * Receives the row buttons' clicks; each method gets the clicked row's position and the item
     * at that position in the adapter's data.
     */
    public interface OnButtonClickListener {
        void onModifyType(int position, PatrolItemTypeHolder deviceItem);
        void onDeletePatrol(int position, PatrolItemTypeHolder deviceItem);
        void onViewLocation(int position, PatrolItemTypeHolder deviceItem);
    }
}
