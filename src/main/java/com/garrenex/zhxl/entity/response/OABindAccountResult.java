package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Result of binding / unbinding an OA mail account.
 */
@Data
public class OABindAccountResult extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private boolean success;
        private String message;
    }
}
