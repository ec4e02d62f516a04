/*
 * Shows the message thread for one item and lets the user add a reply. onCreate reads the item id
 * and department name from the launching Intent, sets up a vertical list in initView, and loads
 * the replies in initData under a loading dialog. A reply is sent by save, which runs from the
 * save button or the keyboard's search action. On success the input is cleared and initData
 * reloads the whole thread, so the new reply appears from the server's data rather than being
 * added locally.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ConversationAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ReplyList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.ConversationResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    /**
     * Each successful initData response rebuilds this list in place.
     */
    private List<ReplyList> mReplyList = new ArrayList<>();
    private ConversationAdapter mAdapter;
    /**
     * Taken from the Intent extra "id". It is sent as belongId when loading and as pid when
     * saving, so both requests refer to the same thread.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read before initData runs, because initData sends it.
        mId = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_conversation;
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    }

    @OnEditorAction(R.id.et_content)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Returning false for any other action lets the text
        // field apply its default behaviour.
        switch (actionId){
            // 软键盘的搜索键
            case EditorInfo.IME_ACTION_SEARCH:
                save();
                return true;
        }
        return false;
    }

    public void initData() {
        showDialog("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("belongId", mId);
        HttpUtil.post(this, ServerAddress.CONVERSATION_DETAIL, map, new ResultCallback<ConversationResponse>() {
            @Override
            public void onDataReceived(ConversationResponse response) {
                // The dialog is hidden before the flag is checked, so it closes on both success
                // and failure.
                hideDialog();
                if (response.isFlag()) {
                    mReplyList.clear();
                    mReplyList.addAll(response.getData());
                    mAdapter.setData(mReplyList);
                    mAdapter.notifyDataSetChanged();
                    // Scrolls toward the end of the list so the newest reply is in view.
                    mRv.smoothScrollToPosition(mReplyList.size());
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    private void save() {
        final String content = mEtContent.getText().toString();
        // Empty text stops here with a toast, before any dialog is shown, so no dialog is left
        // open.
        if (TextUtils.isEmpty(content)) {
            UiHelper.ToastMessage("请填写留言内容");
            return;
        }
        showDialog("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("pid", mId);
        map.put("content", content);
        HttpUtil.post(this, ServerAddress.SAVE_CONVERSATION, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    //清空信息并初始化页面
                    mEtContent.setText("");
                    mEtContent.clearFocus();
                    // initData shows its own loading dialog again, after this one has been hidden,
                    // and refreshes the list with the saved reply.
                    initData();
                    SnackBarUtils.showSnackBar(mRv, "保存成功");
                } else {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    public void initView() {
        //设置部门名称
        mTvDeptName.setText(getIntent().getStringExtra("deptName"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new ConversationAdapter(this);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
    }
}
