/*
 * Both language strings sit under body, so readers call getBody() before getValue_en or
 * getValue_ch.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * 版权信息 in English and Chinese.
 */
@Data
public class CopyrightResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private String value_en;
        private String value_ch;
    }
}
