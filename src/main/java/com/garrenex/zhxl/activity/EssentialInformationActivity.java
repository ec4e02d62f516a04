/*
 * Shows a month-filtered list of department records fetched from the server, with the request
 * chosen by the "roleId" intent extra. initView reads the intent extras, sets up pull-to-refresh
 * and a year-month picker that writes into mEt, and each refresh or pick calls initData again.
 * initData posts the user id and mEt's month text, then refills leaderofList, rebuilds the adapter
 * and switches between the list and the no-data view. Tapping a row either reopens this activity
 * one level down or opens the community activity. initView must run before initData because
 * initData reads roleId, id and mEt.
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

public class EssentialInformationActivity extends BaseActivity {
    //列表展示
    @BindView(R.id.rv)
    RecyclerView mRv;
    //标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    //下拉刷新
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    //无数据提示
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    //编辑文本
    @BindView(R.id.et_keywords)
    EditText mEt;
    //时间选择器
    private TimePickerView mTpvTime;
    /**
     * Replaced with a new instance on every successful response, so item click listeners are
     * attached to each new adapter.
     */
    private SecretariatProjectWorkAdapter adapter;
    //列表数据
    private List<FemeRecWbj> leaderofList = new ArrayList<>();
    /**
     * Renders a date as four-digit year and two-digit month, the form sent as the "month"
     * parameter.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    /**
     * Decides in initData which endpoint is called, or whether any request is sent.
     */
    private String roleId;
    /**
     * Sent as "deptId" only in the roleId "1" branch.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads and configures the bound views.
        ButterKnife.bind(this);
        initView();
        // Each path through initData hides this dialog again, whether in a callback or directly in
        // the final else.
        showDialog("正在加载");
        initData();


    }

    @OnClick({R.id.iv_back, R.id.et_keywords})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The hidden month field doubles as the picker trigger; the keyboard is hidden first
            // so it does not cover the picker.
            case R.id.et_keywords:
                hideKeyboard();
                mTpvTime.show();
                break;
        }
    }

    //初始化view
    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // Hidden, but still used as the holder of the selected month text that initData reads.
        mEt.setVisibility(View.GONE);
        mEt.setCursorVisible(false);
        mEt.setText("");
        mEt.setHint("");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull reloads using whatever month is currently in mEt.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        Calendar selectedDate = Calendar.getInstance();//时间选择器显示 选中此时时间
        Calendar startDate = Calendar.getInstance();//设置开始时间
        // Calendar months are zero-based, so 0 is January and the earliest selectable date is the
        // first day of 1900.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();//设置结束时间
        // Sets the end to the current year, month and day, so no future month can be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // Seeds the current month so the first request in onCreate has a month to send.
        mEt.setText(format.format(new Date()));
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
                .isCenterLabel(false) //是否只显示中间选中项的label
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(21)//设置字体大小
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    //列表数据请求
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("month", mEt.getText().toString());
        // Roles "4", "8", "9" and "10", or a title containing the given text, use NAMESWBJ without
        // a department id; role "1" uses NAMESJD with deptId; any other role sends no request.
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10") ||
                getIntent().getStringExtra("title").contains("组织部")) {
            HttpUtil.post(this, ServerAddress.NAMESWBJ, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        // Stops the pull-to-refresh spinner that onRefresh may have started.
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        // Layout manager and adapter are rebuilt on each load rather than reused.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EssentialInformationActivity.this);
                        adapter = new SecretariatProjectWorkAdapter(EssentialInformationActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(linearLayoutManager);
                        mRv.setAdapter(adapter);
                        // The list is passed together with the mode string "basicleader"; the
                        // street branch passes "basicstreet" instead.
                        adapter.setData(leaderofList, "basicleader");
                        adapter.notifyDataSetChanged();
                        // An empty result shows the no-data view instead of the list.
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
                                // Drills down by reopening this activity with roleId "1", so the
                                // next screen takes the NAMESJD branch with the clicked row's id
                                // as deptId; this screen's roleId travels on as "role".
                                Intent intent = new Intent(EssentialInformationActivity.this, EssentialInformationActivity.class);
                                // Reads from the captured response, whose order matches
                                // leaderofList because the list was filled from the same data.
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", roleId);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        mSrl.setRefreshing(false);
                        // On failure the list is not cleared, so earlier results stay visible if
                        // there were any.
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
            // The concatenation turns a null id into the text "null" rather than leaving the key
            // unset.
            map.put("deptId", "" + id);
            HttpUtil.post(this, ServerAddress.NAMESJD, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EssentialInformationActivity.this);
                        adapter = new SecretariatProjectWorkAdapter(EssentialInformationActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(linearLayoutManager);
                        mRv.setAdapter(adapter);
                        adapter.setData(leaderofList, "basicstreet");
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
                                // Street-level rows open the community screen, keyed by the row id
                                // as "comId".
                                Intent intent = new Intent(EssentialInformationActivity.this, EssentialInformationOfCommunityActivity.class);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("role", roleId);
                                intent.putExtra("roleId", roleId);
                                intent.putExtra("comId", "" + data.getData().get(position).getId());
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
            // No request is made for other roles, so the dialog and spinner are dismissed here.
            hideDialog();
            mSrl.setRefreshing(false);
        }


    }
}
