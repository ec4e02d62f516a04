/*
 * Fills a RecyclerView with one summary row per FemeRecWbj entry: a fixed title chosen by the
 * category string, the entry's department name and a count with a unit suffix. setData copies the
 * entries and stores the category. onCreateViewHolder inflates a row and binds its views through
 * MyViewHolder. onBindViewHolder fills that row from the entry at its position. An optional
 * onItemClickListener, set through setListener, receives the clicked adapter position.
 */
package com.garrenex.zhxl.adapter;

import android.annotation.SuppressLint;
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

public class SecretariatProjectWorkAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    /**
     * The adapter's own copy of the entries; later changes to the caller's list do not show until
     * setData is called again.
     */
    private List<FemeRecWbj> list = new ArrayList<>();
    /**
     * Chooses the title, whether mTvSelect shows and the count unit for every row; it must be
     * non-null before binding starts, because onBindViewHolder calls equals on it.
     */
    private String category;

    public interface onItemClickListener {
        void itemClick(int position);
    }

    /**
     * Checked at bind time, so rows bound while it is null get no click handler until they are
     * bound again.
     */
    private SecretariatProjectWorkAdapter.onItemClickListener listener;

    public SecretariatProjectWorkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the adapter, so the caller must call a notify method afterwards for the list
     * to redraw.
     */
    public void setData(List<FemeRecWbj> d, String category) {
        this.list.clear();
        this.list.addAll(d);
        this.category = category;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // keeps the item layout's layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zzb_01, parent, false),
                mOnItemClickListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        FemeRecWbj data = list.get(position);
        // The handler is set again on every bind and reads the position when clicked, not when
        // bound, so it stays correct after items move.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getAdapterPosition();
                    // NO_POSITION means the holder has been removed or is waiting for a layout, so
                    // the click is dropped.
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.itemClick(pos);
                    }
                }
            });
        }
        // Eight category values are handled. The four ending in leader show mTvSelect and the four
        // ending in street hide it. Any other value matches no branch, so nothing in the row is
        // written.
        if (category.equals("leader")) {
            viewHolder.mTvName.setText("已上报书记项目工作");
            viewHolder.mTvSelect.setVisibility(View.VISIBLE);
            // An empty or null department name shows as blank text.
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            // An empty or null count shows as zero. For example, a wycount of "5" shows as "5个"
            // and "" shows as "0个".
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0个");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "个");
            }
        } else if (category.equals("street")) {
            viewHolder.mTvName.setText("提交书记项目工作");
            viewHolder.mTvSelect.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0个");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "个");
            }
        }else if (category.equals("recordleader")) {
            viewHolder.mTvName.setText("已上报活动记录");
            viewHolder.mTvSelect.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0个");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "个");
            }
        }else if (category.equals("recordstreet")) {
            viewHolder.mTvName.setText("本月提交两代表一委员活动记录");
            viewHolder.mTvSelect.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0个");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "个");
            }
        }else if (category.equals("workstreet")) {
            viewHolder.mTvName.setText("本月上报群众工作台账");
            viewHolder.mTvSelect.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0个");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "个");
            }
        }else if (category.equals("workleader")) {
            viewHolder.mTvName.setText("本月上报群众工作台账");
            viewHolder.mTvSelect.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0个");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "个");
            }
        }else if (category.equals("basicleader")) {
            viewHolder.mTvName.setText("两代表一委员");
            viewHolder.mTvSelect.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                // Only the two basic categories use the 人 suffix; for example, "12" becomes "12人".
                viewHolder.mTvSum.setText("0人");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "人");
            }
        }else if (category.equals("basicstreet")) {
            viewHolder.mTvName.setText("两代表一委员");
            viewHolder.mTvSelect.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getDepartname())) {
                viewHolder.mTvStreet.setText("");
            } else {
                viewHolder.mTvStreet.setText("" + data.getDepartname());
            }
            if (TextUtils.isEmpty(data.getWycount())) {
                viewHolder.mTvSum.setText("0人");
            } else {
                viewHolder.mTvSum.setText(data.getWycount() + "人");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_street)
        TextView mTvStreet;
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_select)
        TextView mTvSelect;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            // ButterKnife.bind runs after super and fills the four @BindView fields before any
            // bind reads them.
            super(view, onItemClickListener, null);
            ButterKnife.bind(this, view);
        }
    }
}
