/*
 * Lists one community's records page by page and opens an add screen or a detail screen from that
 * list. Resuming, pulling to refresh, typing in the search box, returning from a detail screen and
 * scrolling to the end each set mPage and call initData. initData posts the user id, search text,
 * page number and comId, then merges the reply into the list the adapter shows. A first page
 * replaces the list, later pages append to it, and a failed later page rolls mPage back by one.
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
import com.garrenex.zhxl.adapter.EssentialInformationOfCommunityAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.FemeRecList;
import com.garrenex.zhxl.entity.response.FemeRecListResponse;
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

public class EssentialInformationOfCommunityActivity extends BaseActivity {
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
    /**
     * Read once from the launching intent's "role" extra in initView.
     */
    private String roleId;
    /**
     * The adapter is given this same list object and item clicks index it, so a click position
     * matches the row shown.
     */
    private List<FemeRecList> list = new ArrayList<>();
    /**
     * One-based page to request next; page 1 means the list is rebuilt from scratch.
     */
    private int mPage = 1;
    /**
     * Expected page size; a first page shorter than this turns off load-more.
     */
    private int mPageSize = 10;
    private EssentialInformationOfCommunityAdapter adapter;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_01;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs on first display and on every return, so the list reloads from page 1 with the current
     * search text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDialog("正在加载");
        mPage = 1;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回键
                finish();
                break;
            case R.id.iv_add: // 新增
                // The comId extra is passed on; if it is absent, the string concatenation sends
                // the text "null".
                Intent intent = new Intent(this, EssentialInformationOfAddDetailyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("comId", "" + getIntent().getStringExtra("comId"));
                startActivity(intent);
                break;
        }
    }


    /**
     * 设置布局
     */
    private void initView() {
        mLlKeywords.setVisibility(View.VISIBLE);
        mEt.setHint("请输入代表委员姓名");
        roleId = getIntent().getStringExtra("role");
        Log.i("roleId_venues", "" + roleId);
        // Only role "2" gets the add icon; every other value hides it.
        if (roleId.equals("2")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        mTvTitle.setText(getIntent().getStringExtra("title"));

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging at the first page.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new EssentialInformationOfCommunityAdapter(this, manager);
        // The detail screen is started for a result (request 1000) so onActivityResult can reload
        // when it returns RESULT_OK.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(EssentialInformationOfCommunityActivity.this, EssentialInformationOfDetailyActivity.class);
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("title", list.get(position).getCommitteeName() + "");
                startActivityForResult(intent, 1000);
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before loading; if this page fails, the failure branch of initData
                // decrements it again.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);

        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change restarts at page 1, so the search result replaces the list
                // instead of extending it.
                mPage = 1;
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initData runs with whatever mPage currently holds; the list is cleared first only when
        // that is page 1.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            //处理返回逻辑
            showDialog("正在加载");
            initData();
        }
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // The search text is sent even when empty.
        map.put("name", "" + mEt.getText().toString());
        map.put("pageNum", "" + mPage);
        map.put("comId", getIntent().getStringExtra("comId"));
        HttpUtil.post(this, ServerAddress.NAMESSQ, map, new ResultCallback<FemeRecListResponse>() {
            @Override
            public void onDataReceived(FemeRecListResponse response) {
                // The dialog is hidden on both success and failure.
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Load-more is re-enabled on every success, then switched off below when the
                    // reply shows there are no further pages.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        // For example, a first page of 7 records is under mPageSize of 10, so no
                        // further pages are requested.
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    }else{
                        // An empty reply also stops load-more, on any page.
                        adapter.setHasMore(false);
                    }
                    // The empty-data view shows only when page 1 leaves the list empty.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    // After an empty reply mPage resets, so an empty page 3 leaves the next
                    // request at page 1.
                    if (response.getData().size() == 0) {
                        mPage = 1;
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // A failed later page is undone: if page 3 fails, mPage goes back to 2, so the
                    // next scroll asks for page 3 again.
                    if (mPage > 1) {
                        adapter.setLoadMoreComplete();
                        mPage--;
                    }
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }
}
