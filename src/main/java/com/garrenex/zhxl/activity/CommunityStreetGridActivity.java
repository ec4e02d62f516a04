/*
 * Shows the grid rows of one community: the community id and street name come from the launching
 * intent, the id is posted to a server endpoint, and the returned rows fill a RecyclerView, each
 * with a name and three counts. Pull-to-refresh runs the same request again. The activity's mList
 * is handed to the adapter by reference, so each reply clears and refills the one list both share
 * before the adapter is told to redraw. A no-data layout replaces the list whenever no rows are
 * held.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityStreetList;
import com.garrenex.zhxl.entity.response.CommunityHomeResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityStreetGridActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String sqId;//    社区ID
    private String mStreetName;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    private Adapter mAdapter;
    private List<CommunityStreetList> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and init, because both use the bound views and the
        // dimension field.
        ButterKnife.bind(this);
        showDialog("正在加载");
        initView();
        // Runs after initView because the reply handler uses mAdapter, which initView creates.
        init();
    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, and that null is then put into the
        // request map as sqId.
        sqId = getIntent().getStringExtra("sqId");
        mStreetName = getIntent().getStringExtra("streetName");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init();
            }
        });
        mTvTitle.setText(mStreetName);
        mAdapter = new Adapter();
        mRv.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Sends the request for both the first load and each refresh; the dialog shown in onCreate is
     * hidden only at the end of onDataReceived.
     */
    private void init() {
        mIvSearch.setVisibility(View.GONE);
        mTvAll.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("sqId", sqId);
        HttpUtil.post(CommunityStreetGridActivity.this, ServerAddress.SQTJ_LIST_GRID, map, new ResultCallback<CommunityHomeResponse>() {
            @Override
            public void onDataReceived(CommunityHomeResponse communityHomeResponse) {
                if (communityHomeResponse.isFlag()) {
                    // Clearing first makes a refresh replace rows rather than append: a first load
                    // of 3 rows followed by a refresh returning 2 leaves 2, not 5.
                    mList.clear();
                    mSrl.setRefreshing(false);
                    for (int i = 0; i < communityHomeResponse.getData().getList().size(); i++) {
                        mList.add(communityHomeResponse.getData().getList().get(i));
                    }
                    // After the first reply the adapter holds this same list object, so later
                    // clear and add calls change its data directly, and notifyDataSetChanged here
                    // redraws it.
                    mAdapter.setData(mList);
                    if (mList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When the flag is false the rows from an earlier reply stay, and the no-data
                    // view appears only if none were ever loaded.
                    mSrl.setRefreshing(false);
                    if (mList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
                hideDialog();
            }
        });

    }

    /**
     * Only the back button is wired to this handler; any other id falls through the switch and
     * does nothing.
     */
    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_street_grid;
    }

    /**
     * An inner, non-static class, so each Adapter belongs to one activity instance.
     */
    public class Adapter extends BaseRecyclerViewAdapter {
        private List<CommunityStreetList> mList = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_home, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Keeps the passed list itself, not a copy, so later changes by the caller show up on the
         * next redraw.
         */
        public void setData(List<CommunityStreetList> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            CommunityStreetList streetList = mList.get(position);
            myViewHolder.tv01.setText(streetList.getWgName());
            // Each count gets the 人 suffix appended, so a getTotalCz value of 12 shows as "12人".
            myViewHolder.tv02.setText(streetList.getTotalCz() + "人");
            myViewHolder.tv03.setText(streetList.getTotalNy() + "人");
            myViewHolder.tv04.setText(streetList.getTotalDb() + "人");

        }

        @Override
        public int getItemCount() {
            // Guards against setData having been given null, reporting zero rows instead of
            // throwing.
            return mList == null ? 0 : mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_01)
            TextView tv01;
            @BindView(R.id.tv_02)
            TextView tv02;
            @BindView(R.id.tv_03)
            TextView tv03;
            @BindView(R.id.tv_04)
            TextView tv04;

            MyViewHolder(View view) {
                super(view);
                // Fills the four TextView fields from this row's own view, so each holder refers
                // only to its own row.
                ButterKnife.bind(this, view);
            }
        }
    }
}
