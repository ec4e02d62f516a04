/*
 * Lists booking records and offers an action per row that depends on the record's state code.
 * setData replaces the records. onBindViewHolder fills in the label and the time, then maps the
 * state to a status text and an optional action. In the pending state the action posts a cancel
 * request and, once the server accepts it, removes the row. In the completed state it opens the
 * comment screen. Both base-class listeners are wired into each holder.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommentDetailActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ResList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter also implements the base click interface itself, through onItemClick below.
 */
public class MySubscribeAdapter
        extends BaseRecyclerViewAdapter
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<ResList> list = new ArrayList<>();
    private Context context;

    public MySubscribeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into the owned list but does not notify the RecyclerView, so the caller has to
     * refresh the view.
     */
    public void setData(List<ResList> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_subscribe, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final ResList mySubscribe = list.get(position);
        // Type "a" shows the class id and type "d" shows the hospital id. For any other type the
        // label is not set, so a recycled row keeps its previous text.
        if (mySubscribe.getType().equals("a")) {
            myViewHolder.mTvSubscribe.setText(mySubscribe.getResClassId());
        } else if (mySubscribe.getType().equals("d")) {
            myViewHolder.mTvSubscribe.setText(mySubscribe.getHospId());
        }
        myViewHolder.mTvTime.setText(mySubscribe.getResDate());
        // The state codes are checked in order: "-1", "0", "2", "3", "4". For any other code the
        // status and action views are left as they were. A null state throws.
        if (mySubscribe.getResState().equals("-1")) {
            myViewHolder.mTvState.setText("未取号");
            myViewHolder.mTvOp.setVisibility(View.VISIBLE);
            myViewHolder.mTvOp.setText("取消预约");
            myViewHolder.mTvOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request sends only the record id, as "recId". The click listener
                    // instance itself is passed as the first argument to HttpUtil.post.
                    Map<String, String> map = new HashMap<>();
                    map.put("recId", mySubscribe.getId());
                    HttpUtil.post(this, ServerAddress.DELAPPOINTMENT, map, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onDataReceived(BaseResponse result) {
                            if (result.isFlag()) {
                                Toast.makeText(context, "取消预约成功", Toast.LENGTH_SHORT).show();
                                // The row is dropped locally only after the server confirms. The
                                // rows from its current position onward are then rebound, since
                                // each later row's position drops by one.
                                int index = list.indexOf(mySubscribe);
                                // By the time the reply arrives, the row may already be gone or
                                // setData may have replaced the list. indexOf then gives -1 and
                                // nothing is removed.
                                if (index >= 0) {
                                    list.remove(index);
                                    notifyItemRemoved(index);
                                    notifyItemRangeChanged(index, list.size());
                                }
                            } else {
                                // When the server refuses, its own message is shown and the row
                                // stays.
                                Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(int error) {
                            // The error code is not used. Every network failure shows the same
                            // message.
                            Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } else if (mySubscribe.getResState().equals("0")) {
            myViewHolder.mTvState.setText("未处理");
            myViewHolder.mTvOp.setVisibility(View.GONE);
        } else if (mySubscribe.getResState().equals("2")) {
            myViewHolder.mTvState.setText("已完成");
            myViewHolder.mTvOp.setVisibility(View.VISIBLE);
            myViewHolder.mTvOp.setText("去评价");
            myViewHolder.mTvOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The comment screen receives the record id as "mId" and the record type as
                    // "type".
                    Intent intent = new Intent(context, CommentDetailActivity.class);
                    intent.putExtra("mId", mySubscribe.getId());
                    intent.putExtra("type", mySubscribe.getType());
                    context.startActivity(intent);
                }
            });
        } else if (mySubscribe.getResState().equals("3")) {
            myViewHolder.mTvState.setText("已评价");
            myViewHolder.mTvOp.setVisibility(View.GONE);
        } else if (mySubscribe.getResState().equals("4")) {
            myViewHolder.mTvState.setText("已过期");
            myViewHolder.mTvOp.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows the tapped position as a toast, e.g. "3" for the fourth row.
     */
    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();
    }

    class MyViewHolder
            extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_subscribe)
        TextView mTvSubscribe;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_op)
        TextView mTvOp;

        /**
         * Unlike the other holders, this one passes both the click and long-click listeners on to
         * OnItemClickViewHolder.
         */
        public MyViewHolder(View itemView, OnItemClickListener listener, OnLongItemClickListener longListener) {
            super(itemView, listener, longListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
