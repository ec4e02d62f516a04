/*
 * Turns this view into a login button: once a click listener is set, each click calls
 * processJDAouth. That method opens a web login page when the helper reports no API support,
 * reports success at once when an A2 already exists, and otherwise opens the companion app through
 * openJDApp. The app's reply arrives as a broadcast that this view's receiver turns into
 * loginWithToken. After a login succeeds and the callback gives a non-empty toUrl, a jump token is
 * requested, and its handler builds the page URL or falls back to reLogin.
 * shouldOverrideUrlLoading handles web redirects to the custom scheme by calling bindLogin or
 * smsVerifyLogin.
 */
package com.cyvilio.oauth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import authorization.jd.com.authorization.R;

import com.cyvilio.InterfaceActivity;
import com.cyvilio.utils.LogUtil;
import com.cyvilio.utils.SpUtils;
import com.cyvilio.utils.ToastUtils;
import com.cyvilio.webview.view.WebViewActivity;

import jd.wjlogin_sdk.common.WJLoginHelper;
import jd.wjlogin_sdk.common.listener.OnCommonCallback;
import jd.wjlogin_sdk.common.listener.OnDataCallback;
import jd.wjlogin_sdk.model.ErrorResult;
import jd.wjlogin_sdk.model.FailResult;
import jd.wjlogin_sdk.model.ReqJumpTokenResp;

/**
 * 1.授权登录
 * 2.京东APP不支持授权登录时走H5登录
 */
public class JdAutho extends RelativeLayout {
    /**
     * Custom URL scheme that web login pages redirect to; shouldOverrideUrlLoading intercepts any
     * URL with this scheme.
     */
    private static final String JDSC_UNION_SCHEME = "jdlogin.safecheck.jdmobile";
    private BroadcastReceiver jdResponseReceiver;
    private WJLoginHelper helper;
    private String thirdToken;
    private Context context;
    /**
     * Stamp of the latest receiver registration across all instances; a receiver whose own stamp
     * in curretRegistjdToken differs has been superseded. E.g. view A registers at 100 and view B
     * at 200, so A's receiver sees 100 ≠ 200 and unregisters without acting.
     */
    private static long registjdToken;
    private long curretRegistjdToken;
    private OnJDAuthoCallback onAuthoCallBack;


    /**
     * Constructors without a callback register no receiver here; processJDAouth registers one
     * before it opens the app.
     */
    public JdAutho(Context context) {
        super(context);
        this.context = context;
    }

    public JdAutho(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public JdAutho(Context context, OnJDAuthoCallback onAuthoCallBack) {
        super(context);
        this.context = context;
        initJDReceiver();
        setOnAuthoCallBack(onAuthoCallBack);
    }

    public JdAutho(Context context, AttributeSet attrs, OnJDAuthoCallback onAuthoCallBack) {
        super(context, attrs);
        this.context = context;
        initJDReceiver();
        setOnAuthoCallBack(onAuthoCallBack);
    }

    /**
     * Keeps at most one receiver per instance: while jdResponseReceiver is non-null the call
     * returns early and the registration stamp is not renewed.
     */
    private void initJDReceiver() {
        if (jdResponseReceiver != null)
            return;
        jdResponseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (curretRegistjdToken != registjdToken) {
                    context.unregisterReceiver(this);
                    jdResponseReceiver = null;
                    return;
                }
                thirdToken = intent.getStringExtra("thirdToken");// 获取响应
                // An empty or missing thirdToken means the app returned without authorizing; only
                // a toast is shown and the callback is not told.
                if (!TextUtils.isEmpty(thirdToken)) {
                    UserUtil.getWJLoginHelper().loginWithToken(thirdToken, loginWithTokenOnCommonCallback);
                } else { // 授权登录失败
                    ToastUtils.showToast(context.getApplicationContext(), context.getString(R.string.authpried_login_failed));
                }
                // The receiver is one-shot: after handling a reply it unregisters and clears the
                // field, so a later login registers afresh.
                context.unregisterReceiver(this);
                jdResponseReceiver = null;
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(InterfaceActivity.BROADCAST_FROM_JINGDONGLOGIN);//注册通知
        // Both stamps get the same value, so this instance's receiver stays active until another
        // registration changes the static one.
        curretRegistjdToken = registjdToken = System.currentTimeMillis();
        // 只收持有本应用签名权限者（InterfaceActivity）发出的通知；最后在不必要的情况下注销广播
        context.registerReceiver(jdResponseReceiver, filter, context.getPackageName() + ".permission.JD_LOGIN", null);
    }


    @Override
    public void setOnClickListener(final OnClickListener l) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(v);
                }
                processJDAouth();


            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check avoids a second unregister, since unregisterReceiver throws for a
        // receiver that is not registered.
        if (jdResponseReceiver != null) {
            context.unregisterReceiver(jdResponseReceiver);
            jdResponseReceiver = null;
        }
    }

    private OnCommonCallback openJDCommonCallback = new OnCommonCallback() {

        @Override
        public void onSuccess() {
            return;
        }

        @Override
        public void onError(ErrorResult errorResult) {
            if (onAuthoCallBack != null)
                onAuthoCallBack.onError(errorResult);
            return;
        }

        @Override
        public void onFail(FailResult failResult) {
            if (onAuthoCallBack != null)
                onAuthoCallBack.onFail(failResult);
            return;
        }
    };


    public void processJDAouth() {
        helper = UserUtil.getWJLoginHelper();
        helper.setDevelop(0);

        if (!helper.isJDAppSupportAPI()) {//京东APP不支持授权登录，走H5登录
            // With no callback the return URL is empty; getH5UnionLoginUrl returns it unchanged if
            // a pt_key is stored.
            WebViewActivity.start(UserUtil.getH5UnionLoginUrl(onAuthoCallBack != null ? onAuthoCallBack.toUrl() : ""), context, JdAutho.this);
            return;
        }

        // An existing A2 skips the app entirely; with no callback this branch returns silently,
        // and an empty toUrl stops after onSuccess.
        if (helper.isExistsA2()) {//a2存在
            if (onAuthoCallBack != null) {
                onAuthoCallBack.onSuccess();
                if (!TextUtils.isEmpty(onAuthoCallBack.toUrl())) {
                    UserUtil.getWJLoginHelper().reqJumpToken(UserUtil.getH5JumpUrlToken(onAuthoCallBack.toUrl(), UserUtil.appName), h5LoginToken);
                }
            }
            return;
        }
        // The receiver must be registered before openJDApp so the reply broadcast is not missed.
        initJDReceiver();
        helper.openJDApp(context.getApplicationContext(), InterfaceActivity.RETURN_URL, openJDCommonCallback);
    }

    /**
     * Same as the app route of processJDAouth but without the A2 shortcut, so a failed jump-token
     * request is not simply repeated with the same A2; the web page opens through a plain Intent
     * carrying the url extra.
     */
    private void reLogin() {//重新登录
        helper = UserUtil.getWJLoginHelper();
        helper.setDevelop(0);
        if (!helper.isJDAppSupportAPI()) {//京东APP不支持授权登录，走H5登录
            String url = onAuthoCallBack != null ? onAuthoCallBack.toUrl() : "";
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", UserUtil.getH5UnionLoginUrl(url));
            context.startActivity(intent);
            return;
        }
        initJDReceiver();
        helper.openJDApp(context.getApplicationContext(), InterfaceActivity.RETURN_URL, openJDCommonCallback);
    }

    private OnCommonCallback loginWithTokenOnCommonCallback = new OnCommonCallback() {

        @Override
        public void onSuccess() {
            // helper was set by processJDAouth or reLogin before openJDApp, so it holds the login
            // that just succeeded.
            SpUtils.putPreferences("A2", helper.getA2());//记住A2
            LogUtil.i("OtherAppInterface", "授权登录成功");
            // The token is used once and cleared after the exchange.
            thirdToken = null;

            if (onAuthoCallBack != null) {
                onAuthoCallBack.onSuccess();
                if (!TextUtils.isEmpty(onAuthoCallBack.toUrl())) {
                    UserUtil.getWJLoginHelper().reqJumpToken(UserUtil.getH5JumpUrlToken(onAuthoCallBack.toUrl(), UserUtil.appName), h5LoginToken);
                }
            }

        }

        @Override
        public void onError(ErrorResult errorResult) {
            LogUtil.i("OtherAppInterface", "授权登录 error");
            if (onAuthoCallBack != null)
                onAuthoCallBack.onError(errorResult);
        }

        @Override
        public void onFail(FailResult failResult) {
            LogUtil.i("OtherAppInterface", "授权登录" + failResult.getMessage());
            if (onAuthoCallBack != null)
                onAuthoCallBack.onFail(failResult);
        }
    };


    /**
     * 设置授权回调函数
     *
     * @param callBack
     */
    public void setOnAuthoCallBack(OnJDAuthoCallback callBack) {
        this.onAuthoCallBack = callBack;
    }

    /**
     * Returns true for every URL with the custom scheme, so the WebView does not load it, and
     * false for all others; a matching URL whose query lacks the wjlogin marker is swallowed with
     * no action.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (JDSC_UNION_SCHEME.equals(uri.getScheme())) {
            String query = uri.getQuery();
            if (!TextUtils.isEmpty(query) &&
                    (query.contains("\"typelogin_in\":\"wjlogin\"")
                            || "wjlogin".equals(uri.getQueryParameter("typelogin_in")))) {
                final String status = uri.getQueryParameter("status");
                String loginToken = null;
                String safeToken = uri.getQueryParameter("safe_token");
                // A token counts only when status is "true"; otherwise the safe token is tried.
                // E.g. typelogin_in=wjlogin&status=true&token=abc calls bindLogin("abc"), while
                // status=false&safe_token=s calls smsVerifyLogin("s").
                if ("true".equals(status)) {
                    loginToken = uri.getQueryParameter("token");
                }

                if (!TextUtils.isEmpty(loginToken)) {
                    bindLogin(loginToken);
                } else if (!TextUtils.isEmpty(safeToken)) {
                    smsVerifyLogin(safeToken);

                } else {
                    Toast.makeText(context, "关联帐号失败", Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Fills the format by position and inserts the values as given; e.g. base B, token T and back
     * URL R give B?appid=<APPID>&token=T&returnurl=R.
     */
    public static String jumpFengkongM(String h5fkUrl, String token, String backUrl) {
        return String.format("%1$s?appid=%2$s&token=%3$s&returnurl=%4$s",
                h5fkUrl, UserUtil.APPID, token, backUrl);
    }

    /**
     * Only success reaches the callback; errors and failures appear just as toasts, with a fixed
     * message when the error text is null.
     */
    public void bindLogin(final String wjToken) {
        UserUtil.getWJLoginHelper().bindAccountLogin(wjToken, new OnCommonCallback() {
            @Override
            public void onSuccess() {
                if (onAuthoCallBack != null)
                    onAuthoCallBack.onSuccess();
            }

            @Override
            public void onError(ErrorResult errorResult) {
                String toastMessage = "矮油，程序出错了！";
                if (errorResult.getErrorMsg() != null) {
                    toastMessage = errorResult.getErrorMsg();
                }
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(FailResult failResult) {
                Toast.makeText(context, failResult.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Passes the safe token from the web page to h5BackToApp; failures are both forwarded and
     * toasted, while errors are only forwarded.
     */
    public void smsVerifyLogin(String wjToken) {
        UserUtil.getWJLoginHelper().h5BackToApp(wjToken, new OnCommonCallback() {

            @Override
            public void onSuccess() {
                if (onAuthoCallBack != null)
                    onAuthoCallBack.onSuccess();
            }

            @Override
            public void onError(ErrorResult errorResult) {
                if (onAuthoCallBack != null)
                    onAuthoCallBack.onError(errorResult);
            }

            @Override
            public void onFail(FailResult failResult) {
                if (onAuthoCallBack != null)
                    onAuthoCallBack.onFail(failResult);
                Toast.makeText(context, failResult.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Receives the jump token requested after a successful login and turns it into a page URL
     * through UserUtil.getH5JumpUrl.
     */
    OnDataCallback<ReqJumpTokenResp> h5LoginToken = new OnDataCallback<ReqJumpTokenResp>() {
        @Override
        public void onSuccess(ReqJumpTokenResp responseJson) {
            //获取wjmpkey后，使用该值拼接url，通过webview打开
            if (onAuthoCallBack != null) {
                // A false return from onPtKeyReady means the callback did not handle the URL, so
                // it opens in WebViewActivity instead.
                if (!onAuthoCallBack.onPtKeyReady(UserUtil.getH5JumpUrl(responseJson, onAuthoCallBack.toUrl()))) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", UserUtil.getH5JumpUrl(responseJson, onAuthoCallBack.toUrl()));
                    context.startActivity(intent);
                }
            }

        }

        @Override
        public void onError(ErrorResult errorResult) {
            // Jump-token errors and failures both restart the login through reLogin.
            reLogin();
        }

        @Override
        public void onFail(FailResult failResult) {
            reLogin();
        }
    };

    /**
     * Reads the cookie string for url, takes the first ';'-separated segment containing pt_key and
     * returns the text after its first '='. E.g. "a=1; pt_key=xyz; b=2" yields "xyz", which is
     * also saved to preferences; with no cookie or no match it returns "".
     */
    private String getPt_key(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        String pt_key = "";
        if (!TextUtils.isEmpty(cookies)) {
            String[] cookie = cookies.split(";");

            if (cookie.length > 0) {
                for (int i = 0; i < cookie.length; i++) {
                    if (cookie[i].contains("pt_key")) {
                        pt_key = cookie[i].split("=")[1];

                        if (!TextUtils.isEmpty(pt_key))
                            SpUtils.putPreferences("pt_key", pt_key);
                        break;
                    }
                }
            }
        }

        return pt_key;
    }

    /**
     * Empty defaults let subclasses override only the outcomes they need. toUrl gives the page to
     * open after login, and an empty value skips the jump-token step; onPtKeyReady returns whether
     * it handled the jump URL itself.
     */
    public abstract static class OnJDAuthoCallback extends OnCommonCallback {

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail(FailResult failResult) {
        }

        @Override
        public void onError(ErrorResult errorResult) {
        }


        public abstract String toUrl();

        public abstract boolean onPtKeyReady(String jumpUrl);
    }
}
