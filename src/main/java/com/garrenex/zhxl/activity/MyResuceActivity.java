/*
 * Pages through the user's alarms. load posts userId, pageNum and clientType to EMERGENCY_LIST,
 * and its callback either replaces mList (page 1) or appends to it. A scroll listener asks for the
 * next page, gated by mHasMore and mLoading, which load and its callbacks keep up to date. Rows
 * are plain TextViews showing type, status, address and time; a tap passes the row's id as emeId.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MyResuce;
import com.garrenex.zhxl.entity.response.MyResuceResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报警: the alarms the user raised (EMERGENCY_LIST, clientType B), newest first, 10 a page, the next page when the
 * list is scrolled to its end; a tap opens the alarm (CallPoliceDetailyActivity, type bjd).
 */
public class MyResuceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private final List<MyResuce> mList = new ArrayList<>();
    /**
     * The last page loaded successfully. It only moves forward in onDataReceived, so after a
     * failed request the next scroll asks for the same page again.
     */
    private int mPage = 1;
    /**
     * mHasMore turns false once a page returns fewer than 10 rows; mLoading blocks a second
     * request while one is pending.
     */
    private boolean mHasMore = true, mLoading;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_resuce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("我的报警");
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                MyResuce r = mList.get(position);
                ((TextView) holder.itemView).setText(r.getEmeType() + "  " + r.getStatusName() + "\n" + r.getEmeAddress() + "\n" + r.getEmeTime());
                // The position is read at click time with getAdapterPosition rather than captured
                // when bound, so the id matches the row even after the list has changed.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(MyResuceActivity.this, CallPoliceDetailyActivity.class)
                        .putExtra("emeId", mList.get(holder.getAdapterPosition()).getId()).putExtra("type", "bjd")));
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible row is the last one loaded. Example: 10 rows loaded,
                // row 9 visible, nothing pending, so page 2 is requested; mLoading stops later
                // scroll events from requesting it again.
                if (mHasMore && !mLoading && manager.findLastVisibleItemPosition() >= mList.size() - 1) load(mPage + 1);
            }
        });
        load(1);
    }

    private void load(final int page) {
        // Set before posting and cleared in both callbacks; if a path left it true, the scroll
        // listener would stop loading for good.
        mLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("pageNum", String.valueOf(page));
        params.put("clientType", "B");
        HttpUtil.post(this, ServerAddress.EMERGENCY_LIST, params, new ResultCallback<MyResuceResponse>() {
            @Override
            public void onDataReceived(MyResuceResponse data) {
                mLoading = false;
                if (!data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    return;
                }
                // Only page 1 clears the list, so later pages append, and mPage moves to the page
                // just received.
                if (page == 1) mList.clear();
                mPage = page;
                mList.addAll(data.getData());
                // A page of 10 or more rows means more may follow; e.g. a page of 7 rows ends the
                // paging.
                mHasMore = data.getData().size() >= 10;
                mRv.getAdapter().notifyDataSetChanged();
                // The empty view follows the whole list, not the last page, so an empty page 3
                // leaves the earlier rows on screen.
                mLLNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int errorCode) {
                // mPage and mHasMore stay unchanged on failure.
                mLoading = false;
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
