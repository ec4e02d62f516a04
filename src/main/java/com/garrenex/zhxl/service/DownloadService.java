/*
 * Downloads a file whose URL and file name arrive as intent extras, and reports progress.
 * onStartCommand reads both extras and starts an OkHttpUtils download into the external storage
 * root. The download callback turns each progress fraction into a whole percent and posts a
 * DownloadProgressChangeEvent on the default EventBus only when that percent rises. The service
 * stops itself on error or at 100%. Separately, a Handler redraws a progress notification with id
 * 0 when it receives message 1, and onDestroy cancels that id.
 */
package com.garrenex.zhxl.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.eventbus.DownloadProgressChangeEvent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends Service {
    private NotificationManager manager;

    private static final String TAG = DownloadService.class.getSimpleName();

    private String url;
    private String apkName;
    private Boolean autoDownLoad;

    /**
     * Bound to the thread that constructs the service; a message with what == 1 carries the
     * percent in arg1 and redraws the notification, and any other what is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showNotificationProgress(msg.arg1);
            }
        }
    };
    /**
     * Last percent posted; inProgress posts only strictly larger values, so repeated callbacks
     * with the same whole percent produce no events.
     */
    private int currentProgress = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        //得到NotificationManager的对象
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts the service after its process was
        // killed; with no URL to fetch, the service stops this start id and asks not to be
        // restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        url = intent.getStringExtra("url");
        apkName = intent.getStringExtra("apkName");
        okHttpDownLoadApk();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void okHttpDownLoadApk() {
        OkHttpUtils.get().url(url).build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), apkName) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e(TAG, "onError :" + e.getMessage());
                        // Stopping here ends the service, and onDestroy then clears notification
                        // 0.
                        stopSelf();
                    }

                    @Override
                    public void onResponse(File file, int i) {
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a fraction from 0 to 1; for example 0.4567 becomes 45
                        // because the cast truncates.
                        int thisProgress = (int) (progress * 100);
                        if (currentProgress < thisProgress) {
                            // The event carries the percent, the bytes received so far (progress ×
                            // total) and the total, each narrowed to int.
                            EventBus.getDefault().post(new DownloadProgressChangeEvent(thisProgress, (int) (progress * total), (int) total));
                            // onResponse does nothing, so reaching 100% here is what stops the
                            // service after a successful download.
                            if (thisProgress >= 100) {
                                stopSelf();
                            }
                            currentProgress = thisProgress;
                        }
                    }

                });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotificationProgress(int progress) {
        // Every value except exactly 100 shows the running percent; 100 swaps in the completion
        // text.
        String p = "当前下载进度: " + progress + "%";
        if (progress == 100) {
            p = "下载完毕，点击安装";
        }

        //构造一个点击intent
        Intent intent = new Intent();
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Notification notification = new Notification.Builder(DownloadService.this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("更新")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setContentText(p)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(true)
                .setProgress(100, progress, false)
                .build();

        // Plain assignment replaces every flag the builder set, including the ongoing flag,
        // leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        //发送通知
        manager.notify(0, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // manager is assigned in onCreate; the null check covers a destroy that happens before
        // that assignment.
        if (null != manager) {
            manager.cancel(0);
        }
    }
}
