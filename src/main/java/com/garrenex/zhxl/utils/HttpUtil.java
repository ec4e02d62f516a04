/*
 * Static helpers that send HTTP requests through the shared OkHttpUtils client and turn each text
 * response into an object with Gson. Every request method builds one request (a GET, a raw JSON
 * POST, a form POST or a multipart upload) and then parses the body into the class or generic type
 * given by callback.getType(). A parsed result goes to callback.onDataReceived, and failures go to
 * callback.onError with -1. The class holds no state of its own. Every POST builder is tagged with
 * the caller's object so cancelTag can stop it, while get never attaches its tag.
 */
package com.garrenex.zhxl.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * OKHttp访问服务
 */
public class HttpUtil {
    /**
     * Cancels the OkHttpUtils requests that carry this tag; only the POST helpers below set a tag,
     * so requests started by get are not reached.
     */
    public static void cancelTag(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    /**
     * With sync true the request blocks the calling thread and both callbacks run on that thread
     * before get returns; with sync false the request is queued and get returns at once.
     */
    public static void get(Object tag, boolean sync, String url, final ResultCallback callback) {
        Log.e("HttpUtil", "Sending URL " + url);
        RequestCall requestCall = OkHttpUtils
                .get()
                .url(url)
                .build()
                .connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000);
        if (sync) {
            try {
                Response response = requestCall.execute();
                // string() reads the whole body into memory and consumes it, so the body cannot be
                // read a second time.
                String responseMsg = response.body().string();
                // replace removes every occurrence of the two marker strings, not just a leading
                // or trailing one, before the text reaches Gson; the async branch below does the
                // same and the two must stay in step.
                String newResponse = responseMsg.replace("**YGKJ", "").replace("YGKJ##", "");
                GsonBuilder gson = new GsonBuilder()
                        .serializeNulls();
                Gson gson2 = gson.create();
                Object m = gson2.fromJson(newResponse,
                        callback.getType());
                // Because this call is inside the try, a JsonParseException thrown from within
                // onDataReceived is also turned into onError(-1).
                callback.onDataReceived(m);

            } catch (IOException | JsonParseException e) {
                // IOException and JSON parse failures are mapped to onError here, and every failure
                // reports the same code, -1.
                callback.onError(-1);
                e.printStackTrace();
            }
        } else {
            // Async path: transport failures arrive in onError and are reported as -1, with the
            // exception dropped.
            requestCall.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    callback.onError(-1);
                }

                @Override
                public void onResponse(String responseMsg, int id) {
                    // Same marker stripping as the sync path.
                    String newResponse = responseMsg.replace("**YGKJ", "").replace("YGKJ##", "");
                    GsonBuilder gson = new GsonBuilder()
                            .serializeNulls();
                    Gson gson2 = gson.create();
                    Object m;
                    try {
                        m = gson2.fromJson(newResponse,
                                callback.getType());
                    } catch (JsonParseException e) {
                        callback.onError(-1);
                        return;
                    }
                    callback.onDataReceived(m);
                }
            });
        }

    }

    /**
     * Sends params unchanged as the body with a JSON content type. The X-AUTH-TOKEN header is
     * added only when authToken is non-null. No timeouts are set, so the client's defaults apply.
     * The response is parsed as received, without the marker stripping that get performs.
     */
    public static void postJson(Object tag, String url, String authToken, String params, final ResultCallback callback) {
        Log.e("HttpUtil", "Sending URL " + url + " with params " + params);
        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag);
        if (authToken != null) {
            builder.addHeader("X-AUTH-TOKEN", authToken);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(-1);
            }

            @Override
            public void onResponse(String response, int id) {
                GsonBuilder gson = new GsonBuilder()
                        .serializeNulls();
                Gson gson2 = gson.create();
                Object m = gson2.fromJson(response,
                        callback.getType());
                callback.onDataReceived(m);
            }
        });
    }

    /**
     * Sends params as form fields; a null map sends a form with no fields. The URL, the response
     * text and any error message are logged.
     */
    public static void post(Object tag, final String url, Map<String, String> params, final ResultCallback callback) {
        // format renders the fields as key=value pairs for the log line only; the request itself
        // is built from the map below.
        Log.e("HttpUtil", "Sending URL " + url + " with params " + format(params));
        final PostFormBuilder builder = OkHttpUtils.post()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        // Same 200000 ms timeouts as get.
        builder.build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("HttpUtil", "Sending URL " + url + " onError " + e.getMessage());
                callback.onError(-1);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("HttpUtil", "Sending URL " + url + " response " + response);
                    GsonBuilder gson = new GsonBuilder()
                            .serializeNulls();
                    Gson gson2 = gson.create();
                    Object m = gson2.fromJson(response,
                            callback.getType());
                    callback.onDataReceived(m);
                } catch (Exception e) {
                    Log.e("HttpUtil", "Sending URL " + url + " catch onError " + e.getMessage());
                    callback.onError(-1);
                }

            }
        });
    }

    /**
     * Multipart upload: the form fields are followed by one part per path in fileUrl, all under
     * the same field name "file" and each carrying the file's own name. fileUrl must be non-null
     * because its length is read. An empty array sends only the fields.
     */
    public static void postFiles(Object tag, String url, Map<String, String> params, final String[] fileUrl, final ResultCallback callback) {
        Log.e("HttpUtil", "Sending URL " + url + " with params " + format(params));
        PostFormBuilder builder = OkHttpUtils.post()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        File image;
        // Paths are wrapped as File objects without checking that they exist; parts keep the
        // array's order.
        for (int i = 0; i < fileUrl.length; i++) {
            image = new File(fileUrl[i]);
            builder.addFile("file", image.getName(), image);
        }
        builder.build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(-1);
            }

            @Override
            public void onResponse(String response, int id) {
                GsonBuilder gson = new GsonBuilder()
                        .serializeNulls();
                Gson gson2 = gson.create();
                Object m = gson2.fromJson(response,
                        callback.getType());
                callback.onDataReceived(m);
            }
        });

    }

    /**
     * Like postFiles, but when avatarUrl is non-null it is added first under the field "touxiang",
     * before the "file" parts. This method writes nothing to the log.
     */
    public static void postAvatar(Object tag, String url, Map<String, String> params, String avatarUrl, final String[] fileUrl, final ResultCallback callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        File image;
        if (avatarUrl != null) {
            image = new File(avatarUrl);
            builder.addFile("touxiang", image.getName(), image);
        }
        for (int i = 0; i < fileUrl.length; i++) {
            image = new File(fileUrl[i]);
            builder.addFile("file", image.getName(), image);
        }
        builder.build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(-1);
            }

            @Override
            public void onResponse(String response, int id) {
                GsonBuilder gson = new GsonBuilder()
                        .serializeNulls();
                Gson gson2 = gson.create();
                Object m = gson2.fromJson(response,
                        callback.getType());
                callback.onDataReceived(m);
            }
        });

    }

    /**
     * Uploads at most one file under "file"; a null fileUrl sends only the form fields.
     */
    public static void postVideo(Object tag, String url, Map<String, String> params, String fileUrl, final ResultCallback callback) {
        PostFormBuilder builder = OkHttpUtils.post()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        File image;
        if (fileUrl != null) {
            image = new File(fileUrl);
            builder.addFile("file", image.getName(), image);
        }
        builder.build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(-1);
            }

            @Override
            public void onResponse(String response, int id) {
                GsonBuilder gson = new GsonBuilder()
                        .serializeNulls();
                Gson gson2 = gson.create();
                Object m = gson2.fromJson(response,
                        callback.getType());
                callback.onDataReceived(m);
            }
        });

    }

    /**
     * Joins entries as key=value separated by "&", with no URL encoding, in the map's iteration
     * order. For example, {a=1, b=2} gives "a=1&b=2". A null or empty map gives "", and a null
     * value appears as the text "null".
     */
    public static String format(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The separator goes only before the second and later pairs, so there is no leading or
            // trailing "&".
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * Same as post, except that it also sends a "token" header with a constant value on every
     * call.
     */
    public static void postHeader(Object tag, final String url, Map<String, String> params, final ResultCallback callback) {
        Log.e("HttpUtil", "Sending URL " + url + " with params " + format(params));
        PostFormBuilder builder = OkHttpUtils.post()
                .url(url)
                .tag(tag);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.addHeader("token", "YOUR_TOKEN_HERE");
        builder.build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("HttpUtil", "Sending URL " + url + " onError " + e.getMessage());
                callback.onError(-1);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("HttpUtil", "Sending URL " + url + " response " + response);
                    GsonBuilder gson = new GsonBuilder()
                            .serializeNulls();
                    Gson gson2 = gson.create();
                    Object m = gson2.fromJson(response,
                            callback.getType());
                    callback.onDataReceived(m);
                } catch (Exception e) {
                    Log.e("HttpUtil", "Sending URL " + url + " catch onError " + e.getMessage());
                    callback.onError(-1);
                }

            }
        });
    }

}
