/*
 * Shows ListDetail rows in a RecyclerView, each with a department name and four labelled counts.
 * Both the labels and which count goes into which slot depend on the category string passed to
 * setData. setData replaces the adapter's own list and category but does not call
 * notifyDataSetChanged, so the view shows new rows only after the adapter is notified.
 * onBindViewHolder fills a MyViewHolder from the row at its position. It also wires an optional
 * onItemClickListener that receives that position.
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
import com.garrenex.zhxl.entity.ListDetail;

import java.util.ArrayList;
import java.util.List;

public class DisabledLeaderAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    /**
     * Owned by the adapter: setData copies the elements in, so later changes to the caller's list
     * are not seen here.
     */
    private List<ListDetail> list = new ArrayList<>();
    private onItemClickListener listener;
    /**
     * Read on every bind with equals, so setData must run before the first bind. Only "ld" and
     * "jd" fill the count and label views.
     */
    private String category;

    public DisabledLeaderAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list throws from addAll after the old rows were already cleared.
     */
    public void setData(List<ListDetail> list, String category) {
        this.list.clear();
        this.category = category;
        this.list.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the base class's mOnItemClickListener. The listener from setListener is
        // attached separately in onBindViewHolder.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cl, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = ((MyViewHolder) holder);
        ListDetail listDetail = list.get(position);
        // String concatenation turns a null name into the text "null" rather than throwing.
        myHolder.mTvName.setText(listDetail.getDepartname() + "");
        // No click handler is attached while listener is null. The handler reports the position
        // captured at bind time.
        if (listener != null) {
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemClick(position);
                }
            });
        }
        // For "ld", mTvSq gets sqcount with "个", and the other three slots get dcount, allcount
        // and hcount with "人". TextUtils.isEmpty is true for null or "", which shows as 0.
        // Example: sqcount "12" gives "12个", and null gives "0个".
        if (category.equals("ld")) {
            if (TextUtils.isEmpty(listDetail.getSqcount())) {
                myHolder.mTvSq.setText("0个");
            } else {
                myHolder.mTvSq.setText(listDetail.getSqcount() + "个");
            }
            if (TextUtils.isEmpty(listDetail.getDcount())) {
                myHolder.mTvKncjr.setText("0人");
            } else {
                myHolder.mTvKncjr.setText(listDetail.getDcount() + "人");
            }
            if (TextUtils.isEmpty(listDetail.getAllcount())) {
                myHolder.mTvCjrzs.setText("0人");
            } else {
                myHolder.mTvCjrzs.setText(listDetail.getAllcount() + "人");
            }
            if (TextUtils.isEmpty(listDetail.getHcount())) {
                myHolder.mTvZdcjr.setText("0人");
            } else {
                myHolder.mTvZdcjr.setText(listDetail.getHcount() + "人");
            }
            // The label texts are set on every bind because the same holder views serve both
            // categories.
            myHolder.mTvName1.setText("社区");
            myHolder.mTvName2.setText("困难残疾人");
            myHolder.mTvName3.setText("残疾人总数");
            myHolder.mTvName4.setText("重度残疾人");
        } else if (category.equals("jd")) {
            if (TextUtils.isEmpty(listDetail.getAllcount())) {
                myHolder.mTvSq.setText("0人");
            } else {
                myHolder.mTvSq.setText(listDetail.getAllcount() + "人");
            }
            if (TextUtils.isEmpty(listDetail.getHcount())) {
                myHolder.mTvKncjr.setText("0人");
            } else {
                myHolder.mTvKncjr.setText(listDetail.getHcount() + "人");
            }
            if (TextUtils.isEmpty(listDetail.getDcount())) {
                myHolder.mTvCjrzs.setText("0人");
            } else {
                myHolder.mTvCjrzs.setText(listDetail.getDcount() + "人");
            }
            if (TextUtils.isEmpty(listDetail.getDbcount())) {
                myHolder.mTvZdcjr.setText("0人");
            } else {
                myHolder.mTvZdcjr.setText(listDetail.getDbcount() + "人");
            }
            myHolder.mTvName1.setText("残疾人总数");
            myHolder.mTvName2.setText("重度残疾人");
            myHolder.mTvName3.setText("困难残疾人");
            myHolder.mTvName4.setText("低保人数");
        }

    }

    @Override
    public int getItemCount() {
        // One row per list element, with no extra footer row.
        return list.size();
    }

    /**
     * Receives the adapter position that was bound to the clicked row.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }

    /**
     * Holds the name view, four label views (mTvName1 to mTvName4) and four value views.
     * ButterKnife.bind fills them through the generated binding class.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.tv_name1)
        TextView mTvName1;
        @BindView(R.id.tv_name2)
        TextView mTvName2;
        @BindView(R.id.tv_name3)
        TextView mTvName3;
        @BindView(R.id.tv_name4)
        TextView mTvName4;

        @BindView(R.id.tv_sq)
        TextView mTvSq;
        @BindView(R.id.tv_cjrzs)
        TextView mTvCjrzs;
        @BindView(R.id.tv_kncjr)
        TextView mTvKncjr;
        @BindView(R.id.tv_zdcjr)
        TextView mTvZdcjr;
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
