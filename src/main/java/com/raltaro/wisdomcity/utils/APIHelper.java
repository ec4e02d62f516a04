package com.raltaro.wisdomcity.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raltaro.wisdomcity.base.BaseActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP client of the older version's server (APIConstant URLs). Each request carries
 * PublicVariable.TOKEN as its Authorization header; the answer, a JSON object, reaches the
 * handler on the main thread.
 */
public class APIHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    /**
     * type "1" posts params as a form, any other type sends them as a GET query. requestId, tag and
     * params are handed back to the handler.
     */
    public void getJson(int requestId, String type, String url, Map<String, Object> params, CommonCallback callback, Object tag) {
        Request.Builder rb = new Request.Builder();
        if ("1".equals(type)) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
            rb.url(url).post(form.build());
        } else {
            HttpUrl.Builder ub = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    ub.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
            rb.url(ub.build()).get();
        }
        if (PublicVariable.TOKEN != null && !PublicVariable.TOKEN.isEmpty()) {
            rb.header("Authorization", PublicVariable.TOKEN);
        }
        callback.requestId = requestId;
        callback.params = params;
        callback.tag = tag;
        CLIENT.newCall(rb.build()).enqueue(callback);
    }

    /** Reads the answer off the network thread and hands it to its handler on the main thread. */
    public static class CommonCallback implements Callback {
        private final UIHandler handler;
        int requestId;
        Map<String, Object> params;
        Object tag;

        public CommonCallback(UIHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            handler.deliver(() -> handler.onRequestError(requestId, null, e, params));
        }

        @Override
        public void onResponse(Call call, Response response) {
            String body;
            try {
                body = response.body() == null ? "" : response.body().string();
            } catch (IOException e) {
                handler.deliver(() -> handler.onRequestError(requestId, response, e, params));
                return;
            } finally {
                response.close();
            }
            if (!response.isSuccessful()) {
                handler.deliver(() -> handler.onInnerRequestFailure(requestId, response, tag, body, response.message(), params, response.code()));
                return;
            }
            try {
                new JSONObject(body);
                handler.deliver(() -> handler.onRequestSuccess(requestId, response, tag, body, params));
            } catch (JSONException e) {
                handler.deliver(() -> handler.onInnerRequestParseError(requestId, response, e, params));
            }
        }
    }

    /** Main-thread receiver of one kind of answer; the failure hooks close the screen's wait dialog. */
    public abstract static class UIHandler extends Handler {
        UIHandler() {
            super(Looper.getMainLooper());
        }

        /** Whether the screen that asked can still take the answer. */
        abstract boolean alive();

        abstract void waitDone();

        void deliver(Runnable r) {
            post(() -> {
                if (alive()) {
                    r.run();
                }
            });
        }

        public abstract void onRequestSuccess(int requestId, Response response, Object tag, String json, Map<String, Object> params);

        /** The server could not be reached or the answer could not be read. */
        public void onRequestError(int requestId, Response response, Exception e, Map<String, Object> params) {
            Log.e("APIHelper", "request " + requestId + " failed", e);
            waitDone();
        }

        /** The server answered with an HTTP error status (resultCode). */
        public void onInnerRequestFailure(int requestId, Response response, Object tag, String json, String exception, Map<String, Object> params, int resultCode) {
            Log.e("APIHelper", "request " + requestId + " answered " + resultCode + " " + exception);
            waitDone();
        }

        /** The answer is not a JSON object. */
        public void onInnerRequestParseError(int requestId, Response response, Exception e, Map<String, Object> params) {
            Log.e("APIHelper", "request " + requestId + " gave no JSON object", e);
            waitDone();
        }
    }

    /** Handler bound to an activity: answers arriving after it finished are dropped. */
    public abstract static class UIActivityHandler extends UIHandler {
        private final WeakReference<Activity> activity;

        public UIActivityHandler(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        boolean alive() {
            Activity a = activity.get();
            return a != null && !a.isFinishing() && !a.isDestroyed();
        }

        @Override
        void waitDone() {
            Activity a = activity.get();
            if (a instanceof BaseActivity) {
                ((BaseActivity) a).hideWaitDialog();
            }
        }
    }
}
