/*
 * Lists up to 20 domestic or world news items, chosen by the "modCode" extra, and opens one in
 * EventsActivity as a shareable page. World is chosen only when modCode equals "guoji"; any other
 * value, or none, means domestic. onCreate builds the adapter and the click handler before
 * requesting page 1 on an IO thread. Status 200 fills the adapter, another status is dropped
 * without a message, and a failure shows a network error.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.NewsListAdapter;
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** "More" of the legacy home's news blocks: extra modCode guonei (domestic) or guoji (world news); a row opens the article. */
public class HomeNewsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private NewsListAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        boolean world = "guoji".equals(getIntent().getStringExtra("modCode"));
        mTvTitle.setText(world ? "国际新闻" : "国内新闻");
        // The "home" argument is passed unchanged to NewsListAdapter.
        mAdapter = new NewsListAdapter(this, "home");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The tapped item is read from the response stored in the adapter, at the same
            // position.
            NewNewsResponse.BodyBean.NewsListBean news = mAdapter.getData().getBody().getNewsList().get(position);
            Intent intent = new Intent(this, EventsActivity.class);
            intent.putExtra("title", "新闻详情");
            intent.putExtra("url", news.getLink_url());
            // canShare makes EventsActivity show its share button, which shares shareTitle and
            // shareUrl.
            intent.putExtra("canShare", true);
            intent.putExtra("shareTitle", news.getTitle());
            intent.putExtra("shareUrl", news.getAndroid_share_url());
            startActivity(intent);
        });
        JsonObject body = new JsonObject();
        // Only the first page of 20 is requested; both numbers are sent as strings.
        body.addProperty("currentPage", "1");
        body.addProperty("showCount", "20");
        Observable<NewNewsResponse> news = world ? NetworkHelper.service.getGJNews(body) : NetworkHelper.service.getCNNews(body);
        news.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any status other than 200 leaves the list empty, with no message.
                    if (response.getStatus() == 200) {
                        mAdapter.setData(response);
                    }
                }, e -> SnackBarUtils.showSnackBar(mRv, "网络连接失败"));
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
