/*
 * Lists the news of the LDJY module and opens an article's detail screen by its id. onCreate sets
 * up a CampaigAdapter, then posts moduleCode and clientType to MODUELPAGELIST. On success, the
 * first block's newsList replaces mNews and the adapter is refreshed; otherwise the server message
 * is shown. The click handler reads from mNews, so the displayed rows and the clicks use the same
 * list.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.CampaigAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.NewsLists;
import com.garrenex.zhxl.entity.response.ServerPageListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * More 劳动就业 news (the portal's list beyond its headline); a row opens the article.
 */
public class LaborListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Shared by the adapter and the click handler, and replaced as a whole on each successful
     * response.
     */
    private final List<NewsLists> mNews = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_labor_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        final CampaigAdapter adapter = new CampaigAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mNews, so it matches the row the adapter drew from the same
                // list.
                startActivity(new Intent(LaborListActivity.this, NewsListDetailActivity.class).putExtra("mId", mNews.get(position).getId()));
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("moduleCode", "LDJY");
        params.put("clientType", "1");
        HttpUtil.post(this, ServerAddress.MODUELPAGELIST, params, new ResultCallback<ServerPageListResponse>() {
            @Override
            public void onDataReceived(ServerPageListResponse data) {
                // Needs a true flag and at least one block. Only the first block's news is used,
                // so three returned blocks still show just block 0.
                if (data.isFlag() && !data.getData().isEmpty()) {
                    mNews.clear();
                    mNews.addAll(data.getData().get(0).getNewsList());
                    adapter.setData(mNews);
                    adapter.notifyDataSetChanged();
                } else {
                    // A true flag with an empty data list also ends here and shows the server
                    // message.
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
