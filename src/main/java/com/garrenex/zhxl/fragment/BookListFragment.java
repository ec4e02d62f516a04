/*
 * Shows one category of books, chosen by the type argument, in a pull-to-refresh list, and opens a
 * picked book in ReadingActivity. onCreateView binds the views, builds the adapter and calls
 * lazyLoad, which fetches the list once the view is ready and mIsVisible holds. Later loads come
 * from onRefresh. The network callback refills mBookList and the adapter is handed that same list,
 * so item-click positions index it directly. A click either opens a book already recorded in the
 * local database or downloads its file first.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.activity.ReadingActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.BooksAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;
import com.garrenex.zhxl.entity.BookList;
import com.garrenex.zhxl.entity.response.BookListResponse;
import com.garrenex.zhxl.utils.FileUtil;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BookListFragment extends LazyFragment implements BaseRecyclerViewAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = BookListFragment.class.getSimpleName();
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Refilled in place by onRefresh and handed to the adapter, which keeps click positions in
     * step with the rows shown.
     */
    private List<BookList> mBookList = new ArrayList<>();
    private String mType;
    private boolean mLoadonce = false;
    private boolean mPrepared = false;
    private ReaderActivity mActivity;
    private BooksAdapter mBooksAdapter;
    private Unbinder mUnbinder;

    /**
     * The category travels in the arguments, and onCreateView reads it back as mType; without
     * those arguments getArguments returns null and onCreateView fails.
     */
    public static BookListFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type",type);

        BookListFragment fragment = new BookListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a ReaderActivity, whose progress
        // dialog methods onItemClick calls.
        mActivity = (ReaderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mType = getArguments().getString("type");
        View view = inflater.inflate(R.layout.fragment_book_list, container, false);
        // Views must be bound before initView uses mSrl and mRv. mPrepared is set only after that,
        // so lazyLoad returns early until the views exist.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        mPrepared = true;
        lazyLoad();
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        mSrl.setOnRefreshListener(this);

        mBooksAdapter = new BooksAdapter(getActivity());
        mBooksAdapter.setOnItemClickListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mBooksAdapter);
    }

    @Override
    public void onRefresh() {
        // Sends the category as classId, with this fragment as the request tag; onDestroyView
        // passes the same tag to HttpUtil.cancelTag.
        Map<String, String> param = new HashMap<>();
        param.put("classId", mType);
        HttpUtil.post(this, ServerAddress.BOOK_LIST, param, new ResultCallback<BookListResponse>() {
            @Override
            public void onDataReceived(BookListResponse response) {
                // The spinner stops on each received response; when isFlag is false, the list and
                // empty view keep their previous state.
                mSrl.setRefreshing(false);
                if (response.isFlag()) {
                    mBookList.clear();
                    mBookList.addAll(response.getData());
                    // Both branches give the adapter the refilled list, and only the empty view's
                    // visibility differs, so an empty result clears old rows and shows the
                    // placeholder.
                    if (mBookList.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mBooksAdapter.setData(mBookList);
                        mBooksAdapter.notifyDataSetChanged();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mBooksAdapter.setData(mBookList);
                        mBooksAdapter.notifyDataSetChanged();
                    }

                    mSrl.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Proceeds only when the views are bound and mIsVisible is set, so the load starts on
        // whichever call comes once both hold.
        if (!mPrepared || !mIsVisible) {
            return;
        }

        if (!mLoadonce) {
            Log.d(TAG, "lazyLoad");
            mSrl.setRefreshing(false);
            mSrl.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            onRefresh();
            // With mLoadonce set, later visibility changes do not reload while this view lives.
            // Further loads come from pull-to-refresh, or from a recreated view.
            mLoadonce = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, and cancelTag gets the tag that onRefresh used.
        // Resetting mPrepared and mLoadonce lets a recreated view load again through lazyLoad.
        mUnbinder.unbind();
        HttpUtil.cancelTag(this);
        mPrepared = false;
        mLoadonce = false;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        final BookList book = mBookList.get(position);

        // The file name is the text after the last slash, e.g. books/12/a.epub gives a.epub. A URL
        // with no slash gives index -1, and the click then does nothing.
        String bookUrl = book.getBookUrl();
        int index = bookUrl.lastIndexOf("/");
        if (index > -1) {
            final String fileName = bookUrl.substring(index + 1);
            final String destDir = FileUtil.getOutputFilePath("Books");

            //查询该路径的图书是否已在数据库中
            final String filePath = destDir + "/" + fileName;
            // A book counts as present only when a stored Book has exactly this path, so the same
            // file name in another directory does not match.
            List<Book> bookList = MyApplication.daoSession.getBookDao()
                    .queryBuilder()
                    .where(BookDao.Properties.BookPath.eq(filePath))
                    .list();
            // With no match, the file is fetched into destDir as fileName, and ReadingActivity
            // opens with type 2 plus the path, cover, title and server id. If the download fails,
            // the dialog is hidden, the error is logged and nothing opens.
            if (bookList.size() == 0) {
                mActivity.showProgressDialog("正在下载");
                OkHttpUtils.get().url(bookUrl).build().execute(new FileCallBack(destDir, fileName) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mActivity.hideDialog();
                        Log.e(TAG, "onError :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        mActivity.dissmissProgressDialog();
                        Intent intent = new Intent(getActivity(), ReadingActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("bookPath", filePath);
                        intent.putExtra("bookCover", book.getCoverUrl());
                        intent.putExtra("bookTitle", book.getTitle());
                        intent.putExtra("bookSrcId", book.getId());
                        startActivity(intent);
                    }
                });
            } else {
                // A stored match opens with type 1, using the first record's database id and
                // source id, and makes no network call.
                Intent intent = new Intent(getActivity(), ReadingActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("bookId", bookList.get(0).getId());
                intent.putExtra("bookSrcId", bookList.get(0).getBookSrcId());
                startActivity(intent);
            }
        }
    }
}
