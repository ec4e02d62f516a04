// Stand-in for the JD union login SDK's WJLoginHelper (jd.wjlogin_sdk; private SDK, needs the JD app and JD's
// servers). Nothing here can sign in with JD: the JD app is looked up on the device and opened for its own login;
// every request that needs JD's servers (token login, binding, jump tokens, A2 refresh) fails on the main thread,
// and there is never an A2 ticket. Signing out always succeeds.
package jd.wjlogin_sdk.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import jd.wjlogin_sdk.common.listener.OnCommonCallback;
import jd.wjlogin_sdk.common.listener.OnDataCallback;
import jd.wjlogin_sdk.model.ClientInfo;
import jd.wjlogin_sdk.model.ErrorResult;
import jd.wjlogin_sdk.model.FailResult;
import jd.wjlogin_sdk.model.ReqJumpTokenResp;

public class WJLoginHelper {
    private static final String JD_APP = "com.jingdong.app.mall";
    private static final String NO_SERVER = "京东登录服务不可用";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private WJLoginHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static WJLoginHelper createInstance(Context context, ClientInfo clientInfo) {
        return new WJLoginHelper(context);
    }

    public void setDevelop(int develop) {
    }

    public boolean isJDAppSupportAPI() {
        try {
            context.getPackageManager().getPackageInfo(JD_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isExistsA2() { return false; }

    public String getA2() { return null; }

    public void openJDApp(Context c, String uri, final OnCommonCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(JD_APP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(c.getPackageManager()) == null) {
            main.post(() -> callback.onError(new ErrorResult(-1, "京东APP未安装")));
            return;
        }
        c.startActivity(intent);
        main.post(callback::onSuccess);
    }

    private void fail(final OnCommonCallback callback) {
        main.post(() -> callback.onFail(new FailResult(NO_SERVER)));
    }

    public void loginWithToken(String token, OnCommonCallback callback) { fail(callback); }

    public void bindAccountLogin(String token, OnCommonCallback callback) { fail(callback); }

    public void h5BackToApp(String token, OnCommonCallback callback) { fail(callback); }

    public void refreshA2(OnCommonCallback callback) { fail(callback); }

    public void reqJumpToken(String json, final OnDataCallback<ReqJumpTokenResp> callback) {
        main.post(() -> callback.onFail(new FailResult(NO_SERVER)));
    }

    public void exitLogin(OnCommonCallback callback) { main.post(callback::onSuccess); }
}
