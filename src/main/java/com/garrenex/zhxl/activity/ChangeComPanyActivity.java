/*
 * Lets the user pick a region, then a company in that region, then a department, and submit the
 * department as the new unit. The "type" extra chooses the level: 1 lists regions, 0 lists
 * companies for the region id passed in, 2 lists departments of the chosen company. An item click
 * records the selection in companyId and mOrgCode, and both must be set before either save control
 * does anything. On levels 1 and 0, tv_save opens this same activity one level down. On level 2,
 * iv_save posts the change and, on success, opens MainActivity two seconds later. Pull-to-refresh
 * reloads the current level.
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

public class ChangeComPanyActivity extends BaseActivity {
	@BindView(R.id.ll_no_data)
	LinearLayout mLLNoData;
	@BindView(R.id.tv_save)
	TextView mTvSave;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_save)
	ImageView mIvSave;
	@BindView(R.id.rv)
	RecyclerView mRv;
	@BindView(R.id.srl)
	SwipeRefreshLayout mSrl;
	/**
	 * Rows shown by the adapter. Item clicks index into this list, so it must be the same list
	 * last passed to setData.
	 */
	private List<Company> mCompanyList = new ArrayList<>();

	private String mCompanyId;
	private String mCompanyCode;

	/**
	 * 0, 1 or 2 as described for the title and list choice; defaults to 0 when the extra is
	 * absent.
	 */
	private int mType;
	private JoinCompanyAdapter mAdapter;
	private String companyId = null;          //  选中要加入的单位id
	private String mOrgCode = null;             //  选中要加入的单位编码
	/**
	 * Runs the delayed navigation after a successful submit; onDestroy clears it.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onDestroy() {
		// Drops the pending 2000 ms runnable so it cannot start MainActivity after this screen is
		// destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_join_company;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: views must be bound before initView uses them, and initView sets mType
		// and mAdapter, which initData reads.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initData() {
		// For a type other than 0, 1 or 2, url stays null and the map stays empty.
		String url = null;
		Map<String, String> map = new HashMap<>();

		if (mType == 1) {       //  变更所属市区
			url = ServerAddress.REGIONLIST;
		} else if (mType == 0) {    //  变更所属公司
			url = ServerAddress.COMPANY_LIST;
			map.put("orgType", "1");
			// The previous level puts the chosen region's id under the "companyId" key, so here it
			// is sent as regionId.
			map.put("regionId", getIntent().getStringExtra("companyId"));
		} else if (mType == 2) {    //  变更所属部门
			url = ServerAddress.COMPANY_DEPT_LIST;
			map.put("companyId", getIntent().getStringExtra("companyId"));
		}
		// The old rows are cleared before the request so that stale entries are not shown or
		// clicked while loading.
		mCompanyList.clear();
		mAdapter.setData(mCompanyList);

		HttpUtil.post(this, url, map, new ResultCallback<CompanyResponse>() {
			@Override
			public void onDataReceived(CompanyResponse companyResponse) {
				if (companyResponse.isFlag()) {
					mSrl.setRefreshing(false);

					// The list is replaced by the response's data and handed to the adapter again,
					// keeping item positions in step.
					mCompanyList = companyResponse.getData();
					mAdapter.setData(mCompanyList);

					if (mCompanyList.size() == 0) {
						mLLNoData.setVisibility(View.VISIBLE);
						mRv.setVisibility(View.GONE);
					} else {
						mLLNoData.setVisibility(View.GONE);
						mRv.setVisibility(View.VISIBLE);
					}
				} else {
					// The list was cleared before the request and is not refilled here, so a
					// failed response shows the no-data view.
					mSrl.setRefreshing(false);
					mAdapter.setData(mCompanyList);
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
		mType = getIntent().getIntExtra("type", 0);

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

		// Re-enabled on each open; a successful submit disables it so the request cannot be sent
		// twice.
		mIvSave.setEnabled(true);

		// The type decides the title and which save control appears: tv_save steps to the next
		// level for types 1 and 0, and iv_save submits for type 2.
		if (mType == 1) {
			tvTitle.setText("变更市区");
			mTvSave.setVisibility(View.VISIBLE);
			mIvSave.setVisibility(View.GONE);
		} else if (mType == 0) {
			tvTitle.setText("变更单位");
			mTvSave.setVisibility(View.VISIBLE);
			mIvSave.setVisibility(View.GONE);
		} else if (mType == 2) {
			tvTitle.setText("变更单位部门");
			mTvSave.setVisibility(View.GONE);
			mIvSave.setVisibility(View.VISIBLE);
		}
		mAdapter = new JoinCompanyAdapter(this, mType);
		mRv.setLayoutManager(new LinearLayoutManager(this));
		mRv.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Marks the row checked in the adapter and keeps its id and org code for the save
				// handlers.
				mAdapter.check(position);
				Company company = mCompanyList.get(position);
				companyId = company.getId();
				mOrgCode = company.getOrgCode();
			}
		});
	}

	@OnClick({R.id.iv_back, R.id.iv_save, R.id.tv_save})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_save:
				// Both values come from an item click; until one happens, a prompt is shown and
				// nothing is sent.
				if (companyId == null || mOrgCode == null) {
					SnackBarUtils.showSnackBar(mRv, "请先选择加入的单位");
					break;
				}
				// iv_save only submits on the department level, which is the only level where it
				// is visible.
				if (mType == 2) {
					Map<String, String> map = new HashMap<>();
					map.put("userId", SPUtil.getString("userId"));
					map.put("orgCode", mOrgCode);
					map.put("type", "1");

					HttpUtil.post(this, ServerAddress.CHANGE_COMPANY, map, new
							ResultCallback<BaseResponse>() {
								@Override
								public void onDataReceived(BaseResponse baseResponse) {
									if (baseResponse.isFlag()) {
										// Kept disabled during the two-second wait before leaving.
										mIvSave.setEnabled(false);
										SnackBarUtils.showSnackBar(mRv, "修改单位完成,请等待审核");
										// After 2000 ms, opens MainActivity and finishes this
										// screen, unless onDestroy removed the callback first.
										mHandler.postDelayed(new Runnable() {
											@Override
											public void run() {
												startActivity(new Intent(ChangeComPanyActivity.this, MainActivity.class));
												finish();
											}
										}, 2000);
									} else {
										mIvSave.setEnabled(true);
										SnackBarUtils.showSnackBar(mRv, baseResponse.getMsg());
									}
								}
							});
				}
				break;
			case R.id.tv_save:
				if (companyId == null || mOrgCode == null) {
					SnackBarUtils.showSnackBar(mRv, "请先选择加入的单位");
					break;
				}
				// Example: on level 1 the user picks region R, and a new screen opens with type 0
				// and companyId R. On level 0 the user picks company C with org code X, and a new
				// screen opens with type 2, companyId C and companyCode X. This screen is not
				// finished, so back returns to the previous level.
				if (mType == 1) {
					Intent intent = new Intent(this, ChangeComPanyActivity.class);
					intent.putExtra("type", 0);
					intent.putExtra("companyId", companyId);
					startActivity(intent);
				} else if (mType == 0) {
					Intent intent = new Intent(this, ChangeComPanyActivity.class);
					intent.putExtra("type", 2);
					intent.putExtra("companyId", companyId);
					intent.putExtra("companyCode", mOrgCode);
					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}
}
