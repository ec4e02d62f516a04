/*
 * Lets the user pick a department from a two-column grid, type a suggestion and submit it, with
 * buttons to go back or open the consultation list. onCreateView binds the views, builds the grid
 * adapter and loads the departments from the server into mDepartmentList. Tapping a cell stores
 * its index in mPos. The edit button checks that a department is chosen and text is entered, then
 * save posts the id of the department at mPos. After a successful save the form is reset and
 * rebuilt, and the list screen opens.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ConsultancyActivity;
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.adapter.InteractionItemAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Department;
import com.garrenex.zhxl.entity.response.DepartmentResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉建议
 */
public class ConsultancyItemFragment extends Fragment implements InteractionItemAdapter.onItemClickListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_edit)
    View mTvEdit;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    private InteractionItemAdapter mAdapter;
    /**
     * Set in onAttach by casting the host, so attaching to any other activity throws
     * ClassCastException.
     */
    private InteractionActivity mActivity;
    private List<Department> mDepartmentList = new ArrayList<>();
    /**
     * Index of the chosen department in mDepartmentList, or -1 when none is chosen; save reads the
     * list at this index only after onClick has ruled out -1.
     */
    private int mPos = -1;

    /**
     * The type travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static ConsultancyItemFragment newInstance(String type) {
        ConsultancyItemFragment fragment = new ConsultancyItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (InteractionActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_consultancy_item, container, false);
        getArguments().getString("type");
        // Views must be bound before initView and initData, which both use mRv.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.iv_list})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_list:
                //咨询列表
                startActivity(new Intent(getActivity(), ConsultancyActivity.class));
                break;
            case R.id.iv_edit:
                //保存留言
                UiHelper.hideInputMethod(mEtComment);//隐藏键盘
                // The checks run in order, so with neither a department nor any text only the
                // department prompt appears.
                if (mPos == -1) {
                    SnackBarUtils.showSnackBar(mRv, "请选择投诉部门");
                    return;
                }
                if (TextUtils.isEmpty(mEtComment.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请输入建议内容");
                    return;
                }
                save();
                break;
        }
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // An empty parentId is sent. A response with its flag set replaces the adapter's list
        // wholesale; any other response leaves the grid as it was.
        params.put("parentId", "");
        HttpUtil.post(this, ServerAddress.DEPARTMENTLIST, params, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse departmentResponse) {
                if (departmentResponse.isFlag()) {
                    mDepartmentList.clear();
                    mDepartmentList.addAll(departmentResponse.getData());
                    mAdapter.setData(mDepartmentList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // itemType is always sent as "1", with the text taken from the input box as typed.
        params.put("itemType", "1");
        params.put("departId", mDepartmentList.get(mPos).getId());
        params.put("content", mEtComment.getText().toString());
        // The reply is parsed as a DepartmentResponse, and only its flag and message are used.
        HttpUtil.post(this, ServerAddress.SAVE_PROPOSAL, params, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse departmentResponse) {
                if (departmentResponse.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "保存成功");
                    // After 2000 ms the text is cleared, the choice is reset, the grid is rebuilt
                    // with a new adapter, the departments are reloaded and the list screen opens;
                    // a fragment that has left its screen by then does nothing.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            mEtComment.setText("");
                            // With mPos back at -1, another save needs a fresh tap on a
                            // department.
                            mPos = -1;
                            initView();
                            initData();
                            startActivity(new Intent(getActivity(),ConsultancyActivity.class));
                        }
                    }, 2000);

                } else {
                    // On failure the server's message is shown and the typed text is kept, so the
                    // user can retry.
                    SnackBarUtils.showSnackBar(mRv, departmentResponse.getMsg());
                }
            }
        });
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mAdapter = new InteractionItemAdapter(getActivity(), 1);
        // Taps on grid cells come back to this fragment through itemClick.
        mAdapter.setListener(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void itemClick(int pos) {
        // The adapter gets the tapped position and all cells are redrawn before mPos records the
        // choice.
        mAdapter.clearSelection(pos);
        mAdapter.notifyDataSetChanged();
        mPos = pos;
    }

}
