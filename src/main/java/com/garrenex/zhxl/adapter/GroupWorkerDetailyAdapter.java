/*
 * Shows one record per row with its fill-in time and content, followed by a load-more footer row
 * that the base class adds. Rows are copied into a private list by setData. The base class
 * supplies a view type for each position, with 0 for a record and 10000 for the footer. For a role
 * of "1" or "2", each row shows an edit area that opens GroupOfFormActivity with the record's
 * fields and the street or community id that was given at construction.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.GroupOfFormActivity;
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkerDetailyAdapter extends LoadMoreRecyclerViewAdapter {
    /**
     * Owned copy of the rows: setData replaces its contents, and later changes to the caller's
     * list do not reach the adapter.
     */
    private List<FemeRecWbj> list = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;
    /**
     * role decides whether rows can be edited, and type decides which extra key carries id ("jd"
     * puts it under streetId, "sq" under comId).
     */
    private String role, id, type;

    public GroupWorkerDetailyAdapter(Context context, RecyclerView.LayoutManager mLayoutManager,
                                     String role, String id, String type) {
        super(mLayoutManager);
        this.context = context;
        this.role = role;
        this.id = id;
        this.type = type;
    }

    /**
     * Clears, copies and then redraws everything. An empty list leaves only the footer, and
     * passing null makes addAll throw.
     */
    public void setData(List<FemeRecWbj> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is a regular item, anything else is the load-more footer
        if (viewType == 0) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_organization_zgxx_detaily, parent, false);
            // The holder gets mOnItemClickListener from the base class, not the listener field of
            // this adapter.
            return new MyViewHolder(itemView, mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // For type-0 positions, position is used directly as the index into list, so records
            // must come before the footer.
            final FemeRecWbj femeRecWbj = list.get(position);
            if (TextUtils.isEmpty(femeRecWbj.getTbTime())) {
                viewHolder.mTvTbrq.setText("");
            } else {
                viewHolder.mTvTbrq.setText("" + femeRecWbj.getTbTime());
            }
            if (TextUtils.isEmpty(femeRecWbj.getContent())) {
                viewHolder.mTvZynr.setText("");
            } else {
                viewHolder.mTvZynr.setText("" + femeRecWbj.getContent());
            }

            // Both branches set visibility because holders are recycled. Without the GONE branch,
            // a row bound earlier for an editor could keep a visible edit area.
            if (role.equals("1") || role.equals("2")) {
                viewHolder.mLlEdit.setVisibility(View.VISIBLE);
                viewHolder.mLlEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GroupOfFormActivity.class);
                        // Prefixing with "" makes each extra a String, and a null value becomes
                        // the text "null".
                        intent.putExtra("id","" + femeRecWbj.getId());
                        intent.putExtra("time", "" + femeRecWbj.getTbTime());
                        intent.putExtra("content", "" + femeRecWbj.getContent());
                        // Any other type value starts the activity without an id extra.
                        if (type.equals("jd")) {
                            intent.putExtra("streetId", id);
                        } else if (type.equals("sq")) {
                            intent.putExtra("comId", id);
                        }
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.mLlEdit.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            // The footer text is shown only while the base class reports more data.
            viewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_tbrq)
        TextView mTvTbrq;
        @BindView(R.id.tv_zynr)
        TextView mTvZynr;
        @BindView(R.id.ll_edit)
        LinearLayout mLlEdit;

        public MyViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
            // ButterKnife.bind then fills the three @BindView fields from itemView through the
            // matching binding class.
            super(itemView, mOnItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
