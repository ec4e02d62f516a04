/*
 * Shows a month's list of departments loaded from the server and lets the user change the month or
 * drill down into an entry. initView reads the intent extras (id, title, roleId, role), sets the
 * month field to the current month and builds the month picker. onResume, pull-to-refresh and a
 * picked month all call initData. initData posts the user id and month to one of two endpoints,
 * chosen by roleId or the title, then rebuilds the list and switches between the list and the
 * empty view. initView must run before initData, because roleId and the month text are only set
 * there; onCreate calls it before the first onResume.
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
import com.garrenex.zhxl.adapter.PlayOfOrganizationAdapter;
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

public class PlayOfOrganizationActivity extends BaseActivity {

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
    private PlayOfOrganizationAdapter adapter;
    /**
     * Survives between loads: a successful response clears and refills it, while a failure leaves
     * it untouched, so the failure branch's empty-view check still reflects the last successful
     * load.
     */
    private List<FemeRecWbj> leaderofList = new ArrayList<>();
    /**
     * Department id from the intent; initData sends it as deptId only on the roleId "1" branch.
     */
    private String id;
    /**
     * Chooses the endpoint in initData; the branch sending deptId is used only when this is "1".
     */
    private String roleId;
    private TimePickerView mTpvTime;
    /**
     * Used both to fill the month field and, through that field's text, as the "month" request
     * parameter: a four-digit year and a two-digit month joined by a hyphen.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must come after bind so the fields it touches are set, and before onResume fires the
        // first load.
        initView();
    }

    @OnClick({R.id.et_keywords, R.id.iv_add,
            R.id.iv_back})
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.et_keywords) {
            // The EditText is only a tap target for the picker (its cursor is hidden in initView),
            // so the soft keyboard is dismissed before the picker opens.
            hideKeyboard();
            mTpvTime.show();
        } else if (i == R.id.iv_add) {
            // Same role check that makes mIvAdd visible in initView, so a tap only acts when the
            // button is shown; the current department id goes on as streetId.
            if (getIntent().getStringExtra("role").equals("1")) {
                Intent intent = new Intent(PlayOfOrganizationActivity.this, PlayAndWatchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("streetId", "" + getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        } else if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the list reloads each time the
        // activity comes back to the foreground.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        mEt.setVisibility(View.VISIBLE);
        // The field is cleared here and then set to the current month further down, before any
        // load reads it.
        mEt.setCursorVisible(false);
        mEt.setText("");
        mEt.setHint("");
        if (getIntent().getStringExtra("role").equals("1")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull reloads with whatever month is in the field; the spinner is stopped in every
        // initData branch.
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


        Calendar currentDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is the first month of the year, giving a lower
        // bound far in the past.
        minDate.set(1900, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        // Rebuilds today's date as the upper bound, so months after the current one cannot be
        // picked.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DATE));

        // The default month is the current one, so the first load asks for this month's data.
        mEt.setText(format.format(new Date()));

        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date is cut to year and month by format, then the list reloads for that
                // month.
                mEt.setText(format.format(date));
                showDialog("正在加载");
                initData();
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(currentDate)
                .setRangDate(minDate, maxDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色

                .setDecorView(null)
                .build();
    }

    /**
     * Sends userId from SPUtil and the month text. Each success branch replaces the adapter and
     * its click listener, and each failure branch shows the server message in a snackbar.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("month", mEt.getText().toString());
        // The general endpoint is used for roleId 4, 8, 9 or 10, or any title containing the
        // department keyword, and this check runs before the roleId "1" check.
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10")||getIntent().getStringExtra("title").contains("组织部")) {
            HttpUtil.post(this, ServerAddress.PLAYREGWBJ, params, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    // Fires on a success flag; any other value goes to the snackbar branch below.
                    if (data.isFlag() == true) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(PlayOfOrganizationActivity.this);
                        // A fresh adapter is made and attached on every load; "leader" picks its
                        // display mode.
                        adapter = new PlayOfOrganizationAdapter(PlayOfOrganizationActivity.this);
                        mRv.setNestedScrollingEnabled(false);

                        //...设置布局管理器
                        mRv.setLayoutManager(layoutManager);
                        //...设置Adapter
                        mRv.setAdapter(adapter);
                        adapter.setData(leaderofList, "leader");

                        adapter.notifyDataSetChanged();
                        // An empty result hides the list and shows the no-data layout instead.
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }
                        // The listener captures this response, and the position indexes
                        // data.getData(), which matches leaderofList because the list was just
                        // copied from it.
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Opens this same activity again with roleId "1" and the tapped
                                // department's id, so the next screen takes the deptId branch one
                                // level down.
                                Intent intent = new Intent(PlayOfOrganizationActivity.this, PlayOfOrganizationActivity.class);
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // The previous list is kept, so the screen shows stale rows rather than
                        // nothing after a failed reload.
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
            // Only this branch scopes the request to a department, using the id from the intent.
            params.put("deptId", "" + id);
            HttpUtil.post(this, ServerAddress.PLAYREGJD, params, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    if (data.isFlag() == true) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(PlayOfOrganizationActivity.this);
                        adapter = new PlayOfOrganizationAdapter(PlayOfOrganizationActivity.this);
                        mRv.setNestedScrollingEnabled(false);

                        //...设置布局管理器
                        mRv.setLayoutManager(layoutManager);
                        //...设置Adapter
                        mRv.setAdapter(adapter);
                        // "street" switches the adapter to its other display mode for this
                        // endpoint's rows.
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
                                // Leaf level: opens the community screen, passing the tapped
                                // item's id as both deptId and streetId along with its type.
                                Intent intent = new Intent(PlayOfOrganizationActivity.this, PlayOfOrganizationCommunityActivity.class);
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("roleId", roleId);
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("deptId", "" + data.getData().get(position).getId());
                                intent.putExtra("streetId", "" + data.getData().get(position).getId());
                                intent.putExtra("type", "" + data.getData().get(position).getType());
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
            // Any other roleId sends no request; it only closes the dialog and stops the spinner,
            // leaving the list unchanged.
            hideDialog();
            mSrl.setRefreshing(false);
        }


    }

}
