// Stand-in for okhttputils' OkHttpRequestBuilder (not served): the url, tag and headers shared by all builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected final Request.Builder request = new Request.Builder();

    public T url(String url) { this.url = url; return (T) this; }

    public T tag(Object tag) { this.tag = tag; return (T) this; }

    public T addHeader(String key, String value) { request.addHeader(key, value); return (T) this; }

    /** A url okhttp cannot parse fails in execute(), through the callback, not here. */
    protected RequestCall call(okhttp3.RequestBody body, String method) {
        return new RequestCall(request, url, tag, method, body);
    }

    public abstract RequestCall build();
}
