/*
 * Loads department records from the server for a date range, and lets the user drill down one
 * level at a time. onCreate binds the views, initView reads the intent extras and builds two date
 * pickers, and initData posts the user id and dates to one of two server addresses, chosen from
 * roleId and the title extra. Each response refills the shared list, switches between the list and
 * the empty view, and installs an item click. That click opens either JudicialOfCommunityActivity
 * or another JudicialOfLeaderActivity carrying roleId "司法所" and the current dates. Opening the
 * page, picking a date and pulling to refresh all reload through initData.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.JudicialOfLeaderAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SmallPlaceWbj;
import com.garrenex.zhxl.entity.response.SmallPlaceWbjResponse;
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

public class JudicialOfLeaderActivity extends BaseActivity{

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.et_start_time)
    EditText mEtStartTime;
    @BindView(R.id.et_end_time)
    EditText mEtEndTime;
    private JudicialOfLeaderAdapter adapter;
    /**
     * The adapter holds this same list through setData, and each successful response clears and
     * refills it, so item positions match that response's data.
     */
    private List<SmallPlaceWbj> list = new ArrayList<>();
    /**
     * Compared with "4" and "司法所" in initData; a child page opened from the DISPUTE_WBJ list
     * receives "司法所" here.
     */
    private String roleId;
    private String id;//网格、司法所id
    /**
     * Formats both default dates and picker selections as yyyy-MM-dd, and the field texts in that
     * form are what initData sends as dateBegin and dateEnd.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private TimePickerView mTpvTime1;
    private TimePickerView mTpvTime2;
    /**
     * Set by either picker and never cleared; while it is false, a page with roleId "司法所" reloads
     * using the parent page's dates.
     */
    private boolean isSelect = false;//是否筛选过时间


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_03;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        // Both response branches hide the dialog, while swipe refresh calls initData without
        // showing it.
        showDialog("正在加载");
        initData();
    }


    /**
     * The date fields hide the keyboard before showing their picker; the back icon just closes the
     * page.
     */
    @OnClick({R.id.iv_back, R.id.et_start_time, R.id.et_end_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_start_time:
                hideKeyboard();
                mTpvTime1.show();
                break;
            case R.id.et_end_time:
                hideKeyboard();
                mTpvTime2.show();
                break;
        }
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // With focus turned off, a tap on either field goes straight to onClick and the picker
        // instead of first focusing the field.
        mEtStartTime.setFocusableInTouchMode(false);
        mEtStartTime.setCursorVisible(false);
        mEtStartTime.setFocusable(false);
        mEtEndTime.setFocusable(false);
        mEtEndTime.setCursorVisible(false);
        mEtEndTime.setFocusableInTouchMode(false);
        // Tomorrow, used as the default end date when no range is passed in.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DAY_OF_YEAR, 1);
        // Both extras must be non-empty to be used; if either is missing, the range defaults to
        // today through tomorrow.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("startTime")) && !TextUtils.isEmpty(getIntent().getStringExtra("endTime"))) {
            //从上一个页面跳转过来
            mEtStartTime.setText(""+getIntent().getStringExtra("startTime"));
            mEtEndTime.setText(""+getIntent().getStringExtra("endTime"));
        } else {
            mEtStartTime.setText(format.format(new Date()));
            mEtEndTime.setText(format.format(calendar1.getTime()));
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Lower bound of both pickers' range; Calendar months are zero-based, so month 0 is
        // January.
        calendar2.set(1900, 0, 1);
        Calendar calendar3 = Calendar.getInstance();
        // Upper bound of both pickers' range, built from the current year, month and day.
        calendar3.set(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(calendar3.DAY_OF_MONTH));
        // The start picker shows only year, month and day and opens on the current date. A
        // selection rewrites the start field, marks the range as chosen by the user and reloads.
        mTpvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mEtStartTime.setText(format.format(date));
                isSelect = true;
                showDialog("正在加载");
                initData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(calendar2, calendar3)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView((ViewGroup)mEtStartTime.getRootView())
                .build();

//设置选中时间
        Calendar calendar4 = Calendar.getInstance();
        Calendar calendar5 = Calendar.getInstance();
        calendar5.set(1900, 0, 1);//起始时间
        Calendar calendar6 = Calendar.getInstance();
        calendar6.set(calendar6.get(Calendar.YEAR), calendar6.get(calendar6.WEEK_OF_YEAR), calendar6.get(calendar6.DAY_OF_MONTH));//结束时间
        // The end picker has the same setup and range as the start picker, but its selection
        // writes the end field.
        mTpvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mEtEndTime.setText(format.format(date));
                isSelect = true;
                showDialog("正在加载");
                initData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar4)
                .setRangDate(calendar2, calendar3)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView((ViewGroup)mEtEndTime.getRootView())
                .build();

        // Pull to refresh reloads with the current field dates, and both response branches stop
        // the spinner.
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter starts empty; rows arrive through setData in the response callbacks.
        adapter = new JudicialOfLeaderAdapter(this);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    public void initData() {
        // These dateBegin and dateEnd values come from the fields. The DISPUTE_SFS branch puts
        // them again after it may have reset the fields, and the later put replaces the earlier
        // value.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("dateBegin", mEtStartTime.getText().toString());
        params.put("dateEnd", mEtEndTime.getText().toString());
        // Chooses the request. Example: roleId "4", or a title containing 网格 or 司法局, goes to
        // DISPUTE_WBJ; any other roleId with a title containing 司法所 goes to DISPUTE_SFS with
        // deptId set to id.
        if (!roleId.equals("4")&&!getIntent().getStringExtra("title").contains("网格")&&!getIntent().getStringExtra("title").contains("司法局")) {
            //司法所领导
            if (getIntent().getStringExtra("title").contains("司法所")){
                params.put("deptId", "" + id);
                // Until a picker is used, a page with roleId "司法所" resets both fields to its
                // startTime and endTime extras before each request, so a refresh keeps the parent
                // page's range.
                if(!isSelect&&!TextUtils.isEmpty(roleId)&&roleId.equals("司法所")){
                    //没有重新筛选过时间，其他页面跳转过来时使用上一个页面选择的时间
                    mEtStartTime.setText(""+getIntent().getStringExtra("startTime"));
                    mEtEndTime.setText(""+getIntent().getStringExtra("endTime"));
                }
                params.put("dateBegin", mEtStartTime.getText().toString());
                params.put("dateEnd", mEtEndTime.getText().toString());
                HttpUtil.post(this, ServerAddress.DISPUTE_SFS, params, new ResultCallback<SmallPlaceWbjResponse>() {
                    @Override
                    public void onDataReceived(final SmallPlaceWbjResponse data) {
                        hideDialog();
                        // When isFlag is false, the previous list and item click stay in place;
                        // only the empty view is re-checked and the server's message is shown.
                        if (data.isFlag()) {
                            mSrl.setRefreshing(false);
                            // Clearing and refilling the list the adapter already holds, then
                            // calling notifyDataSetChanged, redraws the rows; the tag passed here
                            // is "street", and the DISPUTE_WBJ branch passes "leader".
                            list.clear();
                            list.addAll(data.getData());
                            adapter.setData(list, "street");
                            adapter.notifyDataSetChanged();
                            // An empty result hides the list and shows the no-data layout;
                            // otherwise the reverse.
                            if (list.size() == 0) {
                                mRv.setVisibility(View.GONE);
                                mLlNoData.setVisibility(View.VISIBLE);
                            } else {
                                mRv.setVisibility(View.VISIBLE);
                                mLlNoData.setVisibility(View.GONE);
                            }
                            // The listener is replaced on each response and reads rows from that
                            // response's data, which matches list by position because list was
                            // just filled from it.
                            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // Opens the community page for the clicked row, passing the
                                    // row id as both sfsId and comId.
                                    Intent intent = new Intent(JudicialOfLeaderActivity.this, JudicialOfCommunityActivity.class);
                                    intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                    intent.putExtra("role", getIntent().getStringExtra("role"));
                                    intent.putExtra("roleId", getIntent().getStringExtra("role"));
                                    intent.putExtra("sfsId", "" + data.getData().get(position).getId());
                                    intent.putExtra("type", ""+data.getData().get(position).getType());
                                    intent.putExtra("category", getIntent().getStringExtra("category"));
                                    if(!TextUtils.isEmpty(getIntent().getStringExtra("orgType"))){
                                        intent.putExtra("orgType", getIntent().getStringExtra("orgType"));
                                    }
                                    intent.putExtra("comId", "" + data.getData().get(position).getId());
                                    // A page with roleId "司法所" forwards the dates it was opened
                                    // with; any other page forwards the current field values.
                                    if(!TextUtils.isEmpty(roleId)&&roleId.equals("司法所")){
                                        //从司法所领导页面跳转过来
                                        intent.putExtra("dateBegin", getIntent().getStringExtra("startTime"));
                                        intent.putExtra("dateEnd", getIntent().getStringExtra("endTime"));
                                    }else{
                                        intent.putExtra("dateBegin", mEtStartTime.getText().toString());
                                        intent.putExtra("dateEnd", mEtEndTime.getText().toString());
                                    }
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            mSrl.setRefreshing(false);
                            if (list.size() == 0) {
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
            }
        } else {
            HttpUtil.post(this, ServerAddress.DISPUTE_WBJ, params, new ResultCallback<SmallPlaceWbjResponse>() {
                @Override
                public void onDataReceived(final SmallPlaceWbjResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        list.clear();
                        list.addAll(data.getData());
                        // Same handling as the DISPUTE_SFS branch, with the tag "leader".
                        adapter.setData(list, "leader");
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // Opens this same activity one level down. The row id becomes the
                                // child's id, this page's id becomes comId, roleId becomes "司法所",
                                // and the current fields become startTime and endTime, which the
                                // child's initView shows as its range.
                                Intent intent = new Intent(JudicialOfLeaderActivity.this, JudicialOfLeaderActivity.class);
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "司法所");
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("category", getIntent().getStringExtra("category"));
                                intent.putExtra("comId", getIntent().getStringExtra("id"));
                                intent.putExtra("orgType",getIntent().getStringExtra("orgType"));
                                intent.putExtra("startTime", mEtStartTime.getText().toString());
                                intent.putExtra("endTime", mEtEndTime.getText().toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        mSrl.setRefreshing(false);
                        if (list.size() == 0) {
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
        }
    }


}
