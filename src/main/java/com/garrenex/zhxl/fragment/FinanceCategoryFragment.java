/*
 * Shows market figures in a three-column grid: the finance entries from the server followed by
 * three fixed tiles for gold, crude oil and silver futures. onCreateView binds the views, sets up
 * the grid and pull-to-refresh, shows a blocking progress dialog and calls initData; a pull also
 * calls initData. initData posts to the HOME_CITIZEN address and closes the dialog. When the
 * response flag is set, it builds a new list and hands it to the adapter. The dialog is created
 * once and reused.
 */
package com.garrenex.zhxl.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.inpor.manager.util.LogUtil;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.HomeFinanceAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.FinanceInfo;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceCategoryFragment extends Fragment {
    private HomeFinanceAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * Created on the first showDialog and reused; hideDialog dismisses it only while it is
     * showing.
     */
    protected SweetAlertDialog mDialog;


    public static FinanceCategoryFragment newInstance() {
        return new FinanceCategoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finance_category, container, false);
        ButterKnife.bind(this, view);
        initView();
        // The dialog is shown before the request and closed as soon as a response arrives.
        showDialog("正在加载");
        initData();
        return view;
    }

    private void initView() {
        // A pull reruns the same request; the spinner is switched off only inside the flag-set
        // branch of the response.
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
        GridLayoutManager layout = new GridLayoutManager(getContext(), 3);
        adapter = new HomeFinanceAdapter(getContext());
        mRv.setAdapter(adapter);
        mRv.setLayoutManager(layout);
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        // userId is always sent empty.
        params.put("userId","");
        HttpUtil.post(this, ServerAddress.HOME_CITIZEN, params, new ResultCallback<ModuleResponse>() {
            @Override
            public void onDataReceived(ModuleResponse moduleResponse) {
                // The dialog closes before the flag check, so it closes whether or not the flag is
                // set.
                hideDialog();
                if (moduleResponse.isFlag()) {
                    mSrl.setRefreshing(false);
                    // A new list each time, so a refresh replaces the tiles instead of adding to
                    // them.
                    List<FinanceInfo> list = new ArrayList<>();
                    list.addAll(moduleResponse.getData().getFinanceInfo());
                    LogUtil.e("finance", " financeInfo :  " + moduleResponse.getData().getFinanceInfo().toString());
                    // The three futures tiles are added in a fixed order: gold, oil, silver. A
                    // missing source still yields its tile with empty price and change, so e.g. 5
                    // finance entries always give 8 items.
                    if(moduleResponse.getData().getGoldInfo()!=null){
                        FinanceInfo info = new FinanceInfo();
                        // Gold uses the first entry of the gold list; silver below uses the second
                        // entry of the same list.
                        info.setDqj(moduleResponse.getData().getGoldInfo().get(0).getLatestpri());
                        info.setChangePer(moduleResponse.getData().getGoldInfo().get(0).getChangea());
                        info.setZzmc("黄金期货最新价");
                        list.add(info);
                    }else{
                        FinanceInfo info = new FinanceInfo();
                        info.setDqj("");
                        info.setChangePer("");
                        info.setZzmc("黄金期货最新价");
                        list.add(info);
                    }
                    if(moduleResponse.getData().getOilInfo()!=null){
                        FinanceInfo info = new FinanceInfo();
                        // Oil data is one object, read for its current price and its difference.
                        info.setDqj(moduleResponse.getData().getOilInfo().getNowPrice());
                        info.setChangePer(moduleResponse.getData().getOilInfo().getDiff());
                        info.setZzmc("原油期货最新价");
                        list.add(info);
                    }else{
                        FinanceInfo info = new FinanceInfo();
                        info.setDqj("");
                        info.setChangePer("");
                        info.setZzmc("原油期货最新价");
                        list.add(info);
                    }
                    if(moduleResponse.getData().getGoldInfo()!=null){
                        FinanceInfo info = new FinanceInfo();
                        info.setDqj(moduleResponse.getData().getGoldInfo().get(1).getLatestpri());
                        info.setChangePer(moduleResponse.getData().getGoldInfo().get(1).getChangea());
                        info.setZzmc("白银期货最新价");
                        list.add(info);
                    }else{
                        FinanceInfo info = new FinanceInfo();
                        info.setDqj("");
                        info.setChangePer("");
                        info.setZzmc("白银期货最新价");
                        list.add(info);
                    }

                    // The assembled list goes to the adapter in one call.
                    adapter.setData(list);
                }
            }
        });
    }

    public void showDialog(String msg) {
        if (mDialog == null)
            mDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        // Colour, title and the non-cancelable setting are applied on every call, so a reused
        // dialog shows the latest message.
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        mDialog.setTitleText(msg);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
