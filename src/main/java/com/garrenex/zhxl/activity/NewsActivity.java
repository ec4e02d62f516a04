/*
 * Builds a list backed by NewsListsAdapter, posts userId, modCode, clientType and any scope()
 * fields to MODULENEWS, and on success replaces mList and hands it to the adapter. title() and
 * scope() are the hooks a subclass overrides to change the heading and add request fields, and
 * onCreate reads each of them once.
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
import com.garrenex.zhxl.adapter.NewsListsAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.NewsLists;
import com.garrenex.zhxl.entity.response.NewsListsResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The news of a legacy module (extras modCode, title); a row opens the article's text. */
public class NewsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private final List<NewsLists> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_module_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(title());
        final NewsListsAdapter adapter = new NewsListsAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        // The listener reads mList at tap time, so it uses whatever the last successful answer put
        // there; the article's title and content travel in the intent instead of being fetched
        // again.
        adapter.setOnItemClickListener((view, position) -> startActivity(new Intent(this, ServerContentDetailyActivity.class)
                .putExtra("title", mList.get(position).getTitle()).putExtra("content", mList.get(position).getContent())));
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("modCode", getIntent().getStringExtra("modCode"));
        params.put("clientType", "1");
        // The scope fields go in last, so a scope() key equal to one of the fields above replaces
        // that field.
        params.putAll(scope());
        HttpUtil.post(this, ServerAddress.MODULENEWS, params, new ResultCallback<NewsListsResponse>() {
            @Override
            public void onDataReceived(NewsListsResponse data) {
                // A false flag leaves the previous list untouched and shows the server's msg
                // instead.
                if (data.isFlag()) {
                    mList.clear();
                    mList.addAll(data.getData());
                    adapter.setData(mList);
                    adapter.notifyDataSetChanged();
                } else {
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    protected String title() {
        return getIntent().getStringExtra("title");
    }

    /** Extra request fields that narrow the news down; none here. */
    protected Map<String, String> scope() {
        return new HashMap<>();
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }
}
