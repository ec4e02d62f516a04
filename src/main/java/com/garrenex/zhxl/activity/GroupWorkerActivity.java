/*
 * Loads a month's list of rows (each with an id and a department name) from the server and lets
 * the user drill into one. onCreate binds the views, then initView reads the id, title, roleId and
 * role extras and builds a year-month picker. initData posts a request whose endpoint and
 * parameters depend on roleId, then refills the shared leaderofList and installs a fresh adapter.
 * Picking a month, swiping to refresh and each onResume all rerun initData. Tapping a row reopens
 * this activity with roleId "1"; when roleId is already "1", it opens GroupWorkerCommunityActivity
 * instead.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.GroupWorkerAdapter;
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

public class GroupWorkerActivity extends BaseActivity {

    private GroupWorkerAdapter adapter;
    /**
     * Backing list handed to each new adapter. It is cleared and refilled only on a successful
     * response, so after a failed load the previous rows stay and still decide whether the no-data
     * view shows.
     */
    private List<FemeRecWbj> leaderofList = new ArrayList<>();
    private TimePickerView mTpvTime;
    /**
     * Year-month pattern shared by the picker's displayed text and the month request parameter:
     * four-digit year, a dash, then two-digit month.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    /**
     * Department id from the "id" extra; sent as deptId when roleId is "1" and forwarded as
     * streetId to the screens opened from here.
     */
    private String id;
    /**
     * Selects which request initData sends, or whether it sends one at all.
     */
    private String roleId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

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
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    /**
     * One handler for three views; the generated binding class wires each view's click to it.
     */
    @OnClick({R.id.iv_back, R.id.et_keywords, R.id.iv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The keywords field acts as the month display, so a tap hides the keyboard and opens
            // the month picker instead of allowing typing.
            case R.id.et_keywords:
                hideKeyboard();
                mTpvTime.show();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(GroupWorkerActivity.this, GroupOfFormActivity.class);
                // The add form gets a streetId only when the "role" extra is "1".
                if (getIntent().getStringExtra("role").equals("1")) {
                    intent.putExtra("streetId", id + "");
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // The dialog is dismissed in every branch of initData. onResume also runs initData after
        // onCreate, so a first launch sends the request twice.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // The roleId "1" branch of initData always uses the current month, so the month field is
        // hidden there.
        if (roleId.equals("1")) {
            mEt.setVisibility(View.GONE);
        } else {
            mEt.setVisibility(View.VISIBLE);
            // The cursor is hidden because the field is never edited by typing; its text is set to
            // the current month further down.
            mEt.setCursorVisible(false);
            mEt.setText("");
            mEt.setHint("");
        }
        if (getIntent().getStringExtra("role").equals("1")) {
            mIvAdd.setVisibility(View.GONE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        mSrl.setColorSchemeResources(R.color.color_cf2525);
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
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and the picker range starts on 1
        // January 1900.
        startDate.set(1900, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Setting today's year, month and day keeps the end at today, so no later month can be
        // picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // Seeds the field with the current month, so the first request uses it before any pick.
        mEt.setText(format.format(new Date()));
        // On selection, the chosen date's year-month replaces the field text and the list reloads
        // for it.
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
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * Every request carries the stored userId; the roleId checks below decide the endpoint and the
     * extra parameters.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // Leader roles and the organization department load the list for the selected month
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10") || getIntent().getStringExtra("title").contains("组织部")) {
            // In this branch the month comes from the picker's text rather than from the clock.
            map.put("month", mEt.getText()
                    .toString() + "");
            HttpUtil.post(this, ServerAddress.ZGINFOWBJ, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    // The dialog is hidden before the flag check, so it closes on both success and
                    // failure.
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        // Each success builds a new layout manager and adapter, replacing the
                        // previous adapter together with its click listener.
                        LinearLayoutManager manager = new LinearLayoutManager(GroupWorkerActivity.this);
                        adapter = new GroupWorkerAdapter(GroupWorkerActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(manager);
                        mRv.setAdapter(adapter);
                        // Passes the mode string "leader"; the roleId "1" branch passes "street"
                        // to the same adapter class.
                        adapter.setData(leaderofList, "leader");
                        adapter.notifyDataSetChanged();
                        // An empty result swaps the list for the no-data view.
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        // The position indexes data.getData(), which holds the same rows just
                        // copied into leaderofList.
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Drills down into this same activity with roleId "1", so the next
                                // load takes the ZGZINFOJZD branch; the current roleId travels on
                                // as the "role" extra.
                                Intent intent = new Intent(GroupWorkerActivity.this, GroupWorkerActivity.class);
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", roleId);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("streetId", "" + id);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // On failure the old rows are kept, the empty view follows them, and the
                        // server message appears in a snackbar.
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
            map.put("month", "" + format.format(new Date()));
            map.put("deptId", "" + id);
            HttpUtil.post(this, ServerAddress.ZGZINFOJZD, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        LinearLayoutManager manager = new LinearLayoutManager(GroupWorkerActivity.this);
                        adapter = new GroupWorkerAdapter(GroupWorkerActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(manager);
                        mRv.setAdapter(adapter);
                        adapter.setData(leaderofList, "street");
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

                                // Second level: a row opens the community screen with its id, its
                                // type, and the role and roleId passed through unchanged.
                                Intent intent = new Intent(GroupWorkerActivity.this, GroupWorkerCommunityActivity
                                        .class);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("roleId", roleId);
                                intent.putExtra("id", data.getData().get(position).getId() + "");
                                // Both id and streetId carry the clicked row's id.
                                intent.putExtra("streetId", data.getData().get(position).getId() + "");
                                intent.putExtra("type", data.getData().get(position).getType() + "");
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
            // Any other roleId sends no request and only clears the loading dialog and the refresh
            // spinner.
            hideDialog();
            mSrl.setRefreshing(false);
        }
    }

    /**
     * Reloads on every return to the screen, for example after coming back from the add form.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

}
