/*
 * Shows a two-level list fetched from the server, choosing the request and adapter from the
 * "roleId" intent extra. With roleId "4" it posts the stored userId to FENERECWBJ and lists
 * FemeRecWbj items, and tapping one reopens this same activity with roleId "1" plus that item's id
 * and departname. With roleId "1" it also sends the incoming id as deptId to FEMERECJD and lists
 * FemeRecJd items, and tapping one opens WomanOfCommunityActivity with the item's id as comId.
 * Pull-to-refresh reruns the same request. Each response replaces the list and switches between
 * the list and the no-data view.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.WomanOfLeaderAdapter;
import com.garrenex.zhxl.adapter.WomanOfStreetAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.FemeRecJd;
import com.garrenex.zhxl.entity.FemeRecWbj;
import com.garrenex.zhxl.entity.response.FemeRecJdResponse;
import com.garrenex.zhxl.entity.response.FemeRecWbjResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WomanOfLeaderActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Adapter for the roleId "4" level; a new instance replaces it on every successful load.
     */
    private WomanOfLeaderAdapter leaderOfAdapter;
    /**
     * Backing list for the roleId "4" level; kept across refreshes and cleared before each refill,
     * so a reload replaces the items rather than appending to them.
     */
    private List<FemeRecWbj> leaderofList = new ArrayList<FemeRecWbj>();
    /**
     * Backing list for the roleId "1" level, handled the same way as leaderofList.
     */
    private List<FemeRecJd> jdOfList = new ArrayList<FemeRecJd>();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private WomanOfStreetAdapter streetOfAdapter;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * Department id from the intent; it is only sent, as deptId, when roleId is "1".
     */
    private String id;
    /**
     * Selects which request and adapter initData uses; any value other than "4" or "1" sends no
     * request.
     */
    private String roleId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView writes to mTvTitle and mSrl, and initView must
        // run before initData because initData reads roleId.
        ButterKnife.bind(this);
        initView();
        showDialog("正在加载");
        initData();
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A swipe reruns the whole load; the spinner is stopped in both the success and failure
        // branches of each callback.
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
    }

    public void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SPUtil.getString("userId"));
        // roleId "4" is the top level, queried by userId alone.
        if (roleId.equals("4")) {
            HttpUtil.post(this, ServerAddress.FENERECWBJ, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(FemeRecWbjResponse data) {
                    // Closes the loading dialog whether or not the server reports success.
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        // A new layout manager and adapter are attached on every successful load,
                        // so a refresh rebuilds the list view rather than updating the previous
                        // adapter.
                        LinearLayoutManager manager = new LinearLayoutManager(WomanOfLeaderActivity.this);
                        leaderOfAdapter = new WomanOfLeaderAdapter(WomanOfLeaderActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(manager);
                        mRv.setAdapter(leaderOfAdapter);
                        leaderOfAdapter.setData(leaderofList);
                        leaderOfAdapter.notifyDataSetChanged();
                        // An empty result hides the list and shows the no-data view instead.
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }

                        leaderOfAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Opens the next level in this same activity; roleId "1" makes the
                                // new instance take the deptId branch, and "role" carries this
                                // level's roleId forward.
                                Intent intent = new Intent(WomanOfLeaderActivity.this, WomanOfLeaderActivity.class);
                                // position indexes the response list captured by this callback,
                                // which holds the same items just copied into leaderofList.
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", roleId);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }
                        });

                    } else {
                        // On failure the list keeps its last successful contents, so the
                        // visibility check runs on old data; for example, after a load of three
                        // items, a failed refresh keeps those three visible and shows the server
                        // message.
                        mSrl.setRefreshing(false);
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    }
                }
            });
        } else if (roleId.equals("1")) {
            // roleId "1" is the street level, which adds the department id from the intent to the
            // same userId map.
            map.put("deptId", "" + id);

            HttpUtil.post(this, ServerAddress.FEMERECJD, map, new ResultCallback<FemeRecJdResponse>() {
                @Override
                public void onDataReceived(FemeRecJdResponse data) {
                    hideDialog();
                    // Mirrors the roleId "4" success path, using the street adapter and jdOfList.
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        jdOfList.clear();
                        jdOfList.addAll(data.getData());
                        LinearLayoutManager manager = new LinearLayoutManager(WomanOfLeaderActivity.this);
                        streetOfAdapter = new WomanOfStreetAdapter(WomanOfLeaderActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(manager);
                        mRv.setAdapter(streetOfAdapter);
                        streetOfAdapter.setData(jdOfList);
                        streetOfAdapter.notifyDataSetChanged();
                        if (jdOfList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }

                        streetOfAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Items at this level open WomanOfCommunityActivity, passing the
                                // item's id as comId and its departname as the title.
                                Intent intent = new Intent(WomanOfLeaderActivity.this, WomanOfCommunityActivity.class);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("role", roleId);
                                intent.putExtra("comId", "" + data.getData().get(position).getId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }
                        });

                    } else {
                        // Same failure handling as the roleId "4" branch: the old jdOfList
                        // contents decide what stays visible.
                        mSrl.setRefreshing(false);
                        if (jdOfList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    }
                }
            });
        }

    }
}
