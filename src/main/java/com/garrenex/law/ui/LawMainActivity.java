/*
 * Works only as a loading step: it shows a progress dialog, posts LAWLIST, and closes itself on
 * every answer. A flagged answer first opens StatuteTwoActivity with the firm list as
 * "statuteList"; an unflagged one toasts the server's message, and a network failure toasts
 * "网络连接失败".
 */
package com.garrenex.law.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.activity.StatuteTwoActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.StatuteResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 律师咨询 (legal services of the wisdomcity home): loads every law firm (LAWLIST with no case type)
 * and hands them to the A–Z firm list, whose entries open the firm's lawyers.
 */
public class LawMainActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return com.garrenex.law.R.layout.activity_law_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until one of the two callbacks hides it.
        showDialog("正在加载");
        Map<String, String> params = new HashMap<>();
        params.put("classNames", "");
        HttpUtil.post(this, ServerAddress.LAWLIST, params, new ResultCallback<StatuteResponse>() {
            @Override
            public void onDataReceived(StatuteResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    Intent intent = new Intent(LawMainActivity.this, StatuteTwoActivity.class);
                    // The cast assumes getData() returns a Serializable list; any other type would
                    // throw a ClassCastException here.
                    intent.putExtra("statuteList", (Serializable) data.getData());
                    startActivity(intent);
                } else {
                    Toast.makeText(LawMainActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Finishing after startActivity takes this screen off the back stack, so Back from
                // the firm list skips the empty loader.
                finish();
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                Toast.makeText(LawMainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                // On failure nothing is opened, so the user lands back on the screen that launched
                // this one.
                finish();
            }
        });
    }
}
