/*
 * Shows a launch screen with a skip countdown label and, when a saved token file exists, restores
 * the token into PublicVariable and requests the user's profile in the background. A one-second
 * countdown then opens the guide or main screen chosen by homeScreen, and tapping the label skips
 * ahead. getUserMenu fetches a custom menu, trims it, appends a "more" entry, stores it globally
 * and starts a second countdown with its own skip listener. Both countdowns share the time field,
 * and server replies arrive on UI handlers that are passed into APIHelper callbacks.
 */
package com.raltaro.wisdomcity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.garrenex.zhxl.activity.GuideActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltaro.wisdomcity.base.BaseActivity;
import com.raltaro.wisdomcity.constants.APIConstant;
import com.raltaro.wisdomcity.constants.CODE;
import com.raltaro.wisdomcity.entity.menu.MoreMenuBean;
import com.raltaro.wisdomcity.entity.user.LoginUserBean;
import com.raltaro.wisdomcity.utils.APIHelper;
import com.raltaro.wisdomcity.utils.PublicVariable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends BaseActivity {
    /**
     * Filled by handlerUserMenu from the server reply and then copied into
     * PublicVariable.myMenuList.
     */
    List<MoreMenuBean.AddListBean> myMenuList;
    private TextView tvTime;
    /**
     * The first skip listener in onCreate acts only while this is false.
     */
    private Boolean isAuto = false;
    /**
     * Seconds left on the label; both countdown handlers decrement this same counter.
     */
    private int time = 3;
    /**
     * Ticks once per second. Each tick lowers time, shows the remaining seconds, and opens
     * MainActivity at zero without rescheduling (the first-run guide instead, until its last page
     * was tapped). Example: starting at 3, it shows 2, 1, 0, so
     * MainActivity opens about three seconds after onCreate.
     */
    private Handler handlerTime = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            tvTime.setText("跳过 " + time + "s");
            if (time == 0) {
                // Drops any queued tick so the countdown stops once the next screen is opened.
                handlerTime.removeMessages(0);
                Intent intent = new Intent(LauncherActivity.this, homeScreen());
                startActivity(intent);
                return;
            }
            handlerTime.sendEmptyMessageDelayed(0, 1000);
        }
    };
    /**
     * Same countdown as handlerTime, but it is started only after the menu reply and navigates
     * through navToHome.
     */
    private Handler handlerTimeAutoLogin = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            tvTime.setText("跳过 " + time + "s");
            if (time == 0) {
                handlerTimeAutoLogin.removeMessages(0);
                navToHome();
                return;
            }
            handlerTimeAutoLogin.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * Points at token.txt in the app's private files directory once load has run.
     */
    File tokenfile = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_launcher);
        tvTime = (TextView) findViewById(R.id.tvTime);
        // An IOException from reading or closing the token file is only printed, so the launch
        // screen and its countdown still start.
        try {
            load();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Lets a tap skip the wait and stop pending ticks; handlerUserMenu later replaces this
        // listener.
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAuto) {
                    handlerTime.removeMessages(0);
                    Intent intent = new Intent(LauncherActivity.this, homeScreen());
                    startActivity(intent);
                }

            }
        });
        // Starts the countdown, so the first tick arrives one second after onCreate.
        handlerTime.sendEmptyMessageDelayed(0, 1000);

    }

    /**
     * If the file is absent, TOKEN is left as it was and no profile request is made; only the
     * first line of the file is read.
     */
    public void load() throws IOException {
        tokenfile = new File(getFilesDir(), "token.txt");
        if (tokenfile.exists()) {
            FileInputStream input = null;
            BufferedReader reader = null;
            try {
                input = new FileInputStream(tokenfile);
                reader = new BufferedReader(new InputStreamReader(input));
                String readStrLine = reader.readLine();

                // The token is stored before the first "##" separator
                PublicVariable.TOKEN = readStrLine.split("##")[0];
                // Requests the profile in the background right after TOKEN is set, while the
                // countdown keeps running.
                getUserInfo();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closing the reader also closes the wrapped FileInputStream.
                if (reader != null) {
                    reader.close();
                }
            }
        }
    }

    private void getUserInfo() {
        Map<String, Object> params = new HashMap<String, Object>();
        APIHelper apiHelper = new APIHelper();
        APIHelper.CommonCallback commonCallback = new APIHelper.CommonCallback(handlerUser);
        // Sends an empty parameter map; the reply is delivered to handlerUser through the
        // callback.
        apiHelper.getJson(0, "1", APIConstant.API_GET_USER_INFO, params,
                commonCallback, null);
    }

    private APIHelper.UIActivityHandler handlerUser = new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String responseBody, Map<String, Object> params) {
            JSONObject json = null;
            try {
                json = new JSONObject(responseBody);
                String data = json.getString("data");
                Boolean success = json.getBoolean("success");
                // If success is false, USER_INFO keeps its previous value; a missing "data" or
                // "success" key raises JSONException, which is only printed.
                if (success) {
                    Gson gson = new Gson();
                    PublicVariable.USER_INFO = gson.fromJson(data, new TypeToken<LoginUserBean>() {
                    }.getType());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onRequestError(int requestId, Response response, Exception e, Map<String, Object> params) {
            // Leaves error handling to the base UIActivityHandler.
            super.onRequestError(requestId, response, e, params);
        }
    };
    //自定义查询定制菜单接
    public void getUserMenu() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Asks for the menu whose sort code is the app's custom menu code.
        params.put(CODE.CODE_SORT_CODE, CODE.CODE_APP_Com_MENU);
        APIHelper apiHelper = new APIHelper();

        APIHelper.CommonCallback commonCallback = new APIHelper.CommonCallback(handlerUserMenu);
        apiHelper.getJson(0, "1", APIConstant.API_QUERY_BY_CODE, params,
                commonCallback, null);
    }

    private APIHelper.UIActivityHandler handlerUserMenu = new APIHelper.UIActivityHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String responseBody, Map<String, Object> params) {
            JSONObject json = null;
            try {

                json = new JSONObject(responseBody);
                String data = json.getString("data");
                Gson gson = new Gson();
                myMenuList = gson.fromJson(data, new TypeToken<List<MoreMenuBean.AddListBean>>() {
                }.getType());

                // For a null or empty list nothing is stored, but the auto-login countdown below
                // still starts.
                if (myMenuList != null && myMenuList.size() > 0) {
                    MoreMenuBean.AddListBean moreMenuBean = new MoreMenuBean.AddListBean();
                    moreMenuBean.setMuName("更多");
                    moreMenuBean.setIconUrl(CODE.CUSTOM_TYPE_MORE);
                    moreMenuBean.setMuCode(CODE.CUSTOM_TYPE_MORE);
                    // Keep at most seven menu entries, followed by the "more" entry
                    if (myMenuList.size() > 7) {
                        // Example: with 10 entries the first 7 are kept and "更多" is added, giving
                        // 8; with 3 entries the result is 3 plus "更多", giving 4.
                        myMenuList = myMenuList.subList(0, 7);
                        myMenuList.add(moreMenuBean);
                    } else {
                        myMenuList.add(moreMenuBean);
                    }
                    PublicVariable.myMenuList = myMenuList;
                }
                // Starts a second countdown that reuses the already-decremented time value.
                handlerTimeAutoLogin.sendEmptyMessageDelayed(0, 1000);
                // Replaces the onCreate listener, so from now on a tap stops the auto-login
                // countdown instead.
                tvTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handlerTimeAutoLogin.removeMessages(0);
                        navToHome();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void navToHome() {
        startActivity(new Intent(this, homeScreen()));
    }

    /** The first-run guide until its last page was tapped ("countLogin"), then the main screen. */
    private Class<?> homeScreen() {
        return SPUtil.getBoolean("countLogin") ? MainActivity.class : GuideActivity.class;
    }
}
