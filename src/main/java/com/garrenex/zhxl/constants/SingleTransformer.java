package com.garrenex.zhxl.constants;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The Single twin of ResponseTransformer: runs the call on the io scheduler, unwraps status 200
 * to its body (any other status becomes an error with the response's exception text) and
 * delivers on the main thread.
 */
public class SingleTransformer<T> implements Single.Transformer<ResponseResult<T>, T> {
    @Override
    public Single<T> call(Single<ResponseResult<T>> single) {
        return single.subscribeOn(Schedulers.io())
                .flatMap(r -> 200 == r.getStatus() ? Single.just(r.getBody()) : Single.<T>error(new Exception(r.getException())))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
