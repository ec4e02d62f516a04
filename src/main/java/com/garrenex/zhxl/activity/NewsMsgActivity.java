/*
 * Shows a paged news list fetched by the "keywords" intent extra, with pull-to-refresh and
 * load-more, and opens a tapped item in EventsActivity. initView wires the refresh listener, which
 * resets mPage to 1, and the adapter's load-more listener, which increments it; both then call
 * initData. initData posts currentPage, showCount and keywords, then merges the response into the
 * shared list field on the main thread. Page 1 replaces the list and later pages append to it.
 * Each subscription goes into mDisposables, which onDestroy clears so that no handler runs after
 * the activity is destroyed.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.NewsMultiTypeAdapter;
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.mabeijianxi.smallvideorecord2.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsMsgActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    private NewsMultiTypeAdapter adapter;
    /**
     * One-based page number sent as currentPage. Load more increments it, refresh resets it, and a
     * failed later page steps it back.
     */
    private int mPage = 1;
    /**
     * Sent as showCount and also used as the end test: a page with fewer items than this means
     * there are no more pages.
     */
    private int mPageSize = 10;
    /**
     * Items from every page loaded so far. Item clicks index into it by adapter position, so it
     * must stay the same list that is handed to adapter.setData.
     */
    private List<NewNewsResponse.BodyBean.NewsListBean> list = new ArrayList<>();
    /**
     * Collects each request's Disposable so that onDestroy can cancel any request still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();

        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending responses from reaching the bound views
        // after the activity is torn down.
        mDisposables.clear();
        super.onDestroy();
    }


    private void initView() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at the first page; the success handler then clears list before
                // adding the new items.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new NewsMultiTypeAdapter(this,layoutManager,"home");
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes list, which matches the adapter data because setData always
                // receives this same list.
                Intent intent = new Intent(NewsMsgActivity.this, EventsActivity.class);
                intent.putExtra("title","新闻详情");
                intent.putExtra("url", list.get(position).getLink_url());
                intent.putExtra("canShare", true);
                // Concatenating with "" makes each extra a String, so a null title or share url is
                // sent as the text "null".
                intent.putExtra("shareTitle", ""+list.get(position).getTitle());
                intent.putExtra("shareUrl", ""+list.get(position).getAndroid_share_url());
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request is made; both failure paths undo this so
                // that the same page is asked for again.
                mPage++;
                initData();
            }
        });

        // The adapter's own scroll listener watches this RecyclerView; the load-more callback set
        // above is registered on that adapter.
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);

    }

    private void initData() {
        // The spinner is shown for every request, including load more. Each response handler turns
        // it off.
        mSrl.setRefreshing(true);
        // For example, the second page with keywords "x" sends
        // {"currentPage":2,"showCount":10,"keywords":"x"}. A missing extra gives a null String,
        // which Gson adds as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("currentPage", mPage);
        jsonObject.addProperty("showCount", mPageSize);
        jsonObject.addProperty("keywords", getIntent().getStringExtra("keywords"));

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the handlers can touch views directly.
        NetworkHelper.service.getNewsList( jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<NewNewsResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposables.add(d);
                            }

                            @Override
                            public void onNext(NewNewsResponse newsResponse) {
                                // The spinner stops on every response, whatever its status.
                                mSrl.setRefreshing(false);
                                hideDialog();
                                // Any other status stops the spinner and leaves the list as it was;
                                // a failed load more steps the page back and ends, so it can be
                                // tried again.
                                if (newsResponse.getStatus() == 200) {
                                    mSrl.setRefreshing(false);
                                    // hasMore is set back to true on each success, then cleared
                                    // below if this page turns out to be short or empty.
                                    adapter.setHasMore(true);
                                    if (mPage == 1) {
                                        list.clear();

                                        // For example, a first page of 7 items, which is fewer
                                        // than 10, ends paging at once.
                                        if (newsResponse.getBody().getNewsList().size() < mPageSize) {
                                            adapter.setHasMore(false);
                                        }
                                    } else {
                                        // A later page ends the adapter's load-more state before
                                        // its items are appended.
                                        adapter.setLoadMoreComplete();
                                    }
                                    if (newsResponse.getBody().getNewsList().size() > 0) {
                                        // For example, page 3 returning 4 items is still appended,
                                        // but no further load more is offered.
                                        if (newsResponse.getBody().getNewsList().size() < mPageSize) {
                                            adapter.setHasMore(false);
                                        }
                                        list.addAll(newsResponse.getBody().getNewsList());
                                    } else {
                                        // An empty page ends paging and leaves the existing items
                                        // unchanged.
                                        adapter.setHasMore(false);
                                    }
                                    adapter.setData(list);
                                    // The empty view appears only when the first page is empty; an
                                    // empty later page keeps the items already shown.
                                    if (mPage == 1 && list.size() == 0) {
                                        mLlNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        mLlNoData.setVisibility(View.GONE);
                                    }
                                } else if (mPage > 1) {
                                    mPage--;
                                    adapter.setLoadMoreComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A transport or parse error shows its message in a toast. A
                                // failed later page is rolled back in the same way as a non-200
                                // status, and a failed first page keeps the old list.
                                hideDialog();
                                Toast.makeText(NewsMsgActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                Log.i("ereoorereror", "" + e.getMessage());
                                mSrl.setRefreshing(false);
                                if (mPage > 1) {
                                    mPage--;
                                    adapter.setLoadMoreComplete();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
