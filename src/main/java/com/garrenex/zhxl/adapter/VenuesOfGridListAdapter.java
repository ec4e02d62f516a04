/*
 * Lists grids by name, and a tap on a name opens VenuesOfGridActivity for that grid. The role
 * string given to the constructor is kept and passed along with every launch. setData replaces the
 * list and refreshes the view.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.VenuesOfGridActivity;
import com.garrenex.zhxl.entity.ListGrid;

import java.util.ArrayList;
import java.util.List;

public class VenuesOfGridListAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private List<ListGrid> list = new ArrayList<>();
    private String roleId;

    public VenuesOfGridListAdapter(Context context, String roleId) {
        this.roleId = roleId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_venues_grid, parent, false);
        return new MyFirstViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ListGrid listGrid = list.get(position);
        MyFirstViewHolder finalHolder = (MyFirstViewHolder) viewHolder;
        finalHolder.tv.setText(listGrid.getGridName() + "");
        // A new listener is set on each bind and captures the final listGrid, so a recycled row
        // always opens the grid it currently shows.
        finalHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VenuesOfGridActivity.class);
                // The extra "roleId" is always the fixed "3". The constructor's roleId travels
                // under the key "role".
                intent.putExtra("roleId","3");
                intent.putExtra("role", roleId);
                intent.putExtra("title", listGrid.getGridName() + "");
                // Appending an empty string sends the grid id as a String extra, whatever type
                // getGridId returns.
                intent.putExtra("gridId", listGrid.getGridId() + "");
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public void setData(List<ListGrid> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyFirstViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_search)
        TextView tv;

        public MyFirstViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }

}
