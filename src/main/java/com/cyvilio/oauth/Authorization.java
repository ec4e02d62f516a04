/*
 * Singleton entry point. init configures HttpUtils and SpUtils, and getAuthorityInfo posts a
 * modelCode to access/authority, takes an app id and a model URL from the reply, and starts
 * JdAutho with them. Server and JdAutho errors go to the AuthorizationInterface from
 * setAuthorizationListener. That field is read each time a callback fires, so a listener set later
 * only sees later events.
 */
package com.cyvilio.oauth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.cyvilio.http.HttpUtils;
import com.cyvilio.utils.LogUtil;
import com.cyvilio.utils.SpUtils;
import com.cyvilio.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import jd.wjlogin_sdk.model.ErrorResult;
import jd.wjlogin_sdk.model.FailResult;

public class Authorization {
    private static Authorization authorization;
    private AuthorizationInterface authorizationInterface;
    /**
     * When non-null it replaces ServerAddress.HOST. access/authority is appended directly, so the
     * value needs a trailing /.
     */
    public static String baseUrl;
    public static final String TAG = "JdAuthorization-----";




    public static synchronized Authorization getInstance(){
        if (authorization==null){
            authorization = new Authorization();
        }
        return authorization;
    }

    /**
     * With an empty appCode, HttpUtils.init is skipped, so no appCode or packageName header values
     * are stored and only the application context is kept. Log printing follows the app's
     * debuggable flag.
     */
    public void init(Context c,String appCode,String appsecret){
        if (!TextUtils.isEmpty(appCode)) {
           HttpUtils.init(c,appCode,appsecret);
        } else {
           HttpUtils.context = c.getApplicationContext();
        }
        SpUtils.getPreferences(c);
        SpUtils.setPrintLog(isApkInDebug(c));
    }
    /**
     * Same as the three-argument init, except the caller decides whether logs print.
     */
    public void init(Context c,String appCode,String appsecret,boolean isDebug){
        if (!TextUtils.isEmpty(appCode)) {
            HttpUtils.init(c,appCode,appsecret);
        } else {
            HttpUtils.context = c.getApplicationContext();
        }
        SpUtils.getPreferences(c);
        SpUtils.setPrintLog(isDebug);
    }

    public void getAuthorityInfo(String toPage){
        Map<String, String> params = new HashMap<>();
        params.put("modelCode", toPage);
        HttpUtils.httpPost((baseUrl != null ? baseUrl : com.garrenex.zhxl.constants.ServerAddress.HOST) + "access/authority", params, new HttpUtils.ResponseCallbackHandler(){

            @Override
            public void onSuccess(String data) {
                if (TextUtils.isEmpty(data)){
                    return;
                }
                // fromJson returns null for malformed JSON, and the reply may lack data, so both
                // are checked before use.
                final AuthInfo info = (AuthInfo) HttpUtils.fromJson(data, new TypeToken<AuthInfo>() {}.getType());

                if (info==null){
                    return;
                }
                final AuthInfo.DataBean infoData = info.getData();
                if (infoData==null){
                    return;
                }

                // The app id is turned into text for Short.parseShort, so a non-numeric or null
                // id, or one outside -32768..32767, throws. Thrown inside onSuccess, that lands in
                // HttpUtils.post's catch and surfaces as onNetworkError, the toast below.
                UserUtil.APPID = Short.parseShort(infoData.getJdAppId() + "");
                new JdAutho(HttpUtils.context, new JdAutho.OnJDAuthoCallback() {
                    @Override
                    public String toUrl() {
                        return infoData.getModelUrl();
                    }

                    @Override
                    public boolean onPtKeyReady(String ptKey) {
                        return false;
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        super.onError(result);
                        // Only errors that carry a message reach the listener; code-only errors
                        // are just logged.
                        if (!TextUtils.isEmpty(result.getErrorMsg())){
                            if (authorizationInterface!=null) {
                                authorizationInterface.onError(result.getErrorMsg());
                            }
                            LogUtil.e(TAG,"JdErrorResult-----"+result.getErrorCode()+"------"+result.getErrorMsg());
                            return;
                        }
                        LogUtil.e(TAG,"JdErrorResult-----"+result.getErrorCode());
                    }

                    @Override
                    public void onFail(FailResult result) {
                        super.onFail(result);
                        // A FailResult without a message is neither forwarded nor logged.
                        if (!TextUtils.isEmpty(result.getMessage())){
                            if (authorizationInterface!=null) {
                                authorizationInterface.onFail(result.getMessage());
                            }
                            LogUtil.e(TAG,"JdFailResult-----"+result.getMessage());
                        }
                    }
                }).processJDAouth();
            }

            @Override
            public void onError(String code, String message) {
                // An empty message is only logged by code; with a message the listener is told and
                // the code is logged twice.
                if (!TextUtils.isEmpty(message)){
                    if (authorizationInterface!=null) {
                        authorizationInterface.onGetAuthorityInfoError(message);
                    }
                    LogUtil.e(TAG,"JdAuthorityInfo-----"+code+"----"+message);
                }
                LogUtil.e(TAG,"JdAuthorityInfo-----"+code);
            }

            @Override
            public void onNetworkError() {
                // Shown both when offline and when any exception occurs during the request or in
                // onSuccess.
                ToastUtils.showToast(HttpUtils.context, "网络异常！");
            }

            @Override
            public void onFinish() {

            }
        });
    }
    public void setAuthorizationListener(AuthorizationInterface authorizationInterface){
        this.authorizationInterface = authorizationInterface;
    }
    public interface AuthorizationInterface{
        void onGetAuthorityInfoError(String errorMsg);
        void onError(String errorMsg);//ErrorResult
        void onFail(String errorMsg);//FailResult
    }




    /**
     * 判断当前应用程序处于debug状态
     */
    private boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // The debuggable flag of the app's manifest decides; any exception counts as not
            // debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
