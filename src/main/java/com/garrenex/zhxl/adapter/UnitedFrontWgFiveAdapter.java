/*
 * Supplies LoadMoreListAdapter's row hooks for UnitedFrontWgFive items. createRow inflates
 * item_united_front_wg_five with a click-aware holder, and bindRow writes only the item's place
 * name. The base class chooses the item for each position.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.UnitedFrontWgFive;

/**
 * Religious activity places of one grid, one place name per row, then the load-more footer.
 */
public class UnitedFrontWgFiveAdapter extends LoadMoreListAdapter<UnitedFrontWgFive> {

    public UnitedFrontWgFiveAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        // Only the layout manager is handed to the base class.
        super(layoutManager);
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_front_wg_five, parent, false);
        // Each new holder gets the adapter's click listener.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    /**
     * The place name is shown as returned, with no default text.
     */
    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, UnitedFrontWgFive item) {
        ((MyViewHolder) holder).mTvName.setText(item.getPlaceName());
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            // Must fill mTvName before bindRow sets its text.
            ButterKnife.bind(this, itemView);
        }
    }
}
