package com.garrenex.zhxl.utils;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of HttpUtil: the response JSON is parsed into T, the type argument the (anonymous)
 * subclass gives, and handed to onDataReceived; failures reach onError with a code (-1).
 */
public abstract class ResultCallback<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onDataReceived(T data);

    public void onError(int errorCode) {
        Log.e("ResultCallback", "request failed, code " + errorCode);
    }
}
