/*
 * Shows FemeRecWbj records in a RecyclerView, choosing one of two row layouts from a category
 * string handed in with the data. With "street", rows use item_zzb_02 and MyViewHolder and show
 * submitted and pending counts. Otherwise rows use item_zzb_01 and MyViewHolderLeader, and binding
 * fills them only when the category is "leader". Counts arrive as strings and are shown with a 个
 * suffix. setData must run before the first layout, since both creation and binding call equals on
 * category.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.ArrayList;
import java.util.List;

public class PlayOfOrganizationAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    /**
     * The adapter's own list. setData empties it and copies the new rows in, so later adds or
     * removes on the caller's list do not show here.
     */
    private List<FemeRecWbj> list = new ArrayList<>();
    private onItemClickListener listener;
    private String category;

    public PlayOfOrganizationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh it after this call. A null
     * lists throws from addAll.
     */
    public void setData(List<FemeRecWbj> lists, String category) {
        list.clear();
        list.addAll(lists);
        this.category = category;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder type follows category, not viewType, so every row gets the same layout. The
        // casts in onBindViewHolder depend on the holders having been created under the same
        // category.
        if (category.equals("street")) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zzb_02, parent, false), mOnItemClickListener);
        } else {
            return new MyViewHolderLeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zzb_01, parent, false), mOnItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (category.equals("street")) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            FemeRecWbj femeRecWbj = list.get(position);
            // Street rows: tv_name carries the submitted count, tv_name1 and tv_name2 hold fixed
            // labels, and tv_select is hidden.
            myViewHolder.mTvName1.setText("本月提交活动记录");
            myViewHolder.mTvName2.setText("待提交");
            myViewHolder.mTvSelect.setVisibility(View.GONE);
            // Example: sbCount "5" shows "5个"; null or "" shows "0个".
            if (TextUtils.isEmpty(femeRecWbj.getSbCount())) {
                myViewHolder.mTvName.setText("0个");
            } else {
                myViewHolder.mTvName.setText(femeRecWbj.getSbCount() + "个");
            }
            if (TextUtils.isEmpty(femeRecWbj.getDepartname())) {
                myViewHolder.mTvStreet.setText("");
            } else {
                myViewHolder.mTvStreet.setText("" + femeRecWbj.getDepartname());
            }
            // With no pending count, the pending label and count are both hidden. The else branch
            // shows them again because a recycled holder keeps the visibility from its last row.
            if (TextUtils.isEmpty(femeRecWbj.getDtjCount())) {
                myViewHolder.mTvName2.setVisibility(View.GONE);
                myViewHolder.mTvSum.setVisibility(View.GONE);
            } else {
                myViewHolder.mTvName2.setVisibility(View.VISIBLE);
                myViewHolder.mTvSum.setVisibility(View.VISIBLE);
                myViewHolder.mTvSum.setText(femeRecWbj.getDtjCount() + "个");
            }
        } else if (category.equals("leader")) {
            MyViewHolderLeader myViewHolder = (MyViewHolderLeader) holder;
            FemeRecWbj femeRecWbj = list.get(position);
            // Leader rows swap roles: tv_name is the fixed label, tv_sum holds the submitted
            // count, and tv_select shows a right-arrow background.
            myViewHolder.mTvName.setText("本月上报记录总数");
            myViewHolder.mTvSelect.setVisibility(View.VISIBLE);
            myViewHolder.mTvSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
            if (TextUtils.isEmpty(femeRecWbj.getSbCount())) {
                myViewHolder.mTvSum.setText("0个");
            } else {
                myViewHolder.mTvSum.setText(femeRecWbj.getSbCount() + "个");
            }
            if (TextUtils.isEmpty(femeRecWbj.getDepartname())) {
                myViewHolder.mTvStreet.setText("");
            } else {
                myViewHolder.mTvStreet.setText("" + femeRecWbj.getDepartname());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for street rows; ButterKnife.bind fills its fields through the generated binding
     * class.
     */
    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_street)
        TextView mTvStreet;
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_name1)
        TextView mTvName1;
        @BindView(R.id.tv_name2)
        TextView mTvName2;
        @BindView(R.id.tv_select)
        TextView mTvSelect;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for leader rows, without the label fields tv_name1 and tv_name2.
     */
    class MyViewHolderLeader extends OnItemClickViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_street)
        TextView mTvStreet;
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_select)
        TextView mTvSelect;

        public MyViewHolderLeader(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void itemClick(int pos);
    }
}
