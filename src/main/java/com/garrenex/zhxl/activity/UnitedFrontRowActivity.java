/*
 * Shows a refreshable list of UnitedFrontRow records for one department and opens
 * UnitedFrontWgActivity for a tapped row. onCreate binds the views and reads the intent extras in
 * initView, then calls initData. initData posts the user id and department id to
 * ServerAddress.UNITEDFRONTROW and fills mList from the reply. The response callback and the item
 * click listener share mList, so a click position indexes the rows last loaded. initData runs
 * again on each pull-to-refresh and in onResume.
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
import com.garrenex.zhxl.adapter.UnitedFrontRowAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontRow;
import com.garrenex.zhxl.entity.response.UnitedFrontRowResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontRowActivity extends BaseActivity {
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
    private String mDeptId;
    /**
     * When non-empty, mId is sent as the deptId parameter instead of mDeptId.
     */
    private String mId;
    /**
     * Holds the rows of the last successful reply and is handed to the adapter, so adapter
     * positions and list indexes match.
     */
    private List<UnitedFrontRow> mList = new ArrayList<>();

    private UnitedFrontRowAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
        // hideDialog at the start of onDataReceived closes this dialog on success and on failure.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        // The year-filtered screen shares this layout, and this list has no year picker, so its
        // button is hidden.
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The second argument is 1, the same value sent as the "type" extra on item clicks, and no
        // year is given.
        mAdapter = new UnitedFrontRowAdapter(this, 1, "");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(UnitedFrontRowActivity.this, UnitedFrontWgActivity.class);
                // position comes from the adapter, whose data is mList, so it picks the tapped
                // row's department name and id.
                intent.putExtra("title", mList.get(position).getDepartname());
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // A non-empty "id" extra wins. For example, id="" and deptId="5" sends deptId=5, while
        // id="7" sends 7 whatever deptId holds.
        if (TextUtils.isEmpty(mId)) {
            params.put("deptId", mDeptId);
        } else {
            params.put("deptId", mId);
        }
        HttpUtil.post(this, ServerAddress.UNITEDFRONTROW, params, new ResultCallback<UnitedFrontRowResponse>() {
            @Override
            public void onDataReceived(UnitedFrontRowResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    // The spinner is stopped in both branches, so a pull-to-refresh always ends
                    // when a reply arrives.
                    mSrl.setRefreshing(false);
                    // mList is refilled in place and handed back to the adapter before
                    // notifyDataSetChanged redraws it.
                    mList.clear();
                    mList.addAll(data.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result hides the list and shows the no-data placeholder instead.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // On a failed reply the previous rows are kept, and the placeholder shows only
                    // if nothing is loaded. The server's message then appears in a snackbar.
                    if (mList.size() == 0) {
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

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back to the foreground, for example on return from
        // UnitedFrontWgActivity.
        super.onResume();
        initData();
    }
}
