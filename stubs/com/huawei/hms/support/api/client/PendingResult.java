// Stand-in for Huawei HMS 2.x (com.huawei.hms; needs HMS Core on a Huawei device): a result to wait for.
package com.huawei.hms.support.api.client;

public class PendingResult<T> {
    private final T result;

    public PendingResult(T result) {
        this.result = result;
    }

    public T await() { return result; }
}
