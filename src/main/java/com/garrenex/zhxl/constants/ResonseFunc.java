/*
 * Unwraps a ResponseResult: status 200 emits the body as one item, and any other status ends the
 * stream with an Exception carrying the text from getException().
 */
package com.garrenex.zhxl.constants;

import rx.Observable;
import rx.functions.Func1;

public class ResonseFunc<T> implements Func1<ResponseResult<T>, Observable<T>> {

    @Override
    public Observable<T> call(ResponseResult<T> tResult) {
        if (200 == tResult.getStatus()) {
            return Observable.just(tResult.getBody());
        } else {
            return Observable.error(new Exception(tResult.getException()));
        }
    }
}
