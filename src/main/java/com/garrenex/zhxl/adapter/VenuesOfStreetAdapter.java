/*
 * Shows one row per SmallPlaceJd from a private list that setData refills. Each row holds the
 * community name and an inner vertical RecyclerView. Every holder builds its own
 * VenuesOfGridListAdapter once, using this adapter's context and roleId, and each bind passes it
 * the current community's grid list.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SmallPlaceJd;

import java.util.ArrayList;
import java.util.List;

/**
 * Small places by community: the community name over the list of its grids; tapping a grid opens
 * its places (VenuesOfGridListAdapter, which passes roleId on as "role").
 */
public class VenuesOfStreetAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used for the inner adapters and their LinearLayoutManagers.
     */
    private final Context context;
    /**
     * Passed unchanged to every inner adapter.
     */
    private final String roleId;
    private final List<SmallPlaceJd> list = new ArrayList<>();

    public VenuesOfStreetAdapter(Context context, String roleId) {
        this.context = context;
        this.roleId = roleId;
    }

    /** Copies the rows; the caller notifies the view. */
    public void setData(List<SmallPlaceJd> data) {
        // Clearing first replaces the old rows. An empty list gives zero rows.
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_street, parent, false);
        // This holder is a plain ViewHolder, so outer rows get no click listener. Taps are handled
        // by the inner grid lists.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        // Rows are read by position from the owned list.
        SmallPlaceJd jd = list.get(position);
        h.mTvTitle.setText(jd.getDepartname());
        // A recycled holder keeps its inner adapter, which is simply given the new community's
        // grids instead of being built again.
        h.adapter.setData(jd.getListGrid());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.rv)
        RecyclerView mRv;
        /**
         * Because this field initializer runs in an inner class, it reads context and roleId from
         * the enclosing adapter. Every holder therefore gets one inner adapter.
         */
        final VenuesOfGridListAdapter adapter = new VenuesOfGridListAdapter(context, roleId);

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A new LinearLayoutManager lays the grids out vertically.
            mRv.setLayoutManager(new LinearLayoutManager(context));
            // With nested scrolling off, the inner list does not scroll on its own and the outer
            // list handles scrolling.
            mRv.setNestedScrollingEnabled(false);
            // The adapter is attached once here, and each later bind only swaps its data.
            mRv.setAdapter(adapter);
        }
    }
}
