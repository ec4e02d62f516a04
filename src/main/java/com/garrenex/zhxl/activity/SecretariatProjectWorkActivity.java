/*
 * Shows a month-filtered list of project work records loaded from the server, where tapping a row
 * drills down one level. The intent extras set the starting point. roleId picks which endpoint is
 * queried, and the id is sent as a department filter or passed on to the next screen. The month
 * comes from a year-month picker whose text lives in mEt. Every load (on resume, on
 * pull-to-refresh, after a month is picked, or when the form screen returns OK) goes through
 * initData. initData replaces the shared list, rebuilds the adapter and switches between the list
 * and the empty placeholder.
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

public class SecretariatProjectWorkActivity extends BaseActivity {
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
     * Holds the rows of the last successful load. A success clears and refills it, and a failed
     * response leaves it as is, so the empty-state check after a failure still reflects what was
     * shown before.
     */
    private List<FemeRecWbj> leaderofList = new ArrayList<>();
    private SecretariatProjectWorkAdapter adapter;
    /**
     * Read from the roleId extra in initView. initData calls equals on it, so it must be set
     * before the first load; onCreate runs initView before onResume triggers initData.
     */
    private String roleId;
    /**
     * Department id from the launching intent. It is sent as deptId in the role "1" request and
     * handed on as streetId to the form screen and to drill-down rows.
     */
    private String id;
    private TimePickerView mTpvTime;
    /**
     * Shared by the picker and the request: both the text shown in mEt and the month parameter
     * come from this pattern, so a date in March yields the four-digit year followed by -03.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    /**
     * The keyword field works as a month button: tapping it hides the keyboard and opens the
     * picker instead of taking typed text. The add case passes the current id as streetId only
     * when the role extra is "1", and uses request code 1000 so onActivityResult can match the
     * reply.
     */
    @OnClick({R.id.iv_back, R.id.et_keywords, R.id.iv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_keywords:
                hideKeyboard();
                mTpvTime.show();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, ProjectOfFormActivity.class);
                if (getIntent().getStringExtra("role").equals("1")) {
                    intent.putExtra("streetId", "" + id);
                }
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads only when the form screen started with code 1000 reports RESULT_OK; any other result
     * code, such as a cancel, leaves the list untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1000) {
                    initData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads each time the screen comes to the foreground, which also covers the first display
     * after onCreate, so the list follows the month currently in mEt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDialog("正在加载");
        initData();
    }

    /**
     * Reads the launch extras and prepares the widgets. It must run before the first initData,
     * because initData reads roleId and the month text set here.
     */
    private void initView() {
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));

        roleId = getIntent().getStringExtra("roleId");

        // Cursor, text and hint are cleared so the field reads as a plain month label rather than
        // an input box.
        mEt.setVisibility(View.VISIBLE);
        mEt.setCursorVisible(false);
        mEt.setText("");
        mEt.setHint("");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showDialog("正在加载");
                initData();
            }
        });
        // The role extra must be present, since equals is called on it directly.
        if (getIntent().getStringExtra("role").equals("1")) {
            mIvAdd.setVisibility(View.GONE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        // The picker range runs from the start of 1900 up to today: endDate re-sets today's year,
        // month and day on a fresh instance, so no later month can be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // Seeds the field with the current month so the first request filters by it.
        mEt.setText(format.format(new Date()));
        // Choosing a date writes its month into mEt and reloads at once, so the request picks up
        // the new month.
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
     * Builds the request from the stored userId and the month text, then chooses an endpoint by
     * role; a third case sends nothing and only stops the loading indicators.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("month", mEt.getText().toString());

        // Department-level view: roles 4, 8, 9 and 10, or a title containing the given department
        // substring, query SECRWORKWBJ without a deptId. For example, roleId "8" takes this branch
        // whatever the title is.
        if (roleId.equals("4") || roleId.equals("8") || roleId.equals("9") || roleId.equals("10") || getIntent().getStringExtra("title").contains("组织部")) {
            HttpUtil.post(this, ServerAddress.SECRWORKWBJ, params, new ResultCallback<FemeRecWbjResponse>() {
                @Override
                public void onDataReceived(final FemeRecWbjResponse data) {
                    hideDialog();
                    if (data.isFlag()) {
                        mSrl.setRefreshing(false);
                        leaderofList.clear();
                        leaderofList.addAll(data.getData());
                        // A new layout manager and adapter are built on every successful load, so
                        // the previous adapter and its click listener are dropped.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(SecretariatProjectWorkActivity.this);
                        adapter = new SecretariatProjectWorkAdapter(SecretariatProjectWorkActivity.this);
                        mRv.setNestedScrollingEnabled(false);
                        mRv.setLayoutManager(layoutManager);
                        mRv.setAdapter(adapter);
                        // Tags the list as coming from this branch; the street branch passes
                        // "street" instead.
                        adapter.setData(leaderofList,"leader");
                        adapter.notifyDataSetChanged();

                        // An empty result hides the list and shows the placeholder; otherwise the
                        // reverse.
                        if (leaderofList.size() == 0) {
                            mRv.setVisibility(View.GONE);
                            mLlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRv.setVisibility(View.VISIBLE);
                            mLlNoData.setVisibility(View.GONE);
                        }

                        // Tapping a department reopens this same screen with roleId "1" and the
                        // row's id, so the next load takes the deptId branch; the current id goes
                        // along as streetId. Rows are read from data, the response this listener
                        // was made with, which matches leaderofList for that load.
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Intent intent = new Intent(SecretariatProjectWorkActivity.this, SecretariatProjectWorkActivity.class);
                                intent.putExtra("id", "" + data.getData().get(position).getId());
                                intent.putExtra("roleId", "1");
                                intent.putExtra("role", getIntent().getStringExtra("role"));
                                intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                intent.putExtra("streetId", "" + id);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // On failure the old rows stay in leaderofList, so visibility follows the
                        // previous contents and the server message shows in a snackbar.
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
            // Street-level view, reached through the drill-down above: the department id is added
            // as deptId and SECRWORKJD is queried.
            if (roleId.equals("1")) {
                params.put("deptId", "" + id);
                HttpUtil.post(this, ServerAddress.SECRWORKJD, params, new ResultCallback<FemeRecWbjResponse>() {
                    @Override
                    public void onDataReceived(final FemeRecWbjResponse data) {
                        hideDialog();
                        if (data.isFlag()) {
                            mSrl.setRefreshing(false);
                            leaderofList.clear();
                            leaderofList.addAll(data.getData());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(SecretariatProjectWorkActivity.this);
                            adapter = new SecretariatProjectWorkAdapter(SecretariatProjectWorkActivity.this);
                            mRv.setNestedScrollingEnabled(false);
                            mRv.setLayoutManager(layoutManager);
                            mRv.setAdapter(adapter);
                            adapter.setData(leaderofList,"street");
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

                                    // Rows here open the community screen, passing the row's id as
                                    // both id and streetId along with its type, while roleId stays
                                    // the current one.
                                    Intent intent = new Intent(SecretariatProjectWorkActivity.this, SecretariatProjectCommunityActivity.class);
                                    intent.putExtra("title", "" + data.getData().get(position).getDepartname());
                                    intent.putExtra("role", getIntent().getStringExtra("role"));
                                    intent.putExtra("roleId", roleId);
                                    intent.putExtra("id", "" + data.getData().get(position).getId());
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
                // Any other roleId sends no request. Closing the dialog and refresh spinner here
                // matters, because no callback would close them.
                hideDialog();
                mSrl.setRefreshing(false);
            }
        }

    }
}
