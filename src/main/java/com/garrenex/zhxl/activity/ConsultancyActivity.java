/*
 * Lists the current user's consultation items and opens a conversation for the one tapped.
 * initData posts the stored userId with itemType "1". On success it refills mSuggestInfoList and
 * hands that list to ConsultancyAdapter. The activity is itself the adapter's item-click listener
 * and indexes the same list by position. Loading runs on every onResume and on each
 * pull-to-refresh, so coming back from a conversation reloads the list.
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
import com.garrenex.zhxl.adapter.ConsultancyAdapter;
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

public class ConsultancyActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    private ConsultancyAdapter mAdapter;
    /**
     * Shared by the loader and onItemClick. It is cleared and refilled in place rather than
     * replaced, and the positions passed to onItemClick are used as indexes into it.
     */
    private List<SuggestInfo> mSuggestInfoList = new ArrayList<>();

    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_consultancy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The edit icon is hidden, and its case in onClick does nothing.
        mIvEdit.setVisibility(View.GONE);

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh runs the same request that onResume runs.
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
        mAdapter = new ConsultancyAdapter(this);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);

        //条目点击逻辑
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index into mSuggestInfoList, so it must fall within
        // the list as last loaded.
        SuggestInfo suggestInfo = mSuggestInfoList.get(position);
        Intent intent = new Intent(ConsultancyActivity.this, ConversationActivity.class);
        intent.putExtra("id", suggestInfo.getId());
        // A consultation-department label is put in front of the department name before it is
        // passed to the conversation screen.
        intent.putExtra("deptName", "咨询部门：" + suggestInfo.getDepartName());
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                break;
        }
    }

    public void initData() {
        // Each request shows a loading dialog, and the callback hides it first, whatever the
        // outcome.
        showDialog("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("itemType", "1");
        HttpUtil.post(ConsultancyActivity.this, ServerAddress.SUGGEST_LIST, map, new ResultCallback<SuggestResponse>() {
            @Override
            public void onDataReceived(SuggestResponse suggestResponse) {
                hideDialog();
                if (suggestResponse.isFlag()) {
                    mSrl.setRefreshing(false);
                    mSuggestInfoList.clear();
                    mSuggestInfoList.addAll(suggestResponse.getData());
                    mAdapter.setData(mSuggestInfoList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result swaps the list for the no-data layout; one or more items
                    // show the list.
                    if (mSuggestInfoList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLLNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the spinner still stops, and the previous entries stay;
                    // visibility follows whatever the list held before.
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
        // Reloads each time the screen comes to the foreground, including the first start, because
        // onCreate only sets up views and never loads.
        initData();
    }
}
