package com.garrenex.zhxl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Watches the calls the user dials (NEW_OUTGOING_CALL, declared in the manifest): the number dialled is announced to
 * the app's open screens as action MAIN with extra "data" (the 119 screen files its alarm when it hears "119").
 * Subclasses registered for MAIN call super.onReceive, which then does nothing.
 */
public class PhoneStateReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) return;
        String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        if (number == null) return;
        context.sendBroadcast(new Intent(Intent.ACTION_MAIN).putExtra("data", number).setPackage(context.getPackageName()));
    }
}
