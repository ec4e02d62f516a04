// Stand-in for Huawei HMS 2.x (com.huawei.hms; needs HMS Core on a Huawei device): why a connection failed.
package com.huawei.hms.api;

public class ConnectionResult {
    /** HMS Core is not installed. */
    public static final int SERVICE_MISSING = 1;
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
