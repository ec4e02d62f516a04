/*
 * Generic RecyclerView adapter that keeps its rows in a list and hands each row's view to an
 * AdapterItem. onCreateViewHolder asks the subclass for a new item. The VH holder inflates that
 * item's layout and has the item bind and set up its views once. onBindViewHolder then gives the
 * row's data and position to that same item on every rebind. A null list becomes an empty one, and
 * a list passed in is held, not copied, so a caller that keeps it shares the same rows.
 */
package com.caldedex.android.daliandong.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.zhxl.constants.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's list adapter (androidx RecyclerView): each row is an AdapterItem from createAdapterItem that inflates,
 * binds and fills it, and a row's tap goes to the item click listener, as com.garrenex.zhxl.constants.CommAdapter does
 * for the support RecyclerView.
 */
public abstract class CommAdapter<T> extends RecyclerView.Adapter<CommAdapter.VH> {
    protected List<T> mDatas;
    private com.garrenex.zhxl.constants.CommAdapter.OnItemClickListener mOnItemClickListener;

    public CommAdapter(@Nullable List<T> data) {
        mDatas = data == null ? new ArrayList<>() : data;
    }

    public void setmOnItemClickListener(com.garrenex.zhxl.constants.CommAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<T> getData() {
        return mDatas;
    }

    public void setData(List<T> data) {
        mDatas = data == null ? new ArrayList<>() : data;
        // The whole list is replaced and every row is redrawn. Passing the list the adapter
        // already holds still refreshes it.
        notifyDataSetChanged();
    }

    public abstract AdapterItem createAdapterItem(Object itemType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is boxed into the Object argument. Unless a subclass overrides getItemViewType,
        // RecyclerView passes 0 for every row.
        return new VH(parent, createAdapterItem(viewType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // The listener is attached while binding, so it only reaches rows bound after
        // setmOnItemClickListener was called.
        if (mOnItemClickListener != null) {
            vh.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        }
        vh.item.handleData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        /**
         * One AdapterItem per holder: its bound views are reused for whichever row the holder
         * shows next.
         */
        final AdapterItem item;

        VH(ViewGroup parent, AdapterItem item) {
            super(LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false));
            this.item = item;
            item.bindViews(itemView);
            item.setViews();
        }
    }
}
