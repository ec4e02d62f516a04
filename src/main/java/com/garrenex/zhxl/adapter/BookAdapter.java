/*
 * Shows recently read books from the local database as cover-and-title cells. It reuses
 * BookRecommendAdapter's BookViewHolder for the layout, the image loading and the click handling,
 * so both book lists look the same. setData copies the books without notifying the view.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garrenex.zhxl.db.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently read books from the local database (Book): cover and title per cell.
 */
public class BookAdapter extends BaseRecyclerViewAdapter {
    private final Context context;
    private final List<Book> list = new ArrayList<>();

    public BookAdapter(Context context) {
        this.context = context;
    }

    /** Copies the books; the caller notifies the view. */
    public void setData(List<Book> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders come from the shared factory with mOnItemClickListener as it is at that moment.
        return BookRecommendAdapter.BookViewHolder.create(parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the cover and title are passed to bind, so the shared holder never depends on the
        // Book type.
        Book book = list.get(position);
        ((BookRecommendAdapter.BookViewHolder) holder).bind(context, book.getBookCover(), book.getBookTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
