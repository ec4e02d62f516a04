/*
 * The caller must add getOnRecyclerScrollChangeListener() to the RecyclerView and pass the same
 * layout manager that view uses, because the footer check reads that manager's last visible
 * position. mLoading is the shared guard: the scroll listener sets it before calling onLoadMore,
 * and only setLoadMoreComplete clears it.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * List adapter with a load-more footer: getActualItemCount() data rows (view type 0) and one last
 * row of view type 10000. When a scroll stops with the footer on screen, more pages exist
 * (setHasMore) and no load is running, the OnLoadMoreListener is called once; the caller ends the
 * load with setLoadMoreComplete().
 */
public abstract class LoadMoreRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private static final int TYPE_LOAD_MORE = 10000;
    private final RecyclerView.LayoutManager mLayoutManager;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mHasMore;
    private boolean mLoading;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Checked only when a scroll settles, so a list short enough to show its footer
            // without scrolling loads nothing until the user scrolls. Example: 20 rows give 21
            // items, the footer sits at position 20, and a load starts only when the last visible
            // position is 20.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mHasMore && !mLoading
                    && mOnLoadMoreListener != null && lastVisiblePosition() == getItemCount() - 1) {
                // Set before the callback so that another idle event during the load cannot call
                // onLoadMore again.
                mLoading = true;
                mOnLoadMoreListener.onLoadMore();
            }
        }
    };

    public LoadMoreRecyclerViewAdapter(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    protected abstract int getActualItemCount();

    @Override
    public int getItemCount() {
        // Always one more than the data rows, so an empty list still has the footer, at position
        // 0.
        return getActualItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? TYPE_LOAD_MORE : 0;
    }

    private int lastVisiblePosition() {
        // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
        if (mLayoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        // Any other layout manager yields -1, which never equals the footer position (at least 0),
        // so no load ever starts with it.
        return RecyclerView.NO_POSITION;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public RecyclerView.OnScrollListener getOnRecyclerScrollChangeListener() {
        return mOnScrollListener;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    /**
     * Must be called after every load, failed ones too. Otherwise mLoading stays true and no
     * further load is triggered.
     */
    public void setLoadMoreComplete() {
        mLoading = false;
    }
}
