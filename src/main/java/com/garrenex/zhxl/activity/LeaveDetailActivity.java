/*
 * Shows one leave request, passed as a Serializable Leave extra, and lets the approver decide on a
 * pending one. onCreate works out the pending state, shows or hides the audit controls and fills
 * the detail views. onClick requires a reason for a rejection and posts the decision to
 * AUDIT_LEAVE behind a progress dialog. On success it hides the controls and writes the new status
 * locally instead of reloading.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Leave;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A leave request opened from the approval lists ("leave", list "type"): its details, and for a pending
 * one (type "0") approve, or reject with a reason.
 */
public class LeaveDetailActivity extends BaseActivity {
    private static final String AUDIT_LEAVE = ServerAddress.HOST + "zhxl/AUDIT_LEAVE";
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_sum_day)
    TextView mTvSumDay;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.ll_audit)
    LinearLayout mLlAudit;
    private Leave mLeave;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLeave = (Leave) getIntent().getSerializableExtra("leave");
        // Pending needs both a Leave extra and type "0". For example, type "0" with no Leave stays
        // read-only.
        boolean pending = mLeave != null && "0".equals(getIntent().getStringExtra("type"));
        mLlAudit.setVisibility(pending ? View.VISIBLE : View.GONE);
        mEtReason.setVisibility(pending ? View.VISIBLE : View.GONE);
        // With no Leave, the detail views are left empty and nothing is read from null.
        if (mLeave == null) {
            return;
        }
        mTvName.setText(mLeave.getText());
        mTvType.setText(mLeave.getLeaveCategory());
        // A null noon value becomes an empty string, so only the date and a trailing space show.
        mTvStartTime.setText(mLeave.getLeaveStartDate() + " " + (mLeave.getLeaveStartNoon() == null ? "" : mLeave.getLeaveStartNoon()));
        mTvEndTime.setText(mLeave.getLeaveEndDate() + " " + (mLeave.getLeaveEndNoon() == null ? "" : mLeave.getLeaveEndNoon()));
        mTvSumDay.setText(mLeave.getTotal() + "天");
        mTvResult.setText(mLeave.getLeaveReason());
        // The stored reason is appended after a full-width colon only when it is not empty.
        mTvStatus.setText(TextUtils.isEmpty(mLeave.getReason()) ? mLeave.getStatusName() : mLeave.getStatusName() + "：" + mLeave.getReason());
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.tv_cancel})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Trimmed, so a reason of only spaces counts as empty.
        String reason = mEtReason.getText().toString().trim();
        // The cancel button rejects and the ok button approves.
        boolean reject = view.getId() == R.id.tv_cancel;
        // A reason is required only to reject; approval sends whatever was typed, which may be
        // empty.
        if (reject && TextUtils.isEmpty(reason)) {
            SnackBarUtils.showSnackBar(mEtReason, "拒绝原因必填");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("id", mLeave.getId());
        // "2" marks a rejection and "1" an approval.
        map.put("status", reject ? "2" : "1");
        map.put("reason", reason);
        showDialog("正在提交");
        HttpUtil.post(this, AUDIT_LEAVE, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // The dialog is closed on both the data path and the error path.
                hideDialog();
                if (response.isFlag()) {
                    // Hiding the controls stops the same request being decided again from this
                    // screen.
                    mLlAudit.setVisibility(View.GONE);
                    mEtReason.setVisibility(View.GONE);
                    // The status text is built from the local decision, not fetched from the
                    // server again.
                    mTvStatus.setText(reject ? "已驳回：" + reason : "已通过");
                    SnackBarUtils.showSnackBar(mTvStatus, reject ? "已驳回" : "审批通过");
                } else {
                    SnackBarUtils.showSnackBar(mTvStatus, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mTvStatus, "网络连接失败");
            }
        });
    }
}
