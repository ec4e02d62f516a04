/*
 * Generic RecyclerView adapter that hands each row's layout and binding to an AdapterItem.
 * onCreateViewHolder gets an item from the subclass's createAdapterItem, VH inflates its layout
 * and wires its views once, and onBindViewHolder then feeds it the row data and position from
 * mDatas on every bind.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CommAdapter<T> extends RecyclerView.Adapter<CommAdapter.VH> implements IAdapter<T> {

    protected List<T> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CommAdapter(@Nullable List<T> data) {
        // A null list is replaced by an empty ArrayList, so mDatas starts non-null.
        this.mDatas = data == null ? new ArrayList<>() : data;
    }

    @Override
    public List<T> getData() {
        return mDatas;
    }

    @Override
    public void setData(@NonNull List<T> data) {
        // The list is kept by reference, not copied, and notifyDataSetChanged makes every visible
        // row rebind.
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public Object getItemType(T bean) {
        return -1;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The int view type from RecyclerView is passed, boxed, as the type, and the new holder
        // keeps whatever item createAdapterItem returns.
        return new VH(viewGroup, createAdapterItem(i));
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        // The listener field is read at click time, so a listener set after binding still fires;
        // the position reported is the i captured when this row was bound.
        vh.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, i);
            }
        });
        vh.mAdapterItem.handleData(mDatas.get(i), i);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class VH extends RecyclerView.ViewHolder {

        AdapterItem mAdapterItem;

        public VH(ViewGroup parent, AdapterItem adapterItem) {
            // Inflates with attachToRoot false so RecyclerView attaches the row itself; bindViews
            // and then setViews run once per holder, while handleData runs on every bind.
            super(LayoutInflater.from(parent.getContext()).inflate(adapterItem.getLayoutResId(), parent, false));
            this.mAdapterItem = adapterItem;
            mAdapterItem.bindViews(itemView);
            mAdapterItem.setViews();
        }
    }

    /**
     * 定义RecyclerView点击事件的接口
     */
    public interface OnItemClickListener {
        /**
         * RecyclerView子项的点击事件
         *
         * @param view     子项布局文件
         * @param position 子项位置
         */
        void onItemClick(View view, int position);
    }

}
