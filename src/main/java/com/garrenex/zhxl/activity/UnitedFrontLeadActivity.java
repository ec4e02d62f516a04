/*
 * Lists entries fetched from the server in a pull-to-refresh RecyclerView and opens
 * UnitedFrontRowActivity for a tapped entry. onCreate binds views, sets up the list, shows a
 * loading dialog and calls initData, which posts the stored userId and replaces mList with the
 * returned data. initData runs again on every swipe refresh and in each onResume, so on first
 * start one request goes out from onCreate and another from onResume. The list shows when mList
 * has items; otherwise a no-data layout takes its place.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontLeadAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontLead;
import com.garrenex.zhxl.entity.response.UnitedFrontLeadResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontLeadActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    private UnitedFrontLeadAdapter mAdapter;
    /**
     * Holds the latest successful result; click positions index into it, so its order must match
     * the rows the adapter shows.
     */
    private List<UnitedFrontLead> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // The request callback hides this dialog on either outcome.
        showDialog("\u6b63\u5728\u52a0\u8f7d");
        initData();
    }


    private void initView() {
        mIvYear.setVisibility(View.GONE);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A swipe reloads the whole list; the callback turns the spinner off on both outcomes.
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

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new UnitedFrontLeadAdapter(this, 1, "");
        // With nested scrolling off, the list does not pass scroll events up to an enclosing
        // scrolling parent.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter and is used directly on mList, so a stale or
                // out-of-range position would fail here.
                Intent intent = new Intent(UnitedFrontLeadActivity.this, UnitedFrontRowActivity.class);
                intent.putExtra("title", mList.get(position).getDepartname());
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });

    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.UNITEDFRONTLEAD, map, new ResultCallback<UnitedFrontLeadResponse>() {
            @Override
            public void onDataReceived(UnitedFrontLeadResponse unitedFrontLeaderResponse) {
                hideDialog();
                if (unitedFrontLeaderResponse.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Contents are replaced in place, so mList stays the same object across loads.
                    mList.clear();
                    mList.addAll(unitedFrontLeaderResponse.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // For example, an empty data array gives size 0, so the list is hidden and the
                    // no-data layout is shown.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // On failure, mList still holds the last successful load, so a failed refresh
                    // after a good load keeps the old rows visible. A failure before any success
                    // shows the no-data layout.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    // The snackbar anchors on mRv even when it was just set to GONE above.
                    SnackBarUtils.showSnackBar(mRv, unitedFrontLeaderResponse.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the front, for example after going back from
        // UnitedFrontRowActivity.
        initData();
    }
}
