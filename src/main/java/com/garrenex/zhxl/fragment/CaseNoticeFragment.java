package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.TencentEventsActivity;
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
 * Supervision notices (通报单) for the user's module role: issue code, read count and opinion count
 * per row. tv_search asks for an issue code to filter by (empty shows all); a tapped notice opens
 * its page, where the user may write an opinion.
 */
public class CaseNoticeFragment extends Fragment {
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
    private String mRole;
    private String mCode = "";

    public static Fragment newInstance(String role) {
        CaseNoticeFragment fragment = new CaseNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("role", role);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRole = getArguments().getString("role");
        View view = inflater.inflate(R.layout.fragment_case_notice, container, false);
        ButterKnife.bind(this, view);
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
                Intent intent = new Intent(getActivity(), TencentEventsActivity.class);
                intent.putExtra("title", "通报单详情");
                intent.putExtra("url", ServerAddress.APP_URL + "/sspTbdInfoController.do?getDetailFromNotice&userId="
                        + SPUtil.getString("userId") + "&tbdId=" + tbdId);
                intent.putExtra("tbdId", tbdId);
                intent.putExtra("edit", true);
                startActivity(intent);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(adapter);
        initData();
        return view;
    }

    @OnClick(R.id.tv_search)
    void onClick(View view) {
        final CustomDialog dialog = new CustomDialog(getActivity());
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_member_name, null);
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
        params.put("role", "" + mRole);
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
