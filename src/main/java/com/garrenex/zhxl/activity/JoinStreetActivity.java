/*
 * Lets the user pick a role, then a region, a street and a community. It then posts a join
 * request, or a change request when the "action" extra is "update". Each step is a new instance
 * started with a "type" extra, the id picked before and the passed-on action; initView sets the
 * title and buttons, and initData loads the step's list. The role tapped in step 3 is stored in
 * SPUtil under "roleId". Later steps read it to decide whether a step advances or submits: role
 * "4" submits at the region step, role "1" at the street step, and roles "2" and "3" at the
 * community step.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.JoinCompanyAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Company;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.CompanyResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 加入街道界面
*/
public class JoinStreetActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.iv_save)
    ImageView mIvSave;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private JoinCompanyAdapter mAdapter;
    /**
     * Rows of the current step; row clicks index into it by position, so each replacement is
     * handed to the adapter.
     */
    private List<Company> mCompanyList = new ArrayList<>();
    private String companyId = null;
    private String mOrgCode = null;
    /**
     * The "roleId" extra; in the role step a value of "4" limits the list to the role with that
     * id.
     */
    private String mRoleId = null;
    /**
     * Step of the chain: 3 is roles, 1 regions, 0 streets and 2 communities; it is 0 when the
     * intent has no "type" extra.
     */
    private int mType;
    private Handler mHandler = new Handler();
    /**
     * The "action" extra, forwarded to every next step; "update" sends the final request to the
     * change endpoint.
     */
    private String mAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The list is not cleared before the request, so a failed reload keeps the previous rows on
     * screen. Step 0 sends orgType "3" with the region id from the "companyId" extra, step 2 sends
     * that extra as companyId, and steps 1 and 3 post no parameters.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        String url = null;
        if (mType == 1) {
            url = ServerAddress.REGIONLIST;
        } else if (mType == 0) {
            params.put("orgType", "3");
            params.put("regionId", getIntent().getStringExtra("companyId"));
            url = ServerAddress.COMPANY_LIST;
        } else if (mType == 2) {
            params.put("companyId", getIntent().getStringExtra("companyId"));
            url = ServerAddress.COMPANY_DEPT_LIST;
        } else if (mType == 3) {
            url = ServerAddress.ROLELIST;
        }
        HttpUtil.post(this, url, params, new ResultCallback<CompanyResponse>() {
            @Override
            public void onDataReceived(CompanyResponse msg) {
                if (msg.isFlag()) {
                    mSrl.setRefreshing(false);
                    if (mType == 3) {
                        // With a "roleId" extra of "4", only the role whose id is "4" is kept: a
                        // response with ids 1, 2, 3 and 4 yields a one-row list. Any other value
                        // shows every role.
                        if (mRoleId != null && mRoleId.equals("4")) {
                            mCompanyList = new ArrayList<>();
                            for (int i = 0; i < msg.getData().size(); i++) {
                                if (msg.getData().get(i).getId().equals(mRoleId)) {
                                    mCompanyList.add(msg.getData().get(i));
                                }
                                mAdapter.setData(mCompanyList);
                            }
                        } else {
                            mCompanyList = msg.getData();
                            mAdapter.setData(mCompanyList);
                        }
                    } else {
                        mCompanyList = msg.getData();
                        mAdapter.setData(mCompanyList);
                    }
                    // Visibility follows the list now held, so an empty or fully filtered result
                    // shows the no-data layout.
                    if (mCompanyList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A rejected response keeps whatever rows were loaded before and shows no
                    // message.
                    mSrl.setRefreshing(false);
                    if (mCompanyList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code) {
                mSrl.setRefreshing(false);
                if (mCompanyList.size() == 0) {
                    mLLNoData.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                }
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    private void initView() {
        mType = getIntent().getIntExtra("type", 0);
        mAction = getIntent().getStringExtra("action");
        mRoleId = getIntent().getStringExtra("roleId");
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
        mIvSave.setEnabled(true);
        // Title and buttons depend on both the step and the stored role. At the region step role
        // "4" submits directly, and at the street step role "1" submits while roles "2" and "3"
        // advance. At step 0 with any other role, this code changes neither the title nor the
        // buttons.
        if (mType == 1) {
            mTvTitle.setText("加入市区");
            if (!SPUtil.getString("roleId").equals("4")) {
                mTvSave.setVisibility(View.VISIBLE);
                mIvSave.setVisibility(View.GONE);
            } else {
                mTvSave.setVisibility(View.GONE);
                mIvSave.setVisibility(View.VISIBLE);
            }

        } else if (mType == 0 && SPUtil.getString("roleId").equals("1")) {
            mTvTitle.setText("加入街道");
            mTvSave.setVisibility(View.GONE);
            mIvSave.setVisibility(View.VISIBLE);
        } else if (mType == 0 && (SPUtil.getString("roleId").equals("2") || SPUtil.getString("roleId").equals("3"))) {
            mTvTitle.setText("加入街道");
            mTvSave.setVisibility(View.VISIBLE);
            mIvSave.setVisibility(View.GONE);
        } else if (mType == 2) {
            mTvTitle.setText("加入社区");
            mTvSave.setVisibility(View.GONE);
            mIvSave.setVisibility(View.VISIBLE);
        } else if (mType == 3) {
            mTvTitle.setText("选择角色");
            mTvSave.setVisibility(View.VISIBLE);
            mIvSave.setVisibility(View.GONE);
        }
        mAdapter = new JoinCompanyAdapter(this, mType);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this);
        mRv.setLayoutManager(lm);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mAdapter.check(position);
                Company company = mCompanyList.get(position);
                companyId = company.getId();
                mOrgCode = company.getOrgCode();
                // In the role step the tapped id is saved as the user's role at once, before any
                // button is pressed, and every later step reads it from SPUtil.
                if (mType == 3) {
                    SPUtil.setString("roleId", companyId);
                    Log.i("roleId", SPUtil.getString("roleId"));
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Only the id is checked here, not the org code.
                if (companyId == null) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择加入的角色社区街道");
                    return;
                }
                // The role step goes on to regions without passing an id, and the region step goes
                // on to streets unless the stored role is "4". The street step goes on to
                // communities for roles "2" and "3" and passes the street's org code as
                // "companyCode".
                if (mType == 3) {
                    Intent intent = new Intent(this, JoinStreetActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("action",mAction);
                    startActivity(intent);
                } else if (mType == 1) {
                    if (!SPUtil.getString("roleId").equals("4")) {
                        Intent intent = new Intent(this, JoinStreetActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("companyId", companyId);
                        intent.putExtra("action",mAction);
                        startActivity(intent);
                        Log.i("morgcode", mOrgCode);
                    }
                } else if (mType == 0 && (SPUtil.getString("roleId").equals("2") || SPUtil.getString("roleId").equals("3"))) {
                    Intent intent = new Intent(this, JoinStreetActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("companyCode", mOrgCode);
                    intent.putExtra("action",mAction);
                    startActivity(intent);
                    Log.i("morgcode", mOrgCode);
                }
                break;
            case R.id.iv_save:
                if (companyId == null) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择加入的角色社区街道");
                    return;
                }
                String url;
                // With "update", the same parameters go to the change endpoint instead of the join
                // endpoint.
                if (mAction != null && mAction.equals("update")) { //修改公司
                    url = ServerAddress.CHANGE_COMPANY;
                } else {
                    url = ServerAddress.ADD_USER_TO_COMPANY;
                }
                showDialog("正在加入");
                Map<String, String> params = new HashMap<>();
                params.put("userId", SPUtil.getString("userId"));
                // Role "4" sends type "4" and every other role sends type "3". The org code is
                // that of the row tapped on this screen: a region for role "4", a street for role
                // "1", and a community for roles "2" and "3".
                if (SPUtil.getString("roleId").equals("4")) {
                    params.put("type", "4");
                } else {
                    params.put("type", "3");
                }
                params.put("roleId", SPUtil.getString("roleId"));
                params.put("orgCode", mOrgCode);
                HttpUtil.post(this, url, params, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse msg) {
                        // The dialog is hidden before the result is checked, so it closes on both
                        // outcomes.
                        hideDialog();
                        if (msg.isFlag()) {
                            //废弃按钮
                            mIvSave.setEnabled(false);
                            SnackBarUtils.showSnackBar(mRv, "申请成功，请等待审核");
                            // After 2000 ms MainActivity is opened and this screen finishes,
                            // unless onDestroy has already cancelled the callback.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(JoinStreetActivity.this, MainActivity.class));
                                    finish();
                                }
                            }, 2000);

                        } else {
                            // The button is enabled again and the server's message is shown, so
                            // the user can retry.
                            mIvSave.setEnabled(true);
                            SnackBarUtils.showSnackBar(mRv, msg.getMsg());
                        }

                    }

                    @Override
                    public void onError(int code) {
                        hideDialog();
                        SnackBarUtils.showSnackBar(mRv, "网络连接失败");
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed navigation so it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_join_company;
    }
}
