/*
 * Returns one address string, body.lhwb_url, inside the NewBaseResponse envelope.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class LhwbUrlResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private String lhwb_url;
    }
}
