/*
 * Runs in the background to count steps for the user whose id is stored under "idNo", keeping
 * today's total in StepDetector.CURRENT_SETP and saving it to that user's database row for the
 * date. On creation it loads today's stored count, registers one receiver for step, screen and
 * clock broadcasts, then attaches a StepDetector to the step detector, step counter or
 * accelerometer sensor. Each StepDetector.ACTION broadcast writes the current total back, clock
 * broadcasts move currentDate on to a new day, and screen-off holds a partial wake lock until the
 * screen comes back on. A notification helper can draw the total against a 5000-step goal as a
 * ring bitmap.
 */
package com.garrenex.zhxl.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.DummyBrightnessActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.db.StepInfo;
import com.garrenex.zhxl.db.StepInfoDao;
import com.garrenex.zhxl.utils.DeviceUtil;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.UiHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StepService extends Service {
    public static final String ACTION_STEP_COUNTER_CHANGED = "ACTION_STEP_COUNTER_CHANGED";
    private static final String TAG = "StepService";

    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Date string (yyyy-MM-dd) of the day being counted; rows are read and written under it, and
     * isNewDay reloads when it no longer matches today.
     */
    private String currentDate;

    private BroadcastReceiver receiver;
    private SensorManager sensorManager;
    private StepDetector stepDetector;
    private StepInfoDao stepInfoDao;
    private String idNo;

    private Context context;
    /**
     * Time in ms of service creation or the last screen-on; isCall measures how long the screen
     * has been off from it.
     */
    private long lastTime;

    private IntentFilter filter;
    private AssetManager mAssetManager;
    private MediaPlayer mediaPlayer;
    private PowerManager.WakeLock mWakeLock;
    private PowerManager.WakeLock wakeLock = null; //CPU唤醒锁
    String[] musics = {"blank.mp3"};

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 保持CPU常开
     */
    private void acquireWakeLock() {
        // A lock is only built while the field is null, so repeated screen-off broadcasts do not
        // stack acquisitions; releaseWakeLock clears the field so the next screen-off makes a
        // fresh one.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getCanonicalName());
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * 释放CPU资源
     */
    private void releaseWakeLock() {
        // The isHeld check keeps release from being called on a lock that is not held, which a
        // reference-counted WakeLock rejects with an exception.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent; the intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getBaseContext();
        lastTime = System.currentTimeMillis();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        stepInfoDao = MyApplication.daoSession.getStepInfoDao();
        // idNo has to be read before initTodayData, whose query filters on it, and initTodayData
        // must run before the receiver is registered because isNewDay compares against
        // currentDate.
        idNo = SPUtil.getString("idNo");
        initTodayData();
        initBroadcastReceiver();
        startStepDetector();
    }

    /**
     * prepareAndPlay needs mAssetManager and mediaPlayer set first; looping is switched on after
     * playback of the first entry in musics has started.
     */
    private void initMusic() {
        mAssetManager = getAssets();
        mediaPlayer = new MediaPlayer();
        prepareAndPlay(musics[0]);
        mediaPlayer.setLooping(true);
    }


    private void initTodayData() {
        currentDate = getTodayDate();
        //数据库操作
        List<StepInfo> list = stepInfoDao.queryBuilder()
                .where(StepInfoDao.Properties.Username.eq(idNo))
                .where(StepInfoDao.Properties.InputDate.eq(currentDate))
                .list();
        // Seeds the shared counter from today's stored row, or 0 when none exists, so a recreated
        // service carries on with today's total; only the first matching row is read.
        StepDetector.CURRENT_SETP = list.size() > 0 ? list.get(0).getStepCount() : 0;
    }

    private String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        // The default time zone decides where the day boundary falls for this string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 显示通知栏
     */
    private void showNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 点击通知后打开主界面
        Intent nfIntent = new Intent(this, MainActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
        // updateNotification does nothing while notification is null, so the content view is only
        // drawn once this method has built it.
        updateNotification();
    }

    /**
     * 更新通知栏上的显示内容
     */
    private void updateNotification() {
        if (notification != null) {
            int stepSum = StepDetector.CURRENT_SETP;
            int progress;
            int percent;
            // Caps at the 5000-step goal; below it percent uses integer division, e.g. 1234 steps
            // gives 123400 / 5000 = 24, so the text reads 24% and the ring shows 1234 of 5000.
            if (stepSum >= 5000) {
                progress = 5000;
                percent = 100;
            } else {
                percent = stepSum * 100 / 5000;
                progress = stepSum;
            }
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_step);
            contentView.setTextViewText(R.id.notification_step_tv, stepSum + "步");
            contentView.setImageViewBitmap(R.id.percent_arc_iv, makeCircleBar(5000, progress));
            contentView.setTextViewText(R.id.percent_tv, percent + "%");
            notification.contentView = contentView;
            // Posting under the fixed id 1000 replaces the earlier notification instead of adding
            // another one.
            notificationManager.notify(1000, notification);
        }
    }

    private void startStepDetector() {
        if (DeviceUtil.isKitkatWithStepSensor()) {
            stepCounterWay("hardware");
        } else {
            stepCounterWay("algorithm");
        }
    }

    /**
     * @param way：传入参数，hardware 硬件统计, algorithm 算法统计
     */
    private void stepCounterWay(String way) {
        // Detaches any detector already registered so a repeated call does not leave two listeners
        // counting the same steps.
        if (null != sensorManager && null != stepDetector) {
            sensorManager.unregisterListener(stepDetector);
            stepDetector = null;
        }
        if (way.equals("hardware")) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // Prefers the step detector sensor, passing 1, over the step counter sensor, passing
            // 0; if neither exists, stepDetector stays null and nothing is registered, while the
            // accelerometer path passes -1.
            if (detectorSensor != null) {
                stepDetector = new StepDetector(this, 1);
                sensorManager.registerListener(stepDetector, detectorSensor, SensorManager.SENSOR_DELAY_UI);
            } else if (sensor != null) {
                stepDetector = new StepDetector(this, 0);
                sensorManager.registerListener(stepDetector, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        } else {
            stepDetector = new StepDetector(this, -1);
            Sensor aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(stepDetector, aSensor, SensorManager.SENSOR_DELAY_UI);
        }

    }

    @Override
    public void onDestroy() {
        // Tears down, in turn, the foreground notification, the receiver, the sensor listener and
        // any wake lock still held from screen-off.
        stopForeground(true);
        unregisterReceiver(receiver);
        sensorManager.unregisterListener(stepDetector);
        releaseWakeLock();
        super.onDestroy();
    }

    /**
     * 作息规律
     */
    private void isCall() {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        String strd = sdf.format(new Date());
        // HHmm read as a number turns 23:55 into 2355, so timed > 2350 holds from 23:51 to 23:59.
        int timed = Integer.parseInt(strd);
        long currentTime = System.currentTimeMillis();
        // Only with the screen off: either late at night or after more than 7,200,000 ms (two
        // hours) since lastTime, which screen-on resets.
        if (!DeviceUtil.isScreenOn() && (timed > 2350 || (currentTime - lastTime) > 3600 * 2 * 1000)) {
            DummyBrightnessActivity.startDummyBrightnessActivity(context);
        }
    }

    private void isNewDay() {
        String time = "00:00";
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        // Reloads when the clock reads exactly 00:00 or when today's formatted date differs from
        // currentDate, e.g. after a time change that skipped midnight; initTodayData then resets
        // currentDate and the count for the new date.
        if (time.equals(df.format(new Date())) || !currentDate.equals(getTodayDate())) {
            initTodayData();
        }
    }


    private void initBroadcastReceiver() {
        filter = new IntentFilter();
        filter.addAction(StepDetector.ACTION);
        filter.addAction(ACTION_STEP_COUNTER_CHANGED);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case Intent.ACTION_SCREEN_ON:
                        releaseWakeLock();
                        lastTime = System.currentTimeMillis();
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        /**锁屏后保持CPU唤醒,避免系统进入休眠状态影响计步.*/
                        acquireWakeLock();
                        break;
                    // With no break, a tick runs isCall and then falls through to isNewDay, so the
                    // day check runs every minute as well as on date and time changes.
                    case Intent.ACTION_TIME_TICK:
                        isCall();
                    case Intent.ACTION_DATE_CHANGED:
                    case Intent.ACTION_TIME_CHANGED:
                        isNewDay();
                        break;
                    case StepDetector.ACTION:
                        // Today's row is looked up only to reuse its id, so save writes over that
                        // row instead of adding a second one for the same user and date.
                        List<StepInfo> list = stepInfoDao.queryBuilder()
                                .where(StepInfoDao.Properties.Username.eq(idNo))
                                .where(StepInfoDao.Properties.InputDate.eq(currentDate))
                                .list();
                        StepInfo dto = new StepInfo();
                        dto.setUsername(idNo);
                        dto.setInputDate(currentDate);
                        dto.setStepCount(StepDetector.CURRENT_SETP);
                        if (list.size() > 0) {
                            dto.setId(list.get(0).getId());
                        }
                        stepInfoDao.save(dto);
                        break;
                }
            }
        };
        registerReceiver(receiver, filter);
    }

    /**
     * 计步绘制样式
     *
     * @param max        总数
     * @param progress   当前个数
     */
    private Bitmap makeCircleBar(int max, int progress) {
        // The bitmap is 67dp square; a 25dp radius with a 5dp stroke puts the ring's outer edge
        // 27.5dp from the centre, inside the 33.5dp half-width.
        int panWidth = UiHelper.dp2px(67);
        int panHeight = UiHelper.dp2px(67);
        int center = panWidth / 2;//中心点
        int arcCircleWidth = UiHelper.dp2px(5);//进度条宽度
        int backCircleRadius = UiHelper.dp2px(25);//背部灰色圆形半径
        RectF oval = new RectF();//扇形 绘制弧形的范围矩形
        Paint paint = null;

        //声明一个bitmap对象,并设置宽高
        Bitmap bitmap = Bitmap.createBitmap(panWidth, panHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);

        //绘制 背部灰色 原形
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        int strokeColor = 0xFF6A6467;
        paint.setColor(strokeColor);
        paint.setStrokeWidth(arcCircleWidth);
        canvas.drawCircle(center, center, backCircleRadius, paint);

        //绘制 进度条白色 圆环
        paint.setColor(0xFFFFFFFF);
        // The oval bounds the same circle as the grey ring, so the white arc drawn next overlays
        // it; the arc starts at -90 degrees (the top) and sweeps progress / max of 360, cast to
        // float first, e.g. 1234 of 5000 gives about 88.8 degrees.
        oval.left = center - backCircleRadius;
        oval.top = center - backCircleRadius;
        oval.right = center + backCircleRadius;
        oval.bottom = center + backCircleRadius;
        //绘制圆弧 不显示圆心
        canvas.drawArc(oval, -90, (float) progress / max * 360, false, paint);

        return bitmap;
    }

    /**
     * 播放assets目录下的音频
     */
    private void prepareAndPlay(String asset) {
        //用于获取包中asset目录下的资源，
        try {
            AssetFileDescriptor afd = mAssetManager.openFd(asset);
            mediaPlayer.reset();// 重置为初始状态
            // setDataSource needs the idle state that reset gives; offset and length pick out just
            // this asset within the packaged file, and prepare blocks until playback can start.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // An IOException from opening or preparing the asset propagates as itself, not
            // wrapped, without this method declaring it.
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and nothing
        // is ever returned.
        throw (T) throwable;
    }
}
