// Stand-in for Huawei HMS 2.x (com.huawei.hms; needs HMS Core on a Huawei device): a push token request's outcome.
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final String token;

    TokenResult(String token) {
        this.token = token;
    }

    /** Null when no token was issued. */
    public String getToken() { return token; }
}
