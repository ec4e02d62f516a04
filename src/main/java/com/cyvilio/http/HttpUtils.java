/*
 * Static HTTP helper built around shared static state. init stores an app code and a header value
 * derived from the process name, and context must be set before httpPost, which uses it for the
 * connectivity check. httpPost serialises a parameter map to JSON and hands post to
 * ThreadPoolUtil. post opens the connection through initHttps, writes the body, reads the whole
 * reply and routes it to ResponseCallbackHandler by the reply's code field, so those callbacks run
 * on the pool thread.
 */
package com.cyvilio.http;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.cyvilio.utils.LogUtil;
import com.cyvilio.utils.MD5Util;
import com.cyvilio.utils.ThreadPoolUtil;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 网络请求工具类
 */
public class HttpUtils {
    public static String tag = "HttpUtlis---";
    private static HttpURLConnection http;
    public static String CHARSET_UTF8 = "UTF-8";
    /**
     * The only reply code treated as success; any other code value goes to onError.
     */
    private static String resultCode = "000000";
    private static String appCode;
    private static String packageName;
    /**
     * Must be set before httpPost, because isNetworkConnected calls getSystemService on it.
     */
    public static Context context;

    private HttpUtils() {
    }

    public static void init(Context c,String code,String appsecret){
        appCode=code;
        context=c;
        try {
            // The packageName header holds whatever MD5Util.md5 returns for the process name and
            // appsecret; if that throws, packageName stays null.
            packageName = MD5Util.md5(getAppProcessName(c),appsecret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有应用
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // Matches this process's pid against the running-process list and returns an empty string
        // when no entry matches.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回包名
        }
        return "";
    }

    /**
     * 使用POST请求
     *
     * @param url
     * @param params
     * @param handler
     */
    public static void httpPost(final String url, final Map<String, String> params, final ResponseCallbackHandler handler) {
        // When offline the call fails fast on the caller's thread with onNetworkError then
        // onFinish, and no request is made.
        if (!isNetworkConnected(context)) {
            if (handler != null) {
                handler.onNetworkError();
                handler.onFinish();
            }
            return;
        }
        // Serialised before the hand-off, so later changes to the map don't reach the body; a null
        // map becomes the JSON text null.
        final String param = toJson(params);

        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                HttpUtils.post(url, param, handler);
            }
        });
    }



    /**
     * 请求方式：POST
     */
    public static void post(String uri, String jsonStr, final ResponseCallbackHandler handler) {
        // Runs synchronously on the calling thread. Any exception goes to onNetworkError,
        // including a failed connect, an error status making getInputStream throw, a malformed
        // reply, or an exception thrown by handler.onSuccess itself. onFinish comes last on every
        // path when the handler is non-null.
        HttpURLConnection httpConn = null;
        try {
            httpConn = initHttps(uri, "POST", null, false);
            OutputStream oos = httpConn.getOutputStream();
            oos.write(jsonStr.getBytes(CHARSET_UTF8));
            oos.flush();
            oos.close();
            InputStream inputStream = httpConn.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, CHARSET_UTF8));
            String line;
            StringBuffer buffer = new StringBuffer();
            // readLine drops line breaks, so a multi-line reply is joined without separators.
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
            inputStream.close();
            if (httpConn != null) {
                httpConn.disconnect();
            }
            if (handler != null) {
                // An empty body calls neither onSuccess nor onError; only onFinish follows.
                if (!TextUtils.isEmpty(buffer)) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = jsonParser.parse(buffer.toString()).getAsJsonObject();
                    // The reply must be a JSON object with code and message.
                    // {"code":"000000","message":"ok"} sends the full raw text to onSuccess, while
                    // {"code":"100","message":"bad"} gives onError("100","bad"). A missing field
                    // makes get return null and the call throw, which ends in onNetworkError.
                    String code = jsonObject.get("code").getAsString();
                    String message = jsonObject.get("message").getAsString();
                    if (resultCode.equals(code)) {
                        handler.onSuccess(buffer.toString());
                    } else {
                        handler.onError(code, message);
                    }
                }
                LogUtil.e(tag,"onSuccess");
                LogUtil.e(tag, "onSuccess:" + buffer.toString());
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            if (handler!=null){
                handler.onNetworkError();
            }
        } finally {
            // Disconnect in finally also covers the failure paths, which skip the earlier
            // disconnect.
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
        if (handler!=null){
            handler.onFinish();
        }
    }


    /**
     * 设置GET、POST请求Header
     *
     * @param urlLink
     * @param method
     * @param header
     * @return
     */
    private static HttpURLConnection initHttps(String urlLink, String method, Map<String, String> header, boolean verifyClient) throws IOException,
            NoSuchAlgorithmException, NoSuchProviderException, KeyManagementException {

        // An SSLContext built with default key and trust managers supplies the socket factory. If
        // it can't be created, null is returned and post's first use of the connection throws into
        // its catch.
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // default trust managers validate the server certificate chain
            sslContext.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }

        SSLSocketFactory ssf = sslContext.getSocketFactory();
        URL url = new URL(urlLink);
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setConnectTimeout(25000);
        http.setReadTimeout(25000);
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        http.setRequestProperty("Accept", "*/*");
        // Every request carries the appCode, packageName and clientType headers. Caller headers
        // are applied afterwards, so one with the same name replaces them; post passes none.
        http.setRequestProperty("appCode", appCode);
        http.setRequestProperty("packageName", packageName);
        http.setRequestProperty("clientType", "android");
        if (header != null && !header.isEmpty()) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                http.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        // The socket factory is set only on HTTPS connections; plain http URLs ignore it.
        if (http instanceof HttpsURLConnection) ((HttpsURLConnection) http).setSSLSocketFactory(ssf);
        // Output must be enabled before connect so post can write the body afterwards.
        http.setDoOutput(true);
        http.setDoInput(true);
        http.connect();

        return http;
    }

    /**
     * 1. 把HashMap里面的key和value拼接成name=value
     * 2. 多个name=value中间用"&"链接
     *
     * @param params
     * @return
     */
    public static String map2Url(Map<String, String> params) {
        // Returns null, not an empty string, for a null or empty map. Values are URL-encoded but
        // keys are not, and an empty value leaves just key=. For example, {a:"x y", b:""} gives
        // a=x+y&b=, in the map's iteration order.
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                stringBuffer.append("&");
            }
            stringBuffer.append(entry.getKey());
            stringBuffer.append("=");
            if (!TextUtils.isEmpty(entry.getValue())) {
                try {
                    stringBuffer.append(URLEncoder.encode(entry.getValue(), CHARSET_UTF8));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 判断是否有网络连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is reported when there is no ConnectivityManager or no active network; otherwise
        // the active network's availability decides.
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }


    /**
     * 网络请求回调接口
     */
    public interface ResponseCallbackHandler {
        /**
         * onSuccess receives the raw reply text and onError the server's code and message.
         * onNetworkError covers both the offline case and any exception in post, and onFinish
         * follows each of them.
         */
        void onSuccess(String data); //回调数据
        void onError(String code ,String message); //回调数据

        void onNetworkError(); //网络异常

        void onFinish(); //网络完成
    }






    /**
     * 作用：设置证书
     */
    private static KeyStore setCertificates(InputStream... certificates) {
        try {
            // Builds an in-memory keystore from X.509 certificate streams, aliased "0", "1" and so
            // on in argument order. Each stream is closed after it is read, and any failure
            // returns null.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                }
            }
            return keyStore;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object object) {
        // One Gson instance is created lazily and shared by toJson and fromJson.
        if(gson == null) {
            gson = new Gson();
        }

        String json = null;
        if (object == null) {
            json = gson.toJson(JsonNull.INSTANCE);
        }else{
            try {
                json = gson.toJson(object);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public static Object fromJson(String json, Type type) {
        if(gson == null) {
            gson = new Gson();
        }
        Object object = null;
        try {
            // Malformed JSON is logged and null returned, so callers must check the result.
            object = gson.fromJson(json,type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return object;
    }

    private static Gson gson;
}
