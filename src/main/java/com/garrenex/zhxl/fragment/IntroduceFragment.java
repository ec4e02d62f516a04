/*
 * Fetches and lists entries for the id given in arguments, with pull-to-refresh. onCreateView
 * reads the arguments, binds the views and sets up the list and the refresh layout, then initData
 * posts the id as hospId to HOSPLIST. The callback refills the shared mHospList, passes it to the
 * adapter and switches between the list and a no-data panel. A pull-to-refresh runs initData
 * again.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.HospListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.HospList;
import com.garrenex.zhxl.entity.response.HospListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroduceFragment extends Fragment {

    @BindView(R.id.rv_gudie)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    /**
     * Kept between loads; a true-flag response replaces its contents, and a false flag leaves the
     * earlier entries on screen.
     */
    private List<HospList> mHospList = new ArrayList<>();
    private HospListAdapter mAdapter;

    private String mClassName;
    /**
     * Sent as the hospId parameter on every request.
     */
    private String mId;

    public static Fragment newInstance(String className, String id) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("className", className);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mClassName = getArguments().getString("className");
        mId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_hosplist, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // A refresh reruns the same request; the spinner is stopped in each callback path.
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
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        mAdapter = new HospListAdapter(getActivity());
        mRv.setLayoutManager(ll);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Public, so code outside the fragment can also start a reload; each call sends a new request.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("hospId", mId);
        HttpUtil.post(this, ServerAddress.HOSPLIST, params, new ResultCallback<HospListResponse>() {
            @Override
            public void onDataReceived(HospListResponse response) {
                // On a true flag the list is replaced with the response data; with 0 items the
                // RecyclerView is hidden and mLLNoData shown, with 3 items the reverse.
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    mHospList.clear();
                    mHospList.addAll(response.getData());
                    mAdapter.setData(mHospList);
                    mAdapter.notifyDataSetChanged();
                    if (mHospList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a false flag the earlier list is kept and visibility follows its size, so
                    // a failure on the first load shows the no-data panel.
                    mSrl.setRefreshing(false);
                    if (mHospList.size() == 0) {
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
                // A network error only stops the spinner and shows a snackbar anchored on mRv,
                // leaving the list and visibility as they were.
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }

        });
    }
}
