/*
 * Renders SmallPlaceWbj summaries as rows with two fixed labels, two counts and a department name,
 * in a "leader" or a "street" variant. The variant is chosen by the category string passed along
 * with the data. setData stores the list and category together but does not notify the
 * RecyclerView, so the caller must refresh afterwards. Both variants fill the three data fields
 * the same way and differ only in whether tv_select is visible.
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
import com.garrenex.zhxl.entity.SmallPlaceWbj;

import java.util.ArrayList;
import java.util.List;

public class JudicialOfLeaderAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private List<SmallPlaceWbj> list = new ArrayList<>();
    private onItemClickListener listener;
    /**
     * Compared with "leader" and "street" at bind time; any other value leaves only the two fixed
     * labels set on the row.
     */
    private String category;

    public JudicialOfLeaderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The category is given with each call, so one adapter can switch variants between loads; the
     * entries are copied into the adapter's own list.
     */
    public void setData(List<SmallPlaceWbj> list, String category) {
        this.list.clear();
        this.category = category;
        this.list.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_01, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        SmallPlaceWbj smallPlaceWbj = list.get(position);
        // The two labels are fixed text and are set before the category branch, so every row gets
        // them.
        myViewHolder.mTvName1.setText("矛盾纠纷");
        myViewHolder.mTvName2.setText("化解矛盾");
        // For street, tv_select is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout and the other columns keep their positions.
        if (category.equals("leader")) {
            myViewHolder.mTvSelect.setVisibility(View.VISIBLE);
            // An empty or null count shows as 0件; otherwise the 件 suffix is appended, for example
            // "12" becomes "12件".
            if (TextUtils.isEmpty(smallPlaceWbj.getCountAll())) {
                myViewHolder.mTvName.setText("0件");
            } else {
                myViewHolder.mTvName.setText(smallPlaceWbj.getCountAll() + "件");
            }
            // A missing department name clears the text, so a recycled row does not keep the
            // previous entry's name.
            if (TextUtils.isEmpty(smallPlaceWbj.getDepartname())) {
                myViewHolder.mTvStreet.setText("");
            } else {
                myViewHolder.mTvStreet.setText(smallPlaceWbj.getDepartname() + "");
            }
            if (TextUtils.isEmpty(smallPlaceWbj.getCountDis())) {
                myViewHolder.mTvSum.setText("0件");
            } else {
                myViewHolder.mTvSum.setText(smallPlaceWbj.getCountDis() + "件");
            }
        } else if (category.equals("street")) {
            // Same formatting as the leader branch; only tv_select's visibility differs.
            myViewHolder.mTvSelect.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(smallPlaceWbj.getCountAll())) {
                myViewHolder.mTvName.setText("0件");
            } else {
                myViewHolder.mTvName.setText(smallPlaceWbj.getCountAll() + "件");
            }
            if (TextUtils.isEmpty(smallPlaceWbj.getDepartname())) {
                myViewHolder.mTvStreet.setText("");
            } else {
                myViewHolder.mTvStreet.setText(smallPlaceWbj.getDepartname() + "");
            }
            if (TextUtils.isEmpty(smallPlaceWbj.getCountDis())) {
                myViewHolder.mTvSum.setText("0件");
            } else {
                myViewHolder.mTvSum.setText(smallPlaceWbj.getCountDis() + "件");
            }
        }
    }

    /**
     * Each entry becomes one row; there is no footer or header.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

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

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
