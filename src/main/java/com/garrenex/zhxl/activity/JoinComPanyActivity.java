/*
 * Guides the user through picking a region, then a company in that region, then a department of
 * that company, and sends a request to join the department. Each step is a new instance of this
 * activity, started with a "type" extra and the id picked in the step before. initView reads those
 * extras and sets the title, buttons and adapter, and initData loads the list for the step. A
 * tapped row supplies the id and org code that both save buttons need before they start the next
 * step or post the join request.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
* 加入公司界面
*/
public class JoinComPanyActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until it runs.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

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

    private JoinCompanyAdapter mAdapter;
    /**
     * Rows of the current step. Row clicks index into it by adapter position, so each time it is
     * replaced it is handed to the adapter as well.
     */
    private List<Company> mCompanyList = new ArrayList<>();
    private String mCompanyCode;
    private String mCompanyId;
    /**
     * Id and org code of the tapped row. Both stay null until a row is tapped, and each save
     * button stops with a prompt while either is null.
     */
    private String companyId = null;
    private String mOrgCode = null;
    /**
     * Step in the join chain: 1 lists regions, 0 lists companies in the chosen region, 2 lists
     * departments of the chosen company. It is 1 when the intent has no "type" extra.
     */
    private int mType;
    /**
     * Built with the activity, so the delayed jump to MainActivity runs on the main thread;
     * onDestroy drops its pending callbacks.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView touches them. initView must run before initData,
        // because it sets mType and creates mAdapter, and initData uses both.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Chooses endpoint and parameters from mType. Step 1 posts no parameters, step 0 sends orgType
     * "1" with the region id that arrived as the "companyId" extra, and step 2 sends that extra as
     * companyId. It runs again on each pull to refresh.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        String url = null;
        if (mType == 1) {
            url = ServerAddress.REGIONLIST;
        } else if (mType == 0) {
            params.put("orgType","1");
            params.put("regionId", getIntent().getStringExtra("companyId"));
            url = ServerAddress.COMPANY_LIST;
        }else if(mType==2){
            params.put("companyId", getIntent().getStringExtra("companyId"));
            url = ServerAddress.COMPANY_DEPT_LIST;
        }
        // The list is emptied and shown empty before the request. Stale rows therefore vanish
        // during a refresh, and a rejected response always lands in the no-data branch below.
        mCompanyList.clear();
        mAdapter.setData(mCompanyList);
        HttpUtil.post(this, url, params, new ResultCallback<CompanyResponse>() {
            @Override
            public void onDataReceived(CompanyResponse msg) {
                // On success the server's list becomes the shared list, and an empty result swaps
                // the RecyclerView for the no-data layout.
                if (msg.isFlag()) {
                    mSrl.setRefreshing(false);
                    mCompanyList = msg.getData();
                    mAdapter.setData(mCompanyList);
                    if (mCompanyList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A rejected response only stops the spinner and updates visibility; no
                    // message is shown.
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
        });
    }

    private void initView() {
        mCompanyCode = getIntent().getStringExtra("companyCode");
        mCompanyId = getIntent().getStringExtra("companyId");
        // Defaults to 1, so starting this screen without extras begins at the region step.
        mType = getIntent().getIntExtra("type", 1);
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
        // Enabled at each creation; a successful join disables it so the request is not sent twice
        // from this screen.
        mIvSave.setEnabled(true);
        // Steps 1 and 0 show the text button, which moves on to the next step. Step 2 shows the
        // icon button, which submits the request.
        if (mType == 1) {
            tvTitle.setText("加入市区");
            mTvSave.setVisibility(View.VISIBLE);
            mIvSave.setVisibility(View.GONE);
        } else if (mType == 0) {
            tvTitle.setText("加入公司");
            mTvSave.setVisibility(View.VISIBLE);
            mIvSave.setVisibility(View.GONE);
        }else if(mType==2){
            tvTitle.setText("加入单位");
            mTvSave.setVisibility(View.GONE);
            mIvSave.setVisibility(View.VISIBLE);
        }
        // Built with the step value, and it must exist before initData calls setData on it.
        mAdapter = new JoinCompanyAdapter(this,mType);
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
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_save:
                if (companyId == null || mOrgCode == null) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择加入的公司单位");
                    return;
                }
                // Only step 2 submits; in steps 0 and 1 this button passes the check and then does
                // nothing.
                if (mType == 2) {
                    showDialog("正在加入");
                    Map<String, String> params = new HashMap<>();
                    // The user id is read from SPUtil storage, and the request type is fixed at
                    // "1" in this flow.
                    params.put("userId", SPUtil.getString("userId"));
                    params.put("type", "1");
                    params.put("orgCode",mOrgCode);
                    HttpUtil.post(this, ServerAddress.ADD_USER_TO_COMPANY, params, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onDataReceived(BaseResponse msg) {
                            // On success the button is disabled and a notice is shown. 2000 ms
                            // later MainActivity is started and this screen finishes.
                            if (msg.isFlag()) {
                                hideDialog();
                                //废弃按钮
                                mIvSave.setEnabled(false);
                                SnackBarUtils.showSnackBar(mRv, "申请成功，请等待审核");
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startActivity(new Intent(JoinComPanyActivity.this, MainActivity.class));
                                        finish();
                                    }
                                }, 2000);

                            } else {
                                // On rejection the button is enabled again and the server's
                                // message is shown, so the user can retry.
                                hideDialog();
                                mIvSave.setEnabled(true);
                                SnackBarUtils.showSnackBar(mRv, msg.getMsg());
                            }
                        }
                    });
                }
                break;
            case R.id.tv_save:
                if (companyId == null || mOrgCode == null) {
                    SnackBarUtils.showSnackBar(mRv, "请先选择加入的公司单位");
                    return;
                }
                // Step 1 starts step 0 with the tapped region id as "companyId". Step 0 starts
                // step 2 with the company id and its org code as "companyCode".
                if (mType == 1) {
                    Intent intent = new Intent(this, JoinComPanyActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("companyId", companyId);
                    startActivity(intent);
                } else if (mType == 0) {
                    Intent intent = new Intent(this, JoinComPanyActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("companyCode",mOrgCode);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so the delayed navigation cannot fire after
        // this activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_join_company;
    }
}
