/*
 * Wakes the screen and shows an activity over the lock screen, then closes it one second later.
 * startDummyBrightnessActivity launches it in a fresh task, and onCreate posts a delayed Handler
 * message whose arrival calls finish.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class DummyBrightnessActivity extends AppCompatActivity {
    private Handler handler;
    private static final int DELAYED_MESSAGE = 1;
    public static void startDummyBrightnessActivity(Context context){
        Intent intent = new Intent(context, DummyBrightnessActivity.class);
        // NEW_TASK lets a non-Activity Context start it, and CLEAR_TASK clears whatever task it
        // lands in first.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 点亮屏幕并在锁屏上显示，1秒后自动关闭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Only DELAYED_MESSAGE ends the activity; any other message falls through to the
                // default handling.
                if(msg.what == DELAYED_MESSAGE)
                    finish();
                super.handleMessage(msg);
            }
        };
        Message msg = handler.obtainMessage(DELAYED_MESSAGE);
        // The delay is 1000 ms, so the screen-on window lasts about one second.
        handler.sendMessageDelayed(msg, 1000);
    }

}
