/*
 * Posts the user id to the repair or complaint list endpoint and scans the returned list for the
 * record whose id equals "mId". That record is shown with its formatted time and status label. The
 * loading dialog opens before the request and is hidden in both the success and the error
 * callback.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommendComplaint;
import com.garrenex.zhxl.entity.response.CommendComplaintResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One of the user's repair requests ("type" repair) or commends/complaints ("type" complaint), found by the "mId" extra
 * in the user's list (REPAIRLIST / COMPLAINT), with its status: N 待受理, B 已受理, Y 已办结.
 */
public class RepairsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repairs_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Any other "type" value, including a missing one, is treated as a commend or complaint.
        boolean repair = "repair".equals(getIntent().getStringExtra("type"));
        final String id = getIntent().getStringExtra("mId");
        mTvTitle.setText(repair ? "报修详情" : "表彰投诉详情");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        showDialog("正在加载");
        HttpUtil.post(this, repair ? ServerAddress.REPAIRLIST : ServerAddress.COMPLAINT, map, new ResultCallback<CommendComplaintResponse>() {
            @Override
            public void onDataReceived(CommendComplaintResponse response) {
                hideDialog();
                // When the server's flag is false, its own message is shown and nothing is filled
                // in.
                if (!response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                    return;
                }
                // The scan is linear and stops at the first match; entries with a null id are
                // skipped.
                for (CommendComplaint c : response.getData()) {
                    if (c.getId() != null && c.getId().equals(id)) {
                        show(c);
                        return;
                    }
                }
                // Reached when the list has no entry with the requested id.
                SnackBarUtils.showSnackBar(mTvTitle, "记录不存在");
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mTvTitle, "网络连接失败");
            }
        });
    }

    private void show(CommendComplaint c) {
        mTvName.setText(c.getName());
        mTvMobile.setText(c.getMobileNo());
        // createDate is read as epoch milliseconds in a string. Locale.CHINA fixes only the
        // formatting locale; the device's default time zone is still used.
        mTvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(c.getCreateDate()))));
        mTvContent.setText(c.getContent());
        String s = c.getBpmStatus();
        // Status codes outside N, B and Y are shown raw.
        mTvStatus.setText("N".equals(s) ? "待受理" : "B".equals(s) ? "已受理" : "Y".equals(s) ? "已办结" : s);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
