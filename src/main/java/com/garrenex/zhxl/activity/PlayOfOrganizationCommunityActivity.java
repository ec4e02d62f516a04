/*
 * Shows a paged list of play records for one month, fetched from the server for a department
 * chosen by the launching intent's extras. onResume, pull-to-refresh and a month pick each reset
 * mPage to 1 and call initData, and reaching the list end raises mPage first. The response handler
 * then replaces or extends the shared list and hands it to the adapter. The role extra decides
 * whether the add button shows and whether comId or streetId is forwarded to the screens opened
 * from here. The month text in the keyword field is also the request's month parameter.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.PlayOfOrganizationCommunityAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.FemeRecWbj;
import com.garrenex.zhxl.entity.response.FemeRecWbjResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类 描述: 剧目社区
 */
public class PlayOfOrganizationCommunityActivity extends BaseActivity {

    /**
     * The annotated views are assigned by ButterKnife.bind in onCreate, so they stay null until
     * that call.
     */
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_keywords)
    EditText mEt;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKeywords;
    private PlayOfOrganizationCommunityAdapter adapter;
    /**
     * Shared by the response handler and item clicks; a clicked position indexes straight into it,
     * so it must hold exactly what was last passed to adapter.setData.
     */
    private List<FemeRecWbj> list = new ArrayList<>();
    private int mPage = 1;  //页码,用于适配器上拉加载更多
    /**
     * Used only to spot a short first page; the request never sends it, so the check assumes the
     * server returns pages of this size.
     */
    private int mPageSize = 10;//条数
    private TimePickerView mTpvTime;
    /**
     * Yields a four-digit year, a dash and a two-digit month; the same string is shown in mEt and
     * sent as the month parameter.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    private String url;
    /**
     * Copy of the role extra, forwarded to the detail screen under the key roleId.
     */
    private String roleId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, restarting at page 1.
        mPage = 1;
        showDialog("正在加载");
        initData();
    }


    @OnClick({R.id.iv_back,  R.id.et_keywords,R.id.iv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:   //返回
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, PlayAndWatchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Role "2" forwards the id extra as comId, role "1" forwards streetId, and any
                // other role forwards neither; appending "" turns a missing extra into the text
                // "null".
                if (getIntent().getStringExtra("role").equals("2")) {
                    intent.putExtra("comId",  getIntent().getStringExtra("id") + "");
                } else if (getIntent().getStringExtra("role").equals("1")) {
                    intent.putExtra("streetId",  getIntent().getStringExtra("streetId") + "");
                }
                startActivity(intent);
                break;
            case R.id.et_keywords:
                // The field only opens the month picker, so the keyboard is dismissed instead of
                // being used for typing.
                hideKeyboard();
                mTpvTime.show();
                break;
        }
    }

    //初始化
    private void initView() {
        mLlKeywords.setVisibility(View.VISIBLE);
        mEt.setVisibility(View.VISIBLE);
        // No cursor, since the text comes from the picker rather than from typing.
        mEt.setCursorVisible(false);
        mEt.setText("");
        mEt.setHint("");
        roleId = getIntent().getStringExtra("role");
        // Only role "2" gets the add button that opens PlayAndWatchActivity.
        if (getIntent().getStringExtra("role").equals("2")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh reloads from page 1; the spinner is stopped in the response handler, on
        // success or failure.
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new PlayOfOrganizationCommunityAdapter(this, manager);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(PlayOfOrganizationCommunityActivity.this, PlayOfOrganizationDetailyActivity.class);
                // The position is used as an index into list, which mirrors the adapter's data.
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("title", "" + list.get(position).getFilmName());
                intent.putExtra("roleId", "" + roleId);
                intent.putExtra("role",  getIntent().getStringExtra("role") + "");
                if (getIntent().getStringExtra("role").equals("2")) {
                    intent.putExtra("comId",  getIntent().getStringExtra("id") + "");
                } else if (getIntent().getStringExtra("role").equals("1")) {
                    intent.putExtra("streetId",  getIntent().getStringExtra("streetId") + "");
                }
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and the failure branch of initData steps
                // it back.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);

        // The picker preselects today and limits choices to a fixed start in 1900 up to today.
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // Setting the current month here means the first load from onResume queries the current
        // month.
        mEt.setText(format.format(new Date()));
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                mEt.setText(format.format(date) + "");
                mPage = 1;
                showDialog("正在加载");
                initData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    //初始化数据
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // The month is read from the field text, so whatever the picker last set is what gets
        // queried.
        map.put("userId", SPUtil.getString("userId"));  //用户Id
        map.put("month", mEt.getText() + "");   //月份
        map.put("pageNum", mPage + "");  //页码
        // The department id comes from the id extra when the roleId extra is "2", and from the
        // deptId extra in every other case.
        if (getIntent().getStringExtra("roleId").equals("2")) {
            map.put("deptId", getIntent().getStringExtra("id"));
        } else {
            map.put("deptId", getIntent().getStringExtra("deptId"));
        }
        // The type filter is sent only when the extra is non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            map.put("type", getIntent().getStringExtra("type"));
        }
        HttpUtil.post(this, ServerAddress.PLAYREGLIST, map, new ResultCallback<FemeRecWbjResponse>() {
            @Override
            public void onDataReceived(FemeRecWbjResponse response) {
                // The loading dialog is hidden on both success and failure.
                hideDialog();   //隐藏对话框
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // hasMore starts true and is cleared below. For example, a first page of 7
                    // items with size 10 clears the list, turns hasMore off, adds the 7 items and
                    // hides the empty view.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        adapter.setLoadMoreComplete();
                    }
                    // An empty page leaves the list unchanged and turns load-more off.
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        adapter.setHasMore(false);
                    }
                    // The empty view shows only when page 1 loaded nothing.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }

                    adapter.setData(list);
                    // After an empty page the counter goes back to 1, so the next load-more asks
                    // for page 2.
                    if (response.getData().size() == 0) {
                        mPage = 1;
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // Undoes the increment from onLoadMore so the next load-more retries the same
                    // page; for example, a failed page 3 leaves mPage at 2.
                    if (mPage > 1) {
                        adapter.setLoadMoreComplete();
                        mPage--;
                    }
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // The server's message is shown as a snackbar anchored to the list.
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }
}
