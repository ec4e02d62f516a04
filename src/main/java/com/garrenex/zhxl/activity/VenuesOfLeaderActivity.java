/*
 * Shows a pull-to-refresh list of places for leader-level users, loaded from one of two server
 * endpoints chosen by the "roleId" intent extra. onCreate binds the views, reads the extras in
 * initView, shows a progress dialog and calls initData; a pull-down gesture calls initData again.
 * Each successful response refills the shared list, hands it to the adapter with a mode tag and
 * switches between the list and the no-data layout. Tapping a row opens the next level:
 * VenuesOfStreetActivity for role codes 4, 8, 9 and 10, or VenuesOfGridActivity for role code 2.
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
import com.garrenex.zhxl.adapter.VenuesOfLeaderAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SmallPlaceWbj;
import com.garrenex.zhxl.entity.response.SmallPlaceWbjResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场所列表（领导）
 */
public class VenuesOfLeaderActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * Backing list for the adapter, cleared and refilled in place on each successful response; a
     * failed request leaves the previous rows untouched.
     */
    private List<SmallPlaceWbj> list = new ArrayList<>();
    private VenuesOfLeaderAdapter adapter;
    /**
     * Role code from the intent; initData compares it with string literals to pick the endpoint,
     * the adapter mode and the screen a row opens.
     */
    private String roleId;
    /**
     * Department id from the intent, sent as deptId on the role-2 request only.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the annotated view fields, so it has to run before initView, which uses
        // mTvTitle, mSrl and mRv.
        ButterKnife.bind(this);

        initView();
        // The dialog is closed by hideDialog at the start of either response callback.
        showDialog("正在加载");
        initData();
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                VenuesOfLeaderActivity.this.finish();
                break;
        }
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");

        mSrl.setColorSchemeResources(R.color.color_cf2525);

        // A pull gesture re-runs initData; the spinner is stopped inside the response callback
        // with setRefreshing(false), on both success and failure.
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


        final LinearLayoutManager layoutManager = new LinearLayoutManager(VenuesOfLeaderActivity.this);
        adapter = new VenuesOfLeaderAdapter(VenuesOfLeaderActivity.this);

        // Nested scrolling is turned off so the list does not pass its scroll to a scrolling
        // parent.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(layoutManager);
        // The adapter starts empty; rows appear once initData's callback calls setData.
        mRv.setAdapter(adapter);
    }

    /* 请求接口*/
    public void initData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SPUtil.getString("userId"));

        // Role codes 4, 8, 9 and 10 post only userId to SMALL_PLACE_WBJ; role 2 adds deptId and
        // posts to SMALL_PLACE_SQ; any other code sends no request.
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10")) {
            HttpUtil.post(VenuesOfLeaderActivity.this, ServerAddress.SMALL_PLACE_WBJ, params,
                    new ResultCallback<SmallPlaceWbjResponse>() {

                        @Override
                        public void onDataReceived(final SmallPlaceWbjResponse data) {
                            hideDialog();
                            // A true flag means success: the list is refilled and rows get a click
                            // handler. Otherwise the old rows stay and the server's msg is shown
                            // in a snackbar.
                            if (data.isFlag()) {
                                mSrl.setRefreshing(false);
                                VenuesOfLeaderActivity.this.list.clear();
                                VenuesOfLeaderActivity.this.list.addAll(data.getData());

                                // The second argument selects the adapter's mode; the role-2
                                // branch passes "street" instead of "leader".
                                adapter.setData(list,"leader");
                                adapter.notifyDataSetChanged();
                                // Example: an empty data array hides the RecyclerView and shows
                                // the no-data layout; three items do the reverse.
                                if (list.size() == 0) {
                                    mRv.setVisibility(View.GONE);
                                    mLlNoData.setVisibility(View.VISIBLE);
                                } else {
                                    mRv.setVisibility(View.VISIBLE);
                                    mLlNoData.setVisibility(View.GONE);
                                }

                                // The listener is replaced on each successful load and captures
                                // this response, so a tapped position indexes the data of the
                                // latest load, which matches list after the refill.
                                adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(VenuesOfLeaderActivity.this, VenuesOfStreetActivity.class);
                                        intent.putExtra("id", "" + data.getData().get(position).getId());
                                        // The next screen gets roleId "1", which makes its
                                        // initData take the SMALL_PLACE_JD branch, and this
                                        // screen's role code as "role".
                                        intent.putExtra("roleId", "1");
                                        intent.putExtra("role", roleId);
                                        intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Failure keeps earlier rows: a failed refresh after five loaded
                                // rows keeps them visible, while a failed first load shows the
                                // no-data layout.
                                mSrl.setRefreshing(false);
                                if (list.size() == 0) {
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
        } else if (roleId.equals("2")) {
            // deptId comes from the id extra passed in by the calling screen.
            params.put("deptId", "" + id);
            HttpUtil.post(VenuesOfLeaderActivity.this, ServerAddress.SMALL_PLACE_SQ, params,
                    new ResultCallback<SmallPlaceWbjResponse>() {

                        @Override
                        public void onDataReceived(final SmallPlaceWbjResponse data) {
                            hideDialog();
                            if (data.isFlag()) {
                                mSrl.setRefreshing(false);
                                VenuesOfLeaderActivity.this.list.clear();
                                VenuesOfLeaderActivity.this.list.addAll(data.getData());

                                adapter.setData(list,"street");
                                adapter.notifyDataSetChanged();
                                if (list.size() == 0) {
                                    mRv.setVisibility(View.GONE);
                                    mLlNoData.setVisibility(View.VISIBLE);
                                } else {
                                    mRv.setVisibility(View.VISIBLE);
                                    mLlNoData.setVisibility(View.GONE);
                                }

                                adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Role-2 rows open VenuesOfGridActivity with the row's
                                        // grid name as the title and its id as gridId.
                                        Intent intent = new Intent(VenuesOfLeaderActivity.this, VenuesOfGridActivity.class);
                                        intent.putExtra("title", "" + data.getData().get(position).getGrid_name());
                                        intent.putExtra("role", roleId);
                                        intent.putExtra("gridId", "" + data.getData().get(position).getId());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                mSrl.setRefreshing(false);
                                if (list.size() == 0) {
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
