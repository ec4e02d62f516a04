/*
 * Keeps the service in the foreground and loops an audio resource for as long as the service
 * lives. onStartCommand posts an ongoing, top-priority notification that opens MainActivity, then
 * creates and starts a looping MediaPlayer once. onDestroy reverses both: it removes the
 * notification and releases the player. The isrun flag is the state shared between onDestroy and
 * the polling runnable.
 */
package com.garrenex.zhxl.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.MainActivity;

public class BackGroundService extends Service {

    /**
     * Loop condition of the runnable built in onStartCommand; onDestroy sets it false, so that
     * while check fails at its next pass, up to one 10-second sleep later.
     */
    private boolean isrun = true;
    Notification notification;
    private Context mContext;
    /**
     * Static, so it outlives a single service instance, and the null check below builds the Thread
     * object at most once per process.
     */
    private static Thread uploadGpsThread = null;
    private MediaPlayer bgmediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        mContext = this;
        Intent notificationIntent = new Intent(this, MainActivity.class);

        PendingIntent contentIntent = PendingIntent.getActivity(mContext,
                0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        notification = new Notification.Builder(mContext)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setTicker("前台服务")
                .setContentTitle("提高推送到达率")
                .setContentText("原理是后台播放空白音乐，可滑掉")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(contentIntent)
                .setAutoCancel(false).build();

        // Binding the notification to id 100 as the foreground notification keeps it tied to this
        // service; stopForeground(true) in onDestroy removes it.
        startForeground(100, notification);


        if (uploadGpsThread == null) {
            uploadGpsThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isrun) {
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        // The null check keeps repeated start commands from creating a second player; onDestroy
        // nulls the field so the next instance builds a new one.
        if (bgmediaPlayer == null) {
            bgmediaPlayer = MediaPlayer.create(this, R.raw.blank);
            bgmediaPlayer.setLooping(true);
            bgmediaPlayer.start();
        }
        // Returns the base Service result (a sticky restart unless compatibility mode is on).
        return super.onStartCommand(intent, flags, startId);

    }


    @Override
    public void onDestroy() {
        isrun = false;
        // Passing true also removes the foreground notification posted with id 100.
        stopForeground(true);
        mContext = null;
        bgmediaPlayer.release();
        bgmediaPlayer = null;
        stopSelf();
        super.onDestroy();
    }
}
