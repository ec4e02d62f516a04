package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.SPUtil;
import com.inpor.fastmeetingcloud.sdk.HstLoginManager;

/**
 * Opened by a meeting-invite push (extras roomId, roomName): enters the meeting room with the user's
 * stored meeting account, as SelectMemberActivity does, and closes. A guest is sent to log in first.
 */
public class HstJumpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roomId = getIntent().getStringExtra("roomId");
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (!TextUtils.isEmpty(roomId)) {
            Toast.makeText(this, "正在进入会议 " + getIntent().getStringExtra("roomName"), Toast.LENGTH_SHORT).show();
            HstLoginManager.getInstance().enterRoom(this, ServerAddress.IP_ADDRESS, ServerAddress.DUAN_KO,
                    SPUtil.getString("fsmeetingUser"), SPUtil.getString("fsmeetingPass"), roomId);
        }
        finish();
    }
}
