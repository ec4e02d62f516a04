// Stand-in for the HST FastMeeting SDK's HstLoginManager (com.inpor, private SDK; native audio/video and the
// meeting server): entering a room opens the SDK's entry screen with the meeting's details.
package com.inpor.fastmeetingcloud.sdk;

import android.app.Activity;
import android.content.Intent;

import com.inpor.fastmeetingcloud.ui.StartTheMiddleTierActivity;

public final class HstLoginManager {
    private static final HstLoginManager INSTANCE = new HstLoginManager();

    private HstLoginManager() {
    }

    public static HstLoginManager getInstance() { return INSTANCE; }

    public void enterRoom(Activity activity, String ip, String port, String user, String pass, String roomId) {
        activity.startActivity(new Intent(activity, StartTheMiddleTierActivity.class)
                .putExtra("svrAddress", ip).putExtra("svrPort", port)
                .putExtra("userName", user).putExtra("userPwd", pass).putExtra("roomId", roomId));
    }
}
