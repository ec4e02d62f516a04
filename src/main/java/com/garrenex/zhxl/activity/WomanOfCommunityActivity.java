/*
 * Shows a paged, keyword-filtered list of community activity records from the server, with
 * pull-to-refresh, load-more on scroll and an add button for one role. The page counter mPage is
 * shared by every path: onResume, pull-to-refresh and each edit of the search text set it to 1,
 * load-more adds one, and initData sends it as pageNum. The response callback then either replaces
 * or extends the list and hands it to the adapter. Tapping a row opens the detail screen for the
 * record at that position, and the add button opens the empty form for the current comId.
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
import com.garrenex.zhxl.adapter.WomanOfCommunityAdapter;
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

/**
 * 社区巾帼活动记录
 */
public class WomanOfCommunityActivity extends BaseActivity {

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
     * Created in initView and fed the same list instance on each response, so click positions from
     * the adapter index straight into list.
     */
    private WomanOfCommunityAdapter adapter;
    /**
     * Role extra from the intent. It decides whether the add button shows and is passed on to the
     * detail screen.
     */
    private String roleId;
    private String url;
    /**
     * Rows gathered across pages. It is cleared only when a page-1 response arrives, so the old
     * rows stay on screen while a reload is pending.
     */
    private List<FemeRecList> list = new ArrayList<>();
    /**
     * 1-based page number sent as pageNum. Load-more raises it, a failed later page lowers it
     * again, and an empty page resets it to 1.
     */
    private int mPage = 1;
    /**
     * Not sent to the server. It only decides whether page 1 is short: 7 rows is fewer than 10, so
     * load-more is switched off at once.
     */
    private int mPageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, such as after the add form closes.
        // The reload starts again from page 1 with the current keyword.
        mPage = 1;
        showDialog("正在加载");
        initData();

    }

    @OnClick({R.id.iv_add, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(WomanOfCommunityActivity.this, WomanOfFormActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("comId", "" + getIntent().getStringExtra("comId"));
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initView() {
        mLlKeywords.setVisibility(View.VISIBLE);
        mEt.setHint("请输入活动主题/活动内容");
        roleId = getIntent().getStringExtra("role");
        Log.i("roleId_venues", "" + roleId);
        // Only the exact role string "2" shows the add button. Any other value hides it.
        if (roleId.equals("2")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        // 标题
        mTvTitle.setText(getIntent().getStringExtra("title"));       // 设置SwipeRefreshLayout下拉刷新的颜色

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh restarts from page 1. The spinner is stopped in initData's callback on
        // both success and failure.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        adapter = new WomanOfCommunityAdapter(this, layoutManager);
        // Opens the detail screen for the tapped record, passing its id and theme plus this
        // screen's comId and role.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WomanOfCommunityActivity.this, WomanOfDetailActivity.class);
                intent.putExtra("id", "" + list.get(position).getId());
                intent.putExtra("title", "" + list.get(position).getActiveTheme());
                intent.putExtra("comId",getIntent().getStringExtra("comId"));
                intent.putExtra("role", roleId);
                startActivity(intent);

            }
        });

        // Fires when the adapter wants another page. The counter is raised before the request, and
        // the failure branch of initData steps it back.
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                initData();

            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        // 输入信息改变后重新加载数据
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends a request starting from page 1.
                mPage = 1;
                showDialog("正在加载");
                initData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Posts the current user id, search text, page number and comId. The search text is read at
     * send time, so an empty box sends an empty condition. The result is applied only in the
     * callback below.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("condition", "" + mEt.getText().toString());
        params.put("pageNum", "" + mPage);
        params.put("comId", getIntent().getStringExtra("comId"));

        HttpUtil.post(this, ServerAddress.FEMERECLIST, params, new ResultCallback<FemeRecListResponse>() {
            @Override
            public void onDataReceived(FemeRecListResponse data) {
                hideDialog();
                // Success path, traced: page 1 with 10 rows clears the list and keeps load-more
                // on. Page 1 with 3 rows switches load-more off. Page 3 with 0 rows ends the
                // load-more spinner, switches load-more off and then resets mPage to 1.
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Load-more is switched back on first, and the short-page and empty-page
                    // checks below may switch it off again.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        // 第一页不足一页的数据量时没有更多数据
                        if (data.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }

                    } else {
                        // A later page ends the adapter's load-more spinner without clearing the
                        // rows already shown.
                        adapter.setLoadMoreComplete();
                    }
                    if (data.getData().size() > 0) {
                        list.addAll(data.getData());
                    } else {
                        adapter.setHasMore(false);
                    }
                    // 判断是否有数据
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }


                    adapter.setData(list);


                    // After an empty page the counter goes back to 1, so the next request that
                    // does not reset it still starts from the first page.
                    if (data.getData().size() == 0) {
                        mPage = 1;
                    }
                } else {
                    // Failure path: on a later page the increment from load-more is undone, so if
                    // page 3 fails mPage returns to 2 and the next load-more asks for 3 again. The
                    // list is left as it was.
                    mSrl.setRefreshing(false);
                    if (mPage > 1) {
                        adapter.setLoadMoreComplete();
                        mPage--;
                    }
                    // 判断是否有数据
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }

                    // Shows the server's own message for the failed request.
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_01;
    }


}
