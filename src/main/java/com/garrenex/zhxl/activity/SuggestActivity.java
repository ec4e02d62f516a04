/*
 * Shows the current user's suggestions in a list with pull-to-refresh, switching to a no-data
 * panel when there are none. initData posts the stored user id with item type "2". On reply, it
 * refreshes the adapter and toggles the list and empty views. It runs from onResume and from each
 * swipe refresh. Tapping a row opens ConversationActivity for that suggestion.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.SuggestAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SuggestInfo;
import com.garrenex.zhxl.entity.response.SuggestResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;

    private SuggestAdapter mAdapter;
    /**
     * Mirrors the data last given to the adapter. onItemClick indexes into it, so both must be
     * filled from the same response.
     */
    private List<SuggestInfo> mSuggestInfoList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The edit icon is hidden, although its view is still bound to onClick.
        mIvEdit.setVisibility(View.GONE);
        // Pulling down reloads the list through initData.
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new SuggestAdapter(this);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
        // Rows report their position to onItemClick through this listener.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mSuggestInfoList directly, so it must match the adapter's current
        // data.
        final SuggestInfo suggestInfo = mSuggestInfoList.get(position);

        Intent intent = new Intent(SuggestActivity.this, ConversationActivity.class);
        intent.putExtra("id", suggestInfo.getId());
        // The department name is sent with its label prefix already attached.
        intent.putExtra("deptName", "建议部门：" + suggestInfo.getDepartName());
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_edit})
    void onClick(View view) {
        // Only the back icon has a case; a click on the edit icon matches nothing and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
        }
    }

    public void initData() {
        // The loading dialog is shown on every call, including swipe refreshes, and is hidden
        // first thing when the callback runs.
        showDialog("正在加载...");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("itemType", "2");
        HttpUtil.post(SuggestActivity.this, ServerAddress.SUGGEST_LIST, params, new ResultCallback<SuggestResponse>() {
            @Override
            public void onDataReceived(SuggestResponse suggestResponse) {
                hideDialog();
                if (suggestResponse.isFlag()) {
                    // The refresh spinner is stopped in both branches, so a pull-to-refresh always
                    // ends once a reply arrives.
                    mSrl.setRefreshing(false);
                    // Cleared before adding, so repeated loads replace the list rather than extend
                    // it.
                    mSuggestInfoList.clear();
                    mSuggestInfoList.addAll(suggestResponse.getData());
                    mAdapter.setData(suggestResponse.getData());
                    mAdapter.notifyDataSetChanged();
                    if (mSuggestInfoList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }
                } else {
                    // A failed response keeps the previous list, so the empty panel appears only
                    // if nothing was loaded before.
                    mSrl.setRefreshing(false);
                    if (mSuggestInfoList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here covers the first display and each return to this screen, so the list is
        // fetched again every time it comes to the foreground.
        initData();
    }
}
