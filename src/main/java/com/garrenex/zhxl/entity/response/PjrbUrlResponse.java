/*
 * Returns one address string, body.pjrb_url, inside the NewBaseResponse envelope.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class PjrbUrlResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private String pjrb_url;
    }
}
