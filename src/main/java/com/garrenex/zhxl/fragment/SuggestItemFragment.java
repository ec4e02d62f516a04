/*
 * A fragment that lets the user pick one department from a two-column grid and submit a written
 * suggestion for it. When its view is created it binds the views, installs a fresh adapter, and
 * asks the server for the department list, which it copies into mDepartmentList and hands to the
 * adapter. A grid tap reaches itemClick, which records the index in mPos. The edit button checks
 * that a department is chosen and that text was entered before save posts the user id, the
 * department id and the content. The host must be an InteractionActivity, because onAttach casts
 * its context to that type.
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
import com.garrenex.zhxl.activity.InteractionActivity;
import com.garrenex.zhxl.activity.SuggestActivity;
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
 * Grid taps arrive through InteractionItemAdapter.onItemClickListener, and the chosen index is the
 * only link between the grid and the save request.
 */
public class SuggestItemFragment extends Fragment implements InteractionItemAdapter.onItemClickListener{


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_edit)
    View mTvEdit;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    private boolean mIsRefreshing = false;
    /**
     * initData fills this list in place, so the adapter and save always see the same instance.
     */
    private List<Department> mDepartmentList=new ArrayList<>();
    /**
     * Index into mDepartmentList, or -1 when nothing is chosen; -1 blocks saving and is restored
     * after a successful save.
     */
    private int mPos=-1;
    private InteractionActivity mActivity;
    private InteractionItemAdapter mAdapter;

    /**
     * The type travels in the arguments Bundle so it survives when the framework re-creates the
     * fragment through the empty public constructor below.
     */
    public static SuggestItemFragment newInstance(String type) {
        SuggestItemFragment fragment = new SuggestItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public SuggestItemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_suggest_item, container, false);
        String type = getArguments().getString("type");
        // Binding must come before initView, which uses mRv.
        ButterKnife.bind(this, view);
        initView();
        // initData runs after initView because its callback calls mAdapter.setData, so mAdapter
        // must already exist.
        initData();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host type throws ClassCastException here; the back button relies on mActivity
        // being set.
        mActivity = (InteractionActivity) context;
    }


    @OnClick({R.id.iv_back, R.id.iv_edit,R.id.iv_list})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_list:
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            case R.id.iv_edit:
                // The keyboard closes first, so it closes even when a check below stops the save.
                UiHelper.hideInputMethod(mEtComment);
                // The department is checked before the text; each failure shows a snackbar and
                // returns without sending a request.
                if(mPos==-1){
                    SnackBarUtils.showSnackBar(mRv,"请选择投诉部门");
                    return;
                }
                if(TextUtils.isEmpty(mEtComment.getText())){
                    SnackBarUtils.showSnackBar(mRv,"请输入建议内容");
                    return;
                }
                save();
                break;
        }
    }

    private void save() {
        Map<String, String> paras = new HashMap<>();
        paras.put("userId", SPUtil.getString("userId"));
        paras.put("itemType","2");
        // For example, after a tap on the third cell mPos is 2, and mDepartmentList.get(2)
        // supplies the id.
        paras.put("departId",mDepartmentList.get(mPos).getId());
        paras.put("content",mEtComment.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVE_PROPOSAL, paras, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse response) {
                if(response.isFlag()){
                    SnackBarUtils.showSnackBar(mRv,"保存成功");
                    // After 2000 ms the text is cleared, the grid and department list are rebuilt,
                    // and the suggestion list opens; a fragment that has left its screen by then
                    // does nothing.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!isAdded()) return;
                            mEtComment.setText("");
                            // With mPos back at -1, a second save needs a fresh department choice.
                            mPos=-1;
                            // This builds a new adapter, so the old highlight is gone.
                            initView();
                            initData();
                            startActivity(new Intent(getActivity(), SuggestActivity.class));
                        }
                    }, 2000);
                }else{
                    // On failure the server's message is shown and the input is kept, so the user
                    // can retry.
                    SnackBarUtils.showSnackBar(mRv,response.getMsg());
                }
            }
        });
    }


    /**
     * Replaces the layout manager and the adapter; the new adapter holds no data until the
     * response to initData arrives.
     */
    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mAdapter = new InteractionItemAdapter(getActivity(),2);
        mAdapter.setListener(this);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void itemClick(int index) {
        // The whole grid is redrawn so the highlight moves to the tapped cell before its index is
        // stored.
        mAdapter.clearSelection(index);
        mAdapter.notifyDataSetChanged();
        mPos=index;
    }

    private void initData() {
        Map<String, String> params=new HashMap<>();
        params.put("parentId","");
        HttpUtil.post(this, ServerAddress.DEPARTMENTLIST, params, new ResultCallback<DepartmentResponse>() {
            @Override
            public void onDataReceived(DepartmentResponse response) {
                if(response.isFlag()){
                    // Clearing and refilling keeps the same list instance; a response whose flag
                    // is false leaves the previous list untouched.
                    mDepartmentList.clear();
                    mDepartmentList.addAll(response.getData());
                    mAdapter.setData(mDepartmentList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
