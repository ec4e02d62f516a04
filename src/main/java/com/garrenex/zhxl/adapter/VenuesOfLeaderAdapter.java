/*
 * Lists small venues with a person, a place label and a venue count, in one of two display modes
 * chosen by a category string. setData stores both the rows and the category. onBindViewHolder
 * reads the category for every row to pick which fields fill the three text views. The "leader"
 * mode shows the department name as the place and the "street" mode shows the grid name. Both
 * modes show the chargeman and the count.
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

public class VenuesOfLeaderAdapter extends BaseRecyclerViewAdapter {

    private List<SmallPlaceWbj> list = new ArrayList<>();
    private onItemClickListener listener;
    private Context context;
    private String category;

    public VenuesOfLeaderAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SmallPlaceWbj> data, String category) {
        this.list.clear();
        // category must be set before the first bind, because onBindViewHolder calls equals on it
        // and a null category throws.
        this.category = category;
        this.list.addAll(data);
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_venues_01, parent, false);
        return new MyViewHolder(v, mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        SmallPlaceWbj smallPlaceWbj = list.get(position);

        // Any category other than "leader" or "street" leaves all three views untouched, so a
        // recycled row keeps the text of the row it showed before.
        if (category.equals("leader")) {
            // An empty or null chargeman clears the text, so a recycled row never keeps another
            // venue's name.
            if (TextUtils.isEmpty(smallPlaceWbj.getChargeman())) {
                myHolder.mTvName.setText("");
            } else {
                myHolder.mTvName.setText(smallPlaceWbj.getChargeman() + "");
            }

            if (TextUtils.isEmpty(smallPlaceWbj.getDepartname())) {
                myHolder.mTvStreet.setText("");
            } else {
                myHolder.mTvStreet.setText(smallPlaceWbj.getDepartname() + "");
            }

            // The count is shown with the unit 个. A scount of "12" becomes "12个", and an empty or
            // null one becomes "0个".
            if (TextUtils.isEmpty(smallPlaceWbj.getScount())) {
                myHolder.mTvSum.setText("0个");
            } else {
                myHolder.mTvSum.setText(smallPlaceWbj.getScount() + "个");
            }

        } else if (category.equals("street")) {
            if (TextUtils.isEmpty(smallPlaceWbj.getChargeman())) {
                myHolder.mTvName.setText("");
            } else {
                myHolder.mTvName.setText(smallPlaceWbj.getChargeman() + "");
            }

            // In street mode the middle view holds the grid name instead of the department name.
            if (TextUtils.isEmpty(smallPlaceWbj.getGrid_name())) {
                myHolder.mTvStreet.setText("");
            } else {
                myHolder.mTvStreet.setText(smallPlaceWbj.getGrid_name() + "");
            }

            if (TextUtils.isEmpty(smallPlaceWbj.getScount())) {
                myHolder.mTvSum.setText("0个");
            } else {
                myHolder.mTvSum.setText(smallPlaceWbj.getScount() + "个");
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

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
