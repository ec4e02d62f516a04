/*
 * Shows one month of work-account entries from the server, and the roleId in the launching intent
 * decides which request is sent. For roleIds 4, 8, 9 and 10, or any title containing a fixed text,
 * it posts the user id with the month chosen in a year-month picker. Tapping an entry then reopens
 * this same activity for that department with roleId 1. For roleId 1 it posts the current month
 * with the department id, and a tap opens WorkAccountsOfCommunityActivity. Any other roleId sends
 * nothing, and initView must run before initData because initData reads the roleId and month text
 * set there.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.SecretariatProjectWorkAdapter;
import com.garrenex.zhxl.adapter.WorkAccountsOfCommunityAdapter;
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

public class WorkAccountsActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.et_keywords)
    EditText mEt;

    /**
     * Backing list handed to the adapter, cleared and refilled on each successful response. Its
     * size alone decides whether the empty-data view or the list is visible, including after a
     * failed response.
     */
    private List<FemeRecWbj> leaderofList = new ArrayList<>();
    private SecretariatProjectWorkAdapter adapter;
    private TimePickerView mTpvTime;
    /**
     * Department id from the launching intent, sent as deptId only in the roleId 1 request.
     */
    private String id;
    private String roleId;
    /**
     * Pattern of a four-digit year, a dash and a two-digit month. It is used both for the text
     * shown in mEt and for the month parameter.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    private WorkAccountsOfCommunityAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which reads and configures the bound views. The
        // loading dialog opened here is closed by initData's response handlers or by its
        // no-request branch.
        ButterKnife.bind(this);
        initView();
        showDialog("正在加载");
        initData();
    }

    @OnClick({R.id.iv_back, R.id.et_keywords})
    void onClick(View v) {
        // The keyword field has no visible cursor and works as a month button. Tapping it hides
        // the keyboard and opens the picker, and a selection there reloads the data.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_keywords:
                hideKeyboard();
                mTpvTime.show();
                break;
        }
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // roleId 1 always requests the current month, so the month field is hidden for it. For
        // other roles the field is shown without a cursor, cleared, and then filled with the
        // current month further down.
        if (roleId.equals("1")) {
            mEt.setVisibility(View.GONE);
        } else {
            mEt.setVisibility(View.VISIBLE);
            mEt.setCursorVisible(false);
            mEt.setText("");
            mEt.setHint("");
        }
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        //为SwipeRefreshLayout设置监听事件
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh repeats the same request; the spinner is stopped inside the response
            // handling.
            @Override
            public void onRefresh() {
                showDialog("正在加载");
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            // The picker range runs from the start of the year 1900 up to the current day, so no
            // later month can be chosen.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

            // Initial month text, which initData sends as the month parameter for the
            // picker-driven roles.
            mEt.setText(format.format(new Date()));
            // setType enables only the year and month columns, matching the year-month format. A
            // selection rewrites mEt and reloads the list for the new month.
            mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    mEt.setText(format.format(date));
                    showDialog("正在加载");
                    initData();
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build();
        }

    }

    public void initData() {
        // userId comes from shared preferences and is sent in both requests.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // Because the title test is part of this first condition, a matching title sends any
        // roleId down this month-based branch, including roleId 1.
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10") || getIntent().getStringExtra("title").contains("组织部")) {
            // Read from mEt, so it is either the latest picker selection or the month filled in by
            // initView.
            map.put("month", mEt.getText().toString());
            HttpUtil.post(this, ServerAddress.WORKWBJ, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    // Each successful load creates a new layout manager and adapter and passes the
                    // list with the mode text workleader.
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WorkAccountsActivity.this);
                        adapter = new SecretariatProjectWorkAdapter(WorkAccountsActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(linearLayoutManager);
                        mRv.setAdapter(adapter);
                        adapter.setData(leaderofList,"workleader");
                        adapter.notifyDataSetChanged();
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        // A tap drills down one level by restarting this activity with the tapped
                        // entry's id and roleId 1. The current roleId travels as role, so the new
                        // screen takes the deptId branch.
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(WorkAccountsActivity.this, WorkAccountsActivity.class);
                                // Indexing data.getData() gives the same entry as leaderofList,
                                // since that list was filled in order from this same response.
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", roleId);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });

                    } else {
                        // When the flag is false the previous list stays as it was. Only the
                        // visibility is recomputed from its size, and the server's message is
                        // shown.
                        mSrl.setRefreshing(false);
                        if (leaderofList.size() == 0) {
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
        } else if (roleId.equals("1")) {
            // Always the current month here, since mEt is hidden for this role.
            map.put("month", format.format(new Date()));
            map.put("deptId", "" + id);
            HttpUtil.post(this, ServerAddress.WORKJD, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WorkAccountsActivity.this);
                        adapter = new SecretariatProjectWorkAdapter(WorkAccountsActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(linearLayoutManager);
                        mRv.setAdapter(adapter);
                        // Same display steps as the first branch, but the adapter gets the mode
                        // text workstreet instead of workleader.
                        adapter.setData(leaderofList,"workstreet");
                        adapter.notifyDataSetChanged();
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(WorkAccountsActivity.this, WorkAccountsOfCommunityActivity.class);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                // Forwards the role received from the parent screen, so the
                                // original roleId reaches the community screen alongside this
                                // screen's roleId of 1.
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("roleId", roleId);
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });

                    } else {
                        mSrl.setRefreshing(false);
                        if (leaderofList.size() == 0) {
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
        } else {
            // Roles outside both branches get no request; the dialog and refresh spinner are
            // closed, and whatever list was shown stays.
            hideDialog();
            mSrl.setRefreshing(false);
        }
    }

}
