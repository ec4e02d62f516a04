/*
 * Shows a paged, pull-to-refresh list of news for one category code and opens a tapped item in
 * EventsActivity. initView routes both pull-to-refresh (page 1) and load more (next page) into
 * initData. initData posts currentPage, showCount and the category, subscribes on an IO thread and
 * handles the reply on the main thread. mPage, list and the adapter's has-more flag are shared
 * across calls: page 1 replaces the list, later pages append, and a failed later page rolls mPage
 * back.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.NewsMultiTypeAdapter;
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsCategoryFragment extends Fragment {
    /**
     * This is the arguments key under which newInstance stores the category and onCreate reads it
     * back.
     */
    private static final String ARG_CATEGORY = "category";

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    protected SweetAlertDialog mDialog;
    private String mCategory;
    private NewsMultiTypeAdapter adapter;
    /**
     * The adapter is given this same list through setData, and item clicks index into it by
     * position, so it must match what is shown.
     */
    private List<NewNewsResponse.BodyBean.NewsListBean> list = new ArrayList<>();
    /**
     * Pages are numbered from 1. A reply with fewer than mPageSize (10) items marks the last page.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    /**
     * The category travels in the arguments Bundle and not in a field, so the platform restores it
     * when the fragment is recreated.
     */
    public static NewsCategoryFragment newInstance(String category) {
        NewsCategoryFragment fragment = new NewsCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mCategory stays null and is sent that way as bianma.
            mCategory = getArguments().getString(ARG_CATEGORY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_category, container, false);
        // Binding must come before initView and initData, which use mSrl, mRv and mLLNoData.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the reply replace the list rather than append to it.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new NewsMultiTypeAdapter(getContext(), manager, "home");
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes list directly. Appending "" turns a null title or share url
                // into the text "null" rather than a null extra.
                Intent intent = new Intent(getContext(), EventsActivity.class);
                intent.putExtra("title", "新闻详情");
                intent.putExtra("url", list.get(position).getLink_url());
                intent.putExtra("canShare", true);
                intent.putExtra("shareTitle", list.get(position).getTitle() + "");
                intent.putExtra("shareUrl", list.get(position).getAndroid_share_url() + "");
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and the failure paths in initData step
                // it back.
                mPage++;
                initData();
            }
        });

        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    public void initData() {
        // The spinner shows for both refreshes and load-more requests, and every reply or error
        // turns it off.
        mSrl.setRefreshing(true);
        JsonObject params = new JsonObject();
        params.addProperty("currentPage", mPage);
        params.addProperty("showCount", mPageSize);
        params.addProperty("bianma", mCategory);
        NetworkHelper.service.getNewsList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewNewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewNewsResponse newNewsResponse) {
                        mSrl.setRefreshing(false);
                        // Any status other than 200 leaves the list unchanged; the spinner stops,
                        // and a failed load more steps the page back and ends, so it can be tried
                        // again.
                        if (newNewsResponse.getStatus() == 200) {
                            mSrl.setRefreshing(false);
                            // Has-more is reset to true on each success and then cleared by a
                            // short or empty page. For example, with mPageSize 10, page 1
                            // returning 7 items ends paging, page 2 returning 10 keeps it open,
                            // and a page returning 0 closes it.
                            adapter.setHasMore(true);
                            // Clearing only on page 1 lets a refresh discard earlier pages while
                            // load more keeps them.
                            if (mPage == 1) {
                                list.clear();
                                if (newNewsResponse.getBody().getNewsList().size() < mPageSize) {
                                    adapter.setHasMore(false);
                                }
                            } else {
                                // Later pages end the adapter's load-more state before the new
                                // items are added.
                                adapter.setLoadMoreComplete();
                            }
                            if (newNewsResponse.getBody().getNewsList().size() > 0) {
                                if (newNewsResponse.getBody().getNewsList().size() < mPageSize) {
                                    adapter.setHasMore(false);
                                }
                                list.addAll(newNewsResponse.getBody().getNewsList());
                            } else {
                                adapter.setHasMore(false);
                            }
                            // The whole accumulated list is handed over each time, not just the
                            // new page.
                            adapter.setData(list);
                            // The empty view shows only when the first page itself is empty. A
                            // later empty page keeps earlier items and hides it.
                            if (mPage == 1 && list.size() == 0) {
                                mLLNoData.setVisibility(View.VISIBLE);
                            } else {
                                mLLNoData.setVisibility(View.GONE);
                            }
                        } else if (mPage > 1) {
                            mPage--;
                            adapter.setLoadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the list stays as it was; a failed load
                        // more steps the page back and ends, so it can be tried again.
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

    /**
     * One dialog is created lazily and reused, and its bar colour and title are reset on each
     * call. It cannot be dismissed with back.
     */
    public void showDialog(String title) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        }
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(title);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * This does nothing if the dialog was never created or is not showing.
     */
    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
