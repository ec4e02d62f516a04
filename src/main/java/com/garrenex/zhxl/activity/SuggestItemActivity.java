/*
 * Lets the user pick a department from a two-column grid loaded from the server and send it a
 * written suggestion. onCreate binds the views, builds the grid adapter in initView, then initData
 * fetches the departments into mDepartmentList and the adapter. Tapping a cell stores its index in
 * mPos. The edit button checks mPos and the text before save posts the suggestion. Two seconds
 * after a successful save, the form is cleared, the grid is rebuilt and reloaded, and
 * SuggestActivity opens.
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

/**
 * @description 建议事项
 */

public class SuggestItemActivity extends BaseActivity implements InteractionItemAdapter.onItemClickListener {


    @BindView(R.id.iv_edit)
    TextView mTvEdit;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private InteractionItemAdapter mAdapter;
    private boolean mIsRefreshing = false;
    /**
     * Backing list handed to the adapter; initData clears and refills this same instance, so mPos
     * indexes into whatever the last successful load returned.
     */
    private List<Department> mDepartmentList = new ArrayList<>();
    @BindView(R.id.et_comment)
    EditText mEtComment;
    /**
     * Index of the chosen department in mDepartmentList, or -1 when nothing is chosen; set by
     * itemClick and reset to -1 after a successful save.
     */
    private int mPos = -1;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggest_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initView dereferences mRv.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because its callback writes into mAdapter, which initView creates.
        initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.iv_list})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_edit: {
                // The keyboard is hidden before validation, so it closes even when the tap is
                // rejected.
                UiHelper.hideInputMethod(mEtComment);
                // The department is checked before the text, so with both missing only the
                // department prompt is shown.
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
            case R.id.iv_list: {
                startActivity(new Intent(SuggestItemActivity.this, SuggestActivity.class));
                break;
            }
        }
    }

    /**
     * 保存信件
     */
    private void save() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("itemType", "2");
        // Safe to index here only because onClick has already rejected mPos == -1.
        map.put("departId", mDepartmentList.get(mPos).getId());
        map.put("content", mEtComment.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVE_PROPOSAL, map, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse response) {
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "保存成功");
                    //清空数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEtComment.setText("");
                            mPos = -1;
                            // initView builds a fresh adapter, which drops the old selection
                            // highlight; initData then refills it from the server.
                            initView();
                            initData();
                            startActivity(new Intent(SuggestItemActivity.this, SuggestActivity.class));
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mAdapter = new InteractionItemAdapter(this, 2);
        mAdapter.setListener(this);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void itemClick(int position) {

        // Passes the tapped position to the adapter, then redraws the whole grid so the highlight
        // moves to the new cell.
        mAdapter.clearSelection(position);
        mAdapter.notifyDataSetChanged();
        mPos = position;
    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", "");
        HttpUtil.post(this, ServerAddress.DEPARTMENTLIST, map, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse response) {
                // When the flag is false, the list and grid are left unchanged and no message is
                // shown.
                if (response.isFlag()) {
                    mDepartmentList.clear();
                    mDepartmentList.addAll(response.getData());
                    mAdapter.setData(mDepartmentList);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }
}
