// Stand-in for the JD union login SDK (jd.wjlogin_sdk; private SDK, needs the JD app and JD's servers): an error.
package jd.wjlogin_sdk.model;

public class ErrorResult {
    private final int errorCode;
    private final String errorMsg;

    public ErrorResult(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }

    @Override
    public String toString() { return errorCode + " " + errorMsg; }
}
