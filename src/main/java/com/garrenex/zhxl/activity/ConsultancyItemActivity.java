/*
 * Lets the user pick a department from a two-column grid and submit a written proposal to it.
 * onCreate binds the views, builds the adapter in initView and loads departments in initData,
 * whose response fills mDepartmentList. Tapping a grid cell stores its index in mPos through
 * itemClick. The edit icon checks that a department is chosen and text is entered, then save posts
 * the proposal. On success the page resets after two seconds and the list screen opens. The back
 * icon finishes the activity and the list icon opens ConsultancyActivity.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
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

public class ConsultancyItemActivity extends BaseActivity implements InteractionItemAdapter.onItemClickListener {
    /**
     * Bound to the view with id iv_edit, whose tap also triggers submission in onClick.
     */
    @BindView(R.id.iv_edit)
    TextView mTvEdit;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private InteractionItemAdapter mAdapter;
    /**
     * initData refills this list and save reads the department id at mPos from it, so its indices
     * must match the adapter positions that itemClick reports.
     */
    private List<Department> mDepartmentList = new ArrayList<>();
    // -1 表示没有选择部门
    private int mPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses mRv.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_consultancy_item;
    }

    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.iv_list})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                // The keyboard is hidden before any check, so it closes whether or not the
                // submission goes ahead.
                UiHelper.hideInputMethod(mEtComment);
                if (mPos == -1) {
                    SnackBarUtils.showSnackBar(mRv, "请选择投诉部门");
                    return;
                }
                if (TextUtils.isEmpty(mEtComment.getText())) {
                    SnackBarUtils.showSnackBar(mRv, "请输入建议内容");
                    return;
                }
                // On reaching this point, mPos holds a chosen index and the comment text is not
                // empty.
                save();
                break;
            case R.id.iv_list:
                startActivity(new Intent(this, ConsultancyActivity.class));
                break;
            default:
                break;
        }
    }

    // 初始化部门名称数据
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", "");
        HttpUtil.post(this, ServerAddress.DEPARTMENTLIST, map, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse response) {
                // When the flag is false, the list is left as it was and no message is shown.
                if (response.isFlag()) {
                    // The list is cleared and refilled in place, so save always looks up mPos in
                    // the latest data.
                    mDepartmentList.clear();
                    mDepartmentList.addAll(response.getData());
                    mAdapter.setData(mDepartmentList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("itemType", "1");
        // mPos comes from itemClick, so it must index a department in the current list. An index
        // of -1 never gets here because onClick rejects it first.
        map.put("departId", mDepartmentList.get(mPos).getId());
        map.put("content", mEtComment.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVE_PROPOSAL, map, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "保存成功");
                    // The 2000 ms delay keeps the success message on screen before the page resets
                    // and the list screen opens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //清除输入内容并初始化页面
                            mEtComment.setText("");
                            mPos = -1;
                            // initView builds a new adapter, which drops the old highlighted cell,
                            // and initData reloads departments into it. Setting mPos back to -1
                            // first keeps the two in step.
                            initView();
                            initData();
                            startActivity(new Intent(ConsultancyItemActivity.this, ConsultancyActivity.class));
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }


    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // A new adapter is made on each call. setListener sends cell taps back to itemClick.
        mAdapter = new InteractionItemAdapter(this,1);
        mAdapter.setListener(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
    }


    @Override
    public void itemClick(int pos) {
        // 更新选中项并记录选中的部门位置
        mAdapter.clearSelection(pos);
        mAdapter.notifyDataSetChanged();
        mPos = pos;
    }
}
