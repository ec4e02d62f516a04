/*
 * Handles an incoming deep-link intent when the activity resumes. It reads a token and an action
 * from the intent's data URI, and when the action matches thirdPartyLogin it re-broadcasts the
 * token inside this app's own package under BROADCAST_FROM_JINGDONGLOGIN. The query value params
 * is tried first, as JSON or as comma-separated key=value pairs. If that yields nothing, the raw
 * text after params= is tried, and the last resort is the plain token and action query parameters.
 */
package com.cyvilio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class InterfaceActivity extends Activity {
    public static final String BROADCAST_FROM_JINGDONGLOGIN = "com.jd.wjloginclient.jdloginreceiver";
    /** 返回主程序的回调规则 返回主程序通知京东用户登录成功 */
    public final static String RETURN_URL = "jdLogin.openApp.jdMobile://virtual?action=thirdPartyLogin";

    private static final String HOST_VIRTUAL = "virtual";
    private static final String HOST_ACTION = "thirdPartyLogin";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch is followed at once by finish(), so the activity lives only long enough to
        // forward the intent that launched it, and it shows no UI.
        dispatchJumpRequest(this, getIntent());
        finish();
    }

    public void dispatchJumpRequest(Context context, Intent intent) {
        Uri uri = intent.getData();
        // Both a data URI and a non-empty intent action are required, and a URI whose host is not
        // virtual is ignored without any callback.
        if (uri == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        if (HOST_VIRTUAL.equals(uri.getHost())){
            parserData(uri);//处理具体的逻辑
        }

    }

    private void parserData(Uri data){
        final String params = data.getQueryParameter("params");

        JSONObject paramsJSON = null;
        try {
            // If params is absent, the parser's startsWith on null throws, the catch sets
            // paramsJSON to null, and the plain token/action query parameters are used instead.
            paramsJSON = parseParamsJsonFromString(params);
            // Runs when params produced no keys. It re-reads everything after the first params= in
            // the whole URI, URL-decoding only text that begins with an encoded {". For example,
            // params={%22token%22:%22t1%22,%22action%22:%22thirdPartyLogin%22} decodes to a JSON
            // object.
            if (paramsJSON == null || paramsJSON.length() < 1) {
                String dataString = data.toString();

                String str = dataString.substring(dataString.indexOf("params=") + 7, dataString.length());
                if (str.startsWith("{%22")) {
                    str = URLDecoder.decode(str, "utf-8");
                }
                paramsJSON = parseParamsJsonFromString(str);
            }
        } catch (Exception e) {
            // fall back to plain query parameters
            paramsJSON = null;
        }
        String token;
        String action;
        // Any non-null paramsJSON is used, even one lacking token or action; optString then
        // returns empty strings and the check below sends nothing.
        if (paramsJSON != null) {
            token = paramsJSON.optString("token");
            action = paramsJSON.optString("action");
        } else {
            token = data.getQueryParameter("token");
            action = data.getQueryParameter("action");
        }


        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(action)) {
            if (action.equalsIgnoreCase(HOST_ACTION)) {//判断action  第三方登录时
                Intent broadcast = new Intent(BROADCAST_FROM_JINGDONGLOGIN);
                // setPackage limits delivery to receivers in this app's package, and the token
                // travels in the extra thirdToken.
                broadcast.setPackage(getPackageName());
                broadcast.putExtra("thirdToken", token);
                sendBroadcast(broadcast);
            }
        }
    }

    /**
     * Text starting with { is parsed as JSON, and malformed JSON leaves the empty object. Anything
     * else is split on commas into key=value pairs: "token=abc, action=thirdPartyLogin" gives both
     * keys, a piece without = is dropped, and a=b=c keeps only a=b.
     */
    private static JSONObject parseParamsJsonFromString(String paramsString) {
        JSONObject params = new JSONObject();
        if (!paramsString.startsWith("{")) {
            try {
                if (!TextUtils.isEmpty(paramsString)) {
                    for (String param : paramsString.trim().split(",")) {
                        String[] kv = param.trim().split("=");
                        if (kv.length >= 2) {
                            try {
                                params.put(kv[0], kv[1]);
                            } catch (JSONException e) {
                                // ignore
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        } else {
            try {
                params = new JSONObject(paramsString);
            } catch (JSONException e) {
                // ignore
            }
        }
        return params;
    }

}
