/*
 * Shows a paged list fetched from the server and filtered by the keyword in mEt, with
 * pull-to-refresh, load-more and a no-data panel. Every fetch goes through initData, which posts
 * the shared mPage and the current keyword. onResume, refresh, keyword edits and load-more each
 * set mPage before calling it. The reply callback clears list on page 1, appends on later pages,
 * hands the list to the adapter and steps mPage back when a later page fails. The role extra
 * decides whether the add button shows and which URL and parameters initData uses.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.VenuesOfGridAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SmallPlaceWgy;
import com.garrenex.zhxl.entity.response.SmallPlaceWgyResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;
import com.mabeijianxi.smallvideorecord2.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VenuesOfGridActivity extends BaseActivity {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_keywords)
    ClearEditText mEt;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKeywords;
    private VenuesOfGridAdapter adapter;
    /**
     * Rows gathered across pages. Item clicks index into it, so it has to match what the adapter
     * shows.
     */
    private List<SmallPlaceWgy> list = new ArrayList<>();
    /**
     * mPage starts at 1. It goes back to 1 on resume, on pull-to-refresh, on a keyword change and
     * after an empty page.
     */
    private int mPage = 1;
    /**
     * A first page shorter than this marks the end of the data. The size itself is not sent with
     * the request.
     */
    private int mPageSize = 10;
    /**
     * Read from the "role" extra and compared with "3" through equals, so the extra must be
     * present.
     */
    private String roleId;
    /**
     * Recomputed from roleId on every initData call.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog("正在加载");
        // Going back to page 1 makes the reply replace list rather than append to it, so returning
        // from another screen reloads from the top.
        mPage = 1;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(VenuesOfGridActivity.this, VenuesOfFormActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }

    }

    private void initView() {
        mLlKeywords.setVisibility(View.VISIBLE);
        roleId = getIntent().getStringExtra("role");
        Log.i("roleId_venues", roleId + "");
        // Only role "3" gets the add button. Every other role has it removed from the layout with
        // GONE.
        if (roleId.equals("3")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else mIvAdd.setVisibility(View.GONE);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // list is cleared when the page-1 reply arrives, not here, so the old rows stay
                // visible while the request runs.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new VenuesOfGridAdapter(this, layoutManager);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(VenuesOfGridActivity.this, VenuesOfDetailActivity.class);
                // position indexes list directly. The id is turned into text with + "" before it
                // goes into the extra.
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("role", roleId);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request. A failed reply or an error steps it back, so the
                // same page is requested again next time.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every character change, so typing sends one request per keystroke. The
                // keyword check in the callback drops replies that no longer match the text.
                showDialog("正在加载");
                mPage = 1;
                initData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initData() {
        // Captured when the request is sent, so the callback can tell whether the text changed
        // while the request was running.
        final String keyword = mEt.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("name", mEt.getText().toString() + "");
        map.put("pageNum", mPage + "");
        // Roles other than "3" also send the gridId extra and use SMALL_PLACE_LIST. Role "3" sends
        // no gridId and uses SMALL_PLACE_WGY.
        if (!roleId.equals("3")) {
            map.put("gridId", getIntent().getStringExtra("gridId"));
            url = ServerAddress.SMALL_PLACE_LIST;

        } else url = ServerAddress.SMALL_PLACE_WGY;
        HttpUtil.post(this, url, map, new ResultCallback<SmallPlaceWgyResponse>() {
            @Override
            public void onDataReceived(SmallPlaceWgyResponse response) {
                // A reply for an older keyword is dropped.
                if (!keyword.equals(mEt.getText().toString())) {
                    // Still ends the load-more state so the adapter can ask for pages again. The
                    // dialog and spinner are left for the newer request's reply.
                    adapter.setLoadMoreComplete();
                    return;
                }
                hideDialog();
                if (response.isFlag()) {
                    //刷新完成
                    mSrl.setRefreshing(false);
                    //获取列表数据成功
                    //恢复为有更多数据
                    adapter.setHasMore(true);
                    // Page 1 replaces the list. For example, a first page of 7 rows with mPageSize
                    // 10 clears the old rows, adds 7 and turns load-more off, while exactly 10
                    // rows leave it on.
                    if (mPage == 1) {
                        list.clear();
                        if (response.getData().size() < mPageSize) adapter.setHasMore(false);
                    } else {
                        //加载完成
                        adapter.setLoadMoreComplete();
                    }
                    //更新数据源
                    if (response.getData().size() > 0) {
                        // Later pages append, so after pages of 10 and 4 rows list holds 14.
                        list.addAll(response.getData());
                    } else {
                        //没有数据时，将属于没有更多数据
                        adapter.setHasMore(false);
                    }
                    //展示无数据页面
                    if (mPage == 1 && list.size() == 0) {
                        // The panel shows only when page 1 comes back empty. An empty later page
                        // keeps the rows already shown.
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // The whole gathered list is passed each time, not only the new page.
                    adapter.setData(list);
                    //没有数据时，重置mPage
                    if (response.getData().size() == 0) mPage = 1;
                } else {
                    //数据刷新失败
                    mSrl.setRefreshing(false);
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // Only load-more failures step back, and a failed page 1 stays at 1. For
                    // example, if page 3 fails, mPage returns to 2 and the next load-more asks for
                    // page 3 again.
                    if (mPage > 1) {
                        mPage--;
                        adapter.setLoadMoreComplete();
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                // Network errors get the same page rollback as a failed reply. They show no
                // message and leave list and the no-data panel unchanged.
                mSrl.setRefreshing(false);
                if (mPage > 1) {
                    mPage--;
                    adapter.setLoadMoreComplete();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every id bound for this activity, or binding throws.
        return R.layout.activity_venues_01;
    }
}
