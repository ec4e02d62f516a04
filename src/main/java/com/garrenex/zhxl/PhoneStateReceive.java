package com.garrenex.zhxl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receiver that screens register at run time and extend with their own handling of the broadcast. */
public class PhoneStateReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
