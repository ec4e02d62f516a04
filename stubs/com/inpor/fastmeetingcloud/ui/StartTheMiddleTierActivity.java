// Stand-in for the HST FastMeeting SDK's meeting entry screen (com.inpor, private SDK; native audio/video and the
// meeting server). The meeting engine is not present here: the screen names the meeting it was asked to join
// (extras svrAddress, svrPort, userName and, from HstLoginManager, roomId) and says it cannot be joined.
package com.inpor.fastmeetingcloud.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StartTheMiddleTierActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String room = getIntent().getStringExtra("roomId");
        text.setText("视频会议不可用（本设备没有会议引擎）\n"
                + getIntent().getStringExtra("svrAddress") + ":" + getIntent().getStringExtra("svrPort")
                + "\n" + getIntent().getStringExtra("userName") + (room != null ? "\n" + room : ""));
        setContentView(text);
    }
}
