/*
 * onCreate sets up a three-column grid and its tap handler. onResume reloads every Book from the
 * DAO session, newest LastReadingTime first, so returning from reading puts that book at the
 * front. The loaded list feeds both the adapter and the tap handler, and the empty-state view is
 * shown instead of the grid when the list has no books.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BookAdapter;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;

import java.util.List;

/** 书架: every downloaded book, last read first; a tap opens it in ReadingActivity. */
public class ShelfActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private BookAdapter mAdapter;
    /**
     * Replaced on each onResume; the tap handler indexes into it, so it must be the same list the
     * adapter holds.
     */
    private List<Book> mBooks;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shelf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mAdapter = new BookAdapter(this);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ReadingActivity.class);
            // Type 1 together with the book's id and source id.
            intent.putExtra("type", 1);
            intent.putExtra("bookId", mBooks.get(position).getId());
            intent.putExtra("bookSrcId", mBooks.get(position).getBookSrcId());
            startActivity(intent);
        });
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the order and contents stay current.
        mBooks = MyApplication.daoSession.getBookDao().queryBuilder().orderDesc(BookDao.Properties.LastReadingTime).list();
        mAdapter.setData(mBooks);
        mAdapter.notifyDataSetChanged();
        mLLNoData.setVisibility(mBooks.isEmpty() ? View.VISIBLE : View.GONE);
        mRv.setVisibility(mBooks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
