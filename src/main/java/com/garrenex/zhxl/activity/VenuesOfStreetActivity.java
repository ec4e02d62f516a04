/*
 * Lists the places under one department at street level. It is opened from VenuesOfLeaderActivity
 * with the extras id, title, roleId and role. initView picks the role code for the adapter.
 * initData posts userId and deptId to SMALL_PLACE_JD when roleId is "1". It then refills the list
 * and toggles the no-data layout, or on failure shows the server message; pulling down repeats the
 * request. No row click handler is set here.
 */
package com.garrenex.zhxl.activity;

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
import com.garrenex.zhxl.adapter.VenuesOfStreetAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SmallPlaceJd;
import com.garrenex.zhxl.entity.response.SmallPlaceJdResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场所列表（街道）
 */
public class VenuesOfStreetActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * Backing list, cleared and refilled on each successful response and left as it was on
     * failure.
     */
    private List<SmallPlaceJd> list = new ArrayList<>();
    private VenuesOfStreetAdapter adapter;
    /**
     * roleId decides whether a request is sent, role carries the calling screen's role code, and
     * id is sent as deptId.
     */
    private String roleId, role,id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which reads the bound title, refresh layout and
        // list.
        ButterKnife.bind(this);

        initView();
        showDialog("正在加载");
        initData();
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                VenuesOfStreetActivity.this.finish();
                break;
        }
    }

    private void initView() {
        id=getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        role = getIntent().getStringExtra("role");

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


        final LinearLayoutManager layoutManager = new LinearLayoutManager(VenuesOfStreetActivity.this);
        // Example: when opened from a leader with role code 8, the extras are roleId "1" and role
        // "8"; they differ, so the adapter gets "8".
        if (role.equals(roleId)) {
            adapter = new VenuesOfStreetAdapter(VenuesOfStreetActivity.this, roleId);
        } else {
            adapter = new VenuesOfStreetAdapter(VenuesOfStreetActivity.this, role);
        }

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
    }

    /* 请求接口*/
    public void initData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SPUtil.getString("userId"));
        // Any roleId other than "1" sends no request.
        if (roleId.equals("1")) {
            params.put("deptId", ""+id);
            HttpUtil.post(VenuesOfStreetActivity.this, ServerAddress.SMALL_PLACE_JD, params,
                    new ResultCallback<SmallPlaceJdResponse>() {

                        @Override
                        public void onDataReceived(final SmallPlaceJdResponse data) {
                            hideDialog();
                            if (data.isFlag()) {
                                mSrl.setRefreshing(false);
                                VenuesOfStreetActivity.this.list.clear();
                                VenuesOfStreetActivity.this.list.addAll(data.getData());
                                // This adapter's setData takes no mode tag; the role code was
                                // given to its constructor instead.
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                                if (list.size() == 0) {
                                    mRv.setVisibility(View.GONE);
                                    mLlNoData.setVisibility(View.VISIBLE);
                                } else {
                                    mRv.setVisibility(View.VISIBLE);
                                    mLlNoData.setVisibility(View.GONE);
                                }

                            } else {
                                // On failure, visibility follows whatever the list still holds
                                // from the last successful load.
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
