/*
 * Lists entries fetched for the id passed in arguments. onCreateView reads the arguments, binds
 * the views, attaches a LawyerAdapter and calls initData. initData posts the id as firmId to the
 * LAWYER address; the callback refills mLawyerList and switches between the list and a no-data
 * panel. There is no refresh control; a reload happens only when initData is called again.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.LawyerAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Lawyer;
import com.garrenex.zhxl.entity.response.LawyerResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawyerFragment extends Fragment {

    @BindView(R.id.rv_gudie)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private String mIntroduction;
    /**
     * Refilled on each true-flag response and kept unchanged on a false flag or an error.
     */
    private List<Lawyer> mLawyerList = new ArrayList<>();
    private LawyerAdapter mAdapter;
    private String mId;

    public static Fragment newInstance(String intro, String id) {
        LawyerFragment fragment = new LawyerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", intro);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mIntroduction = getArguments().getString("introduction");
        mId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_lawyerlist, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        mAdapter = new LawyerAdapter(getActivity());
        mRv.setLayoutManager(ll);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Public so a host can reload; each call sends a fresh request.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("firmId", mId);
        HttpUtil.post(this, ServerAddress.LAWYER, params, new ResultCallback<LawyerResponse>() {
            @Override
            public void onDataReceived(LawyerResponse response) {
                // For example, 3 items show the list and hide the no-data panel, while 0 items
                // hide the list and show the panel.
                if (response.isFlag()) {
                    mLawyerList.clear();
                    mLawyerList.addAll(response.getData());
                    mAdapter.setData(mLawyerList);
                    mAdapter.notifyDataSetChanged();
                    if (mLawyerList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a false flag, visibility follows the previous list, so a failed first
                    // load shows the no-data panel.
                    if (mLawyerList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code) {
                // An error only shows a snackbar and leaves the list and visibility unchanged.
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }

        });
    }
}
