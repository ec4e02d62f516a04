/*
 * A RecyclerView adapter base that shows the data rows followed by one extra footer row, and asks
 * for more data when scrolling stops with that footer fully in view. Subclasses supply each row's
 * content through createAdapterItem; VH uses that item to inflate, bind and set up its views. The
 * caller must add the listener from getOnScrollChangeListener to the RecyclerView. When that
 * listener triggers, it sets mLoading, which shows the footer text and blocks further triggers.
 * The caller must then call stopLoadMore once the load finishes, and setHasMore decides whether
 * the next idle scroll may trigger again.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.IAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IAdapter<T> {

    public static final int ITEM_TYPE_ITEM = 0;
    public static final int ITEM_TYPE_FOOTER = 10000;//最后一个加载更多
    /**
     * Used only by the scroll listener to find the last fully visible positions. Only
     * LinearLayoutManager, including subclasses such as GridLayoutManager, and
     * StaggeredGridLayoutManager can trigger a load.
     */
    private final RecyclerView.LayoutManager mLayoutManager;

    protected List<T> mDatas;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreAdapter.OnItemClickListener mOnItemClickListener;//item点击监听
    private LoadMoreAdapter<T>.OnScrollChangeListener mOnScrollChangeListener = new OnScrollChangeListener();
    /**
     * Starts false, so nothing triggers until setHasMore(true) is called.
     */
    private boolean mHasMore;//是否还有更多
    /**
     * Set true only by the scroll listener and false only by stopLoadMore; while it is true the
     * footer text shows and new triggers are ignored.
     */
    private boolean mLoading = false;//加载更多是否正在进行
    private OnLoadMoreListener mOnLoadMoreListener;//加载更多监听

    public LoadMoreAdapter(RecyclerView.LayoutManager layoutManager, @Nullable List datas) {
        // A null list becomes an empty one, so getItemCount returns 1 and the footer alone is
        // shown. A non-null list is kept by reference, not copied.
        mDatas = datas != null ? datas : new ArrayList<>();
        mLayoutManager = layoutManager;
    }

    @Override
    public Object getItemType(T data) {
        // Returns -1 for any data; getItemViewType below does not consult it.
        return -1;
    }

    @Override
    public List<T> getData() {
        return mDatas;
    }

    @Override
    public void setData(@NonNull List<T> datas) {
        // The list is kept by reference and must not be null, since getItemCount calls size() on
        // it.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        // The last position is always the footer, even with no data. With 3 data rows the count is
        // 4, so position 3 is FOOTER and 0 to 2 are ITEM.
        if (position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        } else {
            return ITEM_TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ITEM) {
            // Each holder gets its own AdapterItem because VH keeps it and binds that item's views
            // to the holder's own layout.
            return new VH(parent, createAdapterItem(viewType));
        } else if (viewType == ITEM_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false);
            return new FooterVH(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreAdapter.VH) {
            VH vh = (VH) holder;
            // The click listener is replaced on every bind so a recycled holder reports the
            // position it was last bound to. mOnItemClickListener is read at click time, so a
            // listener set later still takes effect.
            vh.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            // Only positions 0 to size-1 reach here, since the last position is the footer, so
            // get(position) stays in range.
            vh.mAdapterItem.handleData(mDatas.get(position), position);
        } else if (holder instanceof LoadMoreAdapter.FooterVH) {
            ((FooterVH) holder).updateFooter();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;//关于item的数量为原始数量 + 1个“加载更多”
    }

    /**
     * 设置是否还有更多
     *
     * @param hasMore 是否有更多
     */
    public void setHasMore(boolean hasMore) {
        // Only stored; it takes effect at the next idle scroll state and does not rebind the
        // footer.
        mHasMore = hasMore;
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    class VH extends RecyclerView.ViewHolder {

        AdapterItem mAdapterItem;

        public VH(ViewGroup parent, AdapterItem adapterItem) {
            // The row layout comes from the AdapterItem. bindViews runs before setViews so the
            // views exist before they are set up.
            super(LayoutInflater.from(parent.getContext())
                    .inflate(adapterItem.getLayoutResId(), parent, false));
            mAdapterItem = adapterItem;
            mAdapterItem.bindViews(itemView);
            mAdapterItem.setViews();
        }
    }

    /**
     * 子布局展示加载更多
     */
    class FooterVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public FooterVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateFooter() {
            // The text shows only while a load is running; otherwise it is GONE, but the footer
            // row itself still exists.
            tvLoadmore.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        }
    }

    public void setmOnItemClickListener(LoadMoreAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置加载更多接口
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public LoadMoreAdapter<T>.OnScrollChangeListener getOnScrollChangeListener() {
        return mOnScrollChangeListener;
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        mLoading = false;
        // Rebinding the last position makes the footer run updateFooter, which hides the text.
        // Without this call mLoading stays true and no further load is triggered.
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * 滚动停止在底部时触发加载更多
     */
    public class OnScrollChangeListener extends RecyclerView.OnScrollListener {
        /**
         * Package-private, so only the adapter creates it, once, in the field initializer.
         */
        OnScrollChangeListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.e("mating", " onScrollStateChanged : newState = " + newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE// 滑动停止
                    && isHasMore()// 有更多数据
                    && mOnLoadMoreListener != null// 监听有设置
                    && !mLoading) {// 没有正在加载
                boolean isTargetView;
                int lastPosition = 0;
                if (mLayoutManager instanceof LinearLayoutManager) {
                    // The footer must be entirely on screen. If it is half visible with 10 data
                    // rows, this returns 9, which is ITEM, so nothing fires. If nothing is fully
                    // visible it returns -1, which also maps to ITEM because the count is at least
                    // 1.
                    int lastVisiblePosition = ((LinearLayoutManager) mLayoutManager).findLastCompletelyVisibleItemPosition();
                    // The last partly visible position. When the footer is fully visible it is the
                    // footer's position, so the rebind below refreshes the footer.
                    lastPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                    Log.e("mating", " onScrollStateChanged : lastVisiblePosition = " + lastVisiblePosition);
                    Log.e("mating", " onScrollStateChanged : lastPosotion = " + lastPosition);
                    Log.e("mating", " onScrollStateChanged : getItemViewType(lastVisiblePosition) = " + getItemViewType(lastVisiblePosition));
                    isTargetView = ITEM_TYPE_FOOTER == getItemViewType(lastVisiblePosition);// lastVisiblePosition 为最后一个view
                } else {
                    // 最后一个view及之后有多个view
                    if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                        // Passing null lets the manager allocate one entry per span. A trigger
                        // happens if any span's last fully visible item is the footer.
                        int[] visibles = ((StaggeredGridLayoutManager) mLayoutManager).findLastCompletelyVisibleItemPositions(null);
                        isTargetView = false;
                        for (int visible : visibles) {
                            if (getItemViewType(visible) == ITEM_TYPE_FOOTER) {
                                isTargetView = true;
                                lastPosition = visible;
                                break;
                            }
                        }
                    } else {
                        // Other layout managers never trigger a load.
                        isTargetView = false;
                    }
                }
                if (isTargetView) {// 底部显示footer
                    // Set before onLoadMore, so the rebind shows the text. If the listener calls
                    // stopLoadMore synchronously, mLoading still ends up false.
                    mLoading = true;// 设置正在加载
                    notifyItemChanged(lastPosition);// 下拉过程中显示footer
                    mOnLoadMoreListener.onLoadMore();// 底部主动触发加载更多
                }
            }
        }
    }
}
