/*
 * Lists UnitedFrontLead records with one item_united_front_one row each, showing the department
 * name, a label and a count. The label text comes from the category number passed to the
 * constructor, and for some categories the year string is put in front of it. Because the category
 * is fixed per instance, one adapter shows one category. setData fills the adapter's own list, and
 * getItemCount and onBindViewHolder read from it.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.UnitedFrontLead;

import java.util.ArrayList;
import java.util.List;

public class UnitedFrontLeadAdapter extends BaseRecyclerViewAdapter {

    private List<UnitedFrontLead> mList = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;
    /**
     * Category number fixed at construction. onBindViewHolder matches it against 3, 4, 5, 7 and 8.
     */
    private int mPosition;
    /**
     * Put in front of the fixed label text for categories 5 and 8 only. A null value prints as
     * "null".
     */
    private String mYears;


    public UnitedFrontLeadAdapter(Context context, int position,String years) {
        this.context = context;
        this.mPosition = position;
        this.mYears=years;
    }


    /**
     * Copies the elements into mList, which keeps the list object the adapter reads from. Null
     * data makes addAll throw, and no change notification is sent here.
     */
    public void setData(List<UnitedFrontLead> data) {
        mList.clear();
        mList.addAll(data);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_united_front_one, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) holder;
        UnitedFrontLead t = mList.get(position);

        // The label depends on which statistic category this list shows
        if (mPosition==3){

            myHolder.mTvName.setText("少数民族常住人口");
        }
        // The checks are separate ifs, but at most one can match a given mPosition. Any other
        // value leaves mTvName with its inflated text on every row.
        if (mPosition==4){

            myHolder.mTvName.setText("少数民族流动人口");
        }
        if (mPosition==5){

            myHolder.mTvName.setText(mYears+"年私设宗教活动场所");
        }
        if (mPosition==7){

            myHolder.mTvName.setText("民主党派、无党派人士");
        }

        if (mPosition==8){

            myHolder.mTvName.setText(mYears+"年共发放");
        }

        myHolder.mTvTitle.setText(t.getDepartname());
        // getCountTj() is joined to the 人 suffix, so 30 shows as "30人".
        myHolder.mTvNameSum.setText(t.getCountTj()+"人");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_name_sum)
        TextView mTvNameSum;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onItemClickListener {
        void itemClick(int position);
    }
}
