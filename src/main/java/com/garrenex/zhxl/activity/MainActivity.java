/*
 * Hosts the app's tab screens and the actions launched from them. onCreate starts an incremental
 * dictionary sync into the local DAO, binds views, puts a TextTabFragment into the content frame,
 * registers the push service that fits the device maker, and routes the launch intent to a detail
 * screen; onNewIntent repeats the push and routing steps for later intents. The QR flow runs
 * showDialog, then CaptureActivity, then onActivityResult, then a server lookup, then openDoor on
 * a worker thread. Worker threads and SDK callbacks report to the user only through MyHandler,
 * which turns ACTION_SHOW_MESSAGE messages into snackbars.
 */
package com.garrenex.zhxl.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cleveroom.command.Instruction;
import com.cleveroom.container.BufferType;
import com.cleveroom.core.CRMDevice;
import com.cleveroom.core.KLWCommunicater;
import com.cleveroom.exception.CleveroomConnException;
import com.cleveroom.interfaces.ICRMInstructionCallBack;
import com.cleveroom.interfaces.IDeviceListner;
import com.google.gson.Gson;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.db.DictInfoDao;
import com.garrenex.zhxl.entity.DoorResponse;
import com.garrenex.zhxl.entity.NotificationInfo;
import com.garrenex.zhxl.entity.response.DictInfoResponse;
import com.garrenex.zhxl.fragment.MeFragment;
import com.garrenex.zhxl.fragment.NewHomeFragment;
import com.garrenex.zhxl.fragment.NewsFragment;
import com.garrenex.zhxl.fragment.ServiceFragment;
import com.garrenex.zhxl.fragment.TextTabFragment;
import com.garrenex.zhxl.service.BackGroundService;
import com.garrenex.zhxl.service.StepService;
import com.garrenex.zhxl.utils.DeviceUtil;
import com.garrenex.zhxl.utils.FileUtil;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.HuaweiPushUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.SystemUtil;
import com.garrenex.zhxl.utils.TagAliasOperatorHelper;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomDialog;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * TextTabFragment reports every tab switch through onTabChanged, together with the fragment it
 * shows, and this activity keeps those fragments in fields.
 */
public class MainActivity extends BaseActivity implements TextTabFragment.OnTabChangedListener {
    /**
     * Message code that MyHandler shows as a snackbar, using msg.obj as the text; background
     * threads and gateway callbacks post it instead of touching views.
     */
    private static final int ACTION_SHOW_MESSAGE = 1002;
    /**
     * Request code for CaptureActivity, started from showDialog; onActivityResult parses the scan
     * only when the code matches.
     */
    private static final int REQUEST_QR_CODE = 1;
    /**
     * Set in initView. onDestroy clears it only while it still points at the dying instance, so a
     * newer instance is not cleared by an older one.
     */
    public static MainActivity activity;
    private final String TAG = MainActivity.class.getSimpleName();
    public TextTabFragment mTextTabFragment;
    /**
     * Index of the tab reported last by onTabChanged.
     */
    int mTabChanged;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_sao)
    ImageView mIvSao;
    /**
     * These four stay null until their tab is first shown; onTabChanged keeps the first instance
     * it receives for each index.
     */
    private NewHomeFragment mHomeFragment;
    private ServiceFragment mServiceFragment;
    private NewsFragment mNewsFragment;
    private MeFragment mMeFragment;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private String mUserId;
    private String mUsername;
    private TextTabFragment.OnTabChangedListener mOnTabChangedListener;

    private PopupWindow mPwMenu;
    /**
     * A Handler built with no arguments uses the creating thread's Looper, which is the main
     * thread for an activity. Its messages therefore run where views may be changed.
     */
    private Handler mHandler = new MyHandler(this);


    /**
     * Launches the activity with no extras, so initIntent finds neither a URI nor a push message
     * and opens nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 同步字典
        syncData();
        // Binding has to come before initView, which dereferences mToolbar. syncData only starts
        // an asynchronous request, so it can run before views exist.
        ButterKnife.bind(this);
        initView();
        // 初始化各个厂商推送服务
        initPush();
        // Only handles the intent that created the activity; onNewIntent routes intents delivered
        // later.
        initIntent(getIntent());

        TextUtils.isEmpty(SPUtil.getString("userId"));

    }
    //创建通知
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    /**
     * Serves both as the channel id (as a string) and as the notification id, so each call
     * replaces the previous invitation instead of adding another.
     */
    private int channelId = 1;
    /**
     * Posts a notification that opens HstJumpActivity when tapped. On Android 8.0 and later a
     * channel must exist before the builder can name it, so the channel is created first.
     */
    public void sendSimpleNotification(){
        Intent intent  = new Intent(this,HstJumpActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,0);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //兼容Android 8.0
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            //第一个参数 渠道id
            //第二个参数 渠道名字
            //第三个参数 重要等级
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(channelId),"channel_name",NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel with an existing id does not add a second channel, so calling
            // this method again is harmless.
            manager.createNotificationChannel(notificationChannel);
            builder  =  new NotificationCompat.Builder(getBaseContext(),String.valueOf(channelId));
        }else {
             builder  = new NotificationCompat.Builder(getBaseContext());
        }

        builder.setContentTitle("视频会议邀请")
                .setContentText("您有一个视频会议邀请加入，请点击加入会议")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true) // 点击后自动取消
                .setOngoing(true)//常驻状态栏
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)//  使用默认震动
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));

        // Notifying with an id already in use updates the notification that has that id.
        manager.notify(channelId,builder.build());

    }

    /**
     * Rebuilds a NotificationInfo from one of two sources: the JSON in the "json" query parameter
     * of the intent's data URI, or the extras of a MiPushMessage under "key_message". The URI wins
     * whenever one is present. The type then selects the target screen.
     */
    private void initIntent(Intent intent) {
        Uri uri = intent.getData();
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("key_message");

        NotificationInfo notificationInfo = null;
        // If a URI is present but has no "json" parameter, nothing opens, even when a push message
        // is also attached.
        if (uri != null) {
            // 打开app指定的页面
            String json = uri.getQueryParameter("json");
            if (json != null) {
                notificationInfo = new Gson().fromJson(json,
                        NotificationInfo.class);
            }
        } else if (message != null) {
            // 打开app开始页面
            notificationInfo = new NotificationInfo();
            // Missing extras leave their fields null. Room id and name are never set on this path.
            Map<String, String> map = message.getExtra();
            notificationInfo.setId(map.get("id"));
            notificationInfo.setType(map.get("type"));
            notificationInfo.setClassname(map.get("classname"));
            notificationInfo.setStatus(map.get("status"));
        }
        if (notificationInfo != null) {
            Intent target = null;
            // Type "6" opens a proof screen chosen by classname. A classname outside the four
            // cases leaves target null, so no screen opens.
            if (notificationInfo.getType().equals("6")) {
                switch (notificationInfo.getClassname()) {
                    case "未就业证明":
                        target = new Intent(MainActivity.this, MeUnEmployedProveActivity.class);
                        break;
                    case "居住证明":
                        target = new Intent(MainActivity.this, MeLiveProveActivity.class);
                        break;
                    case "无违法违纪证明":
                        target = new Intent(MainActivity.this, MeUnLawProveActivity.class);
                        break;
                    case "意外受伤证明":
                        target = new Intent(MainActivity.this, MeAccidentProveActivity.class);
                        break;
                }
                if (target != null) {
                    target.putExtra("classname", notificationInfo.getClassname());
                    target.putExtra("id", notificationInfo.getId());
                    // The "type" extra carries the notification's status, not its type.
                    target.putExtra("type", notificationInfo.getStatus());
                }
            } else if (notificationInfo.getType().equals("5")) {
                // Type "5" opens the notice list under a fixed title.
                target = new Intent(MainActivity.this, NoticeActivity.class);
                target.putExtra("title", "消息");
            } else if(notificationInfo.getType().equals("eme")) {
                // Type "eme" opens the alarm detail screen in "jjd" mode, keyed by the
                // notification id.
                target = new Intent(MainActivity.this, CallPoliceDetailyActivity.class);
                target.putExtra("type", "jjd");
                target.putExtra("emeId", notificationInfo.getId());
            }else if(notificationInfo.getType().equals("tbd")){
                target = new Intent(MainActivity.this, EventsActivity.class);
                target.putExtra("title", "通报单详情");
                // The logged URL and the URL extra are built the same way: the stored userId plus
                // the id escaped with Uri.encode.
                Log.i("tbdUrl",ServerAddress.APP_URL+"/sspTbdInfoController.do?getDetailFromNotice&userId="+ SPUtil.getString("userId")+"&tbdId="+Uri.encode(notificationInfo.getId()));
                target.putExtra("url",ServerAddress.APP_URL+"/sspTbdInfoController.do?getDetailFromNotice&userId="+ SPUtil.getString("userId")+"&tbdId="+Uri.encode(notificationInfo.getId()));
            }else if(notificationInfo.getType().equals("meeting")){
                target = new Intent(MainActivity.this, HstJumpActivity.class);
                // Concatenating with an empty string makes these extras strings; a null room id or
                // name becomes the text "null".
                target.putExtra("roomId", notificationInfo.getRoomId() + "");
                target.putExtra("roomName", notificationInfo.getRoomName() + "");
            }
            // target stays null for any unknown type, and then the intent is ignored.
            if (target != null) {
                startActivity(target);
            }
        }

    }

    private Intent mServiceIntent;

    /**
     * Starts StepService and keeps the intent in mServiceIntent.
     */
    private void setupService() {
        mServiceIntent = new Intent(this, StepService.class);
        startService(mServiceIntent);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mUserId = SPUtil.getString("userId");
        activity = this;
        // The toolbar starts hidden; onTabChanged and setVisible decide when it shows.
        mToolbar.setVisibility(View.GONE);
        mTextTabFragment = TextTabFragment.newInstance(null);
        mTextTabFragment.setOnTabChangedListener(this);
        // replace drops any fragment already in frame_content, so only one TextTabFragment is
        // attached there.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mTextTabFragment).commit();

        TextUtils.isEmpty(mUserId);
    }

    /**
     * 检查登录
     */
    private boolean checkLogin() {
        mUsername = SPUtil.getString("userId");
        if (TextUtils.isEmpty(mUsername)) {
            // Calling overridePendingTransition(0, 0) on both sides of the switch removes the exit
            // and enter animations, so the swap to login is instant.
            overridePendingTransition(0, 0);
            finish();
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            overridePendingTransition(0, 0);
            return false;
        }
        return true;
    }


    /**
     * Passing a String selects this overload rather than Activity.setTitle(CharSequence), so it
     * sets the custom title TextView instead of the window title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 同步字典数据
     */
    private void syncData() {
        String modified = SPUtil.getString("modified");
        if (SPUtil.getInt("dbversion") < 12) {
            modified = "";
        }
        final Map<String, String> map = new HashMap<>();
        map.put("modified", modified);

        HttpUtil.post(this, ServerAddress.DICT_LIST, map, new ResultCallback<DictInfoResponse>() {
            @Override
            public void onDataReceived(final DictInfoResponse data) {
                // With flag false or an empty list, nothing is written and the stored marker is
                // unchanged, so the next launch sends the same marker.
                if (data.isFlag() && data.getData().getDataList().size() > 0) {
                    // Database writes run on a new thread, so the callback does not block while
                    // many rows are applied.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DictInfoDao dictInfoDao = MyApplication.daoSession.getDictInfoDao();
                            for (DictInfo dict : data.getData().getDataList()) {
                                // "A" inserts, "D" deletes and "U" updates each row. Any other
                                // operType is skipped.
                                switch (dict.getOperType()) {
                                    case "A":
                                        dictInfoDao.insert(dict);
                                        break;
                                    case "D":
                                        dictInfoDao.delete(dict);
                                        break;
                                    case "U":
                                        dictInfoDao.update(dict);
                                        break;
                                }
                            }
                            // 更新数据
                            SPUtil.setString("modified", data.getData().getModified());
                            SPUtil.setInt("dbversion", 12);
                        }
                    }).start();
                }
            }
        });
    }

    @Override
    public void onTabChanged(int checkedId, Fragment fragment) {
        mTabChanged = checkedId;
        switch (mTabChanged) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = (NewHomeFragment) fragment;
                }

                if (mToolbar != null) {
                    mToolbar.setVisibility(View.GONE);
                }
                // The status text colour is set on mHandler 100 ms later, not inline.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setStatusTextColor(false);
                    }
                }, 100);
                break;
            case 3:
                if (mMeFragment == null) {
                    mMeFragment = (MeFragment) fragment;
                }
                mToolbar.setVisibility(View.GONE);
                // Tab 3 also hides the scan icon that MyHandler uses as its snackbar anchor.
                mIvSao.setVisibility(View.GONE);
                break;
            case 4:
                if (mServiceFragment == null) {
                    mServiceFragment = (ServiceFragment) fragment;
                }
                mToolbar.setVisibility(View.GONE);
                break;
            case 5:
                if (mNewsFragment == null) {
                    mNewsFragment = (NewsFragment) fragment;
                }
                mToolbar.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                // The bitwise test on FLAG_DEBUGGABLE means only debuggable builds copy the
                // database.
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {// 数据库副本放在公共存储，只在调试包中复制
                    FileUtil.copyDb2Sd("vanhelp");
                }
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mUserId = SPUtil.getString("userId");
        // 初始化厂商推送
        initPush();
        // 处理点击跳转逻辑
        initIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the scanner returns no data, parsing is skipped. The result is still forwarded to
        // the home fragment below.
        if (requestCode == REQUEST_QR_CODE && data != null) {
            String qrCodeContent = data.getStringExtra("result");
            // The limit of 5 leaves any further dashes inside the last part. "S-N-1-2-3" gives sid
            // S, sysname N and serial {1,2,3}, while "S-N-1-2-3-4" leaves "3-4" as the fifth part,
            // which fails isInteger and is reported as unrecognised.
            String[] params = qrCodeContent.split("-", 5);
            if (params.length == 5 && isInteger(params[2]) && isInteger(params[3]) && isInteger(params[4])) {
                final int[] serial = new int[3];
                serial[0] = Integer.parseInt(params[2]);
                serial[1] = Integer.parseInt(params[3]);
                serial[2] = Integer.parseInt(params[4]);
                // sid and sysname are appended to the URL as they are, without encoding. The
                // response supplies the gateway's WAN address for openDoor.
                HttpUtil.post(this, ServerAddress.DOOR_SERVER + "&sid=" + params[0]
                                + "&sysname=" + params[1],
                        null, new ResultCallback<DoorResponse>() {

                            @Override
                            public void onDataReceived(final DoorResponse response) {
                                // openDoor blocks on connect and sleep, so it runs on its own
                                // thread rather than in the callback.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openDoor(response.getResult().getWanip(), serial);
                                    }
                                }).start();
                            }

                            @Override
                            public void onError(int what) {
                                Toast.makeText(MainActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                            }

                        });
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "不能识别此二维码"));
            }
        }
        // 通知HomeFragment处理扫一扫返回结果
        if (mHomeFragment != null) {
            mHomeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Accepts any value that Integer.parseInt takes. A value outside the int range, such as
     * "99999999999", or an empty string returns false.
     */
    private static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Blocking, so it must run off the main thread. It connects to wanIp on port 4001, starts the
     * engine, waits one second, sets the gateway key and logs in. After a successful login it
     * sends one Instruction carrying the three serial numbers. Each terminal login or send
     * callback posts a result message and releases the communicater.
     */
    private void openDoor(String wanIp, final int[] serial) {
        try {
            final KLWCommunicater klwCommunicater = new KLWCommunicater(wanIp, 4001);
            // The listener only logs newly added devices whose getD5() returns 5; it does not
            // affect the unlock steps.
            klwCommunicater.addDeviceListener("_add_device_listener_", new IDeviceListner() {

                @Override
                public void onDeviceChange(CRMDevice device, BufferType type) {

                }

                @Override
                public void onAddNewDevice(CRMDevice crmDevice, BufferType type) {
                    if (crmDevice.getD5() == 5)//是否为门锁设备
                    {
                        Log.e(TAG, "门锁设备:" + crmDevice);
                    }
                }
            });
            boolean isSuccess = klwCommunicater.connect();
            if (isSuccess) {
                klwCommunicater.startEngine();
                Thread.sleep(1000);
                klwCommunicater.setGwkey("GATEWAY_KEY_PLACEHOLDER");// 设置网关密码
                klwCommunicater.login(new ICRMInstructionCallBack() {

                    @Override
                    public void onTimeOut() {
                        mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "登录超时"));
                        klwCommunicater.release();
                    }

                    @Override
                    public void onSuccess() {
                        // The three scanned serial numbers fill the middle of the instruction,
                        // between two fixed leading values and two trailing zeros.
                        klwCommunicater.asynSend(new Instruction(0xf3, 0x9a, serial[0], serial[1], serial[2], 0, 0), new ICRMInstructionCallBack() {

                            @Override
                            public void onTimeOut() {
                                mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "开锁超时，请重试"));
                                klwCommunicater.release();
                            }

                            @Override
                            public void onSuccess() {
                                mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "开锁成功"));
                                klwCommunicater.release();
                            }

                            @Override
                            public void onFail() {
                                mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "开锁失败，请重试"));
                                klwCommunicater.release();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "登录失败，网关密码错误"));
                        klwCommunicater.release();
                    }
                });
            }
        } catch (CleveroomConnException e) {
            mHandler.sendMessage(mHandler.obtainMessage(ACTION_SHOW_MESSAGE, "连接异常"));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void protectApp() {

    }

    @Override
    protected void onDestroy() {
        hideDialog();
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_sao})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sao:
                showShare();
                break;
        }
    }

    /**
     * Builds a popup 190 dp wide that does not take focus. The transparent background together
     * with setOutsideTouchable lets touches outside close it. The popup is only built here, not
     * shown. Its first item opens the scan notice, "add" only closes the popup, and the third item
     * shares.
     */
    public void initPopupwindow() {
        View v = getLayoutInflater().inflate(R.layout.pop_home,
                null);
        mPwMenu = new PopupWindow(v, UiHelper.dp2px(190f), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        mPwMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwMenu.setOutsideTouchable(true);
        mPwMenu.setAnimationStyle(R.style.popwin_anim_style);

        LinearLayout ll_introduce = (LinearLayout) v.findViewById(R.id.ll_introduce);
        LinearLayout ll_managment = (LinearLayout) v.findViewById(R.id.ll_managment);
        LinearLayout ll_add = (LinearLayout) v.findViewById(R.id.ll_add);

        ll_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwMenu.dismiss();
                showDialog();
            }
        });
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwMenu.dismiss();
            }
        });
        ll_managment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
                mPwMenu.dismiss();
            }
        });
    }

    /***
     * 智慧亭使用提示
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();

        TextView title, title1, sure, cancel;
        title = (TextView) dialog.findViewById(R.id.tv_title);
        title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        sure = (TextView) dialog.findViewById(R.id.tv_ok);
        cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        title.setText("温馨提示");
        title1.setText("欢迎您进入智慧亭，当您进入后，智慧亭里的设备需要您的爱护，如有人为损坏需要负责，自您进入起自动生效");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_QR_CODE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 分享
     */
    private void showShare() {
        // Has to run first because setImagePath below reads the file this call writes. If writing
        // fails, the share sheet still opens.
        saveLogo();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle("智慧兴隆");
        // 标题链接
        oks.setTitleUrl(ServerAddress.SHARE);
        // 分享文本
        oks.setText("便民、惠民，咱兴隆台区老百姓自己的APP！");
        // 图片的本地路径，由saveLogo()写入
         oks.setImagePath(Environment.getExternalStorageDirectory()+"/"+"ic_logo.png");
        // 分享链接
        oks.setUrl(ServerAddress.SHARE);
        // 评论
        oks.setComment("百姓生活的贴身小秘书");
        // 网站名称
        oks.setSite( ServerAddress.SHARE);
        // 网站地址
        oks.setSiteUrl(ServerAddress.SHARE);

       oks.show(this);

    }

    /***
     * 把assets中的图标复制到SD卡，供分享使用
     */
    @SneakyThrows
    private void saveLogo() {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getAssets().open("ic_tubiao.png");
            File file = new File(Environment.getExternalStorageDirectory()+"/"+"ic_logo.png");
            if(!file.exists()){
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            int len = 0;
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            is.close();
        } catch (Exception e) {
            Log.e(TAG, "saveLogo failed", e);
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
        }

    }

    /**
     * Closes c if it is non-null and ignores any IOException, so cleanup in finally cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }



    /**
     * Keeps only a weak reference to the activity, so pending messages do not keep a destroyed
     * screen alive. Each ACTION_SHOW_MESSAGE becomes a snackbar anchored on mIvSao, with the text
     * from String.valueOf(msg.obj).
     */
    private static class MyHandler extends Handler {
        private WeakReference<MainActivity> mActivity;

        public MyHandler(MainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ACTION_SHOW_MESSAGE:
                    SnackBarUtils.showSnackBar(mActivity.get().mIvSao, String.valueOf(msg.obj));
                    break;
            }
        }
    }

    /**
     * 设置用户编号为推送的标识别名
     */
    void setAlias(String alias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;

        TagAliasOperatorHelper.getInstance().handleAction(this, ++TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * 初始化各个厂商推送
     */
    private void initPush() {
        Log.i("xinghaoleixng", Build.MANUFACTURER + "");
        String manufacturer = Build.MANUFACTURER;
        // The match ignores case, and the first branch also unregisters the Mi push client so only
        // one service delivers messages.
        if ("huawei".equalsIgnoreCase(manufacturer) || "honor".equalsIgnoreCase(manufacturer)) {
            // 初始化华为推送服务
            HuaweiPushUtil.init(this).connect(this);
            // 取消小米推送
            MiPushClient.unregisterPush(this);
        } else if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            // 获取小米推送APP_ID和APP_KEY，并初始化服务
            String APP_ID_KEY = SystemUtil.getMetaInfo(this, "MI_PUSH_INFO");
            // The MI_PUSH_INFO metadata holds "id,key": the part before the first comma is the app
            // id and the part after it is the app key.
            if (APP_ID_KEY != null) {
                MiPushClient.registerPush(this, APP_ID_KEY.split(",")[0],
                        APP_ID_KEY.split(",")[1]);
                // BackGroundService is started only when DeviceUtil reports a ROM other than MIUI.
                if (DeviceUtil.getRomType() != DeviceUtil.ROM_TYPE.MIUI) {
                    // 开启后台服务接收推送消息
                    startService(new Intent(this, BackGroundService.class));
                }
            }
        }
    }

    @Override
    public void onStop() {
        // hideDialog runs on every stop, before super.onStop.
        hideDialog();
        super.onStop();
    }

}
