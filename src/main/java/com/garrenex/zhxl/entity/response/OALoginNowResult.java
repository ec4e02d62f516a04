/*
 * The body reports through success whether the OA login went through and gives a link_url.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class OALoginNowResult extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private boolean success;
        private String link_url;
    }
}
