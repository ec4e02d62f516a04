package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.CaseNoticeAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CaseNotice;
import com.garrenex.zhxl.entity.response.CaseNoticeResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 通报单 module (TBD) as its own screen: the supervision notices of the "role" extra (the role
 * CHECK_AUTH gave), filtered by issue code; a tapped notice opens its page for an opinion.
 */
public class CaseNoticeActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    private final List<CaseNotice> list = new ArrayList<>();
    private final CaseNoticeAdapter adapter = new CaseNoticeAdapter();
    private String mCode = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_case_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String tbdId = list.get(position).getId();
                Intent intent = new Intent(CaseNoticeActivity.this, TencentEventsActivity.class);
                intent.putExtra("title", "通报单详情");
                intent.putExtra("url", ServerAddress.APP_URL + "/sspTbdInfoController.do?getDetailFromNotice&userId="
                        + SPUtil.getString("userId") + "&tbdId=" + tbdId);
                intent.putExtra("tbdId", tbdId);
                intent.putExtra("edit", true);
                startActivity(intent);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        initData();
    }

    @OnClick({R.id.back, R.id.tv_search})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        final CustomDialog dialog = new CustomDialog(this);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_member_name, null);
        dialog.setContentView(content);
        dialog.show();
        final EditText etCode = (EditText) content.findViewById(R.id.et_reason);
        etCode.setHint("请输入通报期号");
        etCode.setText(mCode);
        content.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.findViewById(R.id.ll_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCode = etCode.getText().toString().trim();
                mTvSearch.setText(TextUtils.isEmpty(mCode) ? "搜索" : mCode);
                dialog.dismiss();
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("role", "" + getIntent().getStringExtra("role"));
        params.put("code", mCode);
        HttpUtil.post(this, ServerAddress.CASE_NOTICE_LIST, params, new ResultCallback<CaseNoticeResponse>() {
            @Override
            public void onDataReceived(CaseNoticeResponse response) {
                mSrl.setRefreshing(false);
                if (response.isFlag()) {
                    list.clear();
                    list.addAll(response.getData());
                    adapter.setData(list);
                    mLLNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }
}
