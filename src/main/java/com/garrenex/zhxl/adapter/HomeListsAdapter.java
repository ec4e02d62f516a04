/*
 * Shows SecondModule entries as uniform rows in a RecyclerView, each with the module name, a fixed
 * intro string and an icon fetched by Picasso. setData replaces the list and redraws every row.
 * Each created row gets a height equal to the parent's height divided by the span count given at
 * construction. Clicks reach the holder through the listener that the adapter gets from
 * BaseRecyclerViewAdapter.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SecondModule;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeListsAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<SecondModule> list = new ArrayList<>();

    private int mSpanCount;

    public HomeListsAdapter(Context context, int spanCount) {
        mContext = context;
        mSpanCount = spanCount;
    }

    public void setData(List<SecondModule> searchList) {
        list.clear();
        list.addAll(searchList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_func, parent, false);
        // Uses integer division: a parent 600 pixels tall with spanCount 3 gives rows 200 pixels
        // tall. spanCount must be non-zero, because 0 would throw ArithmeticException here.
        view.getLayoutParams().height = parent.getHeight() / mSpanCount;
        return new MyViewHolder(view, mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        SecondModule module = list.get(position);
        viewHolder.tvName.setText(module.getModuleName());
        viewHolder.tvIntro.setText("简介文字十字以内均可");
        Picasso.with(mContext).load(module.getIconUrl()).into(viewHolder.ivIcon);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_title)
        TextView tvName;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.iv_icon1)
        ImageView ivIcon;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);

        }
    }

}
