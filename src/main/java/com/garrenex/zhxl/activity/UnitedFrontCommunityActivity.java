/*
 * Shows one department's community list. The activity reads a title and two ids from its launching
 * intent and builds a swipe-to-refresh RecyclerView backed by mList. It then posts the user id and
 * a department id to the server. The response callback replaces mList, passes it to the adapter
 * and switches between the list and the no-data layout; pull-to-refresh reruns the same request.
 * Tapping a row opens UnitedFrontWgActivity with that row's grid name. initView must run before
 * initData, because the request and the callback read the ids and the adapter that initView sets.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontCommunityAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontCommunity;
import com.garrenex.zhxl.entity.response.UnitedFrontCommunityResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontCommunityActivity extends BaseActivity {


    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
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

    private UnitedFrontCommunityAdapter mAdapter;
    /**
     * Backing list shared by the adapter and the click handler; onItemClick positions index into
     * it, so it must match what the adapter shows.
     */
    private List<UnitedFrontCommunity> mList = new ArrayList<>();

    /**
     * Optional id extra; when non-empty it overrides mDeptId as the department sent to the server.
     */
    private String mId;

    /**
     * Department id extra; it is sent only when mId is empty, but it is always forwarded as "id"
     * to the next screen.
     */
    private String mDeptId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        // The dialog is dismissed only in the response callback; pull-to-refresh calls initData
        // without showing it again.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        // This screen has no year filter, so the layout's year button is hidden.
        mIvYear.setVisibility(View.GONE);

        mId = getIntent().getStringExtra("id");
        mDeptId = getIntent().getStringExtra("deptId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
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

        LinearLayoutManager ms = new LinearLayoutManager(this);
        // The adapter starts with no rows; rows arrive through setData in the request callback.
        mAdapter = new UnitedFrontCommunityAdapter(this, 1, "");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(ms);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The next screen gets the tapped row's grid name but the screen-wide mDeptId
                // rather than an id from the row, plus fixed type and sq markers of "1".
                Intent intent = new Intent(UnitedFrontCommunityActivity.this, UnitedFrontWgActivity.class);
                intent.putExtra("title", mList.get(position).getGridName());
                intent.putExtra("id", mDeptId);
                intent.putExtra("type", "1");
                intent.putExtra("sq", "1");
                startActivity(intent);
            }
        });
    }


    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // TextUtils.isEmpty treats null and "" alike: with no id extra and deptId "D7" the request
        // sends deptId=D7; with id "C3" it sends C3 whatever deptId holds.
        if (TextUtils.isEmpty(mId)) {
            params.put("deptId", mDeptId);
        } else {
            params.put("deptId", mId);
        }
        HttpUtil.post(this, ServerAddress.UNITEDFRONTCOMMUNITY, params, new ResultCallback<UnitedFrontCommunityResponse>() {
            @Override
            public void onDataReceived(UnitedFrontCommunityResponse response) {
                // The dialog is hidden before branching, so it closes on both success and failure.
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Clearing before addAll replaces the rows instead of appending, so repeated
                    // refreshes do not duplicate them.
                    mList.clear();
                    mList.addAll(response.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // A successful but empty result shows the no-data layout instead of a blank
                    // list.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // On failure the old rows stay: the list remains visible if an earlier load
                    // filled it, and no-data shows only if nothing was loaded; the server's
                    // message goes to a snackbar.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }


    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // Only the back button is bound to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
