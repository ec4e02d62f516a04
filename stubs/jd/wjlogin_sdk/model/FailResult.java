// Stand-in for the JD union login SDK (jd.wjlogin_sdk; private SDK, needs the JD app and JD's servers): a refusal.
package jd.wjlogin_sdk.model;

public class FailResult {
    private final String message;

    public FailResult(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
