/*
 * Shows the server's book list as cover-and-title cells and holds BookViewHolder, which
 * BookAdapter also uses and BooksAdapter inherits. onCreateViewHolder goes through
 * BookViewHolder.create, and onBindViewHolder passes only a cover URL and a title to bind, so the
 * same holder serves any book source.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.BookList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Books of the server's list (BookList): cover and title per cell; taps go to the item listener.
 */
public class BookRecommendAdapter extends BaseRecyclerViewAdapter {
    private final Context context;
    /**
     * This is the adapter's own list; setData clears and refills it but leaves notifying to the
     * caller.
     */
    private final List<BookList> list = new ArrayList<>();

    public BookRecommendAdapter(Context context) {
        this.context = context;
    }

    /** Copies the books; the caller notifies the view. */
    public void setData(List<BookList> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BookViewHolder.create(parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the same list that getItemCount measures, so bound rows and the row
        // count always agree.
        BookList book = list.get(position);
        ((BookViewHolder) holder).bind(context, book.getCoverUrl(), book.getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** One book cell: cover image (default image when there is no URL) and title. */
    static class BookViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        /**
         * This factory is shared with BookAdapter; it inflates item_book without attaching it to
         * the parent, as RecyclerView requires.
         */
        static BookViewHolder create(ViewGroup parent, OnItemClickListener listener) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
            return new BookViewHolder(view, listener);
        }

        BookViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }

        void bind(Context context, String coverUrl, String title) {
            mTvTitle.setText(title);
            // A null or empty URL sets the default image directly; otherwise Picasso shows that
            // default while loading and again if the load fails.
            if (TextUtils.isEmpty(coverUrl)) {
                mIvCover.setImageResource(R.drawable.aio_image_default_round);
            } else {
                Picasso.with(context).load(coverUrl).placeholder(R.drawable.aio_image_default_round)
                        .error(R.drawable.aio_image_default_round).into(mIvCover);
            }
        }
    }
}
