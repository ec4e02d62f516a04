/*
 * Loads a month-filtered list of records from the server and picks the endpoint and tap target
 * from the "roleId" intent extra. onCreate binds the views, initView reads the extras and sets up
 * swipe refresh and a year-month picker, then initData posts the request. Pulling to refresh or
 * picking a month runs initData again. Roles 4, 8, 9 and 10, or a title containing 组织部, send the
 * field's month to ACTWBJ, and a tapped row reopens this screen for that department as roleId "1".
 * Role "1" sends the current month and the department id to ACTJD, and a tapped row opens
 * RecordCommunityActivity; any other role sends nothing.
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

public class RecordActivity extends BaseActivity {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Read from the "roleId" extra in initView; initView and initData call equals on it, so the
     * extra must be present.
     */
    private String roleId;
    /**
     * Reused across loads: cleared and refilled only on a successful response, so after a failure
     * the no-data check still reflects the previous result.
     */
    private List<FemeRecWbj> leaderofList = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    @BindView(R.id.et_keywords)
    EditText mEt;
    /**
     * Replaced with a new instance on every successful response.
     */
    private SecretariatProjectWorkAdapter adapter;
    private TimePickerView mTpvTime;
    /**
     * Formats both the text shown in mEt and the "month" request value, e.g. a date in the third
     * month of a year becomes that year followed by "-03".
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    /**
     * Department id extra, sent as deptId only in the roleId "1" branch; "" + id turns a null
     * extra into the text "null".
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views at once.
        ButterKnife.bind(this);
        initView();
        // The dialog is hidden in each response callback, or directly in the branch that sends no
        // request.
        showDialog("正在加载");
        initData();
    }

    @OnClick({R.id.iv_back, R.id.et_keywords})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The field works as a button: tapping hides the keyboard and opens the month picker
            // instead of accepting typing.
            case R.id.et_keywords:
                hideKeyboard();
                mTpvTime.show();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));

        roleId = getIntent().getStringExtra("roleId");

        // Role "1" hides the month field because its branch always sends the current month instead
        // of the field's text.
        if (roleId.equals("1")) {
            mEt.setVisibility(View.GONE);
        } else {
            mEt.setVisibility(View.VISIBLE);
            // Cursor hidden and text cleared; the text is overwritten with the current month
            // further down in initView.
            mEt.setCursorVisible(false);
            mEt.setText("");
            mEt.setHint("");
        }

        //加载颜色，默认第一个参数颜色。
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

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The range runs from the start of 1900 to today, so no future month can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Setting endDate to its own year, month and day keeps it at the current date.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        // Seeds the field with the current month, which is what the first ACTWBJ request sends.
        mEt.setText(format.format(new Date()));

        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Shows the picked month, then reloads so the list matches it.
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
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

    }

    /**
     * Builds the request with the stored userId, then chooses the endpoint by role; each response
     * callback redraws the list and wires the row taps.
     */
    public void initData() {
        final Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));

        // This check runs before the roleId "1" check, so a role "1" screen whose title contains
        // 组织部 also takes the ACTWBJ path.
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10") || getIntent().getStringExtra("title").contains("组织部")) {
            map.put("month", mEt.getText().toString());
            HttpUtil.post(this, ServerAddress.ACTWBJ, map, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    // isFlag marks success; otherwise only the visibility is updated and the
                    // server message is shown.
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        // The layout manager and adapter are rebuilt on each successful load
                        // rather than reused.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecordActivity.this);
                        adapter = new SecretariatProjectWorkAdapter(RecordActivity.this);
                        // 设置该属性后能使recyclerView完全展开
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(linearLayoutManager);
                        mRv.setAdapter(adapter);
                        // "recordleader" is the mode string the adapter receives for this list.
                        adapter.setData(leaderofList, "recordleader");
                        adapter.notifyDataSetChanged();
                        // An empty result hides the list and shows the no-data layout; a non-empty
                        // one does the reverse.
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
                                // Reopens this activity with roleId "1", so the new screen takes
                                // the ACTJD branch with the row's id as deptId, and passes the
                                // current role separately as "role".
                                Intent intent = new Intent(RecordActivity.this, RecordActivity.class);
                                // Reads from the response captured by this callback, so the
                                // position matches the list this adapter was given.
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", roleId);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // On failure leaderofList is left unchanged, so the earlier rows, if any,
                        // stay visible.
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
            if (roleId.equals("1")) {//街道
                // Always the current month, since the month field is hidden for this role.
                map.put("month", format.format(new Date()));
                map.put("deptId", "" + id);
                HttpUtil.post(this, ServerAddress.ACTJD, map, new ResultCallback<FemeRecWbjResponse>() {
                    @Override
                    public void onDataReceived(final FemeRecWbjResponse data) {
                        hideDialog();
                        if (data.isFlag()) {
                            mSrl.setRefreshing(false);
                            leaderofList.clear();
                            leaderofList.addAll(data.getData());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecordActivity.this);
                            adapter = new SecretariatProjectWorkAdapter(RecordActivity.this);
                            // 设置该属性后能使recyclerView完全展开
                            mRv.setNestedScrollingEnabled(false);
                            mRv.setLayoutManager(linearLayoutManager);
                            mRv.setAdapter(adapter);
                            // "recordstreet" is the mode string for this list.
                            adapter.setData(leaderofList, "recordstreet");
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
                                    // Rows in this list open RecordCommunityActivity, passing this
                                    // screen's roleId as both "role" and "roleId".
                                    Intent intent = new Intent(RecordActivity.this, RecordCommunityActivity.class);
                                    intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                    intent.putExtra("role", roleId);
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
                // Other roles send no request, so only the dialog and the refresh spinner are
                // cleared.
                hideDialog();
                mSrl.setRefreshing(false);
            }
        }
    }
}
