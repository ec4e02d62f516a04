// Stand-in for okhttputils' RequestCall (not served): runs the built request on okhttp3, with per-call timeouts;
// execute(Callback) is asynchronous and reports on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestCall {
    private final Request.Builder builder;
    private final String url;
    private final Object tag;
    private final String method;
    private final RequestBody body;
    private long connTimeOut, readTimeOut, writeTimeOut;

    public RequestCall(Request.Builder builder, String url, Object tag, String method, RequestBody body) {
        this.builder = builder;
        this.url = url;
        this.tag = tag;
        this.method = method;
        this.body = body;
    }

    public RequestCall connTimeOut(long ms) { connTimeOut = ms; return this; }

    public RequestCall readTimeOut(long ms) { readTimeOut = ms; return this; }

    public RequestCall writeTimeOut(long ms) { writeTimeOut = ms; return this; }

    private Call newCall() {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        if (url == null) throw new IllegalArgumentException("url can not be null");
        return client.newCall(builder.url(url).tag(tag).method(method, body).build());
    }

    /** Runs on the calling thread. */
    public Response execute() throws IOException {
        try {
            return newCall().execute();
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Only parseNetworkResponse, onResponse and onError are called in this stub; okhttputils also
     * calls the callback's onBefore before the request and onAfter when it ends.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // The id handed to the callback is always 0 in this stub, whereas okhttputils passes the
        // id set on the request builder.
        final int id = 0;
        final Call call;
        try {
            call = newCall();
        } catch (final IllegalArgumentException e) {
            utils.runOnMain(() -> callback.onError(null, e, id));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                utils.runOnMain(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (c.isCanceled()) throw new IOException("Canceled!");
                    if (!r.isSuccessful()) throw new IOException("request failed, response's code is: " + r.code());
                    final T result = callback.parseNetworkResponse(r, id);
                    utils.runOnMain(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    utils.runOnMain(() -> callback.onError(c, e, id));
                }
            }
        });
    }
}
