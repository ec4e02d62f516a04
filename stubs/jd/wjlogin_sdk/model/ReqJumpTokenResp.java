// Stand-in for the JD union login SDK (jd.wjlogin_sdk; private SDK, needs the JD app and JD's servers): a signed
// jump into a JD web page.
package jd.wjlogin_sdk.model;

public class ReqJumpTokenResp {
    private final String token, url;

    public ReqJumpTokenResp(String token, String url) {
        this.token = token;
        this.url = url;
    }

    public String getToken() { return token; }

    public String getUrl() { return url; }
}
