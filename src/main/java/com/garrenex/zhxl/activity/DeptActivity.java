/*
 * Shows departments and staff as a checkable tree and returns the checked people to the caller.
 * initData fetches a flat list from GET_STAFF and turns each entry into a Node keyed by its id and
 * parent id, keeping the entry as bean. Only after that does it create the TreeAdapter. The back
 * button closes the screen, and the push button calls push, which reads the checked nodes from the
 * adapter and finishes with a RESULT_OK intent carrying three comma-joined strings.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.TreeAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.DeptBean;
import com.garrenex.zhxl.entity.response.DeptResponse;
import com.garrenex.zhxl.treelist.Node;
import com.garrenex.zhxl.treelist.TreeRecyclerAdapter;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门人员树形选择，返回选中的人员
 */

public class DeptActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private TreeRecyclerAdapter mAdapter;
    /**
     * Filled from the response in server order; the adapter is built from it only after every node
     * has been added.
     */
    protected List<Node> mNnodeList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void initData() {
        // The request is posted with no parameters.
        HttpUtil.post(this, ServerAddress.GET_STAFF, null, new ResultCallback<DeptResponse>() {
            @Override
            public void onDataReceived(DeptResponse response) {
                if (response.isFlag()) {
                    List<DeptBean> data = response.getData();
                    for (DeptBean dept : data) {
                        mNnodeList.add(new Node(dept.getId(), dept.getPid(), dept.getText(), dept));
                    }
                    mAdapter = new TreeAdapter(mRv, DeptActivity.this, mNnodeList, 1, R.drawable.ic_tree_ex, R.drawable
                            .ic_tree_ec);
                    mRv.setAdapter(mAdapter);
                } else {
                    Toast.makeText(DeptActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(int errorCode) {
                // Every error code produces the same generic toast.
                Toast.makeText(DeptActivity.this, "系统内部错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
    返回所有选中人员的名称、用户ID和部门编码
     */
    void push() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderUserId = new StringBuilder();
        StringBuilder stringBuilderDeptCode = new StringBuilder();
        // Before the staff list arrives there is no adapter, so pressing push does nothing.
        if (mAdapter == null) {
            return;
        }
        List<Node> allNodes = mAdapter.getAllNodes();
        for (int i = 0; i < allNodes.size(); i++) {
            if (allNodes.get(i).isChecked()) {
                DeptBean bean = (DeptBean) allNodes.get(i).bean;
                // Only checked nodes whose bean has a userId are counted; checked nodes without
                // one add nothing.
                if (bean.getUserId() != null) {
                    stringBuilder.append(allNodes.get(i).getName() + ",");
                    stringBuilderUserId.append(bean.getUserId() + ",");
                    stringBuilderDeptCode.append(bean.getDeptCode() + ",");
                }
            }
        }
        String names = stringBuilder.toString();
        String userIds = stringBuilderUserId.toString();
        String deptCodes = stringBuilderDeptCode.toString();
        // Each string ends with a trailing comma that substring removes; for example, checked A
        // (user u1, dept d1) and B (u2, d2) give names "A,B", userIds "u1,u2" and deptCodes
        // "d1,d2". If no node qualifies, no result is set and the activity stays open.
        if (!TextUtils.isEmpty(names)) {
            Intent intent = new Intent();
            intent.putExtra("names", names.substring(0, names.length() - 1));
            intent.putExtra("userIds", userIds.substring(0, userIds.length() - 1));
            intent.putExtra("deptCodes", deptCodes.substring(0, deptCodes.length() - 1));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    void initView() {

    }

    @OnClick({R.id.tv_back, R.id.tv_push})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_push:
                push();
        }
    }
}
