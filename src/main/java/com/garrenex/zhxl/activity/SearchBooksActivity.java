/*
 * A search posts the keyword to BOOK_LIST and refills mBooks, which the adapter shows. A tap
 * derives a local path from the last segment of the book URL inside the "Books" output folder and
 * looks the shelf up by that path. A hit opens ReadingActivity as type 1 with the row id;
 * otherwise the file is downloaded to that path and opened as type 2. ReadingActivity's own lookup
 * uses the same path key.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BooksAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;
import com.garrenex.zhxl.entity.BookList;
import com.garrenex.zhxl.entity.response.BookListResponse;
import com.garrenex.zhxl.utils.FileUtil;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Searches the online books by title (BOOK_LIST with "keyword"); a tap opens a book like the category lists do: from the
 * shelf when downloaded before, else after downloading it.
 */
public class SearchBooksActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    /**
     * This is the list both the adapter shows and the click handler indexes. Each successful
     * search clears and refills it, so positions stay aligned.
     */
    private final List<BookList> mBooks = new ArrayList<>();
    private BooksAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_books;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mAdapter = new BooksAdapter(this);
        mAdapter.setOnItemClickListener((view, position) -> open(mBooks.get(position)));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        String keyword = mEtSearch.getText().toString().trim();
        // Input that is empty after trimming, such as only spaces, is rejected before any request.
        if (TextUtils.isEmpty(keyword)) {
            SnackBarUtils.showSnackBar(mRv, "请输入书名");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("keyword", keyword);
        HttpUtil.post(this, ServerAddress.BOOK_LIST, param, new ResultCallback<BookListResponse>() {
            @Override
            public void onDataReceived(BookListResponse response) {
                // A failed flag keeps the previous results on screen.
                if (!response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                    return;
                }
                mBooks.clear();
                // Null data counts as no results and brings up the no-data view.
                if (response.getData() != null) {
                    mBooks.addAll(response.getData());
                }
                mAdapter.setData(mBooks);
                mAdapter.notifyDataSetChanged();
                mLLNoData.setVisibility(mBooks.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    private void open(final BookList book) {
        String url = book.getBookUrl();
        // The local file name is whatever follows the last slash, so a URL with no slash cannot
        // name a file and is rejected.
        if (TextUtils.isEmpty(url) || url.lastIndexOf("/") < 0) {
            SnackBarUtils.showSnackBar(mRv, "图书未上架");
            return;
        }
        // For a URL ending in "/abc.txt", name is "abc.txt" and path is dir + "/abc.txt". Books
        // whose URLs end in the same file name therefore map to the same path and the same shelf
        // row.
        String dir = FileUtil.getOutputFilePath("Books"), name = url.substring(url.lastIndexOf("/") + 1), path = dir + "/" + name;
        List<Book> shelf = MyApplication.daoSession.getBookDao().queryBuilder().where(BookDao.Properties.BookPath.eq(path)).list();
        final Intent intent = new Intent(this, ReadingActivity.class).putExtra("bookSrcId", book.getId());
        if (!shelf.isEmpty()) {
            startActivity(intent.putExtra("type", 1).putExtra("bookId", shelf.get(0).getId()));
            return;
        }
        // The progress dialog is hidden in both download callbacks.
        showProgressDialog("正在下载");
        // FileCallBack writes the download to dir/name, which is the same path that was checked
        // above and is handed to ReadingActivity. ReadingActivity then stores it as a shelf row.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, name) {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideDialog();
                SnackBarUtils.showSnackBar(mRv, "下载失败");
            }

            @Override
            public void onResponse(File response, int id) {
                hideDialog();
                startActivity(intent.putExtra("type", 2).putExtra("bookPath", path).putExtra("bookCover", book.getCoverUrl())
                        .putExtra("bookTitle", book.getTitle()));
            }
        });
    }
}
