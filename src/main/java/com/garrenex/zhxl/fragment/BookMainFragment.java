/*
 * Builds the reader's main page, with two three-column grids: recommended books fetched from the
 * server, and the three most recently read books from the local database. onRefresh reloads both
 * grids, the recent one directly through onEvent and the recommendations over the network.
 * lazyLoad calls onRefresh once the view is bound and mIsVisible holds. onEvent also runs for
 * RefreshBookListEvent posts on the EventBus, which the fragment joins in onStart and leaves in
 * onDestroyView.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.garrenex.zhxl.adapter.BookAdapter;
import com.garrenex.zhxl.adapter.BookRecommendAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;
import com.garrenex.zhxl.entity.BookList;
import com.garrenex.zhxl.entity.response.BookListResponse;
import com.garrenex.zhxl.eventbus.RefreshBookListEvent;
import com.garrenex.zhxl.utils.FileUtil;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookMainFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {
    private final String TAG = BookMainFragment.class.getSimpleName();

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv_recommendation)
    RecyclerView mRvRecommendation;
    @BindView(R.id.rv_recent)
    RecyclerView mRvRecent;

    /**
     * Recommendations arrive from the server as BookList items, while recent entries are Book rows
     * from the database. Each adapter is handed its own list, so click positions index these lists
     * directly.
     */
    private List<BookList> mBookRecommendList = new ArrayList<>();
    private List<Book> mBookRecentList = new ArrayList<>();
    private String mType;
    private boolean mLoadonce = false;
    private boolean mPrepared = false;
    private ReaderActivity mActivity;
    private BookRecommendAdapter mBookRecommendAdapter;
    private BookAdapter mBookAdapter;
    private Unbinder mUnbinder;

    public static BookMainFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type",type);

        BookMainFragment fragment = new BookMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a ReaderActivity, whose progress dialog
        // methods the download path calls.
        mActivity = (ReaderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mType = getArguments().getString("type");
        View view = inflater.inflate(R.layout.fragment_book_main, container, false);
        // Views are bound before initView uses them, and mPrepared is set afterwards, so lazyLoad
        // returns early until then.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        mPrepared = true;
        lazyLoad();
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        mSrl.setOnRefreshListener(this);

        mBookRecommendAdapter = new BookRecommendAdapter(getActivity());
        mBookRecommendAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                final BookList book = mBookRecommendList.get(position);
                // A recommendation with no file URL shows a snackbar and stops before any path or
                // database work.
                if (TextUtils.isEmpty(book.getBookUrl())) {
                    SnackBarUtils.showSnackBar(mRvRecommendation, "图书未上架");
                    return;
                }

                String bookUrl = book.getBookUrl();
                // Takes the file name after the last slash, e.g. books/a.epub gives a.epub; a URL
                // with no slash ends the click with no action.
                int index = bookUrl.lastIndexOf("/");
                if (index > -1) {
                    final String fileName = bookUrl.substring(index + 1);
                    String destDir = FileUtil.getOutputFilePath("Books");
                    //查询该路径的图书是否已在数据库中
                    final String filePath = destDir + "/" + fileName;
                    // Looks for a stored Book whose path equals destDir plus that file name; an
                    // empty result means the file is not recorded yet.
                    List<Book> bookList = MyApplication.daoSession.getBookDao()
                            .queryBuilder()
                            .where(BookDao.Properties.BookPath.eq(filePath))
                            .list();
                    if (bookList.size() == 0) {
                        mActivity.showProgressDialog("正在下载");
                        // Downloads into destDir as fileName. On success, ReadingActivity opens
                        // with type 2 plus the path, cover, title and server id; on error, the
                        // dialog is hidden and the message is logged.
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
                        // An existing record opens with type 1, using the first match's database
                        // id and source id, with no download.
                        Intent intent = new Intent(getActivity(), ReadingActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("bookId", bookList.get(0).getId());
                        intent.putExtra("bookSrcId", bookList.get(0).getBookSrcId());
                        startActivity(intent);
                    }
                }


            }
        });
        // setHasFixedSize(false) lets each grid's size follow its item count as loads change it.
        mRvRecommendation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvRecommendation.setNestedScrollingEnabled(false);
        mRvRecommendation.setHasFixedSize(false);
        mRvRecommendation.setAdapter(mBookRecommendAdapter);

        mBookAdapter = new BookAdapter(getActivity());
        mBookAdapter.setOnItemClickListener(this);
        mRvRecent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvRecent.setNestedScrollingEnabled(false);
        mRvRecent.setHasFixedSize(false);
        mRvRecent.setAdapter(mBookAdapter);
    }

    @Override
    public void onRefresh() {
        // Passing null is fine because onEvent never reads its argument; the recent grid is
        // refilled from the database before the request starts.
        onEvent(null);

        // The request has no parameters and uses this fragment as its tag, which onDestroyView
        // hands to HttpUtil.cancelTag. If isFlag is false, the previous recommendations stay on
        // screen.
        HttpUtil.post(this, ServerAddress.BOOK_RECOMMEND_LIST, null, new ResultCallback<BookListResponse>() {
            @Override
            public void onDataReceived(BookListResponse response) {
                mSrl.setRefreshing(false);
                if (response.isFlag()) {
                    mBookRecommendList.clear();
                    mBookRecommendList.addAll(response.getData());
                    mBookRecommendAdapter.setData(mBookRecommendList);
                    mBookRecommendAdapter.notifyDataSetChanged();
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
        if (!mPrepared || !mIsVisible) {
            return;
        }

        // Once set, mLoadonce stays true for this fragment instance, since nothing here clears it;
        // further loads come from pull-to-refresh or from onEvent.
        if (!mLoadonce) {
            Log.d(TAG, "lazyLoad");
            mSrl.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            onRefresh();
            mLoadonce = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBookListEvent event) {
        mBookRecentList.clear();
        mBookRecentList.addAll(MyApplication.daoSession.getBookDao()
                .queryBuilder()
                .orderDesc(BookDao.Properties.LastReadingTime)
                .limit(3)
                .list());
        mBookAdapter.setData(mBookRecentList);
        mBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration when onStart runs again while still
        // registered, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with onStart, so the fragment registers again the next time it
        // starts.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mUnbinder.unbind();
        HttpUtil.cancelTag(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes mBookRecentList, the list the recent adapter shows; the stored Book
        // opens as type 1 without any download.
        Book book = mBookRecentList.get(position);

        Intent intent = new Intent(getActivity(), ReadingActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("bookId", book.getId());
        intent.putExtra("bookSrcId", book.getBookSrcId());
        startActivity(intent);
    }
}
