/*
 * Shows a paged list of records for one community or street, filtered by a chosen month, and lets
 * some roles open an add form. onCreate binds the views, builds the list adapter and a year-month
 * picker, and then calls initData. initData posts the user id, the month text, the page number,
 * the "id" extra and an optional "type" to the server; the callback replaces the list on page 1 or
 * appends to it on later pages. Pull-to-refresh, picking a month, returning through onResume and
 * load-more all go through initData and share the mPage counter and the list, so callers set mPage
 * before each call.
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
import com.garrenex.zhxl.adapter.GroupWorkerDetailyAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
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

public class GroupWorkerCommunityActivity extends BaseActivity {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Built in initView with the ids chosen from the intent's "type"; its load-more callback
     * drives paging.
     */
    private GroupWorkerDetailyAdapter adapter;
    /**
     * Backing list handed to the adapter on every success; cleared on a page-1 response and
     * appended to on later pages.
     */
    private List<FemeRecWbj> list = new ArrayList<>();
    /**
     * Page number, starting at 1, sent as pageNum; incremented by load-more, set back to 1 by
     * refresh, month change, onResume and an empty response, and decremented when a later page
     * fails.
     */
    private int mPage = 1;
    /**
     * Used only to decide whether a first page is also the last one; it is not sent to the server.
     */
    private int mPageSize = 10;
    private TimePickerView mTpvTime;
    /**
     * Gives a four-digit year, a dash and a two-digit month, so month 3 becomes "03"; this exact
     * text is sent as the month parameter.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    private String url;

    private String role;

    @BindView(R.id.et_keywords)
    EditText mEt;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKeywords;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    private String roleId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // The loading dialog is shown here and on month selection; the response callback closes it
        // with hideDialog.
        showDialog("正在加载");
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, including from the add form, from the first page of the current month.
        mPage = 1;
        initData();
    }

    /**
     * Tapping the month field opens the picker instead of typing, because initView hides the
     * field's cursor and the text comes only from the picker.
     */
    @OnClick({R.id.iv_back, R.id.et_keywords,R.id.iv_add})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_keywords:
                hideKeyboard();
                mTpvTime.show();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(GroupWorkerCommunityActivity.this, GroupOfFormActivity.class);
                // For type "sq" the add form gets the community id from the "id" extra, for "jd"
                // the street id; any other type passes neither.
                if(getIntent().getStringExtra("type").equals("sq")){
                    intent.putExtra("comId",getIntent().getStringExtra("id"));
                }else if(getIntent().getStringExtra("type").equals("jd")){
                    intent.putExtra("streetId",getIntent().getStringExtra("streetId"));
                }
                startActivity(intent);
                break;
        }
    }

    private void initView() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // The keyword field is reused as the month display: visible, with no cursor and cleared;
        // the current month is written into it further down.
        mEt.setVisibility(View.VISIBLE);
        mEt.setCursorVisible(false);
        mEt.setText("");
        mEt.setHint("");
        role = getIntent().getStringExtra("role");
        mTvTitle.setText(getIntent().getStringExtra("title"));

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initData();
            }
        });

        // Only roles "1" and "2" see the add button; every other role has it removed from the
        // layout.
        if(getIntent().getStringExtra("role").equals("2") || getIntent().getStringExtra("role").equals("1")){
            mIvAdd.setVisibility(View.VISIBLE);
        }else{
            mIvAdd.setVisibility(View.GONE);
        }
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter gets the community id for "sq", the street id for "jd" and an empty id
        // otherwise, along with role and type.
        if(getIntent().getStringExtra("type").equals("sq")){
            adapter = new GroupWorkerDetailyAdapter(GroupWorkerCommunityActivity.this, manager, getIntent().getStringExtra("role"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        }else if(getIntent().getStringExtra("type").equals("jd")){
            adapter = new GroupWorkerDetailyAdapter(GroupWorkerCommunityActivity.this, manager, getIntent().getStringExtra("role"), getIntent().getStringExtra("streetId"), getIntent().getStringExtra("type"));
        }else{
            adapter = new GroupWorkerDetailyAdapter(GroupWorkerCommunityActivity.this, manager, getIntent().getStringExtra("role"), "", getIntent().getStringExtra("type"));
        }


        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if that page fails, the callback in
                // initData steps it back.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);

        //时间选择器
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from the start of 1900 to today, so no future month can be chosen.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        //默认显示当前年月
        mEt.setText(format.format(new Date()));
        // Choosing a month writes it into the field, goes back to page 1 and reloads with the
        // loading dialog.
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEt.setText(format.format(date));
                mPage = 1;
                showDialog("正在加载");
                initData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("", "", "", "时", "分", "")//设置空字符串以隐藏单位提示    hide label
                .isCenterLabel(false) //是否显示为对齐样式
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(21)//滚轮文字大小
                .setDate(currentDate)//设置选中的时间
                .setRangDate(startDate, endDate)//设置起始终止时间
                .setBackgroundId(0xFFFFFF)//设置external布局背景颜色
                .setDecorView(null)//设置外部布局
                .build();
    }

    /**
     * Reads the month from the field text and the page from mPage at call time, so both must
     * already be set.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("month", "" + mEt.getText().toString());
        map.put("pageNum", "" + mPage);
        // comId is always the "id" extra, even for street ("jd") lists, which pass their id to the
        // adapter as streetId.
        map.put("comId", getIntent().getStringExtra("id"));
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            map.put("type",getIntent().getStringExtra("type"));
        }
        HttpUtil.post(GroupWorkerCommunityActivity.this, ServerAddress.ZGINFOLIST, map, new ResultCallback<FemeRecWbjResponse>() {
            @Override
            public void onDataReceived(FemeRecWbjResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // hasMore starts true and is cleared below when a page is short or empty; for
                    // example, a first page of 7 rows (fewer than 10) marks the list complete, and
                    // any later page with 0 rows ends it too.
                    adapter.setHasMore(true);

                    if (mPage == 1) {
                        list.clear();
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        adapter.setHasMore(false);
                    }
                    // The empty view appears only when the first page has no rows at all.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    // An empty page resets the counter; for example, an empty page 4 leaves mPage
                    // at 1, so a later load-more would request page 2.
                    if (response.getData().size() == 0) {
                        mPage = 1;
                    }
                } else {
                    // On failure the list is kept, a pending load-more is ended and its page
                    // counter step undone, and the server message is shown.
                    mSrl.setRefreshing(false);
                    // For example, a failed page 3 puts mPage back to 2, so the next load-more
                    // asks for page 3 again.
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
