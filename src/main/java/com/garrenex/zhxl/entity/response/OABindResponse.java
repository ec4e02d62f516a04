package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Whether the user's OA mail account is bound.
 */
@Data
public class OABindResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private String bind_status;
    }
}
