package com.garrenex.zhxl.constants;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler, unwraps each ResponseResult in arrival order through
 * ResonseFunc via concatMap, and delivers bodies and errors on the Android main thread.
 */
public class ResponseTransformer<T> implements Observable.Transformer<ResponseResult<T>, T> {
    @Override
    public Observable<T> call(Observable<ResponseResult<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .concatMap(new ResonseFunc<>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
