package com.cyvilio.oauth;

import lombok.Data;

/**
 * Authorization info of the JD service: the app id and the model url.
 */
@Data
public class AuthInfo {
    private DataBean data;

    @Data
    public static class DataBean {
        private String jdAppId;
        private String modelUrl;
    }
}
