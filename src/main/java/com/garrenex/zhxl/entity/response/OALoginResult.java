/*
 * The body gives a result_message text and a link_url, inside the NewBaseResponse envelope.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class OALoginResult extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private String result_message;
        private String link_url;
    }
}
