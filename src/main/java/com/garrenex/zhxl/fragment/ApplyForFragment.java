/*
 * Lists items the user can apply for and starts the matching application form when one is tapped.
 * onCreateView binds the views, sets up pull-to-refresh and the adapter, loads the list from the
 * server and shows a dialog naming the user's stored community. Tapping an item sends an apply
 * request, and its reply picks a form activity by the item's class name. When that activity
 * returns OK with request code 100, the list is reloaded. The list field holds the data the
 * adapter shows, so the positions from item clicks index into it.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AccidentProveActivity;
import com.garrenex.zhxl.activity.LiveProveActivity;
import com.garrenex.zhxl.activity.UnEmployedProveActivity;
import com.garrenex.zhxl.activity.UnLawProveActivity;
import com.garrenex.zhxl.adapter.ApplyForAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ApplyFor;
import com.garrenex.zhxl.entity.response.ApplyForListResponse;
import com.garrenex.zhxl.entity.response.ApplyForResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyForFragment extends Fragment implements ApplyForAdapter.onItemClickListener {
    /**
     * Read from the "type" argument in onCreateView.
     */
    private int mType;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Backing data for the adapter; initData replaces its contents in place, and apply reads the
     * tapped entry from it by position.
     */
    private List<ApplyFor> list = new ArrayList<>();
    private ApplyForAdapter adapter;

    public static Fragment newInstance(int type) {
        Fragment fragment = new ApplyForFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment is expected to be created through
        // newInstance.
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_pending_recycler, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        showDialog3();
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull gesture reruns initData; each callback branch of that request switches the
        // spinner off.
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
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new ApplyForAdapter(getActivity());
        adapter.setListener(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    public void initData() {
        // No parameters are sent, so the reply alone decides what is listed.
        HttpUtil.post(this, ServerAddress.APPLYFOR, null, new ResultCallback<ApplyForResponse>() {
            @Override
            public void onDataReceived(ApplyForResponse response) {
                // On success the whole list is replaced, even by an empty one, and the no-data
                // view is shown instead of the list when nothing came back.
                if (response.isFlag()) {//成功
                    mSrl.setRefreshing(false);
                    list.clear();
                    list.addAll(response.getData());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // On a failed reply the current items are kept; the server's message is shown
                    // only when there is nothing on screen to fall back on.
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                        SnackBarUtils.showSnackBar(mRv, response.getMsg());
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // A network error leaves the list and the empty-state views as they were and only
                // stops the spinner.
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    private void apply(int position) {
        // position comes from the adapter, which was given this same list, so it indexes the entry
        // the user tapped.
        ApplyFor af = list.get(position);
        String className = af.getClassName();
        Map<String, String> map = new HashMap<>();
        // The request identifies the user by the stored userId and the item by its id.
        map.put("userId", SPUtil.getString("userId"));
        map.put("classId", af.getId());
        HttpUtil.post(this, ServerAddress.APPLY_BIZ, map, new ResultCallback<ApplyForListResponse>() {
            @Override
            public void onDataReceived(ApplyForListResponse response) {
                if (response.isFlag()) {
                    String data = response.getData();
                    // The four checks compare against distinct names, so at most one form opens,
                    // and a class name that matches none of them does nothing after a successful
                    // reply. The returned data string is passed to the form as serviceId.
                    if (className.equals("居住证明")) {
                        /*
                        跳入居住证明
                         */
                        Intent intent = new Intent(getActivity(), LiveProveActivity.class);
                        intent.putExtra("title", className);
                        intent.putExtra("serviceId", data);
                        // Starting the form from the activity means the result is delivered to the
                        // activity first. It reaches onActivityResult here only if it is passed
                        // down to this fragment.
                        getActivity().startActivityForResult(intent, 100);
                    }
                    if (className.equals("未就业证明")) {
                        /*
                        跳入未就业证明
                         */
                        Intent intent = new Intent(getActivity(), UnEmployedProveActivity.class);
                        intent.putExtra("title", className);
                        intent.putExtra("serviceId", data);
                        getActivity().startActivityForResult(intent, 100);
                    }
                    if (className.equals("意外受伤证明")) {
                        /*
                        跳入意外受伤证明
                         */
                        Intent intent = new Intent(getActivity(), AccidentProveActivity.class);
                        intent.putExtra("title", className);
                        intent.putExtra("serviceId", data);
                        getActivity().startActivityForResult(intent, 100);
                    }
                    if (className.equals("无违法违纪证明")) {
                        /*
                        跳入无违法违纪证明
                         */
                        Intent intent = new Intent(getActivity(), UnLawProveActivity.class);
                        intent.putExtra("title", className);
                        intent.putExtra("serviceId", data);
                        getActivity().startActivityForResult(intent, 100);
                    }
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    @Override
    public void itemClick(int position) {
        apply(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in apply, and RESULT_OK means the form was completed.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    private CustomDialog dialog;

    public void showDialog3() {
        // A new dialog is built on each call, and showDialog3 runs in every onCreateView, so the
        // notice appears again whenever the view is recreated.
        dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip1);
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        View view = dialog.findViewById(R.id.view);
        // Only the confirm button stays visible; the divider and the cancel button are hidden,
        // though both buttons would dismiss the dialog.
        view.setVisibility(View.GONE);
        tv_cancel.setText("取消");
        tv_cancel.setVisibility(View.GONE);
        tv_ok.setText("确定");
        // The community comes from the "community" key saved through SPUtil; the second line tells
        // the user where to change it if it is wrong.
        title.setText("您所在的社区是：" + SPUtil.getString("community"));
        title1.setTextColor(Color.RED);
        title1.setText("如果不是您所在社区，请到个人中心编辑资料里修改您所在的小区信息");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialog == null) {
            dialog.isShowing();
        }
    }
}
